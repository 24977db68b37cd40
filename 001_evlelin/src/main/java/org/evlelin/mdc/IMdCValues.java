package org.evlelin.mdc;

/**
 * Liste des valeurs autorisees
 * 
 */
public interface IMdCValues {

	/**
	 * Liste des signes autorises pour la localisation
	 */
	public final static String[] values = { "-", ":", "*", "!", "(", ")", "?" };

	/**
	 * Liste des signes a ne traiter qu'une seule fois pour la localisation
	 */
	public final static String[] valuesToManageOneTime = { "-", ":", "*", "(",
			")" };

}
