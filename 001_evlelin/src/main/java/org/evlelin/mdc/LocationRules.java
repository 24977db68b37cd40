package org.evlelin.mdc;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.enum_.ECadratType;
import org.evlelin.impl.grammar.toolbox.StringToolbox;
import org.evlelin.toolbox.Extract;
import org.evlelin.toolbox.Search;

/**
 * Cette classe applique les regles de localisation
 * 
 */
public class LocationRules implements Serializable {

	/**
	 * Logger for this class
	 */
	final static Logger log = Logger.getLogger(LocationRules.class);

	/**
	 * Nombre d'erreurs de syntaxe
	 */
	private static int nbError;

	/**
	 * Tableau de sous-chaines
	 */
	private String[] item;

	/**
	 * Tableau des signes speciaux
	 */
	private String[] sp;

	/**
	 * Nombre d'occurrences du separateur
	 */
	private int nbItems;

	/**
	 * Indexs pour Cadrat
	 */
	private int j, k, cIndex, index;

	private Line line;

	/**
	 * Expression reguliere
	 */
	private String reg;

	private Cadrat c, current, root, root2;

	/**
	 * Fin de ligne
	 */
	private boolean eol;

	/**
	 * init nbError
	 */
	public static void clearError() {
		nbError = 0;
	}

	/**
	 * Verifie la presence de delimiteurs autour du separateur
	 * 
	 * @param sign
	 * @param separator
	 */
	public void ruleStarVerify(String sign, String separator) {

		log.debug("ruleStarVerify"); //$NON-NLS-1$

		verifyItemsCount(sign, separator);
	}

	/**
	 * Verifie la presence de delimiteurs autour du separateur
	 * 
	 * @param sign
	 * @param separator
	 */
	public void ruleIndentVerify(String sign, String separator) {

		log.debug("ruleIndentVerify"); //$NON-NLS-1$
		verifyItemsCount(sign, separator);
	}

	/**
	 * Verifie la presence de delimiteurs autour du separateur
	 * 
	 * @param sign
	 * @param separator
	 */
	public void ruleDoublePointVerify(String sign, String separator) {

		log.debug("ruleDoublePointVerify"); //$NON-NLS-1$
		verifyItemsCount(sign, separator);
	}

	/**
	 * Verifie la presence de delimiteurs autour du separateur
	 * 
	 * @param sign
	 * @param separator
	 */
	public void ruleExclamationPointVerify(String sign, String separator) {

		log.debug("ruleExclamationPointVerify");

		verifyItemsCount(sign, separator);
	}

	/**
	 * Verifie la presence de crochets pour le signe '('
	 * 
	 * 1(2)3(4)(5) returns OK
	 * 
	 * @param sign
	 * @param separator
	 */
	public void ruleInputBracketVerify(String sign, String separator) {

		log.debug("ruleInputBracketVerify");
		item = sign.split("\\" + separator);
		if (Search.countSequence(separator, sign) != Search.countSequence(")",
				sign)) {
			// An opening bracket needs as many closing brackets; the mismatch counts one error and
			// items are not checked.
			nbError++;
			return;
		}
		verifyEachItem(separator);
	}

	/**
	 * Verifie la presence de crochets pour le signe ')'
	 * 
	 * 1(2)3(4)(5) returns OK
	 * 
	 * @param sign
	 * @param separator
	 */
	public void ruleOutputBracketVerify(String sign, String separator) {

		log.debug("ruleOuputBracketVerify");
		item = sign.split("\\" + separator);
		if (Search.countSequence(separator, sign) != Search.countSequence("(",
				sign)) {
			nbError++;
			return;
		}
		verifyEachItem(separator);
	}

