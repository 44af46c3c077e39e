package oracle.sysman.as.config.util.handler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Common part of the actions that change the nodes an XPath expression (the action's path)
 * selects in the descriptor being merged.
 */
abstract class XMLPathAction extends XMLAction
{
	protected Logger m_log = null;

	XMLPathAction(Logger log)
	{
		m_log = log;
	}

	/** The nodes of the document that the action path selects, in document order. */
	protected List<Node> selectNodes() throws Exception
	{
		if (existingDoc == null || actionPath == null || actionPath.length() == 0)
			throw new IllegalStateException("XML action needs a document and a path");
		NodeList nl = (NodeList) XPathFactory.newInstance().newXPath().evaluate(actionPath, existingDoc,
		                                                                     XPathConstants.NODESET);
		List<Node> nodes = new ArrayList<Node>();
		for (int i = 0; i < nl.getLength(); i++)
			nodes.add(nl.item(i));
		if (nodes.isEmpty())
			m_log.info("No node matches path " + actionPath);
		return nodes;
	}

	/** The nodes of an XML fragment, imported into the document being changed. */
	protected List<Node> importFragment(String content) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(false);
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document fragment = dbf.newDocumentBuilder().parse(new InputSource(new StringReader("<fragment>" + content + "</fragment>")));
		NodeList nl = fragment.getDocumentElement().getChildNodes();
		List<Node> nodes = new ArrayList<Node>();
		for (int i = 0; i < nl.getLength(); i++)
			nodes.add(existingDoc.importNode(nl.item(i), true));
		return nodes;
	}
}
