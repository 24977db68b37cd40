package org.evlelin.impl.grammar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.model.ISequence;
import org.evlelin.impl.grammar.model.Phonogram;
import org.evlelin.impl.grammar.toolbox.ConversionToolbox;
import org.evlelin.impl.grammar.toolbox.ReflexionToolBox;
import org.evlelin.impl.grammar.toolbox.StringToolbox;
import org.evlelin.impl.grammar.toolbox.XMLQuery;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Sequence format manager
 * <ul>
 *   <li>+</li> : features are under a single sign
 *   <li>[</li> : feature is under one or several sign(s)
 *   <li>]</li> ; feature is associated to one or several phonograms (one character for ex.)
 * </ul>
 */
public class SequenceFormatManager implements IGlobals, ISequence {

	// Log for errors
    final static Logger log = Logger.getLogger(SequenceFormatManager.class);	
	
	// Transliteration path structures    	  
    private String[] 	sequence 		= null;
    private int 		currentIndex 		= 0;
    
    private String 		sequenceFormat  	= null;       
    private String[] 	listSequenceFormat 	= null;
    private String 		expression			= null;
    private XMLQuery 	xml 				= null;
    
	private String[] listSigns 			= null;
	
	
	/**
	 * Initialization when the list of signs is directly passed as parameter
	 * @param sequence
	 */
	
	public SequenceFormatManager( String[] sequence ) {
		this.sequence = sequence;
		this.sequenceFormat = getFormat();
	}
		
	/**
	 * Initialization on sequence format path analyze
	 * @param sequence
	 * @param mode
	 * @param config
	 * @throws ExceptionManager
	 */
	
	public SequenceFormatManager( String[] sequence, int mode, HashMap config ) throws ExceptionManager  {
		
		this.sequence = sequence;	
		// Computed before the mode check so that, in any mode other than 1, the list holds the raw
		// formats of each sequence instead of analysed values.
		this.listSequenceFormat = 	getListFormat();

		try {
			// Initialization of xml object used for sign queries
			xml = new XMLQuery( config.get( "SequenceFormatManager" ).toString() );			
			
			switch ( mode ) {
		      case ANALYSE_FROM_SIGNS : 
		    	  	listSequenceFormat = sequenceFormatAnalyze( config );
		    	  	break;
		      default:
		    	  	break;
			}		
		} catch	( Exception e ) {	 
			throw new ExceptionManager( ExceptionsEnum.ERROR, e.getMessage(), e );
		}
	}		
	
    /**
     * Sign format path analyze
     * @param config
     * @return the value computed for each sequence format, or null when no method applies
     * @throws ExceptionManager
     */
	
