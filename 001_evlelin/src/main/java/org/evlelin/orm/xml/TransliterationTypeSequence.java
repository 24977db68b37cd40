/*
 * Pronunciations of one transliteration in read order. DAL.getAllPronunciationFromTransliteration
 * returns getPronunciation, a new array on each call.
 */
package org.evlelin.orm.xml;

import java.util.ArrayList;

/**
 * Holds the Pronunciation elements of a transliteration.
 */
public class TransliterationTypeSequence {

	private ArrayList<Pronunciation> _pronunciationList = new ArrayList<Pronunciation>();

	public void addPronunciation(Pronunciation pronunciation) {
		_pronunciationList.add(pronunciation);
	}

	public Pronunciation[] getPronunciation() {
		return _pronunciationList.toArray(new Pronunciation[_pronunciationList.size()]);
	}

	public void removeAllPronunciation() {
		_pronunciationList.clear();
	}
}
