package org.evlelin.lf.components;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.dialog.DialogAbout;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.components.dialog.DialogSaveBeforeExit;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.ReflexionToolBox;
import org.evlelin.lf.tools.ihm.MoveAutoToolbars;
import org.evlelin.lf.tools.ihm.Screen;

/**
 * Evlelin window gui.
 */
public class EvlelinWindow extends ComponentsEvlelin implements Runnable 
{
	/** Logger. */
	final static Logger log = Logger.getLogger(EvlelinWindow.class);

	/** Exception evlelin's type. */
	private ExceptionManager exception;

	/** Evlelin's window. */
	private JFrame jf;

	/** Evlelin's tabbed pane. */
	private JTabbedPane tabbedPane;

	/** Window's content. List (JTabbedPane, ArrayList(CJPanel)). */
	private List<Object> windowContentObjs;

	/** Label about. */
	private Label about;

	/** Length About label. */
	private int lgAbout;

	/** Label toolbar Flag. */
	private JLabel toolbarFlag;

	/** Label to move window. */
	private JLabel moveWindow;

	/** Label to auto move toolbars in the window. */
	private JLabel moveAutoWindow;

	/** Instance of EvlelinWindow. */
	private static EvlelinWindow instance = null;

	/** Icon save history. */
	private HashMap iconHistory = new HashMap();

	/**
	 * Constructor to EvlelinWindow a thread.
	 * 
	 * @param name
	 *            thread's name.
	 * 
	 * @exception ExceptionManager
	 * 
	 */
	private EvlelinWindow(String name) throws ExceptionManager 
	{
		super(name);
	}

	/**
	 * Get instance to EvlelinWindow.
	 * 
	 * @param name
	 *            thread's name.
	 *            
	 * @return instance to EvlelinWindow.
	 * 
	 * @exception ExceptionManager
	 * 
	 */
	public static EvlelinWindow getInstance(String name) throws ExceptionManager
	{
		// This lazy singleton is not synchronized, so the first call must happen on a single
		// thread for only one instance to exist.
		if(null==instance)
		{		
			instance = new EvlelinWindow(name);
		}

		return instance;
	}

	/**
	 * Run a thread window.
	 */
	public void run() 
	{
		// Errors from window construction are stored in exception, not thrown, because run()
		// cannot throw. Callers poll getException after the thread ends.
		exception = null;

		try 
		{
			jf = new JFrame();
			jf.setName("EvlelinWindow");
			jf.setUndecorated(true);
			jf.setLayout(null);	

			/** First evlelin's window size position. */
			if (GlobalEvlelin.getInstance().getPosX()+GlobalEvlelin.getInstance().getWindowWidth() > 
			(int)GlobalEvlelin.getInstance().getScreenRes()[0]) 
				GlobalEvlelin.getInstance().setPosX((int)GlobalEvlelin.getInstance().getScreenRes()[0]-
					GlobalEvlelin.getInstance().getWindowWidth()-10);

			if (GlobalEvlelin.getInstance().getPosY()+GlobalEvlelin.getInstance().getWindowHeight() > 
			(int)GlobalEvlelin.getInstance().getScreenRes()[1]) 
				GlobalEvlelin.getInstance().setPosY((int)GlobalEvlelin.getInstance().getScreenRes()[1]-
					GlobalEvlelin.getInstance().getWindowHeight()-10);

			jf.setLocation(GlobalEvlelin.getInstance().getPosX(),GlobalEvlelin.getInstance().getPosY());

			/** Borders. */
			Insets insJF = jf.getInsets();
			// The frame is undecorated, so the insets are normally zero. Adding them keeps the
			// content area at the configured width and height either way.
			jf.setSize
			(GlobalEvlelin.getInstance().getWindowWidth()+insJF.left+insJF.right,
					GlobalEvlelin.getInstance().getWindowHeight()+insJF.top+insJF.bottom);

			/** Header panel. */
			headerPanel = new JPanel();
			headerPanel.setLayout(null);
			headerPanel.setSize(GlobalEvlelin.getInstance().getWindowWidth(),headerPanelHeight);
			headerPanel.setBackground(backgroundColorHeader);

			/** Add logo. */
			logo.setIcon(icnLogo);
			logo.setSize(icnLogo.getIconWidth(), icnLogo.getIconHeight());

			Insets insHeader = headerPanel.getInsets();
			logo.setBounds(5+insHeader.left, 5+insHeader.top, 
					icnLogo.getIconWidth(), icnLogo.getIconHeight());

			headerPanel.add(logo);

			/** Add title. */
			title = new JLabel();

			// titleTmp is used only to estimate the label width: font size times character count.
			// Its text is close to, not equal to, the displayed HTML.
			String titleTmp = proposedTitle
			+"]"+" -------- "
			+Messages.getString("EvlelinWindow.8")
			+System.getProperty("user.name");

			title.setText
			("<html>"
					+"["+proposedTitle
					+"]"+" -------- "
					+Messages.getString("EvlelinWindow.8")+" "
					+"<u>"+System.getProperty("user.name")+"</u>"
					+"</html>");

			title.setFont(new Font(GlobalEvlelin.getPoliceName(),Font.PLAIN, 12));
			title.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);

			Insets insTitle = headerPanel.getInsets();
			// The label height is 1.5 times the font size, e.g. 18 for size 12.
			int heightLabel = (int)(title.getFont().getSize()*1.5);

			title.setBounds
			(icnLogo.getIconWidth()+10+insTitle.left,15+insTitle.top,
					title.getFont().getSize()*titleTmp.length(),heightLabel);

			headerPanel.add(title);

			/** Add button minimize. **/
			btMinimize.setIcon(icnMinimize);
			Cursor cursorHand = new Cursor(Cursor.HAND_CURSOR);
			btMinimize.setCursor(cursorHand);
			btMinimize.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);
			btMinimize.setToolTipText(Messages.getString("EvlelinWindow.11"));

