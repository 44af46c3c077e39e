// Stand-in for oracle.xml.parser.v2: a DOM node, kept as a view on a node of the JDK's DOM; every node has one view, and nodes reached through it come back as views (XMLElement, XMLDocument, XMLNode).
package oracle.xml.parser.v2;

import java.io.IOException;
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
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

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
    // Text, attribute and other non-element nodes become a plain XMLNode view in this stub, unlike
    // the Oracle parser, which has its own classes for them such as XMLText and XMLAttr.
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
  public void print(OutputStream out) throws IOException
  {
    write(new StreamResult(out));
  }

  public void print(PrintWriter out) throws IOException
  {
    write(new StreamResult(out));
    out.flush();
  }

  public void print(Writer out) throws IOException
  {
    write(new StreamResult(out));
    out.flush();
  }

  private void write(StreamResult result) throws IOException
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
      throw new IOException(e);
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

  public String getNodeName()
  {
    return node.getNodeName();
  }
  public String getNodeValue()
  {
    return node.getNodeValue();
  }
  public void setNodeValue(String nodeValue)
  {
    node.setNodeValue(nodeValue);
  }
  public short getNodeType()
  {
    return node.getNodeType();
  }
  public Node getParentNode()
  {
    return wrap(node.getParentNode());
  }
  public NodeList getChildNodes()
  {
    return wrapList(node.getChildNodes());
  }
  public Node getFirstChild()
  {
    return wrap(node.getFirstChild());
  }
  public Node getLastChild()
  {
    return wrap(node.getLastChild());
  }
  public Node getPreviousSibling()
  {
    return wrap(node.getPreviousSibling());
  }
  public Node getNextSibling()
  {
    return wrap(node.getNextSibling());
  }
  /**
   * The map and the attributes in it are the JDK's own, not views, so they are not XMLNode
   * instances as attributes of the Oracle parser are.
   */
  public NamedNodeMap getAttributes()
  {
    return node.getAttributes();
  }
  public Document getOwnerDocument()
  {
    return (Document) wrap(node.getOwnerDocument());
  }
  public Node insertBefore(Node newChild, Node refChild)
  {
    return wrap(node.insertBefore(unwrap(newChild), unwrap(refChild)));
  }
  public Node replaceChild(Node newChild, Node oldChild)
  {
    return wrap(node.replaceChild(unwrap(newChild), unwrap(oldChild)));
  }
  public Node removeChild(Node oldChild)
  {
    return wrap(node.removeChild(unwrap(oldChild)));
  }
  public Node appendChild(Node newChild)
  {
    return wrap(node.appendChild(unwrap(newChild)));
  }
  public boolean hasChildNodes()
  {
    return node.hasChildNodes();
  }
  public Node cloneNode(boolean deep)
  {
    return wrap(node.cloneNode(deep));
  }
  public void normalize()
  {
    node.normalize();
  }
  public boolean isSupported(String feature, String version)
  {
    return node.isSupported(feature, version);
  }
  public String getNamespaceURI()
  {
    return node.getNamespaceURI();
  }
  public String getPrefix()
  {
    return node.getPrefix();
  }
  public void setPrefix(String prefix)
  {
    node.setPrefix(prefix);
  }
  public String getLocalName()
  {
    return node.getLocalName();
  }
  public boolean hasAttributes()
  {
    return node.hasAttributes();
  }
  public String getBaseURI()
  {
    return node.getBaseURI();
  }
  public short compareDocumentPosition(Node other)
  {
    return node.compareDocumentPosition(unwrap(other));
  }
  public String getTextContent()
  {
    return node.getTextContent();
  }
  public void setTextContent(String textContent)
  {
    node.setTextContent(textContent);
  }
  public boolean isSameNode(Node other)
  {
    return node.isSameNode(unwrap(other));
  }
  public String lookupPrefix(String namespaceURI)
  {
    return node.lookupPrefix(namespaceURI);
  }
  public boolean isDefaultNamespace(String namespaceURI)
  {
    return node.isDefaultNamespace(namespaceURI);
  }
  public String lookupNamespaceURI(String prefix)
  {
    return node.lookupNamespaceURI(prefix);
  }
  public boolean isEqualNode(Node other)
  {
    return node.isEqualNode(unwrap(other));
  }
  public Object getFeature(String feature, String version)
  {
    return node.getFeature(feature, version);
  }
  public Object setUserData(String key, Object data, UserDataHandler handler)
  {
    return node.setUserData(key, data, handler);
  }
  public Object getUserData(String key)
  {
    return node.getUserData(key);
  }
}
