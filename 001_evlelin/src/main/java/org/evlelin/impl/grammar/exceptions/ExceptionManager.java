/*
 * Checked exception that carries a severity from ExceptionsEnum, its own message, and the original
 * exception, which is also passed to Exception as the cause.
 */
package org.evlelin.impl.grammar.exceptions;

import org.apache.log4j.Logger;

/**

 * gere les exceptions personnalisees
 */

public class ExceptionManager extends Exception
{
  static final Logger log = Logger.getLogger(ExceptionManager.class);
  private Exception hiddenException_;
  private ExceptionsEnum error;
  private String message;

  public ExceptionManager(ExceptionsEnum error, String message, Exception ex)
  {
    super(ex);

    this.error = error;
    this.message = message;
    this.hiddenException_ = ex;
  }

  public Exception getHiddenException()
  {
    return hiddenException_;
  }

  public ExceptionsEnum getError()
  {
    return error;
  }

  /**
   * Overrides Exception.getMessage to return the message given here, not the text built from the
   * cause.
   */
  public String getMessage()
  {
    return message;
  }
}
