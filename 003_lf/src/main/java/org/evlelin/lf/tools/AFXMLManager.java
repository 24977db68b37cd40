/*
 * Parses the application XML file named by GlobalEvlelin when constructed, and on request builds a
 * map from each Method element's target attribute to the text of its name child. The constructor
 * must succeed before getMethodNames can run. getTargetList returns null until getMethodNames has
 * filled the map. Parse and XPath failures are both raised as FATAL ExceptionManagers.
 */
package org.evlelin.lf.tools;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AFXMLManager {

	static final Logger log = Logger.getLogger (AFXMLManager.class);

	private XPath xpath;
	private Document document;
	/**
	 * Reused in getMethodNames: first the absolute path selecting all Method elements, then the
	 * relative path "name" evaluated against each Method node.
	 */
	private String expression;
	private HashMap targetList;
	
	public AFXMLManager () throws ExceptionManager {

		log.debug("ApplicationXMLFileName = " + GlobalEvlelin.getInstance().getApplicationXMLFileName());
		
		try {
			// external entities are not resolved
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance ();
			builderFactory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setExpandEntityReferences (false);
			this.document = builderFactory.
					newDocumentBuilder ().parse (new File (GlobalEvlelin.getInstance().getApplicationXMLFileName ()));
			XPathFactory xpathFactory = XPathFactory.newInstance ();

			this.xpath = xpathFactory.newXPath ();

		} catch (Exception e) {
			// Any missing file, parser setting or parse error ends up here with the original cause
			// attached.
			throw new ExceptionManager (ExceptionsEnum.FATAL, Messages.getString ("AFXMLManager.1"), e);
		}
	}
	
	public void getMethodNames () throws ExceptionManager {

		this.expression = "/Application/MethodCollection/Method";

		try {

			NodeList nodesMethods = (NodeList) this.xpath.evaluate (this.expression, 
					this.document, XPathConstants.NODESET);

			XPathFactory xpathFactory = XPathFactory.newInstance ();
			XPath xpathRead = xpathFactory.newXPath ();
			
			this.expression = "name";

			Node nodeMethod;
			// The map is rebuilt on each call. When two Method elements share a target, the later
			// one wins, e.g. target "a" with names x then y leaves a mapped to y.
			this.targetList = new HashMap ();

			for (int i = 0; i < nodesMethods.getLength (); i++) {

				nodeMethod = nodesMethods.item (i);

				NamedNodeMap nodeMap = nodeMethod.getAttributes ();

				if (nodeMap != null) {

					// Method elements without a target attribute or without a name child are
					// skipped.
					Node target = nodeMap.getNamedItem ("target");

					if (target != null) {

						Node nd = (Node) xpathRead.evaluate (this.expression, 
								nodesMethods.item (i), XPathConstants.NODE);

						if (nd != null) {
							this.targetList.put (target.getFirstChild ().getNodeValue (), 
									nd.getFirstChild ().getNodeValue ());
						}
					} 
				}
			}

		} catch (XPathExpressionException e) {

			throw new ExceptionManager (ExceptionsEnum.FATAL, Messages.getString ("AFXMLManager.2"), new Exception ());

		}

	}

	public HashMap getTargetList () {
		return this.targetList;
	}
}
