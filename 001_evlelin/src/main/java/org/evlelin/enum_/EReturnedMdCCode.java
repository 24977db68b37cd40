/*
 * Three result codes, 0 to 2, each exposed through getValue.
 */
package org.evlelin.enum_;

public enum EReturnedMdCCode {
	NoSpecialCaracters(0),
	Ok(1),
	NotOk(2);
	
	private final int value;
	
	EReturnedMdCCode(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
}
