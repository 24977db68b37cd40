package org.evlelin.orm.xml;

/**
 * A pronunciation: its conventional value (a, i, ou, kh...) and its phonetic value.
 */
public class Pronunciation {

	/**
	 * The field names keep the XML spelling with "nn"; the descriptor binds them by these exact
	 * names.
	 */
	private String _conventionnal_value;

	private String _phonetic_value;

	public String getConventionnal_value() {
		return _conventionnal_value;
	}

	public void setConventionnal_value(String conventionnal_value) {
		this._conventionnal_value = conventionnal_value;
	}

	public String getPhonetic_value() {
		return _phonetic_value;
	}

	public void setPhonetic_value(String phonetic_value) {
		this._phonetic_value = phonetic_value;
	}
}
