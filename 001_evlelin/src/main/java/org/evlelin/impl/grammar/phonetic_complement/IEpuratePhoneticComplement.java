/*
 * Contract for both epuration algorithms that PhoneticComplementContext chooses between.
 */
package org.evlelin.impl.grammar.phonetic_complement;

import java.util.HashMap;

public interface IEpuratePhoneticComplement {
	public String[] epurate(final String[] containers, final int number,final HashMap processorRules) throws Exception;
}
