package org.evlelin.impl.grammar.toolbox;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.Messages;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
* This Class is in charge of loading DOM File
* and the complete file itself will be return in a Document Instance.
**/
public class XMLQuery {

	final static Logger log = Logger.getLogger(XMLQuery.class);
	
	private XPath xpath;
	private Document doc;
	
	/*===========PUBLIC METHODES===============*/
	
	/*
	 * Constructor - accepts as parameter the file to be loaded and parsed as a Document
	 */
	public XMLQuery(String file) throws ExceptionManager
	{
		try
		{
			if(file != null && !file.equals(""))
			{
				DocumentBuilderFactory dbf  = DocumentBuilderFactory.newInstance();
				// External entities and DTDs are not resolved
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder db  = dbf.newDocumentBuilder();
			
				File documentFile = new File(file);
				this.doc = db.parse(documentFile);
			}
			else
				throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("XMLQuery.1"), new Exception()); //$NON-NLS-1$
		}
		catch(Exception e) 
		{ 
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e); 
		}
	}

	/*
	 * This method permit to evaluate an XPATH expression on the XML document
	 */
	public NodeList evaluate(String expression, Object item) throws ExceptionManager
	{
		NodeList result = null;
		// A new XPath is made on every call, so the stored field holds only the last one.
		this.xpath = XPathFactory.newInstance().newXPath();
		
		try
		{
			// item is the context node, which may be getDocument() or any node taken from it.
			result = (NodeList) xpath.evaluate(expression, item, XPathConstants.NODESET);
		}
		catch (XPathExpressionException e)
		{
			throw new ExceptionManager(ExceptionsEnum.ERROR, e.getMessage(), e);
		}
		
		return result;
	}
	
	public Document getDocument()
	{
		return this.doc;
	}
	
}
