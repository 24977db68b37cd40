/*
 * Tells Castor how to read and write a TransliterationTypeSequence, the container object that
 * TransliterationTypeDescriptor nests inside a TransliterationType element. It registers a single
 * field: an optional, repeatable list of `Pronunciation` elements, with a handler that appends one
 * item per element read. Because the container has no XML name, its Pronunciation elements appear
 * directly inside the parent element.
 */
package org.evlelin.orm.xml.descriptors;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.evlelin.orm.xml.Pronunciation;
import org.evlelin.orm.xml.TransliterationTypeSequence;

public class TransliterationTypeSequenceDescriptor extends XMLClassDescriptorImpl {
	
	/**
	 * None of these fields is assigned apart from elementDefinition, so the XML name, namespace
	 * and identity getters all return null.
	 */
	private String xmlName;
	private String nsURI;
	private String nsPrefix;
	private boolean elementDefinition;
	private XMLFieldDescriptor identity;

	public TransliterationTypeSequenceDescriptor() {
		super();
		elementDefinition = false;
		

		//-- set compositor as sequence
		setCompositorAsSequence();
		

		//-- initialize element descriptors
		XMLFieldDescriptor descAsXMLFieldDescriptor = null;
		// These locals are set once for the single Pronunciation field.
		XMLFieldHandler descHandler = null;
		FieldValidator descValidator = null;
		XMLFieldDescriptorImpl  desc           = null;


		descHandler = (new XMLFieldHandler() {
			public Object getValue( java.lang.Object object )
					throws IllegalStateException
					{
				TransliterationTypeSequence target = (TransliterationTypeSequence) object;
				// Returns the current Pronunciation list as a whole.
				return target.getPronunciation();
					}
			public void setValue( java.lang.Object object, Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TransliterationTypeSequence target = (TransliterationTypeSequence) object;
					// Appends one Pronunciation per element read, so the list keeps the document
					// order. A wrong value type is rethrown as IllegalStateException.
					target.addPronunciation( (org.evlelin.orm.xml.Pronunciation) value);
				}
				catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					TransliterationTypeSequence target = (TransliterationTypeSequence) object;
					// Clears every Pronunciation so the list can be rebuilt.
					target.removeAllPronunciation();
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance( java.lang.Object parent ) {
				// Gives the unmarshaller a fresh Pronunciation to fill for each `Pronunciation`
				// element it meets.
				return new org.evlelin.orm.xml.Pronunciation();
			}
		} );
		// Maps `_pronunciationList` to repeated `Pronunciation` elements.
		desc = new XMLFieldDescriptorImpl( org.evlelin.orm.xml.Pronunciation.class, "_pronunciationList", "Pronunciation", NodeType.Element );
		desc.setSchemaType("list");
		desc.setComponentType("org.evlelin.orm.xml.Pronunciation");
		desc.setHandler(descHandler);
		desc.setMultivalued( true );
		addFieldDescriptor(desc);
		addSequenceElement(desc);



		//-- validation code for: desc
		descValidator = new FieldValidator();
		{ //-- local scope
			// Zero occurrences are valid, so a sequence with no Pronunciation elements passes
			// validation.
			descValidator.setMinOccurs(0);
		}
		desc.setValidator(descValidator);
		
		

	}


	public AccessMode getAccessMode()
	{
		return null;
	}

	public FieldDescriptor getIdentity()
	{
		return identity;
	}

	public Class getJavaClass() {
		return org.evlelin.orm.xml.TransliterationTypeSequence.class;
	} //-- java.lang.Class getJavaClass()

	public String getNameSpacePrefix()
	{
		return nsPrefix;
	} //-- java.lang.String getNameSpacePrefix()

	public String getNameSpaceURI()
	{
		return nsURI;
	} //-- java.lang.String getNameSpaceURI()

	public TypeValidator getValidator()
	{
		// The descriptor acts as its own type validator.
		return this;
	}

	public String getXMLName()
	{
		return xmlName;
	} //-- java.lang.String getXMLName()

	public boolean isElementDefinition()
	{
		return elementDefinition;
	} //-- boolean isElementDefinition()

}
