package org.evlelin.demo.test;

import java.io.File;

/**
 * Interface declaring the global variables.
 *
 */
public interface IGlobals
{
	/** The absolute path for the external files **/
	public final static String path = (new File("").getAbsolutePath()).concat("/evlelin_data/");

	/**
	 * Cette chaîne représente l'argument utilisé pour identifier la classe doControl (main routine) 
	 * suceptible d'être utilisé pour effectuer un processus de lecture donné.
	 */
	public final static String grammarMainClassName = "GrammarBusiness";
	
	/**
	 * Le package principal contenant la ou les classes du métier pour lequelles,
	 * nous voulons effectuer une lecture (en translittération,
	 * en hiéroglyphes, en phonétique).
	 */
	public final static String selectedGrammar = "org.evlelin.impl.grammar1";
	
	/**
	 * The folder below which we find the XML-version of Gardiner's hieroglyphic data-base
	 */
	public final static String XMLPath = "evlelin_data/";

	/**
	 * The file in which we find the xml-formatted description of Gardiner's hieroglyphic data-base
	 */
	public final static String phonograms = "evlelin_data/phonogram.xml";
	
	/**
	 * The file in which we find the xml-formatted description of Gardiner's hieroglyphic data-base
	 */
	public final static String hieros = "evlelin_data/hiero.xml";
	
	/**
	 * The file in which we find the xml-formatted description of the Supported SequenceFormats
	 */
	public final static String SupportedSequenceFormats = "evlelin_data/SupportedSequenceFormats.xml";
	
	/**
	 * The file in which we find the xml-formatted description of the Sequence Format Manager
	 */
	public final static String SequenceFormatManager = "evlelin_data/AssociatedProcToSFItems.xml";
	
	/**
	 * to definied the radio buttons to display in the phonograms display
	 */
	public final static int UNILITERE = 1;
	/**
	 * Values follow on from UNILITERE, giving the count of signs a phonogram stands for: 1, 2 or
	 * 3.
	 */
	public final static int BILITERE = 2;
	public final static int TRILITERE = 3;

}
