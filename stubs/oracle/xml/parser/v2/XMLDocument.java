// Stand-in for oracle.xml.parser.v2: a DOM document, as a view on a document of the JDK's DOM; new XMLDocument() starts an empty one.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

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

  public DocumentType getDoctype()
  {
    return d().getDoctype();
  }
  public DOMImplementation getImplementation()
  {
    return d().getImplementation();
  }
  public Element getDocumentElement()
  {
    return (Element) wrap(d().getDocumentElement());
  }
  public Element createElement(String tagName)
  {
    return (Element) wrap(d().createElement(tagName));
  }
  /**
   * Fragment, text, comment, CDATA, processing-instruction, attribute and entity-reference nodes
   * come back here as the JDK's own nodes, not as views, unlike the Oracle parser, whose document
   * builds its own node classes such as XMLText and XMLAttr.
   */
  public DocumentFragment createDocumentFragment()
  {
    return d().createDocumentFragment();
  }
  public Text createTextNode(String data)
  {
    return d().createTextNode(data);
  }
  public Comment createComment(String data)
  {
    return d().createComment(data);
  }
  public CDATASection createCDATASection(String data)
  {
    return d().createCDATASection(data);
  }
  public ProcessingInstruction createProcessingInstruction(String target, String data)
  {
    return d().createProcessingInstruction(target, data);
  }
  public Attr createAttribute(String name)
  {
    return d().createAttribute(name);
  }
  public EntityReference createEntityReference(String name)
  {
    return d().createEntityReference(name);
  }
  public NodeList getElementsByTagName(String tagName)
  {
    return wrapList(d().getElementsByTagName(tagName));
  }
  public Node importNode(Node importedNode, boolean deep)
  {
    return wrap(d().importNode(unwrap(importedNode), deep));
  }
  public Element createElementNS(String namespaceURI, String qualifiedName)
  {
    return (Element) wrap(d().createElementNS(namespaceURI, qualifiedName));
  }
  public Attr createAttributeNS(String namespaceURI, String qualifiedName)
  {
    return d().createAttributeNS(namespaceURI, qualifiedName);
  }
  public NodeList getElementsByTagNameNS(String namespaceURI, String localName)
  {
    return wrapList(d().getElementsByTagNameNS(namespaceURI, localName));
  }
  public Element getElementById(String elementId)
  {
    return (Element) wrap(d().getElementById(elementId));
  }
  public String getInputEncoding()
  {
    return d().getInputEncoding();
  }
  public String getXmlEncoding()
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
  public String getXmlVersion()
  {
    return d().getXmlVersion();
  }
  public void setXmlVersion(String xmlVersion)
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
  public String getDocumentURI()
  {
    return d().getDocumentURI();
  }
  public void setDocumentURI(String documentURI)
  {
    d().setDocumentURI(documentURI);
  }
  public Node adoptNode(Node source)
  {
    return wrap(d().adoptNode(unwrap(source)));
  }
  public DOMConfiguration getDomConfig()
  {
    return d().getDomConfig();
  }
  public void normalizeDocument()
  {
    d().normalizeDocument();
  }
  public Node renameNode(Node n, String namespaceURI, String qualifiedName)
  {
    return wrap(d().renameNode(unwrap(n), namespaceURI, qualifiedName));
  }
}
