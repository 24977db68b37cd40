/*
 * Tests of the grammar calls on the GrammarManager that GrammarFixture gets from Init. Data is
 * read from evlelin_data/ relative to the working directory. Each test asserts exact outputs for
 * fixed sign ids and transliterations, so these tests fail when the data files change.
 */
package org.evlelin.impl.grammar;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.evlelin.impl.grammar.model.Phonogram;
import org.junit.Test;

/**
 * The library's public calls, through the GrammarManager that Init holds.
 */
public class GrammarJobsTest {

	@Test
	public void unknownSignsTransliterateToQuestionMarksOrNothing() throws Exception {
		GrammarManager gm = GrammarFixture.gm();
		// An unknown sign after a known one shows as "?" ("G1_ZZ9" gives "3?"), while an unknown
		// sign alone gives "".
		assertEquals("3?", gm.toTransliteration(new String[] {"G1_ZZ9"}, 0));
		assertEquals("", gm.toTransliteration(new String[] {"ZZ9"}, 0));
	}

	@Test
	public void transliterationToSignIds() throws Exception {
		GrammarManager gm = GrammarFixture.gm();
		// Sign ids are concatenated with no separator.
		assertEquals("Y5N35", gm.toHieroglyphs(new String[] {"mnn"}));
		assertEquals("N37N35", gm.toHieroglyphs(new String[] {"s^n"}));
		assertEquals("V28X1Q3", gm.toHieroglyphs(new String[] {"h.tp"}));
		// An array with an empty second word gives "" for the whole call.
		assertEquals("", gm.toHieroglyphs(new String[] {"mn", ""}));
	}

	@Test
	public void phoneticReadSignBySignAndAsAWord() throws Exception {
		GrammarManager gm = GrammarFixture.gm();
		assertEquals("mnn", gm.toPhoneticRead(new String[] {"mnn"}, false));
		// false keeps the consonants, and true gives the vocalized word.
		assertEquals("ménèn", gm.toPhoneticRead(new String[] {"mnn"}, true));
		assertEquals("dj", gm.toPhoneticRead(new String[] {"d_"}, false));
		assertEquals("nefer", gm.toPhoneticReadWithGlobalApproach(new String[] {"nfr"}, false));
		assertEquals("neferé", gm.toPhoneticReadWithGlobalApproach(new String[] {"nfr"}, true));
		// The global approach vocalizes nfr but gives "" for mnn.
		assertEquals("", gm.toPhoneticReadWithGlobalApproach(new String[] {"mnn"}, false));
	}

	@Test
	public void phoneticComplementsAreRemoved() throws Exception {
		GrammarManager gm = GrammarFixture.gm();
		// With a consonant count of 2, "mnn" loses its complement to "mn", "r3" becomes "", and an
		// empty input array gives null.
		assertArrayEquals(new String[] {"mn", ""},
				gm.toEpuratePhoneticComplementFromSequence(new String[] {"mnn", "r3"}, 2, Phonogram.getAllPhonograms(), gm.getArgs()));
		assertNull(gm.toEpuratePhoneticComplementFromSequence(new String[0], 2, Phonogram.getAllPhonograms(), gm.getArgs()));

		SequenceFormatManager sfm = new SequenceFormatManager(new String[] {"Y5_N35", "F35_D21"}, IGlobals.ANALYSE_FROM_SIGNS, GrammarFixture.args());
		// With ANALYSE_FROM_SIGNS each sequence's format loses its complement: Y5_N35 gives
		// [BILITERE] and F35_D21 gives [TRILITERE].
		assertArrayEquals(new String[] {"[BILITERE]", "[TRILITERE]"}, sfm.getListSequenceFormat());
		// a sequence with no biliteral gets no result from the one before it
		assertNull(new SequenceFormatManager(new String[] {"Y5_N35", "G17_D21"}, IGlobals.ANALYSE_FROM_SIGNS, GrammarFixture.args()).getListSequenceFormat());
		// a lone biliteral has no supported format to remove a complement from
		assertNull(new SequenceFormatManager(new String[] {"Y5"}, IGlobals.ANALYSE_FROM_SIGNS, GrammarFixture.args()).getListSequenceFormat());
		// Mode 0 keeps both signs' formats, with nothing removed.
		assertArrayEquals(new String[] {"[BILITERE][UNILITERE]"}, new SequenceFormatManager(new String[] {"Y5_N35"}, 0, GrammarFixture.args()).getListSequenceFormat());
	}

	@Test
	public void formatChecks() throws Exception {
		GrammarManager gm = GrammarFixture.gm();
		// The unknown sequence ZZ9 prints as " ? " after the known format.
		assertEquals("[BILITERE][UNILITERE] ? ", gm.toGrammaticalSequence(new String[] {"Y5_N35", "ZZ9"}));
		assertTrue(gm.isTCorrectFormat("s^nd_", false));
		assertFalse(gm.isTCorrectFormat(".t", false));
		assertFalse(gm.isTCorrectFormat("m?n", false));
		// The second argument set to true makes "m?n" pass where false rejects it.
		assertTrue(gm.isTCorrectFormat("m?n", true));
		assertEquals(Arrays.asList("h_", "n"), gm.getEachTransliterationValue("h_.tn"));
		// The asserted values keep the two-character forms h_ and s^, and drop ".t" and "x" for
		// these inputs; the empty string gives an empty list.
		assertEquals(Arrays.asList("s^", "n"), gm.getEachTransliterationValue("s^xn"));
		assertTrue(gm.getEachTransliterationValue("").isEmpty());
	}
}
