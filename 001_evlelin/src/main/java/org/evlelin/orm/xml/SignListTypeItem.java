package org.evlelin.orm.xml;

/**
 * One sign id of a sign list.
 */
public class SignListTypeItem {

	/**
	 * Null until setId; nothing here checks it against the ids of hiero.xml.
	 */
	private String _id;

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
	}
}
