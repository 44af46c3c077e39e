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
  public org.w3c.dom.Element createElement(java.lang.String a0)
  {
    return (org.w3c.dom.Element) wrap(d().createElement(a0));
  }
  public org.w3c.dom.DocumentFragment createDocumentFragment()
  {
    return d().createDocumentFragment();
  }
  public org.w3c.dom.Text createTextNode(java.lang.String a0)
  {
    return d().createTextNode(a0);
  }
  public org.w3c.dom.Comment createComment(java.lang.String a0)
  {
    return d().createComment(a0);
  }
  public org.w3c.dom.CDATASection createCDATASection(java.lang.String a0)
  {
    return d().createCDATASection(a0);
  }
  public org.w3c.dom.ProcessingInstruction createProcessingInstruction(java.lang.String a0, java.lang.String a1)
  {
    return d().createProcessingInstruction(a0, a1);
  }
  public org.w3c.dom.Attr createAttribute(java.lang.String a0)
  {
    return d().createAttribute(a0);
  }
  public org.w3c.dom.EntityReference createEntityReference(java.lang.String a0)
  {
    return d().createEntityReference(a0);
  }
  public org.w3c.dom.NodeList getElementsByTagName(java.lang.String a0)
  {
    return wrapList(d().getElementsByTagName(a0));
  }
  public org.w3c.dom.Node importNode(org.w3c.dom.Node a0, boolean a1)
  {
    return wrap(d().importNode(unwrap(a0), a1));
  }
  public org.w3c.dom.Element createElementNS(java.lang.String a0, java.lang.String a1)
  {
    return (org.w3c.dom.Element) wrap(d().createElementNS(a0, a1));
  }
  public org.w3c.dom.Attr createAttributeNS(java.lang.String a0, java.lang.String a1)
  {
    return d().createAttributeNS(a0, a1);
  }
  public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String a0, java.lang.String a1)
  {
    return wrapList(d().getElementsByTagNameNS(a0, a1));
  }
  public org.w3c.dom.Element getElementById(java.lang.String a0)
  {
    return (org.w3c.dom.Element) wrap(d().getElementById(a0));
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
  public void setXmlStandalone(boolean a0)
  {
    d().setXmlStandalone(a0);
  }
  public java.lang.String getXmlVersion()
  {
    return d().getXmlVersion();
  }
  public void setXmlVersion(java.lang.String a0)
  {
    d().setXmlVersion(a0);
  }
  public boolean getStrictErrorChecking()
  {
    return d().getStrictErrorChecking();
  }
  public void setStrictErrorChecking(boolean a0)
  {
    d().setStrictErrorChecking(a0);
  }
  public java.lang.String getDocumentURI()
  {
    return d().getDocumentURI();
  }
  public void setDocumentURI(java.lang.String a0)
  {
    d().setDocumentURI(a0);
  }
  public org.w3c.dom.Node adoptNode(org.w3c.dom.Node a0)
  {
    return wrap(d().adoptNode(unwrap(a0)));
  }
  public org.w3c.dom.DOMConfiguration getDomConfig()
  {
    return d().getDomConfig();
  }
  public void normalizeDocument()
  {
    d().normalizeDocument();
  }
  public org.w3c.dom.Node renameNode(org.w3c.dom.Node a0, java.lang.String a1, java.lang.String a2)
  {
    return wrap(d().renameNode(unwrap(a0), a1, a2));
  }
}
