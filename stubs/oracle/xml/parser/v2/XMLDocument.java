// Stand-in for oracle.xml.parser.v2: a DOM document, as a view on a document of the JDK's DOM; new XMLDocument() starts an empty one.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class XMLDocument extends XMLNode implements Document
{
  public XMLDocument()
  {
    super(newDocument());
  }

  XMLDocument(Document document)
  {
    super(document);
  }

  private static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private Document d()
  {
    return (Document) node;
  }

  public org.w3c.dom.DocumentType getDoctype()
  {
    return d().getDoctype();
  }
  public org.w3c.dom.DOMImplementation getImplementation()
  {
    return d().getImplementation();
  }
  public org.w3c.dom.Element getDocumentElement()
  {
    return (org.w3c.dom.Element) wrap(d().getDocumentElement());
  }
  public org.w3c.dom.Element createElement(java.lang.String tagName)
  {
    return (org.w3c.dom.Element) wrap(d().createElement(tagName));
  }
  public org.w3c.dom.DocumentFragment createDocumentFragment()
  {
    return d().createDocumentFragment();
  }
  public org.w3c.dom.Text createTextNode(java.lang.String data)
  {
    return d().createTextNode(data);
  }
  public org.w3c.dom.Comment createComment(java.lang.String data)
  {
    return d().createComment(data);
  }
  public org.w3c.dom.CDATASection createCDATASection(java.lang.String data)
  {
    return d().createCDATASection(data);
  }
  public org.w3c.dom.ProcessingInstruction createProcessingInstruction(java.lang.String target, java.lang.String data)
  {
    return d().createProcessingInstruction(target, data);
  }
  public org.w3c.dom.Attr createAttribute(java.lang.String name)
  {
    return d().createAttribute(name);
  }
  public org.w3c.dom.EntityReference createEntityReference(java.lang.String name)
  {
    return d().createEntityReference(name);
  }
  public org.w3c.dom.NodeList getElementsByTagName(java.lang.String tagName)
  {
    return wrapList(d().getElementsByTagName(tagName));
  }
  public org.w3c.dom.Node importNode(org.w3c.dom.Node importedNode, boolean deep)
  {
    return wrap(d().importNode(unwrap(importedNode), deep));
  }
  public org.w3c.dom.Element createElementNS(java.lang.String namespaceURI, java.lang.String qualifiedName)
  {
    return (org.w3c.dom.Element) wrap(d().createElementNS(namespaceURI, qualifiedName));
  }
  public org.w3c.dom.Attr createAttributeNS(java.lang.String namespaceURI, java.lang.String qualifiedName)
  {
    return d().createAttributeNS(namespaceURI, qualifiedName);
  }
  public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String namespaceURI, java.lang.String localName)
  {
    return wrapList(d().getElementsByTagNameNS(namespaceURI, localName));
  }
  public org.w3c.dom.Element getElementById(java.lang.String elementId)
  {
    return (org.w3c.dom.Element) wrap(d().getElementById(elementId));
  }
  public java.lang.String getInputEncoding()
  {
    return d().getInputEncoding();
  }
  public java.lang.String getXmlEncoding()
  {
    return d().getXmlEncoding();
  }
  public boolean getXmlStandalone()
  {
    return d().getXmlStandalone();
  }
  public void setXmlStandalone(boolean xmlStandalone)
  {
    d().setXmlStandalone(xmlStandalone);
  }
  public java.lang.String getXmlVersion()
  {
    return d().getXmlVersion();
  }
  public void setXmlVersion(java.lang.String xmlVersion)
  {
    d().setXmlVersion(xmlVersion);
  }
  public boolean getStrictErrorChecking()
  {
    return d().getStrictErrorChecking();
  }
  public void setStrictErrorChecking(boolean strictErrorChecking)
  {
    d().setStrictErrorChecking(strictErrorChecking);
  }
  public java.lang.String getDocumentURI()
  {
    return d().getDocumentURI();
  }
  public void setDocumentURI(java.lang.String documentURI)
  {
    d().setDocumentURI(documentURI);
  }
  public org.w3c.dom.Node adoptNode(org.w3c.dom.Node source)
  {
    return wrap(d().adoptNode(unwrap(source)));
  }
  public org.w3c.dom.DOMConfiguration getDomConfig()
  {
    return d().getDomConfig();
  }
  public void normalizeDocument()
  {
    d().normalizeDocument();
  }
  public org.w3c.dom.Node renameNode(org.w3c.dom.Node n, java.lang.String namespaceURI, java.lang.String qualifiedName)
  {
    return wrap(d().renameNode(unwrap(n), namespaceURI, qualifiedName));
  }
}
