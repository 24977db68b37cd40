package org.evlelin.impl.grammar.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Sign implements Serializable
{
	/*ATTRIBUTES*/
	static Logger log = Logger.getLogger(Sign.class);
	private String id;
	private String hieroglyph = "";
	private String identification;
	private Transliteration transliteration;
	private static Vector signInstances = new Vector();
	private static HashMap<String, Sign> seek = new HashMap<String, Sign>();

	/*METHODES*/
	public Sign()
	{
		// Every Sign ever constructed is registered here, even one without an id.
		signInstances.add(this);
	}

	/**
	* return the index of sign, an integer.
	* @param sign id
	* @return int
	*/
	public static int readById(String sign_id)
	{
		// Returns -1 when no sign has that id; a sign with a null id throws NullPointerException.
		int indice = -1;

		for(int i = 0; i < signInstances.size(); i++)
		{
			if(((Sign)signInstances.get(i)).getId().equals(sign_id))
			{
				indice = i;
				break;
			}
		}

		return indice;
	}

	/**
	* return the distinct conventional pronunciations of the phoneme passed in parameter.
	* @param phoneme of unilitere, bilitere or trilitere
	* @return Vector
	*/
	public static Vector getConventionalPronunciationFromTransliterationValue(String transliterationValue)
	{
		Vector pronuncTmp = new Vector();

		for(int i = 0; i < signInstances.size(); i++)
		{
			Sign sign = (Sign)signInstances.get(i);
			// Every registered sign needs a transliteration with a non-null value array, or this
			// throws.
			String [] tmp = sign.getTransliteration().getValue();
			if(isValueFind(tmp, transliterationValue))
			{
				Vector pronuncArray = sign.getTransliteration().getPronunciation();
				for(int j = 0; j < pronuncArray.size(); j++)
				{
					String [] p = (String[])pronuncArray.get(j);
					// Only the first element of each pronunciation array is kept.
					pronuncTmp.add(p[0]);
				}
			}
		}

		// Removes duplicates, but the HashSet loses the original order.
		Set set = new HashSet(pronuncTmp);
		pronuncTmp = new Vector(set);

		return pronuncTmp;
	}

	/**
	* return the transliteration values of the sign whose id is passed in parameter.
	* @param id of sign
	* @return String[]
	*/
	public static String[] getTransliterationFromSign(String id)
	{
		String[] val = null;

		// With no break, the last sign with this id wins; null when none matches.
		for(int i = 0; i < signInstances.size(); i++)
		{
			Sign sign = (Sign)signInstances.get(i);
			if(sign.getId().equals(id))
				val = sign.getTransliteration().getValue();
		}

		return val;
	}

	/**
	* return the sign id whose transliteration value existe, a vector.
	* @param the transliteration value of sign
	* @return Vector
	*/
	public static Vector getIdSignFromTransliteration(String valueTranslit)
	{
		Vector signTmp = new Vector();

		// Null or empty input gives an empty vector without scanning.
		if(valueTranslit != null && !valueTranslit.equals(""))
		{
			for(int i = 0; i < signInstances.size(); i++)
			{
				Sign sign = (Sign)signInstances.get(i);
				String [] tmp = sign.getTransliteration().getValue();
				if(isValueFind(tmp, valueTranslit))
					signTmp.add(sign.getId());
			}
		}

		return signTmp;
	}

	/**
	* Return the sign id.
	* @return String
	*/
	public String getId()
	{
		return this.id;
	}

	/**
	 * Set an id for every sign
	 * @param String
	 * @return void*/
	public void setId(String id)
	{
		this.id = id;
		// A later sign with the same id replaces the earlier one in this map, though both stay in
		// signInstances.
		this.seek.put(id, this);
	}

	/**
	 * Set the identification of every sign.
	 * @param String
	 * @return void */
	public void setIdentification(String i)
	{
		this.identification = i;
	}

	/**
	 * Set a transliteration for every sign.
	 * @param object Transliteration
	 * @return void */
	public void setTransliteration(Transliteration t)
	{
		this.transliteration = t;
	}

	/**
	 * Return a transliteration
	 * @return Transliteration*/
	public Transliteration getTransliteration()
	{
		return this.transliteration;
	}	

	public static void setSignInstances(Vector signInstances)
	{
		// Replaces the registry used by all lookups; seek is not updated.
		Sign.signInstances = signInstances;
	}

	/**
	 * Return an hieroglyph.
	 * @return String */
	public String getHieroglyph()
	{
		return this.hieroglyph;
	}

	/**
	 * Set an hieroglyph.
	 * @return void */
	public void setHieroglyph(String hieroglyph)
	{
		this.hieroglyph = hieroglyph;
	}

	/**
	 * Return a sign identification.
	 * @return String
	 */
	public String getIdentification()
	{
		return this.identification;
	}

	/**
	 * Return all sign instances.
	 * @return Vector
	 */
	public static Vector getSignInstances()
	{
		return signInstances;
	}

	/**
	 * Return signs assigned to their ids.
	 * @return HashMap
	 */
	public static HashMap<String, Sign> getSeek()
	{
		return seek;
	}

	/**
	 * Check if the value in parameter exists in the array.
	 * @param String[]
	 * @param String
	 * @return boolean
	 */
	private static boolean isValueFind(String[] tmpArray, String value)
	{
		boolean find = false;

		for(int i = 0; i < tmpArray.length; i++)
		{
			// An entry equal to null throws NullPointerException.
			if(tmpArray[i].equals(value))
			{
				find = true;
				break;
			}
		}

		return find;
	}
}
