package org.evlelin.impl.grammar.model;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.IGlobals;
import org.evlelin.impl.grammar.toolbox.ConversionToolbox;
import org.evlelin.impl.grammar.toolbox.StringToolbox;

public class Syllable implements IGlobals
{
	/*ATTRIBUTES*/
	static Logger log = Logger.getLogger(Syllable.class);
	private String[] syllable;
	
	/*METHODES*/
	public Syllable(String s)
	{
		// A trailing "]" gives no empty last part, so "[b][n]" splits into "[b" and "[n".
		syllable = s.split("\\]");

		for(int i = 0; i < syllable.length; i++)
			syllable[i] = syllable[i] +"]";
	}

	/** 
	* Check whether the string passed in parameter is a vowel.
	* @param String
	* @return boolean
	*/
	public boolean isContainsVowels(String c)
	{
		boolean find = false;

		// vo is used as it stands; matching is exact and case-sensitive.
		for(int i = 0; i < vo.length; i++)
		{
			if(c.equals(vo[i]))
			{
				find = true;
				break;
			}
		}

		return find;
	}

	/**
	* Check the type of vowels to insert and return vowels
	* @return Vector of {position, vowel}
	*/
	public Vector getVowelsToInsert()
	{
		Vector tmp = new Vector();
		int n = 0, cpt = 0;

		for(int i = 0; i < syllable.length; i++)
		{			
			// Between two parts with no vowel, a vowel goes right after part i. cpt shifts later
			// positions past vowels already inserted.
			if(i < syllable.length - 1 && !isContainsVowels(syllable[i]) && !isContainsVowels(syllable[i+1]))
				tmp.add(new Object[]{i+1+(cpt++), getVowelValue(i)});
			else if(syllable.length == 1 && !isContainsVowels(syllable[i]))
				tmp.add(new Object[]{i+1+(cpt++), getVowelValue(i)});
			else if(!isContainsVowels(syllable[i]))
				n++;
		}
			
		// A vowel is added at the end only if no other vowel was inserted and some part has no
		// vowel.
		if(tmp.size() == 0 && n > 0) // la syllabe se termine par une consonne (1 ou + consonnes)
			tmp.add(new Object[]{syllable.length, exceptionnalVo}); // ajouter e après la dernière cosonne
		
		return tmp;
	}

	/**
	* Insert vowels into syllables.
	* @param vw vowels to insert, as {position, vowel}
	* @return String
	*/
	public String insertVowels(Vector vw)
	{
		StringBuffer returnSyllable = new StringBuffer();
		// The result holds every part plus one slot for each inserted vowel.
		String [] temp = new String[syllable.length + vw.size()];
		
		for(int i = 0; i < vw.size(); i++)
		{
			Object [] tmp = (Object[])vw.get(i);
			// Positions must be distinct and below temp.length, or a vowel is overwritten or the
			// array index is out of bounds.
			temp[ConversionToolbox.objectToInt(tmp[0])] = (String)tmp[1];
		}

		// The original parts fill the empty slots in order.
		for(int i = 0, j=0; i < temp.length; i++)
		{
			if(temp[i] == null)
				temp[i] = syllable[j++];
		}
		
		for(int i = 0; i < temp.length; i++)
			temp[i] = StringToolbox.purifiedString(temp[i], new String[]{"[", "]"});
		
		for(int i = 0; i < temp.length; i++)
			returnSyllable.append(temp[i]);
		
		return returnSyllable.toString();
	}

	/**
	* Return the vowel to insert after the part at index n.
	*/
	private String getVowelValue(int n)
	{
		String r = "é";
		
		// After the last part the vowel stays the default "é".
		if(n+1 > syllable.length - 1)
			r = "é";
		
		// Before a final part containing "h" the vowel is "é"; before any other final part it is
		// "è".
		if(n+1 == syllable.length - 1 && isFinalH(syllable[n+1]))
			r = "é";
		
		if(n+1 == syllable.length - 1 && !isFinalH(syllable[n+1]))
			r = "è";

		return r;
	}

	/**
	* Return true if the part contains the 'h' letter
	* @param String
	* @return boolean
	*/
	private boolean isFinalH(String n)
	{
		// Matches "h" anywhere in the part, not only at its end.
		if(n.contains("h"))
			return true;

		return false;
	}
}
