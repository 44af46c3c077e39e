/*
 * Supports the layout managers with static helpers. generateSubLayout lays out a temporary
 * container with a hierarchical layout, then places the result inside a group node's interior in
 * the returned container. It then grows the group so the sub-layout fits. The two copyCoords
 * variants move positions between containers, matching nodes by vizId. The remaining methods
 * either read node measurements at a zoom factor or print a container's nodes and links to
 * standard output. The print routines work depth first from the focus along outgoing links.
 */
package oracle.viz.iview.layout;

import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;

import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Link;

public class InternalLayoutUtil
{

  public static int getAlignment (LayoutDesc layoutD)
  {
    return layoutD.getAlignment();
  }
  
  public static Point getAlignmentPoint (LayoutDesc layoutD)
  {
    return layoutD.getAlignmentPoint();
  }
  
  /**
   * Delegates to the container, which first gives itself a private copy of its vizData before
   * sorting, so a source container that shared the table keeps its order.
   */
  public static void sortLinksFromNode (LayoutNodeContainer lNodeC, 
                                        Object vizId)
  {
    lNodeC.sortLinksFromNode (vizId);
  }
  
  /**
   * Starts at the focus node at depth 0. With no focus, getLayoutNode(null) returns null,
   * printNodeCon prints nothing, and only the secondary focuses are printed.
   */
  public static void printCon (LayoutNodeContainer retNodeC)
  { 
    printCon (retNodeC, retNodeC.getLayoutNode(retNodeC.getFocus()), 0);  
  }
  
  protected static void printCon (LayoutNodeContainer retNodeC, LayoutNode n)
  {
    printCon (retNodeC, n, 0);
  }
  
  public static void generateSubLayout (LayoutNode n, 
                                        LayoutNodeContainer tempNodeC, //to be laid out
                                        LayoutNodeContainer retNodeC, //return container
                                        HierarchicalLayout HLayout, 
                                        double zoomFactor)
  {
    // The temporary container is laid out on its own. Its coordinates are kept as they are and are
    // only shifted when copied into retNodeC below.
    LayoutNodeContainer hierNodeC = HLayout.layoutNodesInternal (tempNodeC, false);
    Rectangle2D.Double groupNodePartRect =  InternalDescUtil.getLocationRect(n.getNodeDesc(),
                                          InternalDescUtil.LOCATION_CENTER_INTERNAL, 
                                          true, 
                                          zoomFactor, 
                                          false);
    // The offset is the node position plus the interior rectangle's position at this zoom.
    // Example: node at (200,100) with an interior rect at (10,20) gives (210,120), then (212,120)
    // after the extra 2 on x.
    double offsetX = n.getCoordX() + groupNodePartRect.x;
    double offsetY = n.getCoordY() + groupNodePartRect.y;
    offsetX += 2;
    // Only nodes present in both containers are placed. Nodes of tempNodeC that retNodeC lacks are
    // left out.
    copyCoords (hierNodeC, retNodeC, offsetX, offsetY);
    // The bounding rect is computed on hierNodeC, whose coordinates copyCoords leaves unshifted.
    // Only its width and height are used, so the group is sized to the sub-layout.
    hierNodeC.computeBoundingRect();
    Rectangle2D.Double hierNodeC_br = hierNodeC.getBoundingRect();
    GroupLayoutUtil.expandGroupChildrenSize(n, 
                                            zoomFactor, hierNodeC_br.width, 
                                            hierNodeC_br.height);
  }

  /**
   * Places each node of lnodeCA that also has a layout node in lnodeCB at its A position plus the
   * offset. It marks both nodes as copied and tags the B node's descriptor. The attribute writes
   * are bracketed by InternalDescUtil.CoOff and CoOn.
   */
  protected static void copyCoords (LayoutNodeContainer lnodeCA, 
                                    LayoutNodeContainer lnodeCB, 
                                    double offsetX,
                                    double offsetY)
  {
    LayoutNode nodeA;
    LayoutNode nodeB;
    Object nodeId;
    Enumeration nodeIdEnum = lnodeCA.getVizIdEnumeration ();
    while (nodeIdEnum.hasMoreElements())
    {
      nodeId =  nodeIdEnum.nextElement();
      nodeA = lnodeCA.getLayoutNode (nodeId);
      nodeB = lnodeCB.getLayoutNode (nodeId);
      if (nodeA != null && nodeB != null)
      {
        // Assigns the same descriptor object, not a copy, so the attribute writes below are also
        // seen through nodeA.
        nodeB.myNodeDesc = nodeA.myNodeDesc;
        nodeB.setCoords (nodeA.getCoordX()+offsetX, nodeA.getCoordY()+offsetY);
        nodeB.setKeyboardBinding (nodeA.getKeyboardBinding());
        nodeB.copied = true;
        nodeA.copied = true;
        InternalDescUtil.CoOff (nodeB.getNodeDesc());
        nodeB.getNodeDesc().setAttribute (NodeAttribute.DRAWONTOP, Boolean.TRUE);
        // LayoutNodeContainer.getVizIdIteratorForImageMaps reads this attribute. A value of 1
        // places the node in the key band starting at (10-1)*10000 = 90000.
        nodeB.getNodeDesc().setAttribute (InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer (1));
        InternalDescUtil.CoOn (nodeB.getNodeDesc());
      }
    }
  }
  
