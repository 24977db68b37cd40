/*
 * A sign's transliteration values in read order, an integer type, a conventional designation and
 * the sequence of pronunciations. getValue copies the values into a new array on each call.
 */
package org.evlelin.orm.xml;

import java.util.ArrayList;

/**
 * The values of a sign, its type (consonant or semi-consonant), its conventional designation and
 * its pronunciations.
 */
public class TransliterationType {

	private ArrayList<String> _valueList = new ArrayList<String>();

	private int _type;

	/**
	 * An int _type is 0 by default and cannot show that it is absent, so this flag records whether
	 * setType was called. deleteType clears only the flag, and getType still returns the last
	 * value set.
	 */
	private boolean _has_type;

	private String _conventionnal_designation;

	private TransliterationTypeSequence _transliterationTypeSequence;

	public void addValue(String value) {
		_valueList.add(value);
	}

	public String[] getValue() {
		return _valueList.toArray(new String[_valueList.size()]);
	}

	public void removeAllValue() {
		_valueList.clear();
	}

	public int getType() {
		return _type;
	}

	public void setType(int type) {
		this._type = type;
		this._has_type = true;
	}

	public boolean hasType() {
		return _has_type;
	}

	public void deleteType() {
		this._has_type = false;
	}

	public String getConventionnal_designation() {
		return _conventionnal_designation;
	}

	public void setConventionnal_designation(String conventionnal_designation) {
		this._conventionnal_designation = conventionnal_designation;
	}

	public TransliterationTypeSequence getTransliterationTypeSequence() {
		return _transliterationTypeSequence;
	}

	public void setTransliterationTypeSequence(TransliterationTypeSequence transliterationTypeSequence) {
		this._transliterationTypeSequence = transliterationTypeSequence;
	}
}
