/*
 * Tells Castor's XML binding how to map a TransliterationType object to XML and back. The
 * constructor registers four element fields in sequence order: a required list of `value` strings,
 * an optional int `type`, a single `conventionnal_designation` string, and a container for the
 * nested sequence. Each field gets an anonymous XMLFieldHandler that reads and writes the object,
 * plus a FieldValidator. The sequence compositor makes the registration order the order in which
 * these elements are expected in the XML.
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
import org.exolab.castor.xml.validators.IntValidator;
import org.exolab.castor.xml.validators.StringValidator;
import org.evlelin.orm.xml.TransliterationType;
import org.evlelin.orm.xml.TransliterationTypeSequence;

public class TransliterationTypeDescriptor extends XMLClassDescriptorImpl {
	
	/**
	 * Only xmlName is assigned. nsURI, nsPrefix and identity are private and never set, so their
	 * getters below return null.
	 */
	private String xmlName;
	private String nsURI;
	private String nsPrefix;
	/**
	 * False here means this class describes a type rather than a top-level element declaration.
	 */
	private boolean elementDefinition;
	private XMLFieldDescriptor identity;

	public TransliterationTypeDescriptor() {
		super();
		xmlName = "TransliterationType";
		elementDefinition = false;
		

		//-- set compositor as sequence
		setCompositorAsSequence();
		

		//-- initialize element descriptors
		XMLFieldDescriptor descAsXMLFieldDescriptor = null;
		// The same four locals are reassigned for each field in turn, so every block must set the
		// handler before building and adding its descriptor.
		XMLFieldHandler descHandler = null;
		FieldValidator descValidator = null;
		XMLFieldDescriptorImpl  desc           = null;
		//-- Fieldvalue


		descHandler = (new XMLFieldHandler() {
			// Returns the whole list of values, not a single string.
			public Object getValue( java.lang.Object object )
					throws IllegalStateException
					{
				TransliterationType target = (TransliterationType) object;
				return target.getValue();
					}
			// Appends one string per call, so each `value` element read from XML adds to the list.
			// Any failure, such as a non-String value, is rethrown as IllegalStateException
			// carrying only the original exception's text.
			public void setValue( java.lang.Object object, Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TransliterationType target = (TransliterationType) object;
					target.addValue( (java.lang.String) value);
				}
				catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// Empties the list so the field can be refilled from scratch.
			public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					TransliterationType target = (TransliterationType) object;
					target.removeAllValue();
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// Returns null: the handler never builds a new object for this field.
			public java.lang.Object newInstance( java.lang.Object parent ) {
				return null;
			}
		} );
		// Maps the Java field `_valueList` to repeated `value` elements.
		desc = new XMLFieldDescriptorImpl( java.lang.String.class, "_valueList", "value", NodeType.Element );
		desc.setImmutable(true);
		desc.setSchemaType( "list" );
		desc.setComponentType("string");
		desc.setHandler(descHandler);
		desc.setMultivalued( true );
		// Together with setMinOccurs(1) below, validation fails unless at least one `value`
		// element is present.
		desc.setRequired( true );
		addFieldDescriptor(desc);
		addSequenceElement(desc);



		//-- validation code for: desc
		descValidator = new FieldValidator();
		{ //-- local scope
			descValidator.setMinOccurs(1);
			StringValidator typeValidator = new StringValidator();
			descValidator.setValidator(typeValidator);
			// Preserve keeps the string's whitespace exactly as written, without trimming or
			// collapsing it.
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(descValidator);
		
		

		descHandler = (new XMLFieldHandler() {
			public Object getValue( java.lang.Object object )
					throws IllegalStateException
					{
				TransliterationType target = (TransliterationType) object;
				// An int cannot be null, so the hasType flag separates "unset" from 0. Returning
				// null lets the marshaller leave the element out.
				if(!target.hasType())
				{
					return null;
				}
				return target.getType();
					}
			public void setValue( java.lang.Object object, Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TransliterationType target = (TransliterationType) object;
					// A null value clears the type through deleteType instead of unboxing, which
					// would throw a NullPointerException.
					if (value == null) {
						target.deleteType();
						return;
					}
					
					target.setType( ((java.lang.Integer) value).intValue());
				}
				catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance( java.lang.Object parent ) {
				return null;
			}
		} );
		// Integer.TYPE is the primitive int class, which matches the int setter that is called
		// after unboxing.
		desc = new XMLFieldDescriptorImpl( Integer.TYPE, "_type", "type", NodeType.Element );
		desc.setSchemaType("int");
		desc.setHandler(descHandler);
		desc.setMultivalued( false );
		addFieldDescriptor(desc);
		addSequenceElement(desc);



		//-- validation code for: desc
		descValidator = new FieldValidator();
		{ //-- local scope
			IntValidator typeValidator = new IntValidator();
			descValidator.setValidator(typeValidator);
			// The bounds span the whole int range, so this validator adds no limit beyond the
			// value being a valid int.
			typeValidator.setMinInclusive(Integer.MIN_VALUE);
			typeValidator.setMaxInclusive(Integer.MAX_VALUE);
		}
		desc.setValidator(descValidator);
		
		

		descHandler = (new XMLFieldHandler() {
			public Object getValue( java.lang.Object object )
					throws IllegalStateException
					{
				TransliterationType target = (TransliterationType) object;
				return target.getConventionnal_designation();
					}
			public void setValue( java.lang.Object object, Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TransliterationType target = (TransliterationType) object;
					target.setConventionnal_designation( (java.lang.String) value);
				}
				catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance( java.lang.Object parent ) {
				return null;
			}
		} );
		// Single, non-list string element; unlike `type` it has no presence flag, so a missing
		// value shows as null.
		desc = new XMLFieldDescriptorImpl( java.lang.String.class, "_conventionnal_designation", "conventionnal_designation", NodeType.Element );
		desc.setImmutable(true);
		desc.setSchemaType("string");
		desc.setHandler(descHandler);
		desc.setMultivalued( false );
		addFieldDescriptor(desc);
		addSequenceElement(desc);



		//-- validation code for: desc
		descValidator = new FieldValidator();
		{ //-- local scope
			StringValidator typeValidator = new StringValidator();
			descValidator.setValidator(typeValidator);
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(descValidator);
		
		

		descHandler = (new XMLFieldHandler() {
			public Object getValue( Object object )
					throws IllegalStateException
					{
				TransliterationType target = (TransliterationType) object;
				return target.getTransliterationTypeSequence();
					}
			public void setValue( Object object, Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TransliterationType target = (TransliterationType) object;
					target.setTransliterationTypeSequence( (TransliterationTypeSequence) value);
				}
				catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public Object newInstance( java.lang.Object parent ) {
				// Creates an empty sequence object for the unmarshaller to fill with nested
				// elements.
				return new TransliterationTypeSequence();
			}
		} );
		// This XML name is not used for reading or writing, because the field is marked as a
		// container below.
		desc = new XMLFieldDescriptorImpl( org.evlelin.orm.xml.TransliterationTypeSequence.class, "_transliterationTypeSequence", "-error-if-this-is-used-", NodeType.Element );
		desc.setSchemaType("org.evlelin.orm.xml.TransliterationTypeSequence");
		desc.setHandler(descHandler);
		// As a container, the sequence's own fields are read and written directly inside this
		// element, with no wrapper element of their own.
		desc.setContainer( true );
		// Delegates the nested Pronunciation list to its own descriptor.
		desc.setClassDescriptor( new org.evlelin.orm.xml.descriptors.TransliterationTypeSequenceDescriptor() );
		desc.setMultivalued( false );
		addFieldDescriptor(desc);
		addSequenceElement(desc);



		//-- validation code for: desc
		descValidator = new FieldValidator();
		{ //-- local scope
		}
		// The validator has no constraints set, so this field is effectively unchecked.
		desc.setValidator(descValidator);
		
		

	}


	/**
	 * Returns null, so no access mode is specified for this class.
	 */
	public AccessMode getAccessMode()
	{
		return null;
	}

	public FieldDescriptor getIdentity()
	{
		return identity;
	}

	public Class getJavaClass() {
		return org.evlelin.orm.xml.TransliterationType.class;
	} //-- java.lang.Class getJavaClass()

	public String getNameSpacePrefix()
	{
		return nsPrefix;
	} //-- java.lang.String getNameSpacePrefix()

	public String getNameSpaceURI()
	{
		return nsURI;
	} //-- java.lang.String getNameSpaceURI()

	/**
	 * The descriptor serves as its own validator, through the implementation it inherits from
	 * XMLClassDescriptorImpl.
	 */
	public TypeValidator getValidator()
	{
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
