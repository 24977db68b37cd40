/*
 * Checks Syllable's vowel insertion: word() builds a Syllable from bracketed letters and applies
 * the vowels it computes, so each assertion pairs an input with its reading.
 */
package org.evlelin.impl.grammar.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class SyllableTest {

	private static String word(String s) {
		Syllable syllable = new Syllable(s);
		return syllable.insertVowels(syllable.getVowelsToInsert());
	}

	@Test
	public void vowelsGoBetweenConsonants() {
		assertEquals("ménèn", word("[m][n][n]"));
		assertEquals("mé", word("[m]"));
		assertEquals("méh", word("[m][h]"));
		assertEquals("mèn", word("[m][n]"));
	}

	@Test
	public void aWordWithVowelsOnlyEndsWithE() {
		assertEquals("mane", word("[m][a][n]"));
		assertEquals("a", word("[a]"));
	}
}
