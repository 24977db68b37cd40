package org.evlelin.lf.components.basic;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a text area which display a text into a text frame.
 * 
 * 
 */
public class CJTextArea extends JTextArea {

    /**
     * constructor
     * 
     * @param message
     *            	message to display into the text area
     */
    public CJTextArea(final String message) {
	super(message);
	// message font usually applied to it
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
	// border frame applied around the text area
	setBorder(BorderFactory.createEmptyBorder());
	// Read-only and opaque so it serves as a display label with the menu-bar background.
	setEditable(false);
	setOpaque(true);
	setBackground(GlobalEvlelin.backgroundColorMenuBar);
	// dispose the text into several lines
	setLineWrap(true);
	// Wrapping at word boundaries needs setLineWrap(true) as well.
	setWrapStyleWord(true); // wrapStyles to avoid cutting words
    }

    /**
     * constructor
     * 
     * @param message
     *            	message to display into the text area
     * @param frame
     *            	border frame applied around the text area
     */
    public CJTextArea(final String message, final Border frame) {
	super(message);
	// message font usually applied to it
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
	// border frame applied around the text area
	setBorder(frame);
	// Same display settings as the one-argument constructor, only the border differs.
	setEditable(false);
	setOpaque(true);
	setBackground(GlobalEvlelin.backgroundColorMenuBar);
	// dispose the text into several lines
	setLineWrap(true);
	setWrapStyleWord(true); // wrapStyles to avoid cutting words
    }
}
