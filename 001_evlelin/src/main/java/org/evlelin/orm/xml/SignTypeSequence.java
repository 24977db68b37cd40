/*
 * Wrapper between a sign and its Transliteration; DAL.getTransliterationFromSign reads through it.
 */
package org.evlelin.orm.xml;

/**
 * Holds the Transliteration of a sign.
 */
public class SignTypeSequence {

	private Transliteration _transliteration;

	public Transliteration getTransliteration() {
		return _transliteration;
	}

	public void setTransliteration(Transliteration transliteration) {
		this._transliteration = transliteration;
	}
}
