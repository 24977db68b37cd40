package org.evlelin.lf.components.basic;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.evlelin.lf.GlobalEvlelin;

/**
 * Class that represents a colored tabbed pane.
 * 
 * 
 */
public class ColoredTabbedPane extends JTabbedPane {

    /** constructor */
    public ColoredTabbedPane() {
	setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont()));
	setOpaque(false);
    }

    /**
     * get background tab color at a given index
     * 
     * @param index
     *            	index to analyze
     * 
     * @return color
     */
    @Override
    public Color getBackgroundAt(final int index) {
	// The selected tab always uses the JMenu colour, whatever background was set for it.
	if (index == getSelectedIndex()) {
	    return GlobalEvlelin.backgroundColorJMenu;
	} else {
	    return super.getBackgroundAt(index);
	}
    }

    /** Updates the tabbed pane UI: enforces the basic UI */
    @Override
    public void updateUI() {
	// Always installs the basic UI so the look and feel cannot replace it and tab backgrounds are
	// honoured.
	setUI(new BasicTabbedPaneUI());
    }
}
