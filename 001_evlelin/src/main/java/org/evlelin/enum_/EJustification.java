/*
 * Four justification choices, each paired with a fixed integer code 0 to 3.
 */
package org.evlelin.enum_;

public enum EJustification {
	LEFT(0),
	CENTER(1),
	RIGHT(2),
	NoJustification(3);
	
	private final int value;
	
	EJustification(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
}
