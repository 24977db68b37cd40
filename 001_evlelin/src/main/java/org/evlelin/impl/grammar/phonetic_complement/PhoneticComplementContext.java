/*
 * Chooses and runs an epuration strategy for the current sequence. The sequence format comes from
 * the SequenceFormatManager at its current index; if the formats loaded by PhoneticComplement list
 * it, the first algorithm purifies each container directly, otherwise the alternative one searches
 * for a supported sub-format. Any failure is rethrown as an ExceptionManager.
 */
package org.evlelin.impl.grammar.phonetic_complement;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.SequenceFormatManager;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;

/**
 * PhoneticComplementContext
 */
public class PhoneticComplementContext {
	/**
	 * {@value #log} utility to print warn, info, debug ...
	 */
	static final Logger log = Logger.getLogger(PhoneticComplementContext.class);
	
	/**
	 * Replaced on every process call by the strategy picked for that sequence.
	 */
	private IEpuratePhoneticComplement algorithm = null;
	
	/**
	 * {@value #args} the parameters HasMaps
	 */
	private HashMap args;
	
	/**
	 * constructor
	 * @param args : the parameters HasMaps
	 */
	public PhoneticComplementContext(final HashMap args){
		this.args = args;
	}
	
	/**
	 * process
	 * @param sequenceFormatManager
	 * @param number
	 * @param containers
	 * @param number2
	 * @param processorRules
	 * @return
	 */
	public String[] process(final SequenceFormatManager sequenceFormatManager,final int number,final String[] containers,final int number2,final HashMap processorRules) throws ExceptionManager{
		
		String sequenceFormat = sequenceFormatManager.getFormatForSequence(sequenceFormatManager.getCurrentIndex());
		
		
		try{
			// This PhoneticComplement only answers the support question; number2 is the group
			// width used both here and by the chosen algorithm.
			PhoneticComplement pc = new PhoneticComplement(number2, processorRules, Init.getInstance(args).getGm().getSignInfo(), args);
			
			
			if (pc.isFormatSupported(sequenceFormat)){
				
				setAlgorithm(new PhoneticComplementFirstAlgorithm(args));
			}
			else {
				
				setAlgorithm(new PhoneticComplementAlternativAlgorithm(args));
			}
			
			
			return algorithm.epurate(containers, number2, processorRules);
			
		}
		catch(Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
	}
	
	/**
	 * setAlgorithm
	 * @param algorithm
	 */
	public void setAlgorithm(final IEpuratePhoneticComplement algorithm){
		this.algorithm = algorithm;
	}

}
