/*
 * Wraps a transparent JPanel that draws a papyrus image stretched to the size given at
 * construction. That size has no setters and does not resize the panel itself, which the caller
 * must size; on each repaint a failure to load the image is logged and reported in a dialog.
 */
package org.evlelin.lf.components;

import java.awt.Graphics;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

public class CPapyrusJPanel {

	static final Logger log = Logger.getLogger(CPapyrusJPanel.class);
	
	private JPanel panel;
	
	private int width;
	private int height;
	
	public CPapyrusJPanel(int panelWidth, int panelHeight)
	{		
		this.width = panelWidth;
		this.height = panelHeight;
		
		panel = new JPanel()
		{
		     @Override
		     protected void paintComponent(Graphics g) 
		     {
		         super.paintComponent(g);
		         
		         try 
		         {
		        	 backgroundImageJPanel(g);
				} 
		         catch (ExceptionManager em) 
		         {
		        	 log.debug(em.getMessage());
		        	 
		        	 try {
						DialogInfo.show(em.getMessage(), true);
					} catch (ExceptionManager e) {
						log.debug(Messages.getString("ERROR2"));
					}
				}
		     }
		 
		     };
		     
		panel.setLayout(null);
		// Not opaque, so the parent's background shows wherever the image does not cover the
		// panel.
		panel.setOpaque(false);
	}
	
	public void backgroundImageJPanel(Graphics g) throws ExceptionManager
	{   
		// Resolved relative to this class's package, so the image must sit in an images folder
		// beside the class on the classpath.
		URL url = getClass().getResource("images/papyrusPanel.png");
		
		try 
    	{
			g.drawImage(ImageIO.read(url), 0, 0, width, height, null);
    	} 
    	catch (IOException e) 
    	{
    		throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("CPapyrusJPanel.1"), e);
		}
    }

	public JPanel getPanel() {
		return panel;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
