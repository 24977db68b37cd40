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
 * Class that represents an ok button, used for validation.
 * 
 * 
 */
@SuppressWarnings("serial")
public class OkButton extends JLabel {

    private ImageIcon icn;

    /**
     * Constructor
     * 
     * @throws ExceptionManager
     *                 	if a fatal error happens
     */
    public OkButton() throws ExceptionManager {
	// A missing image is fatal, as in CancelButton; here the icon is an instance field.
	super("[Ok]", CENTER);
	final URL imgURL = this.getClass().getResource("images/btOk.png");
	if (imgURL != null) {
	    icn = new ImageIcon(imgURL);
	    setIcon(icn);
	    setFont(new Font(GlobalEvlelin.getPoliceName(), Font.ITALIC, 10));
	} else {
	    throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("OkButton.1"), new Exception());
	}
    }

    /**
     * get icon width
     * 
     * @return number of pixels
     */
    public int getIconWidth() {
	// Adds 50 pixels to the icon width, e.g. a 24-pixel icon reports 74, matching CancelButton.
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