	/**
	 * Allocation des lignes et allocation des informations pour chaque signe de
	 * la localisation
	 * 
	 * @param sign
	 */
	public void getInformationAboutLocation(String sign) {

		this.createLines(sign);
		this.initAllocateCadrats(sign);
		for (int i = 0; i < item.length; i++) {
			if (i == 0)
				c = newCadrat(++cIndex);
			else {
				c = performSpecialCaracter(item[i]);
				j++;
			}
			// index is the separator after the current item, -1 after the last one, so a "!"
			// following the item triggers a new line.
			this.index = (i < sp.length) ? i : -1;
			if (this.index >= 0 && sp[this.index].equals("!"))
				this.newLine(i);
			// Items followed by "!" are already added by newLine; empty items from adjacent
			// separators are skipped.
			else if (!item[i].equals("")) {
				c.add(item[i]);
				log.debug("add " + item[i] + " to "
						+ c.getId());
			}
			this.current = c;
		}
		this.endAllocation();
	}

	/**
	 * Etat de la verification
	 * 
	 * @return boolean
	 */
	public static boolean isVerify() {
		if (nbError > 0)
			return false;
		return true;
	}

	/**
	 * Ajoute une erreur
	 * 
	 */
	public static void addNbError() {
		nbError++;
	}

	/**
	 * Cree le cadrat correspondant au caractere special courant
	 * 
	 * @param sign
	 * @return Cadrat
	 */
	private Cadrat performSpecialCaracter(String sign) {
		Cadrat croot = null;
		// Conserver l'ordre pour le placement des cadrats !!!
		if (sp[j].equals("-"))
			c = newCadrat(++this.cIndex);
		if (sp[j].equals(":")) {
			log.debug(":" + sign);
			if (root == null) {
				c = newCadrat(++this.cIndex);
				c.setType(ECadratType.downHalf.getValue());
				// Outside brackets ":" splits the previous cadrat into an upper half and the new
				// one into a lower half.
				current.setType(ECadratType.upHalf.getValue());
			}
			if (root != null) {
				c = newCadrat(++this.cIndex);
				c.setType(ECadratType.downHalf.getValue());
				// Inside brackets the lower half is attached to the right quarter cadrat created
				// by "(".
				c.setRoot(root2);
				log.debug("attach with cadrat " + root2.getId());
			}
		}
		if (sp[j].equals("(")) {
			log.debug("(" + sign);
			// "(" remembers the preceding cadrat as root, then creates a right quarter and an
			// upper half cadrat attached to it; the upper half receives the item.
			root = current;
			root2 = newCadrat(++cIndex);
			root2.setType(ECadratType.rightquarter.getValue());
			croot = newCadrat(++cIndex);
			croot.setType(ECadratType.upHalf.getValue());
			croot.setRoot(root2);
			log.debug("attach with cadrat " + root2.getId());
		}
		if (sp[j].equals(")")) {
			log.debug(")" + sign);
			log.debug("cadrat " + root2.getId() + " to "
					+ root.getId());
			// ")" links the right quarter back to the cadrat preceding "(", assuming "(" was seen
			// before.
			root2.setRoot(root);
		}

		return (croot == null) ? c : croot;
	}

	/**
	 * ajoute une ligne est reinitialise c<br>
	 * 1 ! 2 ! 3 ! 4 ! 5
	 * 
	 * @param indexNewLine
	 */
	private void newLine(int indexNewLine) {

		c.add(item[indexNewLine]);

		this.eol = true;
		// cree une nouvelle ligne
		this.performEndOfLine(k++);
		Cadrat.clear();
		cIndex = 0;
		c = newCadrat(++cIndex);
	}

	/**
	 * Fin d'allocation
	 * 
	 */
	private void endAllocation() {
		// verifie si la derniere colonne termine en fin de ligne sans "!"<br>
		// a? b ! c d
		if (!this.eol)
			this.performEndOfLine(0);
		else {
			// the last item is already in c, or in the line that its "!" ended
			// Lines are filled at indexes 0..k; createLines makes twice as many lines as "!"
			// characters, so the extra ones stay without cadrats.
			this.performEndOfLine(this.k);
		}
	}

