package org.evlelin.demo.test;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.EvlelinWindow;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;

/**
 * Class used to save the data before exiting the applicaion.
 *
 */
public class SaveBeforeExit {

    /**
     * The logger = "org.apache.log4j".
     */
    final static Logger log = Logger.getLogger(SaveBeforeExit.class);

    /**
     * The Constructor.
     */
    public SaveBeforeExit() {
        log.debug("isSaveLocationAndSizeWindows = " + GlobalApp.getInstance().isSaveLocationAndSizeWindows());
    }

    /**
     * The init method.
     */
    public void init() {
        // Any failure while saving ends the program with status 1 after trying to show a message.
        try {
            // If option => "save location and size for windows" ...
            if (GlobalApp.getInstance().isSaveLocationAndSizeWindows()) {
                // ... we save values
                PreferencesManager.saveLocationAndSizeForToolbars();

                // Reaches the main window through EvlelinWindow.getInstance with the same title key
                // used in main.
                PreferencesManager.saveLocationAndSizeForMainWindow(EvlelinWindow.getInstance(Messages.getMyMessage("nameOfWindow")).getJf());
            }
            // If option => "save the side" ...
            if (GlobalApp.getInstance().getValueSide() > 0) {
                // ... we save the value
                PreferencesManager.saveSide(GlobalApp.getInstance().getValueSide());
            }
            // The preference file is written in every case, even when nothing above was changed,
            // after the optional values are stored.
            GlobalEvlelin.getInstance().getMyPrefs().updateFile();
        } catch (Exception ex) {
            log.debug(Messages.getMyMessage("SaveBeforeExit.1"));

            try {
                DialogInfo.show(Messages.getMyMessage("SaveBeforeExit.1"), true);
            } catch (ExceptionManager exception) {
            }
            System.exit(1);
        }
    }

}
