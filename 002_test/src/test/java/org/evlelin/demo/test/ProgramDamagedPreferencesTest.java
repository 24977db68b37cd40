package org.evlelin.demo.test;

import static org.junit.Assert.*;

import java.awt.Point;
import java.nio.file.Files;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.tools.Messages;
import org.junit.Test;

/**
 * A start whose preferences file cannot be read: the preferences are dropped for the session and
 * the windows take their default places. Runs in a JVM of its own (reuseForks is false).
 */
public class ProgramDamagedPreferencesTest {

	@Test
	public void anUnreadablePreferencesFileGivesTheDefaultPlaces() throws Exception {
		// The root element is never closed, so the file cannot be read as XML.
		Files.write(ProgramJobsTest.PREFS.toPath(), "<PreferencesCollection>".getBytes());
		// the demo notice only
		ProgramJobsTest.start(1);
		// Null preferences mean the file was dropped for this session. The places below are the
		// windows' defaults.
		assertNull(GlobalEvlelin.getInstance().getMyPrefs());
		assertEquals(new Point(50, 50), ProgramJobsTest.frame("EvlelinWindow").getLocation());
		assertEquals(new Point(730, 50), ProgramJobsTest.frame(Messages.getMyMessage("nameOfToolBar")).getLocation());
	}
}
