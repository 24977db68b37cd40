package org.evlelin.demo.test;

import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.JButton;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.lf.tools.PreferencesManager;

/**
 * Class allowing to store global informations
 * 
 */
public class GlobalApp {
    /**
	 * The logger = "org.apache.log4j".
	 */
	static final Logger log = Logger.getLogger(GlobalApp.class);
	
	/**
     * The name of the helper class.
     */
	private static final String HelperClassName = "org.evlelin.demo.test.help.Help";
	
	/**
     * Used by the HelpActionListener class.
     */
    private ArrayList selectedHelpButtonsList = new ArrayList();
    
    /**
     * The singleton.
     */
    private static GlobalApp instance;

    /**
     * true if the user selects the option "save location and size for windows" false otherwise.
     */
    private boolean saveLocationAndSizeWindows;

    /**
     * Save position of the side : 1 = the left side ; 2 = the right side
     */
    private int valueSide;
    
    /**
     * The list of the phonograms that will be displayed.
     */
    private TreeMap<String, Object[]> phInfo;
    
    /**
     * List or buttons to create.
     */
    private ArrayList customToolbarList = new ArrayList();

    /**
     * List or buttons to create.
     */
    private ArrayList customToolbarFooterList = new ArrayList();
    
    /**
     * The object to manage grammars.
     */
    private GrammarManager grammarManager;

	/**
	 * The array to transmit to the DialogTr (name of the first column, name of the second column).
	 */
	private static String[] textAreaTr = {"",""};
	
	/**
	 * To know if the Zoom option should be display. 
	 */
	private static boolean zoomSelected = false;
	/*
	 * The list of icons.
	 */
	private static ArrayList<Icon> iconList = new ArrayList<Icon>();
	
	/*
	 * Value of the selector.
	 */
	private int selectorValue;
	

    /**
     * Singleton.
     */
    private GlobalApp() {
    	// Both values are read from the stored preferences once, when the singleton is first
    	// built; later changes reach them only through the setters.
    	saveLocationAndSizeWindows = PreferencesManager.isSaveLocationAndSizeWindowsPref();
    	valueSide = PreferencesManager.getSaveSidePref();
    }

    /**
     * @return the singleton.
     */
    public static GlobalApp getInstance() {
        // Lazy creation with no synchronization, so the first call must come from a single thread;
        // main calls it during start-up before any Swing task is queued.
        if (null == instance) {
            instance = new GlobalApp();
        }
        return instance;
    }

	/**
	 * @return the saveLocationAndSizeWindows
	 */
	public boolean isSaveLocationAndSizeWindows() {
		return saveLocationAndSizeWindows;
	}
	
	/**
	 * @param saveLocationAndSizeWindows the saveLocationAndSizeWindows to set
	 */
	public void setSaveLocationAndSizeWindows(boolean saveLocationAndSizeWindows) {
		this.saveLocationAndSizeWindows = saveLocationAndSizeWindows;
	}

	/**
	 * @return the valueSide
	 */
	public int getValueSide() {
		return valueSide;
	}

	/**
	 * @param valueSide the valueSide to set
	 */
	public void setValueSide(int valueSide) {
		this.valueSide = valueSide;
	}

	/**
	 * @return the phInfo
	 */
	public TreeMap<String, Object[]> getPhInfo() {
		return phInfo;
	}

	/**
	 * @param phInfo the phInfo to set
	 */
	public void setPhInfo(TreeMap<String, Object[]> phInfo) {
		this.phInfo = phInfo;
	}

	/**
	 * @return the selectorValue
	 */
	public int getSelectorValue() {
		return selectorValue;
	}

	/**
	 * @param selectorValue the selectorValue to set
	 */
	public void setSelectorValue(int selectorValue) {
		this.selectorValue = selectorValue;
	}
	
	/**
	 * @return the customToolbarList
	 */
	public ArrayList getCustomToolbarList() {
		return customToolbarList;
	}

	/**
	 * Adding the button to the list.
	 * @param b the button to add.
	 * @return boolean
	 */
	public boolean addCustomToolbar(Object b) {
		// The list is untyped, so any object is accepted and callers must cast on read; returns
		// true, as ArrayList.add always does.
		return customToolbarList.add(b);
	}

	/**
	 * @return the customToolbarFooterList
	 */
	public ArrayList getCustomToolbarFooterList() {
		return customToolbarFooterList;
	}

	/**
	 * Adding the button to the list.
	 * @param b the button to add.
	 * @return boolean
	 */
	public boolean addCustomToolbarFooter(Object b) {
		return customToolbarFooterList.add(b);
	}

	/**
	 * @return the helperClassName
	 */
	public static String getHelperClassName() {
		return HelperClassName;
	}

	/**
	 * @return the selectedHelpButtonsList
	 */
	public ArrayList getSelectedHelpButtonsList() {
		return selectedHelpButtonsList;
	}

	/**
	 * Adding the button to the list.
	 * @param b the button to add.
	 * @param iconPath String : the folder of the button's icon.
	 * @param iconName String : the file name of the button's icon.
	 * @param title String : the title of the help the button opens.
	 */
	public void addSelectedHelpButtonsList(JButton b, String iconPath, String iconName, String title) {
		// Each entry is an Object[4] in fixed order: 0 the button, 1 the icon folder, 2 the
		// icon file name, 3 the help title; readers must use the same indexes.
		Object [] obj = new Object[4];
		obj[0] = b;
		obj[1] = iconPath;
		obj[2] = iconName;
		obj[3] = title;
		// Entries are only appended here and never removed or deduplicated, so adding the same
		// button twice stores two entries.
		selectedHelpButtonsList.add(obj);
	}

	/**
	 * @return the grammarManager
	 */
	public GrammarManager getGrammarManager() {
		return grammarManager;
	}

	/**
	 * @param grammarManager the grammarManager to set
	 */
	public void setGrammarManager(GrammarManager grammarManager) {
		this.grammarManager = grammarManager;
	}

	/**
	 * @return the textAreaTr
	 */
	public static String[] getTextAreaTr() {
		// Returns the shared array itself, so writing into it changes what every later caller
		// sees; the default holds two empty strings.
		return textAreaTr;
	}

	/**
	 * @param textAreaTr the textAreaTr to set
	 */
	public static void setTextAreaTr(String[] textAreaTr) {
		GlobalApp.textAreaTr = textAreaTr;
	}

	/**
	 * @return the zoomSelected
	 */
	public static boolean isZoomSelected() {
		return zoomSelected;
	}

	/**
	 * @param zoomSelected the zoomSelected to set
	 */
	public static void setZoomSelected(boolean zoomSelected) {
		GlobalApp.zoomSelected = zoomSelected;
	}
	
    /*
    * Allowing adding an icon to an iconlist.
    *
    * @param icon to add
    * @return boolean
    */
    public static boolean add(Icon icon)
    {
        // The icon list is static and shared by every caller, independent of the singleton.
        return iconList.add(icon);
    }

    /*
    * Allowing clearing the iconlist.
    */
    public static void clear()
    {
        iconList.clear();
    }

    /*
    * Allowing to get the iconlist.
    *
    * @return ArrayList<Icon>
    */
    public static ArrayList<Icon> getIconList()
    {
        return iconList;
    }

    /*
    * Allowing to set the iconlist.
    *
    * @param iconList
    */
    public static void setIconList(ArrayList<Icon> iconList)
    {
        // Replaces the shared list; a null argument makes add, clear and getIconList callers fail
        // or return null.
        GlobalApp.iconList = iconList;
    }
}
