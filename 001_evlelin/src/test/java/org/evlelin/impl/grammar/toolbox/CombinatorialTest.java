/*
 * Checks Combinatorial's two enumerations: combinations of n letters keep input order and are
 * empty when n exceeds the length; permutations come from adjacent swaps, end on the starting
 * order, and a single letter gives none.
 */
package org.evlelin.impl.grammar.toolbox;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CombinatorialTest {

	@Test
	public void combinationsOfNLetters() {
		assertEquals(Arrays.asList("ab", "ac", "bc"), Collections.list(Combinatorial.allCombinations("abc", 2)));
		assertEquals(Arrays.asList("abc"), Collections.list(Combinatorial.allCombinations("abc", 3)));
		assertTrue(Collections.list(Combinatorial.allCombinations("abc", 4)).isEmpty());
	}

	@Test
	public void permutationsByAdjacentSwaps() {
		assertEquals(Arrays.asList("bac", "bca", "cba", "cab", "acb", "abc"), Collections.list(Combinatorial.allPermutations("abc")));
		assertTrue(Collections.list(Combinatorial.allPermutations("a")).isEmpty());
	}
}
