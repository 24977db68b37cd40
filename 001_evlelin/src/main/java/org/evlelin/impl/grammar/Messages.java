/*
 * Looks up strings in the grammar messages bundle for the default locale. After a failed lookup it
 * switches the shared bundle to en_US for all later calls, and returns "!key!" if the key is
 * missing there too. Off Windows, backslashes in every result become forward slashes.
 */
package org.evlelin.impl.grammar;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;


public class Messages {
	static final Logger log = Logger.getLogger(Messages.class);
	
	private static final String BUNDLE_NAME = "org.evlelin.impl.grammar.messages";

	private static Locale currentLoc=Locale.getDefault();

	private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME,currentLoc);


	public static String getString(String key) {
		String msg="";
		try {
			msg = RESOURCE_BUNDLE.getString(key);
		} catch (Exception e) {
			log.debug("getString : en,US selected");
			RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME,new Locale("en","US"));
			try {
				msg= RESOURCE_BUNDLE.getString(key);
			}
			catch (Exception bmc) {
				msg= '!' + key + '!';
			}
		}
		if (!System.getProperty("os.name").contains("Windows")){
			msg=msg.replace("\\", "/");
		}
		return msg;
	}

}
