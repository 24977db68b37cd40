package org.evlelin.impl.grammar.toolbox;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;

public class StringToolbox {

	/**
	 * To change encoding of a String
	 * @param str
	 * @param encoding
	 * @return
	 * @throws ExceptionManager
	 */
	public static String toSpecificEncoding(String str, String encoding) throws ExceptionManager
	{
		byte[] newStrTab = null;
		
		try
		{
			// The bytes come from the platform default charset and are then decoded as encoding,
			// so the text changes whenever the two differ.
			newStrTab = str.getBytes();
			str = new String(newStrTab, encoding);
		}
		catch(UnsupportedEncodingException uee)
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, uee.getMessage(), uee);
		}
		
		return str;
	}
	
	/**
	 * To transform simply char to string
	 * @param a
	 * @return
	 */
	public static String charToString(char a)
	{			
		return new String(new StringBuffer().append(a));
	}
	
	/**
	 * Return a String from witch we remove an array of String Separators 
	 * @param s
	 * @param m
	 * @return
	 */
	public static String purifiedString(String s, String m[])
	{
		String result = s;
		
		for(int i=0; i<m.length; i++)
		{
			// Removals run in array order, so one removal can join text that a later separator
			// then matches.
			result = result.replace(m[i], "");
		}
		
		return result;
	}
	
	/**
	 * Return an Array of String from witch we remove an array of String Separators 
	 * @param s
	 * @param m
	 * @return
	 */
	public static String[] purifiedString(String[] s, String m[])
	{
		String[] destArray = null;
		
		// A null or empty array gives null, not an empty array.
		if(s!=null&&s.length>0)
		{
			destArray = new String[s.length];
			for(int i=0; i<s.length; i++)
			{
				String temp = s[i];
				for(int i2=0; i2<m.length; i2++)
				{
					temp = temp.replace(m[i2], "");
				}
				destArray[i] = temp;
			}
		}
		
		return destArray;
	}
	
	/**
	 * Return an Array of String with no double values
	 * @param s
	 * @return
	 */
	public static String[] stringListWithNoDouble(String[] s)
	{
		Set set = null;
		
		// Null or empty input returns null; HashSet does not keep the input order.
		if(s!=null&&s.length>0)
		{
			 set = new HashSet();
			 for(int i=0; i<s.length; i++)
				 set.add(s[i]);
		}
		
		if(set==null)
			return null;
		
		return (String[])set.toArray(new String[set.size()]);
	}

}
