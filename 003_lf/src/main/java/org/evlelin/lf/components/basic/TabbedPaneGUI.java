package org.evlelin.lf.components.basic;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Class that allows to manage the repaint of tabbed panes.
 * 
 * 
 */
public class TabbedPaneGUI extends BasicTabbedPaneUI {

    /**
     * get border insets
     * 
     * @param tabPlacement parameter of JTabbedPane of BasicTabbedPaneUI
     * 
     * @return insets (all zero)
     */
    @Override
    protected Insets getContentBorderInsets(final int tabPlacement) {
	// Zero insets together with the empty paintContentBorder below remove the content border
	// entirely.
	return new Insets(0, 0, 0, 0);
    }

    /**
     * paint border
     * 
     * @param g parameter of JTabbedPane of BasicTabbedPaneUI
     * @param tabPlacement parameter of JTabbedPane of BasicTabbedPaneUI
     * @param selectedIndex parameter of JTabbedPane of BasicTabbedPaneUI
     */
    @Override
    protected void paintContentBorder(final Graphics g, final int tabPlacement, final int selectedIndex) {
	// do nothing
    }
}
