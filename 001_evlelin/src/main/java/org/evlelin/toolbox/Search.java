package org.evlelin.toolbox;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Search 
{
	
	static Logger log=Logger.getLogger(Search.class);
	private static Matcher matcher;

	/**
	 * Fonction de recherche d'une valeur d' apres une valeur Source.
	 * @param source
	 * @param textToFind
	 * @return vrai ou faux
	 */
	public static boolean valueExist(String[] source, String[] textToFind) 
	{
		// Counts each source entry found in textToFind once, so the check below passes only
		// when every source entry is found.
		int compt = 0;
		for(int i=0; i<source.length; i++)
		{
			for(int j=0; j< textToFind.length; j++)
			{
				if (source[i].equals(textToFind[j]))
				{
					compt++;
					break;
				}
			}
		}
		// An empty source always returns true because 0 == 0.
		if(compt == source.length){
			return true;
		}
		else{
			return false;
		}
	}
	/**
	 * Recherche d'une valeur d'apres un tableau de Valeur
	 * @param name
	 * @param semblable
	 * @return
	 */
	public static boolean valueExist(String name, String[] semblable) {
		boolean  found = false;
		for (int i=0; i<semblable.length; i++)
		{
			
			if (name.equals(semblable[i]))
			{
				found = true;
				break;
			}
		}
		return found;
	}
	/**
	 * Recherche dans un texte une carcactère Non alphanumérique
	 * @param text
	 * @return
	 */
	public static boolean isContainsNoAlphaNumericCaracters(String text) 
	{
		// Keeps the matcher in a shared static field so getMatch can show where the match was
		// found; calls from several threads overwrite each other.
		Pattern p = Pattern.compile("[^\\w]");
		matcher = p.matcher(text);
		return matcher.find();
	}
	
	public static int countSequence(String pattern,String text)
	{
		// literal match; limit -1 keeps trailing empty parts so occurrences at the end are counted
		return text.split(Pattern.quote(pattern), -1).length-1;
	
		}
	
	public static Matcher getMatch()
	{
		return matcher;
	}
}
