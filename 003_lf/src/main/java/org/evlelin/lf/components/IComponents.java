/*
 * Layout constants shared by implementing components; ComponentsEvlelin uses maxSizeTitle to
 * shorten titles and subtracts the header and footer heights from the window height.
 */
package org.evlelin.lf.components;

public interface IComponents {
	public static final int sizeFont = 12;
	/**
	 * taille maximum autorisée pour le titre de l'application
	 */
	public static final int maxSizeTitle = 45;
	/**
	 * For example, a 600-pixel-high window gets a background image 600 - 55 - 20 = 525 pixels
	 * high.
	 */
	public static final int headerPanelHeight = 55;
	public static final int footerPanelHeight = 20;
	public static final int posMenuPanel = 58;
	public static final int menuPanelHeight = 25;
	public static final int valueToRemoveFromWindowWidth = 15;
	public static final int posCentralPanel = 85;
}
