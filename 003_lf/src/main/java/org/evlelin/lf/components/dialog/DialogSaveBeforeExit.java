package org.evlelin.lf.components.dialog;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.evlelin.lf.tools.Messages;

/**
 * Asks, before the application closes, whether to save.
 */
public class DialogSaveBeforeExit {

	/**
	 * @return 0 (JOptionPane.YES_OPTION) to save, 1 not to save, or JOptionPane.UNINITIALIZED_VALUE
	 *         when the dialog is closed without a choice
	 */
	public static Object show() {
		JOptionPane pane = new JOptionPane(Messages.getString("DialogSaveBeforeExit.1"), JOptionPane.QUESTION_MESSAGE,
				JOptionPane.YES_NO_OPTION);
		JDialog dialog = pane.createDialog(null, Messages.getString("DialogSaveBeforeExit.2"));
		// The dialog is modal, so setVisible returns only once it closes.
		dialog.setVisible(true);
		// Disposed here, since createDialog built it for this call only.
		dialog.dispose();
		Object reply = pane.getValue();
		// Closing the window leaves null as the value. It is turned into UNINITIALIZED_VALUE so
		// that callers compare against one constant.
		if (reply == null) {
			return JOptionPane.UNINITIALIZED_VALUE;
		}
		return reply;
	}
}
