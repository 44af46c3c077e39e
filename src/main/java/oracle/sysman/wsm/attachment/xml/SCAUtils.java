package oracle.sysman.wsm.attachment.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import oracle.wsm.common.xml.DefaultNamespaceContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SCAUtils {
    private static final String CLASSNAME =
        SCAUtils.class.getName();
    private static final Logger TRACELOGGER =
        Logger.getLogger(CLASSNAME);

    public SCAUtils() {
        super();
    }

    /**
     * Gets all the SCA Elements(as W3C DOM Elements) with PolicyReferences
     * for the given sca module(as W3C DOM Document). <br/>
     * 
     * SCA Elements can represent,<br/>
     * SCA Composite, SCA Service Bindings or SCA Source Bindings(components refers)
     * 
     * @param scaModule
     * @return List<Element> list with SCA Elements that has atleast a PolicyReference
     */
    public List<Element> getSCAElementsWithPolicyRefs(final Document scaModule) {
        Element rootElement = scaModule.getDocumentElement();
        DefaultNamespaceContext nsContext = new DefaultNamespaceContext();
        // Only the 2004/09 WS-Policy namespace is bound. PolicyReference elements in other
        // WS-Policy namespaces are not matched.
        nsContext.addEntry("wsp",
                           "http://schemas.xmlsoap.org/ws/2004/09/policy");
        // The descendant axis starts below the root, so a PolicyReference that is itself the root
        // element is not found.
        String xpathExpr = "descendant::wsp:PolicyReference";
        NodeList policyReferences = null;
        try {
            // The compiled expression is cached by its string, so the namespace context bound on
            // the first compile is the one kept.
            XPathExpression xpath =
                XPathHelper.getXpath(xpathExpr,
                                     nsContext);
            policyReferences =
                    (NodeList)xpath.evaluate(rootElement,
                                             XPathConstants.NODESET);
        } catch (XPathExpressionException ex) {
            TRACELOGGER.info(ex.getMessage());
            // Wrapped as unchecked, so callers are not forced to handle XPath errors.
            throw new RuntimeException(ex);
        }     
        Element policyReferenceNode = null;
        Element scaNode = null;
        List<Element> scaBindingNodes = new ArrayList<Element>();
        if (policyReferences != null) {
            for (int i = 0; i < policyReferences.getLength(); i++) {
                policyReferenceNode =
                        (Element)policyReferences.item(i);
                // Each reference adds its parent. An element with several PolicyReferences
                // therefore appears several times, in document order.
                scaNode =
                        (Element)policyReferenceNode.getParentNode();
                scaBindingNodes.add(scaNode);
            }
        }
        return scaBindingNodes;
    }

    /**
     * Gets all the SCA Elements (as W3C DOM Elements) with PolicyReferences for
     * the sca file named by <code>moduleFileName</code> <br/>
     * 
     * SCA Elements can represent,<br/>
     * SCA Composite, SCA Service Bindings or SCA Source Bindings(components
     * refers)
     * 
     * @param moduleFileName sca file name
     * @return List<Element> list with SCA Elements that has atleast a
     *         PolicyReference
     */
    public List<Element> getSCAElementsWithPolicyRefs(String moduleFileName) {
        Document doc =
            XMLUtils.parseXMLDocument(XMLUtils.createURL(moduleFileName));
        return getSCAElementsWithPolicyRefs(doc);
    }
}
