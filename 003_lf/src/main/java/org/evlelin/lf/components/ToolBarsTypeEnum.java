/*
 * Toolbar kinds: BUTTONS builds buttons only, while COMPLETE adds a selector and a footer.
 */
package org.evlelin.lf.components;

public enum ToolBarsTypeEnum
{

	BUTTONS(1), COMPLETE(2);

	private final int value;

	private ToolBarsTypeEnum(int value)
	{
		this.value = value;
	}

	public int value()
	{
		return value;
	}
}
