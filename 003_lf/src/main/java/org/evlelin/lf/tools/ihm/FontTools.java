/*
 * Measures pixel widths for a font using the metrics of a throwaway JLabel.
 */
package org.evlelin.lf.tools.ihm;

import java.awt.Font;

import javax.swing.JLabel;

public class FontTools {

	public static int widthOfCaracter(Font police) {
		return (new JLabel()).getFontMetrics(police).charWidth('a');
	}
	
	public static int widthOfText(String texte,Font police) {
		return (new JLabel()).getFontMetrics(police).stringWidth(texte);
	}
}
