/*
 * Describes to Castor how a SignListType is read from and written to XML. The constructor builds
 * one multivalued field for the item collection. Its anonymous handler reads the collection,
 * appends each unmarshalled item and clears the list on reset, and a nested
 * SignListTypeItemDescriptor describes each item. The remaining overrides report the fixed class,
 * name and namespace settings that Castor queries while walking the object tree.
 */
package org.evlelin.orm.xml.descriptors;

import org.evlelin.orm.xml.SignListType;
import org.evlelin.orm.xml.SignListTypeItem;

/**
 * Castor XML class descriptor for SignListType.
 */
@SuppressWarnings("all")
public class SignListTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  /**
   * Namespace URI and prefix are never assigned in this class, so both getters return null.
   */
  private java.lang.String _nsURI;

  private java.lang.String _xmlName;

  private boolean _elementDefinition;

  private java.lang.String _nsPrefix;

  /**
   * Left null, so getIdentity reports no identity field for SignListType.
   */
  private org.exolab.castor.xml.XMLFieldDescriptor _identity;


  public SignListTypeDescriptor() {
    super();
    _xmlName = "SignListType";
    _elementDefinition = false;

    org.exolab.castor.xml.XMLFieldDescriptor desc = null;
    org.exolab.castor.mapping.FieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    org.exolab.castor.xml.util.XMLFieldDescriptorImpl _items = null;

    // Castor calls setValue once per item, so each call appends through addSignListTypeItem rather
    // than replacing the list. Any failure in the add is rethrown as IllegalStateException
    // carrying only the message text.
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
        @Override
        public java.lang.Object getValue(java.lang.Object object)
          throws java.lang.IllegalStateException
        {
            SignListType target = (SignListType) object;
            return target.getSignListTypeItem();
        }
        @Override
        public void setValue(java.lang.Object object, java.lang.Object value)
          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SignListType target = (SignListType) object;
                target.addSignListTypeItem( (SignListTypeItem) value);
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }
        @Override
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Gives Castor a fresh item to populate before that item is passed to setValue.
            return new SignListTypeItem();
        }
        // Empties the item list through removeAllSignListTypeItem, letting Castor reset the field
        // before refilling it.
        @Override
        public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
                SignListType target = (SignListType) object;
                target.removeAllSignListTypeItem();
            } catch (java.lang.Exception ex) {
                throw new java.lang.IllegalStateException(ex.toString());
            }
        }

    };
    // The XML name passed is null, so no element name is fixed for the items field itself.
    _items = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(SignListTypeItem.class, "_items", null, org.exolab.castor.xml.NodeType.Element);
    _items.setSchemaType("list");
    _items.setComponentType("org.evlelin.orm.xml.SignListTypeItem");
    _items.setHandler(handler);
    // Marked as a container and as multivalued, with each item described by the
    // SignListTypeItemDescriptor created just below.
    _items.setContainer(true);
    _items.setClassDescriptor(new SignListTypeItemDescriptor());
    _items.setMultivalued(true);
    addFieldDescriptor(_items);
    addSequenceElement(_items);
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { //-- local scope
      // A minimum of zero lets a SignListType validate with no items at all.
      fieldValidator.setMinOccurs(0);
    }
    _items.setValidator(fieldValidator);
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
    return org.evlelin.orm.xml.SignListType.class;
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
