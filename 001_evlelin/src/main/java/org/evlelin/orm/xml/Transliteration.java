package org.evlelin.orm.xml;

/**
 * The Transliteration element of a sign.
 */
public class Transliteration extends TransliterationType {
}
