/*
 * Builds Swing buttons that run a method by reflection when pressed, and offers helpers to fill a
 * panel and to turn an icon into an Image. Each button keeps its selected flag as state: the first
 * press selects it and runs the action through ReflexionToolBox.execMethod. Nothing in this class
 * clears the flag, so later presses do nothing. The hover listeners read the same flag to choose
 * which icon to show.
 */
package org.evlelin.lf.tools.ihm;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ReflexionToolBox;

/**
 * Classe qui gere les componements simples et serviles
 */

public class ComponentsTools {

	/** le logger **/
  final static Logger log = Logger.getLogger(ComponentsTools.class);
  
	/**
	 * doAction must hold the class name (a String) at 0, the method name (a String) at 1, and a
	 * Vector of {Class, value} pairs at 2. Each icon path is whereIcons joined directly to a file
	 * name, so whereIcons needs its own trailing separator.
	 */
	public static JButton initButton(final String whereIcons,String path,String open_over,String open_pressed,String toolTips,final Object[] doAction) {
		final JButton bt=new JButton(new ImageIcon(whereIcons+path));
		bt.setContentAreaFilled(false);
		bt.setBorderPainted(false);
		bt.setToolTipText(toolTips);
		bt.addMouseListener(new MouseAdapter() {

			public void mousePressed(MouseEvent e) {
				try {
					// The button is selected before the call, so a failing call still leaves it
					// selected.
					if (!bt.isSelected()) {
						bt.setSelected(true);
						ReflexionToolBox.execMethod((String)doAction[0],(String)doAction[1],(Vector)doAction[2]);
					}
				} catch (ExceptionManager errorManager) {
				  // Any failure is logged and shown in a dialog, then the whole JVM exits with
				  // status 1, even when the dialog itself fails.
				  log.debug(errorManager.getMessage());
					try {
						DialogInfo.show(errorManager.getMessage(),true);
					} catch (ExceptionManager e1) {
						log.debug(Messages.getString("ERROR2")); //$NON-NLS-1$
					}
					System.exit(1);
				}
			}

			public void mouseEntered(MouseEvent e) {
				if (bt.isSelected()) {
					bt.setIcon(new ImageIcon(whereIcons+open_pressed));	
				} else {
					bt.setIcon(new ImageIcon(whereIcons+open_over));					
				}
			}

			// On exit the base icon comes back only if the button is not selected; a selected
			// button keeps its pressed icon.
			public void mouseExited(MouseEvent e) {
				if (bt.isSelected()) {
					bt.setIcon(new ImageIcon(whereIcons+open_pressed));	
				} else {
					bt.setIcon(new ImageIcon(whereIcons+path));
				}
			}

		});
		return bt; 
	}
	
	public static void addListOfComponentsToPanel(JPanel monPannel,Component tabComposants[]) {
		// Components are added in array order, which sets their order in the panel's layout.
		for (int j1 = 0; j1 < tabComposants.length; j1++) {
			monPannel.add(tabComposants[j1]);
		}
	}
	
	public static Image iconToImage(Icon icon) {
    if (icon instanceof ImageIcon) {
        return ((ImageIcon)icon).getImage();
    }
    else { 
        // Icons that are not ImageIcon are painted onto an ARGB buffer of their own size, so
        // transparent areas stay transparent; a zero width or height makes the BufferedImage
        // constructor throw.
        int w = icon.getIconWidth();
        int h = icon.getIconHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        icon.paintIcon(null, image.getGraphics(), 0, 0);
        return image;
    }
}
	
}
