package org.evlelin.lf.components.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.URL;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.ComponentsEvlelin;
import org.evlelin.lf.components.basic.OkButton;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;

/**
 * This class allows to create a dialog window for helping the user
 * 
 *
 */
public class DialogAbout extends ComponentsEvlelin implements Runnable {

	/**
	 * Logger
	 */
	static final Logger log = Logger.getLogger(DialogAbout.class);

	/**
	 * Exception
	 */
	private ExceptionManager exception;
	/**
	 * The window frame
	 */
	private JFrame jf;
	/**
	 * size of the window
	 */
	private int windowWidth, windowHeight;
	/**
	 * Position of the window on the screen
	 */
	private int windowPosX, windowPosY;
	/**
	 * Contains the text for the explanation of the status
	 */
	private List<Object> text;

	/**
	 * Constructor
	 * 
	 * @param paramtext
	 *            list of {text, style} pairs displayed in the dialog
	 * @throws ExceptionManager Exception
	 */
	public DialogAbout(List<Object> paramtext) throws ExceptionManager {
		super("about");
		text = paramtext;
	}

	/**
	 * Thread for the creation of the "about" dialog
	 */
	public void run() {
		// initialize the exception to null
		this.exception = null;
		try {
			jf = new JFrame();// on crée l'objet fenetre
			jf.setName("About"); // set the name of the windows
			jf.setUndecorated(true); // the windows is not decorated
			jf.setLayout(null); // no layout manager

			// size of the windows
			this.windowHeight = 380;
			this.windowWidth = 380;
			Insets insets = jf.getInsets();
			// The frame is 15 pixels narrower than windowWidth, while the header panel and the
			// centring below use the full 380.
			jf.setSize((windowWidth - 15) + insets.left + insets.right, windowHeight + insets.top + insets.bottom); // set the size of the window
			// center the windows
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			Rectangle windowBounds = ge.getMaximumWindowBounds();
			int widthScreenTaskBarExcluded = windowBounds.width;
			int heightScreenTaskBarExcluded = windowBounds.height;
			// Centring uses the screen area minus the task bar, e.g. a 1920 by 1040 area gives
			// (1920-380)/2 = 770 and (1040-380)/2 = 330.
			this.windowPosX = (widthScreenTaskBarExcluded - windowWidth) / 2;
			this.windowPosY = (heightScreenTaskBarExcluded - windowHeight) / 2;
			jf.setLocation(windowPosX, windowPosY); // on centre la fenetre

			// Painting the background runs on the event thread later, so a failure there can only
			// be recorded in the exception field; the outer catch of run does not see it.
			this.headerPanel = new JPanel() {
				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					// picture of the header
					try {
						backgroundImageJPanel(g, 0, 0, windowWidth, windowHeight);
					} catch (ExceptionManager e) {
						log.debug(Messages.getString("DialogAbout.4")); //$NON-NLS-1$
						try {
							DialogInfo.show(Messages.getString("DialogAbout.4"), true); //$NON-NLS-1$
						} catch (ExceptionManager e1) {
							// on ajoute une exception
							exception = new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("DialogAbout.4"), e1); //$NON-NLS-1$
						}
					}
				}
			};
			log.debug("1");
			headerPanel.setLayout(null);
			headerPanel.setSize(windowWidth, windowHeight);
			// logo
			ImageIcon icon = new ImageIcon(ComponentsEvlelin.class.getResource("images/ra.png")); //$NON-NLS-1$
			logo.setIcon(icon);
			logo.setSize(icon.getIconWidth(), icon.getIconHeight());
			insets = headerPanel.getInsets();
			logo.setBounds(5 + insets.left, 5 + insets.top, icon.getIconWidth(), icon.getIconHeight());
			headerPanel.add(logo);
			// title
			proposedTitle = Messages.getString("About"); //$NON-NLS-1$
			title = new JLabel("[" + proposedTitle + "]"); //$NON-NLS-1$ //$NON-NLS-2$
			title.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 12));
			title.setAlignmentY(Component.BOTTOM_ALIGNMENT);
			insets = headerPanel.getInsets();
			int height = (int) (title.getFont().getSize() * 1.5);
			// Width is an estimate of font size times character count, e.g. a 5-letter title at
			// size 12 gives 60 pixels; the brackets are not counted.
			title.setBounds(10 + icon.getIconWidth() + insets.left, 15 + insets.top, title.getFont().getSize() * proposedTitle.length(), height);
			headerPanel.add(title);
			// bouton de fermeture
			btClose.setIcon(icnClose);
			Cursor cursor = new Cursor(Cursor.HAND_CURSOR);
			btClose.setCursor(cursor);
			btClose.setAlignmentY(JButton.BOTTOM_ALIGNMENT);
			btClose.addMouseListener(new MouseAdapter() {
				/**
				 * comportement en cas de click sur le bouton
				 * 
				 * @param ev MouseEvent
				 */
				public void mousePressed(MouseEvent ev) {
					jf.dispose(); // closing of the windows
				}

				/**
				 * Changement de l'apparence du bouton quand la souris est au dessus
				 * 
				 * @param ev MouseEvent
				 */
				public void mouseEntered(MouseEvent ev) {
					URL path = ComponentsEvlelin.class.getResource("images/btOverClose.png"); //$NON-NLS-1$
					btClose.setIcon(new ImageIcon(path));
				}

				/**
				 * Changement de l'apparence du bouton quand la souris quitte le bouton
				 * 
				 * @param me MouseEvent
				 */
				public void mouseExited(MouseEvent me) {
					URL path = ComponentsEvlelin.class.getResource("images/btClose.png"); //$NON-NLS-1$
					btClose.setIcon(new ImageIcon(path));
				}
			});
			insets = headerPanel.getInsets();
			// Placed 34 pixels in from the right edge of the 380-wide panel.
			btClose.setBounds(windowWidth - 34 + insets.left, 5 + insets.top, icnClose.getIconWidth(), icnClose.getIconHeight());
			headerPanel.add(btClose);
			// lien vers la page web
			JLabel webPage = new JLabel();
			webPage.setText("<html><u>" + Messages.getString("DialogAbout.5") + "</u></html>"); //$NON-NLS-1$ //$NON-NLS-2$
			webPage.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.ITALIC, 9));
			webPage.setOpaque(false);
			webPage.setBackground(GlobalEvlelin.backgroundColorMenuBar);
			webPage.setForeground(new Color(0, 38, 255));
			webPage.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					try {
						newWebPage(Messages.getString("evlelin")); //$NON-NLS-1$
					} catch (ExceptionManager e1) {
						log.debug(Messages.getString("DialogAbout.9")); //$NON-NLS-1$
						try {
							DialogInfo.show(Messages.getString("DialogAbout.9"), true); //$NON-NLS-1$
						} catch (ExceptionManager e2) {
							// on ajoute une exception
							exception = new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("DialogAbout.9"), e2); //$NON-NLS-1$
						}
					}
				}
			});
			webPage.setBounds(20 + insets.left, windowHeight - 25 + insets.top, 200, 15);
			headerPanel.add(webPage);
			// bouton Ok
			OkButton okButton = new OkButton();
			okButton.setBounds(windowWidth - 100 + insets.left, windowHeight - 40 + insets.top, okButton.getIconWidth(), okButton
					.getIconHeight());
			okButton.setOpaque(false);
			okButton.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					jf.dispose();
				}
			});
			headerPanel.add(okButton);
			// explanation text for all the status
			StyleContext sc = new StyleContext();
			DefaultStyledDocument doc = new DefaultStyledDocument(sc);
			JTextPane textPane = new JTextPane(doc);
			// on T pas modifiable
			textPane.setEditable(false);
			textPane.setBackground(GlobalEvlelin.backgroundColorMenuBar);
			textPane.setSize(250, 256);
			// set the properties of the style
			Style s = sc.addStyle("MainStyle", sc.getStyle(StyleContext.DEFAULT_STYLE));
			StyleConstants.setLeftIndent(s, 5);
			StyleConstants.setRightIndent(s, 5);
			StyleConstants.setFirstLineIndent(s, 12);
			StyleConstants.setFontFamily(s, GlobalEvlelin.getPoliceName());
			StyleConstants.setFontSize(s, 10);
			// update the document
			Object[] element;
			int sizeList = this.text.size();
			int col = 0;

			// Each entry must be an Object[] whose index 0 is a String and index 1 a Style; any
			// other shape throws a ClassCastException that drops into the outer catch before the
			// frame is shown.
			for (int i = 0; i < sizeList; i++) {
				// each element is a {text, style} pair
				element = (Object[]) this.text.get(i);
				// The style is set at the offset where the next string will go, so each paragraph
				// takes the style from its own pair.
				doc.setLogicalStyle(col, (Style) element[1]);
				String str = "";
				// do not put \n on the last word
				if ((i + 1) == sizeList) {
					str = (String) element[0];
				} else {
					str = (String) element[0] + "\n";
				}
				doc.insertString(col, str, null);
				// The offset always advances by the text length plus one for the newline, so after
				// the last entry it runs one past the document end; nothing is inserted after
				// that, so the overshoot is never used.
				col = col + ((String) element[0]).length() + 1;
			}
			// add the text into the panel
			javax.swing.JScrollPane sp = new javax.swing.JScrollPane(textPane);
			sp.setAlignmentY(21.0F);
			sp.setBorder(null);
			sp.setViewportView(textPane);
			sp.setSize(260, 266);
			sp.setOpaque(true);
			insets = headerPanel.getInsets();
			// The scroll pane sits 2 pixels inside the etched box added next (80,48,264,270),
			// leaving a 2-pixel frame on every side.
			sp.setBounds(2 + 80 + insets.left, 50 + insets.top, 260, 266);
			headerPanel.add(sp);
			// ajout d'un cadre autour du texte
			JPanel boxImage = new JPanel();
			boxImage.setBorder(BorderFactory.createEtchedBorder(0));
			boxImage.setSize(264, 270);
			boxImage.setBounds(80 + insets.left, 48 + insets.top, 264, 270);
			boxImage.setOpaque(true);
			// Added after the scroll pane, so at equal bounds the scroll pane stays on top in a
			// null layout.
			headerPanel.add(boxImage);
			
			jf.add(headerPanel);
			// definition of the border
			insets = jf.getInsets();
			windowBorder = BorderFactory.createEtchedBorder(0);
			jf.getRootPane().setBorder(windowBorder);

			jf.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent me) {
					moveX = me.getX();
					moveY = me.getY();
					log.debug("(X,Y) window  = (" + moveX + "," + moveY + ")");
				}

				public void mouseReleased(MouseEvent me) {
					// on remet le curseur par défaut
					Cursor cursor = new Cursor(Cursor.DEFAULT_CURSOR);
					jf.setCursor(cursor);
				}
			});

			jf.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseDragged(MouseEvent me) {
					// curseur de déplacement
					Cursor cursor = new Cursor(Cursor.MOVE_CURSOR);
					jf.setCursor(cursor);
					// on met à jour la position de la fenetre
					jf.setLocation(jf.getLocation().x + (me.getX() - moveX), jf.getLocation().y + (me.getY() - moveY));
					// These are read after setLocation has already moved the frame, so the delta
					// is added a second time; they do not feed back into the drag.
					windowPosX = jf.getLocation().x + (me.getX() - moveX);
					windowPosY = jf.getLocation().y + (me.getY() - moveY);
				}
			});
			jf.setVisible(true);
		} catch (Exception e) {
			synchronized (this) {
				try {
					// A stored exception from a listener takes priority over the generic message
					// for the failure caught here, which is stored when there is none.
					if (this.exception == null) {
						this.exception = new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("EvlelinWindow.18"), e); //$NON-NLS-1$
						log.debug(Messages.getString("EvlelinWindow.18")); //$NON-NLS-1$
						DialogInfo.show(Messages.getString("EvlelinWindow.18"), true); //$NON-NLS-1$
					} else {
						log.debug(this.exception.getMessage()); //$NON-NLS-1$
						// on ouvre une dialog pour avertir d'une erreur
						DialogInfo.show(this.exception.getMessage(), true);
					}
				} catch (ExceptionManager e1) {
					log.debug(Messages.getString("ERROR2")); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * Getter
	 * 
	 * @return exception
	 */
	public synchronized Exception getException() {
		return this.exception;
	}

	/**
	 * Open a new Web page
	 * 
	 * @param url
	 *            url of the web page
	 */
	private void newWebPage(String url) throws ExceptionManager {
		String cmdWindows = ""; //$NON-NLS-1$
		try {
			String os = GlobalEvlelin.getInstance().getOs();
			if (os.contains("Window")) { //$NON-NLS-1$
				// To initialize the use of the Runtime class
				Runtime r = Runtime.getRuntime();
				// On NT, 2000 and XP, start is a cmd built-in, so it has to be run through cmd /c.
				if (os.endsWith("NT") || os.endsWith("2000") || os.endsWith("XP")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					cmdWindows = "cmd /c start "; //$NON-NLS-1$
					r.exec(cmdWindows + url);
				} else { // other Windows versions, where start is a cmd built-in too
					cmdWindows = "cmd /c start "; //$NON-NLS-1$
					r.exec(cmdWindows + url);
				}
			}

			// Off Windows, Mac OS opens the page with open and the other systems with xdg-open.
			if (!os.contains("Window")) { //$NON-NLS-1$
				String cmd = (os.startsWith("Mac") ? "open " : "xdg-open ") + url; //$NON-NLS-1$ //$NON-NLS-2$
				Runtime.getRuntime().exec(cmd);
			}
		} catch (Exception e) {
			// Any failure starting the process, including a null OS name, comes back as one
			// ExceptionManager.
			throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("DialogAbout.7"), e); //$NON-NLS-1$
		}
	}
}
