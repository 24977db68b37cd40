package org.evlelin.demo.test.dataview;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.content.ICustomWindowContent;
import org.evlelin.lf.components.basic.CJLabel;
import org.evlelin.lf.components.basic.CJTextArea;
import org.evlelin.lf.components.dialog.Zoom;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ihm.FontTools;

/**
 * One instance per transliteration box; each box records its slot in the static tr and contentZoom
 * arrays, which hold ten entries.
 */
public class TransliterationView implements ICustomWindowContent {
	static final Logger log = Logger.getLogger(TransliterationView.class);
	/**Title containing the transliteration of the drop area*/
	private CJLabel libTr;
	/**Text area containing the transliteration of the drop area*/
	private static CJTextArea[] tr=new CJTextArea[10];
	/**Scroll pane used by tr*/
	private JScrollPane jsTr;
	/**Box insets*/
	private Insets insets;
	/**Width and height of the transliteration area*/
	private int widthView;
	private int heightView;	
	private String lib;
	private int dragIndex;
	
	/**Initial position*/
	private int posX,posY;
	/**A value to save the instance number*/
	private static int index=0;
	/**Panel used by the zoom windows*/
	private static JPanel[] contentZoom={null,null,null,null,null,null,null,null,null,null};
	
	private static int instance=0;
	
	public TransliterationView(JPanel leftPanel, int whichTransliteration,
			String libTransliteration,int posX,int posY) {
		
		insets = leftPanel.getInsets();
		this.dragIndex=whichTransliteration;
		
		this.posX=posX;
		this.posY=posY;
		
		widthView=220;
		heightView=130;
		
		if (libTransliteration!=null && !libTransliteration.equals("")) lib=" "+Messages.getMyMessage(libTransliteration)+" ";
		else {
			lib=" ";
			log.debug("TransliterationView - message parameter not valid");
		}
	}

	/**Initialize the custom window and the jlabels*/
	public void init(){	
		
		libTr = new CJLabel(lib,FontTools.widthOfText(lib, ICustomWindowContent.font),
				12,BorderFactory.createEmptyBorder(),Color.WHITE,Color.BLACK);
		libTr.setBounds(posX + insets.left,
				posY+ insets.top, libTr.getWidth(), libTr.getHeight());
		
		//Create field for the transliteration of the drop area
		//and display it
		tr[index]= new CJTextArea(GlobalApp.getTextAreaTr()[dragIndex]);
		// The height of 1000 lets the text grow inside the scroll pane, which shows only
		// heightView pixels.
		tr[index].setSize(widthView, 1000);
		// The component name holds the instance number; the mouse handlers parse it back to find
		// the matching zoom panel, so the name must stay numeric.
		tr[index].setName(instance+"");		
		tr[index].addMouseListener(
				new MouseAdapter() {

					@Override
					public void mousePressed(MouseEvent e) {
						if (GlobalApp.isZoomSelected()) {
							int numId=Integer.parseInt(e.getComponent().getName());
							if (!Zoom.isAlreadyVisible(numId+"") && contentZoom[numId]!=null)
								new Zoom(numId+"",Messages.getMyMessage("TransliterationView.1"),contentZoom[numId])
								.show();
						}
					}

					@Override
					public void mouseEntered(MouseEvent e) {
						if (GlobalApp.isZoomSelected()) {
							Border blackline = BorderFactory.createEtchedBorder();
							MatteBorder mb = BorderFactory.createMatteBorder(2, 2, 2, 2, Color.blue);
							jsTr.setBorder(BorderFactory.createCompoundBorder(blackline, mb));
							jsTr.setCursor(cur);
						}
					}

					@Override
					public void mouseExited(MouseEvent e) {
						jsTr.setBorder(BorderFactory.createEtchedBorder());
					}
				});	
		
		// jsTr is assigned after the listener above refers to it; this works because the listener
		// only runs on later mouse events.
		jsTr= new JScrollPane(tr[index],ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		jsTr.setOpaque(false);
		jsTr.setSize(widthView, heightView);
		
		jsTr.setBounds(posX + insets.left,
				posY + 20 + insets.top,widthView, heightView);
		jsTr.setBorder(BorderFactory.createEtchedBorder());
		jsTr.setName(instance+"");
		jsTr.setVisible(true);
		jsTr.addMouseListener(
				new MouseAdapter() {

					@Override
					public void mousePressed(MouseEvent e) {
						if (GlobalApp.isZoomSelected()){
							// The scroll pane carries the same slot number as its text area.
							int numId=Integer.parseInt(e.getComponent().getName());
							if (!Zoom.isAlreadyVisible(numId+"") && contentZoom[numId]!=null)
								new Zoom(numId+"",Messages.getMyMessage("TransliterationView.1"),contentZoom[numId])
								.show();
						}
					}

					@Override
					public void mouseEntered(MouseEvent e) {
						if (GlobalApp.isZoomSelected()) {
							Border blackline = BorderFactory.createEtchedBorder();
							MatteBorder mb = BorderFactory.createMatteBorder(2, 2, 2, 2, Color.blue);
							jsTr.setBorder(BorderFactory.createCompoundBorder(blackline, mb));	
							jsTr.setCursor(cur);
						}
					}

					@Override
					public void mouseExited(MouseEvent e) {
						jsTr.setBorder(BorderFactory.createEtchedBorder());
					}
				});
		// Both counters move together, so the name set above matches this instance's slot in tr
		// and contentZoom.
		index++;
		instance++;
	}
	
	/**
	 * @return the widthView
	 */
	public int getWidthView() {
		return widthView;
	}
	/**
	 * @param widthView the widthView to set
	 */
	public void setWidthView(int widthView) {
		this.widthView = widthView;
	}
	/**
	 * @return the heightView
	 */
	public int getHeightView() {
		return heightView;
	}
	/**
	 * @param heightView the heightView to set
	 */
	public void setHeightView(int heightView) {
		this.heightView = heightView;
	}
	/**
	 * @return the libTr
	 */
	public CJLabel getLibTr() {
		return libTr;
	}
	/**
	 * @return the jsTr
	 */
	public JScrollPane getJsTr() {
		return jsTr;
	}
	/**
	 * @return the tr
	 */
	public static CJTextArea[] getTr() {
		return tr;
	}
	/**
	 * @param tr the tr to set
	 */
	public static void setTr(CJTextArea[] tr) {
		TransliterationView.tr = tr;
	}
	
	/**Set the value of the content for zoom data (currently the text field of the transliteration)
	 * 
	 * @param which
	 * 		Index of the transliteration (0 -> 9)
	 * @param contentZoom
	 */
	public static void setContentZoom(int which,JPanel contentZoom) {
		// which must be between 0 and 9; it matches the number stored in the text area name.
		TransliterationView.contentZoom[which]=contentZoom;
	}
	

}
