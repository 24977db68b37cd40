/*
 * Builds a floating, undecorated Swing frame used as a toolbar and keeps it registered in the
 * shared GlobalEvlelin toolbar list, which the static methods walk to show, hide or rank every
 * toolbar. run() must create the frame first, then the header, then the sections that plugin init
 * methods supply through ReflexionToolBox. Only after that does it size and place those sections,
 * add a border and enable dragging. The objs field is overwritten by each plugin lookup, and the
 * section builders read it, so each builder must run straight after its own lookup. Window size
 * and position setters must be called before run(), because initFrame reads them.
 */
package org.evlelin.lf.components;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.URL;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ReflexionToolBox;

public class EvlelinToolBar extends ComponentsEvlelin implements Runnable
{

	static final Logger log = Logger.getLogger(EvlelinToolBar.class);

	/**
	 * Fixed height given to toolBarPanel; the visible area is the scroll pane js, sized from the
	 * window height, so taller button content scrolls.
	 */
	private static final int HEIGHT_BUTTONS_PANEL = 300;

	/**
	 * Created in initFrame; every layout method and listener uses it, so none of them may run
	 * before initFrame.
	 */
	private javax.swing.JFrame jf;

	/**
	 * toolbarPanel is the toolbars panel containing button
	 */
	private JPanel toolBarPanel;

	/**
	 * Main panel containing the button selector toolBars( to switch from
	 * current toolbar, to footer menu ) it is an optional panel , should be
	 * defined in the implementation of the toolbar as plugin
	 */
	private JPanel selectorPanel;

	/**
	 * Main panel containing the status-Bar, it is an optional panel , should be
	 * defined in the implementation of the toolbar as plugin
	 */
	private JPanel footerPanel;

	/**
	 * For the following toolbars the main panel should be contained within a:
	 * javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane js;

	/**
	 * if the toolbar is complete , it means if it is composed from several
	 * panels: header + buttons (+ selector)( + footer) then the containing
	 * panel should be contained within the a scroll pane so that it cold be
	 * visualized, the parameter sizeHeight here is used in this case
	 */
	private int sizeHeight;

	/**
	 * windowWidth is the Width of the main window
	 */
	private int windowWidth;

	/**
	 * windowHeight is the height of the main window
	 */
	private int windowHeight;

	/**
	 * windowPosX is the position of the left border of the mail window in x
	 * axe.
	 */
	private int windowPosX;

	/**
	 * windowPosY is the position of the top border of the main window in the y
	 * axe.
	 */
	private int windowPosY;

	/**
	 * layout to be used to arange the toolBarPanel , by default it is set to
	 * BoxLayout
	 */
	private LayoutManager layout = null;

	/**
	 * Latest list returned by a plugin init method; each lookup in toolBarSection replaces it, and
	 * its elements are cast to JPanel by selector(), footer() and buttons().
	 */
	private java.util.List<Object> objs;

	/**
	 * Heights used in case of full toolbar , meaning header + button +
	 * selector + footer: 45 for header and 35 for footer
	 */
	private static int heightHeaderPanel = 45, heightFooterPanel = 35;

	private static final int HORIZONTAL = 0, VERTICAL = 1;

	/**
	 * Set to null when run() starts and replaced with an ExceptionManager if any step fails;
	 * callers poll it through getException.
	 */
	private ExceptionManager exception;

	/**
	 * Shared scratch value: moveComponents refreshes it from the frame, while headerPanel
	 * overwrites it with the header panel's insets.
	 */
	private Insets insets;

	private ToolBarsTypeEnum type;

	private String name;

	/**
	 * Result of toolBarSection; moveComponents places the sections only while it is 0.
	 */
	private int error;

	/**
	 * number the toolbar registered with, first toolbar 0: it names the saved preference keys
	 */
	private int number;

	/**
	 * Only stores the name and type; no frame exists until run() is called.
	 */
	public EvlelinToolBar(String name, ToolBarsTypeEnum type) throws ExceptionManager
	{

		super(name);
		this.type = type;
		this.name = name;

	}

