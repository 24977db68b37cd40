/*
 * Reads hieroglyph signs and phonograms from two XML files with Castor, once, in the constructor,
 * and keeps the resulting arrays. The getters return those same arrays on each call. Two helpers
 * walk a sign to its Transliteration and a transliteration to its Pronunciations. The sign file is
 * read first, so a failure there stops construction before the phonogram file is opened.
 */
package org.evlelin.orm;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.exceptions.DALException;
import org.evlelin.orm.xml.Phonogram;
import org.evlelin.orm.xml.Phonograms;
import org.evlelin.orm.xml.Pronunciation;
import org.evlelin.orm.xml.Sign;
import org.evlelin.orm.xml.Signs;
import org.evlelin.orm.xml.Transliteration;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Couche d'acces aux donnees : lit les signes et les phonogrammes dans leurs fichiers XML avec
 * Castor.
 */
public class DAL {
	static final Logger log = Logger.getLogger(DAL.class);

	private Sign[] signs;
	private Phonogram[] phonograms;

	/**
	 * Both files are read here; their names already hold the xmlPath folder.
	 */
	public DAL(String xmlPath, String phonogramFile, String signFile) throws DALException {
		// xmlPath appears only in this log line.
		log.debug("DAL " + xmlPath + " : " + phonogramFile + ", " + signFile);
		signs = ((Signs) unmarshal(Signs.class, signFile)).getSign();
		phonograms = ((Phonograms) unmarshal(Phonograms.class, phonogramFile)).getPhonogram();
	}

	private Object unmarshal(Class rootClass, String file) throws DALException {
		// Files.newBufferedReader decodes UTF-8, and try-with-resources closes the reader even
		// when unmarshalling fails.
		try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
			return new Unmarshaller(rootClass).unmarshal(reader);
		}
		catch (Exception e) {
			// Every read or parse failure becomes a DALException whose message starts with the
			// file name.
			throw new DALException(file + " : " + e.getMessage(), e);
		}
	}

	public Sign[] getHieroglyphs() {
		return signs;
	}

	public Phonogram[] getPhonograms() {
		return phonograms;
	}

	/**
	 * index must lie within signList; a sign with no SignTypeSequence gives a
	 * NullPointerException.
	 */
	public Transliteration getTransliterationFromSign(Sign[] signList, int index) {
		return signList[index].getSignTypeSequence().getTransliteration();
	}

	public Pronunciation[] getAllPronunciationFromTransliteration(Transliteration transliteration) {
		return transliteration.getTransliterationTypeSequence().getPronunciation();
	}
}
