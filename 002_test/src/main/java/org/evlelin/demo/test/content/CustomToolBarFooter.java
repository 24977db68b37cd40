package org.evlelin.demo.test.content;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Font;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.IGlobals;
import org.evlelin.impl.grammar.model.Phonogram;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.basic.CJLabel;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ihm.ComponentsTools;
import org.evlelin.lf.tools.ihm.FontTools;

/**
 * 
 * @see FontTools 
 * @see ComponentsTools
 *
 */
public class CustomToolBarFooter implements IGlobals {

	// ########################		Variable declarations 		#########################

	/**
	 * Logguer
	 */
	static final Logger log = Logger.getLogger(CustomToolBarFooter.class);

	/**
	 * List of panels
	 */
	private ArrayList<JPanel> tb = new ArrayList<JPanel>();
	
	/**
	 * This is the images/ folder under the working directory, set by init.
	 */
	private String path;

	/** Helper button on phonograms */
	private JButton phonogramExplanation;
	
	/** Information on the number of phonograms */
	private CJLabel numberOfPhonograms;
	
	/** Width of number of phonograms text */
	private int widthText;

	
	/**
	 * A point size for the counter text.
	 */
	private static final int smallFontSize = 8;
	
	/**
	 * Registering here lets the selector find this footer as the first entry of the footer list.
	 */
	public CustomToolBarFooter(){
		GlobalApp.getInstance().addCustomToolbarFooter(this);
	}
	// ------------------------	Public methods ---------------------------	
	
	/**
	 * initialization 
	 * @param jf frame
	 * @return list JPanel[]
	 */
	public List<JPanel> init(JFrame jf) {
		log.debug("CustomToolFooter for toolbar = "+jf.getName());
		path = new File("").getAbsolutePath()+"/images/";
		log.debug("CustomToolFooter path ="+path );
		JPanel toolBar = new JPanel();
		toolBar.setLayout(null);
		toolBar.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		toolBar.setBackground(GlobalEvlelin.backgroundColorMenuBar);

		Insets insets = toolBar.getInsets();
		
		
		// 	phonograms explanations
		Vector<Object[]> params = new Vector<Object[]>();
		params.add(new Object[]{String.class, Messages.getMyMessage("CustomToolBarFooter.1")});
		params.add(new Object[]{String.class, "piIndex_"+GlobalEvlelin.getCurrentLoc().getLanguage()+".html"});
		params.add(new Object[]{String.class, "piContent_"+GlobalEvlelin.getCurrentLoc().getLanguage()+".html"});
		params.add(new Object[]{Integer.class, 760});
		params.add(new Object[]{Integer.class, 230
		});
		
		phonogramExplanation = ComponentsTools.initButton(path, "phonogram_info.png", "phonogram_info_over.png", "phonogram_info_pressed.png", 
				Messages.getMyMessage("CustomToolBarFooter.1"),
				new Object[]{GlobalApp.getHelperClassName(), "initHelp", params});
		phonogramExplanation.setBounds(insets.left + 3, insets.top, 48, 38);
		toolBar.add(phonogramExplanation);
		GlobalApp.getInstance().addSelectedHelpButtonsList(phonogramExplanation, path, "phonogram_info.png", Messages.getMyMessage("CustomToolBarFooter.1"));
		
		
		// TODO modify the map method to make in real time
		String text = " ["+getNb()+" "+Messages.getMyMessage("Main.3")+"] ";
		Font font = new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, smallFontSize);
		// The width is measured for the first count and again on every later update.
		widthText =FontTools.widthOfText(text, font);
		numberOfPhonograms = new CJLabel(text, widthText , 12 , BorderFactory.createEmptyBorder(), Color.WHITE, Color.BLACK);
		numberOfPhonograms.setFont(font);
		// The label sits at x = 70, to the right of the 48-wide button, and 7 pixels lower.
		numberOfPhonograms.setBounds(insets.left +70, insets.top+7, numberOfPhonograms.getWidth(), numberOfPhonograms.getHeight());
		toolBar.add(numberOfPhonograms);
		
		
	//	 TODO panels for toolbar
		tb.add(toolBar);

		
		return tb;
	}
	

	/**
	 * Set text of number of phonograms 
	 */
	public void setTextOfNumberOfPhonograms(){
		// This must run after init, because numberOfPhonograms is null until then.
		String text = " ["+getNb()+" "+Messages.getMyMessage("Main.3")+"] ";
		// The width is measured again, so a count with more digits than the first one fits.
		widthText = FontTools.widthOfText(text, numberOfPhonograms.getFont());
		numberOfPhonograms.setWidth(widthText);
		numberOfPhonograms.setSize(widthText, numberOfPhonograms.getHeight());
		numberOfPhonograms.setText(text);
	}

	/**
	 * @return number of phonograms component
	 */
	public CJLabel getNumberOfPhonograms() {
		return numberOfPhonograms;
	}
	

	/**
	 * @return the number of phonograms for a type 
	 */
	private int getNb(){
		int nb=0;
		// Selector values 1, 2 and 3 map to indexes 0, 1 and 2 of the per-type counts; any other
		// value gives 0.
		if(GlobalApp.getInstance().getSelectorValue() == UNILITERE)
			nb = Phonogram.getNumberOfPhonogramsByType()[0];
		if(GlobalApp.getInstance().getSelectorValue() == BILITERE)
			nb = Phonogram.getNumberOfPhonogramsByType()[1];
		if(GlobalApp.getInstance().getSelectorValue() == TRILITERE)
			nb = Phonogram.getNumberOfPhonogramsByType()[2];
		return nb;
	}
}
