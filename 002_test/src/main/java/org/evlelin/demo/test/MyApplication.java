package org.evlelin.demo.test;

import java.io.File;
import java.util.HashMap;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.dataview.PhonogramsView;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.model.Phonogram;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.EvlelinToolBar;
import org.evlelin.lf.components.EvlelinWindow;
import org.evlelin.lf.components.ToolBarsTypeEnum;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ihm.SplashTools;

/**
 * Implements IGlobals only to reach its constants by their plain names.
 */
public class MyApplication implements IGlobals {

    /**
     * The logger = "org.apache.log4j".
     */
    final static Logger log = Logger.getLogger(MyApplication.class);

    /**
     * The application.
     */
    private static GlobalEvlelin application = null;
    /**
     * The toolbar (including the buttons for the Xml file choice and the display language selection).
     */
    private static EvlelinToolBar toolbar1;
    /**
     * The toolbar (including the buttons for execution of displaying actions).
     */
    private static EvlelinToolBar toolbar2;
    /**
     * The waiting window...
     */
    private static SplashTools splash;

    /**
     * boolean permetant de savoir si nous recommencons à zero ou pas.
     */
    private static boolean newPref = false;

    /**
     * String séléctionnant le message à afficher pour la demande de chargement des préférences par défaut.
     */
    private static String messagePref;

    /**
     * La méthode main. Elle lit les préférences, initialise l'API de grammaire et les fichiers de configuration,
     * puis affiche les barres d'outils et la fenêtre principale.
     *
     * @param args param sent by command line
     */
    public static void main(String[] args) {
        Messages.setNameOfMyMessagesFile("org.evlelin.demo.test.messages");

        try {
            // The splash may be null or hidden, so every text update below checks it before
            // writing.
            splash = SplashTools.getInstance(140, 250);
            // Preferences must be read first: initAPI, the toolbars and the main window all rely
            // on GlobalEvlelin and the stored values.
            init_UserPreferences();
            initAPI();
            init_ConfigurationFiles();

            if (null != splash && splash.getSplash().isVisible()) {
                splash.displayText(new String[]{Messages.getMyMessage("Main.5")});
            }

            // application is set by init_UserPreferences and again by init_ConfigurationFiles, so
            // it is not null here unless the first lookup threw INFO and the second lookup also
            // failed.
            application.init();
            // because we have to use it now with instance
            GlobalApp.getInstance();

            // Needs the GrammarManager from initAPI, since getPhonograms is called from inside it.
            setLocationAndSizeForToolbars();

            if (null != splash && splash.getSplash().isVisible()) {
                splash.displayText(new String[]{Messages.getMyMessage("Main.7")});
            }

            // we read the locations for main window
            setLocationAndSizeForMainWindow();

            EvlelinWindow evlelinWindow = EvlelinWindow.getInstance(Messages.getMyMessage("nameOfWindow"));
            GlobalEvlelin.getInstance().setRootFrame(evlelinWindow.getJf());

            // Set only when loading preferences raised an INFO exception, meaning defaults are in
            // use; the user is told before the demo notice.
            if (newPref) {
                log.debug(messagePref);
                try {
                    DialogInfo.show(messagePref, false);
                } catch (ExceptionManager exception) {
                    log.debug(Messages.getMyMessage("ERROR2"));
                }
            }

            try {
                DialogInfo.show(Messages.getMyMessage("DEMO"), false);
            } catch (ExceptionManager exception) {
                log.debug(Messages.getMyMessage("ERROR2"));
                // Failing to show the demo notice ends the program with status 1, unlike the
                // preferences message above, which is only logged.
                System.exit(1);
            }

            // The toolbars and window are shown on the Swing event thread, in this order, after
            // all set-up is done on the main thread.
            SwingUtilities.invokeLater(toolbar1);
            SwingUtilities.invokeLater(toolbar2);
            SwingUtilities.invokeLater(evlelinWindow);

        } catch (Exception e) {
        	org.evlelin.demo.test.tools.Error.error(e);
        }
    }

    /**
     * @return the splash
     */
    public static SplashTools getSplash() {
        return splash;
    }

