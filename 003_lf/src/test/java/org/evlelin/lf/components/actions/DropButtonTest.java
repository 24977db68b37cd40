/*
 * Builds a drop area whose MethodInfo names Receiver.drop, then imports a DragButton carrying "mn"
 * and an icon through the panel's TransferHandler. The test expects one new component on the panel
 * and Receiver to hold that data and the very same icon. A second import, whose Transferable
 * always throws, must be refused; a helper thread closes the message dialog it shows, and the
 * panel still holds one component.
 */
package org.evlelin.lf.components.actions;

import static org.junit.Assert.*;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.LfFixture;
import org.evlelin.lf.components.CScrollableDropArea;
import org.evlelin.lf.tools.MethodInfo;
import org.junit.Test;

public class DropButtonTest {

	/** The receiver a drop area names in its MethodInfo. */
	public static class Receiver {
		/**
		 * Static, because the area is given only the class name and makes its own call, so the
		 * test can only read the values back through the class.
		 */
		static ArrayList received;
		static Icon icon;

		public void drop(ArrayList data, Icon icon) {
			Receiver.received = data;
			Receiver.icon = icon;
		}
	}

	@Test
	public void aDropPlacesTheButtonAndCallsTheMethodWithItsData() throws Exception {
		GlobalEvlelin global = LfFixture.global();
		MethodInfo info = new MethodInfo();
		info.setName(Receiver.class.getName());
		info.setMethod("drop");
		CScrollableDropArea area = new CScrollableDropArea(300, 100, info);

		DragButtonInformation data = new DragButtonInformation();
		data.addData("mn");
		ImageIcon icon = new ImageIcon(getClass().getResource("/org/evlelin/lf/components/images/zoom.png"));
		DragButton button = new DragButton("Y5", icon, data, new JFrame(), global);

		assertTrue(area.getPanel().getTransferHandler().canImport(area.getPanel(), button.getTransferDataFlavors()));
		// The DragButton is itself the Transferable handed to importData.
		assertTrue(area.getPanel().getTransferHandler().importData(area.getPanel(), button));
		assertEquals(1, area.getPanel().getComponentCount());
		assertEquals("mn", Receiver.received.get(0));
		// assertSame: the icon object given to the button is the one passed on, not a copy.
		assertSame(icon, Receiver.icon);

		// a transfer that fails is refused after a message, and the area keeps what it holds
		Transferable failing = new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return button.getTransferDataFlavors();
			}

			public boolean isDataFlavorSupported(DataFlavor flavor) {
				// Claims every flavor so the handler goes on to getTransferData, where the failure
				// happens.
				return true;
			}

			public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
				throw new UnsupportedFlavorException(flavor);
			}
		};
		// Started before importData because the refusal shows a modal dialog that would block this
		// thread until something disposes it.
		Thread answer = LfFixture.answerNextDialog(d -> d.dispose());
		assertFalse(area.getPanel().getTransferHandler().importData(area.getPanel(), failing));
		// Waits for the helper to finish so no dialog or thread outlives the check.
		answer.join();
		assertEquals(1, area.getPanel().getComponentCount());
	}
}
