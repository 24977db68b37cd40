package org.evlelin.demo.test.content;

import java.awt.ComponentOrientation;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.IGlobals;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.EvlelinToolBar;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * 
 * @see CustomToolBar
 * @see EvlelinToolBar
 *
 */
public class CustomToolBarsSelector implements IGlobals {

	// ########################		Variable declarations 		#########################

	/**
	 * Logguer
	 */
	static final Logger log = Logger.getLogger(CustomToolBarsSelector.class);

	/**
	 * List of panels
	 */
	private ArrayList<JPanel> tb = new ArrayList<JPanel>();
	
	private String path; 
	
	/** Uniliteres button*/
	private JButton unilitere;
	
	/** Bilitere button*/
	private JButton bilitere;

	/** Trilitere button*/
	private JButton trilitere;

	
	// ------------------------	Public methods ---------------------------	
	/**
	 * initialization 
	 * @param jf frame
	 * @return list JPanel[] of toolbars
	 */
	public List<JPanel> init(JFrame jf) {
		log.debug("CustomToolBarSelector for toolbar = "+jf.getName());
		path = new File("").getAbsolutePath()+"/images/";
		log.debug("CustomToolBarSelector path ="+path );
		JPanel toolBar = new JPanel();
		toolBar.setLayout(null);
		toolBar.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		toolBar.setBackground(GlobalEvlelin.backgroundColorMenuBar);

		Insets insets = toolBar.getInsets();
		
		
		
		// button uniliteres
		unilitere = insertButton("UNILITERE.png", "UNILITERE_over.png", "UNILITERE_pressed.png", Messages.getMyMessage("CustomToolbarsSelector.1"), UNILITERE);
		unilitere.setBounds(insets.left + 3, insets.top, 48, 38);
		// Unilitere starts selected with its pressed icon, which matches the default selector
		// value of 1.
		unilitere.setIcon(new ImageIcon(path + "UNILITERE_pressed.png"));
		unilitere.setSelected(true);
	
		// button bilitere		
		bilitere = insertButton("BILITERE.png", "BILITERE_over.png", "BILITERE_pressed.png", Messages.getMyMessage("CustomToolbarsSelector.2"), BILITERE);
		// Each button sits 51 pixels to the right of the previous one: x = 3, 54, 105.
		bilitere.setBounds(insets.left + 54, insets.top, 48, 38);

		// button trilitere		
		trilitere = insertButton("TRILITERE.png", "TRILITERE_over.png", "TRILITERE_pressed.png", Messages.getMyMessage("CustomToolbarsSelector.3"), TRILITERE);
		trilitere.setBounds(insets.left + 105, insets.top, 48, 38);
		
	
		toolBar.add(unilitere);
		toolBar.add(bilitere);
		toolBar.add(trilitere);

		
	//	 TODO panels for toolbar
		tb.add(toolBar);

		
		return tb;
	}
	
	/**
	 * Insert button in toolbar
	 * @param icon name icon
	 * @param icon_over name icon in mouse over
	 * @param icon_pressed name icon in mouse pressed
	 * @param toolTip tool tip text
	 * @param typePhonograms unilitere or bilitre or trilitere
	 * @return JButton
	 */
	private JButton insertButton(final String icon, final String icon_over, final String icon_pressed, String toolTip, int typePhonograms){
		// The listener reads the unilitere, bilitere and trilitere fields, so all three must be
		// assigned before any click.
		final JButton bt = new JButton(new ImageIcon(path+icon));
		bt.setContentAreaFilled( false );
		bt.setBorderPainted(false);
		bt.setToolTipText(toolTip);
		bt.addMouseListener(new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent arg0) {
				super.mousePressed(arg0);
				// On press, all three buttons are first reset to their normal icon and unselected,
				// so only the pressed one stays selected.
				unilitere.setIcon(new ImageIcon(path +"UNILITERE.png")); 
				unilitere.setSelected(false);
				bilitere.setIcon(new ImageIcon(path +"BILITERE.png")); 
				bilitere.setSelected(false);
				trilitere.setIcon(new ImageIcon(path +"TRILITERE.png")); 
				trilitere.setSelected(false);
				// The selector value must be set before updatePhonograms, which reads it to choose
				// both the count and the view.
				if(typePhonograms == UNILITERE)
					GlobalApp.getInstance().setSelectorValue(UNILITERE);
				if(typePhonograms == BILITERE)
					GlobalApp.getInstance().setSelectorValue(BILITERE);
				if(typePhonograms == TRILITERE)
					GlobalApp.getInstance().setSelectorValue(TRILITERE);

				bt.setIcon(new ImageIcon(path + icon_pressed));
				bt.setSelected(true);
				
				try {
					// If the update fails, a dialog is shown and the process exits with status 1.
					updatePhonograms();
				} catch (ExceptionManager e1) {
					log.debug(Messages.getMyMessage("CustomToolbarsSelector.4"));
					 try {
							DialogInfo.show(Messages.getMyMessage("CustomToolbarsSelector.4"), true);
						} catch (ExceptionManager e) {
							log.debug(Messages.getMyMessage("ERROR2"));
						}
						System.exit(1); 
				}
		          
			}			
			@Override
			public void mouseEntered(MouseEvent arg0) {
				super.mouseEntered(arg0);
				// Hovering shows the over icon, whether or not the button is selected.
				bt.setIcon(new ImageIcon(path +icon_over)); 
			}
			@Override
			public void mouseExited(MouseEvent arg0) {
				super.mouseExited(arg0);
				// On exit, the normal icon is shown first, and then any selected button gets its
				// pressed icon back.
				bt.setIcon(new ImageIcon(path +icon)); 
				if(unilitere.isSelected())
					unilitere.setIcon(new ImageIcon(path +"UNILITERE_pressed.png")); 
				if(bilitere.isSelected())
					bilitere.setIcon(new ImageIcon(path +"BILITERE_pressed.png")); 
				if(trilitere.isSelected())
					trilitere.setIcon(new ImageIcon(path +"TRILITERE_pressed.png")); 
			}
		});
		return bt;
	}

	/**
	 * Update phonograms component
	 * @throws ExceptionManager
	 */
	private void updatePhonograms() throws ExceptionManager{
		EvlelinToolBar toolbar = null;
		// The loop stops at the toolbar whose frame name matches nameOfToolBar. With no match, toolbar
		// is left as the last toolbar in the list.
		for(int i=0;i<GlobalEvlelin.getInstance().getToolBarList().size();i++){
			toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
			if(toolbar.getJf().getName().equals(Messages.getMyMessage("nameOfToolBar")))
				break;
		}
		// toolbar stays null only when the toolbar list is empty.
		if(toolbar == null){
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages.getString("CustomToolbarsSelector.4"),
					new Exception());
		}
		// change the number of phonograms component
		((CustomToolBarFooter) GlobalApp.getInstance().getCustomToolbarFooterList().get(0)).setTextOfNumberOfPhonograms();
		// change the phonograms list
		toolbar.update(((CustomToolBar)GlobalApp.getInstance().getCustomToolbarList().get(0)).updatePhonograms());
	}

}
