/*
 * Helpers for the epuration algorithms that code a group list as a string of info initials, locate
 * a format inside it and rebuild a bracketed sequence format. Formats like "BILITERE+UNILITERE"
 * map to enumerations like "BU" and back, and getLoc compares such an enumeration with the list's
 * own initials.
 */
package org.evlelin.impl.grammar.phonetic_complement;

import java.util.ArrayList;
import java.util.HashSet;

import org.apache.log4j.Logger;

public class PhoneticComplementAlgorithmToolBox {
	static final Logger log = Logger.getLogger(PhoneticComplementAlgorithmToolBox.class);
	
	
	protected String generateFinalSF(final ArrayList ListI,final String sequenceFormat){
		String enumeration = transformSequenceFormatToEnumeration(sequenceFormat);
		String result = "";
		
		int loc = getLoc(enumeration, ListI);
		String[] entry = null;
		
		boolean on = true;
		
		// The matched run is written as a single [BILITERE] and skipped, and the other entries
		// keep their own info. Example: infos UNILITERE, BILITERE, UNILITERE, UNILITERE with
		// format "BILITERE+UNILITERE" give loc 1 and "[UNILITERE][BILITERE][UNILITERE]".
		for (int j=0; on; j++) {
			if (j==loc) {
				result += "[BILITERE]"; 
				j += enumeration.length() -1;
			}
			else {
				entry = (String[]) ListI.get(j);
				log.debug("t(0) = " + entry[0] + " " + entry[1]);
				result += "[" + entry[1] + "]";		
			}
			if (j==ListI.size()-1) break;
		}
		return result;
	}
	
	protected String transformTransliterationListToEnumeration(final ArrayList ListI){
		String enumeration = "";
		String[] entry = null;
		
		for (int j=0; j<ListI.size(); j++) {
			entry = (String[])ListI.get(j);
			enumeration += entry[1].substring(0, 1);
		}
		
		// Each info contributes its first letter and "_" ends the string, e.g. BILITERE then
		// UNILITERE gives "BU_".
		return enumeration + "_";
	}
	
	/**
	 * 
	 * @param t
	 * @param ListI
	 * @return
	 */
	protected int getLoc(final String enumerationToFind,final ArrayList ListI){
		String enumeration = "";
		int loc = -1;
		
		enumeration = transformTransliterationListToEnumeration(ListI);	
		loc = enumeration.indexOf(enumerationToFind);
		
		return loc;
	}
	
	protected String transformEnumerationToSequenceFormat(final String enumeration){
		String format = "";
		char[] letters = enumeration.toCharArray();
		for (int j=0; j<letters.length; j++) {
			if (j>0) format += "+";
			// Letters other than U or B add no word but still get a '+', so "BT" gives
			// "BILITERE+".
			if (letters[j] == 'U') format += "UNILITERE";
			if (letters[j] == 'B') format += "BILITERE";
		}
		return format;
	}
    
	protected String transformSequenceFormatToEnumeration(String format){
		String enumeration = "";
		String[] parts =  format.split("\\+");
		
		for (int j=0; j<parts.length; j++) {
			// Parts starting with neither U nor B are left out of the enumeration.
			if (parts[j].charAt(0) == 'U') enumeration += "U";
			if (parts[j].charAt(0) == 'B') enumeration += "B";
		}
		return enumeration;
	}
	
	protected HashSet getWithoutDouble(ArrayList<String> list){
		// A HashSet keeps no list order, and that order decides which candidate setFormat tests
		// first.
		HashSet set = new HashSet();
		
		for (int w=0; w<list.size(); w++) {
			set.add(list.get(w));
		}
		
		return set;
	}
	
}
