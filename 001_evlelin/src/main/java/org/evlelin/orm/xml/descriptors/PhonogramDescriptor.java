/*
 * Castor class descriptor that maps the Phonogram element onto the Phonogram bean. It declares two
 * required child elements in sequence: SignList first, then PhonogramType. Each field gets an
 * anonymous handler whose getValue and setValue call the bean's accessors. Any exception inside
 * setValue is rethrown as IllegalStateException carrying ex.toString(). The order of the
 * addSequenceElement calls fixes the child order the unmarshaller expects, so reordering them
 * changes which documents are accepted.
 */
package org.evlelin.orm.xml.descriptors;

import org.evlelin.orm.xml.Phonogram;
import org.evlelin.orm.xml.SignListType;

/**
 * Castor XML class descriptor for Phonogram: its SignList, then its PhonogramType.
 */
@SuppressWarnings("all")
public class PhonogramDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public PhonogramDescriptor() {
    super();
    _xmlName = "Phonogram";
    _elementDefinition = true;
    // A sequence compositor makes the children follow the order in which they are added below.
    setCompositorAsSequence();

    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _signList = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            Phonogram target = (Phonogram) object;
            return target.getSignList();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                Phonogram target = (Phonogram) object;
                target.setSignList( (SignListType) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Gives Castor an empty SignListType to fill from the nested element's children.
            return new SignListType();
        }
    };
    _signList = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(SignListType.class, "_signList", "SignList", org.exolab.castor.xml.NodeType.Element);
    _signList.setSchemaType("org.evlelin.orm.xml.SignListType");
    _signList.setHandler(handler);
    // The nested descriptor tells Castor how to read the inside of SignList.
    _signList.setClassDescriptor(new SignListTypeDescriptor());
    _signList.setRequired(true);
    _signList.setMultivalued(false);
    addFieldDescriptor(_signList);
    addSequenceElement(_signList);

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _phonogramType = null;

    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            Phonogram target = (Phonogram) object;
            return target.getPhonogramType();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                Phonogram target = (Phonogram) object;
                // The value arrives boxed as a Long; any other type fails the cast and becomes an
                // IllegalStateException.
                target.setPhonogramType( ((java.lang.Long) value).longValue());
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            // The primitive long is handed whole to setValue, so no instance is needed and null is
            // returned.
            return null;
        }
    };
    // Long.TYPE is the primitive long class, matching the bean's long field. The second argument
    // is the Java field name and the third is the XML element name.
    _phonogramType = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Long.TYPE, "_phonogramType", "PhonogramType", org.exolab.castor.xml.NodeType.Element);
    _phonogramType.setSchemaType("long");
    _phonogramType.setHandler(handler);
    _phonogramType.setRequired(true);
    _phonogramType.setMultivalued(false);
    addFieldDescriptor(_phonogramType);
    addSequenceElement(_phonogramType);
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
    return org.evlelin.orm.xml.Phonogram.class;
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
