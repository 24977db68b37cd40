package org.evlelin.lf.components.dialog;

import java.awt.Dialog;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.evlelin.lf.components.ComponentsEvlelin;

/**
 * This class allows to create a Zoom
 *
 */
public class Zoom {

	/**
	 * Logger
	 */
	static final Logger log = Logger.getLogger(Zoom.class);

	/**
	 * position of the dialog on the x axis
	 */
	private int posX;
	/**
	 * position of the dialog on the y axis
	 */
	private int posY;
	/**
	 * title of the dialog
	 */
	private String title;
	/**
	 * icone of the dialog
	 */
	private ImageIcon iconDialog;
	/**
	 * content of the dialog
	 */
	private JPanel content;
	/**
	 * Static list of the name of all instances of zoom
	 */
	private static ArrayList<String> instance = new ArrayList<String>();
	/**
	 * name of this instance
	 */
	private String name;

	/**
	 * Constructor
	 * 
	 * @param name
	 *            nom of the Zoom
	 * @param title
	 *            title of the Zoom
	 * @param content
	 *            JPanel containing element to show
	 */
	public Zoom(String name, String title, JPanel content) {
		// A null or empty title is kept as the empty string, so the dialog caption shows as "[]".
		if (title != null && !title.equals("")) {
			this.title = title;
		} else {
			this.title = "";
		}
		this.content = content;
		this.name = name;
		this.posX = 150;
		this.posY = 150;
		URL path = ComponentsEvlelin.class.getResource("images/zoom.png"); //$NON-NLS-1$
		this.iconDialog = new ImageIcon(path);
		// The name is registered when the object is built, not when it is shown, so
		// isAlreadyVisible is true even before show is called; duplicate names are stored twice.
		instance.add(name);
	}

	/**
	 * Show informations into a the dialog
	 */
	public void show() {
		final JFrame frame = new JFrame("");
		final JDialog dialog = new JDialog(frame, "[" + title + "]", Dialog.ModalityType.DOCUMENT_MODAL);
		dialog.setIconImage(iconDialog.getImage());
		// The window manager's close is ignored; closing runs only through the listener below,
		// which also unregisters the name.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.setLocation(posX, posY);
		dialog.setName(name);
		// An empty or null panel leaves the dialog's default content pane in place.
		if (content != null && content.getComponents().length > 0) {
			dialog.setContentPane(content);
		}
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				// The dialog name set above is what is removed; List.remove drops only the first
				// match, so one of two duplicate names remains.
				Zoom.instance.remove(evt.getComponent().getName());
				dialog.dispose();
				// the hidden owner frame is released with its dialog
				frame.dispose();
			}
		});
		dialog.pack();
		// With document modality this call blocks until the dialog is disposed.
		dialog.setVisible(true);
	}

	/**
	 * Return if this dialog is already displayed
	 * 
	 * @param info
	 *            dialog id
	 * @return true dialog is opened, false otherwise
	 */
	public static boolean isAlreadyVisible(String info) {
		boolean visible = false;
		int size = instance.size();
		// Compares with equals, so a null info throws only if the list is not empty, and a null
		// stored name throws when reached.
		for (int i = 0; i < size; i++) {
			if (instance.get(i).equals(info)) {
				visible = true;
				break;
			}
		}
		return visible;
	}

	/**
	 * Getter
	 * 
	 * @return posX
	 */
	public int getPosX() {
		return posX;
	}

	/**
	 * Setter
	 * 
	 * @param posX
	 */
	public void setPosX(int posX) {
		this.posX = posX;
	}

	/**
	 * Getter
	 * 
	 * @return posY
	 */
	public int getPosY() {
		return posY;
	}

	/**
	 * Setter
	 * 
	 * @param posY
	 */
	public void setPosY(int posY) {
		this.posY = posY;
	}

	/**
	 * Getter
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

}
