/*
 * Builds the styled lines of an about text from message resources. init reads a line count and
 * that many messages. It gives each line its own Swing Style in the shared font at size 10, bolds
 * the first line and underlines the sixth, then returns the lines paired with their styles.
 */
package org.evlelin.demo.test.content;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.tools.Messages;

public class CustomAbout  {
	
	// ########################		Variable declarations 		#########################
	

	/**
	 * Logguer
	 */
	static final Logger log = Logger.getLogger(CustomAbout.class);
	
	/**
	 * list Object[]{String, Style}
	 */
	private ArrayList<Object> list = new ArrayList<Object>();

	// ------------------------	Public methods ---------------------------	
	
	
	/**
	 * initialization 
	 * @return list Object[]{String, Style}
	 */
	public List<Object> init(){
		log.debug("CustomAbout");
		// The count is parsed from a message, so a non-numeric value throws NumberFormatException.
		// The styling below also needs at least six lines.
		int nb = Integer.parseInt(Messages.getMyMessage("CustomAbout.nb"));
		String[] tabStr = new String[nb];
		// Keys run from CustomAbout.0 up to CustomAbout.(nb-1).
		for (int i = 0; i < nb; i++) 
			tabStr[i] = Messages.getMyMessage("CustomAbout."+i);

		
		
	    Style[] styles = new Style[tabStr.length];
	    // one style per line of text
	    StyleContext sc = new StyleContext();
	    for (int i = 0; i < styles.length; i++){
		    styles[i]=sc.getStyle(StyleContext.DEFAULT_STYLE);
	        // Each call creates a new StyleContext, so the names style0, style1 and so on do not
	        // clash between calls.
	        styles[i] = sc.addStyle("style"+i, null);
	        styles[i].addAttribute(StyleConstants.FontSize, 10);
	        styles[i].addAttribute(StyleConstants.FontFamily, GlobalEvlelin.getPoliceName()); 
	    }
	    styles[0].addAttribute(StyleConstants.Bold, true);
        styles[5].addAttribute(StyleConstants.Underline, true);

	    // Pairs are appended to the list field, so every call to init adds another full set to the
	    // same returned list.
	    for (int i = 0; i < tabStr.length; i++)
	    	list.add(new Object[]{tabStr[i], styles[i]});
		return  list;
	}


}
