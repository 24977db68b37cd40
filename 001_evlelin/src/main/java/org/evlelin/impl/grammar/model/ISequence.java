/*
 * Shared constant array holding the three bracketed primary sequence labels in order.
 */
package org.evlelin.impl.grammar.model;

public interface ISequence
{
	//classes sequence
	public static final String [] primarySequence =
    {"[UNILITERE]", "[BILITERE]", "[TRILITERE]"};
  
 
}
