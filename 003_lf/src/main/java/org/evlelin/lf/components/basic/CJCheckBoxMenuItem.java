package org.evlelin.lf.components.basic;

import javax.swing.JCheckBoxMenuItem;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a local check box menu item that is linked together with the menu item {@link JCheckBoxMenuItem}
 * and the {@link GlobalEvlelin}.
 * 
 * 
 */
public class CJCheckBoxMenuItem extends JCheckBoxMenuItem {

    /**
     * constructor
     * 
     * @param title
     *            	name on the check box menu item
     * @param checked
     *            	boolean indicating if the item is selected or not
     */
    public CJCheckBoxMenuItem(final String title, final boolean checked) {
	// set menu item parameter
	super(title);
	setSelected(checked);
	// Takes its colour from the shared menu-bar colour, like the other menu items.
	setBackground(GlobalEvlelin.getBackgroundColorMenuBar());
    }
}
