/*
 * Command-line demo that builds the argument map for a data folder, creates a GrammarManager from
 * it and prints the phonogram count by type. It then sends the remaining arguments to one of three
 * printers, chosen by the first argument. Any first argument other than "signs" or "translit" goes
 * to location parsing. An ExceptionManager thrown on the signs or translit path ends the run with
 * one error line. Location errors are caught per value, so the following locations still print.
 * The location printer reads lines and cadrats through Line's static size and get, after calling
 * getInformationAboutLocation.
 */
package org.evlelin.example;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.IGlobals;
import org.evlelin.impl.grammar.SequenceFormatManager;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.model.Phonogram;
import org.evlelin.mdc.Cadrat;
import org.evlelin.mdc.Line;
import org.evlelin.mdc.LocationManager;
import org.evlelin.mdc.LocationRules;

/**
 * Prints what the grammar library's public calls give for the input of the command line:
 * <ul>
 * <li>signs G1 D21_G1 ... : sign ids, a sequence joined with '_'</li>
 * <li>translit mnn r3 ... : transliterations</li>
 * <li>location A1-B2:C3 ... : location strings</li>
 * </ul>
 * The data folder is 002_test/evlelin_data/, or the one the property evlelin.data names.
 */
public class GrammarExample {

	public static void main(String[] args) throws Exception {
		// A mode word and at least one value are needed, so fewer than two arguments only prints
		// the usage.
		if (args.length < 2) {
			System.out.println("usage: signs|translit|location VALUE...");
			return;
		}
		// Drops the mode word: "signs G1 D21_G1" gives the values ["G1", "D21_G1"].
		String[] values = Arrays.copyOfRange(args, 1, args.length);
		// The folder text must end with "/", because arguments appends file names to it directly:
		// "002_test/evlelin_data/" becomes "002_test/evlelin_data/phonogram.xml".
		HashMap map = arguments(System.getProperty("evlelin.data", "002_test/evlelin_data/"));
		// The grammar class name joins the two IGlobals values with a dot.
		GrammarManager gm = new GrammarManager(IGlobals.selectedGrammar + "." + IGlobals.grammarMainClassName, map);
		// Uses the model Phonogram class from impl.grammar.model, not the Castor-bound
		// orm.xml.Phonogram.
		System.out.println("phonograms by type: " + Arrays.toString(Phonogram.getNumberOfPhonogramsByType()));
		try {
			if (args[0].equals("signs")) {
				signs(gm, values, map);
			} else if (args[0].equals("translit")) {
				transliterations(gm, values);
			} else {
				// A mistyped mode also lands here and is parsed as locations.
				locations(values);
			}
		} catch (ExceptionManager e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	/** The map MyApplication.initAPI builds, pointed at the data folder. */
	public static HashMap arguments(String data) {
		// Raw map from key names to the strings the grammar code reads: file paths, the encoding
		// and method names.
		HashMap map = new HashMap();
		map.put("XMLPath", data);
		map.put("file1", data + "phonogram.xml");
		map.put("file2", data + "hiero.xml");
		map.put("encoding", "UTF-8");
		map.put("SupportedSequenceFormats", data + "SupportedSequenceFormats.xml");
		map.put("SequenceFormatManager", data + "AssociatedProcToSFItems.xml");
		map.put("methodNameToManageTransliteration", "toTransliteration");
		map.put("methodNameToManageHieroglyphs", "toHieroglyphs");
		map.put("methodNameToPhoneticRead", "toPhoneticRead");
		map.put("methodNameToPhoneticReadWithGlobalApproach", "toPhoneticReadWithGlobalApproach");
		// Unlike XMLPath, which keeps the relative text as given, this entry is made absolute and
		// gets a trailing "/".
		map.put("evlelin_data", new File(data).getAbsolutePath() + "/");
		return map;
	}

	private static void signs(GrammarManager gm, String[] ids, HashMap map) throws ExceptionManager {
		System.out.println("toTransliteration: " + gm.toTransliteration(ids, 0));
		System.out.println("toGrammaticalSequence: " + gm.toGrammaticalSequence(ids));
		// With ANALYSE_FROM_SIGNS the phonetic complements are removed. The tests show "Y5_N35"
		// giving "[BILITERE]" here, but "[BILITERE][UNILITERE]" with mode 0.
		SequenceFormatManager sfm = new SequenceFormatManager(ids, IGlobals.ANALYSE_FROM_SIGNS, map);
		// getListSequenceFormat can return null, as the tests show, and Arrays.toString then
		// prints "null".
		System.out.println("sequence formats, complements removed: " + Arrays.toString(sfm.getListSequenceFormat()));
	}

	private static void transliterations(GrammarManager gm, String[] words) throws ExceptionManager {
		System.out.println("toHieroglyphs: " + gm.toHieroglyphs(words));
		// false reads sign by sign and true reads as one word: the tests give "mnn" and "ménèn"
		// for mnn.
		System.out.println("toPhoneticRead, sign by sign: " + gm.toPhoneticRead(words, false));
		System.out.println("toPhoneticRead, as a word: " + gm.toPhoneticRead(words, true));
		System.out.println("toPhoneticReadWithGlobalApproach: " + gm.toPhoneticReadWithGlobalApproach(words, false)
				+ " / as a word: " + gm.toPhoneticReadWithGlobalApproach(words, true));
		// Passes the manager's consonant count, every phonogram and the manager's own argument
		// map.
		System.out.println("toEpuratePhoneticComplementFromSequence: "
				+ Arrays.toString(gm.toEpuratePhoneticComplementFromSequence(words, gm.getNumberOfConsomns(), Phonogram.getAllPhonograms(), gm.getArgs())));
		for (String word : words) {
			System.out.println(word + ": isTCorrectFormat " + gm.isTCorrectFormat(word, false) + ", getEachTransliterationValue " + gm.getEachTransliterationValue(word));
		}
	}

	/** Each special character of a location string and the LocationRules method that checks it. */
	public static HashMap locationRules() {
		// The keys are the single special characters, and the values are method names that
		// LocationManager looks up on the class named at the call below.
		HashMap rules = new HashMap();
		rules.put("*", "ruleStarVerify");
		rules.put("-", "ruleIndentVerify");
		rules.put(":", "ruleDoublePointVerify");
		rules.put("!", "ruleExclamationPointVerify");
		rules.put("(", "ruleInputBracketVerify");
		rules.put(")", "ruleOutputBracketVerify");
		return rules;
	}

	private static void locations(String[] locations) {
		HashMap rules = locationRules();
		for (String location : locations) {
			try {
				// The constructed object is discarded; the constructor serves only to check the
				// location, and on ExceptionManager the message is printed and the next location
				// is tried.
				new LocationManager(location, LocationRules.class.getName(), rules);
			} catch (ExceptionManager e) {
				System.out.println(location + ": " + e.getMessage());
				continue;
			}
			new LocationRules().getInformationAboutLocation(location);
			System.out.println(location + ":");
			for (int i = 0; i < Line.size(); i++) {
				Vector cadrats = Line.get(i).getCadratList();
				// A line with a null cadrat list is printed with "(empty)", and the inner loop's
				// null guard skips it.
				System.out.println("  line " + Line.get(i).getId() + (cadrats == null ? " (empty)" : ""));
				for (int j = 0; cadrats != null && j < cadrats.size(); j++) {
					Cadrat c = (Cadrat) cadrats.get(j);
					StringBuilder cadrat = new StringBuilder("    cadrat " + c.getId() + " type " + c.getType() + ":");
					for (int k = 0; k < c.size(); k++) {
						cadrat.append(" ").append(c.getSign(k)).append(" (justification ").append(c.getObject(k).getJustification()).append(")");
					}
					// A cadrat with a root is printed with the id of that enclosing cadrat.
					System.out.println(cadrat + (c.getRoot() != null ? " in cadrat " + c.getRoot().getId() : ""));
				}
			}
		}
	}
}
