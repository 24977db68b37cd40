package org.evlelin.lf.components.actions;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

import org.apache.log4j.Logger;
import org.evlelin.lf.tools.Messages;

/**
 * Class that handle drags and drops of draggable buttons, i.e., for managing actions that can be performed on them.
 * 
 * 
 */
public class DragButtonHandler extends TransferHandler {

    /** logger of the class */
    final static Logger log = Logger.getLogger(DragButtonHandler.class);

    /** draggable button concerned by containing all needed information */
    public DragButton myBtDraggable;

    /**
     * constructor
     * 
     * @param myBtDraggable
     *            	draggable button concerned
     */
    public DragButtonHandler(final DragButton myBtDraggable) {
	this.myBtDraggable = myBtDraggable;
    }

    /**
     * get source actions tag
     * 
     * @param c
     *            component to which actions are applied
     * 
     * @return source action tag
     */
    @Override
    public int getSourceActions(final JComponent c) {
	// Matches the COPY action requested in mousePressed; MOVE is never offered.
	return TransferHandler.COPY;
    }

    /**
     * create transferable
     * 
     * @param c
     *            component to which actions are applied
     * 
     * @return Transferable instance
     */
    @Override
    public Transferable createTransferable(final JComponent c) {
	log.debug(Messages.getString("DragButtonHandler.1")); //$NON-NLS-1$
	// Always returns the button passed to the constructor, whatever component c is given.
	return myBtDraggable;
    }
}
