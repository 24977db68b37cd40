package org.evlelin.mdc;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.enum_.ECadratType;
import org.evlelin.enum_.EJustification;

/**
 * Chaque ligne comprend une liste d'element de type Cadrat
 * 
 * cette classe est un cadrat entre les objets Cadrats, order croissant
 * 
 */
public class Cadrat extends Identification {
	
	/**
	 * Every constructed Cadrat registers itself in this shared static list, so instances from all
	 * callers accumulate until clear() is called.
	 */
	static Logger log = Logger.getLogger(Cadrat.class);

	/**
	 * Liste des cadrats alloues
	 */
	private static Vector instanceList = new Vector();

	/**
	 * Liste des signes d'un cadrat
	 */
	private Vector signList;

	/**
	 * Informations de justification
	 */
	private Vector justification;

	/**
	 * Type de cadrat, ECadratType.class
	 */
	private int type = ECadratType.full.getValue();

	/**
	 * Cadrat root
	 */
	private Cadrat root;

	/**
	 * Registering here means the order of instanceList is the construction order, which later
	 * becomes the cadrat order of a line.
	 */
	public Cadrat() {
		this.signList = new Vector();
		this.justification = new Vector();
		this.root = null;
		instanceList.add(this);
	}

	/**
	 * recherche la presence d'un cadrat root
	 * 
	 * @return boolean
	 */
	public static boolean isCadratsWithRoot() {
		// The whole list is scanned even after a match; the result is true if any registered
		// cadrat has a root.
		boolean verify = false;
		for (int u = 0; u < instanceList.size(); u++) {
			if (Cadrat.get(u).getRoot() != null)
				verify = true;
		}
		return verify;
	}

	/**
	 * Alloue les informations de justification des colonnes
	 */
	public static void setObjectsIndex() {

		// When any cadrat has a root, empty cadrats get no justification entries; otherwise every
		// cadrat, even an empty one, is processed.
		if (isCadratsWithRoot())
			performCadratWithRoot();
		else
			performCadratWithoutRoot();
	}

	/**
	 * Alloue le justification aux colonnes pour les cadrats non vides
	 */
	private static void performCadratWithRoot() {

		for (int i = 0; i < instanceList.size(); i++) {
			Cadrat current = Cadrat.get(i);
			if (current.size() > 0) {
				performCadratJustification(current);
			}
		}
	}

	/**
	 * Alloue la justification aux cadrats
	 * 
	 * @param current
	 */
	private static void performCadratJustification(Cadrat current) {
		// One sign is centered, two are left/right, three are left/center/right; four or more all
		// get NoJustification. Zero signs add nothing.
		int nbSign = current.size();
		if (nbSign == 1)
			current.addJustification(allocateOneJInformation(current, 1,
					EJustification.CENTER.getValue()));
		if (nbSign == 2) {
			current.addJustification(allocateOneJInformation(current, 1,
					EJustification.LEFT.getValue()));
			current.addJustification(allocateOneJInformation(current, 2,
					EJustification.RIGHT.getValue()));
		}
		if (nbSign == 3) {
			current.addJustification(allocateOneJInformation(current, 1,
					EJustification.LEFT.getValue()));
			current.addJustification(allocateOneJInformation(current, 2,
					EJustification.CENTER.getValue()));
			current.addJustification(allocateOneJInformation(current, 3,
					EJustification.RIGHT.getValue()));
		}
		// Example: five signs give entries with index 1 to 5, all NoJustification.
		if (nbSign > 3)
			allocateJInformationIndex(current, nbSign);
	}

	/**
	 * Alloue le justification aux colonnes pour tous les cadrats
	 * 
	 */
	private static void performCadratWithoutRoot() {

		for (int i = 0; i < instanceList.size(); i++)
			performCadratJustification(Cadrat.get(i));
	}

	/**
	 * Cree un objet JustificationInformation
	 * 
	 * @param cadrat
	 * @param index
	 * @param justification
	 * 
	 */
	private static JustificationInformation allocateOneJInformation(
			Cadrat cadrat, int index, int justification) {
		// JustificationInformation is an inner class, so it must be created through the owning
		// cadrat instance.
		JustificationInformation ji = cadrat.new JustificationInformation();
		ji.setIndex(index);
		ji.setJustification(justification);
		return ji;
	}

	/**
	 * Alloue l'index des elements sans justification
	 * 
	 * @param current
	 * @param nbSign
	 * 
	 */
	private static Cadrat allocateJInformationIndex(Cadrat current, int nbSign) {

		// Indexes are 1-based to match the indexes used for one, two and three signs.
		for (int i = 0; i < nbSign; i++) {
			JustificationInformation ji = current.new JustificationInformation();
			ji.setIndex(i + 1);
			ji.setJustification(EJustification.NoJustification.getValue());
			current.addJustification(ji);
		}
		return current;
	}

	/**
	 * @param signToAnalyze
	 *            Signe a ajouter dans le cadrat
	 */
	public boolean add(Object signToAnalyze) {
		return this.signList.add(signToAnalyze);
	}

	/**
	 * Ajoute une justification au cadrat
	 * 
	 * @param signToAnalyze
	 * @return boolean
	 */
	public boolean addJustification(Object signToAnalyze) {
		return this.justification.add(signToAnalyze);
	}

	/**
	 * vide les Cadrats
	 * 
	 */
	public static void clear() {
		// Only the static registry is emptied; Line objects holding clones of the list keep their
		// cadrats.
		instanceList.clear();
	}

	/**
	 * Liste des cadrats alloues
	 * 
	 * @return Vector
	 */
	public static Vector getInstanceList() {
		// Returns the live static list; callers that keep it across a clear() see it emptied.
		return instanceList;
	}

	/**
	 * @param index
	 * @return Objet java
	 */
	public static Cadrat get(int index) {
		return (Cadrat) instanceList.get(index);
	}

	/**
	 * @param index
	 * @return Objet java
	 */
	public JustificationInformation getObject(int index) {
		return (JustificationInformation) justification.get(index);
	}

	/**
	 * Dimension de la liste des signes du cadrat
	 * 
	 * @return int
	 */
	public int size() {
		return signList.size();
	}

	/**
	 * Recupere un signe dans le cadrat
	 * 
	 * @param index
	 * @return String
	 */
	public String getSign(int index) {
		// The cast assumes every element added through add() is a String; any other object fails
		// here.
		return (String) signList.get(index);
	}

	/**
	 * Type demi-cadrat ou cadrat
	 * 
	 * @return int, ECadratType.class
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * Type demi-cadrat ou cadrat
	 * 
	 * @param type
	 *            ECadratType.class
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Affecte une cadrat root au cadrat courant
	 * 
	 * @param c
	 */
	public void setRoot(Cadrat c) {
		this.root = c;
	}

	/**
	 * @return root
	 */
	public Cadrat getRoot() {
		return this.root;
	}

	/**
	 * Informations de justification pour une colonne de cadrat
	 * 
	 */
	public class JustificationInformation {

		/**
		 * Justification pour chaque colonne
		 */
		private int justification;

		/**
		 * Index pour chaque colonne
		 */
		private int index;

		public int getJustification() {
			return this.justification;
		}

		public void setJustification(int justification) {
			this.justification = justification;
		}

		public int getIndex() {
			return this.index;
		}

		public void setIndex(int index) {
			this.index = index;
		}
	}
}
