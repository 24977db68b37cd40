package org.evlelin.impl.grammar.phonetic_complement;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.toolbox.Combinatorial;
import org.evlelin.impl.grammar.toolbox.ConversionToolbox;

/**
 * Used when the current sequence format is unsupported: it looks for the longest supported
 * sub-format that contains a biliteral and returns one result per container where one is found.
 */
public class PhoneticComplementAlternativAlgorithm extends PhoneticComplementAlgorithmToolBox implements IEpuratePhoneticComplement{

	/**
	 * {@value #log} utility to print warn, info, debug ...
	 */
	static final Logger log = Logger.getLogger(PhoneticComplementAlternativAlgorithm.class);
	
	/**
	 * {@value #args} parameter args
	 */
	private HashMap args;
	
	/**
	 * 
	 * @param args
	 */
	public PhoneticComplementAlternativAlgorithm(final HashMap args){
		this.args = args;
	}
	
	public String[] epurate(final String[] containers,final int number,final HashMap processorRules) throws ExceptionManager {
		
		try {
			
			// gm and the sign info come from the same Init instance for these args.
			GrammarManager gm = Init.getInstance(args).getGm();
			ArrayList temp = new ArrayList();
			
			log.debug("PhoneticComplementAlternativAlgorithm.epurate");
			
			PhoneticComplement pc = new PhoneticComplement(number, processorRules, Init.getInstance(args).getGm().getSignInfo(), args);
			String[] ts = null;
			ArrayList ListI = null;
			for (int i = 0; i < containers.length; i++) {
				
				ListI = pc.processTransliterationFirstStep(containers[i]);
				
				int loc = setReferencePoint(ListI);
				
				String format = null;
				
				// Containers with no biliteral entry produce no output, so the result can be
				// shorter than containers.
				if (loc >= 0){
					
					format = setFormat(loc,ListI,pc);
					
					
					if (format != null) {
						ts = new String[]{getTransliteredValue(ListI, format)};
						
						ts = gm.toEpuratePhoneticComplementFromSequence(ts, number, processorRules,args);
						
						// A null from the grammar manager means the extracted group was rejected,
						// and then nothing is added.
						if (ts != null) {
							temp.add(generateFinalSF(ListI,format));
						}
					}
				}				
			}
			
			return ConversionToolbox.arrayListToStringList(temp);
		}
		catch(Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
		
	}
	
	private String getTransliteredValue(ArrayList ListI, String format) {
		String t = transformSequenceFormatToEnumeration(format);
		String tt = "";
		int loc = getLoc(t, ListI);
		String[] t4t = null;
		
		for (int j=0; j<t.length(); j++) {
			// Assumes getLoc found the run; a -1 loc would make the index invalid.
			t4t = (String[]) ListI.get(loc+j);
			tt += t4t[0];
		}
		
		return tt;
	}
	
	/**
	 * 
	 * @param ListI
	 * @return
	 */
	private int setReferencePoint(final ArrayList ListI){
		int loc = -1;
		String[] tc = null;
		
		for (int j=0; j<ListI.size(); j++){
			tc = (String[])ListI.get(j);
			if (tc[1].contains("BILITERE")) {
				loc = j;
				break;
			}
		}
		return loc;
	}
	
	/**
	 * 
	 * @param loc
	 * @param ListI
	 * @param pc
	 * @return
	 */
	private String setFormat(final int loc,final ArrayList ListI,final PhoneticComplement pc){
		String format = null;
		HashSet ww = null;
		ArrayList ht = new ArrayList();
		String t = null;
		boolean on = true;
		int length = ListI.size();
		
		// Tries subsets of the enumeration letters from the full size downward, so the first hit
		// is a largest one. With no supported sub-format left the format stays null.
		while (on && length > 0) {
			t = transformTransliterationListToEnumeration(ListI);
			Enumeration ee = Combinatorial.allCombinations(t,length--);
			Enumeration pp = null;
			while (ee.hasMoreElements()) {
				pp = Combinatorial.allPermutations((String)ee.nextElement());
				while (pp.hasMoreElements()) {
					String tii = (String)pp.nextElement();
					tii = tii.replace("_", "");
					// Underscores come from the enumeration's trailing marker and are removed;
					// only candidates with a B are kept.
					if (tii.contains("B")) ht.add(tii);
				}
			}
			ww = getWithoutDouble(ht);
			Iterator itt = ww.iterator();
			String tii = null;
			String www = null;
			while (itt.hasNext()) {
				tii = (String)itt.next();
				www = transformEnumerationToSequenceFormat(tii);
				
				// A candidate must also occur contiguously in the original order, which getLoc
				// relies on later.
				if (pc.isFormatSupported(www) && t.contains(tii)){
					on = false;
					log.debug("first format supported = " + www);
					format = www;
					break;
				}
			}			
		}			
		
		return format;
	}
	
}
