/*
 * Castor root for hiero.xml; signs keep their read order, and getSign returns a new array on each
 * call.
 */
package org.evlelin.orm.xml;

import java.util.ArrayList;

/**
 * The root element of hiero.xml.
 */
public class Signs {

	private ArrayList<Sign> _signList = new ArrayList<Sign>();

	public void addSign(Sign sign) {
		_signList.add(sign);
	}

	public Sign[] getSign() {
		return _signList.toArray(new Sign[_signList.size()]);
	}

	public void removeAllSign() {
		_signList.clear();
	}
}
