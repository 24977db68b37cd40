/*
 * Constants shared by the grammar code: the package and class name of the grammar loaded by
 * reflection, the grammar method names, phonogram type codes and vowel markers.
 */
package org.evlelin.impl.grammar;

public interface IGlobals {

	public static final String grammarMainClassName="GrammarBusiness";
	public static final String selectedGrammar="org.evlelin.impl.grammar1";
	
	/**
	 * Read from the messages bundle when this interface is initialised, so a missing key yields
	 * "!key!" as the name.
	 */
	public static final String methodNameToManageTransliteration=Messages.getString("GrammarManager.6");
	public static final String methodNameToManageHieroglyphs=Messages.getString("GrammarManager.14");
	public static final String methodNameToPhoneticRead=Messages.getString("GrammarManager.15");
	public static final String methodNameToPhoneticReadWithGlobalApproach=Messages.getString("GrammarManager.16");

	public static final int CONSONAT=1;
	public static final int SEMI_CONSONAT=2;
	
	public static final int UNILITERE=1;
	public static final int BILITERE=2;
	public static final int TRILITERE=3;
	public static final int ALL=4;
	public static final int NUMBER_OF_TYPE_OF_PHONOGRAMS=3;
	
	public static final String[] vo={"[é]","[è]","[a]","[i]","[ou]"};
	public static final String exceptionnalVo="e";
	
	public static final int ANALYSE_FROM_SIGNS=1; 


}
