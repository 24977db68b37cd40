/*
 * Serializable holder for one sign's transliteration: a value array, a type, a designation and a
 * growing list of pronunciations. The getters hand back the stored array and Vector themselves, so
 * changes by callers show here.
 */
package org.evlelin.impl.grammar.model;

import java.io.Serializable;
import java.util.Vector;

import org.evlelin.impl.grammar.IGlobals;

public class Transliteration implements Serializable, IGlobals
{
	/*ATTRIBUTES*/
	private String [] value;
	/**
	 * Stays 1 unless setType is called.
	 */
	private int type = 1;
	private String conventionnal_designation;
	/**
	 * Created empty for each instance so add works at once; Sign casts each entry to a String
	 * array and reads element 0.
	 */
	private Vector pronunciation = new Vector();

	/*METHODES*/
	public Transliteration()
	{
	}


	public void setConventionnalDesignation(String c)
	{
		this.conventionnal_designation = c;
	}

	public void setType(int i)
	{
		this.type = i;
	}

	public boolean add(Object pronunc)
	{
		return pronunciation.add(pronunc);
	}

	public Vector getPronunciation()
	{
		return this.pronunciation;
	}

	/**
	 * Return a transliteration value.
	 * @return String*/
	public String[] getValue()
	{
		return this.value;
	}

	/**
	 * Set a transliteration value.
	 * @return void*/
	public void setValue(String[] val)
	{
		this.value = val;
	}
}
