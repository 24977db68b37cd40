package org.evlelin.demo.test;

import static org.junit.Assert.*;

import java.awt.Point;
import java.util.HashMap;

import javax.swing.JFrame;

import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ReflexionToolBox;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * A start whose preferences were saved after the Help toolbar was closed: the file holds keys for
 * one toolbar only; then the first toolbar is closed and the preferences saved again. Runs in a JVM
 * of its own (reuseForks is false), since the program starts once.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramRestartTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramJobsTest.PREFS.delete();
		// Without the file the constructor throws, so the second construction reads the file that
		// the first left.
		try {
			new PreferencesManager();
		} catch (ExceptionManager first) {
			// the file is created empty
		}
		PreferencesManager prefs = new PreferencesManager();
		// Only toolbar0 keys are written, as when Help was closed before saving, so Help has
		// nothing saved to start from.
		String[][] saved = {{"width", "700"}, {"lenght", "560"}, {"posX", "60"}, {"posY", "70"},
				{"toolbar0_width", "210"}, {"toolbar0_lenght", "365"}, {"toolbar0_posX", "800"}, {"toolbar0_posY", "40"}};
		for (String[] pref : saved) {
			PreferencesManager.addPrefToList(pref[0], pref[1]);
		}
		// Written before the start, so the program reads these values when it starts.
		prefs.updateFile();

		// the demo notice only
		ProgramJobsTest.start(1);
	}

	@Test
	public void aToolbarWithoutSavedKeysStartsAtItsDefaultPlace() throws Exception {
		assertEquals(new Point(60, 70), ProgramJobsTest.frame("EvlelinWindow").getLocation());
		assertEquals(new Point(800, 40), ProgramJobsTest.frame(Messages.getMyMessage("nameOfToolBar")).getLocation());
		// With no toolbar1 keys, Help takes its default place.
		assertEquals(new Point(730, 450), ProgramJobsTest.frame("Help").getLocation());
	}

	@Test
	public void closingTheFirstToolbarLeavesItsKeysAndSavesTheSecondUnderItsOwnNumber() throws Exception {
		JFrame phonograms = ProgramJobsTest.frame(Messages.getMyMessage("nameOfToolBar"));
		// After the first toolbar is closed, its keys keep their old values, and Help is saved as
		// toolbar1 instead of taking number 0.
		ProgramJobsTest.press(ProgramJobsTest.tip(phonograms, Messages.getString("EvlelinWindow.13")));
		assertEquals(0, ReflexionToolBox.execInitMethod("SAVE_BEFORE_EXIT"));
		new PreferencesManager();
		HashMap prefs = PreferencesManager.getPrefsList();
		assertEquals("800", prefs.get("toolbar0_posX"));
		assertEquals("40", prefs.get("toolbar0_posY"));
		assertEquals("210", prefs.get("toolbar0_width"));
		assertEquals("730", prefs.get("toolbar1_posX"));
		assertEquals("450", prefs.get("toolbar1_posY"));
	}
}
