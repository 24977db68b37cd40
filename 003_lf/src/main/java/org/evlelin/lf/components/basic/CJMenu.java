package org.evlelin.lf.components.basic;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.border.EtchedBorder;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a local menu item that is linked together with the menu item {@link JMenu}
 * and the {@link GlobalEvlelin}.
 * 
 * 
 */
public class CJMenu extends JMenu {

    /**
     * constructor
     * 
     * @param title value of the menu item
     */
    public CJMenu(final String title) {
	// set menu item parameter
	super(title);
	// setOpaque(true) is needed for the background colour to show on a menu.
	setBackground(GlobalEvlelin.getBackgroundColorJMenu());
	setOpaque(true);
	// Gives the popup the same raised etched border used by the panels.
	getPopupMenu().setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    }
}
