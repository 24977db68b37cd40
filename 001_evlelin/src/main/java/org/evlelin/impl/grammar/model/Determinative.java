/*
 * Empty serializable model class with only a no-argument constructor.
 */
package org.evlelin.impl.grammar.model;

import java.io.Serializable;

public class Determinative implements Serializable
{
  /*METHODES*/
  public Determinative()
  {
  }
}
