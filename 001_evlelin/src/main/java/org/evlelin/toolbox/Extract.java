package org.evlelin.toolbox;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Extract 
{
	
	/**
	 * Extraire du texte sous forme de caractere non Alphanumérique
	 * @param name
	 * @return text
	 */
	public static String[] extractedNoAlphaNumericCaracters(String name) 
	{
		Matcher matcher;
		String[] text;
		// Matches one character that is not a letter, digit or underscore; each match becomes a
		// one-character entry. Example: "a-b c" gives ["-", " "]. No match gives an empty array.
		Pattern p = Pattern.compile("[^\\w]");
		matcher = p.matcher(name);
		Vector<String> array = new Vector<String>();
		while (matcher.find()) 
		{
			array.add(name.substring(matcher.start(), matcher.end()));
		}
		text = new String[array.size()];
		for (int i=0;i<array.size();i++)
		{
			text[i] = array.get(i);
		}
		return text;
	}
}
