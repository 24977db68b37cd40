/*
 * Describes to Castor the Signs element, a sequence that must contain at least one Sign child. Its
 * one multivalued field uses an anonymous handler. That handler returns the Sign collection,
 * appends each unmarshalled Sign, creates a fresh Sign when needed and clears the list on reset.
 */
package org.evlelin.orm.xml.descriptors;

import org.evlelin.orm.xml.Sign;
import org.evlelin.orm.xml.Signs;

/**
 * Castor XML class descriptor for Signs.
 */
@SuppressWarnings("all")
public class SignsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public SignsDescriptor() {
    super();
    _xmlName = "Signs";
    // Unlike the SignType and SignListType descriptors, this one is an element definition, so
    // Signs is described as an element named Signs rather than only as a type.
    _elementDefinition = true;
    setCompositorAsSequence();

    org.exolab.castor.xml.XMLFieldDescriptor desc = null;
    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _signList = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            Signs target = (Signs) object;
            return target.getSign();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            // Called once per Sign element, so each call appends with addSign. Any exception
            // becomes an IllegalStateException with only its message.
            try {
                Signs target = (Signs) object;
                target.addSign( (Sign) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return new Sign();
        }
        @Override
        public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
                Signs target = (Signs) object;
                // Clears every Sign through removeAllSign, so the list can be rebuilt from
                // scratch.
                target.removeAllSign();
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }

    };
    // Field _signList maps repeated Sign elements.
    _signList = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Sign.class, "_signList", "Sign", org.exolab.castor.xml.NodeType.Element);
    _signList.setSchemaType("list");
    _signList.setComponentType("org.evlelin.orm.xml.Sign");
    _signList.setHandler(handler);
    _signList.setRequired(true);
    _signList.setMultivalued(true);
    addFieldDescriptor(_signList);
    addSequenceElement(_signList);
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      // At least one Sign is needed for a Signs element to validate, and no upper limit is set.
      fieldValidator.setMinOccurs(1);
    }
    _signList.setValidator(fieldValidator);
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
    return org.evlelin.orm.xml.Signs.class;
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
