/*
 * Builds the content of a custom window and keeps its text areas in step with shared state. init
 * first builds both tab panels, then puts them into a colored tabbed pane, and returns a list
 * holding the pane and the two panels. The work tab shows the text kept in
 * GlobalApp.getTextAreaTr(). Slot 0 holds the transliteration with its entries joined by "+", and
 * slot 1 holds the phonetic reading computed from it. updateTransliteration, the clear button and
 * wordModeCheck all write to these slots, and each pushes the new text to both the view and its
 * zoom. The static extendMode keeps the last reading mode between calls.
 */
package org.evlelin.demo.test.content;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.dataview.ScrollableDropAreaView;
import org.evlelin.demo.test.dataview.TransliterationView;
import org.evlelin.demo.test.dataview.print.DocumentPrint;
import org.evlelin.demo.test.dataview.zoom.HieroglyphsZoom;
import org.evlelin.demo.test.dataview.zoom.TransliterationZoom;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.lf.components.CJPanel;
import org.evlelin.lf.components.CScrollableDropArea;
import org.evlelin.lf.components.basic.CJCheckBox;
import org.evlelin.lf.components.basic.CJLabel;
import org.evlelin.lf.components.basic.CJRadioButton;
import org.evlelin.lf.components.basic.CJTextArea;
import org.evlelin.lf.components.basic.ColoredTabbedPane;
import org.evlelin.lf.components.basic.TabbedPaneGUI;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ihm.ComponentsTools;
import org.evlelin.lf.tools.print.PrintWork;

/**
 * Builds the two tabs of the custom window: a work tab with the action buttons, the hieroglyph
 * drop area and two text views, and a preferences tab. It also listens to wordModeCheck to switch the
 * phonetic reading mode.
 */
public class CustomWindowContent implements ItemListener, ICustomWindowContent{
	/**
	 * log
	 */
	final static Logger log = Logger.getLogger(CustomWindowContent.class);

	/*
	 * panels -----------------------------------------------------------------------------------------
	 */
	private CJPanel panelTab;
	/**
	 * Preferences panel, created by installPreferencesTab. Like panelTab for the work tab, it is
	 * returned by init in the panels list.
	 */
	private CJPanel panelTab2;

	/*
	 * components list ----------------------------------------------------------------------------------------
	 */
	private ArrayList componentsList = new ArrayList();

	/*
	 * checkbox ----------------------------------------------------------------------------------------
	 */
	private CJCheckBox saveLocationAndSizeWindows;
	private CJCheckBox wordModeCheck;

	/*
	 * frame ----------------------------------------------------------------------------------------
	 */
	private JFrame frame;

	/*
	 * insets ----------------------------------------------------------------------------------------
	 */
	private Insets insets;

	/**
	 * extendMode
	 */
	private static boolean extendMode = false;
	
	/*
	 * transliteration and hieroglyphs ----------------------------------------------------------------------------------------
	 */
	private TransliterationView view1;
	/**
	 * view1 shows slot 0 (transliteration) and view2 shows slot 1 (phonetic reading). view3 wraps
	 * the hieroglyph drop area and is emptied by clearAllAreas.
	 */
	private TransliterationView view2;
	private ScrollableDropAreaView view3;
	/*
	 * central panel dim ----------------------------------------------------------------------------------------
	 */
	private Dimension centralPanel;



	/**
	 * Builds nothing. All components are created in init, which must be called before any other
	 * method.
	 */
	public CustomWindowContent() {
	}

