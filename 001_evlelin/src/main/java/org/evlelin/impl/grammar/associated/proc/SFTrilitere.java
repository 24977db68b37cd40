/*
 * Holds the trilitere steps that SequenceFormatManager runs by reflection, each a static method
 * that returns an ArrayList whose elements become the next step's signs. Each step's casts require
 * the previous step's output type: split Strings into String arrays, transliterate the arrays back
 * into Strings, then run the phonetic complement into String arrays. The manager takes the first
 * element of the last step's String array as the result.
 */
package org.evlelin.impl.grammar.associated.proc;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.IGlobals;
import org.evlelin.impl.grammar.SequenceFormatManager;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.phonetic_complement.PhoneticComplementContext;

public class SFTrilitere {

	// Log for errors
    final static Logger log = Logger.getLogger(SFTrilitere.class);
	

	/**
	 * Every step takes these three parameters, even when it does not use them, because
	 * launchMethod always passes the signs, the manager and the configuration.
	 */
	public static ArrayList getSignsWithPartOfSequence( Object[] sign, SequenceFormatManager sl, HashMap config ) {
		
		ArrayList ret = null;
		
		ret = new ArrayList();
		for ( int i = 0; i < sign.length; i++ ) {
			// Each element becomes its underscore-separated transliteration, so the next method in the chain
			// receives String arrays, not Strings.
			ret.add( ( (String) sign[ i ] ).split( "\\_" ) );
		}
		
		return ret;
	}
	
	public static ArrayList convertSignToTransliteredValue( Object[] sign, SequenceFormatManager sl, HashMap config ) throws ExceptionManager {
		
		GrammarManager gm = null;
		ArrayList ret = null;
		
		ret = new ArrayList();
		try{ 		
			gm = Init.getInstance( config ).getGm();
			String ret_str = "";
			for ( int i = 0; i < sign.length; i++ ) {
				String[] s = (String[]) sign[ i ];
				ret_str = "";
				for ( int j = 0; j < s.length; j++ ) {
					// Each part's transliteration is appended in order with no separator between
					// parts.
					ret_str += gm.toTransliteration( new String[]{ s[ j ] }, 0 );
				}
				ret.add( ret_str );
			}
			
		} catch ( Exception e ) {	 
			throw new ExceptionManager( ExceptionsEnum.ERROR, e.getMessage(), e );
		}
		
		return ret;
	}
	
	
	/**
	 * Runs the phonetic complement process on each trilitere sequence
	 */
	public static ArrayList epuratePhoneticComplementFromSequence( Object[] sign, SequenceFormatManager sl, HashMap config ) throws ExceptionManager {
		
		ArrayList epuratedList = null;
		PhoneticComplementContext pcc = null; 			
		String transliteration = "";
		String[] ret_pc = null;
		
		epuratedList = new ArrayList();
			
			// Scan each trilitere found
			for ( int i = 0; i < sign.length; i++ ) {

				transliteration = (String) sign[ i ];
			
				// A new context is built for every sequence, and the process is told the sequence
				// is trilitere rather than bilitere.
				pcc = new PhoneticComplementContext( config );	
				try {
					ret_pc = pcc.process( sl, i, new String[]{ transliteration }, IGlobals.TRILITERE, Init.getInstance( config ).getPhInfo() );
				} catch ( Exception e ) {	 
					throw new ExceptionManager( ExceptionsEnum.ERROR, e.getMessage(), e );
				}
				epuratedList.add( ret_pc );			
			}	
		
		return epuratedList;
	}
}
