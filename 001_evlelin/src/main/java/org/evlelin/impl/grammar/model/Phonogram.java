package org.evlelin.impl.grammar.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.IGlobals;

public class Phonogram implements Serializable, IGlobals
{
	/*ATTRIBUTES*/
	static Logger log = Logger.getLogger(Phonogram.class);

	private Vector signList;
	private long typePhonogram;
	private String hieroglyph, transliterationValues;
	/**
	 * Every Phonogram ever constructed is registered here and never removed.
	 */
	private static Vector phonogramInstances = new Vector();
	private static Phonogram[] extractedPhonograms;
	private static HashMap<String, String> listPhonograms = new HashMap<String, String>();
	private static HashMap<String, Object []> listSortedPhonograms = new HashMap<String, Object []>();
	/**
	 * Counts for types 1, 2 and 3 at indices 0, 1 and 2.
	 */
	private static int [] numberOfPhonogramsByType = new int[NUMBER_OF_TYPE_OF_PHONOGRAMS];

	/*METHODES*/
	public Phonogram()
	{
		signList = new Vector();
		// Registration happens in the constructor, so building a Phonogram adds it to every
		// by-type query.
		phonogramInstances.add(this);
	}

	/**
	* return all phonograms of grammar rules of the given type
	* @param t the phonogram type: 1 unilitere, 2 bilitere, 3 trilitere, 4 all
	* @return an array of Phonogram objects
	*/
	public static Phonogram [] getPhonogramsByType(int t)
	{
		Vector phonogramsByType = new Vector();

		for(int i = 0; i < phonogramInstances.size(); i++)
		{
			Phonogram phonogram = (Phonogram)phonogramInstances.get(i);
			// Type 4 matches every instance; any other value outside 1 to 3 yields an empty array.
			if((t != ALL && phonogram.typePhonogram == t) || (t == ALL))
				phonogramsByType.add(phonogram);
		}

		// The result is also kept in the shared static field that isPhonogram reads.
		extractedPhonograms = new Phonogram[phonogramsByType.size()];
		phonogramsByType.toArray(extractedPhonograms);
		
		return extractedPhonograms;
	}

	/**
	* return a sorted map of phonograms
	* @return a sorted map of {transliteration values, image icon}
	*/
	public static TreeMap<String, Object []> getAllSortedPhonograms()
	{
		// Shallow copy: the map is new, the arrays inside are shared.
		return new TreeMap<String, Object []>(listSortedPhonograms);
	}

	/**
	* return a map of phonograms with their type
	* @return a map of string
	*/
	public static HashMap<String, String> getAllPhonograms()
	{
		return listPhonograms;
	}

	/**
	* @return the object Sign whose id is passed in parameter
	*/
	public static Sign getInformation(String id)
	{
		return Sign.getSeek().get(id);
	}

	/**
	* return the phonogram type of the phoneme passed in parameter
	* @param phoneme the transliteration value of a sign
	* @return int
	*/
	public static int isPhonogram(String phoneme)
	{
		int type = -1;
		// Called only to refill extractedPhonograms with all instances.
		getPhonogramsByType(ALL);
		for(int i = 0; i < extractedPhonograms.length; i++)
		{
			Vector<String> signs = extractedPhonograms[i].getSignList();
			for(int j = 0; j < signs.size(); j++)
			{
				if(signs.get(j).equals(phoneme))
				{
					type = (int)extractedPhonograms[i].typePhonogram;
					// Stops at the first match, so the earliest registered phonogram wins when a
					// phoneme is listed twice.
					break;
				}
			}

			if(type > -1)
				break;
		}

		// Returns -1 when no phonogram lists the phoneme.
		return type;
	}

	public Vector getSignList()
	{
		return this.signList;
	}

	public void setHieroglyph(String hier)
	{
		this.hieroglyph = hier;
	}
	
	public void setTransliterationValues(String translVal)
	{
		this.transliterationValues = translVal;
	}

	/**
	 * Call after setHieroglyph, setTransliterationValues and all add calls, since only the signs
	 * already in the list get registered.
	 */
	public void setTypePhonogram(long n, String graphPath)
	{
		this.typePhonogram = n;
		// Every sign of this phonogram shares this single array. A null graphPath is joined as the
		// text "null".
		Object [] sortedValue = {this.transliterationValues, new ImageIcon(graphPath + this.hieroglyph)};

		for(int i = 0; i < signList.size(); i++)
		{
			if(n == UNILITERE)
			{
				listPhonograms.put(signList.get(i).toString(), "UNILITERE");
				// Throws NullPointerException if setHieroglyph was not called first.
				if(!hieroglyph.contains("TODO"))
					{
					  // The type prefix keeps one sign of different types apart and groups the
					  // sorted map by type.
					  listSortedPhonograms.put("1_"+signList.get(i).toString(), sortedValue);
						// Counts once per call, so a repeated sign or call raises the count though
						// the map key is overwritten.
						numberOfPhonogramsByType[0]++;
					  }
				
			}

			if(n == BILITERE)
			{
				listPhonograms.put(signList.get(i).toString(), "BILITERE");
				if(!hieroglyph.contains("TODO"))
					{
					  listSortedPhonograms.put("2_"+signList.get(i).toString(), sortedValue);
						numberOfPhonogramsByType[1]++;
					}
				
			}

			if(n == TRILITERE)
			{
				listPhonograms.put(signList.get(i).toString(), "TRILITERE");
				if(!hieroglyph.contains("TODO"))
					{
					  listSortedPhonograms.put("3_"+signList.get(i).toString(), sortedValue);
						numberOfPhonogramsByType[2]++;
					}
				
			}

		}
	}

	public boolean add(Object sign)
	{
		return signList.add(sign);
	}

	public static int[] getNumberOfPhonogramsByType()
	{
		return numberOfPhonogramsByType;
	}
}
