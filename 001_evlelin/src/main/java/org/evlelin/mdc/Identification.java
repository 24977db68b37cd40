package org.evlelin.mdc;

/**
 * Numero d'un element de la localisation (ligne ou cadrat)
 * 
 */
public class Identification {

	/**
	 * Stays 0 until setId; nothing here keeps it unique.
	 */
	private int id;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
