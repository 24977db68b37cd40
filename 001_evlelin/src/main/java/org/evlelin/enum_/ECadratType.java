/*
 * Five cadrat layout kinds, each carrying a fixed integer code 0 to 4.
 */
package org.evlelin.enum_;

public enum ECadratType {
	full(0),
	upHalf(1),
	downHalf(2),
	leftquarter(3),
	rightquarter(4);
	
	private final int value;
	
	ECadratType(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
}
