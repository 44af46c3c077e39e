// Stand-in for oracle.xml.parser.v2: a DOM element, as a view on an element of the JDK's DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.Element;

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

  public java.lang.String getTagName()
  {
    return e().getTagName();
  }
  public java.lang.String getAttribute(java.lang.String name)
  {
    return e().getAttribute(name);
  }
  public void setAttribute(java.lang.String name, java.lang.String value)
  {
    e().setAttribute(name, value);
  }
  public void removeAttribute(java.lang.String name)
  {
    e().removeAttribute(name);
  }
  public org.w3c.dom.Attr getAttributeNode(java.lang.String name)
  {
    return e().getAttributeNode(name);
  }
  public org.w3c.dom.Attr setAttributeNode(org.w3c.dom.Attr newAttr)
  {
    return e().setAttributeNode(newAttr);
  }
  public org.w3c.dom.Attr removeAttributeNode(org.w3c.dom.Attr oldAttr)
  {
    return e().removeAttributeNode(oldAttr);
  }
  public org.w3c.dom.NodeList getElementsByTagName(java.lang.String name)
  {
    return wrapList(e().getElementsByTagName(name));
  }
  public java.lang.String getAttributeNS(java.lang.String namespaceURI, java.lang.String localName)
  {
    return e().getAttributeNS(namespaceURI, localName);
  }
  public void setAttributeNS(java.lang.String namespaceURI, java.lang.String qualifiedName, java.lang.String value)
  {
    e().setAttributeNS(namespaceURI, qualifiedName, value);
  }
  public void removeAttributeNS(java.lang.String namespaceURI, java.lang.String localName)
  {
    e().removeAttributeNS(namespaceURI, localName);
  }
  public org.w3c.dom.Attr getAttributeNodeNS(java.lang.String namespaceURI, java.lang.String localName)
  {
    return e().getAttributeNodeNS(namespaceURI, localName);
  }
  public org.w3c.dom.Attr setAttributeNodeNS(org.w3c.dom.Attr newAttr)
  {
    return e().setAttributeNodeNS(newAttr);
  }
  public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String namespaceURI, java.lang.String localName)
  {
    return wrapList(e().getElementsByTagNameNS(namespaceURI, localName));
  }
  public boolean hasAttribute(java.lang.String name)
  {
    return e().hasAttribute(name);
  }
  public boolean hasAttributeNS(java.lang.String namespaceURI, java.lang.String localName)
  {
    return e().hasAttributeNS(namespaceURI, localName);
  }
  public org.w3c.dom.TypeInfo getSchemaTypeInfo()
  {
    return e().getSchemaTypeInfo();
  }
  public void setIdAttribute(java.lang.String name, boolean isId)
  {
    e().setIdAttribute(name, isId);
  }
  public void setIdAttributeNS(java.lang.String namespaceURI, java.lang.String localName, boolean isId)
  {
    e().setIdAttributeNS(namespaceURI, localName, isId);
  }
  public void setIdAttributeNode(org.w3c.dom.Attr idAttr, boolean isId)
  {
    e().setIdAttributeNode(idAttr, isId);
  }
}