    /**
     * Méthode permetant la lecture de nos préférences.
     */
    private static void init_UserPreferences() {

        if (null != splash && splash.getSplash().isVisible()) {
            splash.displayText(new String[]{Messages.getMyMessage("Main.1")});
        }

        try {
            application = GlobalEvlelin.getInstance();
        } catch (ExceptionManager exception) {
            // INFO is not fatal: it marks a start with default preferences, and the message is
            // kept to show later.
            if (exception.getError() == ExceptionsEnum.INFO) {
                newPref = true;
                messagePref = exception.getMessage();
            } else {
                log.debug(Messages.getMyMessage("ERROR"));
                try {
                    DialogInfo.show(Messages.getMyMessage("ERROR"), true);
                } catch (ExceptionManager exe) {
                    log.debug(Messages.getMyMessage("ERROR2"));
                }
                // Any other level stops the program with status 1 after trying to show an error
                // dialog; an ERROR in the preferences file only drops them for the session.
                System.exit(1);
            }

        }
    }
    
    /*
     *	initAPI
     */
    private static void initAPI() 
    {
	   if (null != splash && splash.getSplash().isVisible()) {
	       splash.displayText(new String[]{Messages.getMyMessage("Main.2")});
	   }
	   HashMap tableArguments = new HashMap();
	   tableArguments.put("XMLPath", XMLPath);
	   tableArguments.put("file1", phonograms);
	   tableArguments.put("file2", hieros);
	   tableArguments.put("encoding", "UTF-8");
	   tableArguments.put("SupportedSequenceFormats", SupportedSequenceFormats);
	   tableArguments.put("SequenceFormatManager", SequenceFormatManager);
	   tableArguments.put("methodNameToManageTransliteration", "toTransliteration");
	   tableArguments.put("methodNameToManageHieroglyphs", "toHieroglyphs");
	   tableArguments.put("methodNameToPhoneticRead", "toPhoneticRead");
	   tableArguments.put("methodNameToPhoneticReadWithGlobalApproach", "toPhoneticReadWithGlobalApproach");
	   tableArguments.put("evlelin_data", path);
	
	   try 
	   {
	       // The class name is built from the two constants, "org.evlelin.impl.grammar1" + "." +
	       // "GrammarBusiness"; the map keys must match the names that class expects.
	       GrammarManager gmr = new GrammarManager(selectedGrammar+"."+grammarMainClassName, tableArguments);
	       //TO save the GrammarManager.	      
	       GlobalApp.getInstance().setGrammarManager(gmr);
	   } catch (org.evlelin.impl.grammar.exceptions.ExceptionManager exception) {
	       // On failure the error is reported but start-up goes on, leaving the GrammarManager
	       // unset.
	       org.evlelin.demo.test.tools.Error.error(exception);
	   }
    }

    /**
     * Lecture du fichier application.xml.
     * @throws ExceptionManager 
     */
    private static void init_ConfigurationFiles() throws ExceptionManager {

        if (null != splash && splash.getSplash().isVisible()) {
            splash.displayText(new String[]{Messages.getMyMessage("Main.4")});
        }
        // Premièrement je récupére le path  à utiliser.
        String path = (new File("").getAbsolutePath()) + "/";

        log.debug("MyApplication path = " + path);

        // On défini le nom du fichier XML à utiliser.
        application = GlobalEvlelin.getInstance();
        String myXMLFileName = path + "application.xml";

        application.setApplicationXMLFileName(myXMLFileName);
    }

    /**
     * setLocationAndSizeForMainWindow.
     */
    private static void setLocationAndSizeForMainWindow() throws ExceptionManager {

        GlobalApp globalApp = GlobalApp.getInstance();

        if (globalApp.isSaveLocationAndSizeWindows()) {

            PreferencesManager.getLocationAndSizeForMainWindow();
        } else {

            // Only set when window geometry is not restored from saved preferences.
            GlobalEvlelin.getInstance().setMinY(520);
            // default values for main window
            PreferencesManager.getLocationAndSizeByDefaultForMainWindow();
        }
    }

