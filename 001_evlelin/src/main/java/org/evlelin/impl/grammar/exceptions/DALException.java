package org.evlelin.impl.grammar.exceptions;

/**
 * Exception liee a la couche d'acces aux donnees
 */
public class DALException extends Exception
{
  /**
   * The wrapped exception is kept here rather than passed to super, so getCause() stays null.
   */
  private Exception hiddenException_;

  public DALException(String message, Exception ex)
  {
    super(message);
    // May be null.
    this.hiddenException_ = ex;
  }
/**
 * Retourne l'exception "originelle" qui a provoque l'exception actuelle
 * @return Exception
 */
  public Exception getHiddenException()
  {
    return hiddenException_;
  }
}
