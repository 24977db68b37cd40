package org.evlelin.lf.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;
import org.evlelin.lf.tools.ihm.Screen;

/**
 * Supplies the Swing look and feel, menu check icons, window icons and layout constants shared by
 * the application's frame components.
 */
public class ComponentsEvlelin implements IComponents {
	// objet pour les logs log4j
	final static Logger log = Logger.getLogger(ComponentsEvlelin.class);
	protected JLabel btClose = new JLabel();
	protected JLabel btResize = new JLabel();
	protected JLabel btMinimize = new JLabel();
	protected JLabel btMaximize = new JLabel();
	protected JLabel title;
	protected JLabel logo = new JLabel();
	protected int moveX = 0;
	protected int moveY = 0;
	protected Border windowBorder;
	/**
	 * le panel principal pour le menu d'application
	 */
	protected JPanel headerPanel;
	/**
	 * le panel pour le menu Java
	 */
	protected JPanel menuPanel;
	/**
	 * le panel pour la barre de status (footer)
	 */
	protected JPanel footerPanel;

	protected Color backgroundColorHeader = new Color(245, 233, 185);

	protected ImageIcon icnLogo;
	protected ImageIcon icnToolbar;
	protected ImageIcon icnToolbarHide;
	protected ImageIcon icnMoveWindow;
	protected ImageIcon icnMoveWindowUnselect;
	protected ImageIcon icnMoveAutoWindow;
	protected ImageIcon icnMoveAutoWindowUnselect;
	protected ImageIcon icnMaximize;
	protected String proposedTitle;
	protected ImageIcon icnMinimize;

	protected ImageIcon icnClose;

	protected int centralPanelHeight;

	protected boolean exception;