    /**
     * setLocationAndSizeForToolbars.
     *
     * @throws ExceptionManager if necessary
     */
    private static void setLocationAndSizeForToolbars() throws ExceptionManager {

        if (null != splash && splash.getSplash().isVisible()) {
            splash.displayText(new String[]{Messages.getMyMessage("Main.6") + " 1"});
        }

        toolbar1 = new EvlelinToolBar(Messages.getMyMessage("nameOfToolBar"), ToolBarsTypeEnum.COMPLETE);

        GlobalApp globalApp = GlobalApp.getInstance();
        if (globalApp.isSaveLocationAndSizeWindows()
                && null != PreferencesManager.getPrefsList().get("toolbar0_width")) {

            // Saved values are read from the preference keys "toolbar0_width", "toolbar0_lenght"
            // and so on; the "lenght" spelling must match the stored keys.
            setValues(0);
        } else {
            // default values for toolbar 1
            setDefaultValues(0, 210, 365, 730, 50);
        }

        // Must run after toolbar1 is created, because PhonogramsView is built on toolbar1's frame,
        // and before toolbar2.
        getPhonograms();

        if (null != splash && splash.getSplash().isVisible()) {
            splash.displayText(new String[]{Messages.getMyMessage("Main.6") + " 2"});
        }

        toolbar2 = new EvlelinToolBar(Messages.getMyMessage("nameOfToolBar.2"), ToolBarsTypeEnum.BUTTONS);

        if (globalApp.isSaveLocationAndSizeWindows()
                && null != PreferencesManager.getPrefsList().get("toolbar1_width")) {

            setValues(1);
        } else {
            // default values for toolbar 2
            setDefaultValues(1, 170, 110, 730, 450);
        }
    }

    /**
     * getPhonograms.
     */
    private static void getPhonograms() {

        if (null != splash && splash.getSplash().isVisible()) {
            splash.displayText(new String[]{Messages.getMyMessage("Main.3")});
        }
        TreeMap<String, Object[]> phInfo = Phonogram.getAllSortedPhonograms();

        GlobalApp globalApp = GlobalApp.getInstance();
        globalApp.setPhInfo(phInfo);

        // default values for the selector (toolBar.getSelector())
        globalApp.setSelectorValue(UNILITERE);

        // initialization of displayer
        PhonogramsView.getInstance(toolbar1.getJf());
    }

    /**
     * @param nb the value of the toolbar concerned
     */
    private static void setValues(int nb) 
    {
        // Called only when the toolbar's width key is saved; its other keys are saved with it.
        String string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_width");
        if (nb == 0) {
            toolbar1.setWindowWidth(Integer.parseInt(string));
            string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_lenght");
            toolbar1.setWindowHeight(Integer.parseInt(string));

            string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_posX");
            toolbar1.setWindowPosX(Integer.parseInt(string));
            string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_posY");
            toolbar1.setWindowPosY(Integer.parseInt(string));

        }

        if (nb == 1) {
            // string still holds the width read before the nb == 0 block, because that block is
            // skipped when nb is 1.
            toolbar2.setWindowWidth(Integer.parseInt(string));
            string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_lenght");
            toolbar2.setWindowHeight(Integer.parseInt(string));

            string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_posX");
            toolbar2.setWindowPosX(Integer.parseInt(string));
            string = (String) PreferencesManager.getPrefsList().get("toolbar" + nb + "_posY");
            toolbar2.setWindowPosY(Integer.parseInt(string));
        }
    }

    /**
     * default values for the toolBar number "nb".
     *
     * @param nb must be 0 or 1
     * @param width the width
     * @param height the height
     * @param posX the x position on the screen
     * @param posY the y position on the screen
     */
    private static void setDefaultValues(int nb, int width, int height, int posX, int posY) {

        // Any nb other than 0 or 1 changes nothing.
        if (nb == 0) {
            toolbar1.setWindowWidth(width);
            toolbar1.setWindowHeight(height);

            toolbar1.setWindowPosX(posX);
            toolbar1.setWindowPosY(posY);
        }

        if (nb == 1) {
            toolbar2.setWindowWidth(width);
            toolbar2.setWindowHeight(height);

            toolbar2.setWindowPosX(posX);
            toolbar2.setWindowPosY(posY);
        }
    }
}
