/*
 * Describes to Castor the group inside a SignType that holds a single Transliteration element. The
 * constructor registers one field whose handler reads and writes the element through
 * getTransliteration and setTransliteration. The handler also creates a fresh Transliteration when
 * Castor needs one. SignTypeDescriptor attaches this descriptor to its container field. No XML
 * name is assigned, so getXMLName returns null.
 */
package org.evlelin.orm.xml.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.evlelin.orm.xml.SignTypeSequence;
import org.evlelin.orm.xml.Transliteration;

/**
 * Castor XML class descriptor for SignTypeSequence.
 */
@SuppressWarnings("all")
public class SignTypeSequenceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public SignTypeSequenceDescriptor() {
    super();
    // The sequence compositor applies to the single Transliteration field registered below.
    _elementDefinition = false;
    setCompositorAsSequence();

    org.exolab.castor.xml.XMLFieldDescriptor desc = null;
    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _transliteration = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignTypeSequence target = (SignTypeSequence) object;
            return target.getTransliteration();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignTypeSequence target = (SignTypeSequence) object;
                // Values that are not Transliteration instances fail the cast and are rethrown as
                // IllegalStateException.
                target.setTransliteration( (Transliteration) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Supplies an empty Transliteration for Castor to fill from the element before
            // setValue stores it.
            return new Transliteration();
        }
    };
    // Maps the field _transliteration to the element Transliteration. It is neither marked
    // required nor given a minimum occurrence.
    _transliteration = new XMLFieldDescriptorImpl(Transliteration.class,
            "_transliteration",
            "Transliteration",
            NodeType.Element);
    _transliteration.setSchemaType("org.evlelin.orm.xml.Transliteration");
    _transliteration.setHandler(handler);
    _transliteration.setMultivalued(false);
    addFieldDescriptor(_transliteration);
    addSequenceElement(_transliteration);
    // A validator with default settings, since no occurrence or type limits are applied here.
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    _transliteration.setValidator(fieldValidator);
  }


  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return org.evlelin.orm.xml.SignTypeSequence.class;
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
    // Returns null because _xmlName is not set in this class.
    return _xmlName;
  }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
