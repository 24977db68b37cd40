package org.evlelin.demo.test.dataview;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.IGlobals;
import org.evlelin.demo.test.MyApplication;
import org.evlelin.impl.grammar.model.Phonogram;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.actions.DragButton;
import org.evlelin.lf.components.actions.DragButtonInformation;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;

/**A class describing the phonograms view: 3 boxes with images
 *associated with drag and drop.
 */
public class PhonogramsView implements IGlobals{
	static final Logger log = Logger.getLogger(PhonogramsView.class);
	
	/**Reference to the only one instance of the class (singleton)*/
	private static PhonogramsView instance = null;
	/**Number of phonograms by line for boxes content*/
	private static final int SIGNS_BY_LINE = 4;	
	/**The data array contains information about the actual phonograms*/
	private Object signList[];
	/**The panels of ALL the phonograms, by type*/
	private HashMap view;
	/**Save memory of a key index for a sign array*/
	private Object cles[];
	/**Save memory of a index for the next sign array*/
	private int startIndex;
	/**Counter for the button list*/
	private int cptBt;
	/**List of DragButtons created from the full phonograms list (no doubon)*/
	private DragButton[] btList;	
	
	/** Here we manage the unic occurence of the class */
	public static PhonogramsView getInstance(JFrame jf) {
		// The first call fixes the frame; later calls ignore their argument and return the same
		// instance.
		if (null == instance)	instance = new PhonogramsView(jf);
		return instance;
	}	
	
	public HashMap getView() {
		return view;
	}

	private PhonogramsView(JFrame jf){
		//Creation of an instance of a button array
		//from phonograms list by type
		int tot=Phonogram.getNumberOfPhonogramsByType()[0];
		for (int in=1;in<Phonogram.getNumberOfPhonogramsByType().length;in++)
			tot+=Phonogram.getNumberOfPhonogramsByType()[in];
		log.debug("phonograms TOT = "+tot);
		
		// One button per phonogram of every type; getPhonogramInformations fills them in order
		// through cptBt, so the array must hold the sum of all type counts.
		btList=new DragButton[tot];
		
		for (int i=0;i<btList.length;i++) {
			try {
				// Every button starts with the same placeholder icon; the real icon, name and data
				// are set later by getPhonogramInformations.
				btList[i]=new DragButton("",new ImageIcon(path+"hieroglyphs/hiero_A1.png"),
						new DragButtonInformation(),jf,GlobalEvlelin.getInstance());

				btList[i].addMouseListener(new MouseAdapter() {

					@Override
					public void mouseEntered(MouseEvent e) {
						((JComponent)e.getSource()).setBorder(BorderFactory.createLineBorder(new Color(127,0,0), 2));
					}

					@Override
					public void mouseExited(MouseEvent e) {
						((JComponent)e.getSource()).setBorder(BorderFactory.createEmptyBorder());
					}


				});  
			} catch (ExceptionManager e) {
				// error() always ends the process, so a button that fails to build never leaves a
				// null slot behind.
				error(e);
			}
		}
		
	
		MyApplication.getSplash().displayText(new String[]{Messages.getMyMessage("Main.3a")});
		cptBt=0;
		view=new HashMap<Integer,List<JPanel>>();
		// Keys are read once and walked in order; each key's first character is the type and the
		// name starts at index 2, so the keys of one type must follow each other.
		cles=GlobalApp.getInstance().getPhInfo().keySet().toArray();
		// startIndex carries over between types, so the three calls below must run in order 1, 2,
		// 3 against the same key array.
		startIndex=0;
		//Feed up for phonograms uniliteral
		view.put(UNILITERE, putPhonogramsToPanels(UNILITERE));
		MyApplication.getSplash().displayText(new String[]{Messages.getMyMessage("Main.3b")});
		view.put(BILITERE, putPhonogramsToPanels(BILITERE));
		MyApplication.getSplash().displayText(new String[]{Messages.getMyMessage("Main.3c")});
		view.put(TRILITERE, putPhonogramsToPanels(TRILITERE));
	}

