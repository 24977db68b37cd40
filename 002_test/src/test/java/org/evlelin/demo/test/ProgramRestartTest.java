package org.evlelin.demo.test;

import static org.junit.Assert.*;

import java.awt.Point;

import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.junit.Test;

/**
 * A start whose preferences were saved after the Help toolbar was closed: the file holds keys for
 * one toolbar only. Runs in a JVM of its own (reuseForks is false), since the program starts once.
 */
public class ProgramRestartTest {

	@Test
	public void aToolbarWithoutSavedKeysStartsAtItsDefaultPlace() throws Exception {
		ProgramJobsTest.PREFS.delete();
		try {
			new PreferencesManager();
		} catch (ExceptionManager first) {
			// the file is created empty
		}
		PreferencesManager prefs = new PreferencesManager();
		String[][] saved = {{"width", "700"}, {"lenght", "560"}, {"posX", "60"}, {"posY", "70"},
				{"toolbar0_width", "210"}, {"toolbar0_lenght", "365"}, {"toolbar0_posX", "800"}, {"toolbar0_posY", "40"}};
		for (String[] pref : saved) {
			PreferencesManager.addPrefToList(pref[0], pref[1]);
		}
		prefs.updateFile();

		// the demo notice only
		ProgramJobsTest.start(1);
		assertEquals(new Point(60, 70), ProgramJobsTest.frame("EvlelinWindow").getLocation());
		assertEquals(new Point(800, 40), ProgramJobsTest.frame(Messages.getMyMessage("nameOfToolBar")).getLocation());
		assertEquals(new Point(730, 450), ProgramJobsTest.frame("Help").getLocation());
	}
}
