package org.evlelin.lf.components.actions;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.event.MouseInputAdapter;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * Class representing a button that can be considered as an icon for moving from a place to another. This is the
 * simplest way to move or to copy the libraries' functions to the right. This class is exploited by the Evlelin structure.
 * 
 * 
 */
public class DragButton extends JButton implements Transferable, Cloneable {
    /** logger of the class */
    final static Logger log = Logger.getLogger(DragButton.class);

    /** type of the button that can be dragged */
    private DataFlavor BtDraggableFlavor;
    /** frame containing the button */
    private JFrame frame;
    /** tooltip */
    private String toolTip;
    /** image icon */
    private ImageIcon icn;
    /** data */
    private DragButtonInformation data;

    /** inner class for moving drag and drop buttons */
    public class DeplacementAdapter extends MouseInputAdapter {
	@Override
	public void mousePressed(MouseEvent e) {
	    // identify the drag button instance
	    JComponent c = (JComponent) e.getSource();
	    // remove border
	    c.setBorder(BorderFactory.createEmptyBorder());
	    TransferHandler handler = c.getTransferHandler();
	    // Starts a Swing drag using the handler installed by the enclosing DragButton's
	    // constructor, offering only COPY, so the source button stays in place.
	    handler.exportAsDrag(c, e, TransferHandler.COPY);
	    // logging
	    log.debug(Messages.getString("DragButton.2")); //$NON-NLS-1$
	    // Repaints the whole frame so the border removed above is redrawn before the drag image
	    // appears.
	    SwingUtilities.getWindowAncestor(c).repaint();
	    // consumption
	    e.consume();
	}
    }

    /**
     * constructor of the class
     * 
     * @param toolTip
     *            		tooltip
     * @param icn
     *            		image
     * @param data
     *            		data
     * @param frame
     *            		frame containing the button
     * @param mySelf
     *            		central instance of the Evlelin App
     * @throws ExceptionManager
     *                 	if an error happens
     */
    public DragButton(final String toolTip, final ImageIcon icn, final DragButtonInformation data, final JFrame frame,
	    final GlobalEvlelin mySelf) throws ExceptionManager {
	// construct the button
	super(icn);
	try {
	    this.frame = frame;
	    this.toolTip = toolTip;
	    this.icn = icn;
	    this.data = data;
	    // appearance
	    setToolTipText(toolTip);
	    setContentAreaFilled(false);
	    setBorderPainted(true);
	    setBorder(BorderFactory.createEmptyBorder());
	    // event listener
	    setTransferHandler(new DragButtonHandler(this));
	    addMouseListener(new DeplacementAdapter());
	    String mimeType = "application/x-java-jvm-local-objectref;class=" + DragButton.class.getName(); //$NON-NLS-1$
	    // data flavor
	    BtDraggableFlavor = new DataFlavor(mimeType);
	    // Registers this instance's flavor with the central app; DropButton compares flavors by
	    // reference, so a drop is only accepted if this exact object is in its list.
	    mySelf.addBtDraggableFlavor(BtDraggableFlavor);
	} catch (final Exception e) {
	    // Any failure while wiring the button, including a malformed MIME type, is rethrown as one
	    // ExceptionManager, so callers see a single error type.
	    throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("DragButton.3"), e); //$NON-NLS-1$
	}
    }

    /**
     * get transferred data
     * 
     * @param flavor
     *            	data flavor concerned
     * 
     * @return null if data have not been transferred, or the object containing them otherwise
     */
    @Override
    public Object getTransferData(final DataFlavor flavor) {
	// The clone is made before the flavor check, so a clone failure ends the program even when the
	// flavor asked for is not supported.
	JButton button = null;
	try {
	    // clone current button
	    button = (JButton) clone();
	} catch (final CloneNotSupportedException e) {
	    log.debug(Messages.getString("DragButton.1")); //$NON-NLS-1$
	    try {
		DialogInfo.show(Messages.getString("DragButton.1"), true);
	    } catch (final ExceptionManager e1) {
		log.debug(Messages.getString("ERROR2"));
	    }
	    // A clone failure ends the whole application with status 1 after informing the user; the
	    // return below is reached only if exit does not stop the thread.
	    System.exit(1);
	    return null;
	}
	// only the registered flavor yields the cloned button
	if (flavor == this.BtDraggableFlavor) {
	    return button;
	}
	return null;
    }

    /**
     * method indication if the data flavor is supported or not
     * 
     * @param flavor
     *            	data flavor concerned
     * 
     * @return true (supported) or false (not supported)
     */
    @Override
    public boolean isDataFlavorSupported(final DataFlavor flavor) {
	// Identity check, like getTransferData: an equal but separate DataFlavor instance is reported
	// as unsupported.
	if (flavor == this.BtDraggableFlavor) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * method that return all data flavors supported
     * 
     * @return data flavors supported
     */
    @Override
    public DataFlavor[] getTransferDataFlavors() {
	// Always exactly one flavor, this button's own.
	final DataFlavor[] data = new DataFlavor[1];
	data[0] = BtDraggableFlavor;
	return data;
    }

    public String getToolTip() {
	return toolTip;
    }

    public void setToolTip(final String toolTip) {
	this.toolTip = toolTip;
	this.setToolTipText(toolTip);
    }

    public ImageIcon getIcn() {
	return icn;
    }

    public void setIcn(final ImageIcon icn) {
	this.icn = icn;
    }

    public DragButtonInformation getData() {
	return data;
    }

    public void setData(final DragButtonInformation data) {
	this.data = data;
    }
}
