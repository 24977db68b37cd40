/*
 * Describes to Castor how a SignType maps to XML as a sequence of four fields in a fixed order.
 * The first two are the required string elements id and hieroglyph, and the third is the optional
 * string element identification. The fourth is a SignTypeSequence container whose contents are
 * described by SignTypeSequenceDescriptor. Each field gets its own anonymous handler that casts
 * the target to SignType and calls the matching getter or setter, and the handler, descriptor and
 * validator are built in the same order for every field. The order of the addSequenceElement calls
 * fixes the element order Castor expects.
 */
package org.evlelin.orm.xml.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.evlelin.orm.xml.SignType;
import org.evlelin.orm.xml.SignTypeSequence;

/**
 * Castor XML class descriptor for SignType.
 */
@SuppressWarnings("all")
public class SignTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public SignTypeDescriptor() {
    super();
    // Declared as a type rather than an element definition. The sequence compositor means child
    // elements must follow the order in which they are added below.
    _xmlName = "SignType";
    _elementDefinition = false;
    setCompositorAsSequence();

    org.exolab.castor.xml.XMLFieldDescriptor desc = null;
    // handler and fieldValidator are reassigned for each field in turn. Every assignment creates a
    // new object, so no two fields share a handler or validator.
    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _id = null;

    // Each handler casts its target to SignType. getValue returns the current field value for
    // marshalling, and setValue stores the unmarshalled one.
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignType target = (SignType) object;
            return target.getId();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignType target = (SignType) object;
                // A value that is not a String fails the cast and surfaces as
                // IllegalStateException carrying only the original message.
                target.setId( (java.lang.String) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        // Returns null because the id is a String value rather than an object that needs building
        // first.
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    // Element id comes first in the sequence and is required.
    _id = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_id", "id", org.exolab.castor.xml.NodeType.Element);
    _id.setImmutable(true);
    _id.setSchemaType("string");
    _id.setHandler(handler);
    _id.setRequired(true);
    _id.setMultivalued(false);
    addFieldDescriptor(_id);
    addSequenceElement(_id);
    // A minOccurs of one makes the id element mandatory, and preserve keeps spaces, tabs and line
    // breaks in the text untouched.
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      fieldValidator.setMinOccurs(1);
      org.exolab.castor.xml.validators.StringValidator typeValidator;
      typeValidator = new org.exolab.castor.xml.validators.StringValidator();
      fieldValidator.setValidator(typeValidator);
      typeValidator.setWhiteSpace("preserve");
    }
    _id.setValidator(fieldValidator);

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _hieroglyph = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignType target = (SignType) object;
            return target.getHieroglyph();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignType target = (SignType) object;
                target.setHieroglyph( (java.lang.String) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    // Element hieroglyph follows id and has the same required, whitespace-preserving rules.
    _hieroglyph = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_hieroglyph", "hieroglyph", org.exolab.castor.xml.NodeType.Element);
    _hieroglyph.setImmutable(true);
    _hieroglyph.setSchemaType("string");
    _hieroglyph.setHandler(handler);
    _hieroglyph.setRequired(true);
    _hieroglyph.setMultivalued(false);
    addFieldDescriptor(_hieroglyph);
    addSequenceElement(_hieroglyph);
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      fieldValidator.setMinOccurs(1);
      org.exolab.castor.xml.validators.StringValidator typeValidator;
      typeValidator = new org.exolab.castor.xml.validators.StringValidator();
      fieldValidator.setValidator(typeValidator);
      typeValidator.setWhiteSpace("preserve");
    }
    _hieroglyph.setValidator(fieldValidator);

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _identification = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignType target = (SignType) object;
            return target.getIdentification();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignType target = (SignType) object;
                target.setIdentification( (java.lang.String) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    // Element identification comes third. Unlike id and hieroglyph, it is neither marked required
    // nor given a minimum occurrence, so it may be absent.
    _identification = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_identification", "identification", org.exolab.castor.xml.NodeType.Element);
    _identification.setImmutable(true);
    _identification.setSchemaType("string");
    _identification.setHandler(handler);
    _identification.setMultivalued(false);
    addFieldDescriptor(_identification);
    addSequenceElement(_identification);
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      org.exolab.castor.xml.validators.StringValidator typeValidator;
      typeValidator = new org.exolab.castor.xml.validators.StringValidator();
      fieldValidator.setValidator(typeValidator);
      typeValidator.setWhiteSpace("preserve");
    }
    _identification.setValidator(fieldValidator);

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _signTypeSequence = null;

    // Handler for the nested sequence group, stored and read through setSignTypeSequence and
    // getSignTypeSequence.
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignType target = (SignType) object;
            return target.getSignTypeSequence();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignType target = (SignType) object;
                target.setSignTypeSequence( (SignTypeSequence) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Unlike the string handlers, this one supplies a new SignTypeSequence for Castor to
            // fill before setValue stores it on the SignType.
            return new SignTypeSequence();
        }
    };
    // Because the field is marked as a container below, its children are matched through
    // SignTypeSequenceDescriptor rather than through a wrapper element of the name given here.
    _signTypeSequence = new XMLFieldDescriptorImpl(SignTypeSequence.class,
            "_signTypeSequence",
            "-error-if-this-is-used-",
            NodeType.Element);
    _signTypeSequence.setSchemaType("org.evlelin.orm.xml.SignTypeSequence");
    _signTypeSequence.setHandler(handler);
    _signTypeSequence.setContainer(true);
    _signTypeSequence.setClassDescriptor(new SignTypeSequenceDescriptor());
    _signTypeSequence.setMultivalued(false);
    addFieldDescriptor(_signTypeSequence);
    addSequenceElement(_signTypeSequence);
    // No occurrence limits or type validator are set, so this validator keeps its defaults for the
    // sequence group.
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    _signTypeSequence.setValidator(fieldValidator);
  }


  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // _identity is never assigned, so no identity field is reported for SignType.
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return org.evlelin.orm.xml.SignType.class;
  }

  @Override
  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  @Override
  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  @Override
  public org.exolab.castor.xml.TypeValidator getValidator() {
    // The descriptor serves as its own type validator for SignType.
    return this;
  }

  @Override
  public java.lang.String getXMLName() {
    return _xmlName;
  }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
