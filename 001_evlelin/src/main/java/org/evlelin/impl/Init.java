/*
 * Lazily creates a single GrammarManager for the grammar class named in IGlobals and keeps a
 * snapshot of all phonogram data. Only the map given to the first successful getInstance call is
 * used; later calls return the same instance and ignore their argument.
 */
package org.evlelin.impl;

import java.util.HashMap;

import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.IGlobals;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.model.Phonogram;

public final class Init implements IGlobals{
	private static Init instance;
	
	private GrammarManager gm;
	
	private HashMap<String, String> phInfo;
	
	
	private Init(HashMap hash)throws ExceptionManager{
		// The loaded class name is org.evlelin.impl.grammar1.GrammarBusiness.
		gm=new GrammarManager(selectedGrammar+"."+grammarMainClassName,hash);
		
		phInfo=Phonogram.getAllPhonograms();
	}
	
	public static Init getInstance(HashMap hash)throws ExceptionManager{
		if(instance==null)
			instance = new Init(hash);
		
		return instance;
	}

	public GrammarManager getGm() {
		return gm;
	}

	public HashMap<String, String> getPhInfo() {
		return phInfo;
	}
	
	
}
