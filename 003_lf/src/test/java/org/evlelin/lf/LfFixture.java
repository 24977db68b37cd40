package org.evlelin.lf;

import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;

/**
 * The application state that the lf classes read, built as a program builds it, and a hand for
 * the modal dialogs.
 */
public class LfFixture {

	/** GlobalEvlelin as the program gets it: a first start answers INFO, the next call loads. */
	public static GlobalEvlelin global() throws ExceptionManager {
		// In a fresh run the first call creates the preferences file and reports INFO, and the
		// retry then loads it. Any other error is passed on.
		try {
			return GlobalEvlelin.getInstance();
		} catch (ExceptionManager e) {
			if (e.getError() != ExceptionsEnum.INFO) {
				throw e;
			}
			return GlobalEvlelin.getInstance();
		}
	}

	/** An application file whose Method elements map each target to its class name. */
	public static File applicationFile(String... targetsAndNames) throws Exception {
		File file = File.createTempFile("application", ".xml");
		file.deleteOnExit();
		StringBuilder xml = new StringBuilder("<Application><MethodCollection>");
		// Arguments come in pairs, target then class name. With none, the collection is empty,
		// which init refuses.
		for (int i = 0; i < targetsAndNames.length; i += 2) {
			// Values are written without escaping, so they must hold no XML special characters.
			xml.append("<Method target=\"").append(targetsAndNames[i]).append("\"><name>").append(targetsAndNames[i + 1]).append("</name></Method>");
		}
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(xml.append("</MethodCollection></Application>").toString());
		}
		return file;
	}

	/** Waits on another thread for the next modal dialog shown and hands it to the action. */
	public static Thread answerNextDialog(Consumer<JDialog> action) {
		Thread thread = new Thread(() -> {
			// 600 tries 50 ms apart, about 30 seconds, before the thread gives up without acting.
			for (int i = 0; i < 600; i++) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						try {
							// a JOptionPane resets its value once its dialog is shown
							Thread.sleep(300);
							// The action runs on the event thread, where the dialog may be
							// touched.
							SwingUtilities.invokeAndWait(() -> action.accept((JDialog) window));
						} catch (Exception e) {
							// This is thrown on the helper thread, so by itself it does not fail
							// the test.
							throw new IllegalStateException(e);
						}
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		thread.start();
		return thread;
	}
}
