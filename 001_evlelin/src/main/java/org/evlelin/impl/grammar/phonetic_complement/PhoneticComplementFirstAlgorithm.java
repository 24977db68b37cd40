/*
 * Epuration used when the whole sequence format is supported: each container is grouped by
 * PhoneticComplement, purged of phonetic complements and turned into bracketed infos such as
 * "[BILITERE][UNILITERE]". The output keeps one entry per container, in order.
 */
package org.evlelin.impl.grammar.phonetic_complement;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;

/**
 * PhoneticComplementFirstAlgorithm
 */
public class PhoneticComplementFirstAlgorithm extends PhoneticComplementAlgorithmToolBox implements IEpuratePhoneticComplement{
	/**
	 * {@value #log} utility to print warn, info, debug ...
	 */
	static final Logger log = Logger.getLogger(PhoneticComplementFirstAlgorithm.class);
	
	/**
	 * {@value #args} the parameters HasMaps
	 */
	private HashMap args;
	
	/**
	 * constructor 
	 * @param args
	 */
	public PhoneticComplementFirstAlgorithm(final HashMap args){
		this.args = args;
	}
	
	public String[] epurate(final String[] containers,final int number,final HashMap processorRules) throws ExceptionManager{
		
		try{

			GrammarManager gm = Init.getInstance(args).getGm();
			
			log.debug("PhoneticComplementFirstAlgorithm.epurate");
			
			String[] epurated = null;
			
			// Null or empty input returns null rather than an empty array.
			if ( (containers != null) && (containers.length > 0) ) epurated = new String[containers.length];
			
			if (epurated != null){
				PhoneticComplement pc = new PhoneticComplement(number, processorRules, gm.getSignInfo(), args);
				
				for (int i = 0; i < epurated.length; i++) {
					// A container whose own format is unsupported gets the empty string in its
					// slot.
					epurated[i] = pc.purifyTransliterationWithSF(pc.processTransliterationFirstStep(containers[i]));
				}
				
			}
			
	
			return epurated;
		
		}
		catch(Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
	}	
}
