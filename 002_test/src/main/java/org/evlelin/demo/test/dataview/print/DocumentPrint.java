package org.evlelin.demo.test.dataview.print;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.Icon;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.demo.test.dataview.TransliterationView;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ihm.ComponentsTools;
import org.evlelin.lf.tools.ihm.FontTools;

/**
 * This class is used to print the part of the document (the zoom data). <br>
 */

public class DocumentPrint extends Component implements Printable
{

  /** Logger */
  static final Logger log = Logger.getLogger( DocumentPrint.class );

/**
 * Method used to print the document (the zoom data).
 * @param g is a Graphics object.
 * @param pf is PageFormat object.
 * @param pageIndex is an int.
 * @return PAGE_EXISTS, in this case, the printing is always achieved.
 * @exception PrinterException can be launched dynamically by the runtime system.
 */
  @Override
  public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
  {
    int x=5;
    int y=30;

    Graphics2D g2d = (Graphics2D) g;

    // Police of the text.
    Font fo1= new Font(GlobalEvlelin.getPoliceName(),Font.BOLD,12);
    Font fo2= new Font(GlobalEvlelin.getPoliceName(),Font.PLAIN,10);

    g2d.setFont(fo1);
    // Moving the origin to the imageable area means every later coordinate, including the border
    // rectangle at 0,0, is measured inside the printer margins.
    g2d.translate(pf.getImageableX(), pf.getImageableY());

    double width = pf.getImageableWidth();
    double height = pf.getImageableHeight();

    // Rectangle.
    g2d.setPaint(Color.black);
    g2d.setStroke(new BasicStroke(4f));
    Rectangle2D border = new Rectangle2D.Double(0,0,width,height);
    g2d.draw(border);

    g2d.drawString(Messages.getMyMessage("DocumentPrint.1"),x,y);
    y=y+20;

    // Hieroglyphs's textarea.
    for(int i=0;i<GlobalApp.getIconList().size();i++)
    {
    	Icon icon=GlobalApp.getIconList().get(i);
    	Image image=ComponentsTools.iconToImage(icon);
    	// Icons wrap to a new row of 40 units once the next one would pass three quarters of the
    	// full paper width; a row holds one icon even if it is wider than that limit.
    	if(x+icon.getIconWidth()>(int)(pf.getWidth()*0.75))
    	{
          x=5;
          y=y+40;
    	}
    	g2d.drawImage(image,x,y,icon.getIconWidth(),icon.getIconHeight(),this);
    	x=x+icon.getIconWidth()+5;
    }

    x=5;
    // Resetting x and moving down 80 units leaves room below the last icon row before the
    // transliteration heading.
    y=y+80;
    g2d.drawString(Messages.getMyMessage("DocumentPrint.2"),x,y);
    y=y+25;

    g2d.setFont(fo2);
    // Each string in the list.
    String[] strList=GlobalApp.getTextAreaTr()[0].split("\\+");
    for(int i=0;i<strList.length;i++)
    {
        int widthText=FontTools.widthOfText(strList[i],fo2);
        // Same wrap rule as the icons, but rows are 25 units apart and pieces are separated by 2
        // units.
        if(x+widthText>(int)(pf.getWidth()*0.75))
        {
          x=5;
          y=y+25;
        }
        g2d.drawString(strList[i],x,y);
        x=x+widthText+2;
    }
    x=5;
    y=y+60;
    g2d.setFont(fo1);
    g2d.drawString(Messages.getMyMessage("DocumentPrint.3"),x,y);
    y=y+25;

    g2d.setFont(fo2);
    // Number of lines necessary to print the translation.
    int nb=FontTools.widthOfText(TransliterationView.getTr()[1].getText(),fo2);
    // Rounded up, so no line is wider than the line width; for example text 900 wide on paper 612
    // wide gives 900/367 = 3 lines.
    nb=(int)Math.ceil((double)nb/(int)(pf.getWidth()*0.60));
    // An empty text would give zero lines, so at least one line is always printed.
    if(nb<1)
    	nb=1;
    int dep=0;
    // Characters per line rounded up by adding one; for example 50 characters over 2 lines gives
    // 26, so the second line holds the last 24.
    int fin=TransliterationView.getTr()[1].getText().length()/nb +1;
    // Each string in the translation.
    for(int i=0;i<nb;i++)
    {
    	int fin2=dep+fin;
    	// The last slice is clamped to the text length so substring never goes past the end.
    	if(fin2>=TransliterationView.getTr()[1].getText().length())
    		fin2=TransliterationView.getTr()[1].getText().length();
    	g2d.drawString(TransliterationView.getTr()[1].getText().substring(dep,fin2),x,y);
    	y=y+25;
    	dep=dep+fin;
    }

    // The same page is returned for every pageIndex, so the caller decides how many pages are
    // printed.
    return Printable.PAGE_EXISTS;
  }

}
