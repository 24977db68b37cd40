/*
 * GrammarManager's reflective calls pass arguments matching these parameter lists, so any
 * signature change must be mirrored there.
 */
package org.evlelin.impl.grammar;

public interface IGrammar {
	public String toTransliteration( String[] s, Integer i );
	public String toHieroglyphs(String[] sequence, GrammarManager gm)throws Exception;
	public String toPhoneticRead(String[] sequence,GrammarManager gm,Boolean manageQuestionMarkForPhoneticRead);
	public String toPhoneticReadWithGlobalApproach(String[] sequence,GrammarManager gm,Boolean manageQuestionMarkForPhoneticRead);

}
