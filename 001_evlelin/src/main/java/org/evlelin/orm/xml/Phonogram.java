package org.evlelin.orm.xml;

/**
 * A phonogram of phonogram.xml: its sign list and its type, 1 uniliteral, 2 biliteral, 3
 * triliteral.
 */
public class Phonogram {

	private SignListType _signList;

	/**
	 * Stays 0 until setPhonogramType; the Castor descriptor marks PhonogramType as required.
	 */
	private long _phonogramType;

	public SignListType getSignList() {
		return _signList;
	}

	public void setSignList(SignListType signList) {
		this._signList = signList;
	}

	public long getPhonogramType() {
		return _phonogramType;
	}

	public void setPhonogramType(long phonogramType) {
		this._phonogramType = phonogramType;
	}
}
