/*
 * Checks the syntax of a location string. The constructor resets the shared LocationRules error
 * counter and copies the map from special character to method name. It then loads the checker
 * class, collects the special characters of the sign and checks that they are allowed. Next it
 * reflectively calls the mapped method for each kept character and reads the result back from
 * LocationRules. Any failure ends with an ExceptionManager carrying the message key's text;
 * getInformationLocation later hands the sign to LocationRules to build lines and cadrats.
 */
package org.evlelin.mdc;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.enum_.EReturnedMdCCode;
import org.evlelin.exceptions.LocationManagerException;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.toolbox.ReflexionToolBox;
import org.evlelin.impl.grammar.Messages;
import org.evlelin.toolbox.Search;

/**
 * Controle la syntaxe d'une localisation
 * 
 */
public class LocationManager implements IMdCValues {

	/**
	 * Logger for this class
	 */
	static Logger log = Logger.getLogger(LocationManager.class);

	public LocationManager() {
	}

	private String signToAnalyze;
	private EReturnedMdCCode correct;
	private String error;
	private String[] extractedSpecialCaracters;
	private Class cl;
	private HashMap MethodValues;

	/**
	 * Constructeur
	 * 
	 * @param sign
	 * @param className
	 * @param MethodValues
	 * @throws ExceptionManager
	 */
	public LocationManager(String sign, String className, HashMap MethodValues)
			throws ExceptionManager {
		// An empty error means success, so every failure branch below must set it before the final
		// check.
		error = "";
		// The counter is static and isCorrectFormat reads it, so errors from an earlier sign would
		// otherwise leak into this one.
		LocationRules.clearError();
		if (!initMethodToSpecialCaractersMdc(MethodValues)) {
			error = Messages.getString("LocationManager.7"); //$NON-NLS-1$
		} else {
			try {
				this.cl = Class.forName(className);
				if (sign != null && !sign.equals("")) {
					this.signToAnalyze = sign;
					this.correct = specialCaractersVerification();
					// NoSpecialCaracters matches neither branch, so a purely alphanumeric sign
					// passes without any rule method being run.
					if (correct.getValue() == EReturnedMdCCode.NotOk.getValue())
						error = Messages.getString("LocationManager.2"); //$NON-NLS-1$
					else if ((correct.getValue() == EReturnedMdCCode.Ok.getValue())) {
						if (!isCorrectFormat())
							error = Messages.getString("LocationManager.3"); //$NON-NLS-1$
					}
				} else {
					error = Messages.getString("LocationManager.1"); //$NON-NLS-1$
				}
			} catch (Exception e) {
				error = Messages.getString("LocationManager.5"); //$NON-NLS-1$
			}
		}
		if (!error.equals(""))
			throw new ExceptionManager(ExceptionsEnum.ERROR, error,
					new LocationManagerException(error));
	}

	/**
	 * 
	 * @param sign
	 */
	public void getInformationLocation(String sign) {
		new LocationRules().getInformationAboutLocation(sign);
	}

	/**
	 * init les methodes pour les signes speciaux de MDC
	 * 
	 * @param MethodValues
	 * @return boolean
	 */
	private boolean initMethodToSpecialCaractersMdc(HashMap MethodValues) {
		boolean verify = true;
		if (MethodValues == null) {
			this.MethodValues = new HashMap();
			verify = false;
		} else
			this.MethodValues = (HashMap) MethodValues.clone();
		return verify;
	}

	/**
	 * Verifie la syntaxe
	 * 
	 * @return boolean
	 * @throws ExceptionManager
	 */
	private boolean isCorrectFormat() throws ExceptionManager {

		Vector params;
		String[] sign = getUsefulExtractedSpecialCaracters();
		for (int i = 0; i < sign.length; i++) {
			params = new Vector();
			// Each entry pairs a parameter type with its value, so the mapped method must take two
			// Strings: the whole sign and one separator.
			params.add(new Object[] { String.class, signToAnalyze });
			params.add(new Object[] { String.class, sign[i] });
			if (this.MethodValues.get(sign[i]) != null) {
				try {
					ReflexionToolBox.execMethod(cl,
							(String) MethodValues.get(sign[i]), params);
				} catch (ExceptionManager ee) {
					throw new ExceptionManager(ExceptionsEnum.ERROR, ee
							.getMessage(), ee);
				}
			} else {
				// A character with no mapped method counts as one error and stops the loop, so the
				// later characters are not checked.
				log.error(Messages.getString("LocationManager.6") + " " //$NON-NLS-1$ //$NON-NLS-2$
						+ sign[i]);
				LocationRules.addNbError();
				break;
			}
		}
		log
				.debug("verification rules for [" + signToAnalyze + "] : " + LocationRules.isVerify()); //$NON-NLS-1$ //$NON-NLS-2$
		// Rule methods report by incrementing the static LocationRules counter, not by returning a
		// value.
		return LocationRules.isVerify();
	}

	/**
	 * Construit un tableau de chaine epuree
	 * 
	 * @return String[]
	 */
	private String[] getUsefulExtractedSpecialCaracters() {
		// Characters in valuesToManageOneTime are kept once and the others every time: extracted
		// {"-","!","-","!"} gives "-@!@!", split into {"-","!","!"}.
		String newStringToSplit = "";
		for (int i = 0, u = 0; i < extractedSpecialCaracters.length; i++) {
			if (Search.valueExist(extractedSpecialCaracters[i],
					valuesToManageOneTime)) {
				if (!newStringToSplit.contains(extractedSpecialCaracters[i])) {
					if (u > 0)
						newStringToSplit += "@"; //$NON-NLS-1$
					newStringToSplit += extractedSpecialCaracters[i];
				}
			} else {
				if (u > 0)
					newStringToSplit += "@"; //$NON-NLS-1$
				newStringToSplit += extractedSpecialCaracters[i];
			}
			u++;
		}

		return newStringToSplit.split("\\@"); //$NON-NLS-1$

	}

	/**
	 * Verifie la syntaxe des caracteres speciaux
	 * 
	 */
	private EReturnedMdCCode specialCaractersVerification() {
		EReturnedMdCCode returnValue = EReturnedMdCCode.NotOk;

		// The call leaves a matcher in Search positioned on the first match, which the extraction
		// below reads.
		if (Search.isContainsNoAlphaNumericCaracters(signToAnalyze)) {
			this.extractedSpecialCaracters = getReturnExtractedNoAlphaNumericCaracters();
			if (Search.valueExist(extractedSpecialCaracters, values))
				returnValue = EReturnedMdCCode.Ok;
		} else
			returnValue = EReturnedMdCCode.NoSpecialCaracters;
		return returnValue;
	}

	/**
	 * recupere dans un tableau tous les signes speciaux du signe a controler
	 * 
	 * @return String[]
	 */
	private String[] getReturnExtractedNoAlphaNumericCaracters() {
		Vector v = new Vector();
		// start() and end() are called before any find() here, so this step must run right after
		// the match found above.
		v.add(signToAnalyze.substring(Search.getMatch().start(), Search
				.getMatch().end()));
		while (Search.getMatch().find())
			v.add(signToAnalyze.substring(Search.getMatch().start(), Search
					.getMatch().end()));

		String[] extracted = new String[v.size()];
		for (int i = 0; i < v.size(); i++) {
			extracted[i] = v.get(i).toString();
		}
		return extracted;
	}

	/**
	 * Valeur retournee
	 * 
	 * @return EReturnedMdCCode
	 */
	public EReturnedMdCCode getCorrect() {
		return correct;
	}

	/**
	 * 
	 * @return String
	 */
	public String getError() {
		return error;
	}
}
