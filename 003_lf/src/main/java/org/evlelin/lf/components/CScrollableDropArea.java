package org.evlelin.lf.components;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.actions.DropButton;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.MethodInfo;

/**
 * Description d'une zone de scroll
 * La zone de scroll est associée à un panel contenant un droplistener
 * 
 */
public class CScrollableDropArea
{
	static final Logger log = Logger.getLogger(CScrollableDropArea.class);
	
	// elements de la zone de scroll
	private JScrollPane js;
	private JPanel dropPanel;
	
	private int width;
	private int height;
	
	// SetLocation
	private static int posX = 5;
	private static int posY = 10;
	private static int vGap = 40;
	private static int hGap = 3;
	
	/**
	 * Constructeur
	 * 
	 * @param width
	 * @param height
	 * @param targetMethod
	 */
	public CScrollableDropArea(int width, int height, MethodInfo targetMethod) throws ExceptionManager {
		super();
		
		this.width = width;
		this.height = height;
		
		// Only an exact zero is rejected; negative sizes pass this check.
		if((width == 0) || (height==0))
		{
			throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("CScrollableDropArea.2"), new Exception());
		}
		
		dropPanel = new JPanel()
		{
		     @Override
		     protected void paintComponent(Graphics g) 
		     {
		         super.paintComponent(g);
		         try 
		         {
					backgroundImage(g, "images/papyrusPanel.png");
				} 
		         catch (ExceptionManager em) 
		         {
		        	 // A failure to paint the background is only logged; the drop area stays usable.
		        	 log.debug(em.getMessage());
				}
		     }
		 
		     };
		     
		dropPanel.setOpaque(false);
		// The font comes from the static font name and the minimum size of 10, read once here.
		dropPanel.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont()));
		dropPanel.setLayout(null);
		
		// The root frame and flavor list are read from GlobalEvlelin now, so they must be set before
		// construction. The flavor list is passed by reference, so later additions to it are
		// visible here.
		dropPanel.setTransferHandler(new DropButton(this, this.dropPanel, GlobalEvlelin.getInstance().getRootFrame(), GlobalEvlelin.getInstance().getBtsDraggableFlavor(), targetMethod));
		dropPanel.setSize(width, height);
		
		// Horizontal scrolling is disabled, so content wider than width is clipped.
		js = new JScrollPane(dropPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		js.setOpaque(false);
		js.setSize(width, height);
		js.setVisible(true);
	}
	
	/**
	 * Gestion du JScrollPane
	 * @return
	 */
	public JScrollPane getJs() {
		return js;
	}

	public void setJs(JScrollPane js) {
		this.js = js;
	}
	
	/**
	 * recuperation du panel
	 * @return
	 */
	public JPanel getPanel() {
		return dropPanel;
	}

	/**
	 * recuperation de la largeur
	 * @return
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * récupération de la hauteur
	 * @return
	 */
	public int getHeight() {
		return height;
	}
	
	/**
	 * getter / setter posX
	 * @return
	 */
	public static int getPosX() {
		return posX;
	}

	public static void setPosX(int posX) {
		CScrollableDropArea.posX = posX;
	}

	/**
	 * getter / setter posY
	 * @return
	 */
	public static int getPosY() {
		return posY;
	}

	public static void setPosY(int posY) {
		CScrollableDropArea.posY = posY;
	}

	/**
	 * getter / setter vGap
	 * @return
	 */
	public static int getVGap() {
		return vGap;
	}

	public static void setVGap(int gap) {
		vGap = gap;
	}

	/**
	 * getter / setter hGap
	 * @return
	 */
	public static int getHGap() {
		return hGap;
	}

	public static void setHGap(int gap) {
		hGap = gap;
	}
	
	/**
	 * BackGroundImage
	 * @param g1 - contexte graphique
	 * @param imgSrc - img source
	 * @throws ExceptionManager 
	 */
	private void backgroundImage(Graphics g1, String imgSrc) throws ExceptionManager 
	{
		BufferedImage bufferedImage = null;
		
		URL url = getClass().getResource(imgSrc);
		
		try 
		{
			bufferedImage =  ImageIO.read(url);
			// The image is drawn at its own size, not scaled to the panel as in CJPanel.
			g1.drawImage(bufferedImage, 0, 0, bufferedImage.getWidth(), bufferedImage.getHeight(), null);
		} 
		catch (Exception e) 
		{
			throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("CScrollableDropArea.1"), e);
		}
		
	}
}
