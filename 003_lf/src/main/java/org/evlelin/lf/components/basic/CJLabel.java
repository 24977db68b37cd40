package org.evlelin.lf.components.basic;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a customized label. This label is used for information displays or for buttons simulation.
 * 
 * 
 */
public class CJLabel extends JLabel {

    /** width of the label */
    private int width;

    /** height of the label */
    private int height;

    /** horizontal text position of the label */
    private int hPosition = 1;

    /** vertical text position of the label */
    private int vPosition = 2;

    /**
     * constructor (simplest representation) == CBasicLabel
     * 
     * @param text
     *            	text to be put within the label
     * @param width
     *            	width of the label
     * @param height
     *            	height of the label
     */
    public CJLabel(final String text, final int width, final int height) {
	// initialization of the object
	super(text);
	// customization of the panel
	// border
	setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
	// font and size of font
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont()));
	// opaque panel (if true the color of the panel is application of the background color)
	setOpaque(true);
	// color of the panel
	setBackground(GlobalEvlelin.backgroundColorMenuBar);
	// size of the panel
	this.width = width;
	// Stored sizes are reported by getWidth/getHeight in place of Swing's real bounds.
	this.height = height;
    }

    /**
     * constructor == CBorderLabel
     * 
     * @param text
     *            	text to be put within the label
     * @param width
     *            	width of the label
     * @param height
     *            	height of the label
     * @param border
     *            	border of the label ({@link Border})
     */
    public CJLabel(final String text, final int width, final int height, final Border border) {
	// initialization of the object
	super(text);
	// customization of the panel
	setBorder(border); // border
	// font and size of font
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont()));
	// opaque panel (if true the color of the panel is application of the background color)
	setOpaque(true);
	// color of the panel
	setBackground(GlobalEvlelin.backgroundColorMenuBar);
	// size of the panel
	this.width = width;
	this.height = height;
    }

    /**
     * constructor (full constructor) == CLabel
     * 
     * @param text
     *            	text to be put within the label
     * @param width
     *            	width of the label
     * @param height
     *            	height of the label
     * @param border
     *            	border of the label ({@link Border})
     * @param policeColor
     *            	the color to be applied on the police
     * @param backColor
     *            	background color of the label
     */
    public CJLabel(final String text, final int width, final int height, final Border border,
	    final Color policeColor, final Color backColor) {
	// initialization of the object
	super(text);
	// customization of the panel
	setBorder(border); // border
	// font and size of font
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont()));
	// opaque panel (if true the color of the panel is application of the background color)
	setOpaque(true);
	// color of the panel
	setForeground(policeColor);
	// Caller-given colours replace the shared menu-bar background used by the shorter
	// constructors.
	setBackground(backColor);
	// size of the panel
	this.width = width;
	this.height = height;
    }

    /**
     * constructor
     * 
     * @param text
     *            	text to be put within the label
     * @param font
     *            	font of the text
     * @param width
     *            	width of the label
     * @param height
     *            	height of the label
     * @param border
     *            	border of the label ({@link Border})
     * @param policeColor
     *            	the color to be applied on the police
     * @param backColor
     *            	background color of the label
     */
    public CJLabel(final String text, final Font font, final int width, final int height, final Border border,
	    final Color policeColor, final Color backColor) {
	// initialization of the object
	super(text);
	// customization of the panel
	setBorder(border); // border
	// font and size of font
	setFont(font);
	// opaque panel (if true the color of the panel is application of the background color)
	setOpaque(true);
	// color of the panel
	setForeground(policeColor);
	setBackground(backColor);
	// These calls go to the overrides below, so they only store values and never reach JLabel; the
	// label keeps Swing's default text positions.
	setHorizontalTextPosition(hPosition);
	setVerticalTextPosition(vPosition);
	// size of the panel
	this.width = width;
	this.height = height;
    }

    /**
     * set the horizontal position of the text within the label
     * 
     * @param position
     *            	position to be set (please refers to {@link JLabel})
     */
    @Override
    public void setHorizontalTextPosition(final int position) {
	// Only records the value; JLabel's own text position is never changed, so layout is
	// unaffected.
	hPosition = position;
    }

    /**
     * set the vertical position of the text within the label
     * 
     * @param position
     *            	position to be set (please refers to {@link JLabel})
     */
    @Override
    public void setVerticalTextPosition(final int position) {
	// Only records the value, like the horizontal setter.
	vPosition = position;
    }

    /**
     * Returns the size given at construction or via setWidth, not the on-screen bounds.
     */
    @Override
    public int getWidth() {
	return width;
    }

    @Override
    public int getHeight() {
	return height;
    }

    /**
     * set the width of the panel
     * 
     * @param width
     *            	width to be applied to the object
     */
    public void setWidth(final int width) {
	this.width = width;
    }

    /**
     * set the height of the panel
     * 
     * @param height
     *            	height to be applied to the object
     */
    public void setHeight(final int height) {
	this.height = height;
    }
}
