package org.evlelin.lf.components.basic;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Class that represents a customized button.
 * 
 * 
 */
public class CJButton extends JButton {

    /** width of the button */
    private int width;

    /** height of the button */
    private int height;

    /**
     * constructor
     * 
     * @param imageLogo
     *        Icon of the button (loaded by {@link ImageIcon})
     * @param message
     *        tooltip message for the button
     */
    public CJButton(final ImageIcon imageLogo, final String message) {
	super(imageLogo);
	setOpaque(false);
	setContentAreaFilled(false);
	setBorderPainted(false);
	setToolTipText(message);
	// set button's width and height
	width = imageLogo.getIconWidth();
	height = imageLogo.getIconHeight();
    }

    /**
     * Reports the icon size regardless of the real bounds, which DropButton's row layout relies
     * on.
     */
    @Override
    public int getWidth() {
	return width;
    }

    @Override
    public int getHeight() {
	return height;
    }
}