	/**
	 * Builds the frame in a fixed order: frame, header, plugin sections, layout, border, drag
	 * listeners, then shows it. Any Exception shows a dialog and is wrapped into the exception
	 * field, and steps already done are not undone, so the frame may already be registered.
	 */
	public void run()
	{

		exception = null;

		try
		{

			initFrame();
			headerPanel();
			error = toolBarSection();
			moveComponents();
			windowBorder = BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED);
			jf.getRootPane().setBorder(windowBorder);
			draggableWindow();
			jf.setVisible(true);

		} catch (Exception e)
		{
			// Synchronized like getException, so a polling thread sees the stored exception.
			synchronized (this)
			{
				try
				{
					DialogInfo.show(Messages.getString("EvlelinToolBar.6"), true);
				} catch (ExceptionManager e1)
				{
					log.debug(Messages.getString("ERROR2"));
				}
				exception = new ExceptionManager(ExceptionsEnum.ERROR,
						Messages.getString("EvlelinToolBar.6"), e);
			}
		}
	}

	/**
	 * Shows or hides every registered toolbar frame; the list size is re-read on each pass.
	 */
	public static void showOrHideToolbars(boolean show) throws ExceptionManager
	{

		for (int i = 0; i < GlobalEvlelin.getInstance().getToolBarList().size(); i++)
		{
			JFrame jf = GlobalEvlelin.getInstance().getToolBarList().get(i).getJf();
			if (show)
			{
				jf.setVisible(true);
			} else
			{
				jf.setVisible(false);
			}
		}
	}

	/**
	 * Returns {index, side}. side is 0 when the toolbar's top lies within the main window's
	 * vertical span, and 1 when it is above or below. Side toolbars compete on horizontal distance
	 * and the rest on vertical distance, each against its own running minimum. Example: main
	 * window at (100,100) with height 500, and toolbar 0 at (0,50) gives {0,1} with distH 100.
	 * Toolbar 1 at (700,300) falls beside the window, but 600 is not below 100, so {0,1} stays. At
	 * least one toolbar must be registered, because index 0 is read without a check.
	 */
	public static int[] getTheNearestToolbarToMainWindow() throws ExceptionManager
	{
		int[] n = null;
		JFrame jf = GlobalEvlelin.getInstance().getToolBarList().get(0).getJf();
		if (jf.getLocation().y < EvlelinWindow.getInstance("").getJf().getLocation().y)
		{
			n = new int[] { 0, 1 };
		} else if (jf.getLocation().y < EvlelinWindow.getInstance("").getJf().getLocation().y
				+ EvlelinWindow.getInstance("").getJf().getHeight())
		{
			n = new int[] { 0, 0 };
		} else
		{
			n = new int[] { 0, 1 };
		}
		int distH = Math.abs(EvlelinWindow.getInstance("").getJf().getLocation().x - jf.getLocation().x);
		int distV = Math.abs(EvlelinWindow.getInstance("").getJf().getLocation().y - jf.getLocation().y);

		for (int i = 1; i < GlobalEvlelin.getInstance().getToolBarList().size(); i++)
		{
			JFrame jf2 = GlobalEvlelin.getInstance().getToolBarList().get(i).getJf();

			int distH2 = Math
					.abs(EvlelinWindow.getInstance("").getJf().getLocation().x - jf2.getLocation().x);
			int distV2 = Math
					.abs(EvlelinWindow.getInstance("").getJf().getLocation().y - jf2.getLocation().y);

			if (jf2.getLocation().y < EvlelinWindow.getInstance("").getJf().getLocation().y)
			{
				if (distV2 < distV)
				{
					n = new int[] { i, 1 };
					distV = distV2;
				}
			} else if (jf2.getLocation().y < EvlelinWindow.getInstance("").getJf().getLocation().y
					+ EvlelinWindow.getInstance("").getJf().getHeight())
			{
				if (distH2 < distH)
				{
					n = new int[] { i, 0 };
					distH = distH2;
				}
			} else
			{

				if (distV2 < distV)
				{
					n = new int[] { i, 1 };
					distV = distV2;
				}
			}
		}

		return n;
	}

	public JPanel getHeaderPanel()
	{
		return headerPanel;
	}

	public JPanel getToolBarPanel()
	{
		return toolBarPanel;
	}

	public int getNumber()
	{
		return number;
	}

	public int getWindowWidth()
	{
		return windowWidth;
	}

	public void setWindowWidth(int windowWidth)
	{
		this.windowWidth = windowWidth;
	}

	public int getWindowHeight()
	{
		return windowHeight;
	}

	public void setWindowHeight(int windowHeight)
	{
		this.windowHeight = windowHeight;
	}

	public int getWindowPosX()
	{
		return windowPosX;
	}

	public void setWindowPosX(int windowPosX)
	{
		this.windowPosX = windowPosX;
	}

	public int getWindowPosY()
	{
		return windowPosY;
	}

	public void setWindowPosY(int windowPosY)
	{
		this.windowPosY = windowPosY;
	}

	public LayoutManager getLayout()
	{
		return layout;
	}

	public void setLayout(LayoutManager layout)
	{
		this.layout = layout;
	}

	public JFrame getJf()
	{
		return jf;
	}

	public JScrollPane getJs()
	{
		return js;
	}

	/**
	 * Synchronized to pair with the block in run() that assigns the exception.
	 */
	public synchronized Exception getException()
	{
		return exception;
	}

	/**
	 * Replaces the button panel's content with the given panels, then re-lays out and repaints.
	 * Requires a non-null toolBarPanel, meaning the plugin supplied buttons during run(). The
	 * parameter shadows the objs field, which stays unchanged.
	 */
	public void update(java.util.List<JPanel> objs) throws ExceptionManager
	{
		log.debug("update : size = " + objs.size());
		toolBarPanel.removeAll();
		for (int i = 0; i < objs.size(); i++)
		{

			toolBarPanel.add(objs.get(i));

		}

		moveComponents();
		jf.repaint();
	}

	/**
	 * Stacks the sections below the header with 3-pixel gaps, shifted by the frame insets.
	 * Example: windowHeight 500 with a selector and a footer gives sizeHeight 366 from updateJS.
	 * The selector sits at 48 and the scroll pane at 96 with height 361. The footer lands at
	 * 96+364=460 and ends at 495.
	 */
	private void moveComponents() throws ExceptionManager
	{
		insets = jf.getInsets(); /* make sure the insets is always updated */
		// The header occupies the top 45 pixels and is not moved here; the first section starts 3
		// pixels below it.
		int pos = heightHeaderPanel + 3;
		if (error == 0)
		{
			if (selectorPanel != null)
			{
				selectorPanel.setBounds(0 + insets.left, pos + insets.top, windowWidth,
						heightHeaderPanel);
				pos += heightHeaderPanel + 3;
			}
			if (toolBarPanel != null)
			{
				toolBarPanel.setBounds(0 + insets.left, pos + insets.top, windowWidth,
						HEIGHT_BUTTONS_PANEL);
				// On systems whose OS name lacks "Windows", the scroll pane is drawn 22 pixels
				// narrower.
				if (!GlobalEvlelin.getInstance().getOs().contains("Windows"))
				{
					js.setBounds(0 + insets.left, pos + insets.top, windowWidth - 22,
							sizeHeight - 5);
				} else
				{
					js.setBounds(0 + insets.left, pos + insets.top, windowWidth, sizeHeight - 5);
				}
				// The advance matches the scroll pane height plus the gap deducted in updateJS.
				pos += sizeHeight - 5 + 3;

			}
			if (footerPanel != null)
			{
				footerPanel.setBounds(0 + insets.left, pos + insets.top, windowWidth, heightFooterPanel);

			}
		}
	}

	/**
	 * The frame uses a null layout, so every child is positioned by explicit bounds. Only the
	 * right and bottom edges are clamped, with a 10-pixel margin. Example: screen width 1280 with
	 * posX 1200 and width 200 moves posX to 1280-200-10=1070. A negative position is kept as is.
	 */
	private void initFrame() throws ExceptionManager
	{
		jf = new javax.swing.JFrame();
		jf.setName(name);
		jf.setUndecorated(true);
		jf.setLayout(null);

		if (windowPosX + windowWidth > (int) GlobalEvlelin.getInstance().getScreenRes()[0])
		{
			windowPosX = (int) GlobalEvlelin.getInstance().getScreenRes()[0] - windowWidth - 10;
		}

		if (windowPosY + windowHeight > (int) GlobalEvlelin.getInstance().getScreenRes()[1])
		{
			windowPosY = (int) GlobalEvlelin.getInstance().getScreenRes()[1] - windowHeight - 10;
		}

		jf.setLocation(windowPosX, windowPosY);
		Insets insets = jf.getInsets();
		// The frame is narrower than windowWidth by valueToRemoveFromWindowWidth, plus room for
		// the insets.
		jf.setSize((windowWidth - valueToRemoveFromWindowWidth) + insets.left + insets.right,
				windowHeight + insets.top + insets.bottom);

		// The number is taken before this toolbar is added to the global list.
		number = GlobalEvlelin.getInstance().getToolBarCurrentNumber();
		GlobalEvlelin.getInstance().add(this);
	}

	/**
	 * Initializes header
	 */
	private void headerPanel()
	{
		// The header uses a null layout: logo at (5,5), title next to it, and minimize and close
		// buttons placed 55 and 34 pixels in from windowWidth.
		headerPanel = new JPanel();
		headerPanel.setLayout(null);
		headerPanel.setSize(windowWidth, heightHeaderPanel);
		headerPanel.setBackground(backgroundColorHeader);

		ImageIcon myLogo = new javax.swing.ImageIcon(EvlelinToolBar.class
				.getResource("images/tools.png"));
		logo.setIcon(myLogo);
		logo.setSize(myLogo.getIconWidth(), myLogo.getIconHeight());
		insets = headerPanel.getInsets();
		logo.setBounds(5 + insets.left, 5 + insets.top, myLogo.getIconWidth(),
				myLogo.getIconHeight());

		headerPanel.add(logo);

		// The label width is the font size times the title length and its height is 1.5 times the
		// font size; at size 12 a 10-character title gives 120 by 18.
		title = new JLabel("[" + proposedTitle + "]");
		title.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 12));
		title.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		insets = headerPanel.getInsets();

		int heightLabel = (int) (title.getFont().getSize() * 1.5);
		title.setBounds(myLogo.getIconWidth() + 10 + insets.left, 15 + insets.top,
				title.getFont().getSize() * proposedTitle.length(), heightLabel);

		headerPanel.add(title);
		/**
		 * minimize button
		 */
		btMinimize.setIcon(icnMinimize);

		// One hand cursor is shared by both header buttons.
		java.awt.Cursor cursor = new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR);
		btMinimize.setCursor(cursor);
		btMinimize.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		btMinimize.setToolTipText(Messages.getString("EvlelinWindow.11"));
		btMinimize.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(java.awt.event.MouseEvent e)
			{
				jf.setState(JFrame.ICONIFIED);
			}

			public void mouseEntered(java.awt.event.MouseEvent e)
			{
				// Hover icons are reloaded from the resource on each enter and exit event.
				URL fileImage = getClass().getResource("images/btOverMinimize.png");
				btMinimize.setIcon(new ImageIcon(fileImage));
			}

			public void mouseExited(java.awt.event.MouseEvent e)
			{
				URL fileImage = getClass().getResource("images/btMinimize.png");
				btMinimize.setIcon(new ImageIcon(fileImage));
			}
		});

		btMinimize.setBounds((windowWidth - 55) + insets.left,
				8 + insets.top, icnMinimize.getIconWidth(), icnMinimize.getIconHeight());

		/**
		 * close button
		 */
		btClose.setIcon(icnClose);

		btClose.setCursor(cursor);

		btClose.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		btClose.setToolTipText(Messages.getString("EvlelinWindow.13"));
		btClose.addMouseListener(new java.awt.event.MouseAdapter()
		{

			// Removes this toolbar's entry, matched by frame identity, then disposes the frame.
			// When no toolbars remain, the toolbar flag and the move-window and auto-move controls
			// are disabled. If the global lookup throws, a dialog is shown and the application
			// exits with status 1.
			public void mousePressed(java.awt.event.MouseEvent e)
			{
				try
				{
					for (int i = 0; i < GlobalEvlelin.getInstance().getToolBarList().size(); i++)
					{
						if (GlobalEvlelin.getInstance().getToolBarList().get(i).getJf() == jf)
						{
							GlobalEvlelin.getInstance().getToolBarList().remove(i);
						}
					}
					jf.dispose();
					if (GlobalEvlelin.getInstance().getToolBarList().isEmpty())
					{
						GlobalEvlelin.getInstance().getToolbarFlag().setEnabled(false);
						GlobalEvlelin.getInstance().getMoveWindow().setEnabled(false);
						GlobalEvlelin.getInstance().getMoveAutoWindow().setEnabled(false);
					}
				} catch (ExceptionManager e1)
				{
					log.debug(e1.getMessage());
					try
					{
						DialogInfo.show(e1.getMessage(), true);
					} catch (ExceptionManager e2)
					{
						log.debug(Messages.getString("ERROR2"));
					}
					System.exit(1);

				}

			}

			public void mouseEntered(java.awt.event.MouseEvent e)
			{
				URL fileImage = getClass().getResource("images/btOverClose.png");
				btClose.setIcon(new ImageIcon(fileImage));
			}

			public void mouseExited(java.awt.event.MouseEvent e)
			{
				URL fileImage = getClass().getResource("images/btClose.png");
				btClose.setIcon(new ImageIcon(fileImage));
			}
		});

		btClose.setBounds((windowWidth - 34) + insets.left, 5 + insets.top,
				icnClose.getIconWidth(), icnClose.getIconHeight());
		headerPanel.add(btMinimize);
		headerPanel.add(btClose);

		jf.add(headerPanel);
	}

	/**
	 * Builds the selector, footer and buttons sections from the toolbar
	 * plugin
	 * 
	 * @return -1 if no section could be built, 0 otherwise
	 * @throws ExceptionManager
	 */
	private int toolBarSection() throws ExceptionManager
	{

		Object[] parameters = null;
		// Local result; run() stores it in the field that gates moveComponents.
		int error = 0;

		// BUTTONS calls only the TOOLBAR plugin method, keyed by the current toolbar counter,
		// passing the frame as a (type, value) pair. A null or empty result yields -1 and no
		// button panel.
		if (type == ToolBarsTypeEnum.BUTTONS)
		{
			java.util.Vector vec = new java.util.Vector();
			vec.add(new Object[] { javax.swing.JFrame.class, jf });
			objs = ReflexionToolBox.execInitMethodWithReturn(
					"TOOLBAR"
							+ GlobalEvlelin.getInstance().getToolBarCurrentNumber(), vec);
			if (objs != null && !objs.isEmpty())
			{
				buttons();
			} else
			{
				toolBarPanel = null;
				log.debug(Messages.getString("EvlelinToolBar.4"));
				error = -1;
			}

		}

		// Order matters: the selector and footer must exist before buttons(), because updateJS
		// deducts their heights only from panels already built. A missing selector or footer is
		// only logged.
		if (type == ToolBarsTypeEnum.COMPLETE)
		{
			java.util.Vector vec = new java.util.Vector();
			vec.add(new Object[] { javax.swing.JFrame.class, jf });
			objs = ReflexionToolBox.execInitMethodWithReturn(
					"TOOLBARS_SELECTOR"
							+ GlobalEvlelin.getInstance().getToolBarCurrentNumber(), vec);
			if (objs != null && !objs.isEmpty())
			{
				selector();
			} else
			{
				selectorPanel = null;
				log.debug(Messages.getString("EvlelinToolBar.3"));
			}
			java.util.Vector vec1 = new java.util.Vector();
			vec1.add(new Object[] { javax.swing.JFrame.class, jf });
			objs = ReflexionToolBox.execInitMethodWithReturn(
					"FOOTER"
							+ GlobalEvlelin.getInstance().getToolBarCurrentNumber(), vec1);
			if (objs != null && !objs.isEmpty())
			{
				footer();
			} else
			{
				footerPanel = null;
				log.debug(Messages.getString("EvlelinToolBar.7"));
			}
			java.util.Vector vec2 = new java.util.Vector();
			vec2.add(new Object[] { javax.swing.JFrame.class, jf });
			objs = ReflexionToolBox.execInitMethodWithReturn(
					"TOOLBAR"
							+ GlobalEvlelin.getInstance().getToolBarCurrentNumber(), vec2);
			if (objs != null && !objs.isEmpty())
			{
				buttons();
			} else
			{
				toolBarPanel = null;
				log.debug(Messages.getString("EvlelinToolBar.4"));
			}

			// A COMPLETE toolbar fails only when all three sections are missing.
			if (selectorPanel == null && toolBarPanel == null && footerPanel == null)
			{
				error = -1;
			}
			log.debug("error = " + error);
		}

		return error;
	}

	/**
	 * The selector panel has the header's height, stacks the plugin panels vertically and is added
	 * straight to the frame.
	 */
	private void selector()
	{
		selectorPanel = new JPanel();
		selectorPanel.setSize(windowWidth, heightHeaderPanel);
		selectorPanel.setLayout(new BoxLayout(selectorPanel, BoxLayout.PAGE_AXIS));
		selectorPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		selectorPanel.setBackground(GlobalEvlelin.backgroundColorMenuBar);

		for (int i = 0; i < objs.size(); i++)
		{
			JPanel temp = (JPanel) objs.get(i);
			selectorPanel.add(temp);
		}

		jf.add(selectorPanel);
	}

	/**
	 * The button panel is not added to the frame directly; updateJS wraps it in the scroll pane
	 * that is added instead. A layout given through setLayout before run() replaces the default
	 * vertical BoxLayout.
	 */
	private void buttons() throws ExceptionManager
	{
		toolBarPanel = new JPanel();
		toolBarPanel.setBackground(GlobalEvlelin.backgroundColorMenuBar);
		toolBarPanel.setSize(windowWidth - valueToRemoveFromWindowWidth, HEIGHT_BUTTONS_PANEL);
		if (layout == null)
		{
			this.layout = new BoxLayout(toolBarPanel, BoxLayout.PAGE_AXIS);
		}
		toolBarPanel.setLayout(layout);

		toolBarPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		toolBarPanel.setBackground(GlobalEvlelin.backgroundColorMenuBar);
		for (int i = 0; i < objs.size(); i++)
		{
			JPanel temp = (JPanel) objs.get(i);
			toolBarPanel.add(temp);
		}

		updateJS();
	}

	/**
	 * The footer is 35 pixels high, stacks the plugin panels vertically and is added straight to
	 * the frame.
	 */
	private void footer()
	{
		footerPanel = new JPanel();
		footerPanel.setSize(windowWidth, heightFooterPanel);
		footerPanel.setLayout(new BoxLayout(footerPanel, BoxLayout.PAGE_AXIS));
		footerPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		footerPanel.setBackground(GlobalEvlelin.backgroundColorMenuBar);
		for (int i = 0; i < objs.size(); i++)
		{
			JPanel temp = (JPanel) objs.get(i);
			footerPanel.add(temp);
		}

		jf.add(footerPanel);
	}

	/**
	 * The scroll pane height is what remains of windowHeight after the header and any selector or
	 * footer, each with a 3-pixel gap, minus 5. Example: windowHeight 400 with no selector or
	 * footer gives sizeHeight 352 and a 347-pixel pane.
	 */
	private void updateJS() throws ExceptionManager
	{
		js = new JScrollPane(toolBarPanel,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		if (!GlobalEvlelin.getInstance().getOs().contains("Windows"))
		{
			js.setBorder(null);
			log.debug("setBorder=null");
		}
		js.setAlignmentX(Component.LEFT_ALIGNMENT);

		// sizeHeight is also read by moveComponents, so this calculation and that layout must stay
		// in step.
		sizeHeight = windowHeight - heightHeaderPanel - 3;
		if (selectorPanel != null)
		{
			sizeHeight -= heightHeaderPanel + 3;
		}
		if (footerPanel != null)
		{
			sizeHeight -= heightFooterPanel + 3;
		}

		js.setSize((windowWidth - valueToRemoveFromWindowWidth), sizeHeight - 5);
		js.setVisible(true);
		jf.add(js);
	}

	/**
	 * Makes windows draggable
	 */
	private void draggableWindow()
	{

		jf.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(java.awt.event.MouseEvent e)
			{

				moveX = e.getX();
				moveY = e.getY();
				log.debug("TOOLBAR (X,Y) move window  = (" + moveX + "," + moveY + ")");
			}

			public void mouseReleased(java.awt.event.MouseEvent e)
			{
				java.awt.Cursor cursor = new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR);
				jf.setCursor(cursor);

			}
		});

		jf.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
		{
			public void mouseDragged(java.awt.event.MouseEvent e)
			{

				try
				{

					if (!GlobalEvlelin.getInstance().isFullScreen())
					{
						java.awt.Cursor cursor = new java.awt.Cursor(java.awt.Cursor.MOVE_CURSOR);
						jf.setCursor(cursor);

						int mx = e.getX() - moveX;
						int my = e.getY() - moveY;
						int mW = jf.getLocation().x + jf.getWidth();
						int mH = jf.getLocation().y + jf.getHeight();
						int dx, dy;

						// Example of the left clamp: a frame at x=20 dragged 15 pixels left would
						// reach 5, so it stops at 10.
						if (jf.getLocation().x + mx < 10)
						{
							dx = 10;
						} else
						{
							dx = jf.getLocation().x + mx;
						}

						if (jf.getLocation().y + my < 10)
						{
							dy = 10;
						} else
						{
							dy = jf.getLocation().y + my;
						}

						// Example of the right clamp: with a 1280-pixel screen, a 200-wide frame
						// at x=1070 dragged 20 pixels right would end at 1290, so it is held at
						// 1280-200-10=1070.
						if (mW + mx > (int) GlobalEvlelin.getInstance().getScreenRes()[0])
						{
							dx = (int) GlobalEvlelin.getInstance().getScreenRes()[0] - jf.getWidth() - 10;
						}

						if (mH + my > (int) GlobalEvlelin.getInstance().getScreenRes()[1])
						{
							dy = (int) GlobalEvlelin.getInstance().getScreenRes()[1] - jf.getHeight() - 10;
						}

						jf.setLocation(dx, dy);
						windowPosX = dx;
						windowPosY = dy;

					}
				} catch (ExceptionManager e1)
				{
					log.debug(e1.getMessage());
					try
					{
						DialogInfo.show(e1.getMessage(), true);
					} catch (ExceptionManager e2)
					{
						log.debug(Messages.getString("ERROR2"));
					}
					// A failing global lookup during a drag ends the application with status 1
					// after showing the message.
					System.exit(1);
				}

			}
		});
	}

}
