package org.evlelin.lf;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.lf.components.EvlelinToolBar;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.AFXMLManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ihm.Screen;

/**
 * Holds the application-wide UI state as one shared instance. The instance is built on the first
 * getInstance call, and that check takes no lock.
 */
public class GlobalEvlelin {

	static final Logger log = Logger.getLogger(GlobalEvlelin.class);

	/**
	 * Minimal version java requis 1.6
	 */
	private static final int minVersionJRE = 16;

	private static GlobalEvlelin instance;

	// Liste de DataFlavor des boutons draguables
	private ArrayList<DataFlavor> btsDraggableFlavor;

	// Nom du fichier xml
	private String applicationXMLFileName;

	// liste des items du menu
	private HashMap targetList;

	// couleurs de fond
	public static final Color backgroundColorJMenu = new Color(228, 221, 193); 
	public static final Color backgroundColorMenuBar = new Color(242, 240, 225);
	private List<Object[]> menu;

	// OS
	private String os = System.getProperty("os.name");

	// Autorisation d'enregistrer le projet à la fermeture de l'application
	private boolean saveBeforeExit;

	// Jframe root
	private JFrame rootFrame;

	// panel central
	private JPanel centralPanel;

	// width and height size window
	private int windowWidth;
	private int windowHeight;

	// min width and height footprint
	private int minX;
	private int minY;

	// position de la fenetre
	private int posX;
	private int posY;

	// temporary size of windows
	private int windowWidthTmp;
	private int windowHeightTmp;

	// Gestion de l'encodage et de la police
	private static String policeName;
	private static final int minSizeFont = 10;

	// Liste des toolbar actuellement chargées dans l'application
	private List<EvlelinToolBar> toolBarList;
	private int toolBarCurrentNumber;

	// Toolbox Flag
	protected JLabel toolbarFlag;

	// Move window
	protected JLabel moveWindow;

	// Move window auto
	protected JLabel moveAutoWindow;

	// Toolbox content behaviour
	// false --> toolbar socket target draggable from button item
	// true --> toolbar new instance from button item
	private boolean copyButtonFromButtonItself;

	// Localisation actuelle
	private static Locale currentLoc = Locale.getDefault();

	// Variable des ressources de l'écran
	private double[] screenRes;
	/**
	 * Minimum screen size accepted by init. Either dimension below its minimum is fatal.
	 */
	private static final int resXMIN = 1024;
	private static final int resYMIN = 768;

	/**
	 * Chargement des préférences utilisateur
	 */
	private PreferencesManager myPrefs;
	
	/**
	 * Enabling Full Screen Window
	 */
	private boolean fullScreen;

	/**
	 * Constructeur
	 *
	 * @throws ExceptionManager
	 */
	private GlobalEvlelin() throws ExceptionManager
	{
		super();

		log.debug("os = " + os);
		// By default, saving the project on exit is allowed.
		saveBeforeExit = true;

		// window size options
		this.minX = 640;
		this.minY = 480;

		// Liste de flavor des boutons draguables
		btsDraggableFlavor = new ArrayList<DataFlavor>();

		// Comportement de la toobox
		copyButtonFromButtonItself = true;

		// Liste de toolbars
		toolBarList = new ArrayList<EvlelinToolBar>();
		toolBarCurrentNumber = 0;

		// récupération de la résolution écran
		screenRes = Screen.getMaxScreenToDouble();

		/*
		 * Initilisation des préférences utilisateurs
		 */
		try
		{
			myPrefs = new PreferencesManager();
		}
		catch(ExceptionManager e)
		{
			// ABANDON des préférences pour la session en cour
			if(e.getError() == ExceptionsEnum.ERROR)
			{
				myPrefs = null;
			}
			else
			{
				throw e;
			}
		}
	}

	/**
	 * Accès à l'instance unique
	 * @return instance de la class GlobalEvlelin
	 */
	public static GlobalEvlelin getInstance() throws ExceptionManager
	{
		// If the constructor throws, instance stays null and the next call tries again.
		if (null == instance) {
			instance = new GlobalEvlelin();
		}
		return instance;
	}

