/*
 * Empty serializable model class with only a no-argument constructor.
 */
package org.evlelin.impl.grammar.model;

import java.io.Serializable;

public class Ideogram implements Serializable
{
  /*METHODES*/
  public Ideogram()
  {
  }
}