	private String[] sequenceFormatAnalyze( HashMap config ) throws ExceptionManager {
		
		NodeList 	methodsVectorElements 	= null;
		NodeList 	itemElements 			= null;
		Node 		methodElement			= null;
		String 		packageName				= "";
		String 		className				= "";
        String[] 	items = null;
        String 		item = null;
        ArrayList ret = null;
        ArrayList ar = null;
		Object[] ret_sign = null;
        
		try {
			
			if ( listSequenceFormat != null && !listSequenceFormat.equals( "" ) ){

				// Creates the result array
				ar = new ArrayList();
				
				// Scan each sign format
				for ( int i = 0 ; i < listSequenceFormat.length ; i++ ) {

					// Index will be used to get the sequence associated
					currentIndex = i;
					ret = null;
					
					// Parse each sequence format found
					this.log.debug( "******** i - listSequenceFormat = " + i + " - " + listSequenceFormat[ i ] );

					// Transform into an string array
					String[] s = listSequenceFormat[ i ].split( "\\]\\[" );
					// Splitting on "][" leaves a stray "[" on the first piece and "]" on the last;
					// these are removed so each piece can match an item name attribute.
					items = StringToolbox.purifiedString( s, new String[]{ "[", "]" } );
					// Remove two occurrences of same found format:  00 00 -> 00    	
					items = StringToolbox.stringListWithNoDouble( items );

					// Search into file where are described all the possible associations of signs with method names
			        expression = "/ProcSFCollection/items/item";
			        itemElements  = xml.evaluate( 
			        		expression, 
			        		xml.getDocument() 
			        		);
					// Method names of an item
					expression = "method/name";
					
					// Check each item found
					for ( int i1 = 0; i1 < items.length; i1++ ) {
						item = items[ i1 ];
						
						for ( int j = 0 ; j < itemElements.getLength() ; j++ ) {
							// Check item: class	
							if ( itemElements.item( j ).getAttributes().getNamedItem( "name" ).getNodeValue().equals( item ) ){
								// Get all method names for this class
								methodsVectorElements = xml.evaluate( expression, itemElements.item( j ) );
								
								// Exist method to associate
								if ( methodsVectorElements.getLength() > 0 ) {
									// Each item starts again from the raw sequence at the outer
									// index i, not from the result of the previous item; only the
									// last matching item's chain reaches ret.
									ret_sign = new String[]{ sequence[ i ] };
									
									// Read the package
									packageName = itemElements.item( j ).getAttributes().getNamedItem( "package" ).getNodeValue();
									
									// Read the className: example: SFBilitere
									className = itemElements.item( j ).getAttributes().getNamedItem( "className" ).getNodeValue();							

										// Each method gets the result of the previous one as input
										for ( int k = 0 ; k < methodsVectorElements.getLength(); k++ ) {
											methodElement = methodsVectorElements.item( k ).getFirstChild();
											// The methods named under one item run in document
											// order, and each one's returned list becomes the next
											// one's sign array, so their order in the XML is part
											// of the contract.
											ret = launchMethod( packageName, className, methodElement, ret_sign, config );
											// Throws a NullPointerException if launchMethod found
											// no such method and returned null; the outer catch
											// then turns it into an ExceptionManager.
											ret_sign = convertArrayListToObject( ret );
										}
								}
							}
						}
					}
					
					// A sequence that matches no item has no result, and the whole analysis gives
					// up with null.
					if ( ret == null ) {
						this.log.info( "** not associated method  : add feature to AssociatedProcToSFItems.xml file **" );
						return null;
					}
					
					// A null or empty first element means the last method in the chain produced
					// nothing for this sequence, and the whole analysis gives up with null rather
					// than a partial array.
					if ( ret.get( 0 ) == null || ((Object[]) ret.get( 0 )).length == 0 ) {
						this.log.info( "** ret.get(0) = null : probably a format is missing **" );
						return null;
					}
						
					// The first element of the last result must be a String array; any other type
					// raises a ClassCastException, which is rethrown as ExceptionManager.
					String[] ar1 = (String[]) ret.get( 0 );
					this.log.debug( "Last value from method = " + ar1[ 0 ] );
					ar.add( ar1[ 0 ] );
				}
			}
			
		} catch ( Exception e ) {									
           	throw new ExceptionManager( ExceptionsEnum.ERROR, e.getMessage(), e );
		}	
		
		return ConversionToolbox.arrayListToStringList( ar );
	}	

	
	private Object[] convertArrayListToObject( ArrayList ar ) {
		return ( ar.toArray() );	
	}
	
	
	/**
	 * Invokes the named method of the class by reflection with the signs, this manager and the configuration
	 * @param packageName
	 * @param className
	 * @param methodElement
	 * @param ret_sign
	 * @param config
	 * @return the list returned by the method, or null when the method is not found
	 * @throws ExceptionManager
	 */
	private ArrayList launchMethod( 
			String packageName, 
			String className, 
			Node methodElement, 
			Object[] ret_sign,
			HashMap config
	) throws ExceptionManager {

        Class loadedSignClass = null;
        ArrayList ret = null;
        Vector vectorWithValuesAndTypes = null;
        try {       	
            String classNameAbsolute = packageName + "." + className;
	 
            // Load Class
            loadedSignClass = Class.forName( classNameAbsolute );
            
            // Arguments for method: signs, manager, configuration
	        vectorWithValuesAndTypes = new Vector();
            // Each entry pairs a parameter type with its value, so the target method must be
            // declared as (Object[], SequenceFormatManager, HashMap) to be found.
            vectorWithValuesAndTypes.add( new Object[]{ Object[].class, ret_sign } );
            vectorWithValuesAndTypes.add( new Object[]{ SequenceFormatManager.class, this } );
            vectorWithValuesAndTypes.add( new Object[]{ HashMap.class, config } );
                
            // Search if method exists
            if ( ReflexionToolBox.searchMethod( loadedSignClass, methodElement.getNodeValue(), "java.util.ArrayList" ) ) {
        		// Method exists, set result in an array
            	ret = ReflexionToolBox.execGenericMethod( loadedSignClass, methodElement.getNodeValue(), vectorWithValuesAndTypes );
            }
		}
		catch ( Exception e ) {
       		throw new ExceptionManager( ExceptionsEnum.ERROR, e.getMessage(), e );
		}
		return( ret );
	}
	
		
    /**
     * @return the format of the sign
     */

