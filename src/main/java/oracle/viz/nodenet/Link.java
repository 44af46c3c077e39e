package oracle.viz.nodenet;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.viz.iview.ds.DataSource;

/**
 * Represents a directed link between 2 Nodes.
 */
public class Link implements Serializable
{
  private static final long serialVersionUID = 1;

  /**
   * All fields live in this one array, indexed by the constants below.
   */
  protected Object [] data = null;

  private static final int SRCNODE        = 0;
  private static final int DESTNODE       = 1;
  private static final int LINKTYPE       = 2;
  private static final int ATTRIBUTES     = 3;

  protected Link(Node srcNode, Node destNode, LinkType linkType, DataSource ds)
  {
    data = new Object[4];
    data[SRCNODE]  = srcNode;
    data[DESTNODE] = destNode;
    data[LINKTYPE] = linkType;
    data[ATTRIBUTES] = null;
    // Runs even when ds is null: setAttribute creates the table before checking the value, so the
    // attribute table is never null after construction.
    setAttribute("ds$dsPtr", ds);  // pointer to enclosing ds
  }



  /**
   * Sets the Link's destination to the given Node.
   * @param destNode  The Link's destination
   */
  public void setDestNode(Node destNode)
  {
    data[DESTNODE] = destNode;
  }

  /**
   * Sets the Link's source to the given Node.
   * @param srcNode  The Link's source
   */
  public void setSrcNode(Node srcNode)
  {
    data[SRCNODE] = srcNode;
  }



  /**
   * This should only be called by the InternalNetUtil class.
   * @param lType const LinkType the Link's new LinkType.
   */
  protected void setLinkType(LinkType lType)
  {
    // The comparators read the type's timestamp, so a link held in node link sets must be removed
    // before this change and re-added after, or those sets lose their order.
    data[LINKTYPE] = lType;
  }



  /**
   * Returns the Link's destination Node.
   * @return const Node
   */
  public Node getDestNode()
  {
    return (Node)data[DESTNODE];
  }

  /**
   * Returns the Link's source Node.
   * @return Node
   */
  public Node getSrcNode()
  {
    return (Node)data[SRCNODE];
  }

  /**
   * Returns the Link's linkType.
   * @return const LinkType
   */
  public LinkType getType()
  {
    return (LinkType)data[LINKTYPE];
  }


  /**
   * Sets the object identified by the key into the attribute table.  If the value passed in is null, then this is
   * treated as a remove operation.
   * @param key  Must be non-null.
   * @param value  The Object value.
   * @see getAttribute
   * @see removeAttribute
   */
  public void setAttribute(Object key, Object value)
  {
    // Hashtable rejects null keys and null values, hence the early return here and the remove in
    // place of a null put.
    if (key == null) return;
    if (data[ATTRIBUTES] == null) data[ATTRIBUTES] = new Hashtable();
    if (value != null) ((Hashtable)data[ATTRIBUTES]).put(key, value);
    else ((Hashtable)data[ATTRIBUTES]).remove(key);
  }

  /**
   * Retrieves the object associated with the given key from the attribute Hashtable.
   * @param key  Must be non-null.
   * @return Object
   * @see setAttribute
   * @see removeAttribute
   */
  public Object getAttribute(Object key)
  {
    return ((key != null) && (data[ATTRIBUTES] != null)) ? ((Hashtable)data[ATTRIBUTES]).get(key) : null;
  }

  /**
   * Removes the object associated with the given key from the attribute Hashtable.
   * @param key  Must be non-null.
   * @see setAttribute
   * @see getAttribute
   */
  public void removeAttribute(Object key)
  {
    if ((key!=null) && (data[ATTRIBUTES]!=null)) ((Hashtable)data[ATTRIBUTES]).remove(key);
  }



}
