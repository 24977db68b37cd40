/*
 * Builds two menus for a menu bar from message resources and returns each menu paired with the
 * length of its title. The first menu holds three plain items and a checkbox item, with a
 * separator before its last item. The second holds three items, then a separator and two radio
 * items that exclude each other. Every label comes from Messages and every component gets the
 * shared font at size 10. If a constructor throws ExceptionManager, the error is logged and shown
 * in a dialog, and the JVM exits with status 1.
 */
package org.evlelin.demo.test.content;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.CJSeparator;
import org.evlelin.lf.components.basic.CJCheckBoxMenuItem;
import org.evlelin.lf.components.basic.CJMenu;
import org.evlelin.lf.components.basic.CJMenuItem;
import org.evlelin.lf.components.basic.CJRadioButtonMenuItem;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;

/**
 * 
 * @see CJMenu
 * @see CJMenuItem
 * @see CJSeparator
 * @see CJCheckBoxMenuItem
 * @see CJRadioButtonMenuItem
 *
 */
public class CustomMenu {

	// ########################		Variable declarations 		#########################

	/**
	 * Logguer
	 */
	static final Logger log = Logger.getLogger(CustomMenu.class);

	// ------------------------	Public methods ---------------------------	
	/**
	 * initialization 
	 * @return list Object[]{CJMenu, int}
	 */
	public List<Object[]> init(){
		ArrayList<Object[]> list = new ArrayList<Object[]>();
		try {
			CJMenu m1 = new CJMenu(Messages.getMyMessage("menu.1"));
			// The mnemonics let Alt+F open the first menu and Alt+E the second.
			m1.setMnemonic(KeyEvent.VK_F);
			m1.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));

			CJMenu m2 = new CJMenu(Messages.getMyMessage("menu.2"));
			m2.setMnemonic(KeyEvent.VK_E);
			m2.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));

			log.debug("CustomMenu");
			// Icon paths resolve against the process working directory, so images/tab1.png and
			// images/tab2.png must be found under the folder the program was started from.
			String path = new File("").getAbsolutePath()+"/images/";
			log.debug("CustomMenu  path = "+path);
			CJMenuItem mi1m1 = new CJMenuItem(Messages.getMyMessage("menu.item.1"), path+"tab1.png");
			mi1m1.setMnemonic(KeyEvent.VK_N);
			mi1m1.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
			
			CJMenuItem mi2m1 = new CJMenuItem(Messages.getMyMessage("menu.item.2"));
			mi2m1.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
			
			CJMenuItem mi3m1 = new CJMenuItem(Messages.getMyMessage("menu.item.3"));
			mi3m1.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
			
			CJMenuItem mi1m2 = new CJMenuItem(Messages.getMyMessage("menu.item.4"), path+"tab2.png");
			mi1m2.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));

			CJMenuItem mi2m2 = new CJMenuItem(Messages.getMyMessage("menu.item.5"));
			mi2m2.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));

			CJMenuItem mi3m2 = new CJMenuItem(Messages.getMyMessage("menu.item.6"));
			mi3m2.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));

			CJCheckBoxMenuItem mi4m1 = new CJCheckBoxMenuItem(Messages.getMyMessage("menu.item.7"), true);
			mi4m1.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
			mi4m1.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent arg0) {
					// Only unchecking is logged; checking the item again does nothing here.
					if(arg0.getStateChange() == ItemEvent.DESELECTED)
						log.debug(Messages.getMyMessage("CustomMenu.1"));


				}
			});

			CJRadioButtonMenuItem mi5m2 = new CJRadioButtonMenuItem(Messages.getMyMessage("menu.item.8"), true);
			mi5m2.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));
			CJRadioButtonMenuItem mi6m2 = new CJRadioButtonMenuItem(Messages.getMyMessage("menu.item.9"));
			mi6m2.setFont(new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, 10));

			// The group keeps at most one of the two radio items selected, and mi5m2 starts as the
			// selected one.
			ButtonGroup bg = new ButtonGroup();
			bg.add(mi5m2);
			bg.add(mi6m2);

			// Add order is display order: mi1m1, mi2m1, the checkbox, the separator, then mi3m1.
			m1.add(mi1m1);
			m1.add(mi2m1);
			m1.add(mi4m1);
			m1.add(new CJSeparator(m1).getJs());
			m1.add(mi3m1);

			m2.add(mi1m2);
			m2.add(mi2m2);
			m2.add(mi3m2);
			m2.add(new CJSeparator(m2).getJs());
			m2.add(mi5m2);
			m2.add(mi6m2);

			// The int is the title's character count, read again from the same message key.
			list.add(new Object[]{m1, Messages.getMyMessage("menu.1").length()});
			list.add(new Object[]{m2, Messages.getMyMessage("menu.2").length()});
		} catch (ExceptionManager e3) {
			log.debug(Messages.getMyMessage("CustomMenu.2"));
			// Showing the dialog can itself throw; that is only logged, so the exit below still
			// runs.
			try {
				DialogInfo.show(Messages.getMyMessage("CustomMenu.2"), true);
			} catch (ExceptionManager e) {
				log.debug(Messages.getMyMessage("ERROR2"));
			}
			System.exit(1);
		}
		// On failure the JVM exits before this return, so a caller only ever receives the list
		// with both menus.
		return list;
	}

}
