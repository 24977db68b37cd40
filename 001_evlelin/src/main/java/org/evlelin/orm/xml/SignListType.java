/*
 * Ordered sign ids of one phonogram. The indexed getter throws IndexOutOfBoundsException outside
 * 0..size-1, and the array getter returns a fresh copy.
 */
package org.evlelin.orm.xml;

import java.util.ArrayList;

/**
 * The ids of the signs of a phonogram.
 */
public class SignListType {

	private ArrayList<SignListTypeItem> _items = new ArrayList<SignListTypeItem>();

	public void addSignListTypeItem(SignListTypeItem item) {
		_items.add(item);
	}

	public SignListTypeItem getSignListTypeItem(int index) {
		return _items.get(index);
	}

	public SignListTypeItem[] getSignListTypeItem() {
		return _items.toArray(new SignListTypeItem[_items.size()]);
	}

	public void removeAllSignListTypeItem() {
		_items.clear();
	}
}
