/*
 * Reports the usable desktop area from the local graphics environment's maximum window bounds,
 * either as a Rectangle that includes its origin or as a width and height pair.
 */
package org.evlelin.lf.tools.ihm;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

public class Screen{

	public static double[] getMaxScreenToDouble() {
		Rectangle maxScreen;
		maxScreen = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getMaximumWindowBounds();
		double[] screen = {maxScreen.getWidth(),maxScreen.getHeight()};
		
		return screen;
	}
	
	public static Rectangle getMaxScreenToRectangle() {
		Rectangle maxScreen;
		maxScreen = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getMaximumWindowBounds();
		
		return maxScreen;
	}
}
