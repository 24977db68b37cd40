/*
 * Supplies the phonogram panels for a toolbar. The constructor registers the instance with
 * GlobalApp and init stores the frame. updatePhonograms then picks a panel list from the view that
 * PhonogramsView builds for that frame, based on the selector value GlobalApp currently holds.
 */
package org.evlelin.demo.test.content;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.IGlobals;
import org.evlelin.demo.test.dataview.PhonogramsView;

public class CustomToolBar implements IGlobals {


	// ########################		Variable declarations 		#########################

	/**
	 * Logguer
	 */
	static final Logger log = Logger.getLogger(CustomToolBar.class);
	/**
	 * Frame
	 */
	private JFrame frame;
	
	public CustomToolBar(){
		GlobalApp.getInstance().addCustomToolbar(this);
	}
	// ------------------------	Public methods ---------------------------	
	/**
	 * initialization 
	 * @param jf frame
	 * @return list JPanel[] 
	 */
	public List<JPanel> init(JFrame jf) {
		this.frame=jf;
		// The frame passed to init must not be null. Its name is read here, and the frame is kept
		// for every later updatePhonograms call.
		log.debug("CustomToolBar for toolbar = "+frame.getName());

		return updatePhonograms();
		}
	
	/**
	 * update phonograms panels
	 * @return list JPanel[] 
	 */
	@SuppressWarnings("unchecked")
	public List<JPanel> updatePhonograms(){
		// Any selector value other than BILITERE or TRILITERE falls through to the UNILITERE
		// panels. The map values are cast to List<JPanel> unchecked.
		if(GlobalApp.getInstance().getSelectorValue() == BILITERE)
			return (List<JPanel>) PhonogramsView.getInstance(frame).getView().get(BILITERE);
		else if(GlobalApp.getInstance().getSelectorValue() == TRILITERE)
			return (List<JPanel>) PhonogramsView.getInstance(frame).getView().get(TRILITERE);
		else
			return (List<JPanel>) PhonogramsView.getInstance(frame).getView().get(UNILITERE);
	}
	
	
}
