/*
 * Builds a menu separator: on systems whose name contains "Window" a plain JSeparator, elsewhere
 * one that fills the owning menu's popup area with the menu bar color and draws its own gray line.
 */
package org.evlelin.lf.components;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JMenu;
import javax.swing.JSeparator;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.exceptions.ExceptionManager;

public class CJSeparator {

	/**
	 * Read through the singleton in a field initializer, which is why the constructor declares
	 * ExceptionManager.
	 */
	private String os = GlobalEvlelin.getInstance().getOs();
	
	private JMenu currentM;
	
	private JSeparator js;
	
	public CJSeparator(JMenu jm) throws ExceptionManager
	{
		this.currentM = jm;
		
		if(os.contains("Window"))
		{
			js = new JSeparator();
		}
		else
		{
			js = new JSeparator()
			{
			     @Override
			     protected void paintComponent(Graphics g) 
			     {
			         super.paintComponent(g);
			         customPaint( g, currentM);
			     }
			 
			     };
			
		}
	}
	
	private void customPaint(Graphics g, JMenu jm)
    {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(GlobalEvlelin.getBackgroundColorMenuBar());
		g2d.fillRect(0, 0, jm.getPopupMenu().getWidth(), jm.getPopupMenu().getHeight());
		g2d.setColor(Color.GRAY);
		// The line is inset 5 pixels: a 200-pixel-wide popup gives a line from x 5 to x 190 at y
		// 5.
		g2d.drawLine(5, 5, jm.getPopupMenu().getSize().width - 10, 5);
    }

	public JSeparator getJs() {
		return js;
	}
}
