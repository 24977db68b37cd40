/*
 * Each construction replaces the shared static map with an empty one. It then either creates an
 * empty preferences file and throws an INFO ExceptionManager, or parses the existing file into the
 * map. Static helpers read and write entries for main window geometry, a saved side and toolbar
 * geometry, and nothing reaches disk until updateFile rewrites the whole file from the map. Values
 * are stored as strings and read back with Integer.parseInt. The map is null until the first
 * construction or a setPrefsList call, so one of these must come before any static accessor.
 */
package org.evlelin.lf.tools;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.EvlelinToolBar;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds preferences as a static name-to-string map, loaded from and saved to
 * <user>_evlelin_prefs.xml in the working directory.
 */
public class PreferencesManager {
	
	static final Logger log = Logger.getLogger(PreferencesManager.class);
	private String user;
	private String nameFile;
	private File pref;
	/**
	 * Shared by all instances and static helpers and replaced by every constructor call, so
	 * entries added before a new construction are lost.
	 */
	private static HashMap prefsList;
	private XPath xpath;
	private Document document;


	
	public PreferencesManager() throws ExceptionManager {

		PreferencesManager.prefsList = new HashMap();

		this.user = System.getProperty ("user.name");
		this.nameFile = this.user + "_evlelin_prefs.xml";
		this.pref = new File (this.nameFile);

		if (!this.pref.exists ()) {

			createFile ();

			log.debug (Messages.getString ("PreferencesManager.7"));
			
			// The INFO exception is thrown even though the empty file was created, so callers get
			// an exception on every first run and the map stays empty.
			throw new ExceptionManager (ExceptionsEnum.INFO,
					Messages.getString ("PreferencesManager.7"), new Exception ());

		} else {

			loadPrefs ();

		}
	}

	/**
	 * Returns the field itself, so changes made through it are what updateFile writes.
	 */
	public static HashMap getPrefsList () {
		return prefsList;
	}

	public static void setPrefsList (HashMap prefsList) {
		PreferencesManager.prefsList = prefsList;
	}

	/**
	 * An existing name is overwritten. Nothing is written to disk until updateFile.
	 */
	public static void addPrefToList (String name, String value) {
		prefsList.put (name, value);
	}

	public void updateFile () 
	throws TransformerException, ParserConfigurationException, ExceptionManager {

		// If the delete fails, for example because the file no longer exists, nothing is written
		// and an ERROR is thrown. If saving fails after the delete, the file stays missing.
		boolean result = this.pref.delete ();

		if (result) {

			Document document = newDocument ();

			Element root = document.createElement ("PreferencesCollection");

			// HashMap order is unspecified, so Preference elements may be written in a different
			// order on each save.
			Iterator iterator = PreferencesManager.prefsList.keySet ().iterator ();

			String key;
			String value;

			log.debug ("update size = " + PreferencesManager.prefsList.size ());

			Element element;
			
			while (iterator.hasNext ()) {

				key = (String) iterator.next ();
				value = (String) PreferencesManager.prefsList.get (key);

				element = document.createElement ("Preference");
				element.setAttribute ("name", key);
				element.setTextContent (value);				
				root.appendChild (element);
			}

			document.appendChild (root);

			saveToXml (document);

		} else {

			throw new ExceptionManager (ExceptionsEnum.ERROR,
					Messages.getString ("PreferencesManager.1"), new Exception ());

		}
	}
	
	/**
	 * True only when a "width" entry exists, which is the first key
	 * saveLocationAndSizeForMainWindow writes.
	 */
	public static boolean isSaveLocationAndSizeWindowsPref () {
		
	   	Iterator iterator = PreferencesManager.getPrefsList ().keySet ().iterator ();		      
	   	String key;
	   	boolean found = false;
	   	
	   	while (iterator.hasNext ()) {

	   		key = (String) iterator.next ();

	   		if (key.equals ("width")) {
	   			found = true;
	   			break; 	
	   		}
	   	}
	   	
	   	return found;
	}
	
