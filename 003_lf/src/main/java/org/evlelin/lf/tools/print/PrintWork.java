package org.evlelin.lf.tools.print;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import org.apache.log4j.Logger;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * This class is the main class to print
 * 
 */
public class PrintWork {
	/**
	 * Logger for this class
	 */
	final static Logger log = Logger.getLogger(PrintWork.class);

	/**
	 * Static and shared by every PrintWork; a change applies only to jobs built afterwards.
	 */
	private static int orientation = PageFormat.PORTRAIT;

	/**
	 * Constructor
	 * 
	 * @param imp
	 *            An instance of a Printable subclass
	 * @throws ExceptionManager
	 *             if the print job fails
	 */
	public PrintWork(Printable imp) throws ExceptionManager {
		PrinterJob printJob = PrinterJob.getPrinterJob();

		Book book = new Book();

		// add the cover page
		book.append(new PrintHeader(), printJob.defaultPage());

		// Create a page format for the remainder of the document.
		PageFormat pf = new PageFormat();
		pf.setOrientation(orientation);
		// Appended once, so the Book gives this Printable a single page at index 1.
		book.append(imp, pf);

		// Send the book to the printer
		printJob.setPageable(book);
		// Printing happens only if the user confirms the dialog; a cancel returns silently without
		// an exception.
		if (printJob.printDialog()) {
			try {
				printJob.print();
			} catch (Exception e) {
				throw new ExceptionManager(ExceptionsEnum.ERROR,
						Messages.getString("PrintWork.1"), e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * @return the orientation
	 */
	public static int getOrientation() {
		return orientation;
	}

	/**
	 * @param orientation
	 *            the orientation to set
	 */
	public static void setOrientation(int orientation) {
		PrintWork.orientation = orientation;
	}
}