	/**
	 * Returns componentsList with the JTabbedPane at index 0 and the list of two panels at index
	 * 1. A second call appends two more entries to the same list instead of replacing them.
	 */
	public List<Object> init(JFrame frame, Dimension central_panel) {
		this.frame = frame;
		log.debug("CustomWindowContent for " + this.frame.getName());
		centralPanel = central_panel;

		// Must run before insertTab below, because panelTab and panelTab2 are null until it has
		// built them. If building fails, the process exits inside this call.
		createTabbedPane();

		//creation of the tabbed pane
		JTabbedPane tabbedPane =  new ColoredTabbedPane();
		tabbedPane.setUI(new TabbedPaneGUI());

		log.debug("CustomWindowContent path =" + path);
		//settings tabs
		ImageIcon icon1 = new ImageIcon(path + "tab1.png");
		ImageIcon icon2 = new ImageIcon(path + "tab2.png");
		// The first tab has an empty title and shows only its icon and tooltip. The explicit
		// indexes 0 and 1 fix the tab order.
		tabbedPane.insertTab("", icon1, panelTab.getPanel(), Messages.getMyMessage("CustomWindowContent.1"), 0);
		tabbedPane.insertTab(Messages.getMyMessage("CustomWindowContent.2"), icon2, panelTab2.getPanel(), Messages.getMyMessage("CustomWindowContent.3"), 1);

		//set tab by default
		tabbedPane.setSelectedIndex(0);

		// The panels are added in tab order, so a panel's position in this list matches its tab
		// index.
		ArrayList<CJPanel> panelsList = new ArrayList<CJPanel>();
		panelsList.add(panelTab);
		panelsList.add(panelTab2);
		componentsList.add(tabbedPane);
		componentsList.add(panelsList);

		return componentsList;
	}

	/**
	 * Registers the icon with GlobalApp and resets the zoom designs. It then appends each entry of
	 * iconsList to slot 0, with "+" as the separator. Example: slot 0 "" and list [A, B] give
	 * "A+B", and a later list [C] gives "A+B+C". Entries are concatenated through their string
	 * form.
	 */
	public void updateTransliteration(ArrayList iconsList, Icon icon) {
		GlobalApp.add(icon);
		HieroglyphsZoom.initHieroglyphs();
		
		for(int boucle=0; boucle<iconsList.size(); boucle++){		
			// Skipping the separator when the slot is empty avoids a leading "+". A leading "+"
			// would make the split in updatePhoneticRead yield an empty first token.
			if(GlobalApp.getTextAreaTr()[0].equals("")){
				GlobalApp.getTextAreaTr()[0] += iconsList.get(boucle);
			}
			else{
				GlobalApp.getTextAreaTr()[0] += ("+"+ iconsList.get(boucle));
			}	

		}
		
		// The view and its zoom receive the same string so that both show identical text.
		TransliterationView.getTr()[0].setText(GlobalApp.getTextAreaTr()[0]);
		TransliterationZoom.setTransliteration(GlobalApp.getTextAreaTr()[0], 0);
		
		// Recomputes the phonetic reading with the mode last chosen through wordModeCheck, so new glyphs
		// keep the current mode.
		updatePhoneticRead(extendMode);		
	}
	
	/**
	 * transliteration to phonetic reading
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Any event from wordModeCheck first sets extended mode on. A DESELECTED event then immediately
		// resets it and recomputes. As a result, unchecking triggers two phonetic computations.
		ItemSelectable src = e.getItemSelectable();
		if(src == wordModeCheck){
			updatePhoneticRead(true);
			extendMode = true;
		}

		if(e.getStateChange() == ItemEvent.DESELECTED && src == wordModeCheck){
			updatePhoneticRead(false);
			extendMode = false;
		}
	}

	/**
	 * updatePhoneticRead
	 * @param extendMode
	 */
	private void updatePhoneticRead(boolean extendMode){
		//get & send transliteration
		String[] tr = GlobalApp.getTextAreaTr()[0].split("\\+");

		// tr comes from splitting slot 0 on a literal "+", which is escaped because + is a regex
		// quantifier. For example, "A+B" gives {"A","B"} and an empty slot gives {""}. The
		// parameter shadows the static extendMode, so the caller's value decides the mode. If
		// toPhoneticRead throws, slot 1 and both displays keep their previous reading and the
		// error goes to Error.error.
		try {
			//get & set the phonetic reading
			GlobalApp.getTextAreaTr()[1] = GlobalApp.getInstance().getGrammarManager().toPhoneticRead(tr, extendMode);
			//set phonetic area with zoom option
			TransliterationZoom.setTransliteration(GlobalApp.getTextAreaTr()[1], 1);
			//update zoom phonetic
			TransliterationView.getTr()[1].setText(GlobalApp.getTextAreaTr()[1]);
		} catch (ExceptionManager e) {
			org.evlelin.demo.test.tools.Error.error(e);
		}
	}