	/**
	 * Options liées à la création du JFrame de l'application
	 * 
	 * @param title
	 * @throws ExceptionManager
	 */
	public ComponentsEvlelin(String title) throws ExceptionManager {
		// Order matters: the look and feel is installed before any UIManager.put, so these
		// overrides are not replaced by the defaults the new look and feel installs.
		super();
		try {
			// le look & feeel à utiliser
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			// par défaut je considère qu'il n'y a pas d'exception
			exception = false;
			// Replaces the check mark of every JCheckBoxMenuItem created afterwards. Only
			// components that are JMenuItem may use it, because paintIcon casts to JMenuItem.
			UIManager.put("CheckBoxMenuItem.checkIcon", new Icon() {
				public void paintIcon(Component c, Graphics g, int x, int y) {
					URL checkedUrl = ComponentsEvlelin.class
							.getResource("images/ck_checked.png");
					ImageIcon icnChecked = new ImageIcon(checkedUrl);

					URL uncheckedUrl = ComponentsEvlelin.class
							.getResource("images/ck_unchecked.png");
					ImageIcon icnUnChecked = new ImageIcon(uncheckedUrl);
					Graphics2D g2 = (Graphics2D) g;
					// The origin is shifted to the icon's position and shifted back after drawing,
					// so painting done later with the same Graphics is not offset.
					g2.translate(x, y);
					ImageIcon icn = (((JMenuItem) c).getModel().isSelected()) ? icnChecked
							: icnUnChecked;
					Image img = icn.getImage();
					int decalage = 5;
					// The checked and unchecked images sit at different heights: checked is drawn
					// 2 pixels down, unchecked 5, both 3 pixels in from the left.
					if (icn == icnChecked) {
						decalage = 2;
					}
					g2.drawImage(img, 3, decalage, c);
					g2.translate(-x, -y);
				}

				// Swing reserves a 14 by 14 area for this icon whatever the images' real size.
				public int getIconWidth() {
					return 14;
				}

				public int getIconHeight() {
					return 14;
				}
			});

			// Same scheme as the checkbox icon, with one vertical offset of 0 for both states.
			UIManager.put("RadioButtonMenuItem.checkIcon", new Icon() {
				public void paintIcon(Component c, Graphics g, int x, int y) {
					URL checkedUrl = ComponentsEvlelin.class
							.getResource("images/rd_checked.png");
					ImageIcon icnChecked = new ImageIcon(checkedUrl);

					URL uncheckedUrl = ComponentsEvlelin.class
							.getResource("images/rd_unchecked.png");
					ImageIcon icnUnChecked = new ImageIcon(uncheckedUrl);

					Graphics2D g2 = (Graphics2D) g;
					g2.translate(x, y);
					ImageIcon icn = (((JMenuItem) c).getModel().isSelected()) ? icnChecked
							: icnUnChecked;
					Image img = icn.getImage();
					g2.drawImage(img, 3, 0, c);
					g2.translate(-x, -y);
				}

				public int getIconWidth() {
					return 14;
				}

				public int getIconHeight() {
					return 14;
				}
			});

			// Menus get a raised etched border.
			UIManager.put("Menu.borderPainted", new Boolean(true));
			UIManager.put("Menu.border", BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

			// On active l'AntiAliasing
			System.setProperty("awt.useSystemAAFontSettings", "on");

			// si on enregistre les préférences sur la taille de la fenêtre
			if (PreferencesManager.isSaveLocationAndSizeWindowsPref()) {
				// latest position and dimension used
				PreferencesManager.getLocationAndSizeForMainWindow();

				// on détermine s'il s'agit d'un affichage plein écran ou non
				Rectangle r = Screen.getMaxScreenToRectangle();
				// The window counts as full screen only when the saved width and height both equal
				// the maximum screen rectangle exactly; any other size leaves the flag untouched.
				double x = r.getWidth();
				double y = r.getHeight();
				if (x == PreferencesManager.getWidthFromMainWindow()
						&& y == PreferencesManager.getHeightFromMainWindow()) {
					GlobalEvlelin.getInstance().setFullScreen(true);
				}
			} else {
				// default position and & dimension set in the JFrame
				PreferencesManager.getLocationAndSizeByDefaultForMainWindow();
			}
			GlobalEvlelin.setPoliceName("verdana");
			// The title is normalised before any other use; see setTitle for the empty and long
			// cases.
			proposedTitle = setTitle(title);

			// l'image à afficher pour le menu
			URL urlLogo = ComponentsEvlelin.class
					.getResource("images/Thoth.png");
			// Each missing image only sets the flag, so all images are tried before failing once.
			if (urlLogo != null) {
				this.icnLogo = new ImageIcon(urlLogo);
			} else {
				exception = true;
			}
			// l'image à afficher pour le bouton permettant d'agrandir la fenêtre
			URL urlMaximize = ComponentsEvlelin.class
					.getResource("images/btMaximize.png");
			if (urlMaximize != null) {
				this.icnMaximize = new ImageIcon(urlMaximize);
			} else {
				exception = true;
			}
			// l'image à afficher pour le bouton permettant de réduire la fenêtre
			URL urlMinimize = ComponentsEvlelin.class
					.getResource("images/btMinimize.png");
			if (urlMinimize != null) {
				this.icnMinimize = new ImageIcon(urlMinimize);
			} else {
				exception = true;
			}

			// l'image à afficher pour la croix permettant de fermer l'app
			URL urlClose = ComponentsEvlelin.class
					.getResource("images/btClose.png");
			if (urlClose != null) {
				this.icnClose = new ImageIcon(urlClose);
			} else {
				exception = true;
			}
			// l'icone pour afficher la barre d'outils
			URL urlToolbar = ComponentsEvlelin.class
					.getResource("images/toolsmini.png");
			if (urlToolbar != null) {
				this.icnToolbar = new ImageIcon(urlToolbar);
			} else {
				exception = true;
			}
			// l'icone pour cacher la barre d'outils
			URL urlToolbarHide = ComponentsEvlelin.class
					.getResource("images/toolsmini_hide.png");
			if (urlToolbarHide != null) {
				this.icnToolbarHide = new ImageIcon(urlToolbarHide);
			} else {
				exception = true;
			}

			// l'icone pour l'auto referencement de la fenetre
			URL urlMoveAutoWindow = ComponentsEvlelin.class
					.getResource("images/moveAutoWindow.png");
			if (urlMoveAutoWindow != null) {
				this.icnMoveAutoWindow = new ImageIcon(urlMoveAutoWindow);
			} else {
				exception = true;
			}
			// l'icone pour l'auto referencement de la fenetre (non sélectionnée)
			URL urlMoveAutoWindowUnselect = ComponentsEvlelin.class
					.getResource("images/moveAutoWindow_unselect.png");
			if (urlMoveAutoWindowUnselect != null) {
				this.icnMoveAutoWindowUnselect = new ImageIcon(
						urlMoveAutoWindowUnselect);
			} else {
				exception = true;
			}
			// l'icone pour le déplacement de la fenetre
			URL urlMoveWindow = ComponentsEvlelin.class
					.getResource("images/move_window.png");
			if (urlMoveWindow != null) {
				this.icnMoveWindow = new ImageIcon(urlMoveWindow);
			} else {
				exception = true;
			}

			// l'icone pour le déplacement de la fenetre (non sélectionnée)
			URL urlMoveWindowUnselect = ComponentsEvlelin.class
					.getResource("images/move_window_unselect.png");
			if (urlMoveWindowUnselect != null) {
				this.icnMoveWindowUnselect = new ImageIcon(
						urlMoveWindowUnselect);
			} else {
				exception = true;
			}
			// si exception des icones ne sont pas correctement chargées
			if (exception) {
				// This exception is thrown inside the try, so the catch below wraps it again as a
				// FATAL ExceptionManager with message ComponentsEvlelin.4.
				throw new ExceptionManager(ExceptionsEnum.FATAL, Messages
						.getString("ComponentsEvlelin.1"), new Exception());
			}

		} catch (Exception ex) {
			// Any failure in the constructor, including an unavailable look and feel, surfaces as
			// one FATAL ExceptionManager.
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages
					.getString("ComponentsEvlelin.4"), ex);
		}

	}

