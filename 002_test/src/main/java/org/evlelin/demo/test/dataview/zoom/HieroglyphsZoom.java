package org.evlelin.demo.test.dataview.zoom;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.basic.CJLabel;
import org.evlelin.lf.components.basic.DrawLine;
import org.evlelin.lf.tools.Messages;

/**
 * This class is used to construct the hieroglyphs zoom panel. <br>
 */

public class HieroglyphsZoom extends JPanel
{

  /** Logger */
  static final Logger log = Logger.getLogger( HieroglyphsZoom.class );
  /** Hieroglyphs panel. */
  private static JPanel hiero;

/**
 * Constructor of the class. Initialize the diffrent component of the class and add them to the instancied panel.
 * @param titre the message key of the title of the zoom data.
 */
public HieroglyphsZoom(String titre)
{
  super();
  // Null layout: every child is placed with explicit bounds measured from the panel insets.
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

  // The hieroglyph panel is static, so a new instance replaces the panel that initHieroglyphs
  // fills.
  hiero = new JPanel();
  hiero.setLayout(null);
  hiero.setSize(490,280);
  hiero.setBackground(GlobalEvlelin.getBackgroundColorJMenu());
  hiero.setBorder(BorderFactory.createEtchedBorder());
  hiero.setBounds(5+in.left,60+in.top,490,280);
  this.add(hiero);
}


/**
 * This method display the zoom data (hieroglyphs of the icon list).
 */
public static void initHieroglyphs()
{
  Icon icon;
  JLabel label;

  // Insets come from the etched border, so labels sit inside it.
  Insets borderInsets=hiero.getInsets();

  // Clearing first keeps labels from earlier calls from piling up.
  hiero.removeAll();

	int encours=0;
	int dep=0;

	for(int i=0;i<GlobalApp.getIconList().size();i++)
	{
		icon=GlobalApp.getIconList().get(i);
		label = new JLabel();
	    label.setIcon(icon);
		// Wraps to a new row 40 units lower when the next icon would pass the panel width; the
		// check ignores the insets.
		if(encours+icon.getIconWidth()>hiero.getWidth())
		{
			dep=dep+40;
			encours=0;
		}
		label.setBounds(encours+borderInsets.left,dep+borderInsets.top,icon.getIconWidth(),icon.getIconHeight());
		hiero.add(label);
		encours=encours+icon.getIconWidth()+3;
	}

  // Children changed after the panel was shown, so it must be laid out and painted again.
  hiero.revalidate();
  hiero.repaint();
}

}
