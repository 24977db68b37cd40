/*
 * Checks that building a GrammarManager loads the phonogram data and can transliterate, and that a
 * missing data file ends in a FATAL ExceptionManager. The per-type phonogram counts are static and
 * grow with each load, so the first test compares counts taken before and after construction
 * rather than absolute values.
 */
package org.evlelin.impl.grammar;

import static org.junit.Assert.*;

import java.util.HashMap;

import javax.swing.ImageIcon;

import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.model.Phonogram;
import org.junit.Test;

public class GrammarManagerLoadTest {

	@Test
	public void loadsSignsAndPhonogramsAndTransliterates() throws Exception {
		// The clone keeps the earlier counts apart from the array read after the load.
		int[] before = Phonogram.getNumberOfPhonogramsByType().clone();
		GrammarManager gm = new GrammarManager(IGlobals.selectedGrammar + "." + IGlobals.grammarMainClassName, GrammarFixture.args());
		int[] after = Phonogram.getNumberOfPhonogramsByType();
		// phonogram.xml: 24 uniliterals, 8 biliterals, 5 triliterals
		assertArrayEquals(new int[] {24, 8, 5}, new int[] {after[0] - before[0], after[1] - before[1], after[2] - before[2]});
		assertEquals("BILITERE", Phonogram.getAllPhonograms().get("Y5"));
		// the sorted map's values are {transliteration, icon}, as PhonogramsView reads them
		for (Object[] sorted : Phonogram.getAllSortedPhonograms().values()) {
			assertTrue(sorted[1] instanceof ImageIcon);
		}
		assertEquals("mn", Phonogram.getAllSortedPhonograms().get("2_Y5")[0]);
		assertEquals("mnn", gm.toTransliteration(new String[] {"Y5_N35"}, 0));
		assertEquals("h.tp3", gm.toTransliteration(new String[] {"R4", "G1"}, 0));
	}

	@Test
	public void missingDataFileEndsInFatalExceptionManager() {
		HashMap args = GrammarFixture.args();
		// Points the file2 argument at a file that does not exist, so the constructor must throw
		// before fail() is reached.
		args.put("file2", "evlelin_data/none.xml");
		try {
			new GrammarManager(IGlobals.selectedGrammar + "." + IGlobals.grammarMainClassName, args);
			fail();
		} catch (ExceptionManager e) {
			assertEquals(ExceptionsEnum.FATAL, e.getError());
			assertTrue(e.getMessage().contains("none.xml"));
		}
	}
}
