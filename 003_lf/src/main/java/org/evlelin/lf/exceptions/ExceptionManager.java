/*
 * Application exception carrying a severity from ExceptionsEnum, its own message and the wrapped
 * cause. getMessage is overridden to return the stored message rather than the cause's text.
 */
package org.evlelin.lf.exceptions;

import org.apache.log4j.Logger;

public class ExceptionManager extends Exception {
	
	static final Logger log = Logger.getLogger (ExceptionManager.class);

	private Exception hiddenException_; 
	private ExceptionsEnum error;
	private String message;
	
	public ExceptionManager (ExceptionsEnum error, String message, Exception hiddenException_) {
		
		super (hiddenException_);
		
		this.error = error;
		this.message = message;
		this.hiddenException_ = hiddenException_;		
	}

	public Exception getHiddenException () {
		
		return this.hiddenException_;
	}
	
	public ExceptionsEnum getError () {
		
		return this.error;
	}
	
	public String getMessage () {
		
		return this.message;
	}
	
 }
