package org.evlelin.lf.components.basic;

import java.awt.Font;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * Class that represents a cancel button.
 * 
 * 
 */
@SuppressWarnings("serial")
public class CancelButton extends JLabel {

    /** cancel image */
    private static ImageIcon icn;

    /**
     * constructor (only) builds the button and reads the image
     * 
     * @throws ExceptionManager
     *                 	if a fatal exception happens
     */
    public CancelButton() throws ExceptionManager {
	super("[Cancel]", CENTER);
	final URL imgURL = this.getClass().getResource("images/btCancel.png");
	// A missing image is fatal: the button is never built without its icon.
	if (imgURL != null) {
	    // The icon field is static, so each new instance replaces it for all instances.
	    icn = new ImageIcon(imgURL);
	    setIcon(icn);
	    setFont(new Font(GlobalEvlelin.getPoliceName(), Font.ITALIC, 10));
	} else {
	    throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("CancelButton.1"), new Exception());
	}
    }

    /**
     * get icon width
     * 
     * @return number of pixels
     */
    public int getIconWidth() {
	// Adds 50 pixels to the icon width, presumably room for the "[Cancel]" text; e.g. a 24-pixel
	// icon reports 74.
	return icn.getIconWidth() + 50;
    }

    /**
     * get icon height
     * 
     * @return number of pixels
     */
    public int getIconHeight() {
	return icn.getIconHeight();
    }
}