	/**
	 *  installation des elements de la fenetre
	 */
	private void createTabbedPane(){
		// The work tab is installed before the preferences tab. Any lf ExceptionManager from
		// either one is logged and shown in a dialog, and then the process ends with status 1, so
		// init never continues with half-built panels.
		try {
			installWorkTab();
			installPreferencesTab();
		} catch (org.evlelin.lf.exceptions.ExceptionManager e) {
			log.debug(e.getMessage());

			try {
				// If the dialog itself fails, only the ERROR2 log line is left before the exit.
				DialogInfo.show(e.getMessage(), true);
			} catch (org.evlelin.lf.exceptions.ExceptionManager e1) {
				log.debug(Messages.getMyMessage("ERROR2"));
			}

			System.exit(1);
		}
	}


	/**
	 * Reads insets from the new panel first; every setBounds call in installBt and the
	 * install*Area methods offsets by them. view1, view2, view3 and wordModeCheck must all exist
	 * before the single add call at the end, because its array reads their getters.
	 */
	private void installWorkTab() throws org.evlelin.lf.exceptions.ExceptionManager{
		panelTab = new CJPanel();
		insets = panelTab.getPanel().getInsets();

		// installBt needs the insets set above. installDropScrollableArea assigns view3, which the
		// add list below dereferences.
		installBt();
		CScrollableDropArea scrollableDropArea = installDropScrollableArea();
		installTransliterationArea1();
		installTransliterationArea2();

		//adds for the  Word_panel_1
		ComponentsTools.addListOfComponentsToPanel(panelTab.getPanel(), new Component[]{deleteAllBt, zoomBt, printWorkBt, view3.getLibDropScrollableArea(), scrollableDropArea.getJs(), view1.getLibTr(), view1.getJsTr(), view2.getLibTr(), view2.getJsTr(), wordModeCheck});
	}

	/**
	 * 
	 * @return CScrollableDropArea
	 * @throws org.evlelin.lf.exceptions.ExceptionManager
	 */
	private CScrollableDropArea installDropScrollableArea() throws org.evlelin.lf.exceptions.ExceptionManager{
				
		// info1 is a constant of ICustomWindowContent, so every instance positions this same
		// shared button object.
		info1.setBounds(223+insets.left, insets.top, info1.getWidth(), info1.getHeight());
		
		// The numbers 45 and 10 are the x and y position of the drop area, and 380 with 10 or 175
		// below play the same role for the two text views. The info buttons and wordModeCheck are placed
		// relative to these positions.
		view3 = new ScrollableDropAreaView(panelTab.getPanel(), "CustomWindowContent.10", centralPanel, 45, 10);
		// The zoom content is set on the ScrollableDropAreaView class, not on view3, so it is
		// shared by the class rather than tied to this instance.
		ScrollableDropAreaView.setContentZoom(new HieroglyphsZoom("CustomWindowContent.13"));
		
		// The returned area's scroll pane is what installWorkTab adds to the panel.
		return view3.init();
	}

	/**
	 * transliteration & phonetic reading area 1
	 */
	private void installTransliterationArea1(){
		
		// Index 0 ties view1 to TransliterationView.getTr()[0] and to slot 0 of the shared text.
		// The zoom is registered under the same index, so
		// TransliterationZoom.setTransliteration(..., 0) reaches it.
		view1 = new TransliterationView(panelTab.getPanel(), 0, "CustomWindowContent.9", 380, 10);
		TransliterationView.setContentZoom(0, new TransliterationZoom(0, "CustomWindowContent.9"));
		view1.init();
				
		// info2 sits at x 570 on the top edge, to the right of view1.
		info2.setBounds(570+insets.left, insets.top, info2.getWidth(), info2.getHeight());
	}

