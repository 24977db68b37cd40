package org.evlelin.mdc;

import java.util.Vector;

/**
 * Les lignes sont organisees comme suit :
 * 
 * Liste de lignes --> Liste de cadrats --> Liste de signes
 * 
 */
public class Line extends Identification {

	/**
	 * Liste des lignes
	 */
	private static Vector instanceList = new Vector();

	/**
	 * Liste des cadrats d'une ligne
	 */
	private Vector cadratList;

	/**
	 * Like Cadrat, every new Line adds itself to the static list, so Line.get(i) follows
	 * construction order.
	 */
	public Line() {
		instanceList.add(this);
	}

	/**
	 * vide la liste des lignes
	 * 
	 */
	public static void clear() {
		instanceList.clear();
	}

	/**
	 * Dimension de la liste des lignes
	 * 
	 * @return int
	 */
	public static int size() {
		return instanceList.size();
	}

	/**
	 * 
	 * @param cadratList
	 */
	public void setCadratList(Vector cadratList) {
		// The list is stored as given; LocationRules passes a clone so later Cadrat.clear() calls
		// do not empty it.
		this.cadratList = cadratList;
	}

	/**
	 * 
	 * @return vector
	 */
	public Vector getCadratList() {
		return this.cadratList;
	}

	/**
	 * 
	 * @param index
	 * @return Objet java
	 */
	public static Line get(int index) {
		return (Line) instanceList.get(index);
	}
}
