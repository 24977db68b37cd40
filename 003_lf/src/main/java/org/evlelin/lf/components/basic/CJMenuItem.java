package org.evlelin.lf.components.basic;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a local menu item that is linked together with the menu item {@link JMenuItem}
 * and the {@link GlobalEvlelin}.
 * 
 * 
 */
public class CJMenuItem extends JMenuItem {

    /**
     * constructor
     * 
     * @param title value of the menu item
     */
    public CJMenuItem(final String title) {
	// set menu item parameter
	super(title);
	setBackground(GlobalEvlelin.getBackgroundColorMenuBar());
    }

    /**
     * constructor
     * 
     * @param title value of the menu item
     * @param picPath path from which picture can be loaded for the menu item using {@link ImageIcon}
     */
    public CJMenuItem(final String title, final String picPath) {
	// set menu item parameter
	super(title);
	setBackground(GlobalEvlelin.getBackgroundColorMenuBar());
	// The path is read as a file path, not a classpath resource; a missing file gives an empty
	// icon without an exception.
	setIcon(new ImageIcon(picPath));
    }
}
