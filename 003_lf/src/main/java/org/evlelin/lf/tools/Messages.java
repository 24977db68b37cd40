/*
 * Looks up localized strings. getString reads the fixed tools bundle, and getMyMessage reads a
 * bundle whose name is set through setNameOfMyMessagesFile, which must be called first. Each
 * lookup tries the current locale from GlobalEvlelin, then falls back to en_US. When neither
 * bundle has the key, the key is returned wrapped in exclamation marks, e.g. "!Helper.1!". On
 * systems whose name lacks "Windows", backslashes in the result become slashes.
 */
package org.evlelin.lf.tools;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;

public class Messages {

	static final Logger log = Logger.getLogger (Messages.class);
	private static final String BUNDLE_NAME = "org.evlelin.lf.tools.messages"; //$NON-NLS-1$
	private static ResourceBundle RESOURCE_BUNDLE;
	private static String nameOfMyMessagesFile;

	public static String getString (String key) {

		String string = "";
		
		try {
		
			RESOURCE_BUNDLE =  ResourceBundle.getBundle (BUNDLE_NAME, 
					GlobalEvlelin.getCurrentLoc ());
			string = RESOURCE_BUNDLE.getString (key);
			
		} catch (Exception e) {

			log.debug ("getString : en,US selected");
			
			// load #default locale using en US
			RESOURCE_BUNDLE = ResourceBundle.getBundle (BUNDLE_NAME, new Locale ("en", "US"));

			try {
				
				string =  RESOURCE_BUNDLE.getString (key);
				
			} catch (Exception e1) {
				
				string = "!" + key + "!";
				
			}
		}

		// For example "dir\file" comes back as "dir/file" on non-Windows systems.
		if (!System.getProperty ("os.name").contains ("Windows")) {

			string = string.replace ("\\", "/");
		}

		return string;
	}

	public static String getMyMessage (String key) {

		String string = "";
		
		try {
		
			RESOURCE_BUNDLE =  ResourceBundle.getBundle (Messages.nameOfMyMessagesFile, 
					GlobalEvlelin.getCurrentLoc ());
			string = RESOURCE_BUNDLE.getString (key);
			
		} catch (Exception e) {

			log.debug ("getMyMessage : en,US");
			
			// load #default locale using en US
			RESOURCE_BUNDLE = ResourceBundle.getBundle (Messages.nameOfMyMessagesFile, new Locale ("en", "US"));

			try {
				
				string =  RESOURCE_BUNDLE.getString (key);
				
			} catch (Exception e1) {
				
				string = "!" + key + "!";
				
			}
		}

		if (!System.getProperty ("os.name").contains ("Windows")) {

			string = string.replace ("\\", "/");
		}

		return string;
	}

	public static String getNameOfMyMessagesFile () {
		return Messages.nameOfMyMessagesFile;
	}

	public static void setNameOfMyMessagesFile (String nameOfMyMessagesFile) {
		Messages.nameOfMyMessagesFile = nameOfMyMessagesFile;
	}
}
