/*
 * Builds a captioned, scrollable drop area placed at a given offset inside a parent panel, and
 * opens a zoom window on it when zoom mode is on. The constructor only records the parent insets,
 * size and position and resolves the caption text; init creates the label and the drop area and
 * keeps the drop panel, so it must run before clearArea or getLibDropScrollableArea. The drop area
 * is handed a MethodInfo naming CustomWindowContent.updateTransliteration. The zoom content is
 * static and shared by every instance through setContentZoom.
 */
package org.evlelin.demo.test.dataview;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.content.ICustomWindowContent;
import org.evlelin.lf.components.CScrollableDropArea;
import org.evlelin.lf.components.basic.CJLabel;
import org.evlelin.lf.components.dialog.Zoom;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.MethodInfo;
import org.evlelin.lf.tools.ihm.FontTools;

/** A class describing the drop area view
 * */
public class ScrollableDropAreaView implements ICustomWindowContent {
	static final Logger log = Logger.getLogger(ScrollableDropAreaView.class);
    /**Message displayed by default for the drop area*/	
	private String lib;
	/**Message used like label*/
	private CJLabel libDropScrollableArea;
	/**Box insets*/
	private Insets insets;
	/**Size of the drop area (following tab content)*/
	private Dimension centralPanel;
	/**
	 * Offset of the caption inside the parent's insets; the drop area itself is placed relative to
	 * this same point.
	 */
	private int posX,posY;
	/**Panel used by the zoom windows*/
	private static JPanel contentZoom = new JPanel();
	/**Save the panel of the class*/
	private JPanel dropPanel;
	
	public ScrollableDropAreaView(JPanel leftPanel,String libDropScrollable,Dimension centralPanel,int posX,int posY) {
		
		insets = leftPanel.getInsets();
		this.centralPanel=centralPanel;
		// The caption is padded with a space on each side; a null or empty key leaves a single
		// space, so the label still gets a width.
		if (libDropScrollable!=null && !libDropScrollable.equals("")) lib=" "+Messages.getMyMessage(libDropScrollable)+" ";
		else {
			lib=" ";
			log.debug("ScrollableDropAreaView - message parameter not valid");
		}
		this.posX=posX;
		this.posY=posY;		
	}
	
	/**Initialize the type class using a drop area
	 * @throws ExceptionManager 
	 */
	public CScrollableDropArea init() throws ExceptionManager {
		libDropScrollableArea = new CJLabel(lib,FontTools.widthOfText(lib, ICustomWindowContent.font),
				12,BorderFactory.createEmptyBorder(),Color.WHITE,Color.BLACK);
		libDropScrollableArea.setBounds(posX + insets.left,
				posY + insets.top, libDropScrollableArea.getWidth(), libDropScrollableArea.getHeight());

		MethodInfo info=new MethodInfo();
		info.setName("org.evlelin.demo.test.content.CustomWindowContent");
		info.setMethod("updateTransliteration");
		// The area is 320 pixels narrower and 80 shorter than the central panel, e.g. 1000x700
		// gives 680x620.
		final CScrollableDropArea dropArea=new CScrollableDropArea((int)(centralPanel.getWidth()-320),
				(int)(centralPanel.getHeight()-80),info);
		dropPanel=dropArea.getPanel();
		// The scroll pane sits 5 pixels left of the caption and 15 below it, under the label.
		dropArea.getJs().setBounds(posX - 5 + insets.left,
				posY+ 15 + insets.top,dropArea.getWidth(),dropArea.getHeight()
		);					
		// This name is the Zoom identifier checked in mousePressed, so a second click cannot open
		// a second zoom for the same area.
		dropArea.getJs().setName("dropArea");
		dropArea.getJs().addMouseListener(
				new MouseAdapter() {

					@Override
					public void mousePressed(MouseEvent e) {
						if (GlobalApp.isZoomSelected()
								&& !Zoom.isAlreadyVisible(e.getComponent().getName())) {
							if (contentZoom!=null)
								new Zoom(e.getComponent().getName(),Messages.getMyMessage("ScrollableDropAreaView.1"),contentZoom)
								.show();
						}
					}

					@Override
					public void mouseEntered(MouseEvent e) {
						// Highlight and hand cursor appear only in zoom mode, while mouseExited
						// always clears the border.
						if (GlobalApp.isZoomSelected()) {
							Border blackline = BorderFactory.createEtchedBorder();
							MatteBorder mb = BorderFactory.createMatteBorder(2, 2, 2, 2, Color.blue);
							dropArea.getPanel().setBorder(BorderFactory.createCompoundBorder(blackline, mb));	
							Cursor cursor = new Cursor(Cursor.HAND_CURSOR);
							dropArea.getPanel().setCursor(cursor);
						}
					}

					@Override
					public void mouseExited(MouseEvent e) {
						dropArea.getPanel().setBorder(BorderFactory.createEmptyBorder());
					}
				});
		return dropArea;
	}
	/**
	 * @return the libDropScrollableArea
	 */
	public CJLabel getLibDropScrollableArea() {
		return libDropScrollableArea;
	}
	
	/**Clean the real drop area
	 *  to let place to another update 
	 */
	public void clearArea() {
		// dropPanel is set only by init, so calling this earlier fails on a null panel.
		dropPanel.removeAll();
		dropPanel.revalidate();
		dropPanel.repaint();
		// The insertion position is static on CScrollableDropArea, so this reset to (5,10) holds
		// for every drop area, not only this one.
		CScrollableDropArea.setPosX(5);
		CScrollableDropArea.setPosY(10);
	}
	
	/**Set the value of the content for zoom data (currently the drop area)
	 * 
	 * @param contentZoom
	 */
	public static void setContentZoom(JPanel contentZoom) {
		// Static, so the last panel set here is what every instance shows in its zoom window.
		ScrollableDropAreaView.contentZoom = contentZoom;
	}
}
