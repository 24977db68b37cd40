/*
 * Writes an application file with one loadable target and one naming a missing class, initializes
 * the global state, and checks that the target list keeps both class names as written. It then
 * calls init through ReflexionToolBox with no argument and with a String, which choose the
 * overloads of Target, and checks how each entry point reports an unloadable class, an unknown
 * target, a method that does not match and a null parameter. A second test expects a missing file
 * and a file without targets to stop init.
 */
package org.evlelin.lf.tools;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.LfFixture;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.junit.Test;

/**
 * The targets of an application file, and the calls ReflexionToolBox makes through them.
 */
public class ApplicationTargetsTest {

	/** A target class as the program's content classes are. */
	public static class Target {
		public List<Object> init() {
			return new ArrayList<Object>(Arrays.asList("no argument"));
		}

		/**
		 * Overload reached only when the parameters name String as the type.
		 */
		public List<Object> init(String word) {
			return new ArrayList<Object>(Arrays.asList(word, word));
		}
	}

	@Test
	public void initReadsTheTargetsAndReflexionCallsTheirInit() throws Exception {
		GlobalEvlelin global = LfFixture.global();
		global.setApplicationXMLFileName(LfFixture.applicationFile("MENU_BAR", Target.class.getName(), "ABOUT", "no.such.Class").getPath());
		global.init();
		// The class name is stored as read; the missing class in the next check shows it is not
		// loaded at this point.
		assertEquals(Target.class.getName(), global.getTargetList().get("MENU_BAR"));
		assertEquals("no.such.Class", global.getTargetList().get("ABOUT"));

		assertEquals(Arrays.asList("no argument"), ReflexionToolBox.execInitMethodWithReturn("MENU_BAR"));
		Vector<Object[]> params = new Vector<Object[]>();
		// Each entry pairs a parameter type with its value, and the type picks the method: here
		// init(String), which returns ["ra", "ra"].
		params.add(new Object[] {String.class, "ra"});
		assertEquals(Arrays.asList("ra", "ra"), ReflexionToolBox.execInitMethodWithReturn("MENU_BAR", params));
		// Returns 0 on success and keeps the list returned by init as the menu, read back by
		// getMenu.
		assertEquals(0, ReflexionToolBox.execInitMethodForJMenu("MENU_BAR"));
		assertEquals(Arrays.asList("no argument"), global.getMenu());

		// a class or a target that does not exist
		assertEquals(-1, ReflexionToolBox.execInitMethod("ABOUT"));
		assertEquals(-1, ReflexionToolBox.execInitMethod("NONE"));
		try {
			// The same class through execInitMethodWithReturn throws instead, with FATAL and the
			// message followed by " : init".
			ReflexionToolBox.execInitMethodWithReturn("ABOUT");
			fail();
		} catch (ExceptionManager e) {
			assertEquals(ExceptionsEnum.FATAL, e.getError());
			assertEquals(Messages.getString("ReflexionToolBox.2") + " : init", e.getMessage());
		}
		// a method that does not exist, and a null parameter that skips the call
		params.set(0, new Object[] {Integer.class, 1});
		try {
			// Target has no init(Integer), so the lookup fails with the ReflexionToolBox.1
			// message.
			ReflexionToolBox.execGenericMethodWithObjectReturn(Target.class, "init", params);
			fail();
		} catch (ExceptionManager e) {
			assertEquals(Messages.getString("ReflexionToolBox.1"), e.getMessage());
		}
		params.set(0, null);
		// A null entry in the parameters gives null without calling init.
		assertNull(ReflexionToolBox.execGenericMethodWithArrayListReturn(Target.class, "init", params));
	}

	@Test
	public void aMissingOrEmptyApplicationFileIsFatal() throws Exception {
		GlobalEvlelin global = LfFixture.global();
		// A relative name of a file that does not exist; init fails as FATAL with the
		// AFXMLManager.1 message.
		global.setApplicationXMLFileName("none.xml");
		try {
			global.init();
			fail();
		} catch (ExceptionManager e) {
			assertEquals(ExceptionsEnum.FATAL, e.getError());
			assertEquals(Messages.getString("AFXMLManager.1"), e.getMessage());
		}
		// With no arguments the fixture writes a MethodCollection without any Method element,
		// which init reports with GlobalEvlelin.init.2.
		global.setApplicationXMLFileName(LfFixture.applicationFile().getPath());
		try {
			global.init();
			fail();
		} catch (ExceptionManager e) {
			assertEquals(Messages.getString("GlobalEvlelin.init.2"), e.getMessage());
		}
	}
}
