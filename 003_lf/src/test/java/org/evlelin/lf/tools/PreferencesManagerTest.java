/*
 * The preferences file is named after user.name in the working directory. A first constructor on a
 * missing file creates it and throws INFO; the next one loads it into the values read through the
 * static getters. Values added and saved with updateFile are read back by a later constructor, and
 * a file that is not well-formed XML gives ERROR.
 */
package org.evlelin.lf.tools;

import static org.junit.Assert.*;

import java.io.File;

import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.junit.Test;

public class PreferencesManagerTest {

	@Test
	public void firstStartCreatesTheFileThenSavedValuesAreReloaded() throws Exception {
		File file = new File(System.getProperty("user.name") + "_evlelin_prefs.xml");
		// Deleted first so the first-start path runs whatever earlier runs left behind.
		file.delete();
		try {
			new PreferencesManager();
			fail();
		} catch (ExceptionManager e) {
			assertEquals(ExceptionsEnum.INFO, e.getError());
			assertEquals(Messages.getString("PreferencesManager.7"), e.getMessage());
		}
		assertTrue(file.exists());

		PreferencesManager prefs = new PreferencesManager();
		assertFalse(PreferencesManager.isSaveLocationAndSizeWindowsPref());
		PreferencesManager.addPrefToList("width", "800");
		PreferencesManager.saveSide(2);
		prefs.updateFile();

		// A fresh instance reads the saved file again, so the checks below see the stored values,
		// not only those still held in memory.
		new PreferencesManager();
		assertTrue(PreferencesManager.isSaveLocationAndSizeWindowsPref());
		assertEquals(800, PreferencesManager.getWidthFromMainWindow());
		assertEquals(2, PreferencesManager.getSaveSidePref());
	}

	@Test
	public void anUnreadableFileIsAnError() throws Exception {
		File file = new File(System.getProperty("user.name") + "_evlelin_prefs.xml");
		// An unclosed root element, so the file cannot be parsed; finally removes it so later
		// tests start without a broken file.
		java.nio.file.Files.write(file.toPath(), "<PreferencesCollection>".getBytes());
		try {
			new PreferencesManager();
			fail();
		} catch (ExceptionManager e) {
			assertEquals(ExceptionsEnum.ERROR, e.getError());
			assertEquals(Messages.getString("PreferencesManager.4"), e.getMessage());
		} finally {
			file.delete();
		}
	}
}
