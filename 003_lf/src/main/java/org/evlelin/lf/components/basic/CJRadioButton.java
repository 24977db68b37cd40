package org.evlelin.lf.components.basic;

import java.awt.Font;

import javax.swing.JRadioButton;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.ComponentsEvlelin;

/**
 * Class that represents a customized radio button, drawn with {@link ComponentsEvlelin.RadioButtonIcon}.
 * 
 * 
 */
public class CJRadioButton extends JRadioButton {

    /** width of the radio button */
    private int width;

    /** height of the radio button */
    private int height;

    /**
     * constructor
     * 
     * @param text
     *            	text of the radio button
     * @param width
     *            	width of the radio button
     * @param height
     *            	height of the radio button
     */
    public CJRadioButton(final String text, final int width, final int height) {
	super(text);
	setIcon(new ComponentsEvlelin.RadioButtonIcon());
	// Uses the application font at its minimum size.
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont()));
	// Not opaque, so the parent's background shows around the custom icon.
	setOpaque(false);
	this.width = width;
	this.height = height;
    }

    /**
     * Returns the size given at construction, as {@link CJLabel} does.
     */
    @Override
    public int getWidth() {
	// Always returns the width given at construction. setSize and setBounds do not change it, so
	// code that reads getWidth sees the fixed value.
	return width;
    }

    @Override
    public int getHeight() {
	return height;
    }
}
