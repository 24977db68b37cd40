/*
 * Builds one toolbar panel holding two help buttons, one for phonograms and one for first names,
 * placed by absolute position. ComponentsTools.initButton makes each button from three icon images
 * and a call description: GlobalApp's helper class name, the method name initHelp and a parameter
 * vector. Each button is then registered in GlobalApp's list of help buttons. init returns the
 * panel inside the tb list.
 */
package org.evlelin.demo.test.content;

import java.awt.ComponentOrientation;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ihm.ComponentsTools;

/**
 * 
 * @see ComponentsTools 
 *
 */
public class CustomToolBar2  {

	// ########################		Variable declarations 		#########################

	/**
	 * Logguer
	 */
	static final Logger log = Logger.getLogger(CustomToolBar2.class);

	/**
	 * List of panels
	 */
	private ArrayList<JPanel> tb = new ArrayList<JPanel>();
	
	/** helper button on phonograms */
	private JButton phonogramHelper;
	
	/** helper button on Firstnames */
	private JButton firstNameHelper;
	
	
	// ------------------------	Public methods ---------------------------	
	/**
	 * initialization 
	 * @param jf frame
	 * @return list JPanel[] of toolbars
	 */
	public List<JPanel> init(JFrame jf) {
		log.debug("CustomToolBar2 for "+jf.getName());
		String path = new File("").getAbsolutePath()+"/images/";
		log.debug("CustomToolBar2 path ="+path );
		JPanel toolBar = new JPanel();
		// With a null layout, only the setBounds calls below size and place the buttons; without
		// them the buttons would have zero size.
		toolBar.setLayout(null);
		toolBar.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		toolBar.setBackground(GlobalEvlelin.backgroundColorMenuBar);

		// Insets are read once, and each button's position adds its offset to the left and top
		// insets.
		Insets insets = toolBar.getInsets();
		
		
		// 	phonograms explanations
		Vector<Object[]> params = new Vector<Object[]>();
		// Each entry pairs a type with a value. The order is a title, then index and content page
		// names built from the current locale's language code (phIndex_en.html for English), then
		// two integers.
		params.add(new Object[]{String.class, Messages.getMyMessage("CustomToolBar2.1")});
		params.add(new Object[]{String.class, "phIndex_"+GlobalEvlelin.getCurrentLoc().getLanguage()+".html"});
		params.add(new Object[]{String.class, "phContent_"+GlobalEvlelin.getCurrentLoc().getLanguage()+".html"});
		params.add(new Object[]{Integer.class, 920});
		params.add(new Object[]{Integer.class, 420});
		
		phonogramHelper = ComponentsTools.initButton(path, "phonogram_helper.png", "phonogram_helper_over.png", "phonogram_helper_pressed.png", 
				Messages.getMyMessage("CustomToolBar2.1"),
				new Object[]{GlobalApp.getHelperClassName(), "initHelp", params});
		// Buttons are 48 by 38 pixels. The second starts at 54, leaving a 3-pixel gap after the
		// first one, which ends at 3+48=51.
		phonogramHelper.setBounds(insets.left + 3, insets.top, 48, 38);
		toolBar.add(phonogramHelper);
		GlobalApp.getInstance().addSelectedHelpButtonsList(phonogramHelper, path, "phonogram_helper.png", Messages.getMyMessage("CustomToolBar2.1"));
		
		// Firstnames explanations
		params = new Vector<Object[]>();
		params.add(new Object[]{String.class, Messages.getMyMessage("CustomToolBar2.2")});
		params.add(new Object[]{String.class, "fnIndex_"+GlobalEvlelin.getCurrentLoc().getLanguage()+".html"});
		params.add(new Object[]{String.class, "fnContent_"+GlobalEvlelin.getCurrentLoc().getLanguage()+".html"});
		params.add(new Object[]{Integer.class, 800});
		params.add(new Object[]{Integer.class, 310});
		
		firstNameHelper = ComponentsTools.initButton(path, "firstName_helper.png", "firstName_helper_over.png", "firstName_helper_pressed.png", 
				Messages.getMyMessage("CustomToolBar2.2"),
				new Object[]{GlobalApp.getHelperClassName(), "initHelp", params});
		firstNameHelper.setBounds(insets.left + 54, insets.top, 48, 38);
		toolBar.add(firstNameHelper);
		GlobalApp.getInstance().addSelectedHelpButtonsList(firstNameHelper, path, "firstName_helper.png", Messages.getMyMessage("CustomToolBar2.2"));

		
	//	 TODO panels for toolbar
		tb.add(toolBar);

		
		// tb is a field, so calling init again adds a second panel to the same list.
		return tb;
	}
	

}
