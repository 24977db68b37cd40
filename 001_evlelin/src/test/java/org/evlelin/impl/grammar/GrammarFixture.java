package org.evlelin.impl.grammar;

import java.io.File;
import java.util.HashMap;

import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;

/**
 * The argument map that MyApplication.initAPI builds, and the GrammarManager it gives.
 */
public class GrammarFixture {

	public static HashMap args() {
		HashMap hm = new HashMap();
		hm.put("XMLPath", "evlelin_data/");
		hm.put("file1", "evlelin_data/phonogram.xml");
		hm.put("file2", "evlelin_data/hiero.xml");
		hm.put("encoding", "UTF-8");
		hm.put("SupportedSequenceFormats", "evlelin_data/SupportedSequenceFormats.xml");
		hm.put("SequenceFormatManager", "evlelin_data/AssociatedProcToSFItems.xml");
		hm.put("methodNameToManageTransliteration", "toTransliteration");
		hm.put("methodNameToManageHieroglyphs", "toHieroglyphs");
		hm.put("methodNameToPhoneticRead", "toPhoneticRead");
		hm.put("methodNameToPhoneticReadWithGlobalApproach", "toPhoneticReadWithGlobalApproach");
		hm.put("evlelin_data", new File("").getAbsolutePath() + "/evlelin_data/");
		return hm;
	}

	/** The grammar that the library's own calls reach through Init. */
	public static GrammarManager gm() throws ExceptionManager {
		return Init.getInstance(args()).getGm();
	}
}
