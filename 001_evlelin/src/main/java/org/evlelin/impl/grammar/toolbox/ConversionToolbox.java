package org.evlelin.impl.grammar.toolbox;

import java.util.ArrayList;

public class ConversionToolbox {

	/**
	 * Return the elements of the list as strings; a null list gives null.
	 * @param list
	 * @return String[]
	 */
	public static String[] arrayListToStringList(ArrayList list)
	{
		if(list==null)
			return null;

		String[] result = new String[list.size()];
		// An element that is not a String throws ClassCastException.
		for(int i=0; i<list.size(); i++)
			result[i] = (String)list.get(i);

		return result;
	}

	/**
	 * Return the int value of an Integer, or of its text.
	 * @param o
	 * @return int
	 */
	public static int objectToInt(Object o)
	{
		// Null throws NullPointerException; text such as "1.5" throws NumberFormatException.
		return Integer.parseInt(o.toString());
	}
}
