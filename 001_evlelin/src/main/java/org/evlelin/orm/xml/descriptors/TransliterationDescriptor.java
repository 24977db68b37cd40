/*
 * Describes the Transliteration element to Castor by extending TransliterationTypeDescriptor. A
 * separate instance of that descriptor is registered as the base type without flattening. The XML
 * name is overridden to Transliteration, marked as an element definition.
 */
package org.evlelin.orm.xml.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;

public class TransliterationDescriptor extends TransliterationTypeDescriptor {

    private boolean _elementDefinition;

    /**
     * Namespace prefix and URI are never assigned here, so their getters in this class return
     * null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public TransliterationDescriptor() {
        super();
        setExtendsWithoutFlatten(new TransliterationTypeDescriptor());
        _xmlName = "Transliteration";
        _elementDefinition = true;
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Falls back to the inherited identity, because _identity is never assigned in this class.
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
    public java.lang.Class<?> getJavaClass() {
        return org.evlelin.orm.xml.Transliteration.class;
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

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
