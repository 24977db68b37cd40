package org.evlelin.lf.components.actions;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.TransferHandler;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.CScrollableDropArea;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.MethodInfo;
import org.evlelin.lf.tools.ReflexionToolBox;

/**
 * Class that handles drop buttons from libraries to the panel that contains all dropped functions. This class is based
 * on the {@link TransferHandler} class.
 * 
 * 
 */
public class DropButton extends TransferHandler {

    /** logger of the class */
    final static Logger log = Logger.getLogger(DropButton.class);

    /** panel that receives dragged and dropped buttons */
    public JPanel internalPanel;
    /** scroll panel */
    private CScrollableDropArea root;
    /** frame containing the scrollable panel */
    private JFrame frame;
    /** buttons that have been dragged */
    private DragButton bd;
    /** array list of registered and supported data flavors */
    private ArrayList<DataFlavor> BtsDraggableFlavor;
    /** invoked method when a button is dropped */
    private MethodInfo info;
    /** button that is a copy of bd */
    private JButton bdCopy;
    /** insets for paintings */
    private Insets insets;

    /**
     * constructor
     * 
     * @param root
     *            		scroll pane
     * @param internalPanel
     *            		panel that receives buttons
     * @param frame
     *            		frame that contains the scroll pane
     * @param BtsDraggableFlavor
     *            		arraylist of registered and supported data flavors
     * @param info
     *            		method that is invoked if a button is dropped
     */
    public DropButton(final CScrollableDropArea root, final JPanel internalPanel, final JFrame frame,
	    final ArrayList<DataFlavor> BtsDraggableFlavor, final MethodInfo info) {
	// initialization
	this.root = root;
	this.internalPanel = internalPanel;
	this.frame = frame;
	if (frame != null) {
	    log.debug("frame.name = " + this.frame.getName()); //$NON-NLS-1$
	}
	this.BtsDraggableFlavor = BtsDraggableFlavor;
	this.info = info;
    }

    /**
     * determine if the data flavor is supported
     * 
     * @param component
     *            		component concerned by the drag drop action
     * @param flavors
     *            		list of all data flavors
     * 
     * @return true (supported) or false (not supported)
     */
    @Override
    public boolean canImport(final JComponent component, final DataFlavor[] flavors) {
	// Only the first offered flavor is checked, and by reference against the registered list; an
	// empty flavors array throws an index error.
	return (isEqual(flavors[0]));
    }