			btMinimize.addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent event)
				{
					jf.setState(jf.ICONIFIED);	
				}
				public void mouseEntered(MouseEvent event)
				{
					java.net.URL url = getClass().getResource("images/btOverMinimize.png");
					btMinimize.setIcon(new ImageIcon(url));
				}
				public void mouseExited(MouseEvent event)
				{
					java.net.URL url = getClass().getResource("images/btMinimize.png");
					btMinimize.setIcon(new ImageIcon(url));
				}
			});

			Insets insBt = headerPanel.getInsets();
			// The three header buttons are placed at fixed offsets from the right edge (62, 40,
			// 19). updateComponents must use the same offsets.
			btMinimize.setBounds(GlobalEvlelin.getInstance().getWindowWidth()-62+insBt.left,8+insBt.top,
					icnMinimize.getIconWidth(), icnMinimize.getIconHeight());

			/** Add button maximize. **/
			btMaximize.setIcon(icnMaximize);
			btMaximize.setCursor(cursorHand);
			btMaximize.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);
			btMaximize.setToolTipText(Messages.getString("EvlelinWindow.12"));

			btMaximize.addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent event)
				{
					try
					{
						if (!GlobalEvlelin.getInstance().isFullScreen())
						{
							Rectangle maxScreen = Screen.getMaxScreenToRectangle();
							jf.setBounds(maxScreen);

							GlobalEvlelin.getInstance().setFullScreen(true);

							/** Update header, content and footer. */
							updateComponents(jf.getBounds().width,jf.getBounds().height);
						}
						else
						{
							jf.setLocation(GlobalEvlelin.getInstance().getPosX(),
									GlobalEvlelin.getInstance().getPosY());

							/** Borders. */
							Insets insJF = jf.getInsets();
							jf.setSize
							(GlobalEvlelin.getInstance().getWindowWidth()+insJF.left+insJF.right,
									GlobalEvlelin.getInstance().getWindowHeight()+insJF.top+insJF.bottom);

							GlobalEvlelin.getInstance().setFullScreen(false);

							updateComponents(GlobalEvlelin.getInstance().getWindowWidth(),
									GlobalEvlelin.getInstance().getWindowHeight());
						}
					}
					catch (ExceptionManager e)
					{
						log.debug(e.getMessage());

						try
						{
							DialogInfo.show(e.getMessage(),true);
						}
						catch (ExceptionManager e1)
						{
							log.debug(Messages.getString("ERROR2"));
						}						

						System.exit(1);
					}
				}
				public void mouseEntered(MouseEvent event)
				{
					java.net.URL url = getClass().getResource("images/btOverMaximize.png");
					btMaximize.setIcon(new ImageIcon(url));
				}
				public void mouseExited(MouseEvent event)
				{
					java.net.URL url = getClass().getResource("images/btMaximize.png");
					btMaximize.setIcon(new ImageIcon(url));
				}
			});

			btMaximize.setBounds(GlobalEvlelin.getInstance().getWindowWidth()-40+insBt.left,8+insBt.top,
					icnMaximize.getIconWidth(), icnMaximize.getIconHeight());

			/** Add button close. **/
			btClose.setIcon(icnClose);
			btClose.setCursor(cursorHand);
			btClose.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);
			btClose.setToolTipText(Messages.getString("EvlelinWindow.13"));

			btClose.addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent event)
				{
					try
					{
						/** Save before exit. */
						if (GlobalEvlelin.getInstance().isSaveBeforeExit())
						{
//							Save code before exit.
							Object reply = DialogSaveBeforeExit.show();

							// A dialog closed without a choice returns UNINITIALIZED_VALUE. The
							// value is cast to Integer only when it differs, and YES_OPTION is
							// the first option.
							if (reply!=JOptionPane.UNINITIALIZED_VALUE 
									&& (Integer)reply==JOptionPane.YES_OPTION)
							{
								log.debug("save before exit");
								ReflexionToolBox.execInitMethod("SAVE_BEFORE_EXIT");
							}
						}

						System.exit(0); /** Close application Evlelin. */
					}
					catch (ExceptionManager e)
					{
						log.debug(e.getMessage());

						try
						{
							DialogInfo.show(e.getMessage(),true);
						}
						catch (ExceptionManager e1)
						{
							log.debug(Messages.getString("ERROR2"));
						}						

						System.exit(1);
					}
				}
				public void mouseEntered(MouseEvent event)
				{
					java.net.URL url = getClass().getResource("images/btOverClose.png");
					btClose.setIcon(new ImageIcon(url));
				}
				public void mouseExited(MouseEvent event)
				{
					java.net.URL url = getClass().getResource("images/btClose.png");
					btClose.setIcon(new ImageIcon(url));
				}
			});

			btClose.setBounds(GlobalEvlelin.getInstance().getWindowWidth()-19+insBt.left,5+insBt.top,
					icnClose.getIconWidth(), icnClose.getIconHeight());

			headerPanel.add(btMinimize);
			headerPanel.add(btMaximize);
			headerPanel.add(btClose);

			/** Header to the panel. */
			jf.add(headerPanel);

			/** Menu's panel. */
			menuPanel = new JPanel()
			{
				protected void paintComponent(Graphics g)
				{
					super.paintComponent(g);								
					try
					{
						backgroundImageJPanel(g);
					}
					catch (ExceptionManager e)
					{
						log.debug(Messages.getString("EvlelinWindow.6"));

						try
						{
							DialogInfo.show(Messages.getString("EvlelinWindow.6"),true);
						}
						catch (ExceptionManager e1)
						{
							// A failure while painting cannot be thrown from paintComponent, so it
							// is kept in exception for getException.
							exception = new ExceptionManager
							(ExceptionsEnum.ERROR,Messages.getString("EvlelinWindow.6"),e1);
						}
					}
				}
			};

			int lgMenuPanel = GlobalEvlelin.getInstance().getWindowWidth()-valueToRemoveFromWindowWidth;
			menuPanel.setSize(lgMenuPanel,menuPanelHeight);
			menuPanel.setLayout(null);

			/**
			 * Add menu bar.
			 */
			JMenuBar menuBar = new JMenuBar();
			menuBar.setFont(new Font(GlobalEvlelin.getPoliceName(),Font.PLAIN, GlobalEvlelin.getMinSizeFont()));

			/** If function MENU_BAR has initialized the menu, add menu. */
			int rMenuBar = ReflexionToolBox.execInitMethodForJMenu("MENU_BAR");
			
			if (rMenuBar == 0)
			{
				int sizeMenu = GlobalEvlelin.getInstance().getMenu().size();

				log.debug("JMenu = "+sizeMenu);
				if (sizeMenu>0)
				{
					int lenghtJMenuBar = 0;
					for (int index=0; index<sizeMenu; index++)
					{
						Object[] menu = GlobalEvlelin.getInstance().getMenu().get(index);
						
						menuBar.add((JMenu) menu[0]);
						// menu[1] holds a character count for each menu. It is turned to text and
						// parsed, so a non-numeric value throws NumberFormatException.
						lenghtJMenuBar += Integer.parseInt(menu[1]+"");
					}

					/** Size JMenuBar. */
					lenghtJMenuBar = lenghtJMenuBar*(GlobalEvlelin.getMinSizeFont()/2)+lenghtJMenuBar+(sizeMenu*4);
					// Over the limit, the width is set to lgMenuPanel-60.
					if (lenghtJMenuBar>(lgMenuPanel-60)) lenghtJMenuBar = lgMenuPanel-60;
					
					Insets insMenuPanel = headerPanel.getInsets();
					menuBar.setBounds(5+insMenuPanel.left, insMenuPanel.top, lenghtJMenuBar, menuPanelHeight);

					menuPanel.add(menuBar);
				}
			}

			/**
			 * Add toolsbox flag.
			 * **/
			if (!GlobalEvlelin.getInstance().getToolBarList().isEmpty())
			{
				toolbarFlag = new JLabel();
				toolbarFlag.setToolTipText(Messages.getString("EvlelinWindow.9"));

				Insets insMenuPanel = menuPanel.getInsets();
				if (GlobalEvlelin.getInstance().isFullScreen())
				{
					toolbarFlag.setIcon(icnToolbarHide);
					toolbarFlag.setSize(icnToolbarHide.getIconWidth(), icnToolbarHide.getIconHeight());
					/** Hide toolbox. */
					EvlelinToolBar.showOrHideToolbars(false);
					toolbarFlag.setBounds(lgMenuPanel-40+insMenuPanel.left, insMenuPanel.top, 
							icnToolbarHide.getIconWidth(), 25);
				}
				else 
				{
					toolbarFlag.setIcon(icnToolbar);
					toolbarFlag.setSize(icnToolbar.getIconWidth(), icnToolbar.getIconHeight());
					toolbarFlag.setBounds(lgMenuPanel-40+insMenuPanel.left, insMenuPanel.top, 
							icnToolbar.getIconWidth(), 25);
				}
				// iconHistory keeps the real state icon for each label, because hover handlers
				// overwrite the shown icon.
				iconHistory.put("toolbarFlag", toolbarFlag.getIcon());

				toolbarFlag.addMouseListener(new MouseAdapter()
				{
					public void mousePressed(MouseEvent event)
					{
						try
						{
							iconToolbar();    
						}
						catch (ExceptionManager e)
						{
							log.debug(e.getMessage());

							try
							{
								DialogInfo.show(e.getMessage(),true);
							}
							catch (ExceptionManager e1)
							{							
								System.exit(1);
							}						
						}
					}
					public void mouseEntered(MouseEvent event)
					{
						java.net.URL url = getClass().getResource("images/toolsmini_over.png");
						toolbarFlag.setIcon(new ImageIcon(url));
					}
					public void mouseExited(MouseEvent event)
					{
						toolbarFlag.setIcon((Icon)iconHistory.get("toolbarFlag"));
					}
				});

				GlobalEvlelin.getInstance().setToolbarFlag(toolbarFlag);

				menuPanel.add(toolbarFlag);

				/**
				 * Add move window.
				 * **/
				moveWindow = new JLabel();
				moveWindow.setToolTipText(Messages.getString("EvlelinWindow.10"));
				moveWindow.setIcon(icnMoveWindow);
				iconHistory.put("moveWindow", moveWindow.getIcon());
				moveWindow.setSize(icnMoveWindow.getIconWidth(), icnMoveWindow.getIconHeight());

				Insets insMoveWindow = menuPanel.getInsets();
				moveWindow.setBounds(lgMenuPanel-85+insMoveWindow.left, insMoveWindow.top, 
						icnMoveWindow.getIconWidth(), 25);

				moveWindow.addMouseListener(new MouseAdapter()
				{
					public void mousePressed(MouseEvent event)
					{
						iconMoveWindow();
					}
					public void mouseEntered(MouseEvent event)
					{
						java.net.URL url = getClass().getResource("images/move_window_over.png");
						moveWindow.setIcon(new ImageIcon(url));
					}
					public void mouseExited(MouseEvent event)
					{
						moveWindow.setIcon((Icon)iconHistory.get("moveWindow"));
					}
				});

				GlobalEvlelin.getInstance().setMoveWindow(moveWindow);

				menuPanel.add(moveWindow);

				/**
				 * Add auto move window.
				 * **/
				moveAutoWindow = new JLabel();
				moveAutoWindow.setToolTipText(Messages.getString("EvlelinWindow.14"));
				moveAutoWindow.setIcon(icnMoveAutoWindowUnselect);
				iconHistory.put("moveAutoWindow", moveAutoWindow.getIcon());
				moveAutoWindow.setSize(icnMoveAutoWindow.getIconWidth(), icnMoveAutoWindow.getIconHeight());

				Insets insMoveAutoWindow = menuPanel.getInsets();
				moveAutoWindow.setBounds(lgMenuPanel-130+insMoveAutoWindow.left, insMoveAutoWindow.top,
						icnMoveAutoWindow.getIconWidth(), 25);

				moveAutoWindow.addMouseListener(new MouseAdapter()
				{
					public void mousePressed(MouseEvent event)
					{
						moveAutoWindows();
					}
					public void mouseEntered(MouseEvent event)
					{
						moveAutoWindow.setIcon(icnMoveAutoWindow);
					}
					public void mouseExited(MouseEvent event)
					{
						moveAutoWindow.setIcon((Icon)iconHistory.get("moveAutoWindow"));
					}
				});

				GlobalEvlelin.getInstance().setMoveAutoWindow(moveAutoWindow);

				menuPanel.add(moveAutoWindow);
			}

			/** Menu to the panel. */
			jf.add(menuPanel);

			/** Center panel. */
			JPanel centerPanel = new JPanel();
			centerPanel.setLayout(null);

			/** Height menu and tool box. */
			if (rMenuBar==0) centralPanelHeight = 105;
			else centralPanelHeight = 77;

			centerPanel.setSize(GlobalEvlelin.getInstance().getWindowWidth(),
					(GlobalEvlelin.getInstance().getWindowHeight()-centralPanelHeight));

			/** Save center panel with Global Evlelin. */
			GlobalEvlelin.getInstance().setCentralPanel(centerPanel);

			/** Get the window content and put its tabbed pane into the center panel. */
			Vector arg = new Vector();
			arg.add(new Object[]{JFrame.class,jf});
			arg.add(new Object[]{Dimension.class,new Dimension(centerPanel.getWidth(),centerPanel.getHeight())});

			// WINDOW_CONTENT is expected to return a list whose first element is a JTabbedPane and
			// whose second is the list of CJPanel. Anything else leaves no tabbed pane.
			windowContentObjs = ReflexionToolBox.execInitMethodWithReturn("WINDOW_CONTENT",arg);

			tabbedPane = null;
			if (windowContentObjs!=null && !windowContentObjs.isEmpty()
					&& windowContentObjs.get(0) instanceof JTabbedPane)
			{
				tabbedPane = (JTabbedPane)windowContentObjs.get(0);

				/** Tabbed Pane to the center panel. **/
				centerPanel.add(tabbedPane);

				Insets insCenterPanel = centerPanel.getInsets();
				tabbedPane.setBounds
				(5+insCenterPanel.left, 5+insCenterPanel.top,  
						GlobalEvlelin.getInstance().getWindowWidth()-14, 
						GlobalEvlelin.getInstance().getWindowHeight()-centralPanelHeight-10);
			}

			/** Panel JPanel to the panel JFrame. */
			jf.add(centerPanel);

			/** Set footer's panel. */
			footerPanel = new JPanel();
			footerPanel.setLayout(null);
			// The footer color is also written into backgroundColorHeader, replacing the value the
			// header panel read earlier.
			backgroundColorHeader = new Color(245,233,185);
			footerPanel.setBackground(backgroundColorHeader);

			/** Add about. */
			about = new Label(Messages.getString("About"));
			about.setFont(new Font(GlobalEvlelin.getPoliceName(),Font.PLAIN, 10));
			about.setBackground(GlobalEvlelin.backgroundColorJMenu);

			about.addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent event)
				{
					try
					{	
						/** Exec init to about. **/
						List objs = ReflexionToolBox.execInitMethodWithReturn("ABOUT");

						SwingUtilities.invokeLater(new DialogAbout(objs));
					}
					catch (ExceptionManager e)
					{
						log.debug(e.getMessage());

						try
						{
							DialogInfo.show(e.getMessage(),true);
						}
						catch (ExceptionManager e1)
						{
							log.debug(Messages.getString("ERROR2"));
						}						

						System.exit(1);
					}
				}
			});

			/** Resize's button. **/
			btResize.setIcon(new ImageIcon(EvlelinWindow.class.getResource("images/btResize.png")));
			Cursor cResize = new Cursor(Cursor.SE_RESIZE_CURSOR);
			btResize.setCursor(cResize);

			btResize.addMouseListener(new MouseAdapter() 
			{
				public void mouseReleased(MouseEvent event)
				{
					try
					{
						repaint(event); /** Redo new jf. */		
					}
					catch (ExceptionManager e)
					{
						log.debug(e.getMessage());

						try
						{
							DialogInfo.show(e.getMessage(),true);
						}
						catch (ExceptionManager e1)
						{
							log.debug(Messages.getString("ERROR2"));
						}						

						System.exit(1);
					}
				}
			});	

			/** Into the footer's panel. */
			Insets footInsets = footerPanel.getInsets();

			// The about label width is estimated at 5 pixels per character.
			lgAbout = Messages.getString("About").length();
			about.setBounds(10+footInsets.left, 2+footInsets.top, lgAbout*5, 12);
			footerPanel.add(about);

			/** Add resize's button to footer's panel. **/
			btResize.setBounds(GlobalEvlelin.getInstance().getWindowWidth()-20+footInsets.left, 
					footInsets.top, 20, 20);
			footerPanel.add(btResize);

			/** Footer's panel with JFrame's panel. */
			jf.add(footerPanel);	     

			/** Border's and return panels. */
			Insets insJFrame = jf.getInsets();
			footerPanel.setBounds(0+insJFrame.left,
					GlobalEvlelin.getInstance().getWindowHeight()-footerPanelHeight+insJFrame.top,
					GlobalEvlelin.getInstance().getWindowWidth(), footerPanelHeight);

			menuPanel.setBounds(5+insJFrame.left, posMenuPanel+insJFrame.top, 
					GlobalEvlelin.getInstance().getWindowWidth()-valueToRemoveFromWindowWidth, menuPanelHeight);

			centerPanel.setBounds(0+insJFrame.left, posCentralPanel+insJFrame.top,
					GlobalEvlelin.getInstance().getWindowWidth(),
					(GlobalEvlelin.getInstance().getWindowHeight()-centralPanelHeight));

			/** Border's panel. */
			windowBorder = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
			jf.getRootPane().setBorder(windowBorder);

			jf.addMouseListener
			(
					new MouseAdapter()
					{
						public void mousePressed(MouseEvent event)
						{		 
							// The press point is kept relative to the frame. Each drag event then
							// gives the offset to move by.
							moveX = event.getX();
							moveY = event.getY();
							log.debug("(X,Y) window = ("+moveX+","+moveY+")");
						}
						public void mouseReleased(MouseEvent e)
						{	
							Cursor cursorEndDrag = new Cursor(Cursor.DEFAULT_CURSOR);
							jf.setCursor(cursorEndDrag);
						}
					}
			);

			jf.addMouseMotionListener
			(
					new MouseMotionAdapter()
					{
						public void mouseDragged(MouseEvent event)
						{
							// In full screen a drag does not move the window. It only shows the
							// toolbars again if the flag icon is in its "shown" state.
							try
							{
								/** If full screen, the cursor don't moved window. */
								if (!GlobalEvlelin.getInstance().isFullScreen())
								{
									Cursor cursorDefaultMouse = new Cursor(Cursor.MOVE_CURSOR);
									jf.setCursor(cursorDefaultMouse);

									/** If toolbars exist and moving them is enabled, move window with toolbars. */
									if (moveWindow!=null && moveWindow.getIcon()==icnMoveWindow)
									{
										/** Main window is before toolbars in X and Y. */ 
										if (isMainWindowHasMinValues(jf.getLocation().x,jf.getLocation().y))
										{
											setMainWindowLBeforeToolbarsL((event.getX()-moveX),(event.getY()-moveY));
										}
										/** Main window is after toolbars in X or Y. */ 
										else
										{
											setToolbarsLBeforeMainWindowL((event.getX()-moveX),(event.getY()-moveY));							
										}
									}
									else
									{
										/** Point X,Y. */
										int x = (event.getX()-moveX);
										int y = (event.getY()-moveY);			

										/** Bottom X,Y. */
										int lxTo = jf.getLocation().x + jf.getWidth();
										int lyTo = jf.getLocation().y + jf.getHeight();

										/** Main point X,Y. */
										int lxFrom = (jf.getLocation().x+x<10) ? 10 : jf.getLocation().x+x;
										int lyFrom = (jf.getLocation().y+y<10) ? 10 : jf.getLocation().y+y;

										/** Keep the window inside the screen. */
										if (lxTo+x > (int)GlobalEvlelin.getInstance().getScreenRes()[0]) 
											lxFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[0]-
											(jf.getWidth()+10);

										if (lyTo+y > (int)GlobalEvlelin.getInstance().getScreenRes()[1])
											lyFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[1]-
											(jf.getHeight()+10);

										/** Window move to the position X,Y. */
										jf.setLocation(lxFrom,lyFrom);										
									}
								}
								else
								{
									if (toolbarFlag!=null && toolbarFlag.getIcon()==icnToolbar)
									{
										/** Show toolbox. */
										EvlelinToolBar.showOrHideToolbars(true);
									}
								}			
							}
							catch (ExceptionManager e)
							{
								log.debug(e.getMessage());

								try
								{
									DialogInfo.show(e.getMessage(),true);
								}
								catch (ExceptionManager e1)
								{
									log.debug(Messages.getString("ERROR2"));
								}						

								System.exit(1);
							}
						}
					}
			);		

			jf.setVisible(true);
		}
		catch(Exception e)
		{
			// The lock matches the synchronized getException, so the stored exception is seen by
			// the thread that reads it.
			synchronized (this) 
			{
				try
				{
					DialogInfo.show(Messages.getString("EvlelinWindow.19"),true);
				}
				catch (ExceptionManager e1)
				{
					log.debug(Messages.getString("ERROR2"));
				}		

				/** Pass the exception from JFrame. */
				exception = new ExceptionManager(ExceptionsEnum.ERROR,Messages.getString("EvlelinWindow.19"),e);
			}
		}
	}	

	/**
	 * Get JFrame's window.
	 * 
	 * @return JFrame's.
	 */
	public JFrame getJf()
	{
		return jf;
	}

	/**
	 * Get exception's JFrame's.
	 * 
	 * @return exception evlelin manager's.
	 */
	public synchronized Exception getException()
	{
		return exception;
	}

	/**
	 * Test if main window has minimum X and Y windows values.
	 * 
	 * @param x main window's.
	 * @param y main window's.
	 * @return true yes and false otherwise.
	 * 
	 * @exception ExceptionManager
	 */
	private boolean isMainWindowHasMinValues(int x, int y) throws ExceptionManager
	{
		boolean result = true;

		if (GlobalEvlelin.getInstance().getToolBarList().isEmpty())
		{
			return result;
		}

		int[] minXY = getMinToolbars();

		// False as soon as any toolbar is left of or above the main window on either axis.
		if (minXY[0]<x || minXY[1]<y)
		{
			result = false;
		}

		return result;
	}

	/**
	 * Get max X value from main window with toolbars.
	 * 
	 * @param x main window's.
	 * @return max value's.
	 * 
	 * @exception ExceptionManager
	 */
	private int getMaxXValue(int x) throws ExceptionManager
	{
		int maxX = x+jf.getWidth();

		if (GlobalEvlelin.getInstance().getToolBarList().isEmpty())
		{
			return maxX;
		}

		int[] maxXY = getMaxToolbars();

		if (maxXY[0]>maxX)
		{
			maxX = maxXY[0];
		}

		return maxX;
	}

	/**
	 * Get max Y value from main window with toolbars.
	 * 
	 * @param y main window's.
	 * @return max value's.
	 * 
	 * @exception ExceptionManager
	 */
	private int getMaxYValue(int y) throws ExceptionManager
	{
		int maxY = y+jf.getHeight();

		if (GlobalEvlelin.getInstance().getToolBarList().isEmpty())
		{
			return maxY;
		}

		int[] maxXY = getMaxToolbars();

		if (maxXY[1]>maxY)
		{
			maxY = maxXY[1];
		}

		return maxY;
	}    

	/**
	 * Test that if one of windows, main or toolbars, with X or Y equals 10, 
	 * then return true and false otherwise.
	 * 
	 * @param dx from MouseEvent.
	 * @param dy from MouseEvent.
	 * @return true or false.
	 * 
	 * @exception ExceptionManager
	 */
	private boolean isOneWindowEqual10(int dx, int dy) throws ExceptionManager
	{
		boolean result = false;

		// The main window counts as pinned when it sits exactly at 10 and the drag goes further in
		// that direction. Positions of 9 or less are not caught here.
		if (jf.getLocation().x==10 && dx<0) return true;
		if (jf.getLocation().y==10 && dy<0) return true;

		for (int index=0; index<GlobalEvlelin.getInstance().getToolBarList().size(); index++)
		{
			JFrame jfToolbar = GlobalEvlelin.getInstance().getToolBarList().get(index).getJf();

			if (jfToolbar.getLocation().x==10 && dx<0) 
			{
				result = true;
				break;
			}
			if (jfToolbar.getLocation().y==10 && dy<0) 
			{
				result = true;
				break;
			}	
		}

		return result;
	}

	/**
	 * Move windows.
	 * 
	 * @param dx from MouseEvent.
	 * @param dy from MouseEvent.
	 * 
	 * @exception ExceptionManager
	 */
	private void setToolbarsLBeforeMainWindowL(int dx, int dy) throws ExceptionManager
	{
		int lxMainWindow = jf.getLocation().x;
		int lyMainWindow = jf.getLocation().y;
		int[] distanceDxToolbars = null;
		int[] distanceDyToolbars = null;                                                                

		int maxValueX = getMaxXValue(lxMainWindow);
		int maxValueY = getMaxYValue(lyMainWindow);

		/** Move toolbars. */
		if (moveWindow.getIcon()==icnMoveWindow)
		{
			/**
			 * Exception if X=10 or Y=10 for main window or toolbar
			 * and just before to set toolbars. All toolbars move to the mouse XY for main window.
			 * */
			if (isOneWindowEqual10(dx,dy)) return;
			// A single drag step is limited to 10 pixels left or up, so windows reach the X=10 or
			// Y=10 stop gradually instead of jumping past it.
			if (dx<-10) dx = -10;
			if (dy<-10) dy = -10;
			// The step is shortened so that the leftmost and the topmost window stop at 10 and the
			// whole group moves by the same amount.
			int[] minXY = getMinToolbars();
			if (Math.min(minXY[0],lxMainWindow)+dx<10) dx = 10-Math.min(minXY[0],lxMainWindow);
			if (Math.min(minXY[1],lyMainWindow)+dy<10) dy = 10-Math.min(minXY[1],lyMainWindow);

			/** Init distances toolbars to main window. */
			distanceDxToolbars = new int[GlobalEvlelin.getInstance().getToolBarList().size()];
			distanceDyToolbars = new int[GlobalEvlelin.getInstance().getToolBarList().size()];

			for (int index=0; index<GlobalEvlelin.getInstance().getToolBarList().size(); index++)
			{
				/** Exception if X or Y of the previous toolbar is less than 10. */
				if (index>0 && GlobalEvlelin.getInstance().getToolBarList().get(index-1).getJf().getLocation().x<10)
				{
					return;
				}
				if (index>0 && GlobalEvlelin.getInstance().getToolBarList().get(index-1).getJf().getLocation().y<10)
				{
					return;
				}

				/** Move toolbar. **/
				JFrame jfToolbar = GlobalEvlelin.getInstance().getToolBarList().get(index).getJf();

				int lxToFrom = (jfToolbar.getLocation().x+dx<10) ? 10 : jfToolbar.getLocation().x+dx;
				int lyToFrom = (jfToolbar.getLocation().y+dy<10) ? 10 : jfToolbar.getLocation().y+dy;

				/** Distance right window but not left window (maybe equal 10 for X). */
				if (maxValueX+dx > (int)GlobalEvlelin.getInstance().getScreenRes()[0] && dx>0)
				{
					lxToFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[0]-
					(maxValueX-jfToolbar.getLocation().x+10);
				}

				/** Distance bottom window. */
				if (maxValueY+dy > (int)GlobalEvlelin.getInstance().getScreenRes()[1] && dy>0)
				{
					lyToFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[1]-
					(maxValueY-jfToolbar.getLocation().y+10);
				}

				/** Distance toolbars to main window. */
				distanceDxToolbars[index] = jfToolbar.getLocation().x-lxMainWindow;
				distanceDyToolbars[index] = jfToolbar.getLocation().y-lyMainWindow;

				jfToolbar.setLocation(lxToFrom,lyToFrom);
			}
		}        

		// When dy is 0 the main window's X is rebuilt from the leftmost toolbar plus its recorded
		// offset, so a horizontal drag keeps the same gap between that toolbar and the main
		// window. The offsets are only filled when the move-window icon is active, which every
		// caller in this class checks first.
		int lxToFrom;
		if (dy==0)
		{
			int indexToolbar = getXMinIndexToolbars();

			// getXMinIndexToolbars returns -1 when the main window is already left of every
			// toolbar; then the main window simply follows dx, with no clamp at 10.
			if (indexToolbar>=0)
				lxToFrom = GlobalEvlelin.getInstance().getToolBarList().get(indexToolbar).getJf().getLocation().x+
				Math.abs(distanceDxToolbars[indexToolbar]);
			else
				lxToFrom = jf.getLocation().x+dx;
		}
		else
		{
			lxToFrom = (jf.getLocation().x+dx<10) ? 10 : jf.getLocation().x+dx;
		}

		int lyToFrom = (jf.getLocation().y+dy<10) ? 10 : jf.getLocation().y+dy;

		/** Distance right window but not left window (maybe equal 10 for X). */
		if (maxValueX+dx > (int)GlobalEvlelin.getInstance().getScreenRes()[0] && dx>0)
		{
			lxToFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[0]-
			(maxValueX-jf.getLocation().x+10);
		}

		/** Distance bottom window. */
		if (maxValueY+dy > (int)GlobalEvlelin.getInstance().getScreenRes()[1] && dy>0)
		{
			lyToFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[1]-
			(maxValueY-jf.getLocation().y+10);
		}

		/** Change main window. */
		jf.setLocation(lxToFrom,lyToFrom);			

		/** Change value position main window into Global evlelin (save position). */
		GlobalEvlelin.getInstance().setPosX(lxToFrom);
		GlobalEvlelin.getInstance().setPosY(lyToFrom);
	} 

	/**
	 * Move windows.
	 * 
	 * @param dx from MouseEvent.
	 * @param dy from MouseEvent.
	 * 
	 * @exception ExceptionManager
	 */
	private void setMainWindowLBeforeToolbarsL(int dx, int dy) throws ExceptionManager
	{
		int lxMainWindow = jf.getLocation().x;
		int lyMainWindow = jf.getLocation().y;
		int lxToFrom = jf.getLocation().x+dx;
		int lyToFrom = jf.getLocation().y+dy;
		int[] distanceDxToolbars = null;
		int[] distanceDyToolbars = null;

		/** Exception if X=10 or Y=10 for main window or toolbar and just before to set toolbars. */
		if (isOneWindowEqual10(dx,dy)) return;

		int maxValueX = getMaxXValue(lxMainWindow);
		int maxValueY = getMaxYValue(lyMainWindow);

		lxToFrom = (jf.getLocation().x+dx<10) ? 10 : jf.getLocation().x+dx;
		lyToFrom = (jf.getLocation().y+dy<10) ? 10 : jf.getLocation().y+dy;

		/** Distance right window but not left window (maybe equal 10 for X). */
		if (maxValueX+dx > (int)GlobalEvlelin.getInstance().getScreenRes()[0])
		{
			lxToFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[0]-
			(maxValueX-jf.getLocation().x+10);
		}

		/** Distance bottom window. */
		if (maxValueY+dy > (int)GlobalEvlelin.getInstance().getScreenRes()[1])
		{
			lyToFrom = (int)GlobalEvlelin.getInstance().getScreenRes()[1]-
			(maxValueY-jf.getLocation().y+10);
		}

		/** Change main window. */
		jf.setLocation(lxToFrom,lyToFrom);	

		/** Change value position main window into Global evlelin (save position). */
		GlobalEvlelin.getInstance().setPosX(lxToFrom);
		GlobalEvlelin.getInstance().setPosY(lyToFrom);

		/** Move toolbars with the main window. */
		if (moveWindow.getIcon()==icnMoveWindow 
				&& !GlobalEvlelin.getInstance().getToolBarList().isEmpty())
		{
			distanceDxToolbars = new int[GlobalEvlelin.getInstance().getToolBarList().size()];
			distanceDyToolbars = new int[GlobalEvlelin.getInstance().getToolBarList().size()];

			for (int index=0; index<GlobalEvlelin.getInstance().getToolBarList().size(); index++)
			{
				JFrame jfToolbar = GlobalEvlelin.getInstance().getToolBarList().get(index).getJf();

				// Each toolbar keeps its offset from the main window's old position and is moved
				// by the same amount, so the group moves as one block.
				distanceDxToolbars[index] = jfToolbar.getLocation().x-lxMainWindow;
				distanceDyToolbars[index] = jfToolbar.getLocation().y-lyMainWindow;

				jfToolbar.setLocation(lxToFrom+distanceDxToolbars[index],
						lyToFrom+distanceDyToolbars[index]);
			}
		}
	}

	/**
	 * 
	 * Check if X (from worktop) and Y (from worktop) for repaint method, then repaint. 
	 * Redo new jFrame position.
	 * 
	 * @param e event mouse.
	 * 
	 * @exception ExceptionManager
	 */
	private void repaint(MouseEvent e) throws ExceptionManager
	{
		Point p = e.getPoint();

		SwingUtilities.convertPointToScreen(p,btResize);

		// The new size is the mouse release point in screen coordinates minus the frame origin, so
		// the resize handle follows the pointer.
		GlobalEvlelin.getInstance().setWindowWidth(p.x-jf.getBounds().x);
		GlobalEvlelin.getInstance().setWindowHeight(p.y-jf.getBounds().y);

		/** Minimum X and Y JFrame. */
		if (GlobalEvlelin.getInstance().getWindowWidth() 
				< GlobalEvlelin.getInstance().getMinX()) 
			GlobalEvlelin.getInstance().setWindowWidth(GlobalEvlelin.getInstance().getMinX());

		if (GlobalEvlelin.getInstance().getWindowHeight()
				< GlobalEvlelin.getInstance().getMinY())
			GlobalEvlelin.getInstance().setWindowHeight(GlobalEvlelin.getInstance().getMinY());

		/** Update header, content and footer. */
		updateComponents(GlobalEvlelin.getInstance().getWindowWidth(),GlobalEvlelin.getInstance().getWindowHeight());		

		// Resizing by hand always leaves full-screen mode, and the current location is saved as
		// the normal position.
		if (GlobalEvlelin.getInstance().isFullScreen()) 
			GlobalEvlelin.getInstance().setFullScreen(false);

		GlobalEvlelin.getInstance().setPosX(jf.getLocation().x);
		GlobalEvlelin.getInstance().setPosY(jf.getLocation().y);
	}

	/**
	 * Update header and footer.
	 * 
	 * @param width 
	 * @param height
	 * 
	 * @exception ExceptionManager
	 */
	private void updateComponents(int width, int height) throws ExceptionManager
	{
		// The stored temporary width is 15 pixels less than the frame, matching the menu panel
		// width.
		GlobalEvlelin.getInstance().setWindowWidthTmp(width-valueToRemoveFromWindowWidth);
		GlobalEvlelin.getInstance().setWindowHeightTmp(height);

		jf.getRootPane().setPreferredSize(new Dimension(width,height));

		/** Update header panel. */
		getHeaderPanel().setSize(width,headerPanelHeight);

		Insets insHeaderPanel = headerPanel.getInsets();
		btMinimize.setBounds(width-62+insHeaderPanel.left,8+insHeaderPanel.top,
				icnMinimize.getIconWidth(), icnMinimize.getIconHeight());		
		btMaximize.setBounds(width-40+insHeaderPanel.left,8+insHeaderPanel.top,
				icnMaximize.getIconWidth(), icnMaximize.getIconHeight());	
		btClose.setBounds(width-19+insHeaderPanel.left,5+insHeaderPanel.top,
				icnClose.getIconWidth(), icnClose.getIconHeight());

		/** Update menu panel. */
		getMenuPanel().setSize(width-10,menuPanelHeight);

		Insets insMenuPanel = getMenuPanel().getInsets();
		// The three menu labels exist only when the toolbar list was non-empty at startup.
		if (toolbarFlag!=null)
		{
			moveAutoWindow.setBounds(width-130+insMenuPanel.left,
					insMenuPanel.top,icnMoveAutoWindow.getIconWidth(),25);
			moveWindow.setBounds(width-85+insMenuPanel.left,
					insMenuPanel.top,icnMoveWindow.getIconWidth(),25);
			toolbarFlag.setBounds(width-40+insMenuPanel.left,
					insMenuPanel.top,icnToolbar.getIconWidth(),25);
		}

		/** Update center panel and tabbed pane in center panel if poosible. */
		GlobalEvlelin.getInstance().getCentralPanel().setSize(width,(height-centralPanelHeight));

		Insets insCenterPanel = GlobalEvlelin.getInstance().getCentralPanel().getInsets();
		// windowContentObjs is assumed non-null and non-empty here. The second element must be the
		// ArrayList of CJPanel that goes with the tabbed pane.
		if (windowContentObjs.get(0) instanceof JTabbedPane)
		{
			tabbedPane.setBounds(5+insCenterPanel.left, 5+insCenterPanel.top,
					width-14, height-centralPanelHeight-10);

			/** Update each cpanel for each tab in the tabbed pane. */
			ArrayList cpanels = (ArrayList)windowContentObjs.get(1);

			for (int index=0; index<cpanels.size(); index++)
			{
				CJPanel cpanel = (CJPanel)cpanels.get(index);

				cpanel.getPanel().setSize(width-10,height);
				cpanel.setWidth(width-10);
				cpanel.setHeight(height);
				// getGraphics returns null while the panel is not displayable, and that null is
				// then passed on.
				cpanel.backgroundImageJPanel(cpanel.getPanel().getGraphics());
			}
		}

		/** Update footer panel. */
		Insets insFooter = jf.getInsets();
		getFooterPanel().setBounds(0+insFooter.left,height-footerPanelHeight+insFooter.top,width, footerPanelHeight);
		// The footer is emptied and refilled so the about label and resize button take their new
		// positions.
		getFooterPanel().removeAll();

		about.setBounds(10+insFooter.left, 2+insFooter.top, lgAbout*5, 12);
		getFooterPanel().add(about);

		btResize.setBounds(width-20+insFooter.left,insFooter.top,20,20);
		getFooterPanel().add(btResize);

		// pack sizes the frame from the root pane's preferred size set above.
		jf.pack();

		// Going full screen always hides the toolbars and shows the hidden flag icon.
		if (GlobalEvlelin.getInstance().isFullScreen())
		{
			if (toolbarFlag!=null) toolbarFlag.setIcon(icnToolbarHide);
			iconHistory.put("toolbarFlag", icnToolbarHide);
			EvlelinToolBar.showOrHideToolbars(false);
		}
	}

	/**
	 * Set icon toolbox and hide toolbox.
	 * 
	 * @exception ExceptionManager
	 */
	private void iconToolbar() throws ExceptionManager
	{		
		// The toolbar flag state is read from iconHistory rather than the label. mouseEntered
		// replaces the label's icon with a hover image, so the label cannot hold the state.
		if (iconHistory.get("toolbarFlag")==icnToolbar) 
		{
			toolbarFlag.setIcon(icnToolbarHide);
			/** Hide toolbox. */
			EvlelinToolBar.showOrHideToolbars(false);
		}
		else 
		{
			toolbarFlag.setIcon(icnToolbar);
			/** Get and show toolbox. */
			EvlelinToolBar.showOrHideToolbars(true);			
		}

		// The new icon is stored so that mouseExited restores it after the hover image.
		iconHistory.put("toolbarFlag", toolbarFlag.getIcon());
	}

	/**
	 * Enable or disable move window.
	 */
	private void iconMoveWindow()
	{		
		// The state is read from iconHistory because the hover handler changes the label's visible
		// icon.
		if (iconHistory.get("moveWindow")==icnMoveWindow)
		{
			moveWindow.setIcon(icnMoveWindowUnselect);
		}
		else 
		{
			moveWindow.setIcon(icnMoveWindow);		
		}

		iconHistory.put("moveWindow", moveWindow.getIcon());
	}	

	/**
	 * Move windows automatically.
	 */	
	private void moveAutoWindows()
	{
		MoveAutoToolbars mAuto = new MoveAutoToolbars();
		Thread tMoveAuto = new Thread(mAuto);

		tMoveAuto.start();

		moveAutoWindow.setIcon(icnMoveAutoWindow);

		log.debug("move toolbars in progress...");

		/** Wait for the move thread to end. */
		while (tMoveAuto.isAlive());

		try 
		{
			// The pause after the thread ends is not interrupted in practice; an interrupt is
			// ignored.
			Thread.sleep(500);
		}
		catch (InterruptedException e)
		{}

		/** If exception happened, show exception. */
		if (mAuto.getException() != null) 
		{			
			log.debug(mAuto.getException().getMessage());

			try 
			{
				DialogInfo.show(mAuto.getException().getMessage(),true);
			} 
			catch (ExceptionManager e1) 
			{
				log.debug(Messages.getString("ERROR2"));
			}	
		}    	

		moveAutoWindow.setIcon(icnMoveAutoWindowUnselect);
	}

	/**
	 * Compute MAX toolbars W and H.
	 * 
	 * @return int[] MAX X position result and MAX Y position result toolbars.
	 * @see MoveAutoToolbars.
	 * 
	 * @exception ExceptionManager
	 */
	private int[] getMaxToolbars() throws ExceptionManager
	{   
		int[] resultMax = {0,0};

		for(int index = 0; index<GlobalEvlelin.getInstance().getToolBarList().size(); index++)
		{
			JFrame toolbar = GlobalEvlelin.getInstance().getToolBarList().get(index).getJf();

			/** MAX X position result toolbars. */
			if (toolbar.getLocation().x+toolbar.getWidth()>resultMax[0])
			{
				resultMax[0] = toolbar.getLocation().x+toolbar.getWidth();
			}

			/** MAX Y position result toolbars. */
			if (toolbar.getLocation().y+toolbar.getHeight()>resultMax[1])
			{
				resultMax[1] = toolbar.getLocation().y+toolbar.getHeight();
			}			    	
		}

		// A 15-pixel margin is added to the X maximum only, not to Y.
		resultMax[0] = resultMax[0]+15; // Add a margin to X MAX.    	

		return resultMax;
	}

	/**
	 * Compute MIN toolbars W and H.
	 * 
	 * @return int[] MIN X position result and MIN Y position result toolbars.
	 * @see MoveAutoToolbars.
	 * 
	 * @exception ExceptionManager
	 */
	private int[] getMinToolbars() throws ExceptionManager
	{   
		// Minimums start at the screen resolution, so with no toolbars the result is the screen
		// size. The callers in this class return before that happens.
		int[] resultMin = {(int)GlobalEvlelin.getInstance().getScreenRes()[0],
				(int)GlobalEvlelin.getInstance().getScreenRes()[1]};

		for(int index = 0; index<GlobalEvlelin.getInstance().getToolBarList().size(); index++)
		{
			JFrame toolbar = GlobalEvlelin.getInstance().getToolBarList().get(index).getJf();

			/** MIN position result toolbars. */	    	    
			resultMin[0] = (toolbar.getLocation().x<resultMin[0]) ? toolbar.getLocation().x:resultMin[0];
			resultMin[1] = (toolbar.getLocation().y<resultMin[1]) ? toolbar.getLocation().y:resultMin[1];
		}

		return resultMin;
	}

	/**
	 * Get index toolbar with X min.
	 * 
	 * @return index toolbar X min otherwise -1 for main window.
	 * 
	 * @exception ExceptionManager
	 */
	private int getXMinIndexToolbars() throws ExceptionManager
	{
		int indexXMinToolbar = 0;

		// This needs at least one toolbar; index 0 on an empty list throws. The caller reaches it
		// only after the toolbar loop has run.
		JFrame toolbar = GlobalEvlelin.getInstance().getToolBarList().get(0).getJf();
		int xMin = toolbar.getLocation().x;

		for(int index = 1; index<GlobalEvlelin.getInstance().getToolBarList().size(); index++)
		{
			toolbar = GlobalEvlelin.getInstance().getToolBarList().get(index).getJf();

			if (toolbar.getLocation().x<xMin)
			{ 
				xMin = toolbar.getLocation().x;
				indexXMinToolbar = index;
			}
		} 

		// -1 means the main window is left of every toolbar.
		if (xMin>jf.getLocation().x) return -1;

		return indexXMinToolbar;
	}	    
}
