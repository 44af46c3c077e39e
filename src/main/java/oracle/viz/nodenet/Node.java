package oracle.viz.nodenet;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.util.EmptyIterator;

/**
 * Represents a Node in the Graph model.  A Node is completely identified by an object, neither by its NodeType, nor
 * by its location within the graph.
 */
public class Node implements Serializable {
  private static final long serialVersionUID = 1;
  protected Object[] data = null;

  private static final int DATAID = 0;
  private static final int LINKSOUT = 1;
  private static final int LINKSIN = 2;
  private static final int NODETYPE = 3;
  private static final int ATTRIBUTES = 4;

  protected Node(Object nodeId, NodeType nodeType, DataSource ds) {
    data = new Object[5];
    data[DATAID] = nodeId;
    data[LINKSOUT] = null; // In order to save memory, only lazy init this sorted set if necessary in addLink
    data[LINKSIN] = null; // In order to save memory, only lazy init this sorted set if necessary in addLink
    data[NODETYPE] = nodeType;
    data[ATTRIBUTES] = null;
    setAttribute("ds$dsPtr", ds); // pointer to enclosing ds
  }

  protected void setType(NodeType nodeType) {
    data[NODETYPE] = nodeType;
  }

  /**
   * The set stays allocated, so later iterators and counts come from the empty set, not
   * EmptyIterator.
   */
  protected void removeAllLinks(boolean linkOut) {
    Set linkSet = null;
    if (linkOut) linkSet = (Set) data[LINKSOUT];
    else linkSet = (Set) data[LINKSIN];
    if (linkSet != null) linkSet.clear();
  }

  protected boolean removeLink(Link link, boolean linkOut) {
    Set linkSet = null;
    if (linkOut) linkSet = (Set) data[LINKSOUT];
    else linkSet = (Set) data[LINKSIN];
    // Returns false both when no link was ever added on this side and when the link is not found.
    if (linkSet == null) return false;
    // TreeSet finds the link through the comparator, not equals: a different link tying on all
    // three timestamps is removed, and a link whose ends or type changed since addLink may not be
    // found.
    return linkSet.remove(link);
  }

  /**
   * Adds a link to this node's outgoing or incoming link set, creating the sorted set on first use.
   * @param link The Link to add
   * @param linkOut If true then add the link to the outgoing links; otherwise to the incoming links.
   * @see removeLink
   */
  protected void addLink(Link link, boolean linkOut) {
    Set linkSet = null;

    if (linkOut) {
      linkSet = (Set) data[LINKSOUT];
      if (linkSet == null) {
        // Outgoing links are ordered by destination node, incoming links by source node, so each
        // set groups links by the node at the far end.
        linkSet = new TreeSet(InternalNetUtil.linkDestComparator);
        data[LINKSOUT] = linkSet;
      }
    }
    else {
      linkSet = (Set) data[LINKSIN];
      if (linkSet == null) {
        linkSet = new TreeSet(InternalNetUtil.linkSrcComparator);
        data[LINKSIN] = linkSet;
      }
    }
    // A link comparing equal to one already in the set is not added; the earlier link stays.
    linkSet.add(link);
  }

  /**
   * Return an iterator over incoming links to this node.
   * @return Iterator
   */
  public Iterator getLinksInIterator() {
    Set linkSet = (Set) data[LINKSIN];
    // Never null; a node that never had an incoming link yields an empty iterator.
    if (linkSet != null) return linkSet.iterator();
    else return EmptyIterator.getIterator();
  }

  /**
    * Return an iterator over outgoing links from this node.
    * @return Iterator
    */
  public Iterator getLinksOutIterator() {
    Set linkSet = (Set) data[LINKSOUT];
    if (linkSet != null) return linkSet.iterator();
    else return EmptyIterator.getIterator();
  }

  /**
    * Returns a count of incoming links to this node.
    * @return int
    */
  public int getLinksInCount() {
    Set linkSet = (Set) data[LINKSIN];
    // Returns 0 until the first addLink on this side.
    if (linkSet != null) return linkSet.size();
    else return 0;
  }

  /**
    * Returns a count of outgoing links from this node.
    * @return int
    */
  public int getLinksOutCount() {
    Set linkSet = (Set) data[LINKSOUT];
    if (linkSet != null) return linkSet.size();
    else return 0;
  }

  /**
   * Id of this node.
   * @return Object
   */
  public Object getDataId() {
    return data[DATAID];
  }

  /**
   * Type of this node.
   * @return NodeType
   */
  public NodeType getType() {
    return (NodeType) data[NODETYPE];
  }

  /**
    * Sets the object identified by the key into the attribute table.  If the value passed in is null, then this is
    * treated as a remove operation.
    * @param key  Must be non-null.
    * @param value  The Object value.
    * @see getAttribute
    * @see removeAttribute
    */
  public void setAttribute(Object key, Object value) {
    // A null key is ignored and a null value becomes a remove, because Hashtable rejects nulls.
    if (key == null) return;
    if (data[ATTRIBUTES] == null) data[ATTRIBUTES] = new Hashtable();
    if (value != null) ((Hashtable) data[ATTRIBUTES]).put(key, value);
    else((Hashtable) data[ATTRIBUTES]).remove(key);
  }

  /**
    * Retrieves the object associated with the given key from the attribute Hashtable.
    * @param key  Must be non-null.
    * @return Object
    * @see setAttribute
    * @see removeAttribute
    */
  public Object getAttribute(Object key) {
    return ((key != null) && (data[ATTRIBUTES] != null)) ? ((Hashtable) data[ATTRIBUTES]).get(key) : null;
  }

  /**
    * Removes the object associated with the given key from the attribute Hashtable.
    * @param key  Must be non-null.
    * @see setAttribute
    * @see getAttribute
    */
  public void removeAttribute(Object key) {
    if ((key != null) && (data[ATTRIBUTES] != null)) {
      ((Hashtable) data[ATTRIBUTES]).remove(key);
    }
  }

}
