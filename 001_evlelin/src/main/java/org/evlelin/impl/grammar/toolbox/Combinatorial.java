package org.evlelin.impl.grammar.toolbox;

import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Combinatorial {

	final static Logger log = Logger.getLogger(Combinatorial.class);
	
	/**
	 * The String is completed with zeros (used in binary numbers) 
	 * @param number
	 * @param nbOfPositions
	 * @return
	 */
	private static String completeByZeros(String number, int nbOfPositions)
	{
		StringBuffer buffTemp = new StringBuffer(number);
		// The padding is to the left, so bit i of the padded string lines up with
		// letters.charAt(i); a longer input gets no zeros.
		long nbOfZeros = nbOfPositions - buffTemp.length();
		while(nbOfZeros>0)
		{
			buffTemp.insert(0,"0");
			nbOfZeros--;
		}
		return buffTemp.toString();
	}
		
	/**
	 * Number of 1 in a String 
	 * @param number
	 * @return
	 */
	private static int numberOf1(String number)
	{
		int nbOfUn = 0;
		
		for(int i=0; i<number.length(); i++)
		{
			if(number.charAt(i)=='1') nbOfUn++;
		}
		
		return nbOfUn;
	}
	
	/**
	 * In a given predicate, replace one by the corresponding initialString Character
	 * @param predicate
	 * @param initialString
	 * @return
	 */
	private static String replaceNumbersByElements(String predicate, String initialString)
	{
		StringBuffer buff = new StringBuffer();
		int nbLoop = initialString.length();
		// Each position with any character other than '0' keeps the letter; the predicate must be
		// at least as long as initialString.
		for(long i=0; i<nbLoop; i++)
		{
			String ch = "";
			if(predicate.charAt((int)i)!='0') ch = ""+initialString.charAt((int)i);
			buff.append(ch);
		}
		
		return buff.toString();
	}
	
	/**
	 * This method returns all combinations of n letters 
	 * @param letters
	 * @param nbFinal
	 * @return Enumeration
	 */
	public static Enumeration allCombinations(String letters, int nbFinal)
	{
		// Number of letters
		int nbLetters = letters.length();

		// Max number of combination possible
		double nbPossibilities = Math.pow(2, nbLetters);

		// Capacity is 2^n, so the bitmask loop only works for letter strings short enough that 2^n
		// fits in an int and a long; about 30 letters already makes this list huge.
		Vector v = new Vector((int)nbPossibilities);

		// Masks run from 2^n-1 down to 1, so the empty subset is never produced and the first mask
		// is "all letters"; for "abc" with nbFinal 2 the order is "ab", "ac", "bc" (masks 110,
		// 101, 011 after padding).
		for(long l=(long)nbPossibilities-1; l>0; l--)
		{
			// Get the corresponding binary value
			String nb = Long.toBinaryString(l);
			
			// Complete by the missing zero
			nb = completeByZeros(nb, nbLetters);
			
			// We check that the number of letters is the expected one
			if(nbFinal==numberOf1(nb))
			{
				String combination = replaceNumbersByElements(nb, letters);
				v.add(combination);
			}
		}
		
		return v.elements();
	}
	
	/**
	 * Used internally - permits to swap two characters in a String on one parameterized position)
	 * @param initialWord
	 * @param letter1
	 * @param letter2
	 * @return
	 */
	private static String symbolsPermutation(String initialWord, int letter1, int letter2)
	{
		int start = 0;
		int length = initialWord.length();
		char[] ref = initialWord.toCharArray();
		
		// Out of range or equal indexes leave the word unchanged, and a copy of it is returned.
		if(letter1>=start && letter1<length && letter2>=start && letter2<length && letter2!=letter1)
		{
			ref = initialWord.toCharArray();
			char lastLetter = initialWord.charAt(letter1);
			ref[letter1]=initialWord.charAt(letter2);
			ref[letter2]=lastLetter;
		}
				
		return String.valueOf(ref);
	}
	
	/**
	 * This method returns all permutations of n letters
	 * @param initialWord
	 * @return Enumeration
	 */
	public static Enumeration allPermutations(String initialWord)
	{
		String changedWord = initialWord;
		int length = changedWord.length();
		// Max number of permutations possible
		int maxNbOfCombinations = length*(length -1);
		
		Vector v = new Vector(maxNbOfCombinations);
		
		int permuteLetter = 0;
		// This yields length*(length-1) adjacent swaps, not every permutation, and the list may
		// hold duplicates; for "abc" it gives 6 entries.
		for(int l = 0; l<maxNbOfCombinations; l++)
		{
			// For a one-letter word maxNbOfCombinations is 0, so the loop never runs and this
			// modulo by zero is never reached.
			permuteLetter = l % (length-1);
			changedWord = symbolsPermutation(changedWord, permuteLetter, permuteLetter+1);
			v.add(changedWord);
		}
		
		return v.elements();
	}
}
