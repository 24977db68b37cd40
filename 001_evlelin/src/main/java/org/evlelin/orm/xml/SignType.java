/*
 * Bean for one sign, holding id, hieroglyph and identification strings plus the SignTypeSequence
 * that wraps its Transliteration. Sign extends it. Nothing is checked, so fields stay null until
 * Castor sets them.
 */
package org.evlelin.orm.xml;

/**
 * A sign of hiero.xml: its id, its image, its identification, then its Transliteration.
 */
public class SignType {

	private String _id;

	private String _hieroglyph;

	private String _identification;

	private SignTypeSequence _signTypeSequence;

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}

	public String getHieroglyph() {
		return _hieroglyph;
	}

	public void setHieroglyph(String hieroglyph) {
		this._hieroglyph = hieroglyph;
	}

	public String getIdentification() {
		return _identification;
	}

	public void setIdentification(String identification) {
		this._identification = identification;
	}

	public SignTypeSequence getSignTypeSequence() {
		return _signTypeSequence;
	}

	public void setSignTypeSequence(SignTypeSequence signTypeSequence) {
		this._signTypeSequence = signTypeSequence;
	}
}
