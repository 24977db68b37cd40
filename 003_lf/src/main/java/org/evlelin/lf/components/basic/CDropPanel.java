package org.evlelin.lf.components.basic;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.TransferHandler;
import javax.swing.border.EtchedBorder;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * Class that represents a panel which has been customized in order to achieve graphical interface's requirements.
 * 
 * 
 */
public class CDropPanel {

    /** logger of the class */
    final static Logger log = Logger.getLogger(CDropPanel.class);

    /** new instance of JPanel for drop operations */
    private JPanel dropPanel;
    /** width of the panel */
    private int width;
    /** height of the panel */
    private int height;

    /**
     * constructor
     * 
     * @param message
     *            		title of the panel's border
     * @param width
     *            		width of the panel
     * @param height
     *            		height of the panel
     */
    public CDropPanel(final String message, final int width, final int height) {
	// create a new panel which can also be customized
	dropPanel = new JPanel() {
	    // The background is drawn after the default painting, so it lies over the cleared area but
	    // under the child components painted afterwards.
	    @Override
	    protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		try {
		    // Image loading errors are shown to the user and not rethrown, as paintComponent
		    // cannot throw checked exceptions; the dialog can come up on every repaint.
		    backgroundImageJPanel(g);
		} catch (final ExceptionManager em) {
		    log.debug(em.getMessage());
		    try {
			DialogInfo.show(em.getMessage(), true);
		    } catch (final ExceptionManager e1) {
			log.debug(Messages.getString("ERROR2"));
		    }
		}
	    }
	};
	// set the panel transparent
	dropPanel.setOpaque(false);
	// define the corresponding police name and size
	dropPanel.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
	// customize the border of the panel (classical)
	dropPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),
		message));
	// set the panel's size
	dropPanel.setSize(width, height);
	// memorize the size of the panel (originally given)
	this.width = width;
	// Stored sizes are what getWidth/getHeight return and what the image is scaled to, even if the
	// layout later resizes the panel.
	this.height = height;
    }

    /**
     * set the panel's layout (the layout responsible of the objects' composition)
     * 
     * @param layoutManager
     *            	the layout manager
     */
    public void setLayout(final LayoutManager layoutManager) {
	dropPanel.setLayout(layoutManager);
    }

    /**
     * method that handles drop buttons into the panel
     * 
     * @param handler
     *            	the handler: to be informed about the coming button</BR>
     *        </BR>
     *           {@link TransferHandler}: when called it makes about the drag and drop behavior
     */
    public void setDropType(final TransferHandler handler) {
	// a panel can accept buttons (because in this case some stuff are added to the panel)
	dropPanel.setTransferHandler(handler);
    }

    /**
     * method that allows to get the panel (the new instance of JPanel)
     * 
     * @return JPanel: this panel should be drawn as a final product to the main frame.
     */
    public JPanel getPanel() {
	return dropPanel;
    }

    /**
     * this method aims to represent the panel with a beautiful background
     * 
     * @param g
     *            	the graphics object (from {@link JPanel}'s paint method)
     * @throws </BR>
     *          ExceptionManager: {@link ExceptionManager}
     */
    private void backgroundImageJPanel(final Graphics g) throws ExceptionManager {
	// Read from the class's package resources on every paint; if the resource is absent the URL is
	// null and ImageIO.read throws instead of returning an image.
	final URL imgURL = this.getClass().getResource("images/papyrusPanel.png"); // load image
	Image img;
	try {
	    img = ImageIO.read(imgURL); // load image
	    // draws background image
	    g.drawImage(img, 2, 9, width - 2, height - 2, null);
	} catch (final IOException ioe) {
	    // The I/O failure is wrapped so the paint override can report it through one exception
	    // type.
	    throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("CDropPanel.1"), ioe); //$NON-NLS-1$
	}
    }

    /**
     * get width panel
     * 
     * @return width
     */
    public int getWidth() {
	return width;
    }

    /**
     * get height panel
     * 
     * @return height
     */
    public int getHeight() {
	return height;
    }
}