	/**
	 * Initialisation de l'application et de tous les variables globales....
	 * @throws ExceptionManager
	 */
	public void init() throws ExceptionManager
	{
		// vérification de la version minor de java
		if(!verifyInstalledVersionOfJRE())
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("GlobalEvlelin.init.4"), new Exception());
		}

		// vérification de la résolution écran
		if ((screenRes[0]<resXMIN) || (screenRes[1]<resYMIN))
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("GlobalEvlelin.init.3"), new Exception());

		}
		log.debug("test screen ok");

		// Vérification de la configuration de l'applicationXML
		if ((!(applicationXMLFileName == null)) && (!(applicationXMLFileName.equals(""))))
		{
			log.debug("test applicationXML ok");

			AFXMLManager xmlM = new AFXMLManager();
			// recupération de la liste des items du menu
			xmlM.getMethodNames();

			// récupération de la liste des items du menu
			targetList = xmlM.getTargetList();

			// An XML file that yields no menu targets is fatal.
			if(targetList.isEmpty())
			{
				throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("GlobalEvlelin.init.2"), new Exception());
			}

			Set set = targetList.keySet();
			for (Iterator lIt = set.iterator(); lIt.hasNext();)
			{
				// Keys and values are cast to String, so any other type here throws
				// ClassCastException.
				String key = (String) lIt.next();
				String value = (String) targetList.get(key);

				log.debug("key = " + key + " value = " + value);
			}
		}
		else
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("GlobalEvlelin.init.1"), new Exception());
		}

	}

	/**
	 * Vérification de la version de la machine virtuelle java et comparaison avec la version minimale requise
	 *
	 * @return true si version supérieur à la version minimal requise
	 */
	private boolean verifyInstalledVersionOfJRE()
	{
		boolean correctVersion = false;

		String minorVersionJREString = System.getProperty("java.specification.version");

		log.debug("java version = " + minorVersionJREString);

		int minorVersionJREInt;
		// For "1.x" the leading "1" is kept and the "1." is dropped: "1.6" gives "1"+"6", which is
		// 16.
		if (minorVersionJREString.startsWith("1."))
		{
			minorVersionJREInt = Integer.parseInt(minorVersionJREString.substring(0, 1) + minorVersionJREString.substring(2));
		}
		else
		{
			// versions 9 et suivantes : "9", "11", "17"...
			minorVersionJREInt = Integer.parseInt(minorVersionJREString.split("\\.")[0]) * 10;
		}

		if(minorVersionJREInt >= minVersionJRE)
		{
			correctVersion = true;
		}

		return correctVersion;
	}

	/**
	 * Gestion de la ArrayList des DataFlavor
	 * @return
	 */
	public ArrayList<DataFlavor> getBtsDraggableFlavor()
	{
		return btsDraggableFlavor;
	}

	public void setBtsDraggableFlavor(ArrayList<DataFlavor> btsDraggableFlavor) {
		this.btsDraggableFlavor = btsDraggableFlavor;
	}

	/**
	 * A null flavor is refused with an ERROR instead of being added to the list.
	 */
	public void addBtDraggableFlavor(DataFlavor bds) throws ExceptionManager
	{
		if(bds != null)
		{
			this.btsDraggableFlavor.add(bds);
		}
		else
		{
			throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("GlobalEvlelin.addBtDraggableFlavor"), new Exception());
		}
	}

	/**
	 * Nom du fichier xml de l'application
	 * @return
	 */
	public String getApplicationXMLFileName() {
		return applicationXMLFileName;
	}

	public void setApplicationXMLFileName(String applicationXMLFileName) {
		this.applicationXMLFileName = applicationXMLFileName;
	}

	/**
	 * TargetList associé au fichier xml de l'application
	 * @return
	 */
	public HashMap getTargetList() {
		return targetList;
	}

	/**
	 * Gestion du menu
	 * @return
	 */
	public List<Object[]> getMenu() {
		return menu;
	}

	public void setMenu(List<Object[]> menu) {
		this.menu = menu;
	}

	/**
	 * Os de l'utilisateur
	 * @return
	 */
	public String getOs() {
		return os;
	}

	/**
	 * Gestion de la sauvegarde automatique du projet
	 * @return
	 */
	public boolean isSaveBeforeExit() {
		return saveBeforeExit;
	}

	public void setSaveBeforeExit(boolean saveBeforeExit) {
		this.saveBeforeExit = saveBeforeExit;
	}

	/**
	 * Gestion du jFrame central de l'appication
	 * @return
	 */
	public JFrame getRootFrame() {
		return rootFrame;
	}

	public void setRootFrame(JFrame rootFrame) {
		this.rootFrame = rootFrame;
	}

	/**
	 * Gestion du panel central
	 * @return
	 */
	public JPanel getCentralPanel() {
		return centralPanel;
	}

	public void setCentralPanel(JPanel centralPanel) {
		this.centralPanel = centralPanel;
	}

	/**
	 * Gestion de la taille de la fenetre
	 * @return
	 */
	public int getWindowWidth() {
		return windowWidth;
	}

	public void setWindowWidth(int windowWidth) {
		this.windowWidth = windowWidth;
	}

	public int getWindowHeight() {
		return windowHeight;
	}

	public void setWindowHeight(int windowHeight) {
		this.windowHeight = windowHeight;
	}

	public int getMinX() {
		return minX;
	}

	public void setMinX(int minX) {
		this.minX = minX;
	}

	public int getMinY() {
		return minY;
	}

	public void setMinY(int minY) {
		this.minY = minY;
	}

	/**
	 * Gestion de la position de la fenetre
	 * @return
	 */
	public int getPosX() {
		return posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	/**
	 * Gestion de la taille des fenetres TMP
	 * @return
	 */
	public int getWindowWidthTmp() {
		return windowWidthTmp;
	}

	public void setWindowWidthTmp(int windowWidthTmp) {
		this.windowWidthTmp = windowWidthTmp;
	}

	public int getWindowHeightTmp() {
		return windowHeightTmp;
	}

	public void setWindowHeightTmp(int windowHeightTmp) {
		this.windowHeightTmp = windowHeightTmp;
	}

	/**
	 * Police encoding
	 * @return
	 */
	public static String getPoliceName() {
		return policeName;
	}

	public static void setPoliceName(String policeName) {
		GlobalEvlelin.policeName = policeName;
	}

	/**
	 * Couleur de fond JMenu
	 * @return
	 */
	public static Color getBackgroundColorJMenu() {
		return backgroundColorJMenu;
	}
	
	/**
	 * Couleur de fond JMenuBar
	 * @return
	 */
	public static Color getBackgroundColorMenuBar() {
		return backgroundColorMenuBar;
	}

	/**
	 * Taille minimale de la police
	 * @return
	 */
	public static int getMinSizeFont() {
		return minSizeFont;
	}

	/**
	 * recopie du flavor transfert
	 * @return
	 */
	public boolean isCopyButtonFromButtonItself() {
		return copyButtonFromButtonItself;
	}

	public void setCopyButtonFromButtonItself(boolean copyButtonFromButtonItself) {
		this.copyButtonFromButtonItself = copyButtonFromButtonItself;
	}

	/**
	 * locale actuelle
	 * @return
	 */
	public static Locale getCurrentLoc() {
		return currentLoc;
	}

	public static void setCurrentLoc(Locale currentLoc) {
		GlobalEvlelin.currentLoc = currentLoc;
	}

	/**
	 * Liste des toolbar
	 * @return
	 */
	public List<EvlelinToolBar> getToolBarList() {
		return toolBarList;
	}

	public void setToolBarList(List<EvlelinToolBar> toolBarList) {
		this.toolBarList = toolBarList;
	}

	/**
	 * The counter grows on every add and nothing here lowers it. setToolBarList does not reset it,
	 * so it can differ from the list size.
	 */
	public boolean add(EvlelinToolBar toolBar) {
		toolBarCurrentNumber++;

		return toolBarList.add(toolBar);
	}

	public int getToolBarCurrentNumber() {
		return toolBarCurrentNumber;
	}

	/**
	 * Toolbox flag
	 * @param toolbarFlag
	 */
	public void setToolbarFlag(JLabel toolbarFlag) {
		this.toolbarFlag = toolbarFlag;
	}

	public JLabel getToolbarFlag() {
		return toolbarFlag;
	}

	/**
	 * Resource écran
	 * @return
	 */
	public double[] getScreenRes() {
		return screenRes;
	}

	public static int getResXMIN() {
		return resXMIN;
	}

	public static int getResYMIN() {
		return resYMIN;
	}

	/**
	 * Gestion des préférences utilisateurs
	 * @return
	 */
	public PreferencesManager getMyPrefs() {
		return myPrefs;
	}

	/**
	 * Déplacement de la fenêtre (Window)
	 * @return
	 */
	public JLabel getMoveWindow() {
		return moveWindow;
	}

	public void setMoveWindow(JLabel moveWindow) {
		this.moveWindow = moveWindow;
	}

	/**
	 * Deplacement automatique de la fenêtre (Window)
	 * @return
	 */
	public JLabel getMoveAutoWindow() {
		return moveAutoWindow;
	}

	public void setMoveAutoWindow(JLabel moveAutoWindow) {
		this.moveAutoWindow = moveAutoWindow;
	}

	/**
	 * Enabling Full Screen Window
	 */
	public boolean isFullScreen() {
		return fullScreen;
	}

	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

}
