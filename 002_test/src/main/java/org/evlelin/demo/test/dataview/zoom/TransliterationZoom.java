package org.evlelin.demo.test.dataview.zoom;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.basic.CJLabel;
import org.evlelin.lf.components.basic.CJTextArea;
import org.evlelin.lf.components.basic.DrawLine;
import org.evlelin.lf.tools.Messages;

/**
 * This class is used to construct the transliteration zoom panel. <br>
 */

public class TransliterationZoom extends JPanel
{

  /** Logger */
  static final Logger log = Logger.getLogger( TransliterationZoom.class );
  /** Zoom translation textarea. */
  private static CJTextArea[] transliteration=new CJTextArea[10];

/**
 * Constructor of the class. Initialize the components and add them to the panel.
 * @param pos index of the textarea.
 * @param titre the message key of the title.
 */
public TransliterationZoom(int pos,String titre)
{
  super();
  this.setLayout(null);
  this.setPreferredSize(new Dimension(500,350));
  this.setBackground(GlobalEvlelin.getBackgroundColorMenuBar());

  Insets in=this.getInsets();

  CJLabel titleLabel = new CJLabel(Messages.getMyMessage(titre),new Font(GlobalEvlelin.getPoliceName(),Font.BOLD,10),490,20,BorderFactory.createEmptyBorder(),Color.black,Color.WHITE);
  titleLabel.setBounds(5+in.left,5+in.top,490,20);
  this.add(titleLabel);
  DrawLine draw=new DrawLine(0,0,490,0,2);
  draw.getLine().setBounds(5+in.left,40+in.top,490,2);
  this.add(draw.getLine());

  // The text area is kept in a shared array of 10 slots; pos must be 0 to 9, and a new instance at
  // the same pos replaces the earlier area.
  transliteration[pos] = new CJTextArea("",BorderFactory.createEtchedBorder());
  transliteration[pos].setBounds(5+in.left,60+in.top,490,285);
  transliteration[pos].setBackground(GlobalEvlelin.getBackgroundColorJMenu());
  this.add(transliteration[pos]);

}

/**
 * This method displays the translation information of the zoom data in the zoom frame.
 */
public static void setTransliteration(String trans,int pos)
{
  	// The constructor with the same pos must have run first, otherwise the slot is still null.
  	transliteration[pos].setText(trans);
}

}
