/*
 * Splits a transliteration into groups the sign table knows, tags each group with processor-rule
 * info, and drops uniliteral groups that repeat a neighbouring multiliteral. Each group starts as
 * a window of number characters, is widened over following . ) _ ^ marks, then shortened until
 * signInfo has an entry for it. The constructor loads the supported sequence formats from XML.
 * processTransliteration and processTransliterationFirstStep share the same grouping loop, and the
 * first goes straight on to purifyTransliteration. Groups are {text, info} pairs, and the
 * '+'-joined infos must form a supported format before treatPhoneticComplement filters them.
 * purifyTransliteration returns the kept texts and purifyTransliterationWithSF the kept infos in
 * brackets, both the empty string when the format is unsupported.
 */
package org.evlelin.impl.grammar.phonetic_complement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.Messages;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.toolbox.XMLQuery;
import org.w3c.dom.NodeList;

/**
 * PhoneticComplement permet d'analyser un encodage de transliteration 
 * afin de supprimer un complément phonétique.
 *  
 */
public class PhoneticComplement {

	/**
	 * {@value #log} utility to print warn, info, debug ...
	 */
	static Logger log = Logger.getLogger(PhoneticComplement.class);

	/**
	 * {@value #car} every caracters
	 */
	private String car = null;
	
	/**
	 * {@value #groupCar} group of caracters to process a caracters choosen by user
	 */
	private String groupCar = null;
	
	/**
	 * {@value #carListSigns} signs installed of a caracters
	 */
	private List<String> carListSigns = null;
	
	/**
	 * {@value #groupCarListSigns} signs installed of a groupCar 
	 */
	private List<String> groupCarListSigns = null;
	
	/**
	 * Groups of the last process call as {text, info} arrays; each call assigns a new list, so a
	 * list returned earlier is not changed by later calls.
	 */
	private ArrayList transliterationI = null;
	
	/**
	 * Width of the first window tried at each position; below 2 the process methods return at once
	 * with an empty result.
	 */
	private int number;
	
	/**
	 * Maps a sign name to the info text stored as the second element of a group, which getFormat
	 * and treatPhoneticComplement read.
	 */
	private HashMap processorRules;
	
	/**
	 * Format names read from the XML, each mapped to true; a name absent here counts as
	 * unsupported.
	 */
	private Hashtable<String,Boolean> grammaticalFormats = null;
	
	/**
	 * Maps group text to its signs joined by ':'; a group counts as known only when it has an
	 * entry here.
	 */
	private Hashtable<String,String> signInfo = null;

	private String expression = null;   
	
