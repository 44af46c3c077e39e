/*
 * Lays out group nodes, which are nodes whose members hang off them through group-type links, for
 * a topology view. hideGroupNode walks the graph from the primary and secondary focus roots and
 * builds a LayoutNode for each node it reaches. An expanded group has its members given uniform
 * section sizes and its container dimension set to fit them; a collapsed group loses its group
 * links and gets a zero container dimension. parseGroupsL buckets the expanded groups by nest
 * level, and createGroupContainerHash builds one child LayoutNodeContainer per bucketed group.
 * placeGNodes then assigns each member coordinates inside its group, in a column, a row, or a grid
 * once there are more than GRID_LIMIT members. Per-run state lives in static fields that are reset
 * by parseGroupsL, createGroupContainerHash and the top-level placeGNodes, so two layouts running
 * at once would overwrite each other's state.
 */
package oracle.viz.iview.layout;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.viz.iview.InternalTopUtil;
import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LabelAttribute;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

/**
 * Utility Class: Group Layout
 *
 */
public class GroupLayoutUtil {

	// White Space between Group Nodes
	public static final int GroupWhiteSpaceBorder = 0;
 	/**
 	 * Added once to a group's width and once to its height when the group is sized, and also to
 	 * the widest or tallest member when members sit in one line.
 	 */
 	public static final int GroupWhiteSpaceBorder2 = 0;
	/**
	 * Gap between stacked members: sizing adds it once per gap (n-1 times for n members), and
	 * placement adds it after each member in a column and once per row index in a grid.
	 */
	public static final int GroupWhiteSpaceRow = 1;
	/**
	 * Gap between members placed side by side: sizing adds it n-1 times to the width, and
	 * placement adds it after each member in a row and once per column index in a grid.
	 */
	public static final int GroupWhiteSpaceColumn = 1;
	/**
	 * Added once to a group's height, above its members.
	 */
	public static final int GroupHeaderVerticalSpace = 1;
	public static final int GroupBottomVerticalSpace = 0;
	
	/**
	 * Added to each member's x offset during placement.
	 */
	public static final int GroupEdgeSpace = 2;

