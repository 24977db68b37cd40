/*
 * Castor class descriptor for the Pronunciation element, with two string children in sequence:
 * conventionnal_value, then phonetic_value. Neither field calls setRequired. Each handler passes
 * the element text to the matching setter after a cast to String. Any exception inside setValue is
 * rethrown as IllegalStateException carrying ex.toString(). Both newInstance methods return null
 * because a String is set whole rather than built and filled.
 */
package org.evlelin.orm.xml.descriptors;

import org.evlelin.orm.xml.Pronunciation;

/**
 * Castor XML class descriptor for Pronunciation: conventionnal_value, then phonetic_value.
 */
@SuppressWarnings("all")
public class PronunciationDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public PronunciationDescriptor() {
    super();
    _xmlName = "Pronunciation";
    _elementDefinition = true;
    // Sequence compositor: conventionnal_value must come before phonetic_value, following the
    // order of addSequenceElement below.
    setCompositorAsSequence();

    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conventionnal_value = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            Pronunciation target = (Pronunciation) object;
            return target.getConventionnal_value();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                Pronunciation target = (Pronunciation) object;
                // A value that is not a String fails this cast, and the catch rethrows it as
                // IllegalStateException.
                target.setConventionnal_value( (java.lang.String) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    // The second argument is the Java field name and the third is the XML element name, so the XML
    // name carries no leading underscore.
    _conventionnal_value = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_conventionnal_value", "conventionnal_value", org.exolab.castor.xml.NodeType.Element);
    // Marked immutable because a String value is replaced whole, which matches the null
    // newInstance above.
    _conventionnal_value.setImmutable(true);
    _conventionnal_value.setSchemaType("string");
    _conventionnal_value.setHandler(handler);
    _conventionnal_value.setMultivalued(false);
    addFieldDescriptor(_conventionnal_value);
    addSequenceElement(_conventionnal_value);

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _phonetic_value = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            Pronunciation target = (Pronunciation) object;
            return target.getPhonetic_value();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                Pronunciation target = (Pronunciation) object;
                // Same cast and rewrap rule as the conventional value's handler.
                target.setPhonetic_value( (java.lang.String) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    _phonetic_value = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_phonetic_value", "phonetic_value", org.exolab.castor.xml.NodeType.Element);
    // Immutable for the same reason as conventionnal_value.
    _phonetic_value.setImmutable(true);
    _phonetic_value.setSchemaType("string");
    _phonetic_value.setHandler(handler);
    _phonetic_value.setMultivalued(false);
    addFieldDescriptor(_phonetic_value);
    addSequenceElement(_phonetic_value);
  }


  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // _identity is never assigned in this class, so this returns null.
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return org.evlelin.orm.xml.Pronunciation.class;
  }

  @Override
  public java.lang.String getNameSpacePrefix() {
    // _nsPrefix and _nsURI are never assigned here, so both stay null.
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
