// Stand-in for oracle.xml.parser.v2: a DOM node, kept as a view on a node of the JDK's DOM; every node has one view, and nodes reached through it come back as views (XMLElement, XMLDocument, XMLNode).
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLNode implements Node
{
  private static final String VIEW = "oracle.xml.parser.v2.view";

  final Node node;

  XMLNode(Node node)
  {
    this.node = node;
    node.setUserData(VIEW, this, null);
  }

  /** The node of the JDK's DOM this view stands for. */
  public Node getDOMNode()
  {
    return node;
  }

  static Node unwrap(Node n)
  {
    return n instanceof XMLNode ? ((XMLNode) n).node : n;
  }

  static Node wrap(Node n)
  {
    if (n == null || n instanceof XMLNode)
      return n;
    Object view = n.getUserData(VIEW);
    if (view != null)
      return (Node) view;
    if (n instanceof Element)
      return new XMLElement((Element) n);
    if (n instanceof Document)
      return new XMLDocument((Document) n);
    return new XMLNode(n);
  }

  static NodeList wrapList(final NodeList list)
  {
    if (list == null)
      return null;
    return new NodeList()
    {
      public Node item(int index)
      {
        return wrap(list.item(index));
      }

      public int getLength()
      {
        return list.getLength();
      }
    };
  }

  /** Writes this node as XML. */
  public void print(OutputStream out) throws java.io.IOException
  {
    write(new StreamResult(out));
  }

  public void print(PrintWriter out) throws java.io.IOException
  {
    write(new StreamResult(out));
    out.flush();
  }

  public void print(Writer out) throws java.io.IOException
  {
    write(new StreamResult(out));
    out.flush();
  }

  private void write(StreamResult result) throws java.io.IOException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      if (!(node instanceof Document))
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(node), result);
    }
    catch (Exception e)
    {
      throw new java.io.IOException(e);
    }
  }

  public boolean equals(Object o)
  {
    return o instanceof XMLNode && ((XMLNode) o).node == node;
  }

  public int hashCode()
  {
    return System.identityHashCode(node);
  }

  public String toString()
  {
    return String.valueOf(node);
  }

  public java.lang.String getNodeName()
  {
    return node.getNodeName();
  }
  public java.lang.String getNodeValue()
  {
    return node.getNodeValue();
  }
  public void setNodeValue(java.lang.String nodeValue)
  {
    node.setNodeValue(nodeValue);
  }
  public short getNodeType()
  {
    return node.getNodeType();
  }
  public org.w3c.dom.Node getParentNode()
  {
    return wrap(node.getParentNode());
  }
  public org.w3c.dom.NodeList getChildNodes()
  {
    return wrapList(node.getChildNodes());
  }
  public org.w3c.dom.Node getFirstChild()
  {
    return wrap(node.getFirstChild());
  }
  public org.w3c.dom.Node getLastChild()
  {
    return wrap(node.getLastChild());
  }
  public org.w3c.dom.Node getPreviousSibling()
  {
    return wrap(node.getPreviousSibling());
  }
  public org.w3c.dom.Node getNextSibling()
  {
    return wrap(node.getNextSibling());
  }
  public org.w3c.dom.NamedNodeMap getAttributes()
  {
    return node.getAttributes();
  }
  public org.w3c.dom.Document getOwnerDocument()
  {
    return (org.w3c.dom.Document) wrap(node.getOwnerDocument());
  }
  public org.w3c.dom.Node insertBefore(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild)
  {
    return wrap(node.insertBefore(unwrap(newChild), unwrap(refChild)));
  }
  public org.w3c.dom.Node replaceChild(org.w3c.dom.Node newChild, org.w3c.dom.Node oldChild)
  {
    return wrap(node.replaceChild(unwrap(newChild), unwrap(oldChild)));
  }
  public org.w3c.dom.Node removeChild(org.w3c.dom.Node oldChild)
  {
    return wrap(node.removeChild(unwrap(oldChild)));
  }
  public org.w3c.dom.Node appendChild(org.w3c.dom.Node newChild)
  {
    return wrap(node.appendChild(unwrap(newChild)));
  }
  public boolean hasChildNodes()
  {
    return node.hasChildNodes();
  }
  public org.w3c.dom.Node cloneNode(boolean deep)
  {
    return wrap(node.cloneNode(deep));
  }
  public void normalize()
  {
    node.normalize();
  }
  public boolean isSupported(java.lang.String feature, java.lang.String version)
  {
    return node.isSupported(feature, version);
  }
  public java.lang.String getNamespaceURI()
  {
    return node.getNamespaceURI();
  }
  public java.lang.String getPrefix()
  {
    return node.getPrefix();
  }
  public void setPrefix(java.lang.String prefix)
  {
    node.setPrefix(prefix);
  }
  public java.lang.String getLocalName()
  {
    return node.getLocalName();
  }
  public boolean hasAttributes()
  {
    return node.hasAttributes();
  }
  public java.lang.String getBaseURI()
  {
    return node.getBaseURI();
  }
  public short compareDocumentPosition(org.w3c.dom.Node other)
  {
    return node.compareDocumentPosition(unwrap(other));
  }
  public java.lang.String getTextContent()
  {
    return node.getTextContent();
  }
  public void setTextContent(java.lang.String textContent)
  {
    node.setTextContent(textContent);
  }
  public boolean isSameNode(org.w3c.dom.Node other)
  {
    return node.isSameNode(unwrap(other));
  }
  public java.lang.String lookupPrefix(java.lang.String namespaceURI)
  {
    return node.lookupPrefix(namespaceURI);
  }
  public boolean isDefaultNamespace(java.lang.String namespaceURI)
  {
    return node.isDefaultNamespace(namespaceURI);
  }
  public java.lang.String lookupNamespaceURI(java.lang.String prefix)
  {
    return node.lookupNamespaceURI(prefix);
  }
  public boolean isEqualNode(org.w3c.dom.Node other)
  {
    return node.isEqualNode(unwrap(other));
  }
  public java.lang.Object getFeature(java.lang.String feature, java.lang.String version)
  {
    return node.getFeature(feature, version);
  }
  public java.lang.Object setUserData(java.lang.String key, java.lang.Object data, org.w3c.dom.UserDataHandler handler)
  {
    return node.setUserData(key, data, handler);
  }
  public java.lang.Object getUserData(java.lang.String key)
  {
    return node.getUserData(key);
  }
}
