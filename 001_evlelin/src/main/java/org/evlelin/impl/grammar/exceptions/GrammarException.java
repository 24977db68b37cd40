package org.evlelin.impl.grammar.exceptions;

/**
 * Exception liee a la couche metier
 */
public class GrammarException extends Exception
{
  /**
   * Stays null when built with the message-only constructor.
   */
  private Exception hiddenException_;

  public GrammarException(String s, Exception ex) 
  {
    // The cause is not passed to super, so getCause() stays null.
    super(s);
    this.hiddenException_ = ex;
  }
  
  public GrammarException(String s) 
  {
    super(s);
   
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
