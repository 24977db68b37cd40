package org.evlelin.impl.grammar;

import java.util.HashMap;

import org.evlelin.example.GrammarExample;
import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;

/**
 * The argument map that MyApplication.initAPI builds (as the example builds it), and the GrammarManager it gives.
 */
public class GrammarFixture {

	public static HashMap args() {
		// A relative folder, resolved against the working directory of the test run, unlike the
		// example's default "002_test/evlelin_data/".
		return GrammarExample.arguments("evlelin_data/");
	}

	/** The grammar that the library's own calls reach through Init. */
	public static GrammarManager gm() throws ExceptionManager {
		// The GrammarManager that Init holds for this map, the one the library's own calls reach.
		return Init.getInstance(args()).getGm();
	}
}
