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
  public java.lang.String getAttribute(java.lang.String a0)
  {
    return e().getAttribute(a0);
  }
  public void setAttribute(java.lang.String a0, java.lang.String a1)
  {
    e().setAttribute(a0, a1);
  }
  public void removeAttribute(java.lang.String a0)
  {
    e().removeAttribute(a0);
  }
  public org.w3c.dom.Attr getAttributeNode(java.lang.String a0)
  {
    return e().getAttributeNode(a0);
  }
  public org.w3c.dom.Attr setAttributeNode(org.w3c.dom.Attr a0)
  {
    return e().setAttributeNode(a0);
  }
  public org.w3c.dom.Attr removeAttributeNode(org.w3c.dom.Attr a0)
  {
    return e().removeAttributeNode(a0);
  }
  public org.w3c.dom.NodeList getElementsByTagName(java.lang.String a0)
  {
    return wrapList(e().getElementsByTagName(a0));
  }
  public java.lang.String getAttributeNS(java.lang.String a0, java.lang.String a1)
  {
    return e().getAttributeNS(a0, a1);
  }
  public void setAttributeNS(java.lang.String a0, java.lang.String a1, java.lang.String a2)
  {
    e().setAttributeNS(a0, a1, a2);
  }
  public void removeAttributeNS(java.lang.String a0, java.lang.String a1)
  {
    e().removeAttributeNS(a0, a1);
  }
  public org.w3c.dom.Attr getAttributeNodeNS(java.lang.String a0, java.lang.String a1)
  {
    return e().getAttributeNodeNS(a0, a1);
  }
  public org.w3c.dom.Attr setAttributeNodeNS(org.w3c.dom.Attr a0)
  {
    return e().setAttributeNodeNS(a0);
  }
  public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String a0, java.lang.String a1)
  {
    return wrapList(e().getElementsByTagNameNS(a0, a1));
  }
  public boolean hasAttribute(java.lang.String a0)
  {
    return e().hasAttribute(a0);
  }
  public boolean hasAttributeNS(java.lang.String a0, java.lang.String a1)
  {
    return e().hasAttributeNS(a0, a1);
  }
  public org.w3c.dom.TypeInfo getSchemaTypeInfo()
  {
    return e().getSchemaTypeInfo();
  }
  public void setIdAttribute(java.lang.String a0, boolean a1)
  {
    e().setIdAttribute(a0, a1);
  }
  public void setIdAttributeNS(java.lang.String a0, java.lang.String a1, boolean a2)
  {
    e().setIdAttributeNS(a0, a1, a2);
  }
  public void setIdAttributeNode(org.w3c.dom.Attr a0, boolean a1)
  {
    e().setIdAttributeNode(a0, a1);
  }
}