  /**
   * Copies only positions, with no offset, and only for nodes found in both containers. The
   * attribute test compares by reference with Boolean.TRUE, so only that instance matches.
   */
  protected static void copyCoords (LayoutNodeContainer fromNodeC, 
                                    LayoutNodeContainer toNodeC)
  {
    Enumeration nodeIdEnum = fromNodeC.getVizIdEnumeration ();
    Object vizId;
    LayoutNode fromNode;
    LayoutNode toNode;
    while (nodeIdEnum.hasMoreElements())
    {
      vizId = nodeIdEnum.nextElement();
      fromNode = fromNodeC.getLayoutNode (vizId);
      toNode = toNodeC.getLayoutNode (vizId);
      if (fromNode != null && toNode != null)
      {
        if (fromNode.getNodeDesc().getAttribute (InternalDescUtil.NODE_CHILD_INTERIOR_LINKED) == Boolean.TRUE)
          toNode.setCoords (fromNode.getCoordX(), fromNode.getCoordY());
      }
    }
  }
  
  /**
   * Prints the group node's data id, or "null" when the container has no group node, then one line
   * per layout node with its data id and coordinates.
   */
  protected static void dumpLayoutContainer (LayoutNodeContainer lNodeC)
  {
    LayoutNode ln;
    System.out.println ("");
    System.out.print (" Dumping LayoutNodeContainer ");
    ln = lNodeC.getGroupLayoutNode ();
    if (ln == null)
      System.out.println ("null");
    else 
      System.out.println (ln.getDataNode().getDataId());
    LayoutNode curNode;
    Enumeration nodeIdEnum = lNodeC.getVizIdEnumeration();
    Object vizId;
    while (nodeIdEnum.hasMoreElements())
    {
      vizId = nodeIdEnum.nextElement();
      curNode = lNodeC.getLayoutNode (vizId);
      if (curNode != null)
      {
        System.out.println ("  node: "+
                curNode.getDataNode().getDataId()+
                " ("+
                curNode.getCoordX()+
                ","+
                curNode.getCoordY()+
                ")");
      }
    }
  }
  
  /**
   * Each node with outgoing links prints as "From node … to" followed by its targets on one line.
   * A node without outgoing links prints with "(Terminal)".
   */
  protected static void printAllNodeLinks (LayoutNodeContainer lnodeC)
  {
    Object nodeId;
    Enumeration nodeIdEnum = lnodeC.getVizIdEnumeration();
    
    while (nodeIdEnum.hasMoreElements())
    {
      nodeId = nodeIdEnum.nextElement();
      Enumeration linksOutEnum = lnodeC.getVizLinksOut (nodeId);
      LayoutNode linkNode = lnodeC.getLayoutNode (nodeId);
      if (linksOutEnum.hasMoreElements())
      {
        System.out.print ("From node ");
        printFromNode (linkNode, nodeId);
        System.out.print (" to ");
        printAllNodeLinksHelper (lnodeC,  linksOutEnum);
      }
      else
      {
        printFromNode (linkNode, nodeId);
        System.out.println (" (Terminal)");
      }
    }
  }
    
  protected static void printAllNodeLinksHelper (LayoutNodeContainer retNodeC, Enumeration linksOutEnum)
  {
    Object [] linkInfo;
    Object linkVizId;
    LayoutNode linkNode;
    Link link;

    while (linksOutEnum.hasMoreElements())
    {
      // Each link element is an array: slot 0 is the target vizId and slot 1 is the Link.
      linkInfo = (Object[]) linksOutEnum.nextElement();
      linkVizId = linkInfo[0];
      retNodeC.getDataNodeByVizId (linkVizId);
      link = (Link)linkInfo[1];
      linkNode = retNodeC.getLayoutNode (linkVizId);
      if (linkNode == null)
        System.out.println ("printAllNodeLinksHelper: link Node is null "+linkVizId);
      else
        printToNode (linkNode, linkVizId);
    }
    System.out.println ("");
  }

  
  /**
   * Prints each target of the enumeration and then recurses into it one level deeper, giving a
   * depth-first print. There is no visited set, so the print ends only if no cycle is reachable
   * from the start node.
   */
  protected static void printConHelper (LayoutNodeContainer retNodeC, 
                                 Enumeration linksOutEnum, int rLevel)
  {
    Object [] linkInfo;
    Object linkVizId;
    LayoutNode linkNode;
    Link link;

    while (linksOutEnum.hasMoreElements())
    {
      linkInfo = (Object[]) linksOutEnum.nextElement();
      linkVizId = linkInfo[0];
      retNodeC.getDataNodeByVizId (linkVizId);
      link = (Link)linkInfo[1];
      linkNode = retNodeC.getLayoutNode (linkVizId);
      if (linkNode != null)
        printToNode (linkNode, linkVizId);
      if (linkNode != null)
        printNodeCon (retNodeC, linkNode, rLevel + 1);
    }
    System.out.println ("");
  }

