/*
 * Builds an application file mapping MENU_BAR and WINDOW_CONTENT to the nested Menu and Content
 * classes, initializes the global state from it, and runs the main window on the event thread. It
 * then checks that the File menu sits inside the frame, finds the maximize control by its tooltip,
 * presses it, and expects the frame to be as wide as the largest screen rectangle. The frame is
 * disposed on the event thread at the end.
 */
package org.evlelin.lf.components;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.LfFixture;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ihm.Screen;
import org.junit.Test;

/**
 * The main window of an application that has a menu bar and no toolbar.
 */
public class EvlelinWindowTest {

	public static class Menu {
		static final JMenu FILE = new JMenu("File");

		public List<Object> init() {
			// The list holds a single element, an Object[] pairing the menu with 4; the cast to
			// Object keeps Arrays.asList from spreading the array into two elements.
			return new ArrayList<Object>(Arrays.asList((Object) new Object[] {FILE, 4}));
		}
	}

	public static class Content {
		public List<Object> init(JFrame frame, Dimension size) {
			return new ArrayList<Object>(Arrays.asList("no tab"));
		}
	}

	/**
	 * Depth-first search in component order that tests a child's tooltip before descending into
	 * it, so the first match wins; returns null when nothing matches.
	 */
	private static Component tip(Container c, String tooltip) {
		for (Component child : c.getComponents()) {
			if (child instanceof JComponent && tooltip.equals(((JComponent) child).getToolTipText())) {
				return child;
			}
			Component found = child instanceof Container ? tip((Container) child, tooltip) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void withoutToolbarsTheMenuBarShowsAndMaximizeFillsTheScreen() throws Exception {
		GlobalEvlelin global = LfFixture.global();
		global.setApplicationXMLFileName(LfFixture.applicationFile("MENU_BAR", Menu.class.getName(), "WINDOW_CONTENT", Content.class.getName()).getPath());
		global.init();
		PreferencesManager.getLocationAndSizeByDefaultForMainWindow();
		EvlelinWindow window = EvlelinWindow.getInstance("window");
		// The window is a Runnable, and invokeAndWait returns only after it has run, so the
		// exception and the frame read next are those of a finished build.
		SwingUtilities.invokeAndWait(window);
		assertNull(window.getException());
		JFrame jf = window.getJf();
		assertTrue(SwingUtilities.isDescendingFrom(Menu.FILE, jf));

		// If no component carries this tooltip, maximize is null and the MouseEvent constructor
		// rejects the null source.
		Component maximize = tip(jf, Messages.getString("EvlelinWindow.12"));
		// made off the event thread, where MouseEvent's first use can wait on the toolkit
		MouseEvent press = new MouseEvent(maximize, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
		// dispatchEvent delivers the press at once on the event thread, so the frame's width is
		// already updated when invokeAndWait returns.
		SwingUtilities.invokeAndWait(() -> maximize.dispatchEvent(press));
		assertEquals(Screen.getMaxScreenToRectangle().width, jf.getWidth());
		SwingUtilities.invokeAndWait(jf::dispose);
	}
}
