/*
 * Castor root for phonogram.xml that keeps phonograms in read order; each getPhonogram call copies
 * them into a new array.
 */
package org.evlelin.orm.xml;

import java.util.ArrayList;

/**
 * The root element of phonogram.xml.
 */
public class Phonograms {

	private ArrayList<Phonogram> _phonogramList = new ArrayList<Phonogram>();

	public void addPhonogram(Phonogram phonogram) {
		_phonogramList.add(phonogram);
	}

	public Phonogram[] getPhonogram() {
		return _phonogramList.toArray(new Phonogram[_phonogramList.size()]);
	}

	public void removeAllPhonogram() {
		_phonogramList.clear();
	}
}
