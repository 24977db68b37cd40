/*
 * Holds the constants shared by the custom window content. path is the images folder under the
 * current working directory, and the other fields are the info and action buttons, a font and a
 * hand cursor built from it. Interface fields are implicitly static, so each object is created
 * once and every implementer uses the same instance.
 */
package org.evlelin.demo.test.content;

import java.awt.Cursor;
import java.awt.Font;
import java.io.File;

import javax.swing.ImageIcon;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.basic.CJButton;
import org.evlelin.lf.tools.Messages;

public interface ICustomWindowContent {
	
	/**
	 * images path
	 */
	String path = new File("").getAbsolutePath() + "/images/";

	/*
	 * info ----------------------------------------------------------------------------------------
	 */
	CJButton info1 = new CJButton(new ImageIcon(path+"info.png"), Messages.getMyMessage("CustomWindowContent.14"));
	CJButton info2 = new CJButton(new ImageIcon(path+"info.png"), Messages.getMyMessage("CustomWindowContent.15"));
	CJButton info3 = new CJButton(new ImageIcon(path+"info.png"), Messages.getMyMessage("CustomWindowContent.16"));

	/*
	 * buttons ----------------------------------------------------------------------------------------
	 */
	CJButton deleteAllBt = new CJButton(new ImageIcon(path+"clear.png"), Messages.getMyMessage("CustomWindowContent.4"));
	/**
	 * Each button starts with its normal icon. CustomWindowContent swaps in the _over and _pressed
	 * images from the same path.
	 */
	CJButton zoomBt = new CJButton(new ImageIcon(path+"zoom.png"), Messages.getMyMessage("CustomWindowContent.6"));
	CJButton printWorkBt = new CJButton(new ImageIcon(path+"printWork.png"), Messages.getMyMessage("CustomWindowContent.5"));
	CJButton pdfBt = new CJButton(new ImageIcon(path+"pdf.png"), Messages.getMyMessage("CustomWindowContent.8"));
	
	/*
	 * font
	 */
	Font font = new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont());

	/*
	 * cur
	 */
	Cursor cur = new Cursor(Cursor.HAND_CURSOR);
}