	//*****************************************************************
	//*****************************************************************
	// A. Layout: Math Functions Used for Drawing
	//			- misc functions used for calculations
	//*****************************************************************
	//*****************************************************************
	private static double getNodeHeightNorthOuter(LayoutNode n,double zoomFactor) {
	    // The six helpers below each read one measurement from the node's NodeDesc at the given
	    // zoom. The north-outer height and the west-outer width are the offsets that placement
	    // adds to a member's position, so that the member's top and left outer parts fall inside
	    // the group rather than over its edge.
	    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT,zoomFactor,Boolean.FALSE,Boolean.FALSE);
	}

	private static double getNodeWidthWestOuter(LayoutNode n,double zoomFactor) {
	    return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH,zoomFactor,Boolean.FALSE,Boolean.FALSE);
	}		
	
	/**
	 * Full width is the measure used when summing members for a group's size and when advancing
	 * along a row.
	 */
	private static double getNodeWidth(LayoutNode n,double zoomFactor) {
		return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH,zoomFactor,Boolean.FALSE,Boolean.FALSE);
	}

	private static double getNodeWidthInner(LayoutNode n,double zoomFactor) {
		return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH,zoomFactor,Boolean.FALSE,Boolean.FALSE);
	}
	
    /**
     * Full height is the measure used when summing members for a group's size and when advancing
     * down a column.
     */
    private static double getNodeHeight(LayoutNode n,double zoomFactor) {
      return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT,zoomFactor,Boolean.FALSE,Boolean.FALSE);		  	          
    }
    
    private static double getNodeHeightInner(LayoutNode n,double zoomFactor) {
      return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT,zoomFactor,Boolean.FALSE,Boolean.FALSE);
    }

    //*****************************************************************
    //*****************************************************************
    // B. Layout: Group Node Hide
    //            - hiding/collapsing groups
    //*****************************************************************    
    //*****************************************************************
    public static void hideGroupNode(TopologyDesc topD,NodeContainer nodeC, LayoutNodeContainer retNodeC,boolean horizontal,double zoomFactor) {
        // Convenience overload that passes uniformSize as true, so expanded groups without
        // interior links are resized to fit their members.
        hideGroupNode(topD,nodeC,retNodeC,horizontal,true,zoomFactor);
    }

	/**
	 * Visits the primary focus first and then each secondary focus. hideNode returns at once for a
	 * viz id that already has a layout node, so a node reached from an earlier root is not
	 * processed a second time. A null secondary list is allowed.
	 */
	public static void hideGroupNode(TopologyDesc topD,NodeContainer nodeC, LayoutNodeContainer retNodeC,boolean horizontal,boolean uniformSize, double zoomFactor) {
	    Object rootVizId = nodeC.getFocus();
        // Roots are passed a null incoming link.
        hideNode(topD,rootVizId,nodeC,retNodeC,null,horizontal,uniformSize,zoomFactor);

     	Vector root2VizId = nodeC.getFocusSecondary();
		if (root2VizId != null) {
            for(int i=0;i<root2VizId.size();i++) {
                Object vizId = root2VizId.elementAt(i);
                hideNode(topD,vizId,nodeC,retNodeC,null,horizontal,uniformSize,zoomFactor);  
            }
		}		
	}
	

	/**
	 * Debug output: prints the node's north label and its west label, each only when present.
	 */
	protected static void dumpNode(String msg,LayoutNode n) {
    	Object ob = n.getNodeDesc().getAttribute(NodeDesc.LOCATION_NORTH,true,LabelAttribute.LABEL);
        if (ob != null)
          System.out.println(msg + ob);
        ob = n.getNodeDesc().getAttribute(NodeDesc.LOCATION_WEST,true,LabelAttribute.LABEL);
        if (ob != null)
          System.out.println(msg + ob);  
	}

    /**
     * Debug output listing the secondary focus ids of the container, or a notice when there are
     * none.
     */
    public static void printSecondary(LayoutNodeContainer rNodeC) {
        System.out.println("");
        Vector root2VizId = rNodeC.getFocusSecondary();
        System.out.println("    *********** printSecondary (RootNodes): size "+(root2VizId != null ? root2VizId.size() : 0));
        if (root2VizId != null) {
            for(int i=0;i< root2VizId.size();i++) {
                Object vizId = root2VizId.elementAt(i);
                System.out.print(" visId: "+ vizId);            
            }
            System.out.println("");
            System.out.println("");
        } else {
            System.out.println("printSecondaryRootNodes: no secondary nodes");
        }
    }

    //*****************************************************************
    //***************************************************************** 
    // C. Layout: Group Nodes Level Tasks 
    //         - on the fly creation of nest level of Groupnodes
    //*****************************************************************                           
    //*****************************************************************
    protected static Vector<Vector<Object>> GroupLevelBucket = new Vector<Vector<Object>>(); // group node ids per nest level
    /**
     * Maps a group's viz id to the container that holds its members. createGroupContainerHash
     * replaces the whole table on each run.
     */
    protected static Hashtable<Object,LayoutNodeContainer> GroupContainerHash; // layout container per group node
    /**
     * A group with 8 or more group-type members is laid out as a grid; 7 or fewer go in a single
     * row or column.
     */
    static final int GRID_LIMIT = 7;
  
    /**
     * Visited set for parseNodeL. The stored 0 is only a marker; presence is what counts.
     */
    static Hashtable<Object,Integer>  NodeParseProcessedHash;    
    /**
     * Runs a depth-first walk from the focus and then from each secondary root that the earlier
     * walks did not reach. The visited set and the bucket start empty on every call, so calling it
     * again rebuilds the levels from scratch.
     */
    public static void parseGroupsL(TopologyDesc topD,LayoutNodeContainer lNodeC) { 
        NodeParseProcessedHash = new Hashtable<Object,Integer>();
        GroupLevelBucket = new Vector<Vector<Object>>();
        Object rootVizId = lNodeC.getFocus();
        parseNodeL(topD,lNodeC,rootVizId);    
        Vector root2VizId = lNodeC.getFocusSecondary();
        if (root2VizId != null) {
            for(int i=0;i<root2VizId.size();i++) {
                Object vizId = root2VizId.elementAt(i);
                if (NodeParseProcessedHash.get(vizId) != null)
                    continue; // already reached from an earlier root
                parseNodeL(topD,lNodeC,vizId);
            }
        }       
    }

    /**
     * Marks the node visited before recursing, which is what stops the walk on cycles. The
     * recursion goes as deep as the longest chain of unvisited nodes.
     */
    public static void parseNodeL(TopologyDesc topD,LayoutNodeContainer lNodeC,Object vizId) {
        NodeParseProcessedHash.put(vizId,new Integer(0));
        Node linkDataNode = lNodeC.getDataNodeByVizId(vizId);

        // check nesting levels attribute
        NodeDesc nodeD = InternalTopUtil.getNodeDesc(InternalDescUtil.getDataSource(topD),
                       topD.getDefaultNodeDesc(), linkDataNode);

        // add group node to bucket based on nest level
        if ( ((Boolean) nodeD.getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue() ) {
            // Both the group flag and the expand flag are unboxed directly, so the resolved
            // NodeDesc must return non-null Booleans for them. Collapsed groups are not bucketed,
            // but the walk still continues through their outgoing links.
            if ( ((Boolean) nodeD.getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() ) {
                // The nest level must be present as an Integer on every expanded group.
                Integer nest_level = (Integer) nodeD.getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
                Vector<Object> v = null;
                // Removing the list and reinserting it at the same index keeps every other level
                // where it was. The bucket is first padded with empty lists up to nest_level, so a
                // level reached before the levels below it still fits.
                while (GroupLevelBucket.size() <= nest_level.intValue())
                    GroupLevelBucket.add(new Vector<Object>());
                // For example, with the bucket at size 1 and nest_level 3, the loop above adds
                // empty lists at indexes 1, 2 and 3, and the id then goes into the list at index
                // 3.
                v = GroupLevelBucket.remove(nest_level.intValue());
                v.add(vizId);
                GroupLevelBucket.add(nest_level.intValue(),v);
            }
        }

        // Every outgoing link is followed, whatever its type, so plain neighbours of groups are
        // bucketed too.
        Enumeration linksOutEnum = lNodeC.getVizLinksOut(vizId);
        while (linksOutEnum.hasMoreElements()) {
            Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
            Object linkVizId = linkInfo[0];
            if ( NodeParseProcessedHash.get(linkVizId) != null )
                continue; // already visited
            parseNodeL(topD,lNodeC,linkVizId);        
        }
    }


    //*****************************************************************
    // C2.  Create Layout Nodes Containers for each Group Node
    //*****************************************************************
    protected static void createGroupContainerHash(LayoutNodeContainer lNodeC) {
        // For each bucketed group, builds a container whose parent is lNodeC and which holds the
        // group's layout node plus its group-type members. The first member that qualifies becomes
        // the focus and later ones become secondary roots. A member qualifies when the group's
        // interior-links attribute is Boolean.FALSE, or when the member has exactly one incoming
        // link. For example, in a group with interior links whose members are A (one link in), B
        // (two links in) and C (one link in), the focus is A and the secondary list is [C]. B is
        // still in the container but is not a root.
        GroupContainerHash = new Hashtable<Object,LayoutNodeContainer>();
        // iterate through all group nodes
        for(int i=0;i<GroupLevelBucket.size();i++) {
            Vector<Object> groups = GroupLevelBucket.elementAt(i);                                 
            Iterator iter = groups.iterator();
            while (iter.hasNext()) {
                // 1. Group node
                Object vizId = iter.next();    
                LayoutNode ln = lNodeC.getLayoutNode(vizId);
                if (ln == null) {
                  // A group with no layout node gets no entry in GroupContainerHash.
                  System.out.println("    PROBLEM LN IS NULL ");
                  continue;
                }

                // 2. new layoutNodeContainer and set the root
                LayoutNodeContainer lNodeCNew = new LayoutNodeContainer(lNodeC.topD,lNodeC);
                // The focus is cleared so that the check further down makes the first qualifying
                // member the focus.
                lNodeCNew.setFocus(null);
                lNodeCNew.setInitFocusSecondary();                
                // The entry is stored before the links are read. If the outgoing enumeration is
                // null, the group keeps an entry whose container holds only the group node.
                GroupContainerHash.put(vizId,lNodeCNew);
                lNodeCNew.setGroupLayoutNode(ln); // special function instead of addLayoutNode
                
                Enumeration linksOutEnum = lNodeC.getVizLinksOut(vizId);
                if (linksOutEnum == null) {
                    System.out.println(" PROBLEM: VizLinksOut is null = "+ln.getDataNode().getDataId());
                    continue;
                }
                while (linksOutEnum.hasMoreElements()) {
                    Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
                    Link link = (Link) linkInfo[1]; 
                   
                    // Only group-type links bring members into the container; plain links are
                    // ignored.
                    if ( link.getType().isGroupType() ) {
                        Object childVizId = linkInfo[0]; 
                        LayoutNode childNode = lNodeC.getLayoutNode(childVizId);                    
                        if (childNode != null) {                           
                            lNodeCNew.addLayoutNode(childNode);
   
                            // catch on first generation group children
                            if (  ((Boolean)ln.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS)) == Boolean.FALSE ||
                                  (childNode.getDataNode().getLinksInCount() == 1) )  {                            
                                // Members whose layout node is missing from lNodeC are neither
                                // added to the container nor made roots.
                                if (lNodeCNew.getFocus() == null)                         
                                    lNodeCNew.setFocus(childVizId);
                                else
                                    lNodeCNew.getFocusSecondary().add(childVizId);                               
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Debug output: each nest level followed by its group viz ids and, where a layout node exists,
     * the data id.
     */
    protected static void printGroupLevelBucket(LayoutNodeContainer lNodeC) {
        System.out.println("");
        System.out.println("Print Group Level Bucket");
        for(int i=0;i<GroupLevelBucket.size();i++) {
            System.out.println("Level "+i);
            Vector<Object> groups = GroupLevelBucket.elementAt(i);                                 
            Iterator iter = groups.iterator();
            while (iter.hasNext()) {
                // 1. Group node
                Object vizId = iter.next();    
                LayoutNode ln = lNodeC.getLayoutNode(vizId);
                System.out.print(" vizId: "+vizId);
                if (ln != null)
                    System.out.println(" -> id = "+ln.getDataNode().getDataId());
                else
                    System.out.println();
            }
        }
    }



    //*****************************************************************
    //***************************************************************** 
    // D. IV Encapsulation: Convert entire Node Container
    //*****************************************************************                           
    //*****************************************************************
	public static void convertGroupNode(NodeContainer nodeC, LayoutNodeContainer retNodeC) {
        // Copies everything reachable from the primary focus into retNodeC as layout nodes, with
        // no collapsing or sizing. Secondary focus roots are not visited.
        Object rootVizId = nodeC.getFocus();  
        convertNode(rootVizId,nodeC,retNodeC);
	}

	/**
	 * The node is added before its neighbours are visited, so a node that is reached again is
	 * skipped and cycles end.
	 */
	public static void convertNode(Object linkVizId,NodeContainer nodeC, LayoutNodeContainer retNodeC) {
     	LayoutNode linkNode = retNodeC.getLayoutNode(linkVizId);
    	if (linkNode == null) {
      		Node linkDataNode = nodeC.getDataNodeByVizId(linkVizId);      		
	  		linkNode = new LayoutNode(retNodeC,linkDataNode,linkVizId);
      		retNodeC.addLayoutNode(linkNode);
      		convertNodesHelper(linkVizId,nodeC,retNodeC);
    	}
	}
	
	/**
	 * Recurses into the target of every outgoing link, whatever its type.
	 */
	public static void convertNodesHelper(Object vizId,NodeContainer nodeC, LayoutNodeContainer retNodeC) {
   		Enumeration linksOutEnum = nodeC.getVizLinksOut(vizId);
   	  	while(linksOutEnum.hasMoreElements()) {      		
      		Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
      		Object linkVizId = linkInfo[0];
      		Node nn = nodeC.getDataNodeByVizId(linkVizId);
      		Link link = (Link) linkInfo[1];
      		LayoutNode linkNode = retNodeC.getLayoutNode(linkVizId);
      		convertNode(linkVizId,nodeC,retNodeC);
      	}	
	}
	

    //*****************************************************************
    //***************************************************************** 
    // E. Converter: Cull
    //*****************************************************************                           
    //*****************************************************************    
	public static void hideGroupNodesHelper(TopologyDesc topD,Object vizId,NodeContainer nodeC,LayoutNodeContainer retNodeC,boolean horizontal,boolean uniformSize,double zoomFactor) {
	   	// Visits the group's neighbours in two passes: first all group-type links, then all other
	   	// links. This means every member of the group, and the sizing of any nested expanded
	   	// member, is done before plain neighbours are walked. The caller sizes the group only
	   	// after both passes have returned.
	   	Enumeration linksOutEnum = nodeC.getVizLinksOut(vizId);	   	
		// 1. first find all group node 
	   	while(linksOutEnum.hasMoreElements()) {
	  		Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
	  		Object linkVizId = linkInfo[0];
	  		Node nn = nodeC.getDataNodeByVizId(linkVizId);	  		
	  		Link link = (Link) linkInfo[1];	  		
	  		LayoutNode linkNode = retNodeC.getLayoutNode(linkVizId);  		
	  		if ( link.getType().isGroupType() ) {
  	  			hideNode(topD,linkVizId,nodeC,retNodeC,link,horizontal,uniformSize,zoomFactor);
            }
	  	}
	  	// 2. then find all interior nodes 
	  	linksOutEnum = nodeC.getVizLinksOut(vizId); // reset enum
	  	while(linksOutEnum.hasMoreElements()) {
	  		Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
	  		Object linkVizId = linkInfo[0];
	  		Node linkDataNode = nodeC.getDataNodeByVizId(linkVizId);	  		
	  		Link link = (Link) linkInfo[1];	  		
	  		LayoutNode linkNode = retNodeC.getLayoutNode(linkVizId);  		
	  		if ( link.getType().isGroupType() ) {
  	  		} else {
                NodeDesc realNodeD = InternalTopUtil.getNodeDesc(InternalDescUtil.getDataSource(retNodeC.topD), 
                                retNodeC.topD.getDefaultNodeDesc(), linkDataNode); 
                // The interior-linked attribute may be absent; checking for null first keeps the
                // Boolean cast from failing.
                if ( realNodeD.getAttribute(InternalDescUtil.NODE_CHILD_INTERIOR_LINKED) != null && // child node to group node
                     ((Boolean) realNodeD.getAttribute(InternalDescUtil.NODE_CHILD_INTERIOR_LINKED)).booleanValue() ) {
  	  			    hideNode(topD,linkVizId,nodeC,retNodeC,link,horizontal,uniformSize,zoomFactor);
                } else { // parent node to group node
                    hideNode(topD,linkVizId,nodeC,retNodeC,link,horizontal,uniformSize,zoomFactor);
                }
            }
      } 
   }


	/**
	 * Returns without doing anything when the data node is missing or when a layout node already
	 * exists for the viz id; that guard is also what ends cycles. Otherwise it creates the layout
	 * node and branches three ways. An expanded group walks its neighbours and is then sized to
	 * its members. A collapsed group drops its group links and shrinks to zero. A plain node just
	 * walks its neighbours. The linkIn argument is passed on, but nothing in this method reads it.
	 */
	public static void hideNode(TopologyDesc topD,Object linkVizId,NodeContainer nodeC, LayoutNodeContainer retNodeC,Link linkIn,boolean horizontal,boolean uniformSize,double zoomFactor) {
    	LayoutNode linkNode = retNodeC.getLayoutNode(linkVizId);
      	Node linkDataNode = nodeC.getDataNodeByVizId(linkVizId);
      	if (linkDataNode == null)
            return;
      	if (linkNode == null) {
	  		linkNode = new LayoutNode(retNodeC,linkDataNode,linkVizId);
    		// The node is registered before any recursion, so recursive calls that come back to it
    		// return immediately.
    		retNodeC.addLayoutNode(linkNode);	
			if ( ((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()  ){
                if ( ((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() ) {
                      hideGroupNodesHelper(topD,linkVizId,nodeC,retNodeC,horizontal,uniformSize,zoomFactor);
                      // Groups with interior links are never resized here, and neither is any
                      // group when uniformSize is false.
                      if ( !((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS)).booleanValue() ) {
                          if (uniformSize) {
                              calculateGroupChildrenSize(retNodeC,linkNode,horizontal,zoomFactor);
                          }                          
                      }
                } else {
                      // The enumeration comes from the source container nodeC, but the group links
                      // are deleted from retNodeC. Members of a collapsed group are therefore
                      // never added through the group itself; they appear only if some other path
                      // reaches them.
                      hideChildrenOfNodeGroup(retNodeC,linkVizId,nodeC.getVizLinksOut(linkVizId));
                      shrinkGroupChildrenSize(linkNode,zoomFactor);
                     
                      // check for nested groups
                      Enumeration ch_linksOutEnum = nodeC.getVizLinksOut(linkVizId);
                      while (ch_linksOutEnum.hasMoreElements()) {
                            Object[] ch_linkInfo = (Object[]) ch_linksOutEnum.nextElement();
                            Object ch_linkVizId = ch_linkInfo[0];
                            Link ch_link = (Link) ch_linkInfo[1];
                            LayoutNode ch_linkNode = retNodeC.getLayoutNode(ch_linkVizId);
                            if ( !(ch_link.getType().isGroupType()) &&
                                  ch_linkNode == null) {
                                hideNode(topD,ch_linkVizId,nodeC,retNodeC,null,horizontal,uniformSize,zoomFactor);
                            }
                      }
                }
			} else {
                hideGroupNodesHelper(topD,linkVizId,nodeC,retNodeC,horizontal,uniformSize,zoomFactor);                
			}
      	}  
	}


    /**
     * Fills the container's grid helper from the sizes of the group-type members, measured at zoom
     * 1. Unlike calculateGroupChildrenSize, it writes nothing to the group's NodeDesc. The node
     * count and column fix are applied only above GRID_LIMIT.
     */
    public static void countGroupChildren(LayoutNodeContainer lNodeC,LayoutNode n) {
        Object vizId = n.getVizId();
        int num_children = 0;
        double w = 0.0; // width 
        double h = 0.0; // height
        Enumeration linksOutEnum;
        LayoutNode linkNode;

        // 1. initialize
        lNodeC.GUtil.initCellSize();
        // 2. find max CellWidthsWidth and CellHeightsHeight
        linksOutEnum = lNodeC.getVizLinksOut(vizId);
        while(linksOutEnum.hasMoreElements()) {
            Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
            Link link = (Link) linkInfo[1];	        
            if ( link.getType().isGroupType() ) { // only want group nodes                        
                Object linkVizId = linkInfo[0];
                linkNode = lNodeC.getLayoutNode(linkVizId);
                w = getNodeWidth(linkNode,1);
                h = getNodeHeight(linkNode,1);
                lNodeC.GUtil.setCellSize(w,h);
                num_children++;
            }
       }
       // 3. Total Group Height and Width
       if (num_children > GRID_LIMIT) {
          lNodeC.GUtil.setNodeCount(num_children);
          lNodeC.GUtil.fixCols();          
       }
    }
    
    /**
     * Sizes an expanded group to fit its group-type members. It first gives the members uniform
     * section widths (when horizontal) or uniform section heights (otherwise), and then measures
     * them. In a column the width is the widest member and the height is the sum; in a row the
     * reverse. For example, horizontal with members 40x20, 50x30 and 45x25 gives w_max 50 and
     * h_total 75+2+1 = 78, so the container becomes 50x78. Above GRID_LIMIT the grid helper's
     * totals are used instead.
     */
    public static void calculateGroupChildrenSize(LayoutNodeContainer lNodeC,LayoutNode n,boolean horizontal,double zoomFactor) {    
        Object vizId = n.getVizId();
        int num_children = 0;
        double w = 0.0; // width 
        double h = 0.0; // height
        double w_max = 0.0; 
        double h_total = 0.0; 
        double h_max = 0.0; 
        double w_total = 0.0; 
        Enumeration linksOutEnum;
        LayoutNode linkNode;
        
        // This must run before the measuring loop, because recalculateInternal changes the
        // measurements that the loop reads.
        if (horizontal)
            setGroupUniformColWidths(lNodeC,n,zoomFactor);
        else
            setGroupUniformRowHeights(lNodeC,n,zoomFactor);
        
        // 1. Total Group Height
        linksOutEnum = lNodeC.getVizLinksOut(vizId);
        while(linksOutEnum.hasMoreElements()) {
            Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
            Link link = (Link) linkInfo[1];	        
            if ( link.getType().isGroupType() ) { // only want group nodes                        
                Object linkVizId = linkInfo[0];
                linkNode = lNodeC.getLayoutNode(linkVizId);
                w = getNodeWidth(linkNode,zoomFactor);
                h = getNodeHeight(linkNode,zoomFactor);
                if (horizontal) {
                  if (w_max < w)
                      w_max = w;
                  h_total += h;
                } else {
                  if (h_max < h)
                      h_max = h;
                  w_total += w;
                }
                num_children++;
            }
       }
       // 2. Total Group Height and Width
       if (num_children > GRID_LIMIT) {
          // The grid is set up for num_children cells. Each member's size is then registered under
          // the same index order that placeGNodes later uses as childCount.
          lNodeC.GUtil.setNodeCount(num_children);
          lNodeC.GUtil.fixCols();          
          int childCount = 0;
          linksOutEnum = lNodeC.getVizLinksOut(vizId);
          while(linksOutEnum.hasMoreElements()) {
              Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
              Link link = (Link) linkInfo[1];	        
              if ( link.getType().isGroupType() ) { // only want group nodes                        
                  Object linkVizId = linkInfo[0];
                  linkNode = lNodeC.getLayoutNode(linkVizId);
                  w = getNodeWidth(linkNode,zoomFactor);
                  h = getNodeHeight(linkNode,zoomFactor);
                  lNodeC.GUtil.setMaxWidthAndHeight(childCount,w,h);
                  childCount++;
              }
          }

          // In grid mode the grid's totals replace the running sums from the first loop.
          h_total = lNodeC.GUtil.getGridHeight();
          w_total = lNodeC.GUtil.getGridWidth();


          // Spacing in a grid uses the number of columns and rows rather than the member count.
          w_total = addVerticalSpace(w_total,lNodeC.GUtil.numCols);
          h_total = addHorizontalSpace(h_total,lNodeC.GUtil.numRows);
          expandGroupChildrenSize(n,zoomFactor,w_total,h_total); 
       } else {
           if (horizontal) {
               w_max += GroupWhiteSpaceBorder2;
               h_total = addHorizontalSpace(h_total,num_children);
           } else {
               h_max += GroupWhiteSpaceBorder2;
               w_total = addVerticalSpace(w_total,num_children);
           }
           if (horizontal)
               expandGroupChildrenSize(n,zoomFactor,w_max,h_total); 
           else
               expandGroupChildrenSize(n,zoomFactor,w_total,h_max); 
       }
    }

    /**
     * Adds spacing to a width: the border once, one column gap between each pair of items, and a
     * fixed 4. For example, 3 items add 0+2+4 = 6; 0 items add 0-1+4 = 3.
     */
    private static double addVerticalSpace(double w_total,int num_children) {
           w_total += GroupWhiteSpaceBorder2;
           w_total += (GroupWhiteSpaceColumn * (num_children-1));  
           w_total += 4; 
           return w_total;
    }

    /**
     * Adds spacing to a height: the border once, one row gap between each pair of items, and the
     * header space. For example, 3 items add 0+2+1+0 = 3.
     */
    private static double addHorizontalSpace(double h_total,int num_children) {
           h_total  += GroupWhiteSpaceBorder2;
           h_total += (GroupWhiteSpaceRow * (num_children-1));  
           h_total += GroupHeaderVerticalSpace;
           h_total += GroupWhiteSpaceBorder;           
           return h_total;
    }
    
    
    
    
    /**
     * Gives every non-group member the same height for each of five horizontal bands, so the
     * members' sections line up. Each band's height is the largest content height in that band
     * across all members. The north band takes the maximum over N, NE and NW; the middle band over
     * center, E and W; the south band over S, SE and SW; the last two bands use SOUTH2 and SOUTH3.
     * Nested groups are neither measured nor given the array, but they are recalculated as well.
     */
    protected static void setGroupUniformRowHeights(LayoutNodeContainer lNodeC,LayoutNode n,double zoomFactor) {
        Object vizId = n.getVizId();
        double[] heightMax = {0.0,0.0,0.0,0.0,0.0}; // height for each section of the group nodes
                                                    // 0 header, 1 bar, 2 footer, 3 middle header, 4 middle footer,
        double heightTemp = 0.0,heightTemp2 = 0.0,heightTemp3 = 0.0;
        Enumeration linksOutEnum;
        LayoutNode linkNode;
        
        // 1. Find the maximum RowHeights between all sections of group nodes
        linksOutEnum = lNodeC.getVizLinksOut(vizId);
        while(linksOutEnum.hasMoreElements()) {
            Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
            Link link = (Link) linkInfo[1];	        
            if ( link.getType().isGroupType() ) { // only want group nodes                        
                Object linkVizId = linkInfo[0];
                linkNode = lNodeC.getLayoutNode(linkVizId);
                
                // nested groups are skipped here
                if ( !(((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) ) {
                    NodeDesc nodeD = linkNode.getNodeDesc();
                    // Content is measured with drawFull set to false, which gives the minimum
                    // size.
                    boolean drawFull = false; // need minimum, cant have space for label for groups (it embeds the label)
                    boolean inside = true;
                    if (nodeD == null) System.out.println("************* null NodeD ");
                    
                    heightTemp = nodeD.getContentHeight(NodeDesc.LOCATION_NORTH,zoomFactor,drawFull);
                    heightTemp2 = nodeD.getContentHeight(NodeDesc.LOCATION_NORTHEAST,zoomFactor,drawFull);
                    heightTemp3 = nodeD.getContentHeight(NodeDesc.LOCATION_NORTHWEST,zoomFactor,drawFull);
                    heightTemp = Math.max(heightTemp,heightTemp2);
                    heightTemp = Math.max(heightTemp,heightTemp3);
                    heightMax[0] = Math.max(heightTemp,heightMax[0]);

                    heightTemp = nodeD.getContentHeight(NodeDesc.LOCATION_CENTER,zoomFactor,drawFull);
                    heightTemp2 = nodeD.getContentHeight(NodeDesc.LOCATION_EAST,zoomFactor,drawFull);
                    heightTemp3 = nodeD.getContentHeight(NodeDesc.LOCATION_WEST,zoomFactor,drawFull);
                    heightTemp = Math.max(heightTemp,heightTemp2);
                    heightTemp = Math.max(heightTemp,heightTemp3);
                    heightMax[1] = Math.max(heightTemp,heightMax[1]);

                    heightTemp = nodeD.getContentHeight(NodeDesc.LOCATION_SOUTH,zoomFactor,drawFull);
                    heightTemp2 = nodeD.getContentHeight(NodeDesc.LOCATION_SOUTHEAST,zoomFactor,drawFull);
                    heightTemp3 = nodeD.getContentHeight(NodeDesc.LOCATION_SOUTHWEST,zoomFactor,drawFull);
                    heightTemp = Math.max(heightTemp,heightTemp2);
                    heightTemp = Math.max(heightTemp,heightTemp3);
                    heightMax[2] = Math.max(heightTemp,heightMax[2]);

                    heightTemp = nodeD.getContentHeight(NodeDesc.LOCATION_SOUTH2,zoomFactor,drawFull);
                    heightMax[3] = Math.max(heightTemp,heightMax[3]);
  
                    heightTemp = nodeD.getContentHeight(NodeDesc.LOCATION_SOUTH3,zoomFactor,drawFull);
                    heightMax[4] = Math.max(heightTemp,heightMax[4]);

                }
            }
       }
       // 2. Set the Same Max RowHeights
       linksOutEnum = lNodeC.getVizLinksOut(vizId);
       while(linksOutEnum.hasMoreElements()) {
           Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
           Link link = (Link) linkInfo[1];	        
           if ( link.getType().isGroupType() ) { // only want group nodes                        
               Object linkVizId = linkInfo[0];
               linkNode = lNodeC.getLayoutNode(linkVizId);
               NodeDesc nodeD = linkNode.getNodeDesc();
               if ( !(((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) ) {
                 // Every attribute write in this file is wrapped by CoOff and CoOn on the same
                 // NodeDesc. Keep that pair around any new write.
                 InternalDescUtil.CoOff(nodeD);
                 nodeD.setAttribute(InternalDescUtil.GROUP_MAX_ROW_HEIGHT,heightMax);    
                 InternalDescUtil.CoOn(nodeD);
              }
              // The recalculation makes the new band heights show up in the full measurements that
              // calculateGroupChildrenSize reads right after this method returns.
              nodeD.recalculateInternal(zoomFactor,false);
           }
        }
    }

    /**
     * Same scheme as the row heights, for three vertical bands. The west band takes the maximum
     * over W, NW and SW; the middle band over center, N and S; the east band over E, NE and SE.
     */
    protected static void setGroupUniformColWidths(LayoutNodeContainer lNodeC,LayoutNode n,double zoomFactor) {
        Object vizId = n.getVizId();
        double[] widthMax = {0.0,0.0,0.0}; // width for each column section of the group nodes
        double widthTemp = 0.0,widthTemp2 = 0.0,widthTemp3 = 0.0;
        Enumeration linksOutEnum;
        LayoutNode linkNode;
        
        // 1. Find the maximum ColWidths between all sections of group nodes
        linksOutEnum = lNodeC.getVizLinksOut(vizId);
        while(linksOutEnum.hasMoreElements()) {
            Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
            Link link = (Link) linkInfo[1];	        
            if ( link.getType().isGroupType() ) { // only want group nodes                        
                Object linkVizId = linkInfo[0];
                linkNode = lNodeC.getLayoutNode(linkVizId);

                // nested groups are skipped here
                if ( !(((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) ) {
                    NodeDesc nodeD = linkNode.getNodeDesc();
                    boolean drawFull = false; // need minimum, cant have space for label for groups (it embeds the label)
                    boolean inside = true;
                    
                    widthTemp = nodeD.getContentWidth(NodeDesc.LOCATION_WEST,zoomFactor,drawFull);
                    widthTemp2 = nodeD.getContentWidth(NodeDesc.LOCATION_NORTHWEST,zoomFactor,drawFull);
                    widthTemp3 = nodeD.getContentWidth(NodeDesc.LOCATION_SOUTHWEST,zoomFactor,drawFull);
                    widthTemp = Math.max(widthTemp,widthTemp2);
                    widthTemp = Math.max(widthTemp,widthTemp3);
                    widthMax[0] = Math.max(widthTemp,widthMax[0]);

                    widthTemp = nodeD.getContentWidth(NodeDesc.LOCATION_CENTER,zoomFactor,drawFull);
                    widthTemp2 = nodeD.getContentWidth(NodeDesc.LOCATION_NORTH,zoomFactor,drawFull);
                    widthTemp3 = nodeD.getContentWidth(NodeDesc.LOCATION_SOUTH,zoomFactor,drawFull);
                    widthTemp = Math.max(widthTemp,widthTemp2);
                    widthTemp = Math.max(widthTemp,widthTemp3);
                    widthMax[1] = Math.max(widthTemp,widthMax[1]);

                    widthTemp = nodeD.getContentWidth(NodeDesc.LOCATION_EAST,zoomFactor,drawFull);
                    widthTemp2 = nodeD.getContentWidth(NodeDesc.LOCATION_NORTHEAST,zoomFactor,drawFull);
                    widthTemp3 = nodeD.getContentWidth(NodeDesc.LOCATION_SOUTHEAST,zoomFactor,drawFull);
                    widthTemp = Math.max(widthTemp,widthTemp2);
                    widthTemp = Math.max(widthTemp,widthTemp3);
                    widthMax[2] = Math.max(widthTemp,widthMax[2]);

                }
            }
       }
       // 2. Set the Same Max ColWidths
       linksOutEnum = lNodeC.getVizLinksOut(vizId);
       while(linksOutEnum.hasMoreElements()) {
           Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
           Link link = (Link) linkInfo[1];	        
           if ( link.getType().isGroupType() ) { // only want group nodes                        
               Object linkVizId = linkInfo[0];
               linkNode = lNodeC.getLayoutNode(linkVizId);
               NodeDesc nodeD = linkNode.getNodeDesc();
               if ( !(((Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) ) {
                 InternalDescUtil.CoOff(nodeD);
                 nodeD.setAttribute(InternalDescUtil.GROUP_MAX_COL_WIDTH,widthMax);
                 InternalDescUtil.CoOn(nodeD);
              }
              nodeD.recalculateInternal(zoomFactor,false);
           }
        }
    }



	/**
	 * Removes from lNodeC every group-type link from the collapsed group to its members, so those
	 * members are no longer treated as its group children. Plain links are left in place.
	 */
	private static void hideChildrenOfNodeGroup(LayoutNodeContainer lNodeC,Object nodeGroupParentId,Enumeration linksOutEnum) {
 	  	while(linksOutEnum.hasMoreElements()) {
  			Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
  			Object linkVizId = linkInfo[0];  		
  			Link link = (Link) linkInfo[1];
  			Enumeration linksOutChildrenEnum = lNodeC.getVizLinksOut(linkVizId);
            boolean nestedGroup = false;
  			if ( link.getType().isGroupType() ) {
  				lNodeC.deleteVizLink(nodeGroupParentId,linkVizId,link); // new set of links on group
                boolean reroute = false;
                if (reroute) {
                    while(linksOutChildrenEnum.hasMoreElements()) { // process children of the children group
                      Object[] chch_linkInfo = (Object[]) linksOutChildrenEnum.nextElement();
                      Object chch_linkVizId = chch_linkInfo[0];
                      Link chch_link = (Link) chch_linkInfo[1];
                      if ( chch_link.getType().isGroupType() ) {// skip group types here (not needed for group children
                          nestedGroup = true;
                      } else {
                          Node chch_linkDataNode = lNodeC.getDataNodeByVizId(chch_linkVizId);
                          LayoutNode chch_linkNode = lNodeC.getLayoutNode(chch_linkVizId); 
                          if (chch_linkNode == null) {
                            chch_linkNode = new LayoutNode(lNodeC,chch_linkDataNode,chch_linkVizId);
                            lNodeC.addLayoutNode(chch_linkNode);
                          }
                          lNodeC.addVizLink(nodeGroupParentId,chch_linkVizId,chch_link); // new set of links on group
                          LayoutNode parentNode = lNodeC.getLayoutNode(nodeGroupParentId);
                          LayoutNode childNode = lNodeC.getLayoutNode(chch_linkVizId);
  
                      }
                  }
                }
            }
  		}
	}


    /**
     * A collapsed group's container is set to 0x0, and the node is flagged for recalculation,
     * redraw and a cached-image redraw at this zoom.
     */
    protected static void shrinkGroupChildrenSize(LayoutNode n,double zoomFactor) {
        InternalDescUtil.CoOff(n.getNodeDesc());
        n.getNodeDesc().setAttribute(InternalDescUtil.GLYPH_CONTAINER_DIMENSION, new Dimension(0,0));
        InternalDescUtil.CoOn(n.getNodeDesc());
        InternalDescUtil.setMustRecalc(n.getNodeDesc());
        InternalDescUtil.setMustRedraw(n.getNodeDesc());
        InternalDescUtil.mustRedrawCacheImage(n.getNodeDesc(),zoomFactor,true);         
    }

	
	/**
	 * Stores the computed member area as the group's container dimension and flags the node for
	 * recalculation and redraw.
	 */
	protected static void expandGroupChildrenSize(LayoutNode n,double zoomFactor,double w,double h) {
        // calculate and set the expanded to fit inside
          int w_int = (int) Math.round(w/zoomFactor);
          int h_int = (int) Math.round(h/zoomFactor);
          // The stored values are rounded from w and h as given, without dividing by zoomFactor.
          // For example, w 140.6 and h 77.5 are stored as Dimension(141,78).
          w_int = (int) Math.round(w);
          h_int = (int) Math.round(h);
          InternalDescUtil.CoOff(n.getNodeDesc());          
          n.getNodeDesc().setAttribute(InternalDescUtil.GLYPH_CONTAINER_DIMENSION, new Dimension(w_int,h_int));
          InternalDescUtil.CoOn(n.getNodeDesc());

          InternalDescUtil.setMustRecalc(n.getNodeDesc());
          InternalDescUtil.setMustRedraw(n.getNodeDesc());
          InternalDescUtil.mustRedrawCacheImage(n.getNodeDesc(),zoomFactor,true);   
    }
	

	
	//*****************************************************************
	//***************************************************************** 
	// E. Placement: Layout the group children 
	//*****************************************************************                           
	//*****************************************************************

    static Hashtable<Object,Integer> NodeProcessedHash;
	/**
	 * Starts a placement run. It clears the processed set, then places from the focus and from
	 * each secondary root. getFocusSecondary must be non-null here, since it is used without a
	 * null check.
	 */
	public static void placeGNodes(TopologyDesc topD,LayoutNodeContainer lNodeC,boolean horizontal,double zoomFactor) {
        NodeProcessedHash = new Hashtable<Object,Integer>();
        placeGNodes(topD,lNodeC.getLayoutNode(lNodeC.getFocus()),lNodeC,0,horizontal,zoomFactor);

        for(int i=0;i<lNodeC.getFocusSecondary().size();i++) {
            Object r2_id = lNodeC.getFocusSecondary().elementAt(i);
            placeGNodes(topD,lNodeC.getLayoutNode(r2_id),lNodeC,0,horizontal,zoomFactor);            
        }
	}
 
    /**
     * Must be called before placeGNodes2, which reads the processed set but never resets it.
     */
    public static void initNodeProcessedHash() {
        NodeProcessedHash = new Hashtable<Object,Integer>();        
    }
   
	/**
	 * Places the group-type members of groupNode at absolute coordinates inside the group's
	 * central part rectangle, then recurses into each member and into each plain neighbour. The
	 * first pass counts the members and finds the largest north-outer and west-outer extents among
	 * them. The second pass places each member: by shifting its existing position (interior
	 * links), by grid cell, in a column (horizontal) or in a row. Keyboard bindings link
	 * neighbouring members to each other and the first member to the group.
	 */
	public static void placeGNodes(TopologyDesc topD,LayoutNode groupNode,LayoutNodeContainer lNodeC,int nestingLevel,boolean horizontal,double zoomFactor) {          

        if (groupNode == null) {
            System.out.println("placeGNodes: ERROR groupNode is null ");
            return;
        }
        // The processed set is keyed by data id, while layout lookups use the viz id.
        if ( NodeProcessedHash.get(groupNode.getDataNode().getDataId()) != null )
            return; // used for grouped nodes with interior links
        NodeProcessedHash.put(groupNode.getDataNode().getDataId(),new Integer(0));
         
        
        //1. Managed part rectangle of the group
		Rectangle2D.Double groupNodePartRect = null;		
		// The part rectangle stays null for non-group nodes. Any node that has group-type members
		// and the expand flag set must also have NODE_GROUP set, because the placement below reads
		// the rectangle's x and y.
		if ( ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()  ) {     
		  groupNodePartRect = InternalDescUtil.getLocationRect(groupNode.getNodeDesc(),InternalDescUtil.LOCATION_CENTER_INTERNAL,true,zoomFactor,false);
        }

         // 2. Go through All Children and place based on whether they are
         // group or not
       	 double w;
       	 double h;
       	 double h_cumulative = 0.0;
       	 double w_cumulative = 0.0;
       	 
     	 double h_delta = 0.0;
         double w_delta = 0.0;
       	 double glyph_w = 0.0;
       	 double glyph_h = 0.0;
         
         int numGroupLinks = 0;
        //  1. Count group children and find the largest north and west outer extents
         Enumeration linkInfoEnum = lNodeC.getVizLinksOut(groupNode.getVizId());
         if (linkInfoEnum == null)
            System.out.println("** linkInfoEnum is Null");
         if (linkInfoEnum != null) {
             while (linkInfoEnum.hasMoreElements()) {
                 Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
                 Object linkNodeId = linkInfo[0];
                 Link link = (Link) linkInfo[1];
                 LayoutNode childNode = lNodeC.getLayoutNode(linkNodeId);
                 if (childNode == null)
                     continue;
                 
                 if ( !(link.getType().isGroupType()) ) { // only want group nodes
                     continue;                
                 }

                 numGroupLinks++;
                 // The extents are gathered only for expanded groups; placement uses them to line
                 // up members in a column or a row.
                 if ( ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() ) {
                     w = getNodeWidth(childNode,zoomFactor);
                     h = getNodeHeight(childNode,zoomFactor);  // total height                 
                     h_delta = getNodeHeightNorthOuter(childNode,zoomFactor); 
                     w_delta = getNodeWidthWestOuter(childNode,zoomFactor);
                     if (h_delta > glyph_h)  
                         glyph_h = h_delta;
                     if (w_delta > glyph_w)  
                         glyph_w = w_delta;
                }
             }
         }

        LayoutNode childNode_prev = null;
        int childCount = 0;

        boolean doGrid = false;
        // Grid placement reads the column and row sums that the sizing step left in lNodeC.GUtil,
        // so that step must have run for this group's members with the same count.
        if (numGroupLinks > GRID_LIMIT)
          doGrid = true;
        
        // 2.  Place each child
        linkInfoEnum = lNodeC.getVizLinksOut(groupNode.getVizId());
         if (linkInfoEnum != null) {        
            while (linkInfoEnum.hasMoreElements()) {
                Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
                Object linkNodeId = linkInfo[0];
                Link link = (Link) linkInfo[1];
                LayoutNode childNode = lNodeC.getLayoutNode(linkNodeId); 
                if (childNode == null)
                    continue;
                 
                 
                 if ( link.getType().isGroupType() ) { 
                     
                     if ( ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() ) {
                       if (  ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS)).booleanValue()  ) {                   
                           int margin_left = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT);
                           int margin_top = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP);                              
                           // With interior links, a member keeps the position it already has
                           // relative to the top and left margins, and that position is moved into
                           // the group's part rectangle. The member's size is not used.
                           childNode.setCoords(childNode.getCoordX()+groupNode.getCoordX()+groupNodePartRect.x-margin_left,
                                               childNode.getCoordY()+groupNode.getCoordY()+groupNodePartRect.y-margin_top );                         
                       } else {
                           
                           w = getNodeWidth(childNode,zoomFactor);
                           h = getNodeHeight(childNode,zoomFactor);  //total height                  
                           h_delta = getNodeHeightNorthOuter(childNode,zoomFactor); 
                           w_delta = getNodeWidthWestOuter(childNode,zoomFactor);
                                                    
                           if (doGrid) {
                               int col = lNodeC.GUtil.getCol(childCount);
                               int row = lNodeC.GUtil.getRow(childCount);                           
                               w_cumulative = lNodeC.GUtil.getColWidthsCume(col);
                               h_cumulative = lNodeC.GUtil.getRowHeightsCume(row); 
                               
                               // For example, with the group at x 100, the rectangle at x 5,
                               // w_delta 4, column 1 and a column sum of 60, x is
                               // 100+5+4+60+2+0+1+1 = 173. Grid placement sets no keyboard
                               // bindings.
                               double x = groupNode.getCoordX()+groupNodePartRect.x+w_delta+w_cumulative+GroupEdgeSpace + GroupWhiteSpaceBorder + 1;
                               x += (GroupWhiteSpaceColumn *col);
                               double y = groupNode.getCoordY()+groupNodePartRect.y+h_delta+h_cumulative+GroupWhiteSpaceBorder + 1;
                               y += (GroupWhiteSpaceRow*row);
                               childNode.setCoords(x,y);
                           } else if (horizontal) {
                               // setCoordinates of the child                 
                               childNode.setCoords(groupNode.getCoordX()+groupNodePartRect.x+GroupWhiteSpaceBorder+glyph_w+GroupEdgeSpace,
                                                  groupNode.getCoordY()+groupNodePartRect.y+h_delta+h_cumulative+GroupWhiteSpaceBorder + 1);
                             // cumulative increase
                               h_cumulative += h;                 
                               h_cumulative += GroupWhiteSpaceRow;

                               // keyboard navigation between siblings and the group
                               if (childNode_prev != null) {
                                   childNode.setKeyboardBinding(childNode_prev.getDataNode().getDataId(),0);
                                   childNode_prev.setKeyboardBinding(childNode.getDataNode().getDataId(),1);
                               } else {
                                   // The first member in a column is bound from the group, and
                                   // every member in a column is bound back to the group with
                                   // index 7.
                                   groupNode.setKeyboardBinding(childNode.getDataNode().getDataId(),6);
                               }
                               childNode.setKeyboardBinding(groupNode.getDataNode().getDataId(),7);
                           } else {
                               // In a row every member shares the same y, offset by the largest
                               // north extent, so their tops line up; x advances by each full
                               // width plus the column gap.
                               childNode.setCoords(groupNode.getCoordX()+groupNodePartRect.x+w_delta+w_cumulative+GroupWhiteSpaceBorder+GroupEdgeSpace + 1,
                                                  groupNode.getCoordY()+groupNodePartRect.y+GroupWhiteSpaceBorder + 1 + glyph_h);
                               // cumulative increase
                               w_cumulative += w;                 
                               w_cumulative += GroupWhiteSpaceColumn;

                               // keyboard navigation between siblings and the group
                               if (childNode_prev != null) {
                                   childNode.setKeyboardBinding(childNode_prev.getDataNode().getDataId(),2);
                                   childNode_prev.setKeyboardBinding(childNode.getDataNode().getDataId(),3);
                               } else {
                                   // In a row only the first member is bound back to the group;
                                   // later members are bound only to their neighbours.
                                   childNode.setKeyboardBinding(groupNode.getDataNode().getDataId(),7);
                                   groupNode.setKeyboardBinding(childNode.getDataNode().getDataId(),6);
                               }
                           }
                         }
                         
                         // Set for every group member of an expanded group, including those in
                         // interior-links and grid modes, so a later column or row member binds to
                         // the last one placed.
                         childNode_prev = childNode;
                       NodeDesc nodeD2 = childNode.getNodeDesc();
                       InternalDescUtil.CoOff(nodeD2);
                       // Every member of an expanded group is drawn on top and gets nest level
                       // parent+1; members of collapsed groups keep their attributes.
                       nodeD2.setAttribute(NodeAttribute.DRAWONTOP,Boolean.TRUE); // groups always draw on top
                       nodeD2.setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(nestingLevel+1));
                       InternalDescUtil.CoOn(nodeD2);
                     } // else not expand DO NOTHING. render the group node as normal
                     // Recursion uses nestingLevel+1 whether or not this group is expanded; the
                     // processed set stops repeat visits.
                     if (childNode != null)
                         placeGNodes(topD,childNode,lNodeC,nestingLevel+1,horizontal,zoomFactor);                     
                     // childCount advances only for group-type members, which keeps it in step
                     // with the grid indexes given to setMaxWidthAndHeight during sizing.
                     childCount++;
                  } else { // child group Node (leaf)
                      // A node reached through a plain link starts a new nesting chain: its level
                      // is reset to 0 and its members are placed from level 1.
                      if (childNode != null) {// for node group not set to expand or groups with interior links
                          InternalDescUtil.CoOff(childNode.getNodeDesc());
                           childNode.getNodeDesc().setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(0));
                          InternalDescUtil.CoOn(childNode.getNodeDesc());
                          placeGNodes(topD,childNode,lNodeC,0,horizontal,zoomFactor);                     
                      }
  				}                 
              }
              
          }
    }


    /**
     * Same two passes as placeGNodes, but positions are relative to the group's part rectangle
     * rather than absolute, and there is no recursion. Members of groups with interior links are
     * not positioned, though they are still marked. In a grid that is not horizontal, each member
     * is centred in its column. The processed set is not reset here, so initNodeProcessedHash must
     * be called first.
     */
    public static void placeGNodes2(TopologyDesc topD,LayoutNode groupNode,LayoutNodeContainer lNodeC,int nestingLevel,boolean horizontal,double zoomFactor) {          
        if (groupNode == null) {
            System.out.println("placeGNodes: ERROR groupNode is null ");
            return;
        }
        if ( NodeProcessedHash.get(groupNode.getDataNode().getDataId()) != null )
            return; // used for grouped nodes with interior links
        NodeProcessedHash.put(groupNode.getDataNode().getDataId(),new Integer(0));
        //1. Managed part rectangle of the group
        Rectangle2D.Double groupNodePartRect = null;        
        if ( ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()  ) {     
          groupNodePartRect = InternalDescUtil.getLocationRect(groupNode.getNodeDesc(),InternalDescUtil.LOCATION_CENTER_INTERNAL,true,zoomFactor,false);
        }

         // 2. Go through All Children and place based on whether they are
         // group or not
         double w;
         double h;
         double h_cumulative = 0.0;
         double w_cumulative = 0.0;

         double h_delta = 0.0;
         double w_delta = 0.0;
         double glyph_w = 0.0;
         double glyph_h = 0.0;
         
         int numGroupLinks = 0;
        //  1. Count group children and find the largest north and west outer extents
         Enumeration linkInfoEnum = lNodeC.getVizLinksOut(groupNode.getVizId());
         if (linkInfoEnum == null)
            System.out.println("** linkInfoEnum is Null");
         if (linkInfoEnum != null) {
             while (linkInfoEnum.hasMoreElements()) {
                 Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
                 Object linkNodeId = linkInfo[0];
                 Link link = (Link) linkInfo[1];
                 LayoutNode childNode = lNodeC.getLayoutNode(linkNodeId);
                 if (childNode == null)
                     continue;
                 
                 if ( !(link.getType().isGroupType()) ) { // only want group nodes
                     continue;                
                 }
                 numGroupLinks++;
                 if ( ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() ) {
                     w = getNodeWidth(childNode,zoomFactor);
                     h = getNodeHeight(childNode,zoomFactor);  // total height                 
                     h_delta = getNodeHeightNorthOuter(childNode,zoomFactor); 
                     w_delta = getNodeWidthWestOuter(childNode,zoomFactor);
                     if (h_delta > glyph_h)  
                         glyph_h = h_delta;
                     if (w_delta > glyph_w)  
                         glyph_w = w_delta;
                }
             }
         }

        LayoutNode childNode_prev = null;
        int childCount = 0;

        boolean doGrid = false;
        if (numGroupLinks > GRID_LIMIT)
          doGrid = true;
        
        // 2.  Place each child
        linkInfoEnum = lNodeC.getVizLinksOut(groupNode.getVizId());
         if (linkInfoEnum != null) {        
            while (linkInfoEnum.hasMoreElements()) {
                Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
                Object linkNodeId = linkInfo[0];
                Link link = (Link) linkInfo[1];
                LayoutNode childNode = lNodeC.getLayoutNode(linkNodeId); 
                if (childNode == null)
                    continue;
                 
                 
                 if ( link.getType().isGroupType() ) { 
                     
                     if ( ((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() ) {
                       if (  !((Boolean)groupNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS)).booleanValue()  ) {                                                 
                           
                           w = getNodeWidth(childNode,zoomFactor);
                           h = getNodeHeight(childNode,zoomFactor);  //total height                  
                           h_delta = getNodeHeightNorthOuter(childNode,zoomFactor); 
                           w_delta = getNodeWidthWestOuter(childNode,zoomFactor);
                                                    
                           if (doGrid) {
                               int col = lNodeC.GUtil.getCol(childCount);
                               int row = lNodeC.GUtil.getRow(childCount);                           
                               
                               // Where to put on x
                               w_cumulative = lNodeC.GUtil.getColWidthsCume(col);
                               h_cumulative = lNodeC.GUtil.getRowHeightsCume(row); 
                               
                               
                               double x = w_delta+w_cumulative+GroupEdgeSpace + GroupWhiteSpaceBorder + 1;
                               if (!horizontal)
                                x += (lNodeC.GUtil.colWidths[col] - w)/2;                              
                               x += (GroupWhiteSpaceColumn *col);
                               
                                // Where to put on y
                               double y = h_delta+h_cumulative+GroupWhiteSpaceBorder + 1;
                               y += (GroupWhiteSpaceRow*row);
                               
                               childNode.setCoords(x,y);
                           } else if (horizontal) {
                               // setCoordinates of the child                                                             
                               childNode.setCoords(GroupWhiteSpaceBorder+glyph_w+GroupEdgeSpace,
                                                  h_delta+h_cumulative+GroupWhiteSpaceBorder + 1);
                             // cumulative increase
                               h_cumulative += h;                 
                               h_cumulative += GroupWhiteSpaceRow;

                               if (childNode_prev != null) {
                                   childNode.setKeyboardBinding(childNode_prev.getDataNode().getDataId(),0);
                                   childNode_prev.setKeyboardBinding(childNode.getDataNode().getDataId(),1);
                               } else {
                                       groupNode.setKeyboardBinding(childNode.getDataNode().getDataId(),6);
                               }
                               childNode.setKeyboardBinding(groupNode.getDataNode().getDataId(),7);
                           } else {
                               // The row's y leaves out the border and the part-rectangle offset
                               // that placeGNodes adds; only 1 plus the largest north extent is
                               // used.
                               childNode.setCoords(w_delta+w_cumulative+GroupWhiteSpaceBorder+GroupEdgeSpace + 1,
                                                  1 + glyph_h);
                               // cumulative increase
                               w_cumulative += w;                 
                               w_cumulative += GroupWhiteSpaceColumn;

                               if (childNode_prev != null) {
                                   childNode.setKeyboardBinding(childNode_prev.getDataNode().getDataId(),2);
                                   childNode_prev.setKeyboardBinding(childNode.getDataNode().getDataId(),3);
                               } else {
                                   childNode.setKeyboardBinding(groupNode.getDataNode().getDataId(),7);
                                   groupNode.setKeyboardBinding(childNode.getDataNode().getDataId(),6);                               
                               }
                           }                           
                       }
                       
                       // Updated for every group member of an expanded group, including the
                       // unpositioned interior-links ones, so the next member's bindings refer to
                       // it.
                       childNode_prev = childNode;
                           
                       NodeDesc nodeD2 = childNode.getNodeDesc();
                       InternalDescUtil.CoOff(nodeD2);
                       nodeD2.setAttribute(NodeAttribute.DRAWONTOP,Boolean.TRUE); // groups always draw on top
                       nodeD2.setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(nestingLevel+1));
                       InternalDescUtil.CoOn(nodeD2);
                     } // else not expand DO NOTHING. render the group node as normal

                     // Counts group-type members only, matching the grid indexes used during
                     // sizing.
                     childCount++;
                  }                 
              }
              
          }
    }
 
}
