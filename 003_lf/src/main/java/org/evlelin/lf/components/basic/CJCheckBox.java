package org.evlelin.lf.components.basic;

import java.awt.Font;

import javax.swing.JCheckBox;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.ComponentsEvlelin;

/**
 * Class that represents a customized check box, drawn with {@link ComponentsEvlelin.CheckBoxIcon}.
 * 
 * 
 */
public class CJCheckBox extends JCheckBox {

    /** width of the check box */
    private int width;

    /** height of the check box */
    private int height;

    /**
     * constructor
     * 
     * @param text
     *            	text of the check box
     * @param width
     *            	width of the check box
     * @param height
     *            	height of the check box
     */
    public CJCheckBox(final String text, final int width, final int height) {
	super(text);
	setIcon(new ComponentsEvlelin.CheckBoxIcon());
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
