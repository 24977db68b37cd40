/*
 * Severity levels for custom exceptions, each with a fixed code from 1 to 3.
 */
package org.evlelin.impl.grammar.exceptions;

/**
 * enumeration des exceptions personnalisees
 */

public enum ExceptionsEnum
{
  FATAL(1),
  ERROR(2),
  INFO(3);
  
  private final int value;
  ExceptionsEnum(int value) {
	        this.value = value;
	    }
  public int value() {
      return value;
  }
}
