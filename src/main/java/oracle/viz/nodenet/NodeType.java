package oracle.viz.nodenet;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.viz.iview.ds.DataSource;

/**
 * Type of a Node in the graph model. A node type is identified by an id object, may have a parent
 * type and carries an attribute table, like LinkType.
 */
public class NodeType implements Serializable
{
  private static final long serialVersionUID = 1;

  protected Object [] data = null;

  private static final int TYPEID        = 0;
  private static final int PARENTTYPE    = 1;
  private static final int ATTRIBUTES    = 2;

  protected NodeType(Object nodeTypeId, NodeType ntParent, DataSource ds)
  {
    data = new Object[3];
    data[TYPEID] = nodeTypeId;
    data[PARENTTYPE] = ntParent;
    setAttribute("ds$dsPtr", ds);  // pointer to enclosing ds
  }

  public Object getNodeTypeId()
  {
    return data[TYPEID];
  }

  public NodeType getParentType()
  {
    return (NodeType)data[PARENTTYPE];
  }

  public void setAttribute(Object key, Object value)
  {
    if (key == null) return;
    if (data[ATTRIBUTES] == null) data[ATTRIBUTES] = new Hashtable();
    if (value != null) ((Hashtable)data[ATTRIBUTES]).put(key, value);
    else ((Hashtable)data[ATTRIBUTES]).remove(key);
  }

  public Object getAttribute(Object key)
  {
    return ((key != null) && (data[ATTRIBUTES] != null)) ? ((Hashtable)data[ATTRIBUTES]).get(key) : null;
  }

  public void removeAttribute(Object key)
  {
    if ((key!=null) && (data[ATTRIBUTES] != null)) ((Hashtable)data[ATTRIBUTES]).remove(key);
  }
}
