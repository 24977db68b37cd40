/*
 * Severity levels for ExceptionManager, each with a numeric code: FATAL 1, ERROR 2, INFO 3.
 */
package org.evlelin.lf.exceptions;

public enum ExceptionsEnum {

    FATAL(1), ERROR(2), INFO(3);

    private final int value;

    ExceptionsEnum (int value) {
    	
        this.value = value;
    }
    
    public int value () {
    	
        return value;
    }
}