	/**
	 * Draws the background image scaled to the area between header and footer. With a temporary
	 * window height of 600, the image is 600 - 55 - 20 = 525 pixels high. The file is read again
	 * on every call.
	 */
	protected void backgroundImageJPanel(Graphics g) throws ExceptionManager {

		// l'image à afficher
		URL urlImg = ComponentsEvlelin.class.getResource("images/papyrus.png");
		// A missing image gives a null URL; ImageIO.read then throws, and that error is wrapped as
		// FATAL like a read failure.
		try {
			g.drawImage(ImageIO.read(urlImg), 0, 0, GlobalEvlelin
					.getInstance().getWindowWidthTmp(), GlobalEvlelin
					.getInstance().getWindowHeightTmp()
					- headerPanelHeight - footerPanelHeight, null);
		} catch (Exception ex) {
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages
					.getString("ComponentsEvlelin.5"), ex);
		}
	}

	/**
	 * Same image as above, drawn into the rectangle given by the caller.
	 */
	protected void backgroundImageJPanel(Graphics g, int x, int y, int width,
			int height) throws ExceptionManager {

		// l'image à afficher
		URL urlImg = ComponentsEvlelin.class.getResource("images/papyrus.png");
		try {
			g.drawImage(ImageIO.read(urlImg), x, y, width, height, null);
		} catch (Exception ex) {
			throw new ExceptionManager(ExceptionsEnum.FATAL, Messages
					.getString("ComponentsEvlelin.5"), ex);
		}
	}

	public JPanel getHeaderPanel() {
		return headerPanel;
	}

	public void setHeaderPanel(JPanel headerPanel) {
		this.headerPanel = headerPanel;
	}

	public JPanel getMenuPanel() {
		return menuPanel;
	}

	public void setMenuPanel(JPanel menuPanel) {
		this.menuPanel = menuPanel;
	}

	public JPanel getFooterPanel() {
		return footerPanel;
	}

	public void setFooterPanel(JPanel footerPanel) {
		this.footerPanel = footerPanel;
	}

	/**
	 * Permet de fixer et de contrôler le titre
	 * 
	 * @return String
	 */
	private String setTitle(String title) {
		// Null or empty gives "no title". A title longer than maxSizeTitle keeps its first 41
		// characters plus "...": a 50 character title becomes 44 characters. A title of exactly 45
		// characters is kept as is.
		String result = title;
		// s'il est nul, il prend une valeur par défaut
		if (title == null || title.equals("")) {
			result = "no title";
		} else {
			// s'il est supérieur à 45
			if (title.length() > maxSizeTitle) {
				result = title.substring(0, maxSizeTitle - 4) + "...";
			}
		}
		return result;
	}

	/**
	 * classe permettant de créer une checkbox pour la liste des fichiers
	 * 
	 */
	public static class CheckBoxIcon implements Icon {
		private URL checkedUrl;
		private URL uncheckedUrl;
		private ImageIcon icnChecked;
		private ImageIcon icnUnChecked;

		public void paintIcon(Component c, Graphics g, int x, int y) {
			// The URLs and images are resolved again on every paint.
			checkedUrl = ComponentsEvlelin.class
					.getResource("images/ck_checked.png");
			uncheckedUrl = ComponentsEvlelin.class
					.getResource("images/ck_unchecked.png");

			if (checkedUrl != null && uncheckedUrl != null) {
				icnChecked = new ImageIcon(checkedUrl);
				icnUnChecked = new ImageIcon(uncheckedUrl);

				ButtonModel model = ((AbstractButton) c).getModel();
				g.translate(x, y);
				ImageIcon icn = model.isSelected() ? icnChecked : icnUnChecked;
				// The unchecked image is drawn 9 pixels down and the checked one 5, flush with the
				// left edge.
				int decalage = 9;
				if (icn == icnChecked) {
					decalage = 5;
				}
				g.drawImage(icn.getImage(), 0, decalage, c);
				g.translate(-x, -y);
			} else {
				log.debug(Messages.getString("ComponentsEvlelin.2"));
				try {
					DialogInfo
							.show(Messages.getString("ComponentsEvlelin.2"), true);
				} catch (ExceptionManager e) {
					log.debug(Messages.getString("ERROR2"));
				}
				// If either image is missing, the dialog is shown and the whole JVM exits with
				// status 1, even when the dialog itself fails.
				System.exit(1);
			}

		}

		/**
		 * Swing reserves a 20 by 20 area for this icon.
		 */
		public int getIconWidth() {
			return 20;
		}

		public int getIconHeight() {
			return 20;
		}
	}

	/**
	 * classe permettant de créer un bouton de type radio
	 * 
	 */
	public static class RadioButtonIcon implements Icon {
		private URL checkedUrl;
		private URL uncheckedUrl;
		private ImageIcon icnChecked;
		private ImageIcon icnUnChecked;

		public void paintIcon(Component c, Graphics g, int x, int y) {
			uncheckedUrl = ComponentsEvlelin.class
					.getResource("images/rd_unchecked.png");
			checkedUrl = ComponentsEvlelin.class
					.getResource("images/rd_checked.png");

			if (checkedUrl != null && uncheckedUrl != null) {
				icnChecked = new ImageIcon(checkedUrl);
				icnUnChecked = new ImageIcon(uncheckedUrl);
				ButtonModel model = ((AbstractButton) c).getModel();
				g.translate(x, y);
				ImageIcon icn = model.isSelected() ? icnChecked : icnUnChecked;
				Image img = icn.getImage();
				// Both states are drawn 4 pixels down.
				g.drawImage(img, 0, 4, c);
				g.translate(-x, -y);
			} else {
				log.debug(Messages.getString("ComponentsEvlelin.3"));
				try {
					DialogInfo
							.show(Messages.getString("ComponentsEvlelin.3"), true);
				} catch (ExceptionManager e) {
					log.debug(Messages.getString("ERROR2"));
				}
				System.exit(1);
			}
		}

		public int getIconWidth() {
			return 20;
		}

		public int getIconHeight() {
			return 20;
		}
	}

}
