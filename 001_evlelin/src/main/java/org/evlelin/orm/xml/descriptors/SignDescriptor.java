/*
 * Castor descriptor for the global Sign element. It takes SignType's fields from its superclass
 * constructor, registers a separate SignTypeDescriptor as the type it extends, and names the
 * element Sign. Its private namespace and identity fields are separate from any fields of the
 * superclass. _identity is never assigned here, so getIdentity always falls back to the
 * superclass.
 */
package org.evlelin.orm.xml.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;

/**
 * Castor XML class descriptor for Sign, the global element of type SignType.
 */
public class SignDescriptor extends SignTypeDescriptor {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public SignDescriptor() {
        super();
        // Registers a separate SignTypeDescriptor instance as the base type this descriptor
        // extends.
        setExtendsWithoutFlatten(new SignTypeDescriptor());
        _xmlName = "Sign";
        _elementDefinition = true;
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Always true in this class, so the superclass identity is returned.
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    }

    @Override
    public java.lang.Class<?> getJavaClass() {
        return org.evlelin.orm.xml.Sign.class;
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
