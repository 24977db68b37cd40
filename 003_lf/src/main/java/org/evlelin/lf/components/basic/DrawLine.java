package org.evlelin.lf.components.basic;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

import javax.swing.JComponent;

/**
 * Class that draws a line from two points within a panel.
 * 
 * 
 */
public class DrawLine {

    /** line to be drawn */
    private JComponent line;

    /**
     * constructor
     * 
     * @param x1
     *        X coordinate of the first point
     * @param y1
     *        Y coordinate of the first point
     * @param x2
     *        X coordinate of the second point
     * @param y2
     *        Y coordinate of the second point
     * @param lineSize
     *        the size of the line you want to draw
     */
    public DrawLine(final float x1, final float y1, final float x2, final float y2, final float lineSize) {
	// Coordinates are relative to this component, so its bounds must cover both points or the line
	// is clipped.
	line = new JComponent() {
	    @Override
	    public void paint(final Graphics g) {
		final Graphics2D g2 = (Graphics2D) g;
		// Antialiasing smooths slanted lines; the stroke sets the line width in pixels.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// the stroke object sets the width of the line
		g2.setStroke(new BasicStroke(lineSize));
		// draw actually the line
		g2.draw(new Line2D.Float(x1, y1, x2, y2));
	    }
	};
    }

    /**
     * get line to be drawn in the panel
     * 
     * @return drawn line
     */
    public JComponent getLine() {
	return line;
    }
}
