package org.evlelin.lf.components.basic;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a pane which displays a text into a text frame (basically a title or a message).
 * 
 * 
 */
public class CJTextPane extends JTextPane {

    /** width of text pane */
    private int width;

    /** height of text pane */
    private int height;

    /**
     * constructor
     * 
     * @param message
     *            	message to be displayed in the panel
     * @param title
     *            	title of the pane
     * @param width
     *            	width of the panel
     * @param height
     *            	height of the panel
     */
    public CJTextPane(final String message, final String title, final int width, final int height) {
	super();
	// set text police
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
	// set border pane
	setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), title));
	setText(message);
	setOpaque(true);
	setBackground(GlobalEvlelin.backgroundColorMenuBar);
	// memorize width and height
	this.width = width;
	// Stored for getWidth/getHeight, which report these values instead of the real bounds.
	this.height = height;
    }

    @Override
    public int getWidth() {
	return width;
    }

    @Override
    public int getHeight() {
	return height;
    }
}