  /**
   * A null node prints nothing. Otherwise it prints a new line, then one dot per level (level 2
   * prints ".."), then the node, then its outgoing links.
   */
  protected static void printNodeCon (LayoutNodeContainer retNodeC, 
                              LayoutNode n, int rLevel)
  {
    if (n == null)
      return;
    Object vizId = n.getVizId();
    System.out.println ("");
    for (int i = 0; i < rLevel; i++)
      System.out.print (".");
    LayoutNode linkNodeFrom = retNodeC.getLayoutNode (vizId);
    printFromNode (linkNodeFrom, vizId);
    Enumeration linksOutEnum = retNodeC.getVizLinksOut(vizId);
    printConHelper (retNodeC, linksOutEnum, rLevel);
  }

  protected static void printCon (LayoutNodeContainer retNodeC, 
                                  LayoutNode n, 
                                  int rLevel)
  {
    printNodeCon (retNodeC, n, rLevel);
    // Only at the top level, each secondary focus is printed with its outgoing links.
    // printConHelper then recurses from those targets at level 1.
    if (retNodeC.getFocusSecondary() != null && rLevel == 0)
    {
      for (int i =0; i < retNodeC.getFocusSecondary().size(); i++)
      {
        Object nodeVizId = retNodeC.getFocusSecondary().elementAt(i);
        LayoutNode linkNodeFrom = retNodeC.getLayoutNode (nodeVizId);
        printFromNode (linkNodeFrom, nodeVizId);
        Enumeration linksOutEnum = retNodeC.getVizLinksOut(nodeVizId);
        printConHelper (retNodeC, linksOutEnum, rLevel);
      }
    }
  }
  
  //Methods which are of reluctant interest only
  protected static void printFromNode (LayoutNode linkNode, Object linkVizId)
  {
    printNode (linkNode, linkVizId, true);
  }

  protected static void printToNode (LayoutNode linkNode, Object linkVizId)
  {
    printNode (linkNode, linkVizId, false);
  }
  
  protected static void printNode (LayoutNode linkNode, Object linkVizId, 
                                   boolean from)
  {
    // A null node prints a marker line and returns, so callers may pass lookups that failed.
    if (linkNode == null)
    {
      System.out.println ("printNode: Node is NULL ");
      return;
    }
    NodeDesc nd = linkNode.getNodeDesc();
    UtilFunctions.getNodeLabel (nd);
    // The source form prints "vizId id (dataId) (x,y)". The target form prints " -> (id dataId)
    // (x,y)" so it can follow the source on the same line.
    if (from)
      System.out.print ("vizId "+linkNode.getVizId()+" " +
                      "("+linkNode.getDataNode().getDataId () + 
                       ")"+
                       " ("+linkNode.getCoordX ()+","+linkNode.getCoordY()+")");
    else
      System.out.print (" -> ("+
                       linkNode.getVizId()+
                       " "+
                       linkNode.getDataNode().getDataId () + 
                       ")"+
                       " ("+linkNode.getCoordX ()+","+linkNode.getCoordY()+")"); 
  }
  
  //end Methods of reluctant interest only
  
  protected static double getOuterWestWidth (LayoutNode n, double zoomFactor)
  {
    // These measurement getters all pass the same two Boolean.FALSE flags and differ only in the
    // NodeDesc measurement constant. Inner width and full width come from separate constants.
    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor, 
                                       Boolean.FALSE, Boolean.FALSE);
  }

  protected static double getOuterNorthHeight (LayoutNode n, double zoomFactor)
  {
    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, 
                                                  zoomFactor, 
                                                  Boolean.FALSE, Boolean.FALSE);
  }

  protected static double getOuterSouthHeight (LayoutNode n, double zoomFactor)
  {
    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_SOUTH_HEIGHT, 
                                                  zoomFactor, 
                                                  Boolean.FALSE, Boolean.FALSE);
  }
  
  protected static double getNodeWidthInner (LayoutNode n, double zoomFactor)
  {
    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, 
                                       Boolean.FALSE, Boolean.FALSE);
  }

  protected static double getNodeWidth (LayoutNode n, double zoomFactor)
  {
    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, 
                                       Boolean.FALSE, Boolean.FALSE);
  } 
  
  protected static double getNodeHeight (LayoutNode n, double zoomFactor)
  {
    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, 
                                       Boolean.FALSE, Boolean.FALSE);
  }
  
}
