/*
 * Feeds location strings to LocationManager with the rule map from GrammarExample, reading either
 * the error it returns or the message of the ExceptionManager it throws. The layout tests run
 * LocationRules.getInformationAboutLocation and read the lines and cadrats back from the static
 * Line list.
 */
package org.evlelin.mdc;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Vector;

import org.evlelin.enum_.ECadratType;
import org.evlelin.example.GrammarExample;
import org.evlelin.enum_.EJustification;
import org.evlelin.impl.grammar.Messages;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.junit.Test;

/**
 * Location strings: LocationManager's syntax check with the LocationRules rule methods, and the
 * layout in lines and cadrats.
 */
public class LocationTest {

	private static HashMap rules() {
		return GrammarExample.locationRules();
	}

	/** The error LocationManager gives, or "" for a right location. */
	private static String check(String location, HashMap rules) {
		try {
			// The returned error and a thrown message are folded into one string, so every case is
			// compared the same way.
			return new LocationManager(location, LocationRules.class.getName(), rules).getError();
		} catch (ExceptionManager e) {
			return e.getMessage();
		}
	}

	/**
	 * The cast is needed because getCadratList returns a raw Vector.
	 */
	private static Cadrat cadrat(int line, int index) {
		return (Cadrat) Line.get(line).getCadratList().get(index);
	}

	@Test
	public void rightLocationsPassAndWrongOnesGiveTheirError() {
		for (String right : new String[] {"A1-B2:C3", "A1(B2)C3!D4", "A1*B2", "A1-B2-", "A1(B2)C3(D4)(E5)", "A1"}) {
			assertEquals(right, "", check(right, rules()));
		}
		assertEquals(Messages.getString("LocationManager.3"), check("A1--B2", rules()));
		assertEquals(Messages.getString("LocationManager.3"), check("-A1", rules()));
		assertEquals(Messages.getString("LocationManager.3"), check("A1(B2", rules()));
		assertEquals(Messages.getString("LocationManager.2"), check("A1#B2", rules()));
		assertEquals(Messages.getString("LocationManager.1"), check("", rules()));
		assertEquals(Messages.getString("LocationManager.7"), check("A1-B2", null));
		// Without the * rule a star is a syntax error (LocationManager.3), while a rule naming no
		// method gives LocationManager.5 instead.
		HashMap noStar = rules();
		noStar.remove("*");
		assertEquals(Messages.getString("LocationManager.3"), check("A1*B2", noStar));
		assertEquals(Messages.getString("LocationManager.5"), check("A1-B2", new HashMap() {{ put("-", "noSuchRule"); }}));
	}

	@Test
	public void halvesAndJustifications() {
		// Traced: A1 fills a full, centred cadrat; after the dash B2 goes in an upper half, and
		// past the colon C3 and D4 share the lower half, the star setting them left and right.
		new LocationRules().getInformationAboutLocation("A1-B2:C3*D4");
		assertEquals(1, Line.size());
		assertEquals(3, Line.get(0).getCadratList().size());
		assertEquals(ECadratType.full.getValue(), cadrat(0, 0).getType());
		assertEquals(ECadratType.upHalf.getValue(), cadrat(0, 1).getType());
		assertEquals(ECadratType.downHalf.getValue(), cadrat(0, 2).getType());
		assertEquals(EJustification.CENTER.getValue(), cadrat(0, 0).getObject(0).getJustification());
		assertEquals("D4", cadrat(0, 2).getSign(1));
		assertEquals(EJustification.LEFT.getValue(), cadrat(0, 2).getObject(0).getJustification());
		assertEquals(EJustification.RIGHT.getValue(), cadrat(0, 2).getObject(1).getJustification());
	}

	@Test
	public void bracketsAttachAQuarterAndAnExclamationPointStartsALine() {
		// The bracketed B2 becomes a right-quarter cadrat rooted on A1; C3's cadrat is rooted on
		// that quarter yet holds B2 as its first sign; the exclamation point moves D4 to a second
		// line, in a one-sign cadrat.
		new LocationRules().getInformationAboutLocation("A1(B2)C3!D4");
		Vector first = Line.get(0).getCadratList();
		assertEquals(3, first.size());
		Cadrat quarter = cadrat(0, 1);
		assertEquals(ECadratType.rightquarter.getValue(), quarter.getType());
		assertSame(cadrat(0, 0), quarter.getRoot());
		assertSame(quarter, cadrat(0, 2).getRoot());
		assertEquals("B2", cadrat(0, 2).getSign(0));
		assertEquals("D4", cadrat(1, 0).getSign(0));
		assertEquals(1, cadrat(1, 0).size());

		new LocationRules().getInformationAboutLocation("A1");
		assertEquals("A1", cadrat(0, 0).getSign(0));

		// Two exclamation points give four lines here, the third starting with an empty cadrat.
		new LocationRules().getInformationAboutLocation("A1!B2!");
		assertEquals(4, Line.size());
		assertEquals("A1", cadrat(0, 0).getSign(0));
		assertEquals("B2", cadrat(1, 0).getSign(0));
		assertEquals(0, cadrat(2, 0).size());
	}
}
