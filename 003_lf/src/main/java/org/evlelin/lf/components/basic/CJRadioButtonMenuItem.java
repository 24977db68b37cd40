package org.evlelin.lf.components.basic;

import javax.swing.JRadioButtonMenuItem;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a local radio button menu item that is linked together with the menu item {@link JRadioButtonMenuItem}
 * and the {@link GlobalEvlelin}.
 * 
 * 
 */
public class CJRadioButtonMenuItem extends JRadioButtonMenuItem {

    /**
     * constructor
     * 
     * @param title
     *            	name on the radio button menu item
     */
    public CJRadioButtonMenuItem(final String title) {
	// set menu item parameter
	super(title);
	// Uses the shared menu-bar colour so radio items match the other menu items.
	setBackground(GlobalEvlelin.getBackgroundColorMenuBar());
    }

    /**
     * constructor
     * 
     * @param title
     *            	name on the radio button menu item
     * @param selected
     *            	boolean indicating if the radio button is selected or not
     */
    public CJRadioButtonMenuItem(final String title, final boolean selected) {
	// set menu item parameter
	super(title);
	setBackground(GlobalEvlelin.getBackgroundColorMenuBar());
	// Selection is set after construction; grouping with other radio items is left to the caller.
	setSelected(selected);
    }
}
