package org.evlelin.lf.components.helper;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.evlelin.lf.LfFixture;
import org.junit.Test;

public class HelperTest {

	/** The object a help window calls back when it closes. */
	public static class Caller {
		/**
		 * Static because the helper makes its own Caller from the class name.
		 */
		static int closed;

		public void closed(String title) {
			closed++;
		}
	}

	/** A failed call back shows a modal message that nothing answers here: the time limit ends the test. */
	@Test(timeout = 20000)
	public void aHelperShownAndClosedTwiceCallsBackEachTime() throws Exception {
		LfFixture.global();
		File page = File.createTempFile("help", ".html");
		page.deleteOnExit();
		Helper helper = new Helper("Help", page.getParentFile().toURI().toString(), page.getName(), page.getName(),
				new Object[] {Caller.class.getName(), "closed", new Vector()});
		for (int i = 1; i <= 2; i++) {
			helper.show();
			for (Window w : Window.getWindows()) {
				// The help dialog's title is the given title in square brackets.
				if (w.isShowing() && w instanceof JDialog && "[Help]".equals(((JDialog) w).getTitle())) {
					SwingUtilities.invokeAndWait(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
				}
			}
			// The count matches the pass, so each close calls back once, the second show included.
			assertEquals(i, Caller.closed);
		}
	}
}