    public String getFormat() {
    
        StringBuffer sb = null;
        String[] s1 = null;
        int format_int = 0;
        
        	sb = new StringBuffer();
        	sb.append( "" );
        	// A null or empty sequence gives an empty string.
        	if ( sequence != null && sequence.length > 0 ) {
	            for ( int i = 0 ; i < sequence.length ; i++ ) {
	            	// Each sequence element is a list of signs joined by underscores; each sign
	            	// adds one primarySequence code according to its phonogram class 1, 2 or 3, or
	            	// " ? " when unknown.
	            	s1 = sequence[ i ].split( "\\_" );
	            	for ( int i2 = 0; i2 < s1.length; i2++ ) {
		                format_int = Phonogram.isPhonogram( s1[ i2 ] );
		                if ( format_int == UNILITERE ) {
		                    sb.append( primarySequence[ 0 ] );
		                }
		                else if ( format_int == BILITERE ) {
		                    sb.append( primarySequence[ 1 ] );
		                }
		                else if ( format_int == TRILITERE ) {
		                    sb.append( primarySequence[ 2 ] );
		                }
		                else sb.append( " ? " );
	            	}
	            }
        	}
        return( sb.toString() );
    }	
    

    /**
     * @return the format of the sign return under an array
     */

    public String[] getListFormat() {
    
        ArrayList ar = null;
        StringBuffer sb1 = null;
        
        	ar = null;
        	String s1[] = null;
        	// A null or empty sequence leaves ar null, and that null is handed to the conversion.
        	if ( sequence != null && sequence.length > 0 ) {
        		ar = new ArrayList();
	            for ( int i = 0 ; i < sequence.length ; i++ ) {
	            	s1 = sequence[ i ].split( "\\_" );
	            	sb1 = new StringBuffer();
	            	sb1.append( "" );
	            	for ( int i2 = 0; i2 < s1.length ; i2++ ) {
		               	int format_int = Phonogram.isPhonogram( s1[ i2 ] );		                
		                if ( format_int == UNILITERE ) {
		                	sb1.append( primarySequence[ 0 ] );
		                }
		                else if ( format_int == BILITERE ) {
		                	sb1.append( primarySequence[ 1 ] );
		                }
		                else if ( format_int == TRILITERE ) {
		                	sb1.append( primarySequence[ 2 ] );
		                }
		                else sb1.append( " ? " );
	            	}
	            	ar.add( sb1.toString() );
	            }
        	}
        return ConversionToolbox.arrayListToStringList( ar );
    }	
    
    /**
     * Get the format of the sequence at the given index, its signs separated by "+"
     *
     * @param index
     *            int
     * @return String
     */
    public String getFormatForSequence( int index ) {
        String format = "";
        int format_int = 0;
        StringBuffer sb = null;
        String[] s = null;
        	sb = new StringBuffer();
        	sb.append( "" );
            // A negative index gives an empty string; an index at or past the sequence length
            // throws ArrayIndexOutOfBoundsException.
            if ( index >= 0 ) {
        		s = sequence[ index ].split( "\\_" );
	    		for ( int i2 = 0; i2 < s.length; i2++ ) {
	               	format_int = Phonogram.isPhonogram( s[ i2 ] );
	               	
	               	// Signs are joined with "+"; for example two class-1 signs give the first code
	               	// twice with a "+" between them, before brackets are removed.
	               	if ( i2 > 0 ) sb.append( "+" );
	                if ( format_int == UNILITERE ) {
	                    sb.append( primarySequence[ 0 ] );
	                }
	                else if ( format_int == BILITERE ) {
	                    sb.append( primarySequence[ 1 ] );
	                }
	                else if ( format_int == TRILITERE ) {
	                    sb.append( primarySequence[ 2 ] );
	                }
	                else sb.append( " ? " );
	    		}
            }
            format = sb.toString(); 
    		// Brackets are stripped so only the bare codes and "+" separators remain.
    		format = format.replace( "[", "" );
    		this.log.debug( "str = " + format );
    		format = format.replace( "]", "" );
        return( format );
    } 
    

	/**
	 * @return the listSequenceFormat
	 */
	public String[] getListSequenceFormat() {
		return listSequenceFormat;
	}    
	
	
	/**
	 * Get index of sequence in analyze
	 * @return index
	 */
	public int getCurrentIndex() {
		return currentIndex;
	}
	
	/**
	 * @return the listSigns
	 */
	public String[] getListSigns() {
		return listSigns;
	}

	

}
