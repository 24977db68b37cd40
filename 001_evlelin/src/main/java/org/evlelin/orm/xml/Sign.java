package org.evlelin.orm.xml;

/**
 * The Sign element of hiero.xml.
 */
public class Sign extends SignType {
}
