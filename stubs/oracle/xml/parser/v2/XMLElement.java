// Stand-in for oracle.xml.parser.v2: a DOM element, as a view on an element of the JDK's DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

public class XMLElement extends XMLNode implements Element
{
  XMLElement(Element element)
  {
    super(element);
  }

  private Element e()
  {
    return (Element) node;
  }

  public String getTagName()
  {
    return e().getTagName();
  }
  public String getAttribute(String name)
  {
    return e().getAttribute(name);
  }
  public void setAttribute(String name, String value)
  {
    e().setAttribute(name, value);
  }
  public void removeAttribute(String name)
  {
    e().removeAttribute(name);
  }
  /**
   * Attribute nodes come back as the JDK's own Attr, not as views, unlike the Oracle parser, where
   * attributes are its XMLAttr nodes.
   */
  public Attr getAttributeNode(String name)
  {
    return e().getAttributeNode(name);
  }
  public Attr setAttributeNode(Attr newAttr)
  {
    return e().setAttributeNode(newAttr);
  }
  public Attr removeAttributeNode(Attr oldAttr)
  {
    return e().removeAttributeNode(oldAttr);
  }
  public NodeList getElementsByTagName(String name)
  {
    return wrapList(e().getElementsByTagName(name));
  }
  public String getAttributeNS(String namespaceURI, String localName)
  {
    return e().getAttributeNS(namespaceURI, localName);
  }
  public void setAttributeNS(String namespaceURI, String qualifiedName, String value)
  {
    e().setAttributeNS(namespaceURI, qualifiedName, value);
  }
  public void removeAttributeNS(String namespaceURI, String localName)
  {
    e().removeAttributeNS(namespaceURI, localName);
  }
  public Attr getAttributeNodeNS(String namespaceURI, String localName)
  {
    return e().getAttributeNodeNS(namespaceURI, localName);
  }
  public Attr setAttributeNodeNS(Attr newAttr)
  {
    return e().setAttributeNodeNS(newAttr);
  }
  public NodeList getElementsByTagNameNS(String namespaceURI, String localName)
  {
    return wrapList(e().getElementsByTagNameNS(namespaceURI, localName));
  }
  public boolean hasAttribute(String name)
  {
    return e().hasAttribute(name);
  }
  public boolean hasAttributeNS(String namespaceURI, String localName)
  {
    return e().hasAttributeNS(namespaceURI, localName);
  }
  public TypeInfo getSchemaTypeInfo()
  {
    return e().getSchemaTypeInfo();
  }
  public void setIdAttribute(String name, boolean isId)
  {
    e().setIdAttribute(name, isId);
  }
  public void setIdAttributeNS(String namespaceURI, String localName, boolean isId)
  {
    e().setIdAttributeNS(namespaceURI, localName, isId);
  }
  public void setIdAttributeNode(Attr idAttr, boolean isId)
  {
    e().setIdAttributeNode(idAttr, isId);
  }
}
