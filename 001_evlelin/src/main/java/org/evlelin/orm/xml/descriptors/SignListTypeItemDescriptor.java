/*
 * Describes to Castor how a SignListTypeItem maps to XML as a sequence with a single required
 * string element named id. The value is read through getId and written through setId.
 * SignListTypeDescriptor creates one of these for the items field it builds. The reported XML name
 * is SignListType, and no namespace prefix or URI is assigned, so those getters return null.
 */
package org.evlelin.orm.xml.descriptors;

import org.evlelin.orm.xml.SignListTypeItem;

/**
 * Castor XML class descriptor for SignListTypeItem.
 */
@SuppressWarnings("all")
public class SignListTypeItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public SignListTypeItemDescriptor() {
    super();
    // The XML name set here is SignListType, the same name SignListTypeDescriptor uses for its own
    // class.
    _xmlName = "SignListType";
    _elementDefinition = false;
    setCompositorAsSequence();

    org.exolab.castor.xml.XMLFieldDescriptor desc = null;
    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _id = null;

    // Casts the incoming value to String. A non-String value raises ClassCastException, which is
    // rethrown as IllegalStateException holding only the message.
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignListTypeItem target = (SignListTypeItem) object;
            return target.getId();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignListTypeItem target = (SignListTypeItem) object;
                target.setId( (java.lang.String) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        // No object is created here, because the id is a plain String value stored through
        // setValue.
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    // Maps the _id field to the element id. The field is immutable and required, so a missing id
    // fails validation.
    _id = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_id", "id", org.exolab.castor.xml.NodeType.Element);
    _id.setImmutable(true);
    _id.setSchemaType("string");
    _id.setHandler(handler);
    _id.setRequired(true);
    _id.setMultivalued(false);
    addFieldDescriptor(_id);
    addSequenceElement(_id);
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      // Requires at least one id element. Whitespace in the id text is kept as written, not
      // collapsed or replaced.
      fieldValidator.setMinOccurs(1);
      org.exolab.castor.xml.validators.StringValidator typeValidator;
      typeValidator = new org.exolab.castor.xml.validators.StringValidator();
      fieldValidator.setValidator(typeValidator);
      typeValidator.setWhiteSpace("preserve");
    }
    _id.setValidator(fieldValidator);
  }


  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // _identity is never assigned, so no identity field is reported.
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return org.evlelin.orm.xml.SignListTypeItem.class;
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
    // Returns this descriptor, which serves as the type validator for SignListTypeItem.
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
