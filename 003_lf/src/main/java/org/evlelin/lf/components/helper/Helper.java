/*
 * Shows a non-modal help window holding two read-only HTML panes in a horizontal split pane.
 * Activating a link in the left pane loads its target into the right pane, and links in the right
 * pane navigate within it. The constructor only stores settings, while show checks them, loads
 * both start pages and builds the dialog. Closing the window disposes it and then calls the method
 * described by endProcessMethod through ReflexionToolBox, with the title appended as a String
 * argument. Width and height changes take effect only if they are made before show.
 */
package org.evlelin.lf.components.helper;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.ComponentsEvlelin;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ReflexionToolBox;

public class Helper {
	static final Logger log = Logger.getLogger(Helper.class);
	private final static int MIN_HEIGHT = 480;
	private final static int MIN_WIDTH = 160;

	private String title;
	private String path;
	private String leftFileName;
	private String rightFileName;
	private ImageIcon iconDialog;
	private int width;
	private int height;
	/**
	 * Read only when the window closes. Elements 0 and 1 are the two strings given to
	 * ReflexionToolBox.execMethod, and element 2 is a Vector of argument pairs. show checks only
	 * that the array is non-empty.
	 */
	private Object[] endProcessMethod;
	
	public Helper (String title, String path, String leftFileName, String rightFileName, Object[] endProcessMethod) {
		
		this.title = title;

		// The icon is looked up relative to the ComponentsEvlelin class, not this one.
		URL imageURL = ComponentsEvlelin.class.getResource("images/helper.png");
		this.iconDialog = new ImageIcon(imageURL);
		
		this.path = path;
		this.leftFileName = leftFileName;
		this.rightFileName = rightFileName;
		
		// With these defaults of 640 by 480, show puts the divider at 160 pixels and gives the
		// split pane a minimum of 320 by 240.
		this.width = 640;
		this.height = 480;
		this.endProcessMethod = endProcessMethod;

	}

	public void show () throws ExceptionManager {

		// A null setting or an empty endProcessMethod skips the whole dialog and ends in the
		// Helper.1 exception below.
		if (title !=null && iconDialog != null && path != null && 
				leftFileName != null && 
				rightFileName != null && endProcessMethod != null && 
				endProcessMethod.length != 0) {

			// The last argument false makes the dialog non-modal, so show returns as soon as the
			// dialog is visible.
			final JDialog dialog = new JDialog (GlobalEvlelin.getInstance().getRootFrame (), "[" + title + "]", false);

			dialog.setIconImage (this.iconDialog.getImage ());

			JEditorPane leftPane = new JEditorPane ();
			JEditorPane rightPane = new JEditorPane ();
			leftPane.setEditable (false);
			rightPane.setEditable (false);

			try {
				// The URL is plain concatenation, so path must end with its separator, e.g.
				// "file:/docs/" plus "index.html". A load failure becomes the Helper.3 exception.
				rightPane.setPage (path + rightFileName);
				rightPane.setEditable (false);
				// The right pane sends its own links to itself, while the left pane's listener
				// below targets the right pane.
				rightPane.addHyperlinkListener (new ActivatedHyperlinkListener (rightPane, rightPane));
				
				leftPane.setPage (path + leftFileName);
				leftPane.setEditable (false);
				leftPane.addHyperlinkListener (new ActivatedHyperlinkListener (leftPane, rightPane));
												
			} catch (IOException e) {
				throw new ExceptionManager (ExceptionsEnum.ERROR, Messages.getString ("Helper.3"), e);
			}
			
			JScrollPane leftScrollPane = new JScrollPane (leftPane);
			leftScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			leftScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			leftScrollPane.setMinimumSize (new Dimension (MIN_WIDTH, MIN_HEIGHT));

			JScrollPane rightScrollPane = new JScrollPane (rightPane);
			rightScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			rightScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);				
			rightScrollPane.setMinimumSize (new Dimension (MIN_HEIGHT, MIN_HEIGHT));

			JSplitPane splitPane = new JSplitPane (JSplitPane.HORIZONTAL_SPLIT, leftScrollPane, rightScrollPane);
		
			splitPane.setOneTouchExpandable (true);
			splitPane.setPreferredSize (new Dimension (this.width, this.height));
			splitPane.setMinimumSize (new Dimension (this.width / 2, this.height / 2));
			splitPane.setDividerLocation (this.width / 4);
			
			dialog.setContentPane (splitPane);

			// Closing is handled entirely by the listener below, which disposes the dialog before
			// running the end method.
			dialog.setDefaultCloseOperation (JDialog.DO_NOTHING_ON_CLOSE);
			dialog.addWindowListener (new WindowAdapter () {
				public void windowClosing (WindowEvent evt) {
				    
					dialog.dispose ();

					try {
						// Each close adds the {String.class, title} pair to a copy of the
						// Vector, so repeated shows or closes pass the same arguments.
						Vector vector = new Vector ((Vector)endProcessMethod[2]);
						vector.add (new Object[] {String.class, title});
						// Any failure in this block, including an endProcessMethod without the
						// expected three elements, shows the message and exits the JVM with status
						// 1.
						ReflexionToolBox.execMethod ((String)endProcessMethod[0], (String)endProcessMethod[1], vector);

					} catch (Exception e1) {
						log.debug (e1.getMessage ());
						try {
							DialogInfo.show (e1.getMessage (), true);
						} catch (ExceptionManager e) {
							log.debug (Messages.getString ("ERROR2"));
						}
						System.exit (1);
					}

				}
			});

			dialog.setLocation (200, 200);
			dialog.pack ();
			dialog.setVisible (true);

		} else {

			throw new ExceptionManager (ExceptionsEnum.ERROR, Messages.getString ("Helper.1"), new Exception ());
		
		}	
	}

	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return this.height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
	
	/********************************************* 
	 * Class ActivatedHyperlinkListener
	 ********************************************/
    class ActivatedHyperlinkListener implements HyperlinkListener {
    	
    	JEditorPane inPane;
    	JEditorPane outPane;

    	public ActivatedHyperlinkListener (JEditorPane inPane, JEditorPane outPane) {
    		this.inPane = inPane;
    		this.outPane = outPane;
    	}
    	
        /**
         * ENTERED only logs the URL, and ACTIVATED loads it into outPane. A load failure shows the
         * Helper.2 message instead of propagating, and other event types are ignored.
         */
        public void hyperlinkUpdate (HyperlinkEvent e) {
        	
            HyperlinkEvent.EventType type = e.getEventType();
            URL url = e.getURL();
            
            if (type == HyperlinkEvent.EventType.ENTERED) {

            	log.debug ("URL : " + url);
            
            } else if (type == HyperlinkEvent.EventType.ACTIVATED) {
                try {
                    outPane.setPage(url);
                } catch (IOException ioe) {
					log.debug (Messages.getString ("Helper.2"));
					try {
						DialogInfo.show (Messages.getString ("Helper.2"), true);
					} catch (ExceptionManager e1) {
						log.debug (Messages.getString ("ERROR2"));
					}
                }
            }
        }
    }
}