	/**
	 * Returns 0 when no "saveSide" entry exists. A non-numeric value throws NumberFormatException
	 * out of this method.
	 */
	public static int getSaveSidePref () {

		
	   	Iterator iterator = PreferencesManager.getPrefsList ().keySet ().iterator ();		      
	   	String key;
	   	int saveSide = 0;
	   	
	   	while (iterator.hasNext ()) {

	   		key = (String) iterator.next ();

	   		if (key.equals ("saveSide")) {
	   			saveSide = Integer.parseInt ((String)PreferencesManager.getPrefsList ().get (key));
	   			break; 	
	   		}
	   	}
	   	
	   	return saveSide;
	}
	/**
	 * Copies the four window values into GlobalEvlelin in the order width, lenght, posX, posY. A
	 * missing key makes parseInt(null) throw, which becomes an ERROR ExceptionManager. Setters
	 * already applied stay applied, e.g. a stored width with no lenght still changes the window
	 * width.
	 */
	public static void getLocationAndSizeForMainWindow () throws ExceptionManager {
	   	
		String value = "";

		value = (String) PreferencesManager.getPrefsList ().get ("width");
		
		try {
			
			GlobalEvlelin.getInstance ().setWindowWidth (Integer.parseInt (value));

			// This key must match the "lenght" name written by saveLocationAndSizeForMainWindow.
			value = (String) PreferencesManager.getPrefsList ().get ("lenght");
  
			GlobalEvlelin.getInstance ().setWindowHeight (Integer.parseInt (value));

			value = (String) PreferencesManager.getPrefsList ().get ("posX");

			GlobalEvlelin.getInstance ().setPosX (Integer.parseInt (value));
			
			value = (String) PreferencesManager.getPrefsList ().get ("posY");

			GlobalEvlelin.getInstance ().setPosY (Integer.parseInt (value));
	
		} catch (Exception e) {
			
			throw new ExceptionManager (ExceptionsEnum.ERROR,
					Messages.getString ("PreferencesManager.6"), e);
		
		}
	}
	
	/**
	 * This method and getHeightFromMainWindow throw NumberFormatException when their entry is
	 * missing or not an integer.
	 */
	public static int getWidthFromMainWindow () {
		
		return Integer.parseInt ((String) PreferencesManager.getPrefsList ().get ("width"));
		
	}

	public static int getHeightFromMainWindow () {
		
		return Integer.parseInt ((String) PreferencesManager.getPrefsList ().get ("lenght"));
	}

	public static void getLocationAndSizeByDefaultForMainWindow () throws ExceptionManager {
		
		// Defaults take the minimum size from GlobalEvlelin and place the window at 50, 50.
		GlobalEvlelin.getInstance ().setWindowWidth (GlobalEvlelin.getInstance ().getMinX());
		
		GlobalEvlelin.getInstance ().setWindowHeight (GlobalEvlelin.getInstance ().getMinY());
		
		GlobalEvlelin.getInstance ().setPosX (50);
		
		GlobalEvlelin.getInstance ().setPosY (50);
		
	}

	/**
	 * Stores the frame's current size and top-left position as strings. For example, an 800 by 600
	 * frame at 10, 20 gives width "800", lenght "600", posX "10" and posY "20".
	 */
	public static void saveLocationAndSizeForMainWindow (JFrame f) {
	   	
		PreferencesManager.addPrefToList ("width", f.getWidth () + "");

		PreferencesManager.addPrefToList ("lenght", f.getHeight () + "");

		PreferencesManager.addPrefToList ("posX", f.getLocation ().x + "");

		PreferencesManager.addPrefToList ("posY", f.getLocation ().y + "");	
	}
	
	public static void saveSide (int side) {
	   	
		PreferencesManager.addPrefToList ("saveSide", side + "");
	}


	/**
	 * Keys are numbered by the number each toolbar registered with, so a closed toolbar's keys keep
	 * the values they were loaded with.
	 */
	public static void saveLocationAndSizeForToolbars () throws ExceptionManager {
			
	   	for (int i = 0; i < GlobalEvlelin.getInstance ().getToolBarList ().size (); i++) {
	   		
	   		EvlelinToolBar toolbar = GlobalEvlelin.getInstance ().getToolBarList ().get (i);
	   		
	   		// For a toolbar numbered 2 the keys are toolbar2_width, toolbar2_lenght, toolbar2_posX
	   		// and toolbar2_posY.
	   		PreferencesManager.addPrefToList ("toolbar" + toolbar.getNumber () + "_width", toolbar.getWindowWidth () + "");
	   		PreferencesManager.addPrefToList ("toolbar" + toolbar.getNumber () + "_lenght", toolbar.getWindowHeight () + "");
	   		PreferencesManager.addPrefToList ("toolbar" + toolbar.getNumber () + "_posX", toolbar.getJf ().getLocation ().x + "");
			PreferencesManager.addPrefToList ("toolbar" + toolbar.getNumber () + "_posY", toolbar.getJf ().getLocation ().y + "");
	   		
	   	}    
	}
	
