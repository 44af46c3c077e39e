package oracle.viz.nodenet;

import java.util.Comparator;
import java.util.Iterator;

import oracle.viz.iview.ds.DataSource;

/**
 *
 * <p/>Facilitates the access to internal functions of the classes in this package.  It allows the Network to hide some
 * of its functions from other packages.</p>
 **/
public class InternalNetUtil
{
  /**
   * Values for the linkOut flag of addLink, removeLink and removeAllLinks: true selects the node's
   * outgoing link set, false its incoming set.
   */
  public static final boolean LINK_OUT = true;
  public static final boolean LINK_IN = false;


  /**
   * Orders a node's incoming links, so it is keyed on the source end. Every Node, LinkType and
   * Link compared must carry an Integer "ds$timestamp" attribute; a missing one fails with a
   * NullPointerException when unboxed.
   */
  public static Comparator linkSrcComparator = new LinkSrcComparator();
  protected static class LinkSrcComparator implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      Link link1 = (Link) o1;
      Link link2 = (Link) o2;
      Node srcNode1 = link1.getSrcNode();
      Node srcNode2 = link2.getSrcNode();
      int t1 = ((Integer)srcNode1.getAttribute("ds$timestamp")).intValue();
      int t2 = ((Integer)srcNode2.getAttribute("ds$timestamp")).intValue();
      // Order is source node timestamp, then link type timestamp, then the link's own timestamp.
      // Example: sources stamped 5 and 3 give 2, so the second link sorts first.
      int diff = t1 - t2;
      if (diff == 0) // same src node, so compare the link types
      {
        LinkType lType1 = link1.getType();
        LinkType lType2 = link2.getType();
        // The identical type object skips the lookup; two distinct types with equal timestamps
        // still fall through to the link timestamps.
        if (lType1 != lType2) {
          t1 = ((Integer)lType1.getAttribute("ds$timestamp")).intValue();
          t2 = ((Integer)lType2.getAttribute("ds$timestamp")).intValue();
          diff = t1 - t2;
        }
        else {
          diff = 0;
        }
        // A TreeSet treats a zero result as the same element, so two links that tie on all three
        // timestamps cannot both be held in one set.
        if (diff == 0) // types are the same, so now use individual timestamps
        {
          t1 = ((Integer)link1.getAttribute("ds$timestamp")).intValue();
          t2 = ((Integer)link2.getAttribute("ds$timestamp")).intValue();
          diff = t1 - t2;
        }
      }
      return diff;
    }
    public boolean equals(Object o1, Object o2)
    {
      return (compare(o1, o2) == 0);
    }
  };

  /**
   * Orders a node's outgoing links by their destination end, with the same tie-breaking and
   * timestamp requirements as linkSrcComparator.
   */
  public static Comparator linkDestComparator = new LinkDestComparator();
  protected static class LinkDestComparator implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      Link link1 = (Link) o1;
      Link link2 = (Link) o2;
      Node destNode1 = link1.getDestNode();
      Node destNode2 = link2.getDestNode();
      int t1 = ((Integer)destNode1.getAttribute("ds$timestamp")).intValue();
      int t2 = ((Integer)destNode2.getAttribute("ds$timestamp")).intValue();
      int diff = t1 - t2;
      if (diff == 0) // same dest node, so compare the link types
      {
        LinkType lType1 = link1.getType();
        LinkType lType2 = link2.getType();
        if (lType1 != lType2) {
          t1 = ((Integer)lType1.getAttribute("ds$timestamp")).intValue();
          t2 = ((Integer)lType2.getAttribute("ds$timestamp")).intValue();
          diff = t1 - t2;
        }
        else {
          diff = 0;
        }
        if (diff == 0) // types are the same, so now use individual timestamps
        {
          t1 = ((Integer)link1.getAttribute("ds$timestamp")).intValue();
          t2 = ((Integer)link2.getAttribute("ds$timestamp")).intValue();
          diff = t1 - t2;
        }
      }
      return diff;
    }
    public boolean equals(Object o1, Object o2)
    {
      return (compare(o1, o2) == 0);
    }
  };



  /**
   * Constructs a node, with the requested id and given NodeType and owner.  It does not however add the node to the owner; i.e. "new" already applied.
   * @param nodeId The identifier of this Node.  No two Node objects can have the same id.
   * @param nodeType The type of the Node
   * @param ds The DataSource that owns the node.
   * @return Node const Node object
   */
  public static Node createNode(Object nodeId, NodeType nodeType, DataSource ds)
  {
    // The node starts with no links and is not yet registered with the DataSource; the caller does
    // that.
    return (new Node(nodeId, nodeType, ds));
  }

  /**
   * Removes all LinkOut or LinkIn links for this node.
   * @param node const Node
   * @param linkOut boolean If true then remove all links in the linksOut list for this node; otherwise remove all the links in
   * the linksIn list.
   */
  public static void removeAllLinks(Node node, boolean linkOut)
  {
    // Clears only this node's set; the same links stay in the sets of the nodes at their other
    // ends.
    node.removeAllLinks(linkOut);
  }

  /**
   * Remove the specified link from this node.
   * @param node const Node
   * @param link const Link
   * @param linkOut boolean If true then remove the link in the linksOut list for this node; otherwise remove
   * it from the linksIn list.
   */
  public static void removeLink(Node node, Link link, boolean linkOut)
  {
    node.removeLink(link, linkOut);
  }

  /**
   * Adds the specified link to this node (either the linkOut, or linkIn list).
   * @param node const Node
   * @param link const Link
   * @param linkOut boolean If true then add the link to the linksOut list.
   */
  public static void addLink(Node node, Link link, boolean linkOut)
  {
    node.addLink(link, linkOut);
  }


  /**
   * Constructs a link with the requested src, dest, LinkType and owner.  It does not however add the link to the owner nor does it add itself to the src and dest nodes; i.e. "new" already applied.
   * @param srcNode const Node The link's src node.
   * @param destNode const Node The link's dest node.
   * @param linkType const LinkType The link's type.
   * @param ds The DataSource that owns the link.
   * @return Link const Link object
   */
  public static Link createLink(Node srcNode, Node destNode, LinkType linkType, DataSource ds)
  {
    // The link is in no node's link set yet; the caller adds it with addLink to the source's
    // outgoing set and the destination's incoming set.
    return (new Link(srcNode, destNode, linkType, ds));
  }

  /**
   * Sets the LinkType of the given Link.
   * @param link The Link whose LinkType we need to set
   * @param linkType const LinkType The new LinkType.
   */
  public static void setLinkType(Link link, LinkType linkType)
  {
    link.setLinkType(linkType);
  }

  /**
   * Sets the destination node of the given Link.
   * @param link The Link whose destination we need to set
   * @param destNode const Node The new destination node.
   */
  public static void setDestNode(Link link, Node destNode)
  {
    // Only the field changes. The source node's outgoing set is ordered by destination, so remove
    // the link there before this call and add it back after, and move it from the old
    // destination's incoming set to the new one's.
    link.setDestNode(destNode);
  }

  /**
   * Sets the src node of the given Link.
   * @param link The Link whose src node we need to set
   * @param srcNode const Node The new src node.
   */
  public static void setSrcNode(Link link, Node srcNode)
  {
    // Only the field changes. The destination's incoming set is ordered by source, so remove the
    // link there first and re-add it after, and move it between the old and new source's outgoing
    // sets.
    link.setSrcNode(srcNode);
  }


  /**
   * Creates a new node type with the given id and the given parent.  It does not however set itself as its parent's
   * subtype.
   * @param nodeTypeId The id of the new node type.  No two node types can have the same id.
   * @param ntParent const NodeType The new node type's parent type.  Null if there is no parent.
   * @param ds The DataSource that owns the nodeType
   * @return NodeType the newly added NodeType
   */
  public static NodeType createNodeType(Object nodeTypeId, NodeType ntParent, DataSource ds)
  {
    return (new NodeType(nodeTypeId, ntParent, ds));
  }

  /**
   * Creates a new link type with the given id and the given parent.  It does not however set itself as its parent's
   * subtype.
   * @param linkTypeId The id of the new link type.  No two link types can have the same id.
   * @param ltParent const LinkType The new link type's parent type.  Null if there is no parent.
   * @param ds The DataSource that owns the linkType
   * @return LinkType the newly added LinkType
   */
  public static LinkType createLinkType(Object linkTypeId, LinkType ltParent, DataSource ds)
  {
    return (new LinkType(linkTypeId, ltParent, ds));
  }

  /**
   * Returns true if the node has an outgoing link that is neither a group link nor an invisible link.
   */
  public static boolean hasRealLinksOut(Node n)
  {
    // Returns false when the node has no outgoing links.
    Iterator nodeLinkIter = n.getLinksOutIterator();
    while (nodeLinkIter.hasNext()) {
      Link thisLink = (Link) nodeLinkIter.next();
      if ( !thisLink.getType().isGroupType() && !thisLink.getType().isInvisibleLinkType() ) {
        return true;
      }
    }
    return false;
  }



}
