/*
 * Draws a cover page with a black border around the printable area and a bold title from the
 * message bundle, centred three inches below its top.
 */
package org.evlelin.lf.tools.print;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.tools.Messages;

/**
 * This class draw a header when print job is launch
 */
public class PrintHeader implements Printable {
	static final Logger log = Logger.getLogger(PrintHeader.class);
	private static final int POINTS_PER_INCH = 72;

	@Override
	public int print(Graphics pg, PageFormat pf, int page) {
		Graphics2D pg2 = (Graphics2D) pg;

		pg2.setPaint(Color.black);
		// Moves the origin to the printable area's top-left, so the border and text coordinates
		// below are relative to it.
		pg2.translate(pf.getImageableX(), pf.getImageableY());

		pg2.draw(new Rectangle2D.Double(0, 0, pf.getImageableWidth(), pf
				.getImageableHeight()));

		String label = Messages.getString("PrintHeader.1"); //$NON-NLS-1$

		// Configure the font information
		Font f = new Font(GlobalEvlelin.getPoliceName(), Font.BOLD, 18);
		pg2.setFont(f);

		FontMetrics fm = pg2.getFontMetrics();
		// The x value centres the label by taking half the area width minus half the text width;
		// the baseline y is 3 × 72 = 216 points.
		pg2.drawString(label, (int) (pf.getImageableWidth() / 2
				- fm.stringWidth(label) / 2), 3 * POINTS_PER_INCH);

		// Returns PAGE_EXISTS for any page index.
		return PAGE_EXISTS;
	}
}
