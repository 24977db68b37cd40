package org.evlelin.impl.grammar.phonetic_complement;

import static org.junit.Assert.*;

import org.evlelin.impl.grammar.GrammarFixture;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.model.Phonogram;
import org.junit.Test;

/**
 * The removal rules: a uniliteral that repeats a sound of its neighbouring biliteral or
 * triliteral goes, in a supported format only.
 */
public class PhoneticComplementTest {

	/**
	 * The number is the size of the sign group to keep: 2 for a biliteral, 3 for a triliteral.
	 * With 1 the result is empty.
	 */
	private static String epurate(int number, String transliteration) throws Exception {
		GrammarManager gm = GrammarFixture.gm();
		return new PhoneticComplement(number, Phonogram.getAllPhonograms(), gm.getSignInfo(), gm.getArgs()).processTransliteration(transliteration);
	}

	@Test
	public void complementsAroundABiliteral() throws Exception {
		assertEquals("mn", epurate(2, "mnn"));
		assertEquals("mn", epurate(2, "mmn"));
		assertEquals("mn", epurate(2, "mmnn"));
		assertEquals("wrw", epurate(2, "wrrw"));
		// the first step keeps a group that grew over a special character whole
		GrammarManager gm = GrammarFixture.gm();
		// The first step returns a list of String arrays, and the first entry of the first array
		// is the kept group, which here still holds the ')'.
		assertEquals("h)", ((String[]) new PhoneticComplement(2, Phonogram.getAllPhonograms(), gm.getSignInfo(), gm.getArgs()).processTransliterationFirstStep("h)pr").get(0))[0]);
	}

	@Test
	public void complementsAfterATriliteral() throws Exception {
		assertEquals("nfr", epurate(3, "nfrr"));
		assertEquals("nfr", epurate(3, "nfrfr"));
		assertEquals("h)pr", epurate(3, "h)prr"));
	}

	/**
	 * The timeout stops the test if the search over an unsupported input keeps running.
	 */
	@Test(timeout = 20000)
	public void unsupportedFormatsAndShortWindowsGiveNothing() throws Exception {
		// An empty result means that no removal applies. It is not an error.
		assertEquals("", epurate(2, "r3"));
		assertEquals("", epurate(2, "nbnb"));
		assertEquals("", epurate(1, "mnn"));
		// a lone biliteral has no supported sub-format
		assertEquals(0, new PhoneticComplementAlternativAlgorithm(GrammarFixture.args()).epurate(new String[] {"mn"}, 2, Phonogram.getAllPhonograms()).length);
	}
}