	/**
	 * Preparation de l'allocation. Ne pas modifier cette fonction !!!
	 * 
	 * @param sign
	 */
	private void initAllocateCadrats(String sign) {

		this.sp = Extract.extractedNoAlphaNumericCaracters(sign);

		/** BUILD "REG" TABLE *** */
		this.reg = "";
		for (int i = 0; i < this.sp.length; i++) {
			// Each special character is escaped and joined with "|", e.g. "-" and ":" give the
			// regex \-|\: used to split the sign.
			this.reg += "\\" + this.sp[i];
			if (i < this.sp.length - 1)
				this.reg += "|";
		}
		// with no special character the whole sign is the only item
		this.item = (this.sp.length == 0) ? new String[] { sign } : sign.split(this.reg);

		Cadrat.clear();
		this.c = null;
		this.current = null;
		this.j = 0;
		this.k = 0;
		this.cIndex = 0;
		this.index = 0;
		this.eol = false;
	}

	/**
	 * Alloute les cadrats a la ligne
	 * 
	 */
	private void performEndOfLine(int indexLine) {

		Cadrat.setObjectsIndex();
		// Cloned because the registry is cleared for the next line.
		Vector clone = (Vector) Cadrat.getInstanceList().clone();
		Line.get(indexLine).setCadratList(clone);
	}

	/**
	 * 
	 * @param index
	 * @return Cadrat
	 */
	private Cadrat newCadrat(int index) {
		Cadrat cadrat = new Cadrat();
		cadrat.setId(index);
		log.debug("new cadrat " + cadrat.getId());
		return cadrat;
	}

	/**
	 * Creation de toutes les lignes en fonction du signe special '!'
	 * 
	 * a? b ! c d
	 * 
	 * => 2 lignes 2 lignes sont creees (comportement par defaut), 1 pour
	 * l'allocation, l'autre est une ligne de remplissage de la page
	 * 
	 * @param sign
	 */
	private void createLines(String sign) {

		Line.clear();
		int nbNewLine = Search.countSequence("!", sign);
		int nbLine;
		if (nbNewLine == 0)
			nbLine = 1;
		else
			nbLine = nbNewLine * 2;

		for (int i = 0; i < nbLine; i++) {
			line = new Line();
			line.setId(i + 1);
		}
	}

	/**
	 * Verifie que le nombre de sous-chaines correspond au nombre de separateurs
	 * 
	 * @param sign
	 * @param separator
	 */
	private void verifyItemsCount(String sign, String separator) {
		item = sign.split("\\" + separator);
		nbItems = Search.countSequence(separator, sign);
		int nbExpectedItems = nbItems + 1;
		int nbFoundItems = item.length;
		// String.split drops trailing empty strings, so a trailing separator is counted back in;
		// e.g. "a-b-" has 2 separators and items {a,b}, giving 3 against 3.
		if (sign.endsWith(separator))
			nbFoundItems++;
		if (nbExpectedItems != nbFoundItems)
			nbError++;
		else
			verifyEachItem(separator);
	}

	/**
	 * Verifie la syntaxe des locations
	 * 
	 * @param separator
	 */
	private void verifyEachItem(String separator) {
		String s;
		for (int i = 0; i < item.length; i++) {
			s = item[i];
			// Items starting with a special character other than brackets are checked as is;
			// others first have allowed characters removed.
			if (!this.startWithSpecialCaracter(item[i]))
				s = StringToolbox.purifiedString(item[i], IMdCValues.values);
			if (s.equals("")) {
				nbError++;
				break;
			} else if (Search.isContainsNoAlphaNumericCaracters(s)) {
				// A remaining special character is an error except for ")", where checking simply
				// stops.
				if (!separator.equals(")"))
					nbError++;
				break;
			} else
				continue;
		}
	}

	/**
	 * 
	 * @param item
	 *            String
	 */
	private boolean startWithSpecialCaracter(String item) {
		boolean startWithSpecialCaracter = false;
		for (int i = 0; i < IMdCValues.values.length; i++) {
			if (!IMdCValues.values[i].equals("(")
					&& !IMdCValues.values[i].equals(")")
					&& item.startsWith(IMdCValues.values[i])) {
				startWithSpecialCaracter = true;
				break;
			}
		}
		return startWithSpecialCaracter;
	}

}