	private XMLQuery xml = null;
	
	
	/**
	 * Creates a new instance of PhoneticComplement
	 */
	public PhoneticComplement(final int number, final HashMap processorRules,final Hashtable<String,String> signInfo,final HashMap args) throws ExceptionManager  {
		this.number = number;
		this.processorRules = processorRules;
		this.signInfo = signInfo;
		try {
			// Any failure while reading the formats, including a missing SupportedSequenceFormats
			// entry, surfaces as an ExceptionManager.
			initSupportedGrammaticalFormats(args);
		}
		catch(Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
	}
	
	/**
	 * processTransliteration
	 */
	public String processTransliteration(final String transliteration){
		
		transliterationI = new ArrayList();
		String value = "";
		int numberOfSpecialCaracters = 0;
		int numberOfSpecialCaractersExtended = 0;
		
		// With number below 2 nothing is grouped and the empty string is returned.
		if (number < 2) return value;
		
		log.info("transliteration = " + transliteration);
		
		for (int i=0; i<transliteration.length(); i++){
			int length = number;
			int numberI;
			// The window is clipped at the end of the text, so numberI never passes its length;
			// e.g. length 5, number 3 and i 4 give numberI 5.
			if (i+length > transliteration.length()) {
				int diff = transliteration.length() - i;
				numberI = i + diff;
			}
			else numberI = i + length;
			value=transliteration.substring(i, numberI);
			// For a one-line value this is 1 when it holds any of . ) _ ^ and 0 otherwise, since
			// the pattern spans the whole text and so matches once.
			numberOfSpecialCaracters = getNumberOfSpecialCaracters(value);
			
			// A mark just past the window joins the group; the strict bound leaves out a mark in
			// the very last position here.
			if (numberI+1 < transliteration.length()) {
				if (getSpecialCaracter(transliteration.substring(numberI, numberI+1))) {
					value = transliteration.substring(i, numberI+1);
				}
			}
			
			// extend the group over the following special caracters
			numberOfSpecialCaractersExtended = getNumberOfSpecialCaracters(value);
			// The extended count is at least the window count, so this branch runs only when the
			// window itself holds a mark, and the loop then adds one more character. Trace for
			// number 2 on "s^n" at i 0: window "s^", nothing is appended at the check above
			// because 3 is not below 3, and the loop widens to "s^n" with numberI 3.
			if (numberOfSpecialCaractersExtended > 0 && numberOfSpecialCaracters > 0){
				for (int j=0; j<numberOfSpecialCaractersExtended; j++){
					if (numberI+1 <= transliteration.length()){
						value = transliteration.substring(i, numberI+1);
						log.info("____" + value);
					}
					numberI++;
				}
				// One further mark right after the widened group is taken in as well.
				if (numberI+1 <= transliteration.length()){
					if (getSpecialCaracter(transliteration.substring(numberI, numberI+1))) {
						value = transliteration.substring(i, numberI+1);
						log.info("____" + value);
					}	
				}
			}

			log.info(value);
			boolean find = false;
			
			// shorten the group until signs are found for it
			length = value.length();
			while (!find && length > 0){
				carListSigns = getSignsFromValue(value);
				if (carListSigns.size() > 0){
					find = true;
					// Skips the rest of the group; with the loop's own i++ the next window starts
					// just after it. A group never found down to length 1 adds no entry, and the
					// scan moves on by one character.
					i += (value.length()-1);
					carListSigns = getSignsFromValue(value);
					// The info built from the group's signs is what getFormat and
					// treatPhoneticComplement later read.
					String[] transliter = {value,getInfosAboutprocessGroupCar(value,carListSigns,processorRules)};
					transliterationI.add(transliter);
				}
				if (!find){
					length--;
					// length starts from the extended group, so "s^n" is cut to "s^" first.
					value = value.substring(0,length);
					log.info("\t"+value);
				}
			}
		}
		
		return purifyTransliteration(transliterationI);
	}
	
	/**
	 * processTransliterationFirstStep
	 */
	public ArrayList processTransliterationFirstStep(final String transliteration){
		
		// Same grouping as processTransliteration, but the raw {text, info} list is returned
		// unfiltered; it is the very list held in transliterationI.
		transliterationI = new ArrayList();
		int numberOfSpecialCaracters = 0;
		int numberOfSpecialCaractersExtended = 0;
		String value = "";
		
		// With number below 2 the new empty list is returned.
		if (number < 2) return transliterationI;
		
		log.info("transliteration = " + transliteration);
		
		for (int i=0; i<transliteration.length(); i++){
			int length = number;
			int numberI;
			if (i+length > transliteration.length()) {
				int diff = transliteration.length() - i;
				numberI = i + diff;
			}
			else numberI = i + length;
			value=transliteration.substring(i, numberI);
			numberOfSpecialCaracters = getNumberOfSpecialCaracters(value);
			
			if (numberI+1 < transliteration.length()) {
				if (getSpecialCaracter(transliteration.substring(numberI, numberI+1))) {
					value = transliteration.substring(i, numberI+1);
				}
			}
			
			// extend the group over the following special caracters
			numberOfSpecialCaractersExtended = getNumberOfSpecialCaracters(value);
			if (numberOfSpecialCaractersExtended > 0 && numberOfSpecialCaracters > 0){
				for (int j=0; j<numberOfSpecialCaractersExtended; j++){
					if (numberI+1 <= transliteration.length()){
						value = transliteration.substring(i, numberI+1);
						log.info("____" + value);
					}
					numberI++;
				}
				if (numberI+1 <= transliteration.length()){
					if (getSpecialCaracter(transliteration.substring(numberI, numberI+1))) {
						value = transliteration.substring(i, numberI+1);
						log.info("____" + value);
					}	
				}
			}

			log.info(value);
			boolean find = false;
			
			// shorten the group until signs are found for it
			length = value.length();
			while (!find && length > 0){
				carListSigns = getSignsFromValue(value);
				if (carListSigns.size() > 0){
					find = true;
					i += (value.length()-1);
					carListSigns = getSignsFromValue(value);
					String[] transliter = {value,getInfosAboutprocessGroupCar(value,carListSigns,processorRules)};
					transliterationI.add(transliter);
				}
				if (!find){
					length--;
					value = value.substring(0,length);
					log.info("\t"+value);
				}
			}
		}
		
		return transliterationI;
	}
	
	/**
	 * isFormatSupported
	 * @param format
	 * @return
	 */
	public boolean isFormatSupported(String format){
		// Formats never listed give false rather than null; the lookup is exact, so
		// "BILITERE+UNILITERE" and "UNILITERE+BILITERE" are separate entries.
		return (grammaticalFormats.get(format) == null ? false : grammaticalFormats.get(format));
	}

	/**
	 * purifyTransliterationWithSF :
	 * - Get the format (grammatical Format)
	 * - If the grammatical format is supported, then process the phonetic complement extraction.
	 */	
	public String purifyTransliterationWithSF(ArrayList wtransliterationI) {
		String transliterationWithSF = "";
		String sequenceFormat = null;
		
		// The format is taken from the unfiltered list, so the support check sees the sequence
		// before any complement is dropped.
		sequenceFormat = getFormat(wtransliterationI);
		if (isFormatSupported(sequenceFormat)){
			wtransliterationI = treatPhoneticComplement(wtransliterationI);
			for (int j=0; j<wtransliterationI.size(); j++){
				String[] tc = (String[])wtransliterationI.get(j);
				// Example: kept infos BILITERE then UNILITERE give "[BILITERE][UNILITERE]".
				transliterationWithSF += "[" + tc[1] + "]";
			}
		}
		else{
			log.info(Messages.getString("PhoneticComplement.1") + sequenceFormat);
		}
		
		log.info("purifyTransliterationWithSF = " + transliterationWithSF);
		return transliterationWithSF;
	}
	
	
	////////////  PRIVATE METHODES //////////////
	/**
	 * initSupportedGrammaticalFormats
	 * @param args
	 */
	private void initSupportedGrammaticalFormats(final HashMap args) throws ExceptionManager {
		grammaticalFormats = new Hashtable<String,Boolean>();
		try{
			// The SupportedSequenceFormats argument is handed to XMLQuery in string form; a
			// missing key fails here and is wrapped below.
			xml = new XMLQuery(args.get("SupportedSequenceFormats").toString());
			
			NodeList nl = null;
			
			expression = "/SupportedSequenceFormatCollection/format/name";
			nl = xml.evaluate(expression, xml.getDocument());
			
			for (int i = 0; i < nl.getLength(); i++) {
				
				// Each name element's first child text becomes a key; repeated names collapse to
				// one entry.
				grammaticalFormats.put(nl.item(i).getFirstChild().getNodeValue(), true);
			}
		}
		catch(Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
		
	}
	
	/**
	 * get the format ex :BILITERE+UNILITERE+UNILITERE+UNILITERE
	 */
	private String getFormat(final ArrayList transliterationI){
		String sequence = "";
		String[] t = null;
		
		for (int j=0; j<transliterationI.size(); j++){
			t = ((String[])transliterationI.get(j));
			
			if (j>0) sequence += "+";
			
			// Entries are joined with '+' in list order, so an empty list yields the empty string.
			sequence += t[1];
		}
		return sequence;
	}
	
	/**
	 * treatPhoneticComplement
	 */
	private ArrayList treatPhoneticComplement(final ArrayList wtransliterationI){
		ArrayList keptList = new ArrayList();
		ArrayList endingList = new ArrayList();
		String[] tc =  null; 
		
		boolean add = true;
		ArrayList multiliteralList = new ArrayList();
		for (int j=0; j<wtransliterationI.size(); j++){
			tc =  (String[])wtransliterationI.get(j);
			// Only infos exactly BILITERE or TRILITERE count as multiliterals, stored as {text,
			// index, info}; neither contains UNILITERE, so these entries are never removed
			// themselves.
			if ( (tc[1].equals("BILITERE")) || (tc[1].equals("TRILITERE")) ){
				multiliteralList.add(new String[]{tc[0],j+"",tc[1]});
			}
		}
		for (int i=0; i<wtransliterationI.size(); i++){
			add = true;
			tc =  (String[])wtransliterationI.get(i);
			String[] multiliteral = null;
			int diff = 0;
			log.debug("treatPhoneticComplement : " + tc[0] + " " + tc[1]);
			// An info that merely contains UNILITERE qualifies, so combined infos joined by ';'
			// are tested as well.
			if ( (tc[1].contains("UNILITERE")) ){
				
				for (int j=0; j<multiliteralList.size(); j++){
					multiliteral = (String[])multiliteralList.get(j);
					// diff is the multiliteral's position minus this entry's: 1 means it comes
					// right after, -1 right before, -2 two places before.
					diff = Integer.parseInt(multiliteral[1]) - i;
					
					// A uniliteral directly before a multiliteral that starts with the same text
					// is dropped.
					if ( (multiliteral[0].startsWith(tc[0])) && (diff == 1) ) {
						add = false;
						break;
					}
					
					// A uniliteral right after a biliteral that starts with it is dropped.
					if ((multiliteral[2].contains("BILITERE")) && (multiliteral[0].startsWith(tc[0])) && (diff == -1) ) {
						add = false;
						break;
					}
					
					// Example: {mn, BILITERE} at 0 and {n, UNILITERE} at 1 give diff -1, and "mn"
					// ends with "n", so the n entry is removed.
					if ( (multiliteral[0].endsWith(tc[0])) && (diff == -1) ) {
						add = false;
						break;
					}
					
					
					// For a triliteral, text found at offset 1 of it directly after it, or its
					// ending text two places after it, is dropped too.
					if (multiliteral[2].contains("TRILITERE")) {
						if ( (multiliteral[0].indexOf(tc[0]) == 1) && (diff == -1) ) {
							add = false;
							break;					
						}
						if ( (multiliteral[0].endsWith(tc[0])) && (diff == -2) ) {
							add = false;
							break;
						}						
					}
				}
			}
			if (add) {
				keptList.add(tc);
			}
			
		}
		
		// keptList must not be empty; with an empty input, get(0) throws.
		tc = (String[])keptList.get(0);
		endingList.add(tc);
		String temp = tc[1];
		// Runs of equal infos collapse to their first entry: each entry is compared with the one
		// just before it in keptList, so infos UNILITERE, UNILITERE, BILITERE keep only the first
		// UNILITERE and the BILITERE, and the second group's text is lost as well.
		for (int j=1; j<keptList.size(); j++) {
			tc = (String[])keptList.get(j);
			if (!tc[1].equals(temp)) {
				endingList.add(tc);		
			}
			temp = tc[1];
		}
		
		for (int j=0; j<endingList.size(); j++) {
			tc = (String[])endingList.get(j);
			log.debug("endingList = " + tc[0] + " - " + tc[1]);
		}

		return endingList;
	}
	
	/**
	 * purifyTransliteration
	 */
	private String purifyTransliteration(final ArrayList wtransliterationI){
		String transliteration = "";
		String format = getFormat(wtransliterationI);
		ArrayList tc = null;
		String[] t = null;
		
		// An unsupported format skips filtering and gives the empty string; otherwise the kept
		// texts are concatenated, e.g. "mn" and "a" make "mna".
		if (isFormatSupported(format)){
			tc = treatPhoneticComplement(wtransliterationI);
			for (int j=0; j<tc.size(); j++){
				t = (String[])tc.get(j);
				
				transliteration += t[0];
			}
		}
		else {
			log.info(Messages.getString("PhoneticComplement.1") + format);
		}
		
		log.info("purifyTransliteration = " + transliteration);
		return transliteration;
	}
	
	/**
	 * Traite une expression de caracters + signes
	 */
	private String getInfosAboutprocessGroupCar(String car,List<String> listSigns,HashMap processorRules){
		String infos = "";
		// An empty sign list gives the empty string.
		if (listSigns.size() > 0){
			Iterator<String> itSigns = listSigns.iterator();
			while (itSigns.hasNext()){
				String sign = itSigns.next();
				// A sign may name several rules separated by ';'. Each is looked up and the values
				// of every sign are joined with ';', and a missing rule appears as "null".
				String[] signs = sign.split("\\;");
				for (int j=0; j<signs.length; j++){
					if (infos.length() > 0) infos += ";";
					log.debug(signs[j] + " / " + processorRules.get(signs[j]));
					infos += processorRules.get(signs[j]);
				}
			}
		}
		
		return infos;
	}
	
	private boolean getSpecialCaracter(final String value) {
		// Called on one-character substrings, so this tests whether that character is one of . ) _
		// ^.
		if (value.endsWith(".") || value.endsWith(")") || value.endsWith("_") || value.endsWith("^") ) return true;
		else return false;
	}

	private int getNumberOfSpecialCaracters(final String value) {

		int numberOfSpecialCaracters = 0;
		
		Matcher matcher = Pattern.compile(".*[.)_^].*").matcher(value);
		matcher.reset();
		while (matcher.find()) {
			numberOfSpecialCaracters++;
		}
		return numberOfSpecialCaracters;
	}
	
	private List<String> getSignsFromValue(final String value) {
		List<String> signsFromValue=  new ArrayList<String>();
		// An unknown group gives an empty list, which the process loops read as a signal to
		// shorten and retry; an entry "A:B" yields two signs.
		String sign = this.signInfo.get(value);
		
		if (sign != null){
			String[] temp = sign.split("\\:");
			
			for (int j=0; j<temp.length; j++){
				signsFromValue.add(temp[j]);
			}
		}
		return signsFromValue;
	}

}
