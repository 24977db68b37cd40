/*
 * Drives the whole program through MyApplication.main in one JVM and runs its jobs in name order,
 * each test inheriting the windows, toolbars and drop area the one before left. start() runs main
 * while a second thread answers the opening JOptionPane notices and records their messages in
 * notices. The helpers find showing frames by name and components by predicate or tooltip, press
 * them with synthetic mouse presses on the event thread, and drop signs through the drop panel's
 * TransferHandler. ProgramDamagedPreferencesTest and ProgramRestartTest reuse PREFS, start, frame,
 * tip and press.
 */
package org.evlelin.demo.test;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.evlelin.demo.test.content.CustomToolBarFooter;
import org.evlelin.demo.test.dataview.TransliterationView;
import org.evlelin.demo.test.dataview.print.DocumentPrint;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.LfFixture;
import org.evlelin.lf.components.EvlelinToolBar;
import org.evlelin.lf.components.EvlelinWindow;
import org.evlelin.lf.components.actions.DragButton;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ReflexionToolBox;
import org.evlelin.lf.tools.ihm.FontTools;
import org.evlelin.lf.tools.ihm.Screen;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The program's jobs, through MyApplication.main and the classes application.xml names, in the
 * order a user meets them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramJobsTest {

	/**
	 * Preferences file in the working directory; job01 checks that the first start creates it.
	 */
	static final File PREFS = new File("evlelin-test_evlelin_prefs.xml");
	/**
	 * Messages of the answered notices, filled by answer() on the answering thread; nextNotice()
	 * clears it first.
	 */
	private static final List<Object> notices = new ArrayList<Object>();

	@BeforeClass
	public static void start() throws Exception {
		// Deleting the file makes this start behave as a first start, whatever an earlier run
		// left.
		PREFS.delete();
		// the preferences notice, then the demo notice
		start(2);
	}

	/** Starts the program, answering its first notices, and waits for the Help toolbar. */
	static void start(int noticeCount) throws Exception {
		// The notices are answered from another thread while main runs; the loop stops once
		// noticeCount messages are recorded or after 200 rounds, and an interrupt simply ends the
		// answering.
		Thread answerer = new Thread(() -> {
			try {
				for (int i = 0; i < 200 && notices.size() < noticeCount; i++) {
					LfFixture.answerNextDialog(ProgramJobsTest::answer).join();
				}
			} catch (InterruptedException e) {
			}
		});
		answerer.start();
		MyApplication.main(new String[0]);
		// After the notices, the loop below polls up to 100 times at 100 ms, about ten seconds,
		// for the Help frame to show.
		answerer.join();
		for (int i = 0; i < 100 && frame("Help") == null; i++) {
			Thread.sleep(100);
		}
		// An empty task on the event thread returns only after the events already queued have run,
		// so tests start from settled components.
		SwingUtilities.invokeAndWait(() -> {});
	}

	/** Reads the message of a JOptionPane dialog and closes it. */
	private static void answer(JDialog dialog) {
		// A pane that already holds a value has been answered, so it is left alone and its message
		// is not counted again.
		JOptionPane pane = find(dialog, JOptionPane.class::isInstance);
		if (pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
			return;
		}
		notices.add(pane.getMessage());
		// Setting the value closes the option pane's dialog as an OK answer.
		pane.setValue(JOptionPane.OK_OPTION);
	}

	/** The message of the next JOptionPane dialog, closed. */
	private static Object nextNotice() throws InterruptedException {
		// Gives null when no new message was recorded, as when the pane already held a value.
		notices.clear();
		LfFixture.answerNextDialog(ProgramJobsTest::answer).join();
		return notices.isEmpty() ? null : notices.get(0);
	}

	static JFrame frame(String name) {
		// Only showing frames count, so a hidden or disposed window reads as null; that is how
		// tests check a window is gone.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && name.equals(f.getName())) {
				return (JFrame) f;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T> T find(Container c, Predicate<Component> which) {
		for (Component child : c.getComponents()) {
			if (which.test(child)) {
				return (T) child;
			}
			if (child instanceof Container) {
				T found = find((Container) child, which);
				if (found != null) {
					return found;
				}
			}
		}
		if (c instanceof JMenu) {
			return find(((JMenu) c).getPopupMenu(), which);
		}
		return null;
	}

	/**
	 * Finds the first JComponent whose tooltip equals the text; tooltips are how the tests name
	 * toolbar and window buttons.
	 */
	static <T> T tip(Container c, String tooltip) {
		return find(c, x -> x instanceof JComponent && tooltip.equals(((JComponent) x).getToolTipText()));
	}

	static void press(Component c) throws Exception {
		// Dispatches one left-button press at (1,1) on the event thread and waits until it has
		// been handled.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
	}

	private static void pressLater(Component c) {
		// Same press without waiting, for presses that open a modal dialog: the test thread must
		// stay free to answer it.
		SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
	}

	private static JFrame main() {
		return frame("EvlelinWindow");
	}

	private static String footerCount() {
		// Reads the phonogram count label of the first toolbar footer, in the form job01 shows:
		// the count and a message between brackets.
		return ((CustomToolBarFooter) GlobalApp.getInstance().getCustomToolbarFooterList().get(0)).getNumberOfPhonograms().getText();
	}

	private static void drop(String signId) throws Exception {
		// Takes the DragButton named after the sign in the phonogram toolbar and imports it
		// straight into the view of the dropArea scroll pane, with no real drag gesture;
		// importData must accept it.
		DragButton button = find(frame(Messages.getMyMessage("nameOfToolBar")), x -> x instanceof DragButton && signId.equals(x.getName()));
		javax.swing.JScrollPane area = find(main(), x -> "dropArea".equals(x.getName()));
		JComponent panel = (JComponent) area.getViewport().getView();
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.getTransferHandler().importData(panel, button)));
	}

	@Test
	public void job01StartShowsNoticesWindowAndToolbars() {
		assertEquals(Messages.getString("PreferencesManager.7"), notices.get(0));
		assertEquals(Messages.getMyMessage("DEMO"), notices.get(1));
		assertTrue(PREFS.exists());
		assertNotNull(main());
		assertNotNull(find(main(), x -> x instanceof JMenu));
		assertNotNull(frame("Help"));
		// 24 matches the uniliteral count that GrammarManagerLoadTest reads from the phonogram
		// data.
		assertEquals(" [24 " + Messages.getMyMessage("Main.3") + "] ", footerCount());
	}

	@Test
	public void job02SelectorSwitchesPaletteAndCount() throws Exception {
		JFrame toolbar = frame(Messages.getMyMessage("nameOfToolBar"));
		// Selector 2 shows the 8 biliterals, so Y5 is there and G17 is not; selector 3 shows the 5
		// triliterals; selector 1 restores the uniliterals, which job03 needs to find G17 for its
		// drop.
		press(tip(toolbar, Messages.getMyMessage("CustomToolbarsSelector.2")));
		assertTrue(footerCount().contains("8"));
		assertNotNull(find(toolbar, x -> "Y5".equals(x.getName())));
		assertNull(find(toolbar, x -> "G17".equals(x.getName())));
		press(tip(toolbar, Messages.getMyMessage("CustomToolbarsSelector.3")));
		assertTrue(footerCount().contains("5"));
		press(tip(toolbar, Messages.getMyMessage("CustomToolbarsSelector.1")));
		assertTrue(footerCount().contains("24"));
	}

	@Test
	public void job03DropFillsBothBoxesAndTheCheckBoxReadsAWord() throws Exception {
		// G17 then N35 give m+n in the first box and mn in the second, one icon per drop; the
		// check box switches the second box to the vowelled méné and back.
		drop("G17");
		drop("N35");
		assertEquals("m+n", TransliterationView.getTr()[0].getText());
		assertEquals("mn", TransliterationView.getTr()[1].getText());
		assertEquals(2, GlobalApp.getIconList().size());
		AbstractButton check = find(main(), x -> x instanceof AbstractButton && Messages.getMyMessage("CustomWindowContent.12").equals(((AbstractButton) x).getText()));
		SwingUtilities.invokeAndWait(check::doClick);
		assertEquals("méné", TransliterationView.getTr()[1].getText());
		SwingUtilities.invokeAndWait(check::doClick);
		assertEquals("mn", TransliterationView.getTr()[1].getText());
	}

	@Test
	public void job04ClearEmptiesTheAreaAndTheBoxes() throws Exception {
		// Later jobs depend on this: job05 drops onto the emptied area.
		press(tip(main(), Messages.getMyMessage("CustomWindowContent.4")));
		assertEquals("", TransliterationView.getTr()[0].getText());
		assertEquals("", TransliterationView.getTr()[1].getText());
		assertTrue(GlobalApp.getIconList().isEmpty());
	}

	@Test
	public void job05ZoomOpensAWindowOnTheDropArea() throws Exception {
		// With zoom on, a press on the drop area opens a modal dialog; the press is made later so
		// this thread can close that dialog and record its title. Zoom is pressed again at the
		// end.
		drop("D21");
		Component zoom = tip(main(), Messages.getMyMessage("CustomWindowContent.6"));
		press(zoom);
		List<String> titles = new ArrayList<String>();
		Thread closer = LfFixture.answerNextDialog(d -> {
			titles.add(d.getTitle());
			d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		});
		pressLater(find(main(), x -> "dropArea".equals(x.getName())));
		closer.join();
		assertTrue(titles.get(0).contains(Messages.getMyMessage("ScrollableDropAreaView.1")));
		press(zoom);
	}

	@Test
	public void job06PrintWithoutGlyphSaysSoAndTheDocumentDrawsItsPage() throws Exception {
		// With the area cleared, printing gives the CustomWindowContent.25 notice instead; the
		// print press goes later because that notice is modal.
		press(tip(main(), Messages.getMyMessage("CustomWindowContent.4")));
		pressLater(tip(main(), Messages.getMyMessage("CustomWindowContent.5")));
		assertEquals(Messages.getMyMessage("CustomWindowContent.25"), nextNotice());
		drop("D21");
		BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		assertEquals(Printable.PAGE_EXISTS, new DocumentPrint().print(page.createGraphics(), new PageFormat(), 1));

		// a reading between one and two line widths wide is printed on lines that stay on the paper
		Font font = new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10);
		// Adds one word at a time until the width reaches 650 in the program font at size 10.
		String reading = "";
		while (FontTools.widthOfText(reading, font) < 650) {
			reading += "neferé ";
		}
		TransliterationView.getTr()[1].setText(reading);
		BufferedImage wide = new BufferedImage(1000, 792, BufferedImage.TYPE_INT_ARGB);
		new DocumentPrint().print(wide.createGraphics(), new PageFormat(), 1);
		// Every pixel right of x = 612 must keep alpha 0, the transparent start of the ARGB image,
		// so nothing was drawn past the page width.
		for (int x = 612; x < wide.getWidth(); x++) {
			for (int y = 0; y < wide.getHeight(); y++) {
				assertEquals(0, wide.getRGB(x, y) >>> 24);
			}
		}
	}

	@Test
	public void job07HelpOpensIndexAndContentAndClosingResetsTheButton() throws Exception {
		// The help button stays selected while its dialog is open; the dialog is found by its
		// bracketed title, and closing it with a WINDOW_CLOSING event must deselect the button.
		AbstractButton help = tip(frame("Help"), Messages.getMyMessage("CustomToolBar2.1"));
		press(help);
		assertTrue(help.isSelected());
		JDialog dialog = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing() && ("[" + Messages.getMyMessage("CustomToolBar2.1") + "]").equals(((JDialog) w).getTitle())) {
				dialog = (JDialog) w;
			}
		}
		javax.swing.JEditorPane index = find(dialog, javax.swing.JEditorPane.class::isInstance);
		assertTrue(index.getPage().toString().endsWith("Help/phIndex_en.html"));
		JDialog shown = dialog;
		SwingUtilities.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
		assertFalse(help.isSelected());
	}

	@Test
	public void job08AboutOpensTheAboutWindow() throws Exception {
		// About is an AWT Label in the main window; the empty event-thread task lets the About
		// frame appear before it is looked up, and disposing it leaves no extra frame for later
		// jobs.
		press(find(main(), x -> x instanceof Label && Messages.getString("About").equals(((Label) x).getText())));
		SwingUtilities.invokeAndWait(() -> {});
		JFrame about = frame("About");
		assertNotNull(about);
		javax.swing.JTextPane text = find(about, javax.swing.JTextPane.class::isInstance);
		assertTrue(text.getText().startsWith(Messages.getMyMessage("CustomAbout.0")));
		SwingUtilities.invokeAndWait(about::dispose);
	}

	@Test
	public void job09MenuBarHasTwoMenusACheckItemAndTwoRadioItems() throws Exception {
		// The menu items sit inside each menu's popup and are reached through find's JMenu case.
		// The check item starts selected, and clicking the second radio item deselects the first.
		JMenu file = find(main(), x -> x instanceof JMenu && Messages.getMyMessage("menu.1").equals(((JMenu) x).getText()));
		JMenu edit = find(main(), x -> x instanceof JMenu && Messages.getMyMessage("menu.2").equals(((JMenu) x).getText()));
		AbstractButton check = find(file, x -> x instanceof javax.swing.JCheckBoxMenuItem);
		assertTrue(check.isSelected());
		AbstractButton first = find(edit, x -> x instanceof javax.swing.JRadioButtonMenuItem);
		AbstractButton second = find(edit, x -> x instanceof javax.swing.JRadioButtonMenuItem && x != first);
		SwingUtilities.invokeAndWait(second::doClick);
		assertTrue(second.isSelected());
		assertFalse(first.isSelected());
	}

	@Test
	public void job10PreferencesAreSavedAndReadAtTheNextStart() throws Exception {
		// Choosing the right side sets value side 2; SAVE_BEFORE_EXIT must return 0, and a new
		// PreferencesManager rereads the file, which must hold the side, the window width and
		// toolbar1's position.
		AbstractButton right = find(main(), x -> x instanceof AbstractButton && Messages.getMyMessage("CustomWindowContent.22").equals(((AbstractButton) x).getText()));
		SwingUtilities.invokeAndWait(right::doClick);
		assertEquals(2, GlobalApp.getInstance().getValueSide());
		assertEquals(0, ReflexionToolBox.execInitMethod("SAVE_BEFORE_EXIT"));
		new PreferencesManager();
		assertTrue(PreferencesManager.isSaveLocationAndSizeWindowsPref());
		assertEquals(2, PreferencesManager.getSaveSidePref());
		assertEquals(main().getWidth(), PreferencesManager.getWidthFromMainWindow());
		assertNotNull(PreferencesManager.getPrefsList().get("toolbar1_posX"));
	}

	@Test
	public void job11DragAndAutomaticPlacementKeepTheToolbarsOnScreen() throws Exception {
		JFrame phonograms = frame(Messages.getMyMessage("nameOfToolBar"));
		JFrame help = frame("Help");
		// a drag to the left stops the whole group when the leftmost toolbar reaches 10
		SwingUtilities.invokeAndWait(() -> { main().setLocation(50, 50); phonograms.setLocation(15, 60); help.setLocation(730, 450); });
		MouseEvent press = new MouseEvent(main(), MouseEvent.MOUSE_PRESSED, 0, 0, 250, 25, 1, false, MouseEvent.BUTTON1);
		MouseEvent drag = new MouseEvent(main(), MouseEvent.MOUSE_DRAGGED, 0, 0, 240, 25, 1, false, MouseEvent.BUTTON1);
		SwingUtilities.invokeAndWait(() -> {
			main().getMouseListeners()[0].mousePressed(press);
			main().getMouseMotionListeners()[0].mouseDragged(drag);
		});
		assertEquals(new Point(10, 60), phonograms.getLocation());
		assertEquals(new Point(725, 450), help.getLocation());
		assertEquals(new Point(45, 50), main().getLocation());

		// the wished side, the top, has no room: the toolbars go in a column left of the window
		PreferencesManager.addPrefToList("saveSide", "4");
		SwingUtilities.invokeAndWait(() -> { main().setLocation(400, 30); phonograms.setLocation(1050, 100); help.setLocation(100, 700); });
		press(GlobalEvlelin.getInstance().getMoveAutoWindow());
		assertEquals(30, phonograms.getY());
		assertTrue(phonograms.getX() < 400 && help.getX() < 400 && help.getY() > 30);

		// toolbars side by side above the window: the one pushed past the right edge stays on screen
		SwingUtilities.invokeAndWait(() -> { main().setLocation(50, 500); phonograms.setLocation(700, 50); help.setLocation(1100, 300); });
		press(GlobalEvlelin.getInstance().getMoveAutoWindow());
		assertTrue(phonograms.getX() + phonograms.getWidth() <= Screen.getMaxScreenToRectangle().width);
	}

	@Test
	public void job11WindowsHideShowMaximizeRestoreAndCloseAToolbar() throws Exception {
		// Runs after the drag job, since names sort D before W. The toolbar flag hides and then
		// shows the toolbars; maximizing takes the screen width and hides them, restoring gives
		// back the width, and the flag shows them again.
		press(GlobalEvlelin.getInstance().getToolbarFlag());
		assertNull(frame("Help"));
		press(GlobalEvlelin.getInstance().getToolbarFlag());
		assertNotNull(frame("Help"));

		int width = main().getWidth();
		Component maximize = tip(main(), Messages.getString("EvlelinWindow.12"));
		press(maximize);
		Rectangle screen = Screen.getMaxScreenToRectangle();
		assertEquals(screen.width, main().getWidth());
		assertNull(frame("Help"));
		press(maximize);
		assertEquals(width, main().getWidth());
		press(GlobalEvlelin.getInstance().getToolbarFlag());

		// Closing Help with its EvlelinWindow.13 button removes it from the toolbar list, leaving
		// only the phonogram toolbar.
		press(tip(frame("Help"), Messages.getString("EvlelinWindow.13")));
		assertNull(frame("Help"));
		assertEquals(1, GlobalEvlelin.getInstance().getToolBarList().size());
		assertSame(frame(Messages.getMyMessage("nameOfToolBar")), ((EvlelinToolBar) GlobalEvlelin.getInstance().getToolBarList().get(0)).getJf());
		assertSame(main(), EvlelinWindow.getInstance("").getJf());
	}
}