    /**
     * method that actually drop the transferable object to the receiver container
     * 
     * @param component
     *            			component concerned by the drag drop action
     * @param transferable
     *            			transferable to be imported
     * 
     * @return true (supported) or false (not supported)
     */
    @Override
    public boolean importData(final JComponent component, final Transferable transferable) {
	try {
	    // check if the transferable is supported
	    final int index = isSupported(transferable);
	    // Insets are stored before positioning because locateDropBt reads this field.
	    insets = internalPanel.getInsets();
	    if (index >= 0) {
		// get the dragged button
		bd = (DragButton) transferable.getTransferData(BtsDraggableFlavor.get(index));
		log.debug("DROP : index bt = " + index + " key = " + bd.getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (int i = 0; i < bd.getData().getData().size(); i++) {
		    log.debug("infos(i) = " + bd.getData().getData().get(i)); //$NON-NLS-1$
		}
		bdCopy = null;
		// Either a fresh lightweight JButton copy is added, or the dragged object itself;
		// locateDropBt positions whichever one was added, told apart by bdCopy being null.
		if (!GlobalEvlelin.getInstance().isCopyButtonFromButtonItself()) {
		    bdCopy = new JButton();
		    bdCopy.setName(bd.getName());
		    bdCopy.setIcon(bd.getIcon());
		    bdCopy.setToolTipText(bd.getToolTipText());
		    bdCopy.setContentAreaFilled(false);
		    bdCopy.setBorderPainted(false);
		    // add the copy of the dropped button to the internal panel
		    internalPanel.add(bdCopy);
		} else {
		    internalPanel.add(bd);
		}
		// locate the button
		locateDropBt();
		// execute the method that handles the dropped button
		executeMethod(bd.getData().getData(), bd.getIcon());
		// A successful drop returns here.
		return true;
	    }
	} catch (final Exception e) {
	    log.debug(Messages.getString("DropButton.2"));
	    try {
		DialogInfo.show(Messages.getString("DropButton.2"), true);
	    } catch (final ExceptionManager e1) {
		log.debug(Messages.getString("ERROR2"));
	    }
	    // Any exception during the drop shows a dialog and the drop is refused.
	    return false;
	}
	// Reached when no registered flavor is supported by the transferable: the user is told and the
	// application exits with status 1.
	log.debug(Messages.getString("DropButton.1") + " " + Messages.getString("DropButton.4")); //$NON-NLS-1$ //$NON-NLS-2$
	try {
	    DialogInfo.show(Messages.getString("DropButton.1") + " " + Messages.getString("DropButton.4"), true);
	} catch (final ExceptionManager e1) {
	    log.debug(Messages.getString("ERROR2"));
	}
	System.exit(1);
	return false;
    }

    /**
     * locate a dropped button in the internal panel using the layout information
     */
    private void locateDropBt() {
	// Wraps to a new row when the button would pass the panel's right edge, e.g. posX 190 plus
	// width 32 in a 200-pixel panel starts again at x 5, one vertical gap lower.
	if (CScrollableDropArea.getPosX() + bd.getWidth() > internalPanel.getWidth()) { // next line
	    // Row start x is 5; the growth check below uses the same value to detect a fresh row.
	    CScrollableDropArea.setPosX(5);
	    CScrollableDropArea.setPosY(CScrollableDropArea.getPosY() + CScrollableDropArea.getVGap());
	}
	// Null bdCopy means the dragged button itself was added; the copy is sized from bd either way.
	if (bdCopy == null) {
	    bd.setBounds(insets.left + CScrollableDropArea.getPosX(), insets.top + CScrollableDropArea.getPosY(),
		    bd.getWidth(), bd.getHeight());
	} else {
	    bdCopy.setBounds(insets.left + CScrollableDropArea.getPosX(), insets.top + CScrollableDropArea.getPosY(),
		    bd.getWidth(), bd.getHeight());
	}
	final int number = internalPanel.getComponentCount();
	log.debug("[dropped components = " + number + "]"); //$NON-NLS-1$ //$NON-NLS-2$

	// The panel grows by one vertical gap only when a new row begins below the visible scroll
	// area, so the scroll pane can reach it.
	if (CScrollableDropArea.getPosY() + bd.getHeight() > root.getHeight() && CScrollableDropArea.getPosX() == 5) {
	    // Update dimension of panel containing buttons
	    internalPanel.setPreferredSize(new Dimension(internalPanel.getWidth(), internalPanel.getHeight()
		    + CScrollableDropArea.getVGap()));
	}
	// shift to next position
	CScrollableDropArea.setPosX(CScrollableDropArea.getPosX() + bd.getWidth() + CScrollableDropArea.getHGap());
	internalPanel.revalidate();
	internalPanel.repaint();
    }

    /**
     * execute the method that needs to handle the dropped button based on its data
     * 
     * @param data
     *            	data associated with the button
     * @param icon
     *            	icon of the button
     */
    private void executeMethod(final ArrayList<Object> data, final Icon icon) {
	// With no MethodInfo the drop only places the button and calls nothing.
	if (info != null) {
	    final Vector params = new Vector();
	    // Each parameter is a {type, value} pair, in the order the target method declares them:
	    // the data list, then the icon.
	    params.add(new Object[] { ArrayList.class, data });
	    params.add(new Object[] { Icon.class, icon });
	    try {
		// Resolves the class by name at every drop; a failure here only shows a dialog and, unlike
		// importData's errors, does not end the program.
		ReflexionToolBox.execMethodWithNoReturn(Class.forName(info.getName()), info.getMethod(), params);
	    } catch (final Exception e) {
		log.debug(Messages.getString("DropButton.5"));
		try {
		    DialogInfo.show(Messages.getString("DropButton.5"), true);
		} catch (final ExceptionManager e1) {
		    log.debug(Messages.getString("ERROR2"));
		}
	    }
	}
    }

    /**
     * determine if the data flavor is registered
     * 
     * @param flavor
     *            	data flavor concerned
     * 
     * @return false (flavor does not exist within the list) or true (it exists)
     */
    private boolean isEqual(final DataFlavor flavor) {
	boolean equalFlag = false;
	// update equal flag if searched data flavor exists within the list
	for (int i = 0; i < BtsDraggableFlavor.size(); i++) {
	    // Reference comparison: only the very DataFlavor objects registered by DragButtons match.
	    if (BtsDraggableFlavor.get(i) == flavor) {
		equalFlag = true;
		break;
	    }
	}
	return equalFlag;
    }

    /**
     * determine the index of the first data flavor supported
     * 
     * @param tf
     *            	transferrable where data flavors are
     * 
     * @return -1 (flavor does not exist within the list) or the index (it exists)
     */
    private int isSupported(final Transferable tf) {
	// initialize index
	int index = -1;

	// update the index if searched data flavor exists within the list
	for (int j = 0; j < BtsDraggableFlavor.size(); j++) {
	    // Returns the first matching index; importData uses it to pick the flavor to request.
	    if (tf.isDataFlavorSupported(BtsDraggableFlavor.get(j))) {
		index = j;
		break;
	    }
	}
	return index;
    }
}