	/**
	 * phonetic reading area 2
	 */
	private void installTransliterationArea2(){
		
		// Index 1 binds this view and its zoom to the phonetic reading. The view sits 175 below
		// view1 in the same x column.
		view2 = new TransliterationView(panelTab.getPanel(), 1, "CustomWindowContent.11", 380, 175);
		TransliterationView.setContentZoom(1, new TransliterationZoom(1, "CustomWindowContent.11"));
		view2.init();
		
		
		// info3 is placed at x 501 and 165 down, next to view2's label, the same way info2 sits
		// beside view1.
		info3.setBounds(501+insets.left, 165+insets.top, info3.getWidth(), info3.getHeight());

		//checkbox transliteration  		
		wordModeCheck = new CJCheckBox(Messages.getMyMessage("CustomWindowContent.12"), 200, 20);
		// The box shares the x of both views and sits 330 down, under view2.
		wordModeCheck.setBounds(380+insets.left, 330+insets.top, wordModeCheck.getWidth(), wordModeCheck.getHeight());
		// Registering this instance as the listener is what drives itemStateChanged for wordModeCheck.
		wordModeCheck.addItemListener(this);

	}

	/**
	 * panelTab2
	 */
	private void installPreferencesTab() throws org.evlelin.lf.exceptions.ExceptionManager{
		// Builds the preferences tab. The values it reads from GlobalApp at build time decide the
		// initial check and radio states.
		panelTab2 = new CJPanel();

		//panel 1
		CJLabel panel1 = new CJLabel("", 500, 200, BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.RAISED),Messages.getMyMessage("CustomWindowContent.18")));
		// This local insets shadows the field. Positions inside panel1 are offset by panel1's
		// titled border, not by the work panel.
		Insets insets = panel1.getInsets();

		//add checkbox
		saveLocationAndSizeWindows = new CJCheckBox(Messages.getMyMessage("CustomWindowContent.17"), 300, 20);
		// When the side value is 0, the box is checked and the flag is forced to true below, even
		// if it was stored as false. For any other side value, the box simply mirrors the stored
		// flag.
		if(GlobalApp.getInstance().isSaveLocationAndSizeWindows() || GlobalApp.getInstance().getValueSide() == 0){
			saveLocationAndSizeWindows.setSelected(true);
		}
		if(GlobalApp.getInstance().getValueSide() == 0){
			GlobalApp.getInstance().setSaveLocationAndSizeWindows(true);
		}

		//save location & size windows
		saveLocationAndSizeWindows.addActionListener(new ActionListener(){
			// The handler runs once Swing has toggled the selection, by mouse or keyboard, and
			// stores the state the box has taken.
			public void actionPerformed(ActionEvent e){

				if(saveLocationAndSizeWindows.isSelected()){
					GlobalApp.getInstance().setSaveLocationAndSizeWindows(true);
				}
				else{
					GlobalApp.getInstance().setSaveLocationAndSizeWindows(false);
				}
			}
		});

		// The checkbox is placed inside panel1, 5 pixels in from its border insets.
		saveLocationAndSizeWindows.setBounds(insets.left+5, insets.top+5, saveLocationAndSizeWindows.getWidth(), saveLocationAndSizeWindows.getHeight());


		/*
		 * panel1 -----------------------------------------------------------------------------------------
		 */
		panel1.setBounds(insets.left+5, insets.top, 500, 200);

		// panel1 is a CJLabel used as a container for the checkbox, the text, the label and the
		// radio buttons.
		panel1.add(saveLocationAndSizeWindows);

		// Fixed 485 by 40 text placed under the checkbox. At 485 wide, it stays inside the
		// 500-wide panel1.
		CJTextArea text = new CJTextArea(Messages.getMyMessage("CustomWindowContent.19"));
		text.setBounds(insets.left+5, insets.top+35, 485, 40);
		panel1.add(text);


		// The HTML markup is there only to underline the heading text.
		CJLabel intro = new CJLabel("<html><body><p><u>"+Messages.getMyMessage("CustomWindowContent.20")+"</u></p></body></html>", 150, 15,  BorderFactory.createTitledBorder(
                BorderFactory.createEmptyBorder()));
		intro.setBounds(5+insets.left, 72+insets.top, 150, 15);
		panel1.add(intro);


		// The side buttons store these values: bt1 stores 1, bt2 stores 2, bt3 stores 4 and bt4
		// stores 3. They are laid out in a left column (bt1, bt2) and a right column at x 150
		// (bt3, bt4). Example: clicking bt3 calls setValueSide(4) and saveSide(4).
		CJRadioButton bt1 = new CJRadioButton(Messages.getMyMessage("CustomWindowContent.21"), 130, 20);
		bt1.setBounds(insets.left+5, insets.top+90, bt1.getWidth(), bt1.getHeight());
		//set bt1 by default
		if(GlobalApp.getInstance().getValueSide() == 0 || GlobalApp.getInstance().getValueSide() == 1){
			bt1.setSelected(true);
			PreferencesManager.saveSide(1);//save side by default
		}
		bt1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				GlobalApp.getInstance().setValueSide(1);
				PreferencesManager.saveSide(1);//save side
			}
		});

		CJRadioButton bt2 = new CJRadioButton(Messages.getMyMessage("CustomWindowContent.22"), 130, 20);
		bt2.setBounds(insets.left+5, insets.top+110, bt2.getWidth(), bt2.getHeight());
		// bt2, bt3 and bt4 only reflect the stored side at build time. Nothing is saved here.
		if(GlobalApp.getInstance().getValueSide() == 2){
			bt2.setSelected(true);
		}
		bt2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				GlobalApp.getInstance().setValueSide(2);
				PreferencesManager.saveSide(2);//save side
			}
		});

		CJRadioButton bt3 = new CJRadioButton(Messages.getMyMessage("CustomWindowContent.23"), 130, 20);
		// bt3 starts the second column at x 150, level with bt1.
		bt3.setBounds(insets.left+150, insets.top+90, bt2.getWidth(), bt2.getHeight());
		if(GlobalApp.getInstance().getValueSide() == 4){
			bt3.setSelected(true);
		}
		bt3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				GlobalApp.getInstance().setValueSide(4);
				PreferencesManager.saveSide(4);//save side
			}
		});

		CJRadioButton bt4 = new CJRadioButton(Messages.getMyMessage("CustomWindowContent.24"), 130, 20);
		bt4.setBounds(insets.left+150, 110+insets.top, bt2.getWidth(), bt2.getHeight());
		if(GlobalApp.getInstance().getValueSide() == 3){
			bt4.setSelected(true);
		}
		bt4.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				GlobalApp.getInstance().setValueSide(3);
				PreferencesManager.saveSide(3);//save side
			}
		});

		// The group keeps only one side selected. Each button's action listener saves its own
		// value.
		ButtonGroup group = new ButtonGroup();
		group.add(bt1);
		group.add(bt2);
		group.add(bt3);
		group.add(bt4);

		panel1.add(bt1);
		panel1.add(bt2);
		panel1.add(bt3);
		panel1.add(bt4);

		// panel1 is the only component added to the preferences tab.
		panelTab2.getPanel().add(panel1);

	}

	/**
	 * installation des boutons de la barre horizontale
	 */
	private void installBt(){

		/*
		 * 1er bouton ---------------------------------------------------------------------------------------
		 */
		deleteAllBt.setBounds(3+insets.left, 10+insets.top, deleteAllBt.getWidth(), deleteAllBt.getHeight());

		// The clear action runs on mouse press, not on release. The icon and selection return to
		// normal before the handler ends, so the enter and exit handlers usually see the button
		// unselected.
		deleteAllBt.addMouseListener(new MouseAdapter(){		
			public void mousePressed(MouseEvent e){
				deleteAllBt.setIcon(new ImageIcon(path+"clear_pressed.png"));
				deleteAllBt.setSelected(true);
				clearAllAreas();
				deleteAllBt.setIcon(new ImageIcon(path+"clear.png"));
				deleteAllBt.setSelected(false);
			}
			// The hover icon depends on selection: a selected button keeps the pressed image, and
			// an unselected one shows the _over image.
			public void mouseEntered(MouseEvent e){
				if(deleteAllBt.isSelected()){
					deleteAllBt.setIcon(new ImageIcon(path+"clear_pressed.png"));
				}else{
					deleteAllBt.setIcon(new ImageIcon(path+"clear_over.png"));
				}
			}

			public void mouseExited(MouseEvent e){
				if(deleteAllBt.isSelected()){
					deleteAllBt.setIcon(new ImageIcon(path+"clear_pressed.png"));
				}else{
					deleteAllBt.setIcon(new ImageIcon(path+"clear.png"));
				}
			}}
				);

			/*
			 * 2eme bouton ----------------------------------------------------------------------------------------
			 */
			zoomBt.setBounds(3+insets.left, 52+insets.top, zoomBt.getWidth(), zoomBt.getHeight());

			// Each press toggles the button's selection and GlobalApp's zoom flag together, so the
			// two stay equal. The tooltip is changed only when zoom is turned on.
			zoomBt.addMouseListener(new MouseAdapter(){

				public void mousePressed(MouseEvent e){
					//si le bouton n'est pas selectionne
					if(zoomBt.isSelected() == false){
						zoomBt.setIcon(new ImageIcon(path+"zoom_pressed.png"));
						zoomBt.setSelected(true);
						zoomBt.setToolTipText(Messages.getMyMessage("CustomWindowContent.7"));
						GlobalApp.setZoomSelected(true);
					}
					else{
						zoomBt.setIcon(new ImageIcon(path+"zoom.png"));
						zoomBt.setSelected(false);
						GlobalApp.setZoomSelected(false);
					}
				}
				public void mouseEntered(MouseEvent e){
					if(zoomBt.isSelected()){
						zoomBt.setIcon(new ImageIcon(path+"zoom_pressed.png"));
					}else{
						zoomBt.setIcon(new ImageIcon(path+"zoom_over.png"));
					}
				}

				public void mouseExited(MouseEvent e){
					if(zoomBt.isSelected()){
						zoomBt.setIcon(new ImageIcon(path+"zoom_pressed.png"));
					}else{
						zoomBt.setIcon(new ImageIcon(path+"zoom.png"));
					}
				}}
					);

				/*
				 * 3eme bouton -----------------------------------------------------------------------------------------
				 */
				printWorkBt.setBounds(3+insets.left, 97+insets.top, printWorkBt.getWidth(), printWorkBt.getHeight());

				// Printing runs on press. The button is reset after printAreas whether it
				// succeeded or its ExceptionManager was caught and shown.
				printWorkBt.addMouseListener(new MouseAdapter(){

					public void mousePressed(MouseEvent e){
						printWorkBt.setIcon(new ImageIcon(path+"printWork_pressed.png"));
						printWorkBt.setSelected(true);
						try {
							printAreas();
						} catch (org.evlelin.lf.exceptions.ExceptionManager e1) {
							// Logs the wrapped exception's message and then the wrapper's own
							// message before showing the dialog.
							log.debug(e1.getHiddenException().getMessage());
							log.debug(e1.getMessage());
							
							try {
								DialogInfo.show(e1.getMessage(), true);
							} catch (org.evlelin.lf.exceptions.ExceptionManager e2) {
								log.debug(Messages.getMyMessage("ERROR2"));
							}
						}
						printWorkBt.setSelected(false);
						printWorkBt.setIcon(new ImageIcon(path+"printWork.png"));
					}
					public void mouseEntered(MouseEvent e){
						if(printWorkBt.isSelected()){
							printWorkBt.setIcon(new ImageIcon(path+"printWork_pressed.png"));
						}else{
							printWorkBt.setIcon(new ImageIcon(path+"printWork_over.png"));
						}
					}

					public void mouseExited(MouseEvent e){
						if(printWorkBt.isSelected()){
							printWorkBt.setIcon(new ImageIcon(path+"printWork_pressed.png"));
						}else{
							printWorkBt.setIcon(new ImageIcon(path+"printWork.png"));
						}
					}}
						);

					/*
					 * 4eme bouton -----------------------------------------------------------------------------------------
					 */
					pdfBt.setBounds(3+insets.left, 142+insets.top, printWorkBt.getWidth(), printWorkBt.getHeight());

					pdfBt.addMouseListener(new MouseAdapter(){
						public void mousePressed(MouseEvent e){
							pdfBt.setIcon(new ImageIcon(path+"pdf_pressed.png"));
							pdfBt.setSelected(true);				
						}
						public void mouseEntered(MouseEvent e){
							if(pdfBt.isSelected()){
								pdfBt.setIcon(new ImageIcon(path+"pdf_pressed.png"));
							}else{
								pdfBt.setIcon(new ImageIcon(path+"pdf_over.png"));
							}
						}

						public void mouseExited(MouseEvent e){
							if(pdfBt.isSelected()){
								pdfBt.setIcon(new ImageIcon(path+"pdf_pressed.png"));
							}else{
								pdfBt.setIcon(new ImageIcon(path+"pdf.png"));
							}
						}}
							);
	}

	/**
	 * efface tous le texte
	 */
	private void clearAllAreas(){
		/*
		 * hieroglyphs ---------------------------------------------------------------------------------
		 */
		view3.clearArea();//clear scrollable area
		//clear hieroglyphs

		GlobalApp.clear();
		//clear the designs list 
		HieroglyphsZoom.initHieroglyphs();

		/*
		 * transliteration ---------------------------------------------------------------------------------
		 */
		//transliteration
		GlobalApp.getTextAreaTr()[0] = "";
		// Slot 0 is emptied before the view and zoom are updated, so a later updateTransliteration
		// starts without a "+". extendMode is untouched, so the next reading keeps the mode last
		// chosen on wordModeCheck.
		TransliterationView.getTr()[0].setText(GlobalApp.getTextAreaTr()[0]);
		TransliterationZoom.setTransliteration(GlobalApp.getTextAreaTr()[0], 0);

		/*
		 * phonetic reading ---------------------------------------------------------------------------------
		 */
		//phonetic reading
		GlobalApp.getTextAreaTr()[1] = "";
		// Slot 1 is emptied directly rather than through updatePhoneticRead, so the grammar
		// manager is not called for an empty transliteration.
		TransliterationZoom.setTransliteration(GlobalApp.getTextAreaTr()[1], 1);
		TransliterationView.getTr()[1].setText(GlobalApp.getTextAreaTr()[1]);
	}


	/**
	 *  impression du programme
	 *  @throws org.evlelin.lf.exceptions.ExceptionManager
	 */
	private void printAreas() throws org.evlelin.lf.exceptions.ExceptionManager{

		//if the list has at least one element
		if(GlobalApp.getIconList().size() > 0){
			// Runs only when GlobalApp holds at least one icon. Constructing PrintWork with a
			// DocumentPrint is the whole step, and no reference to it is kept.
			new PrintWork(new DocumentPrint());
		}
		else{
			try {
				// With no icons, the user gets the CustomWindowContent.25 message. If the dialog
				// fails, the same message is logged instead.
				DialogInfo.show(Messages.getMyMessage("CustomWindowContent.25"), true);
			} catch (org.evlelin.lf.exceptions.ExceptionManager e) {
				log.debug(Messages.getMyMessage("CustomWindowContent.25"));
			}
		}
	}
}