	/**Update of information of phonograms and create the associated panels for box
	 * 
	 * @param type
	 * 		Type on ph is build
	 * @return
	 * 		A list of panel for the phonogram's box type	 
	 */
	private List<JPanel>putPhonogramsToPanels(int type){
		List<JPanel> panels= new ArrayList<JPanel>();
		try {
			//Obtain information for the phonograms array
			signList = getPhonogramInformations(type);

			// Lines are filled with at most SIGNS_BY_LINE buttons each, left to right, continuing
			// from where the previous line stopped (by).
			int nbLine=getNumberOfLines();
			JPanel panel;
			int by=0;
			//For each line create a panel and add phonograms (maximum 4)
			for (int i=0;i<nbLine;i++) {
				panel = new JPanel();

				panel.setBackground(GlobalEvlelin.backgroundColorMenuBar);
				panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));
				panel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);			
				panel.setOpaque(true);
				int nbBouton=0;
				// Slots past the last filled button stay null and end up on the last line too.
				for (int j=by;j<signList.length;j++) {
					panel.add((DragButton)signList[j]);
					panel.add(Box.createRigidArea(new Dimension(15,15)));
					nbBouton++;
					by++;
					if (nbBouton>=SIGNS_BY_LINE) break;
				}
				panels.add(panel);
			}	
		} catch (Exception ex) {
			// Any failure while building a box, including a cast or index error, goes to error()
			// and ends the program.
			error(ex);
		}

		return panels;
	}


	/**Return an object table with all phonograms for a specific type
	 * 
	 * @param t
	 * 		The actual view
	 * @return Object[]
	 * 		An object table with all the phonograms
	 * @throws ExceptionManager 
	 */
	private Object[] getPhonogramInformations(int t) throws ExceptionManager {
		String current="1";
		int z=Phonogram.getNumberOfPhonogramsByType()[0];
		int startAff=0;
		// Only types 2 and 3 change the defaults; any other value is treated as type 1.
		if (t==BILITERE) { current="2";z=Phonogram.getNumberOfPhonogramsByType()[1];}	
		if (t==TRILITERE){current="3";z=Phonogram.getNumberOfPhonogramsByType()[2];}
		
		// The array is sized from the declared count for the type; if more keys of this type are
		// found than that count, s or btList overflows.
		Object s[]=new Object[z];		

		String name = "";
		for (int i=startIndex;i<cles.length;i++){
			name = ((String) cles[i]).substring(2);
			
			// The first key of another type ends this pass and records where the next type starts;
			// when keys run out, startIndex is left unchanged.
			if (!((String) cles[i]).substring(0, 1).equals(current)) {
				startIndex=i;
				break;
			}			
						
			// The stored entry is an array whose item 0 is the value shown in the tooltip and
			// stored as drag data, and whose item 1 is the icon.
			Object ph[]=GlobalApp.getInstance().getPhInfo().get(cles[i]);
			btList[cptBt].setName(name);

			btList[cptBt].setToolTip(name+" ["+ph[0]+"]");
			btList[cptBt].setIcon((Icon)ph[1]);
			
			DragButtonInformation info=new DragButtonInformation();
			info.addData(ph[0]);	
			btList[cptBt].setData(info);		
			s[startAff++]=btList[cptBt++];
		}
		
		return s;
	}

	/**Return the number of lines needed to display all the phonograms 4:
	 *ex: if a phonogram box contains 10 phonograms, it needs 3 lines because
	 *a line recup a maximum of 4 phonograms...
	 *...
	 * @return  
	 * 		The number of lines for the box
	 */
	private int getNumberOfLines(){
		// Rounded up: 10 signs give 3 lines, 8 signs 2 lines.
		return (int)Math.ceil(signList.length/(double)SIGNS_BY_LINE);
	}
	
	private void error(Exception e){
		if (e.getMessage()!=null) {
			log.debug(e.getMessage());
			try {
				DialogInfo.show(e.getMessage(),true);
			} catch (ExceptionManager e1) {
				log.debug(Messages.getMyMessage("ERROR2"));
			}
		}
		else {
			log.debug(Messages.getMyMessage("PhonogramsView.1"));
			try {
				DialogInfo.show(Messages.getMyMessage("PhonogramsView.1"),true);
			} catch (ExceptionManager e1) {
				log.debug(Messages.getMyMessage("ERROR2"));
			}
		}
		// Every error is fatal: a dialog is shown first when possible, then the JVM exits with
		// status 1.
		System.exit(1);
	}	
}
