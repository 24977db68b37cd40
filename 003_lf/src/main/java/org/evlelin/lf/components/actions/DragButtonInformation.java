package org.evlelin.lf.components.actions;

import java.util.ArrayList;

/**
 * Data carried by a {@link DragButton}, handed to the method that a {@link DropButton} calls on a drop.
 * 
 * 
 */
public class DragButtonInformation {

    /** data of the button */
    private final ArrayList<Object> data = new ArrayList<Object>();

    /**
     * add an element to the data
     * 
     * @param element
     *            	element to add
     * @return true
     */
    public boolean addData(final Object element) {
	// Elements stay in the order they were added. The ArrayList accepts duplicates and null.
	return data.add(element);
    }

    public ArrayList<Object> getData() {
	// Returns the list itself, so changes the caller makes show in the button's data.
	return data;
    }
}
