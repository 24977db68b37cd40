package org.evlelin.lf.tools;

/**
 * The class and the method that a drop area calls, by reflection, with the data and the icon of a
 * dropped button.
 */
public class MethodInfo {

	/** fully qualified name of the class */
	private String name;

	/** name of the method */
	private String method;

	/**
	 * Fully qualified class name that the drop area loads by reflection.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMethod() {
		return method;
	}

	/**
	 * The named method takes the dropped button's data list and its icon, in that order.
	 */
	public void setMethod(String method) {
		this.method = method;
	}
}
