/*
 * Castor class descriptor for the Phonograms root, which holds one multivalued, required Phonogram
 * child. For each Phonogram element, newInstance creates a bean and setValue appends it through
 * addPhonogram, so the list keeps document order. resetValue clears the list. The field validator
 * requires at least one Phonogram element.
 */
package org.evlelin.orm.xml.descriptors;

import org.evlelin.orm.xml.Phonogram;
import org.evlelin.orm.xml.Phonograms;

/**
 * Castor XML class descriptor for Phonograms.
 */
@SuppressWarnings("all")
public class PhonogramsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public PhonogramsDescriptor() {
    super();
    _xmlName = "Phonograms";
    _elementDefinition = true;
    setCompositorAsSequence();

    org.exolab.castor.xml.XMLFieldDescriptor desc = null;
    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _phonogramList = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            Phonograms target = (Phonograms) object;
            return target.getPhonogram();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                Phonograms target = (Phonograms) object;
                // Appends rather than replaces, because the field is multivalued and setValue is
                // called once per element.
                target.addPhonogram( (Phonogram) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            // A fresh Phonogram for each element; PhonogramDescriptor then fills its children.
            return new Phonogram();
        }
        @Override
        public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
                Phonograms target = (Phonograms) object;
                target.removeAllPhonogram();
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }

    };
    _phonogramList = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Phonogram.class, "_phonogramList", "Phonogram", org.exolab.castor.xml.NodeType.Element);
    // Declared as a list whose items are Phonogram beans.
    _phonogramList.setSchemaType("list");
    _phonogramList.setComponentType("org.evlelin.orm.xml.Phonogram");
    _phonogramList.setHandler(handler);
    _phonogramList.setRequired(true);
    _phonogramList.setMultivalued(true);
    addFieldDescriptor(_phonogramList);
    addSequenceElement(_phonogramList);
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      // With a minimum of one, a Phonograms element with no Phonogram child does not meet the
      // validator.
      fieldValidator.setMinOccurs(1);
    }
    _phonogramList.setValidator(fieldValidator);
  }


  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // _identity is never assigned here, so this returns null.
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return org.evlelin.orm.xml.Phonograms.class;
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
    // The descriptor serves as its own type validator.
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