	private Document newDocument () throws ParserConfigurationException {

		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = builder.newDocument();
		document.setXmlVersion ("1.0");
		document.setXmlStandalone (true);
		return document;
	}

	private void createFile () throws ExceptionManager {

		try {

			Document document 	= newDocument ();
			// A new file holds only an empty PreferencesCollection root, which getPrefs would read
			// as zero preferences.
			Element element 	= document.createElement("PreferencesCollection");
			document.appendChild (element);
			saveToXml(document);

		} catch (Exception e1) {

			throw new ExceptionManager (ExceptionsEnum.ERROR,
					Messages.getString("PreferencesManager.5"), e1);
		}
	}

	private void loadPrefs () throws ExceptionManager {

		try {

			// external entities are not resolved
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance ();
			builderFactory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setExpandEntityReferences (false);
			this.document 	= builderFactory.newDocumentBuilder ().parse (this.pref);
			XPathFactory xpathFactory = XPathFactory.newInstance ();

			this.xpath = xpathFactory.newXPath ();

			// getPrefs adds to the map the constructor just emptied, so afterwards only entries
			// from the file are present.
			getPrefs ();
			
		} catch (Exception e) {

			throw new ExceptionManager (ExceptionsEnum.ERROR,
					Messages.getString ("PreferencesManager.4"), e);
		}
	}

	private void getPrefs () throws ExceptionManager {

		String expression = "/PreferencesCollection/Preference";

		try {

			NodeList nodes = (NodeList) this.xpath.evaluate (expression, 
					this.document, XPathConstants.NODESET);

			Node nodePref;

			for (int i = 0; i < nodes.getLength (); i++) {

				nodePref = nodes.item (i);

				NamedNodeMap nodeMap = nodePref.getAttributes ();

				if (nodeMap != null) {

					Node name = nodeMap.getNamedItem ("name");

					// Elements without a name attribute are skipped, and a repeated name keeps the
					// last value. The value is the element's first child text, e.g. <Preference
					// name="posX">50</Preference> maps posX to "50".
					if (name != null) {

						PreferencesManager.prefsList.put (name.getFirstChild ().getNodeValue (), 
								nodes.item (i).getFirstChild ().getNodeValue ());

					}
				}
			}

			log.debug ("nb prefs = " + PreferencesManager.prefsList.size ());
			Iterator iterator = PreferencesManager.prefsList.keySet ().iterator ();		      
			String key;
			Object value;

			// Logs every loaded pair at debug level without changing the map.
			while (iterator.hasNext ()) {

				key = (String) iterator.next ();
				value = PreferencesManager.prefsList.get (key);
				log.debug ("name/value = " + key + "/" + (String) value);

			}

		} catch (XPathExpressionException e) {

			throw new ExceptionManager (ExceptionsEnum.ERROR,
					Messages.getString ("PreferencesManager.3"), e);

		}
	}


	private void saveToXml (Document document) throws ExceptionManager {

		DOMSource domSource = new DOMSource(document);

		try {

			// The file object is rebuilt so that a later updateFile deletes the file just written.
			this.pref = new File (this.nameFile);
			StreamResult streamResult = new StreamResult (this.nameFile);
			TransformerFactory tf = TransformerFactory.newInstance ();
			Transformer serializer = tf.newTransformer ();
			// Output is indented and UTF-8 encoded, and it overwrites any existing file of that
			// name.
			serializer.setOutputProperty (OutputKeys.INDENT, "yes");
			serializer.setOutputProperty (OutputKeys.ENCODING, "UTF-8");
			serializer.transform (domSource, streamResult);

		} catch (TransformerException e) {

			throw new ExceptionManager (ExceptionsEnum.ERROR, 
					Messages.getString("PreferencesManager.2"), e);
		}
	}

			
}
