package org.evlelin.impl.grammar.phonetic_complement;

import java.util.ArrayList;
import java.util.HashSet;

import org.apache.log4j.Logger;

public class PhoneticComplementAlgorithmToolBox {
	static final Logger log = Logger.getLogger(PhoneticComplementAlgorithmToolBox.class);
	
	
	/**
	 * Rewrites ListI infos, replacing the run that matches the chosen format with one [BILITERE];
	 * the loop ends once the last list index is handled.
	 */
	protected String generateFinalSF(final ArrayList ListI,final String sequenceFormat){
		String t = transformSequenceFormatToEnumeration(sequenceFormat);
		String result = "";
		
		int loc = getLoc(t, ListI);
		String[] tt = null;
		
		boolean on = true;
		
		for (int j=0; on; j++) {
			if (j==loc) {
				result += "[BILITERE]"; 
				// Jumps over the rest of the matched run, e.g. format "BU" at loc 2 continues at
				// index 4 after j++.
				j += t.length() -1;
			}
			else {
				tt = (String[]) ListI.get(j);
				log.debug("t(0) = " + tt[0] + " " + tt[1]);
				result += "[" + tt[1] + "]";		
			}
			if (j==ListI.size()-1) break;
		}
		return result;
	}
	
	protected String transformTransliterationListToEnumeration(final ArrayList ListI){
		String t = "";
		String[] tt = null;
		
		for (int j=0; j<ListI.size(); j++) {
			tt = (String[])ListI.get(j);
			// One letter per entry taken from the info's first character, plus a trailing "_",
			// e.g. [U,B,U] gives "UBU_".
			t += tt[1].substring(0, 1);
		}
		
		return t + "_";
	}
	
	/**
	 * 
	 * @param t
	 * @param ListI
	 * @return
	 */
	protected int getLoc(final String t,final ArrayList ListI){
		String tii = "";
		int loc = -1;
		
		tii = transformTransliterationListToEnumeration(ListI);	
		// -1 when the format's letters do not occur as a contiguous run.
		loc = tii.indexOf(t);
		
		return loc;
	}
	
	protected String transformEnumerationToSequenceFormat(final String SF){
		String format = "";
		char[] tc = SF.toCharArray();
		for (int j=0; j<tc.length; j++) {
			if (j>0) format += "+";
			if (tc[j] == 'U') format += "UNILITERE";
			if (tc[j] == 'B') format += "BILITERE";
		}
		return format;
	}
    
	/**
	 * Uses only the first character of each '+' part; parts starting with neither U nor B are
	 * dropped.
	 */
	protected String transformSequenceFormatToEnumeration(String format){
		String SF = "";
		String[] tt =  format.split("\\+");
		
		for (int j=0; j<tt.length; j++) {
			if (tt[j].charAt(0) == 'U') SF += "U";
			if (tt[j].charAt(0) == 'B') SF += "B";
		}
		return SF;
	}
	
	protected HashSet getWithoutDouble(ArrayList<String> ht){
		HashSet ww = new HashSet();
		
		for (int w=0; w<ht.size(); w++) {
			ww.add((String)ht.get(w));
		}
		
		return ww;
	}
	
}
