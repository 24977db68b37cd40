/*
 * Wraps a JPanel whose background is a papyrus image stretched to a stored width and height, both
 * taken from the window size held by the GlobalEvlelin singleton. The constructor copies that size
 * into the singleton's temporary size fields and derives the drawing area from them; each repaint
 * draws the image, and a load failure is logged and shown in a dialog.
 */
package org.evlelin.lf.components;

import java.awt.Graphics;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

public class CJPanel {

	static final Logger log = Logger.getLogger(CJPanel.class);
	
	private JPanel panel;
	
	private int width;
	private int height;
	
	public CJPanel() throws ExceptionManager
	{
		// The window size must already be set on the singleton, since it is copied here once and
		// later window changes are not picked up.
		GlobalEvlelin.getInstance().setWindowWidthTmp(GlobalEvlelin.getInstance().getWindowWidth());
		GlobalEvlelin.getInstance().setWindowHeightTmp(GlobalEvlelin.getInstance().getWindowHeight());	
		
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
		     
		// With no layout manager, child components must be placed with explicit bounds.
		panel.setLayout(null);
		
		// The image is drawn 15 pixels narrower than the window: a 1024-wide window gives a
		// 1009-wide image.
		width = GlobalEvlelin.getInstance().getWindowWidthTmp() - 15;
		height = GlobalEvlelin.getInstance().getWindowHeightTmp();
	}
	
	public void backgroundImageJPanel(Graphics g) throws ExceptionManager
	{       
		URL url = getClass().getResource("images/papyrus.png");
		
		try 
    	{
			g.drawImage(ImageIO.read(url), 0, 0, width, height, null);
    	} 
    	catch (IOException e) 
    	{
    		throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("CJPanel.1"), e);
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

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	} 

}
