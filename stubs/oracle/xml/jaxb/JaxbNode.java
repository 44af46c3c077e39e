// Stand-in for oracle.xml.jaxb: base of the generated bindings, a view on one DOM element whose attributes and child elements the accessors read and write.
package oracle.xml.jaxb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class JaxbNode
{
  private XMLElement element;
  private boolean populated;
  private final List<XMLNode> nodeArray = new ArrayList<XMLNode>();
  private final List<List<Object>> nodeVectors = new ArrayList<List<Object>>();

  public JaxbNode()
  {
  }

  /** A new element of the given name and namespace in the document. */
  public JaxbNode(String name, String namespace, XMLDocument ownerDoc)
  {
    XMLDocument doc = ownerDoc != null ? ownerDoc : new XMLDocument();
    element = (XMLElement) (namespace == null || namespace.length() == 0
        ? doc.createElement(name) : doc.createElementNS(namespace, name));
  }

  /** Binds an element that already exists, such as one of a parsed document. */
  public JaxbNode(XMLElement node)
  {
    element = node;
  }

  public XMLDocument getOwnerDocument()
  {
    return element == null ? new XMLDocument() : (XMLDocument) element.getOwnerDocument();
  }

  protected Object[] getSchemaObject()
  {
    return new Object[0];
  }

  private void bind(XMLElement node)
  {
    element = node;
    populated = false;
    nodeArray.clear();
    nodeVectors.clear();
  }

  private void populate()
  {
    if (!populated && element != null)
    {
      populated = true;
      populateNodeArray(element);
    }
  }

  /** Called once over the element's children; subclasses file them into their slots. */
  public void populateNodeArray(XMLNode node)
  {
  }

  /** A child element without a binding of its own stays the DOM node. */
  public Object createJaxbNode(XMLNode node)
  {
    return node;
  }

  protected void setNodeArrayValue(int index, XMLNode node)
  {
    while (nodeArray.size() <= index)
      nodeArray.add(null);
    nodeArray.set(index, node);
  }

  private List<Object> vector(int index)
  {
    while (nodeVectors.size() <= index)
      nodeVectors.add(new ArrayList<Object>());
    return nodeVectors.get(index);
  }

  protected void setNodeVectorValue(String name, String namespace, JaxbNode parent, int index, XMLNode node)
  {
    vector(index).add(parent.createJaxbNode(node));
  }

  public String getJaxbAttr(String name, String namespace)
  {
    if (element == null)
      return null;
    if (namespace == null || namespace.length() == 0)
      return element.hasAttribute(name) ? element.getAttribute(name) : null;
    return element.hasAttributeNS(namespace, name) ? element.getAttributeNS(namespace, name) : null;
  }

  public void setJaxbAttr(String name, String namespace, String value)
  {
    boolean plain = namespace == null || namespace.length() == 0;
    if (value == null)
    {
      if (plain)
        element.removeAttribute(name);
      else
        element.removeAttributeNS(namespace, name);
    }
    else if (plain)
      element.setAttribute(name, value);
    else
      element.setAttributeNS(namespace, name, value);
  }

  /** The child element of the slot bound to obj, or null when the element has none. */
  protected Object getElement(String name, String namespace, JaxbNode obj, int index)
  {
    populate();
    XMLNode node = index < nodeArray.size() ? nodeArray.get(index) : null;
    if (node == null)
      return null;
    obj.bind((XMLElement) node);
    return obj;
  }

  /** Puts value's element in the slot, in place of the child that was there. */
  protected void setElement(String name, String namespace, JaxbNode value, int index)
  {
    populate();
    XMLNode old = index < nodeArray.size() ? nodeArray.get(index) : null;
    XMLNode node = value == null ? null : adopt(value);
    if (old != null && node != null)
      element.replaceChild(node, old);
    else if (old != null)
      element.removeChild(old);
    else if (node != null)
      element.appendChild(node);
    setNodeArrayValue(index, node);
  }

  private XMLNode adopt(JaxbNode value)
  {
    XMLElement node = value.element;
    if (node.getOwnerDocument() != element.getOwnerDocument())
    {
      node = (XMLElement) getOwnerDocument().importNode(node, true);
      value.bind(node);
    }
    return node;
  }

  /** The live list of the repeated children of a slot; adding or removing a binding adds or removes its element. */
  protected List getList(String name, String namespace, final JaxbNode parent, int index)
  {
    populate();
    final List<Object> items = vector(index);
    return new AbstractList<Object>()
    {
      public Object get(int i)
      {
        return items.get(i);
      }

      public int size()
      {
        return items.size();
      }

      public void add(int i, Object o)
      {
        XMLNode node = o instanceof JaxbNode ? adopt((JaxbNode) o) : (XMLNode) o;
        if (i < items.size())
          element.insertBefore(node, nodeOf(items.get(i)));
        else
          element.appendChild(node);
        items.add(i, o);
      }

      public Object remove(int i)
      {
        Object o = items.remove(i);
        element.removeChild(nodeOf(o));
        return o;
      }
    };
  }

  private static XMLNode nodeOf(Object o)
  {
    return o instanceof JaxbNode ? ((JaxbNode) o).element : (XMLNode) o;
  }
}
