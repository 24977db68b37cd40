package org.evlelin.lf.components.dialog;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * Modal message window: an error or a notice. It needs nothing of GlobalEvlelin, so it also shows
 * the errors met before the application is built.
 */
public class DialogInfo {

	static final Logger log = Logger.getLogger(DialogInfo.class);

	/**
	 * @param message
	 *            the text to show
	 * @param error
	 *            true for an error, false for a notice
	 * @throws ExceptionManager
	 *             if the message cannot be shown
	 */
	public static void show(String message, boolean error) throws ExceptionManager {
		try {
			if (error) {
				// With a null parent, JOptionPane uses its own default frame, so no application
				// window is needed.
				JOptionPane.showMessageDialog(null, message, Messages.getString("DialogInfo.1"), JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, message, Messages.getString("DialogInfo.2"), JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
			// Any failure, such as a headless environment, is passed on as an ERROR with the
			// ERROR2 message, and the caller has to handle it.
			throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("ERROR2"), e);
		}
	}
}
