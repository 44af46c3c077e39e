// Stand-in for oracle.xml.parser.v2: a DOM document; every call goes to a JDK DOM document that this object wraps.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class XMLDocument implements Document
{
    private final Document document;

    public XMLDocument()
    {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().newDocument();
        }
        catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public org.w3c.dom.Node adoptNode(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
    {
        return document.adoptNode(a0);
    }

    public org.w3c.dom.Node appendChild(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
    {
        return document.appendChild(a0);
    }

    public org.w3c.dom.Node cloneNode(boolean a0)
    {
        return document.cloneNode(a0);
    }

    public short compareDocumentPosition(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
    {
        return document.compareDocumentPosition(a0);
    }

    public org.w3c.dom.Attr createAttribute(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        return document.createAttribute(a0);
    }

    public org.w3c.dom.Attr createAttributeNS(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException
    {
        return document.createAttributeNS(a0, a1);
    }

    public org.w3c.dom.CDATASection createCDATASection(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        return document.createCDATASection(a0);
    }

    public org.w3c.dom.Comment createComment(java.lang.String a0)
    {
        return document.createComment(a0);
    }

    public org.w3c.dom.DocumentFragment createDocumentFragment()
    {
        return document.createDocumentFragment();
    }

    public org.w3c.dom.Element createElement(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        return document.createElement(a0);
    }

    public org.w3c.dom.Element createElementNS(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException
    {
        return document.createElementNS(a0, a1);
    }

    public org.w3c.dom.EntityReference createEntityReference(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        return document.createEntityReference(a0);
    }

    public org.w3c.dom.ProcessingInstruction createProcessingInstruction(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException
    {
        return document.createProcessingInstruction(a0, a1);
    }

    public org.w3c.dom.Text createTextNode(java.lang.String a0)
    {
        return document.createTextNode(a0);
    }

    public org.w3c.dom.NamedNodeMap getAttributes()
    {
        return document.getAttributes();
    }

    public java.lang.String getBaseURI()
    {
        return document.getBaseURI();
    }

    public org.w3c.dom.NodeList getChildNodes()
    {
        return document.getChildNodes();
    }

    public org.w3c.dom.DocumentType getDoctype()
    {
        return document.getDoctype();
    }

    public org.w3c.dom.Element getDocumentElement()
    {
        return document.getDocumentElement();
    }

    public java.lang.String getDocumentURI()
    {
        return document.getDocumentURI();
    }

    public org.w3c.dom.DOMConfiguration getDomConfig()
    {
        return document.getDomConfig();
    }

    public org.w3c.dom.Element getElementById(java.lang.String a0)
    {
        return document.getElementById(a0);
    }

    public org.w3c.dom.NodeList getElementsByTagName(java.lang.String a0)
    {
        return document.getElementsByTagName(a0);
    }

    public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String a0, java.lang.String a1)
    {
        return document.getElementsByTagNameNS(a0, a1);
    }

    public java.lang.Object getFeature(java.lang.String a0, java.lang.String a1)
    {
        return document.getFeature(a0, a1);
    }

    public org.w3c.dom.Node getFirstChild()
    {
        return document.getFirstChild();
    }

    public org.w3c.dom.DOMImplementation getImplementation()
    {
        return document.getImplementation();
    }

    public java.lang.String getInputEncoding()
    {
        return document.getInputEncoding();
    }

    public org.w3c.dom.Node getLastChild()
    {
        return document.getLastChild();
    }

    public java.lang.String getLocalName()
    {
        return document.getLocalName();
    }

    public java.lang.String getNamespaceURI()
    {
        return document.getNamespaceURI();
    }

    public org.w3c.dom.Node getNextSibling()
    {
        return document.getNextSibling();
    }

    public java.lang.String getNodeName()
    {
        return document.getNodeName();
    }

    public short getNodeType()
    {
        return document.getNodeType();
    }

    public java.lang.String getNodeValue() throws org.w3c.dom.DOMException
    {
        return document.getNodeValue();
    }

    public org.w3c.dom.Document getOwnerDocument()
    {
        return document.getOwnerDocument();
    }

    public org.w3c.dom.Node getParentNode()
    {
        return document.getParentNode();
    }

    public java.lang.String getPrefix()
    {
        return document.getPrefix();
    }

    public org.w3c.dom.Node getPreviousSibling()
    {
        return document.getPreviousSibling();
    }

    public boolean getStrictErrorChecking()
    {
        return document.getStrictErrorChecking();
    }

    public java.lang.String getTextContent() throws org.w3c.dom.DOMException
    {
        return document.getTextContent();
    }

    public java.lang.Object getUserData(java.lang.String a0)
    {
        return document.getUserData(a0);
    }

    public java.lang.String getXmlEncoding()
    {
        return document.getXmlEncoding();
    }

    public boolean getXmlStandalone()
    {
        return document.getXmlStandalone();
    }

    public java.lang.String getXmlVersion()
    {
        return document.getXmlVersion();
    }

    public boolean hasAttributes()
    {
        return document.hasAttributes();
    }

    public boolean hasChildNodes()
    {
        return document.hasChildNodes();
    }

    public org.w3c.dom.Node importNode(org.w3c.dom.Node a0, boolean a1) throws org.w3c.dom.DOMException
    {
        return document.importNode(a0, a1);
    }

    public org.w3c.dom.Node insertBefore(org.w3c.dom.Node a0, org.w3c.dom.Node a1) throws org.w3c.dom.DOMException
    {
        return document.insertBefore(a0, a1);
    }

    public boolean isDefaultNamespace(java.lang.String a0)
    {
        return document.isDefaultNamespace(a0);
    }

    public boolean isEqualNode(org.w3c.dom.Node a0)
    {
        return document.isEqualNode(a0);
    }

    public boolean isSameNode(org.w3c.dom.Node a0)
    {
        return document.isSameNode(a0);
    }

    public boolean isSupported(java.lang.String a0, java.lang.String a1)
    {
        return document.isSupported(a0, a1);
    }

    public java.lang.String lookupNamespaceURI(java.lang.String a0)
    {
        return document.lookupNamespaceURI(a0);
    }

    public java.lang.String lookupPrefix(java.lang.String a0)
    {
        return document.lookupPrefix(a0);
    }

    public void normalize()
    {
        document.normalize();
    }

    public void normalizeDocument()
    {
        document.normalizeDocument();
    }

    public org.w3c.dom.Node removeChild(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException
    {
        return document.removeChild(a0);
    }

    public org.w3c.dom.Node renameNode(org.w3c.dom.Node a0, java.lang.String a1, java.lang.String a2) throws org.w3c.dom.DOMException
    {
        return document.renameNode(a0, a1, a2);
    }

    public org.w3c.dom.Node replaceChild(org.w3c.dom.Node a0, org.w3c.dom.Node a1) throws org.w3c.dom.DOMException
    {
        return document.replaceChild(a0, a1);
    }

    public void setDocumentURI(java.lang.String a0)
    {
        document.setDocumentURI(a0);
    }

    public void setNodeValue(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        document.setNodeValue(a0);
    }

    public void setPrefix(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        document.setPrefix(a0);
    }

    public void setStrictErrorChecking(boolean a0)
    {
        document.setStrictErrorChecking(a0);
    }

    public void setTextContent(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        document.setTextContent(a0);
    }

    public java.lang.Object setUserData(java.lang.String a0, java.lang.Object a1, org.w3c.dom.UserDataHandler a2)
    {
        return document.setUserData(a0, a1, a2);
    }

    public void setXmlStandalone(boolean a0) throws org.w3c.dom.DOMException
    {
        document.setXmlStandalone(a0);
    }

    public void setXmlVersion(java.lang.String a0) throws org.w3c.dom.DOMException
    {
        document.setXmlVersion(a0);
    }
}
