package org.evlelin.demo.test.help;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.apache.log4j.Logger;
import org.evlelin.demo.test.GlobalApp;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.components.helper.Helper;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;

/**
 * This class is used to initiate the help frame and contains methods used to unselect the Action toolbar buttons.
 */
public class Help
{

	/** Logger */
	static final Logger log = Logger.getLogger( Help.class );
	/** Path of the help files. */
	private static final String path="file:///"+new File("").getAbsolutePath()+"/Help/";

	/**
	 * Default constructor.
	 */
	public Help(){}

  /**
   * This method initialize the help frame.
   * @param title title of the help frame.
   * @param header title of the page displayed in the help.
   * @param url url of the help files, relative to the path.
   * @param tailleX width of the help frame.
   * @param tailleY height of the help frame.
   */
  public void initHelp(String title,String header,String url,Integer tailleX,Integer tailleY)
  {
    log.debug("initHelp : "+title);

    // Parameters (optional) passed to the method callBack of the invoked object.
    Vector param=new Vector();
    // Each parameter is a pair of the declared type and the value, so the callback can be found by
    // its ArrayList signature.
    param.add(new Object[]{ArrayList.class,GlobalApp.getInstance().getSelectedHelpButtonsList()});

    // Object directed to the listener object of the help frame buttons.
    Object[] obj={GlobalApp.getHelperClassName(),"unselectButton",param};

    // Help frame.
    Helper helper=new Helper(title,path,header,url,obj);
    helper.setWidth(tailleX);
    helper.setHeight(tailleY);

    // We try to show the help frame.
    try
    {
      // A failure to show the help is logged and reported in a dialog; if the dialog fails too,
      // only a log line is left and nothing is thrown.
      helper.show();
    }catch(ExceptionManager em)
    {
      log.debug(em.getMessage());
      try
      {
        DialogInfo.show(em.getMessage(),true);
      }catch(ExceptionManager eme)
      {
        log.debug(Messages.getString("ERROR2"));
      }
    }
  }

  /**
   * This method is used to unselect the buttons of the Actions toolbar after closing the help frame.
   * @param liste list of Actions toolbar buttons which are eligible to obtains the focus.
   * @param name name of the help file searched. The name is compared to the name contained in the list.
   */
  public void unselectButton(ArrayList liste,String name)
  {
    log.debug("unselectButton");
    for(int i=0;i<liste.size();i++)
    {
      Object[] row=(Object[])liste.get(i);
      // Rows are Object arrays: 0 the button, 1 and 2 the icon path parts joined to form the file
      // name, 3 the help file name to match.
      if(((String)row[3]).equals(name) )
      {
        ((JButton)row[0]).setIcon(new ImageIcon(((String)row[1])+((String)row[2])));
        ((JButton)row[0]).setSelected(false);
      }
    }
  }
}
