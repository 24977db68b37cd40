/*
 * Epuration for a sequence whose whole format is unsupported: it looks for the largest supported
 * sub-format that holds a biliteral, checks that part through the GrammarManager, and reports the
 * full sequence with that part written as [BILITERE]. Each container is grouped by
 * processTransliterationFirstStep, then setFormat picks the sub-format, getTransliteredValue
 * rebuilds the matching text, and generateFinalSF builds the output line. A container with no
 * biliteral, no supported sub-format or a null GrammarManager result adds nothing, so the result
 * can be shorter than the input.
 */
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
			
			GrammarManager gm = Init.getInstance(args).getGm();
			ArrayList epurated = new ArrayList();
			
			log.debug("PhoneticComplementAlternativAlgorithm.epurate");
			
			// One PhoneticComplement serves every container; each first-step call returns a fresh
			// list, so ListI carries nothing over.
			PhoneticComplement pc = new PhoneticComplement(number, processorRules, Init.getInstance(args).getGm().getSignInfo(), args);
			String[] ts = null;
			ArrayList ListI = null;
			for (int i = 0; i < containers.length; i++) {
				
				ListI = pc.processTransliterationFirstStep(containers[i]);
				
				// Only whether some entry's info contains BILITERE matters here: -1 skips this
				// container.
				int loc = setReferencePoint(ListI);
				
				String format = null;
				
				if (loc >= 0){
					
					format = setFormat(loc,ListI,pc);
					
					
					if (format != null) {
						// Only the text of the matched groups is sent on, e.g. values "a" and "mn"
						// for format UNILITERE+BILITERE give "amn".
						ts = new String[]{getTransliteredValue(ListI, format)};
						
						ts = gm.toEpuratePhoneticComplementFromSequence(ts, number, processorRules,args);
						
						// Output lines come only from containers that the GrammarManager accepted.
						if (ts != null) {
							epurated.add(generateFinalSF(ListI,format));
						}
					}
				}				
			}
			
			return ConversionToolbox.arrayListToStringList(epurated);
		}
		catch(Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
		
	}
	
	private String getTransliteredValue(ArrayList ListI, String format) {
		String enumeration = transformSequenceFormatToEnumeration(format);
		String value = "";
		int loc = getLoc(enumeration, ListI);
		String[] entry = null;
		
		for (int j=0; j<enumeration.length(); j++) {
			// setFormat only returns a candidate contained in the list's enumeration, so loc is
			// non-negative for any format it returned.
			entry = (String[]) ListI.get(loc+j);
			value += entry[0];
		}
		
		return value;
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
		HashSet candidates = null;
		ArrayList candidateList = new ArrayList();
		String enumeration = null;
		boolean on = true;
		int length = ListI.size();
		
		// Tries subsets of the enumeration letters from the full size downward, so the first hit
		// is a largest one. With no supported sub-format left the format stays null.
		while (on && length > 0) {
			enumeration = transformTransliterationListToEnumeration(ListI);
			Enumeration combinations = Combinatorial.allCombinations(enumeration,length--);
			Enumeration permutations = null;
			while (combinations.hasMoreElements()) {
				permutations = Combinatorial.allPermutations((String)combinations.nextElement());
				while (permutations.hasMoreElements()) {
					String candidate = (String)permutations.nextElement();
					// The "_" marker is stripped and only candidates holding a B are kept;
					// candidateList is never cleared, so earlier candidates are tested again in
					// later rounds.
					candidate = candidate.replace("_", "");
					if (candidate.contains("B")) candidateList.add(candidate);
				}
			}
			candidates = getWithoutDouble(candidateList);
			Iterator itCandidates = candidates.iterator();
			String candidate = null;
			String candidateFormat = null;
			while (itCandidates.hasNext()) {
				candidate = (String)itCandidates.next();
				candidateFormat = transformEnumerationToSequenceFormat(candidate);
				
				// Containment in the list's enumeration makes the candidate a contiguous run,
				// which getLoc later needs in order to find it.
				if (pc.isFormatSupported(candidateFormat) && enumeration.contains(candidate)){
					on = false;
					log.debug("first format supported = " + candidateFormat);
					format = candidateFormat;
					break;
				}
			}			
		}			
		
		return format;
	}
	
}
