/*
 * Before each call to DialogSaveBeforeExit.show, a helper thread is started to wait for the modal
 * dialog and answer it, since show blocks until the dialog closes. Clicking the first button gives
 * 0, the second gives 1, and a window-closing event gives JOptionPane.UNINITIALIZED_VALUE.
 */
package org.evlelin.lf.components.dialog;

import static org.junit.Assert.*;

import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.evlelin.lf.LfFixture;
import org.junit.Test;

/**
 * The replies as EvlelinWindow's close button reads them: 0 saves, and no reply gives
 * UNINITIALIZED_VALUE, never null.
 */
public class DialogSaveBeforeExitTest {

	/**
	 * The index counts JButtons in depth-first component order; fewer buttons than index + 1
	 * throws IndexOutOfBoundsException.
	 */
	private static JButton button(java.awt.Container c, int index) {
		java.util.List<JButton> buttons = new java.util.ArrayList<JButton>();
		collect(c, buttons);
		return buttons.get(index);
	}

	private static void collect(java.awt.Container c, java.util.List<JButton> buttons) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JButton) {
				buttons.add((JButton) child);
			} else if (child instanceof java.awt.Container) {
				collect((java.awt.Container) child, buttons);
			}
		}
	}

	@Test
	public void yesSavesNoDoesNotAndClosingGivesNoReply() throws Exception {
		LfFixture.answerNextDialog(d -> button(d, 0).doClick());
		assertEquals(0, DialogSaveBeforeExit.show());
		LfFixture.answerNextDialog(d -> button(d, 1).doClick());
		assertEquals(1, DialogSaveBeforeExit.show());
		LfFixture.answerNextDialog(d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
		// assertSame, since UNINITIALIZED_VALUE is a single shared object compared by identity.
		assertSame(JOptionPane.UNINITIALIZED_VALUE, DialogSaveBeforeExit.show());
	}
}
