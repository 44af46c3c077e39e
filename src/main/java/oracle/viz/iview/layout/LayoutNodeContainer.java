/*
 * Holds the working state of a layout manager: a LayoutNode with coordinates for each vizId, a
 * bounding rectangle, and the zoom factor used to measure nodes. When built from a NodeContainer,
 * it takes that container's vizData table by reference. Its own link changes, link sorts and node
 * deletions first replace it with a private copy, so the source's link structure is left as it
 * was. computeBoundingRect accumulates extremes over the focus, all nodes and the secondary
 * focuses. getVizIdIteratorForImageMaps orders ids by nesting-level attribute.
 */
package oracle.viz.iview.layout;

import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class LayoutNodeContainer extends NodeContainer
{
  private static final boolean debug = false;
  //Container used as the internal structure for layout managers
  protected Hashtable<Object, LayoutNodeContainer> subCon = new Hashtable<>();
  protected LayoutNode savedGroupNode = null;
  protected LayoutNode groupLayoutNode = null;
  protected GridUtil GUtil = new GridUtil();
  /**
   * Zoom factor used by computeBoundingRect when measuring nodes.
   */
  double zoomfactor= 1.0;
  /**
   * Created lazily by computeBoundingRect and then updated in place. A caller holding the result
   * of getBoundingRect sees later recomputations.
   */
  Rectangle2D.Double boundingRect = null;
  protected TopologyDesc topD = null;


  public void setGroupLayoutNode (LayoutNode lNode)
  { 
    this.groupLayoutNode = lNode; 
  }

  public LayoutNode getGroupLayoutNode ()
  {
    return this.groupLayoutNode;
  }

  /**
   * Synchronized set used by insertDataId to detect repeated data ids. clearDataIdSet empties it.
   */
  protected Set dataIdSet;
  
  /**
   * False while vizData may still be the table shared with the source container. Each mutating
   * method tests it and copies once.
   */
  private boolean vizDataCopied = false;
  
  //Keys are vizIds, values are LayoutNodes
  public Hashtable<Object, LayoutNode> layoutNodes = new Hashtable<>();

  /**
   * Running extremes, meaningful only during computeBoundingRect, which resets them before use.
   */
  double Left, Right, Top, Bottom;


    private void log(String s) {
	String n = "LayoutNodeContainer: ";
	System.out.println(n+s);
	System.err.println(n+s);
    }
    
  /**
   * The vizData reference, focus, secondary focus, depth and enclosing group are taken from nodeC.
   * vizData stays shared until the first mutation copies it.
   */
  public LayoutNodeContainer(TopologyDesc topD, NodeContainer nodeC)
  {
    this.topD = topD;
    dataIdSet = Collections.synchronizedSet (new HashSet());
    if (nodeC != null)
    {
      this.vizData = nodeC.getVizData();
      this.setFocus (nodeC.getFocus());
      this.setFocusSecondary (nodeC.getFocusSecondary());
      this.setDepth (nodeC.getDepth());
      this.setEnclosingGroup (nodeC.getEnclosingGroup());
    }
  }

  /**
   * A second node with the same vizId replaces the first.
   */
  public void addLayoutNode(LayoutNode lNode)
  {
    layoutNodes.put (lNode.getVizId(), lNode);
  }

  public LayoutNode getLayoutNode(Object vizId)
  {
    // A null id returns null instead of reaching Hashtable.get, which rejects null keys.
    if (vizId == null) return null;
    return layoutNodes.get(vizId);
  }
  
  /**
   * Rebuilds vizData with a new table, new entry arrays, new link vectors and new two-slot link
   * arrays. The ids and Link objects inside are still shared. Slot 1 of an entry holds outgoing
   * links and slot 2 holds incoming links. Either may be null.
   */
  private void copyVizData ()
  {
    Enumeration vizDataEnum;
    Hashtable newVizData = new Hashtable (vizData.size());
    Object vizId;
    Object [] vizDataInfo, newVizDataInfo, oldLink, newLink;
    int length;
    vizDataEnum = vizData.keys();
    while (vizDataEnum.hasMoreElements())
    {
      Vector oldVect, newVect;
      vizId = vizDataEnum.nextElement();
      vizDataInfo = (Object[])vizData.get (vizId);
      length = vizDataInfo.length;
      newVizDataInfo = new Object [length];
      newVizData.put (vizId, newVizDataInfo);
      newVizDataInfo[0] = vizDataInfo[0];
      oldVect = (Vector)vizDataInfo[1];
      if (oldVect != null)
      {
        newVect = new Vector(oldVect.size());
        newVizDataInfo[1] = newVect;
        Object [] vectArr = oldVect.toArray();
        for (int i = 0; i < vectArr.length; i++)
        {
          oldLink = (Object[])vectArr[i];
          newLink = new Object[oldLink.length];
          newLink[0] = oldLink[0];
          newLink[1] = oldLink[1];
          newVect.add(i,newLink);
        }
      }
      oldVect = (Vector)vizDataInfo[2];
      if (oldVect != null)
      {
        newVect = new Vector(oldVect.size());
        newVizDataInfo[2] = newVect;
        Object [] vectArr = oldVect.toArray();
        for (int i = 0; i < vectArr.length; i++)
        {
          oldLink = (Object[])vectArr[i];
          newLink = new Object[oldLink.length];
          newLink[0] = oldLink[0];
          newLink[1] = oldLink[1];
          newVect.add(i,newLink);
        }
      }
    }
    vizData = newVizData;
    vizDataCopied = true;
  }
  
  @Override
  public void deleteVizLink (Object srcVizId, Object dstVizId, Link link)
  {
    // Copy before deleting, so the link is removed only from this container's table.
    if (!vizDataCopied)
      copyVizData();
    super.deleteVizLink (srcVizId, dstVizId, link);
  }

  //Makes sure vizData is this container's own copy
  public void forceCopy ()
  {
    if (!vizDataCopied)
      copyVizData();
  }
  
  @Override
  public void addVizLink (Object srcVizId, Object dstVizId, Link link)
  {
    if (!vizDataCopied)
      copyVizData();
    // The copy is made even when the call is then ignored for a null argument.
    if (srcVizId == null || dstVizId == null || link == null)
      return;
    Object[] srcInfo = (Object[]) this.vizData.get (srcVizId);
    Object[] dstInfo = (Object[]) this.vizData.get (dstVizId);
    // A missing entry gets only the vector this link needs: outgoing for the source, incoming for
    // the target. The other slot stays null, which deleteVizNode tolerates.
    if (srcInfo == null)
    {
      srcInfo = new Object [3];
      srcInfo[1] = new Vector (1);
      vizData.put (srcVizId, srcInfo);
    }
    if (dstInfo == null)
    {
      dstInfo = new Object [3];
      dstInfo [2] = new Vector(1);
      vizData.put (dstVizId, dstInfo);
    }
    super.addVizLink (srcVizId, dstVizId, link);
  }

  public void setZoomFactor (double zoomfactor)
  {
    this.zoomfactor = zoomfactor;
  }
  

  public void setBoundingRect (Rectangle2D.Double boundingRect)
  {
    this.boundingRect = boundingRect;
  }

  public double getZoomFactor ()
  {
    return this.zoomfactor;
  }

  public Rectangle2D.Double getBoundingRect ()
  {
    return boundingRect;
  }
  
  /**
   * Key = (10 - nest level) * 10000 + running counter. Example: the third node seen (counter 2) at
   * level 1 gets 90002, and the first node at level 2 gets 80000. The TreeMap iterates ascending,
   * so higher nest levels come first and ties keep enumeration order. Every layout node needs the
   * nest-level attribute. The bands stay apart only while the counter is below 10000.
   */
  public Iterator getVizIdIteratorForImageMaps ()
  {
    Enumeration nodeIdEnum = this.getVizIdEnumeration();
    TreeMap<Integer, Object> sortedMap = new TreeMap<>();
    Integer unique;
    LayoutNode ln;
    int max_nesting_levels = 10;
    int max_nodes_per_level = 10000;
    Object     id;
    Integer x = 0;
    while (nodeIdEnum.hasMoreElements())
    {
      id = nodeIdEnum.nextElement();
      if (id != null)
      {
        ln = this.getLayoutNode(id);
        if (ln == null)
          continue;
        Integer nest_level= (Integer) ln.myNodeDesc.getAttribute (InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
        int i = max_nesting_levels-nest_level.intValue();
        i *= max_nodes_per_level;
        unique = i+x.intValue();
        x++;
        sortedMap.put (unique, id);
      }
    }
    return sortedMap.values().iterator();
  }

  public void computeBoundingRect()
  {
    LayoutNode ln = null;
    Enumeration nodeIdEnum;
    double zoomFactor =  getZoomFactor();
    ln = getLayoutNode(getFocus());
    // An empty container or a missing focus gives a zero rectangle rather than infinite extremes.
    if (boundingRect == null)
      boundingRect = new Rectangle2D.Double ();
    if (ln == null)
    {
      boundingRect.setRect (0.0, 0.0, 0.0, 0.0);
      return;
    }
    Left = Double.POSITIVE_INFINITY;
    Top = Double.POSITIVE_INFINITY;
    Right = Double.NEGATIVE_INFINITY;
    Bottom = Double.NEGATIVE_INFINITY;
    // The focus is measured first, so the extremes are finite before the loop runs.
    getNodeBounds (ln, zoomFactor);
    nodeIdEnum = getVizIdEnumeration ();
    while (nodeIdEnum.hasMoreElements())
    {
      ln = getLayoutNode (nodeIdEnum.nextElement());
      if (ln == null)
      {
        boundingRect.setRect (0.0, 0.0, 0.0, 0.0);
        continue;
      }
      getNodeBounds (ln, zoomFactor);
    }
    // Secondary focuses are added explicitly, so their bounds count even when they are not listed
    // in the enumeration.
    Vector root2VizId = getFocusSecondary();
    if (root2VizId != null)
    {
      for (int i = 0; i < root2VizId.size(); i++)
      {
        LayoutNode ln2 = getLayoutNode (root2VizId.elementAt(i));
        getNodeBounds (ln2, zoomFactor);
      }
    }
    // Example: extremes left 97, top 35, right 147, bottom 65 give the rectangle (97,35,50,30).
    boundingRect.setRect (Left, Top, Right-Left, Bottom-Top);
  }
    
  
  /**
   * Widens the running extremes by one node. Example: coords (100,40), width 50, height 30,
   * outer west width 3.2 and outer north height 4.6 round to 3 and 5. That gives left 97, top 35,
   * right 147 and bottom 65.
   */
  private void getNodeBounds (LayoutNode ln, double zoomFactor)
  {
    NodeDesc nodeD = ln.myNodeDesc;
    double width, height;
    double local_right, local_left, local_top, local_bottom;

    width = nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, Boolean.FALSE);
    height =  nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, Boolean.FALSE); //border
    local_right = ln.getCoordX()+width;
    local_top = ln.getCoordY();
    local_bottom = ln.getCoordY()+height;
    // The outer margins are rounded to whole units. Full width and height are used unrounded.
    int outerNorthernHeight = (int) Math.round(nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor));
    int outerWesternWidth = (int) Math.round(nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor));
    local_left = ln.getCoordX();
    local_left = local_left - outerWesternWidth;
    local_top = local_top - outerNorthernHeight;
    Left = Math.min (local_left, Left);
    Right = Math.max (local_left+width, Right);
    Top = Math.min (local_top, Top);
    Bottom = Math.max (local_top+height, Bottom);
  }

  /**
   * Returns false for a null id or one without a layout node, and then leaves vizData uncopied.
   * Otherwise it removes every back-reference to vizId from its neighbours' opposite-direction
   * lists, then removes its own entry and any focus references.
   */
  public boolean deleteVizNode (Object vizId)
  {
    Object vizDataEntry[];
    Object ln;
    Object linkInfo[];
    Enumeration linkEnum, otherLinkEnum;
    Vector linkVect, otherLinkVect;

    if (vizId == null)
      return false;
    
    ln = layoutNodes.remove(vizId);
    if (ln == null)
      return false;

    if (!vizDataCopied)
      copyVizData();
    
    vizDataEntry = (Object[]) vizData.get(vizId);

    Set removedSet = Collections.synchronizedSet(new HashSet()); 
    Set linksToRemove = Collections.synchronizedSet(new HashSet());
    Object otherVizId;
    Object otherVizDataEntry[];

    linkVect = (Vector) vizDataEntry [1];
    if (linkVect != null)
    {
      linkEnum = linkVect.elements();
      while (linkEnum.hasMoreElements())
      {
        linkInfo = (Object[]) linkEnum.nextElement();
        otherVizId = linkInfo [0];
        // removedSet makes each neighbour be scanned once, even when several parallel links lead
        // to it.
        if (removedSet.add(otherVizId))
        {
          otherVizDataEntry = (Object[]) vizData.get(otherVizId);
          // Relies on every outgoing target having an incoming vector, which addVizLink creates.
          otherLinkVect = (Vector)otherVizDataEntry[2];
          otherLinkEnum = otherLinkVect.elements();
          while (otherLinkEnum.hasMoreElements())
          {
            linkInfo = (Object[]) otherLinkEnum.nextElement();
            if (linkInfo[0].equals(vizId))
              linksToRemove.add(linkInfo);
          }
          // Matches are collected first and removed after the enumeration, so the vector is not
          // changed while it is being walked.
          otherLinkVect.removeAll(linksToRemove);
          linksToRemove.clear();
        }
      }
    }
    removedSet.clear();
    
    linkVect = (Vector) vizDataEntry [2];
    if (linkVect != null)
    {
      linkEnum = linkVect.elements();
      while (linkEnum.hasMoreElements())
      {
        linkInfo = (Object[]) linkEnum.nextElement();
        otherVizId = linkInfo [0];
        if (removedSet.add (otherVizId))
        {
          otherVizDataEntry = (Object[]) vizData.get(otherVizId);
          // Mirror of the loop above: each source of an incoming link loses its outgoing entries
          // that point to vizId.
          otherLinkVect = (Vector)otherVizDataEntry[1];
          otherLinkEnum = otherLinkVect.elements();
          while (otherLinkEnum.hasMoreElements())
          {
            linkInfo = (Object[]) otherLinkEnum.nextElement();
            if (linkInfo[0].equals(vizId))
              linksToRemove.add(linkInfo);
          }
          otherLinkVect.removeAll(linksToRemove);
          linksToRemove.clear();
        }
      }
    }
    vizData.remove (vizId);
    // The focus is cleared when it equals this id.
    if (vizId.equals(getFocus()))
      setFocus(null);
    removeFocusSecondary (vizId);
    return true;
  }

  /**
   * Registers the data node through addVizNode, places a new layout node at the given integer
   * coordinates, and sets CALLOUT_LN_FOR_DIMS to false on its descriptor.
   */
  public Object insertVizNode (Node dataNode, int xCoord, int yCoord)
  {
    Object vizId = addVizNode (dataNode);
    LayoutNode ln = new LayoutNode (this, dataNode, vizId);
    ln.setCoords (xCoord, yCoord);
    addLayoutNode(ln);
    ln.getNodeDesc().setAttribute (LayoutManager.CALLOUT_LN_FOR_DIMS, Boolean.FALSE);
    return vizId;
  }

  protected void clearDataIdSet ()
  {
    this.dataIdSet.clear();
  }

  /**
   * Returns true only the first time a data id is seen since the last clearDataIdSet.
   */
  protected boolean insertDataId (Object dataId)
  {
    return this.dataIdSet.add (dataId);
  }

  //Sort methods
  @Override
  protected void sortLinksFromNode (Object vizId)
  {
    // Copy first, so sorting reorders only this container's link vectors.
    if (!vizDataCopied)
      copyVizData();
    super.sortLinksFromNode(vizId);
  }


}
