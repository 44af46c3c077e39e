package oracle.viz.iview.layout;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.iview.util.IntIterator;
import oracle.viz.iview.util.NonNullArrayIndexIterator;
import oracle.viz.iview.util.NonNullArrayIterator;
import oracle.viz.iview.util.Queue;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

/**
 * Lays out the graph on a board of layers (rows) and grid indexes (columns). The focus node goes
 * at layer 0, column 0. A longest path of unplaced nodes runs to its right on the same layer.
 * Other children are stacked on lower layers. Same-layer links that skip columns are rerouted
 * through a layer of dummy nodes, and grid positions are then turned into coordinates.
 */
public class FlowLayout extends  LayoutManager
{
  //Spacing multiplier used next to layers made up only of dummy nodes
  protected static final double DUMMY_LAYER_MULTIPLIER = 0.2;

  private void log(String s) {  System.out.println("FlowLayout: " + s); }
  
  /**
     Constructor.
  */
  public FlowLayout(TopologyDesc topologyD)
  {
    super(topologyD);
    // The subclass field shadows the inherited layoutD. Both must point to the same FlowLayoutDesc
    // so the superclass sees these settings.
    layoutD = new FlowLayoutDesc();
    super.layoutD = layoutD;
  }

  protected double zoomFactor = 1.0;
  protected FlowLayoutDesc layoutD = null;

  protected void print(Object x, Vector v) {
    if(v == null) { log("NULL"); return; }
    log("@@@@@@@@@neigh of "+x+" @@@@@@@@@@@@");
    for(int i=0; i<v.size(); i++) {
      log(""+v.elementAt(i));
    }
    log("@@@@@@@@@@@@@@@@@@@@@");
  }
    
  /**
     Returns a LayoutNodeContainer with all nodes in nc laid out in positions
     as determined by the current mode.
  */
  public LayoutNodeContainer layoutNodes(NodeContainer nc)
  {
    // Every measurement and spacing below is scaled by this zoom.
    zoomFactor = topD.getZoomFactor();
    
    LayoutNodeContainer lNodeC = new LayoutNodeContainer(topD, nc);
    Object vizId = lNodeC.getFocus();
    
    // Without a focus there is no start node; the container is returned without positions.
    if (vizId == null)  { return lNodeC; }
    
    //Set default link attributes
    LinkDesc defLinkD = topD.getDefaultLinkDesc();
    // Applied to the shared default link description on every layout.
    defLinkD.setAttribute(SRCLOC, LOC_CENTER_INNER);
    defLinkD.setAttribute(DESTLOC, LOC_CENTER_INNER);
    
    Board b = new Board();
    Queue q = new Queue();

    Node startNode = nc.getDataNodeByVizId(vizId);
    //Place the focus node first
    b.populateLayerB(lNodeC, q, 0, 0, vizId, startNode, true);
    //Then populate A starting on layer 0 gridIndex 1
    Vector longestPath = computeLongestOptimalPath(b, vizId, nc, -1);
    b.populateLayerA(lNodeC, nc, q, 0, 1, longestPath, false);
    
    // Breadth-first over placed nodes. A node is placed only if it is not yet on the board, so
    // each vizId enters the queue at most once and the loop ends.
    while (q.isNotEmpty())
    {
      BoardNode bn = (BoardNode)q.deQueue();
      vizId = bn.getVizId();
      int ret_layerIdx = -1;
      // Only a node that opened a new layer starts its own horizontal path. The focus node's path
      // was placed before the loop.
      if (bn.isFirst() && bn.getNode() != startNode) 
      {
        //If this is the first child of a node, find the longest path down
        //him. 
        //Check for right space availability
        int rightSpaceAvailable = b.findRightSpaceAvailable(vizId, 
                                                            bn.getLayerIndex());
        // longestPath is reassigned only here, so a null result also stops the neighbor removal
        // below.
        longestPath = computeLongestOptimalPath(b, vizId, nc, 
                                                rightSpaceAvailable);
        if (longestPath != null)
          ret_layerIdx = b.populateLayerA(lNodeC, nc, q, bn.getLayerIndex(), 
                                          bn.getGridIndex()+1, 
                                          longestPath, false);
      }
      
      Vector neighbors = getNeighbors(vizId , nc);
      if (neighbors != null) 
      {
        // For the focus node, longestPath still holds the path from the initial placement. Its
        // head already sits right of this node, so it is not placed again as a child.
        if (bn.isFirst() && longestPath != null && longestPath.size() > 0) 
          //If first child node, remove him from
          //the neighbor list
        {
          neighbors.remove(longestPath.elementAt(0));
        }
        // If populateLayerA had to move the path down one layer, further children stack below that
        // layer rather than the original one.
        int layerIndex = 0;
        //If had to re-populate layer A, use that layerIndex.
        if ( ret_layerIdx > -1)
          layerIndex = ret_layerIdx;
        else
          layerIndex = bn.getLayerIndex();
        for (int i=0; i < neighbors.size(); i++)
        {
          vizId = neighbors.elementAt(i);
          Node linkNode = nc.getDataNodeByVizId(vizId);
          if (!b.isInBoard(vizId))  
            //If not already on board
          {
            // Try to fit this node between the node that in his layer
            // which he is connected to most. If that doesnt work verticaly
            // grow him down.
            if (b.connectsTo(vizId, nc))
            {
              // The node has an outgoing link into the board. It goes one layer below the layer
              // holding the most nodes it can reach, near the columns of those nodes.
              int maxConnectedLayerIdx = b.findMaxConnectionLayer(vizId, nc);
              Vector vizIdVect = b.findGridConnectivityVizIds(vizId, 
                                                              maxConnectedLayerIdx,
                                                              nc);
              b.insertNodeInlayer(lNodeC, q, vizId,  nc, 
                                  maxConnectedLayerIdx + 1, vizIdVect);

            }
            else
            {
              // Unconnected children stack one layer lower each, one column right of the parent.
              // Incrementing layerIndex keeps the next sibling from contending for the same layer.
              b.populateLayerB(lNodeC, q, layerIndex + 1 , bn.getGridIndex()+1,
                               vizId, linkNode, true);
              layerIndex++;
            }
            
          }
        }
      }
    }

	// Now handle the dummies
    handleDummies(lNodeC, b, nc);

    // Mirroring and layer reversal run after dummies are added, because dummy placement relies on
    // the original layer order and column adjacency.
    if ((this.layoutD.getLayoutStyle() & FlowLayoutDesc.ORIENT_LEFT_TO_RIGHT_TRANSFORM) != 0)
    {
      //Reverse the grid index for each layer
     rightToLeftTransform(b);
    }
    if ((this.layoutD.getLayoutStyle() & FlowLayoutDesc.ORIENT_TOP_TO_BOTTOM_TRANSFORM) != 0)
    {
      //Reverse the order of the layers
	  b.reverseOrderOfLayers();
    }

	boolean transpose = 
	  (this.layoutD.getLayoutStyle() & FlowLayoutDesc.ORIENT_NEEDS_TRANSPOSED) != 0;

    //Convert grid index to actual x,y co-ordinates
    transformBoardToCoords(b, lNodeC, transpose);
    lNodeC.setZoomFactor(zoomFactor);
    return lNodeC;
  }
  
  

  /**
  Convert grid index to actual x,y co-ordinates
  */
  protected void transformBoardToCoords(Board b, 
										LayoutNodeContainer lNodeC,
										boolean transpose) 
  {
	//Measurement kinds used for column width and row height, swapped when transposed
	int widthMeasure = NodeDesc.MEASUREMENT_FULL_WIDTH;
	int heightMeasure = NodeDesc.MEASUREMENT_FULL_HEIGHT;
	if (transpose) {
	  heightMeasure = NodeDesc.MEASUREMENT_FULL_WIDTH;
	  widthMeasure = NodeDesc.MEASUREMENT_FULL_HEIGHT;
	}
	
    int numRows = b.getLayerCount();
    int numColumns = b.getMaxGridIndex() + 1;
    //First find out the dimensions of each column and heigth of rows
    //Height = height of the tallest node in that row
    //Width = width of the widest node in that column
    double maxColWidth[] = new double[numColumns];
    double maxRowHeight[] = new double[numRows];
	//One extra slot for the position below the last layer
    boolean dummyLayer[] = new boolean[numRows+1];
	//Spacing next to dummy layers is shortened

    int layerIdx = -1;
    for(Iterator layerIter = b.layerIterator(); layerIter.hasNext(); )
    {
      Layer layer = (Layer)layerIter.next();
      layerIdx++;
      dummyLayer[layerIdx] = isAllDummyNodes(layer);
      for (IntIterator gridIdxIter = layer.getGridIndexIter(); 
           gridIdxIter.hasNext(); )
      {
        int gridIdx = gridIdxIter.next();
        BoardNode bn = (BoardNode)layer.getNodeForIndex(gridIdx);
        double measure = bn.getNodeDesc().getMeasurement(widthMeasure, zoomFactor, Boolean.FALSE);
        if (measure > maxColWidth[gridIdx])
        { maxColWidth[gridIdx] = measure; }
        measure = bn.getNodeDesc().getMeasurement(heightMeasure, zoomFactor, Boolean.FALSE);
        if (measure > maxRowHeight[layerIdx])
        { maxRowHeight[layerIdx] = measure; }
      }
    }
    //The position below the last layer is not a dummy layer
    dummyLayer[numRows] = false;
    
    double columnXCoords[] = new double[numColumns];
    double rowYCoords[] = new double[numRows];
    
    //Get the vert and horz level spacing
    double vertSpacing = 
	  layoutD.getVertLevelSpacing() * zoomFactor;
    double horzSpacing = 
	  layoutD.getHorzLevelSpacing() * zoomFactor;

    //Start assigning y-coordinates
    double yCoord = 0.0;
    double xCoord = 0.0;
    double dummyMultiplier = 1.0;
	//Note that row index and layer index refer to the same thing here
    for (int i = 0; i < numRows; i++)
    {
      // Rows are stacked center to center. Example with zoom 1, heights 40 and 20, spacing 70, no
      // dummy layers: row 0 at 20, row 1 at 20+20+70+10 = 120. Next to a dummy layer the gap is
      // 70*0.2 = 14.
      double halfMeasure = maxRowHeight[i]/2;
      yCoord += halfMeasure;
      rowYCoords[i] = yCoord;
      if (dummyLayer[i] || dummyLayer[i+1])
	  {
		dummyMultiplier = DUMMY_LAYER_MULTIPLIER;
	  }
	  else
	  {
		dummyMultiplier = 1.0;
	  }

      yCoord += halfMeasure +  (dummyMultiplier * vertSpacing);
    }
    
    //Now for X coordinates
    for (int i = 0; i < numColumns; i++)
    {
      // Example with widths 100 and 60 and spacing 70: column 0 at 50, column 1 at 100+70+30 =
      // 200.
      double halfMeasure = maxColWidth[i]/2;
      xCoord += halfMeasure;
      columnXCoords[i] = xCoord;
      xCoord += halfMeasure + horzSpacing;
    }

	// Now that we have correct coords start plotting things
    layerIdx = -1;
	for (Iterator layerIter = b.layerIterator(); layerIter.hasNext(); )
    {
      Layer layer = (Layer)layerIter.next();
	  layerIdx++;
      for (IntIterator gridIdxIter = layer.getGridIndexIter(); 
           gridIdxIter.hasNext(); )
      {
        int gridIdx = gridIdxIter.next();
        BoardNode bn = (BoardNode)layer.getNodeForIndex(gridIdx);
        // First get the width and height of the node
        double halfMeasure =
          bn.getNodeDesc().getMeasurement(transpose ? 4 : 0, zoomFactor, Boolean.FALSE);
		halfMeasure/=2;
        // Coordinates are the top-left corner, so the node is centered on its column and row.
        xCoord = columnXCoords[gridIdx] - halfMeasure;
        halfMeasure =
          bn.getNodeDesc().getMeasurement(transpose ? 0 : 4, zoomFactor, Boolean.FALSE);
		halfMeasure/=2;
		yCoord = rowYCoords[layerIdx] - halfMeasure;
		// Transposition swaps axes only here. Layers then run as columns.
		if (transpose)
		  bn.setCoords(yCoord, xCoord);
		else
		  bn.setCoords(xCoord, yCoord);
		// Copies the board's dummy flag onto the inherited layout-node state.
		bn.setDummy(bn.isDummy);
        lNodeC.addLayoutNode(bn);
      }
    }
  }

  protected boolean isAllDummyNodes(Layer layer)
  {
	for (Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
	{
	  BoardNode bn = (BoardNode)nodeIter.next();
	  if (!bn.isDummy) {  return false; }
	}

	return true;
  }

  /**
   * Highest occupied grid index across all layers, or -1 when empty. Gaps make this differ from
   * the node count.
   */
  protected int getBoardWidth(Board b)
  {
	int largestWidth = -1;
	//Strategy, find out the max gridIndex.
	// Note that the board might have gaps, cant rely on size here.
	if (b.layers != null)
	{
	  for(int i = 0; i < b.layers.size(); i++)
	  {
		Layer layer = b.layers.elementAt(i);
		for (IntIterator gridIdxIter = layer.getGridIndexIter(); 
			 gridIdxIter.hasNext(); )
		{
		  int gridIdx = gridIdxIter.next();
		  if (gridIdx > largestWidth) { largestWidth = gridIdx; }
		}

	  }
	}
	return largestWidth;
  }
  
  //Mirror the grid indexes of every layer
  /** Strategy is as follows
      Find max index - call it maxIdx
      For each node
      Set nodes grid index to (maxIdx - curretn eleIdx)
      By doing this we are preserving order while 
      Reversing order of the array.
      We can simply do this in the object array itself
  */
  protected void rightToLeftTransform(Board b)
  { 
	if (b.layers != null)
	{
	  int maxGridIdx = b.getMaxGridIndex();
	  for(int i = 0; i < b.layers.size(); i++)
	  {
		Layer layer = b.layers.elementAt(i);
		layer.reverseLayer(maxGridIdx);
	  }
	}
  }

  /**
	 Strategy: All connections are on h-v (horiz to vertical) basis.
	 A node linked to a node in its own layer that is not directly beside it
	 gets a dummy layer with a bus of dummy nodes.

	 So handling dummies is this
	 1. Get all the boardnodes
	 2. Foreach of this board node:
	 a3. Get layerIndex of the boardNode
	 b3. Get the linkIndex of all the nodes this node is connected to.
	 c3. If any of the link nodes is in the same layer and its not on +1 or -1 gridIndex
	 then this is case of h-v.
	 */
  
  protected void handleDummies(LayoutNodeContainer lNodeC, Board b,
							   NodeContainer nc)
  {
	// All nodes are collected first because insertDummyNodes inserts layers while processing. Each
	// node's own layerIndex stays current because pushLayersDown updates it.
	Vector boardNodes = new Vector();
	//Collect all board nodes
	if (b.layers != null)
	{
	  for(int i = 0; i < b.layers.size(); i++)
	  {
		Layer layer = b.layers.elementAt(i);
		for (Iterator nodeIter = layer.getNodeIter(); 
			 nodeIter.hasNext(); )
		{
		  boardNodes.add((BoardNode)nodeIter.next());
		}
	  }
	}
	//Now have list of all nodes, now process each one of them.
	for (int j = 0; j < boardNodes.size(); j++)
	{
	  BoardNode bn = (BoardNode) boardNodes.elementAt(j);
	  int layerIdx = bn.getLayerIndex();
	  // Only outgoing links are checked. A target exactly one column away is adjacent and needs no
	  // bus.
	  if (hasSameLayerConnection(bn, b, layerIdx, nc))
	  {
		Vector bnLinkNodes = findConnectingNodes(bn, b, layerIdx, nc);
		insertDummyNodes(lNodeC, nc, bn, bnLinkNodes, b, layerIdx);
	  }
	}
  }
  protected boolean hasSameLayerConnection(BoardNode bn, Board b, int layerIndex,
						NodeContainer nc)
  {
	int node_gridIdx = bn.getGridIndex();
	for (Enumeration linksOutEnum = nc.getVizLinksOut(bn.getVizId()); linksOutEnum.hasMoreElements(); )
    {
      Object linkInfo[] = (Object[])linksOutEnum.nextElement();
      Object linkVizId = linkInfo[0];
	  if (isInLayer(b, layerIndex, linkVizId))
	  {
		int link_gridIdx = getBoardNode(b, layerIndex, linkVizId).getGridIndex();
		if (node_gridIdx + 1 == link_gridIdx || node_gridIdx - 1 == link_gridIdx)
		{ continue; }
		else
		{ return true; }
	  }
	}
	
	return false;
  }

  protected BoardNode getBoardNode(Board b, int layerIndex, Object vizId)
  {
	Layer layer = b.layers.elementAt(layerIndex);
	for (Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
	{
	  BoardNode bn = (BoardNode) nodeIter.next();
	  if (vizId.equals(bn.getVizId())) { return bn; }
	}
	
	return null;
  }
  protected boolean isInLayer(Board b, int layerIndex, Object vizId)
  {
	Layer layer = b.layers.elementAt(layerIndex);
	for (Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
	{
	  BoardNode bn = (BoardNode) nodeIter.next();
	  if (vizId.equals(bn.getVizId())) { return true; }
	}
	
	return false;
  }
  
  /**
   * Uses the same test as hasSameLayerConnection, so after that returns true the result is
   * non-null. It is null when no target qualifies.
   */
  protected Vector findConnectingNodes(BoardNode bn, Board b, int layerIndex,
				   NodeContainer nc)
  {
	Vector linkNodeVect = null;
	int node_gridIdx = bn.getGridIndex();
	for (Enumeration linksOutEnum = nc.getVizLinksOut(bn.getVizId()); linksOutEnum.hasMoreElements(); )
    {
      Object linkInfo[] = (Object[])linksOutEnum.nextElement();
      Object linkVizId = linkInfo[0];
	  if (isInLayer(b, layerIndex, linkVizId))
	  {

		BoardNode linkNode = getBoardNode(b, layerIndex, linkVizId);
		int link_gridIdx = linkNode.getGridIndex(); 
		if (node_gridIdx + 1 == link_gridIdx || node_gridIdx - 1 == link_gridIdx)
		{ continue; }
		else
		{
		  LinkBoardNode linkBoardNode = new LinkBoardNode((Link)linkInfo[1],linkNode); 
		  if (linkNodeVect == null) { linkNodeVect = new Vector() ; }
		  linkNodeVect.add(linkBoardNode);
		}
	  }
	}

	return linkNodeVect;
  }

  protected class LinkBoardNode
  {
	Link link = null;
	BoardNode node = null;

	LinkBoardNode(Link link, BoardNode bnode)
	{ this.link = link; this.node = bnode; }
  }
  
  protected void insertDummyNodes(LayoutNodeContainer lNodeC, NodeContainer nc, BoardNode bn, Vector bnLinkNodes,
				  Board b, int layerIndex)
  {
	// The bus layer goes just below the node's layer. For layer 0 it is inserted at 0 instead, so
	// the bus sits above and the node's layer becomes 1.
	if (layerIndex != 0) { layerIndex = layerIndex + 1; }
	//Insert an empty dummy layer at layerIndex, pushing the following layers down
 	b.pushLayersDown(layerIndex);
	// Dummy nodes reuse the focus node's data node and get generated vizIds. srcDummy sits in bn's
	// column, and one dstDummy sits in each target's column. Every new link carries the original
	// Link object, and the direct link is removed.
	BoardNode srcDummy = null, dstDummy = null;
	Node rootDataNode = nc.getDataNodeByVizId(nc.getFocus());
	//Now insert dummy nodes, one for source and one per sink
	//srcDummy is at srcNode's gridindex
	//each dstDummy has a new vizId and is at the gridIndex of its dest node
	Layer layer = b.layers.elementAt(layerIndex);
	srcDummy = new BoardNode(lNodeC, genVizId(), rootDataNode, false, layerIndex,
									 bn.getGridIndex());
	srcDummy.setDummy();
	layer.putNodeInGrid(new Integer(bn.getGridIndex()), srcDummy);

	//Now for all the dest nodes in the destNodeVector make dstDummy as their parent
	for (int i = 0; i < bnLinkNodes.size(); i++)
	{
	  LinkBoardNode linkBoardNode = (LinkBoardNode)bnLinkNodes.elementAt(i);
	  BoardNode destBn = linkBoardNode.node;
	  Link link = linkBoardNode.link;
	  dstDummy = new BoardNode(lNodeC, genVizId(), rootDataNode, false, layerIndex,
									 destBn.getGridIndex());
	  dstDummy.setDummy();
	  layer.putNodeInGrid(new Integer(destBn.getGridIndex()), dstDummy);
	  //First add link from srcBn to srcDummy
	  if (i == 0)
	  {
		// The link from bn down to srcDummy is added once, however many targets share the bus.
		lNodeC.addVizLink(bn.getVizId(), srcDummy.getVizId(), link);
	  }
	  //Add link from srcDummy to destDummy
	  lNodeC.addVizLink(srcDummy.getVizId(), dstDummy.getVizId(), link);
	  //Link destDummy to destBn
	  lNodeC.addVizLink(dstDummy.getVizId(), destBn.getVizId(), link);
	  //Delete original link
	  lNodeC.deleteVizLink(bn.getVizId(), destBn.getVizId(), link);
	}	
	return;
  }
  
  //Dummy vizId counter
  protected static int dummyVizId = 0;
  protected static final boolean LONGEST_OF_SHORTEST = false;
  protected static final int NUMBER_OF_PATHS_TO_SAVE = -1;
  protected static final boolean COMPUTE_VALUE = true;

  /**
   * The counter is static and never reset, so generated ids stay distinct across layouts and
   * instances.
   */
  protected synchronized Object genVizId() 
  { dummyVizId++; return "dummy$" + dummyVizId;  }
  
  /**
     Finds the column of vId given the layer config.
  */
  protected int findColumn(Board b, Object vId)
  {
    // First column where vId appears, scanning layers top down, or -1.
    for(int i=0; i<b.layers.size(); i++) {
      Layer layer = b.layers.elementAt(i);
      for(IntIterator iter = layer.getGridIndexIter(); iter.hasNext(); ) {
        int columnIndex = iter.next();
        Object v = ((BoardNode)layer.getNodeForIndex(columnIndex)).getVizId();
        if (vId.equals(v)) { return columnIndex; }
      }
    }
    return -1;
  }

  /**
     Returns a vector of node names which are outgoing neighbors of vizId.
  */
  protected Vector getNeighbors(Object vizId, NodeContainer nc)
  {
    // Returns null, not an empty Vector, when there are no outgoing links. A target linked twice
    // appears twice.
    Vector v = null;
    for (Enumeration linksOutEnum = nc.getVizLinksOut(vizId); linksOutEnum.hasMoreElements(); )
    {
      Object[] linkInfo = (Object[])linksOutEnum.nextElement();
      Object linkVizId = linkInfo[0];
      if (v == null) { v = new Vector(); }
      v.add(linkVizId);
    }
    return v;
  }

  /**
     Board class implements primary layout data structure
  */
  protected class Board
  {
    
    /**
       internal debug method
    */
    protected void _print() {
      if (layers == null)
	System.out.println("Board._print(): layers is null");
      else {
	System.out.println("Board._print(): layers.size() = "+layers.size());
	for(int i=0; i<layers.size(); i++) {
	  Object l = layers.elementAt(i);
	  System.out.println("  layers["+i+"]: " +
			     l);
	  ((Layer)l)._print();
	}
      }
    }

	/**
	Reverses order of the elements
	i.e. the 0th element is the last elemen and
	the last element is the first element.
	it does not reverse grid index values for a layer
	*/

	public void reverseOrderOfLayers()
	{
	  // BoardNode.layerIndex is left as it was. The coordinate pass uses iteration order instead.
	  if (layers != null)
	  {
		int j = layers.size() - 1;
		for(int i = 0; i < j; i++, j--)
		{
		  Layer tmp = layers.elementAt(i);
		  layers.setElementAt(layers.elementAt(j), i);
		  layers.setElementAt(tmp, j);
		}
	  }
	}
	
    /*
      Internal data structures
    */
    protected Vector<Layer> layers = new Vector<Layer>();

    protected Iterator layerIterator()
    {
      return layers.iterator(); 
    }
    
    /**
     * Measured as the highest occupied grid index across all layers, with -1 for a board with no
     * nodes.
     */
    protected int getMaxGridIndex() 
    { 
      int max = -1;
      Iterator layerIter = layers.iterator();
      while(layerIter.hasNext()) 
      {
        Layer layer = (Layer)layerIter.next();
        for (IntIterator gridIdxIter = layer.getGridIndexIter(); gridIdxIter.hasNext(); )
          max = Math.max(gridIdxIter.next(), max);
      }
      return max;
    }

    protected int getLayerCount() 
    {
      return layers.size();
    }

    /**
       Finds the right space available for a node with grid index.
    */
    protected int findRightSpaceAvailable(Object vizId, int layerIndex)
    {
      //First find the virtual grid index, this is to be able to find the 
      //Right spaces available for that node
      int min =-1;
      Layer layer = layers.elementAt(layerIndex);
      IntIterator iter = layer.getGridIndexIter();
      int index = 0;
      while(iter.hasNext())
      {
        index = iter.next();
        if (vizId.equals(((BoardNode)layer.getNodeForIndex(index)).getVizId())) { break; }
      }
      iter = layer.getGridIndexIter();
      while(iter.hasNext())
      {
        int curIdx = iter.next();
        if (curIdx > index)
        {
          if (min ==-1) { min = curIdx - index - 1;  continue; }
          curIdx = curIdx - index - 1;
          min = Math.min(min, curIdx);
        }
      }
      
      return min;
    }
    /**
     * Checks the cell at gridIndex itself. A layer index past the last layer counts as free.
     */
    protected boolean isLeftOccupied(int layerIndex, int gridIndex)
    {
      if(layers != null) {
        if(layerIndex >= layers.size()) return false;
      }
      else { return false; }
      Layer layer = layers.elementAt(layerIndex);
      return (layer.getNodeForIndex(gridIndex) != null);
    }
    
    /**
     * Checks cells gridIndex through gridIndex + length - 1. A length of 0 is never occupied.
     */
    protected boolean isRightOccupied(int layerIndex, int gridIndex, int length)
    {
      // true means occupied
      // false means not occupied
      // First check if layer index is beyond layers.size
      if(layers != null) {
        if(layerIndex >= layers.size()) return false;
      }
      else { return (isLeftOccupied(layerIndex, gridIndex)); }
      Layer layer = layers.elementAt(layerIndex);
      for(int i = gridIndex; i< (gridIndex + length) ; i++ )
      {
        if ((layer.getNodeForIndex(i)) != null ) { return true; }
      }
	  
      return false;
    }

    // Populating the board routines
    /** Populate the second layer.
    The task here is to put the path nodes onto the layer and
    put them onto the q
    */
    protected int populateLayerA(LayoutNodeContainer lNodeC, NodeContainer nc , 
                     Queue q, int layerIndex, int gridIndex, 
                     Vector vizIds, boolean isFirst)
    {
      boolean rightEmpty = true;
      int size = 0;
      if (vizIds != null) { size = vizIds.size(); }

      // Any occupied cell in the span moves the whole path to a new empty layer inserted just
      // below. The recursion then ends after one step. Returns the layer actually used. With an
      // empty or null path nothing is placed, though a layer may be appended.
      rightEmpty = !isRightOccupied(layerIndex, gridIndex, size);
      if(!rightEmpty)
      {
        //Push everything below this layer down and put new stuff in the next layer
        pushLayersDown(layerIndex + 1);
        return populateLayerA(lNodeC, nc, q, layerIndex+1, gridIndex, vizIds, isFirst);
      } 
      //Asscoiated gridIndex with each of the vizIds and add them to the queue
      fillUpLayerA(lNodeC, nc, q, layerIndex, gridIndex, vizIds, isFirst);
      return layerIndex;
    }

    protected void fillUpLayerA(LayoutNodeContainer lNodeC, NodeContainer nc,
                 Queue q, int layerIndex, int gridIndex, 
                 Vector vizIds, boolean isFirst)
    {
      if (layers.size() <= layerIndex ) { layers.add(new Layer());  }
      if ( vizIds != null )
      {
        BoardNode bn = null;
        Layer layer = layers.elementAt(layerIndex);
        // Nodes take consecutive columns from gridIndex. Only the first carries the isFirst flag
        // passed in.
        Object vizId = vizIds.elementAt(0);
        bn = new BoardNode(lNodeC, vizId, nc.getDataNodeByVizId(vizId), isFirst, layerIndex, 
                           gridIndex);
        layer.putNodeInGrid(new Integer(gridIndex), bn);
        if(!q.isInQueue(bn)) { q.enQueue(bn); }
        gridIndex++;
        for(int i = 1; i<vizIds.size(); i++) 
        {
          vizId = vizIds.elementAt(i);
          bn = new BoardNode(lNodeC, vizId, nc.getDataNodeByVizId(vizId), false, 
                             layerIndex, gridIndex);
          layer.putNodeInGrid(new Integer(gridIndex), bn);
          gridIndex++;
          if(!q.isInQueue(bn)) { q.enQueue(bn); }
        }
      }
    }
    
    /** Fill up the indefinite layers.
    One node per layer.
    The algorithm is simple,
    Given layerIndex, vizId, node for that vizId, Start populating from that index
    If occupied, push everything from that index down.
    Assign that node to that index. Add it to visited queue

    */
    protected void populateLayerB(LayoutNodeContainer lNodeC, Queue q, 
                  int layerIndex, int gridIndex, Object vizId,
                  Node node, boolean isFirst)
    {
      // Both occupancy checks look at the same cell. An occupied target cell gets a fresh layer
      // inserted at layerIndex, so the new node takes it and earlier occupants move one layer
      // down.
      if(isLeftOccupied(layerIndex, gridIndex))
      {
        pushLayersDown(layerIndex);
        fillUpLayerB(lNodeC, q, layerIndex, gridIndex, vizId, node, isFirst);
      }
      else if(isRightOccupied(layerIndex, gridIndex, 1)) // Check its nearest right node
      { 
        populateLayerB(lNodeC, q, layerIndex + 1, gridIndex, vizId, node, isFirst);
      }
      else
      {
        fillUpLayerB(lNodeC, q, layerIndex, gridIndex, vizId, node, isFirst);
      }
    }

    protected void fillUpLayerB(LayoutNodeContainer lNodeC, Queue q, int layerIndex, int gridIndex, Object vizId,
                  Node node, boolean isFirst)
    {
      // Appends at most one layer, so layerIndex must not exceed layers.size(). Enqueues without a
      // duplicate check.
      if(layers.size() <= layerIndex)
      {
        layers.add( new Layer());
      }
      Layer layer = layers.elementAt(layerIndex);
      BoardNode bn = null;
      bn = new BoardNode(lNodeC, vizId, node, isFirst, layerIndex, gridIndex);
      layer.putNodeInGrid(new Integer(gridIndex), bn);
      q.enQueue(bn);
    }

    /**
     * Inserts an empty layer at layerIndex and increments the stored layerIndex of every node
     * below it. This keeps BoardNode.layerIndex equal to its position in layers. Grid indexes are
     * untouched. layerIndex may be at most layers.size().
     */
    protected void pushLayersDown(int layerIndex)
    {
      layers.add(layerIndex, new Layer());
      for (int i = layerIndex + 1; i < layers.size() ; i++)
      {
        Layer layer = layers.elementAt(i);
        for(Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
        {
          BoardNode bn = (BoardNode)nodeIter.next();
          bn.layerIndex = bn.layerIndex + 1;
        }
      }
    }
    /**
     * Counts, per layer, the nodes reachable from vizId by one or more outgoing hops. The strict >
     * keeps the upper layer on ties. If any layer exists, the result is at least 0.
     */
    protected int findMaxConnectionLayer(Object vizId, NodeContainer nc)
    {
      int maxConnections = -1;
      int maxLayer = -1;
      int numConnections = 0;
      
      for (int i = 0; i<layers.size() ; i++)
      {
        numConnections = 0;
        Layer layer = layers.elementAt(i);
        for(Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
        {
          BoardNode bn = (BoardNode)nodeIter.next();
          if(isConnected(vizId, bn.getVizId(), nc))
          {
            numConnections++;
          }
        }
        if(numConnections > maxConnections)
        {
          maxConnections = numConnections;
          maxLayer = i;
        }
      }
      return maxLayer;
    }

    protected void insertNodeInlayer(LayoutNodeContainer lNodeC, Queue q, 
                     Object vizId, NodeContainer nc, 
                     int layerIndex, Vector vizIdVect)
    {
      // min and max are the columns of the connected nodes on the layer above. With none, both are
      // -1 and the search starts at column 0.
      int [] minMaxArr = findMinMaxGridIndex(vizIdVect, layerIndex - 1);
      int min = minMaxArr[0];
      int max = minMaxArr[1];
      boolean inserted = false;
      int i = -1;

      // Makes sure the target layer exists, since isEmpty reads it with elementAt.
      while(layers.size() <= layerIndex) { layers.add(new Layer()); }

      // Search order: the columns from min to max, then leftward from min - 1 to 0, then rightward
      // from max + 1. The rightward search always ends because cells past the array read as empty.
      if(max - min >= 1)
      {
        for (i=min;(i<=max&&!inserted);i++)
        {
          if(isEmpty(layerIndex, i))
          {
            fillUpLayerB(lNodeC, q, layerIndex, i, vizId, 
                         nc.getDataNodeByVizId(vizId), true);
            inserted = true;
          }
        }
        for (i = min-1; (i >=0)&&(!inserted); i--)
        {
          if(isEmpty(layerIndex, i))
          {
            fillUpLayerB(lNodeC, q, layerIndex, i, vizId, 
                         nc.getDataNodeByVizId(vizId), true);
            inserted = true;
          }
        }
        i = max + 1;
        while(!inserted)
        {
          if(isEmpty(layerIndex, i))
          {
            fillUpLayerB(lNodeC, q, layerIndex, i, vizId, 
                         nc.getDataNodeByVizId(vizId), true);
            inserted = true;
          }
          i = i+1;
        }
        
      }
      else if (max == min)
      {
        // A single connected column is tried first, then columns to its left, then columns to its
        // right.
        for (i=min ; (i>=0)&&(!inserted); i--)
        {
          if(isEmpty(layerIndex, i))
          {
            fillUpLayerB(lNodeC, q, layerIndex, i, vizId, 
                         nc.getDataNodeByVizId(vizId), true);
            inserted = true;
          }
        }
        i = max + 1;
        while(!inserted)
        {
          if(isEmpty(layerIndex, i))
          {
            fillUpLayerB(lNodeC, q, layerIndex, i, vizId, 
                         nc.getDataNodeByVizId(vizId), true);
            inserted = true;
          }
          i = i+1;
        }
      }
      return;
    }
    /**
     * The layer must exist; the null check does not cover a missing index.
     */
    protected boolean isEmpty(int layerIndex, int gridIndex)
    {
      Layer l = layers.elementAt(layerIndex);
      if(l == null) return true;
      return (l.getNodeForIndex(gridIndex) == null);
    }

    protected int findGridIndex(Object vizId, int layerIndex)
    {
      if(layerIndex >= layers.size()) return -1;
      Layer layer = layers.elementAt(layerIndex);
      for (IntIterator gridIdxIter = layer.getGridIndexIter(); 
           gridIdxIter.hasNext(); )
      {
        int gridIdx = gridIdxIter.next();
        BoardNode bn = (BoardNode)layer.getNodeForIndex(gridIdx);
        Object searchObj = bn.getVizId();
        if(vizId.equals(searchObj)) return gridIdx;
      }
      return -1;
    }
    
    protected int [] findMinMaxGridIndex(Vector vizIdVect, int layerIndex)
    {
      int min = -1;
      int max = -1;
      int [] retArr = new int[2];
      retArr[0] = -1;
      retArr[1] = -1;

      // Both entries are -1 when there are no vizIds.
      if(vizIdVect == null) return retArr;
      for (int i=0; i<vizIdVect.size(); i++) 
      {
        int curr = findGridIndex(vizIdVect.elementAt(i), layerIndex);
        if(min == -1)
        {
          min = curr;
          max = curr;
        }
        else
        {
          if(curr < min) { min = curr; }
          if(curr > max) { max = curr; }
        }
      }
      retArr = new int[2];
      retArr[0] = min;
      retArr[1] = max;
      return retArr;
    }

    protected Vector findGridConnectivityVizIds(Object vizId, int layerIndex,
                        NodeContainer nc)
    {
      if (!(layerIndex>=0 && layerIndex <= layers.size()))  { return null; } 
      Vector vizIdVect = null; 
      Layer layer = layers.elementAt(layerIndex);
      for(Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
      {
        BoardNode bn = (BoardNode)nodeIter.next();
        if(isConnected(vizId, bn.getVizId(), nc))
        {
          if (vizIdVect ==null) {vizIdVect = new Vector();}
          vizIdVect.add(bn.getVizId());
        }
      }
      return vizIdVect;
    }

    /**
     * Only direct outgoing links of vizId count here, unlike isConnected.
     */
    protected boolean connectsTo(Object vizId, NodeContainer nc)
    {
      Set<Object> nodesInLayers = Collections.<Object>synchronizedSet
                                    (new HashSet<Object>());
      for (int i = 0; i<layers.size() ; i++)
      {
        Layer layer = layers.elementAt(i);
        for(Iterator nodeIter = layer.getNodeIter(); nodeIter.hasNext(); )
        {
          BoardNode bn = (BoardNode)nodeIter.next();
          nodesInLayers.add(bn.vizId);
        }
      } 
      for (Enumeration linksOutEnum = nc.getVizLinksOut(vizId); linksOutEnum.hasMoreElements(); )
      {
        Object linkInfo[] = (Object[])linksOutEnum.nextElement();
        Object linkVizId = linkInfo[0];
        if (nodesInLayers.contains(linkVizId))
        {
          return true;
        }
      }
      return false;
    }

    /**
     * Breadth-first reachability over outgoing links. The visited list stops cycles from looping
     * forever. srcVizId itself matches only if a cycle leads back to it.
     */
    protected boolean isConnected(Object srcVizId, Object dstVizId, NodeContainer nc)
    {
      Vector<Object> tobeProcessed = new Vector<Object>();
      tobeProcessed.add(srcVizId);
      for(int i=0;i<tobeProcessed.size(); i++)
      {
        Object vizId = tobeProcessed.elementAt(i);
        for (Enumeration linksOutEnum = nc.getVizLinksOut(vizId); linksOutEnum.hasMoreElements(); )
        {
          Object linkInfo[] = (Object[])linksOutEnum.nextElement();
          Object linkVizId = linkInfo[0];
          if (linkVizId.equals(dstVizId))
          {
            return true;
          }
          if (!inQueue(linkVizId, tobeProcessed))
          {
            tobeProcessed.add(linkVizId);
          }
        }
      }
      return false;
    }
    protected boolean inQueue(Object vizId, Vector queue)
    {
      for (int i = 0; i < queue.size(); i++)
      {
        if (queue.elementAt(i).equals(vizId)) { return true; }
      }

      return false;
    }

	protected boolean isInBoard(Object vizId)
	{
	  if (layers != null)
	  {
		for(int i = 0; i < layers.size(); i++)
		{
		  Layer layer = layers.elementAt(i);
		  //Iterate over the nodes in the  layer
		  for ( Iterator boardNodeIter = layer.getNodeIter();
				boardNodeIter.hasNext(); )
		  {
			BoardNode bn = (BoardNode)boardNodeIter.next();
			if (vizId.equals(bn.getVizId())) { return true; }
		  }
		}
	  }
	  
	  return false;
	}


  }

  /** Represents each layer of the board.
  Has grid index
  */
  protected class Layer
  {
    // Use an Array to implement this
    private Object[] nodeArr = new Object[INITIAL_ARRAY_SIZE];
    /**
     * Sparse row indexed by grid index, where null means empty. Cells beyond the array read as
     * empty.
     */
    private int nodeSize = 0;
    private static final int INITIAL_ARRAY_SIZE = 10;

	/**
	 * Moves index i to maxGridIdx - i. Example with maxGridIdx 4: 0 becomes 4 and 1 becomes 3.
	 * Only non-null cells move, so spare capacity past the last node is dropped.
	 * BoardNode.gridIndex is not updated; later steps read columns from the array position.
	 */
	public void reverseLayer(int maxGridIdx)
	{
	  Object[] newNodeArr = new Object[maxGridIdx + 1];
	  for (int i = 0; i < nodeArr.length ; i++)
	  {
		Object o = nodeArr[i];
		if (o != null)
		{
		  newNodeArr[maxGridIdx - i] = o;
		}
	  }
	  nodeArr = newNodeArr;
	}
	
    public Iterator getNodeIter()
    {
      return new NonNullArrayIterator(nodeArr);
    }
    public IntIterator getGridIndexIter()
    {
      return new NonNullArrayIndexIterator(nodeArr);
    }
    public Object getNodeForIndex(int gridIdx)
    {
      if (gridIdx < nodeArr.length) { return nodeArr[gridIdx]; }
      else return null;
    }
    /**
     * Grows to twice the shortfall plus the old length. Example: length 10, index 14 gives
     * 2*(14-10+1)+10 = 20. nodeSize counts occupied cells and rises only when an empty cell is
     * filled.
     */
    public void putNodeInGrid(int gridIdx, Object o)
    {
      if (gridIdx >= nodeArr.length)
      {
        // Expand the array twice as much as required!, to afford some grid gaps
        int newSize = 2 * (gridIdx - nodeArr.length + 1) + nodeArr.length;
        Object[] newNodeArr = new Object[newSize];
        System.arraycopy (nodeArr, 0, newNodeArr, 0, nodeArr.length);
        nodeArr = newNodeArr;
      }
      
      if(nodeArr[gridIdx] == null)
      {
        // Not already owned - update node size
        nodeSize++;
      }
      nodeArr[gridIdx] = o;
    }
    public Object getNodeForIndex(Integer gridIndex)
    {
      return getNodeForIndex(gridIndex.intValue());
    }
    public void putNodeInGrid(Integer gridIndex, Object o)
    {
      int gridIdx = gridIndex.intValue();
      putNodeInGrid(gridIdx, o);
    }
    public int getNodeSize()
    {
      return nodeSize;
    }
    public Object[] getNodeArray() { return nodeArr; }
    /**
     * size must equal the number of non-null entries in n, since nodeSize is trusted as given.
     */
    public void setNodeArray(Object[] n, int size) 
    { nodeArr = n; nodeSize = size;}
    
    // internal debug methods
    protected void _print() {
      System.out.println("    Layer:");
      for(IntIterator gridIdxIter = getGridIndexIter();
	  gridIdxIter.hasNext();) {
	int idx = gridIdxIter.next();
	Object o = getNodeForIndex(idx);
	System.out.println("      ("+idx+") => " +o);
      }
    }
  }

  /**
   * layerIndex is kept in step by pushLayersDown. gridIndex is set once and not changed by
   * mirroring. toString needs a non-null data node.
   */
  protected class BoardNode extends LayoutNode
  {
    protected Object vizId = null;
	protected Node node = null;
    protected boolean isFirstChildInNewLayer = false;
    protected int gridIndex = -1;
    protected int layerIndex = -1;
	protected boolean isDummy = false;

	public String toString() 
	  { 
	    return "BoardNode(dId="
		    +node.getDataId()+
		    ", vId="+ vizId + 
		    ", 1stChild="+isFirstChildInNewLayer +
		    ", gIdx="+gridIndex +
		    ", lIdx="+layerIndex +
		    ", isDummy="+isDummy + ")";
		  }
    protected void setDummy() { isDummy = true; }

    protected BoardNode(LayoutNodeContainer lNodeC,
			Object vId, Node dataNode, boolean isFirst, int lI, int gI)
    {
      super(lNodeC, dataNode, vId);
      vizId = vId;
      this.node = dataNode;
      this.isFirstChildInNewLayer=isFirst; 
      this.layerIndex = lI; this.gridIndex = gI;
    }
    
    protected boolean isFirst(){ return isFirstChildInNewLayer;}
    public Object getVizId(){return vizId;}
    protected Node getNode() { return this.node;}
    protected int getLayerIndex() {return layerIndex;}
    protected int getGridIndex() {return gridIndex;}
    
  }
  
  protected class Path
  {
    protected int size = -1;
    protected int numberOfFowardCycles = 0;
    protected int numberOfReverseCycles = 0;
    protected Vector<Object> path  = null;
    /**
     * -1 means not computed. insertElementAt and removeElementAt reset it so the cached score
     * never outlives an edit.
     */
    protected int value = -1;
    
    protected Path(Vector<Object> path)
    {
      this.path = path;
    }

    protected void insertElementAt(Object vizId, int index)
    {
      path.insertElementAt(vizId, index);
      value = -1;
    }

    protected void removeElementAt (int index)
    {
      path.removeElementAt(index);
      value = -1;
    }

    protected int size()
    {
      return path.size();
    }
    protected Vector<Object> getPath()
    {
      return path;
    }
    protected int getValue()
    {
      return value;
    }
    
    protected void setValue(int value)
    {
      this.value = value;
    }
    
  }
  
  /**
   * Returns the nodes to place to the right of vizId, without vizId itself, or null if that leaves
   * nothing. rightSpacesAvailable of -1 means no limit and keeps the best path from vizId.
   * Otherwise paths starting at each unplaced neighbor are also ranked, and one of them, with
   * vizId put in front, may replace it.
   */
  protected Vector<Object> computeLongestOptimalPath(Board b, Object vizId, 
                                            NodeContainer nc, 
                                            int rightSpacesAvailable)
  {
    Hashtable<Object,Object> seenParents = new Hashtable<Object,Object>();
    Vector<Path> allPaths =  computeLongestPath(vizId, nc, seenParents, b);
    if (allPaths == null) { return null; }
    orderPaths(allPaths, nc, b);
    Path optimalPath = allPaths.elementAt(0);

    if (rightSpacesAvailable != -1)
    {
      // Find the Longest optimal path for neighbors of this node
      // Now compare all neighbors paths and find out true
      // longest optimal path considering rightSpacesAvailable
      Hashtable<Object,String> neighbors = getNeighborVizIds(nc, vizId);
      Enumeration allNeighborsE = neighbors.keys();
      Path bestPath = null;
      while(allNeighborsE.hasMoreElements())
      {
	Object nVizId = allNeighborsE.nextElement();
	if (b.isInBoard(nVizId))
	  //Skip nodes already on the board
	{ continue; }
	Hashtable<Object,Object> ht = new Hashtable<Object,Object>();
	Vector<Path> tPaths = computeLongestPath(nVizId, nc, ht, b);
	if (tPaths != null)
	{
	  orderPaths(tPaths, nc, b);
	  Path tOptimalPath  = tPaths.elementAt(0);
	  if (bestPath == null) 
	  {
	    bestPath = tOptimalPath;
	  }
	  else if (comparePaths(tOptimalPath, bestPath, nc, b) > 0)
	  {
	    bestPath = tOptimalPath;
	  }
	}
      }
      if (bestPath != null)
      {
	// optimalPath.size() - 1 is how many nodes would sit right of vizId. If that exceeds the
	// space, a neighbor path longer than the space is taken. If it fits, the neighbor path is
	// taken only when it is also longer than the space and scores higher.
	if (optimalPath.size() - 1 > rightSpacesAvailable)
	{
	  //We can choose empty spaces
	  //Does the size fit the bill here?
	  if (bestPath.size() > rightSpacesAvailable)
	  {
	    bestPath.insertElementAt(vizId, 0);
	    optimalPath = bestPath;
	  }
	}
	else
	{
	  // We cant choose empty space, choose the one that most fits
	  if ( bestPath.size() > rightSpacesAvailable)
	  {
	    if (comparePaths(bestPath, optimalPath, nc, b) > 0)
	    {
	      bestPath.insertElementAt(vizId, 0);
	      optimalPath = bestPath;
	    }
	  }
		  
	}
      }
    }
    //What is the smallest path here, at least 2 elements!
    if (optimalPath.size() < 2)
    { 
      return null; 
    }
    else //Pick the path and remove the first member, you do not get
    //to position yourself
    {
      // The head is vizId itself, which is already placed, so a path needs at least 2 elements to
      // give anything to place.
      optimalPath.removeElementAt(0);
      return optimalPath.getPath();
    }
    
  }

  /**
   * Marks every node in a span i..j where node i has an outgoing link (first loop) or an incoming
   * link (second loop) to a node at least two positions later. The farthest such j is taken for
   * each i. The "TRUE" values are only markers.
   */
  protected Hashtable<Object, String> getNodesInCycle
  (Path path, NodeContainer nc)
  {
    int size = path.size();
    if (size < 2)  return new Hashtable<Object,String>();
    Hashtable<Object,String> nodesInCycle = new Hashtable<Object,String>();
    Vector<Object> actualPath = path.getPath();
    for (int i=0; i< actualPath.size() - 1; i++)
    {
      Object startingVizId = actualPath.elementAt(i);
      Hashtable<Object, String> neighbors  = getNeighborVizIds
                                             (nc,startingVizId);
      for (int j = actualPath.size() - 1 ; j> (i+1) ; j--)
      {
        Object endingVizId = actualPath.elementAt(j);
        if (neighbors.containsKey(endingVizId))
        {
          for(int k = i ; k <= j ; k++)
            nodesInCycle.put(actualPath.elementAt(k), "TRUE");
          break;
        }
      }
    }
    for (int i=0; i< actualPath.size() - 1; i++)
    {
      Object startingVizId = actualPath.elementAt(i);
      Hashtable<Object, String> neighbors  = getNeighborVizIdsIn
                                             (nc,startingVizId);
      for (int j = actualPath.size() - 1 ; j> (i+1) ; j--)
      {
        Object endingVizId = actualPath.elementAt(j);
        if (neighbors.containsKey(endingVizId))
        {
          for(int k = i ; k <= j ; k++)
            nodesInCycle.put(actualPath.elementAt(k), "TRUE");
          break;
        }
      }
    }
    return nodesInCycle;
  }

  protected Hashtable<Object, String> getNeighborVizIds
  (NodeContainer nc, Object vizId)
  {
    Hashtable<Object, String> toRet = new Hashtable<Object,String>();
    for (Enumeration linksOutEnum = 
           nc.getVizLinksOut(vizId); 
         linksOutEnum.hasMoreElements(); )
    {
      Object[] linkInfo = (Object[])linksOutEnum.nextElement();
      toRet.put(linkInfo[0], "TRUE");
    }
    return toRet;
  }

  protected Hashtable<Object, String> getNeighborVizIdsIn
  (NodeContainer nc, Object vizId)
  {
    Hashtable<Object, String> toRet = new Hashtable<Object,String>();
    for (Enumeration linksInEnum = 
           nc.getVizLinksIn(vizId); 
         linksInEnum.hasMoreElements(); )
    {
      Object[] linkInfo = (Object[])linksInEnum.nextElement();
      toRet.put(linkInfo[0], "TRUE");
    }
    return toRet;
  }

  /**
   * Selection-style sort, best first. Each slot i ends up with the best of the remaining paths,
   * and values are cached through comparePaths.
   */
  protected void orderPaths(Vector<Path> allPaths, NodeContainer nc, Board b)
  {
    Path bestPath = null;
    for (int i=0; i <allPaths.size(); i++)
    {
      bestPath = allPaths.elementAt(i);
      for(int j = i+1 ; j<allPaths.size(); j++)
      {
        Path tPath = allPaths.elementAt(j);
        if(comparePaths(tPath, bestPath, nc, b) > 0)
        {
          allPaths.setElementAt(tPath,i);
          allPaths.setElementAt(bestPath,j);
          bestPath = tPath;
        }
      }
    }
  }

  // Return 1 if thisPath is better, -1 otherwise
  protected int comparePaths(Path thisPath, Path anotherPath, NodeContainer nc, Board b )
  {
    // A value of -1 means not yet computed. Results are cached on the Path until it is edited.
    // This never returns 0, so ties always resolve through compareEqualPaths.
    int thisPathValue = thisPath.getValue();
    int anotherPathValue = anotherPath.getValue();

    if(thisPathValue == -1)
    {
      thisPathValue = computePathValue(thisPath, nc, b);
      thisPath.setValue(thisPathValue);
    }
    if(anotherPathValue == -1)
    {
      anotherPathValue = computePathValue(anotherPath , nc, b);
      anotherPath.setValue(anotherPathValue);
    }
    if(thisPathValue > anotherPathValue) return 1; 
    else if (thisPathValue == anotherPathValue) 
    {
      return compareEqualPaths(thisPath, anotherPath, nc);
    }
    else return -1;
  }

  /**
   * Reached only when both values are equal. The shorter path wins, since it reaches that value
   * with fewer nodes. For equal lengths, the first position holding different data nodes decides:
   * the smaller "ds$timestamp" Integer attribute wins. Both nodes must carry that attribute.
   * Identical paths return 1.
   */
  int compareEqualPaths(Path thisPath, Path anotherPath, NodeContainer nc)
  {
    //Advantage to this path
    Vector<Object> tpath = thisPath.getPath();
    Vector<Object> apath = anotherPath.getPath();
    if(tpath.size() < apath.size()) return 1;
    else if (tpath.size() == apath.size())
    {
      //The "define order attribute"
      for(int i=0; i< tpath.size();i++)
      {
        Node tnode = nc.getDataNodeByVizId(tpath.elementAt(i));
        Node anode = nc.getDataNodeByVizId(apath.elementAt(i));
        if ( tnode != anode )
        {
          if (((Integer)(tnode.getAttribute("ds$timestamp"))).intValue() < 
               ((Integer)(anode.getAttribute("ds$timestamp"))).intValue())
          {
            return 1;
          }
          else
          {
            return -1;
          }
        }
      }
      return 1;
    }
    
    else return -1;
  }
  
  /**
   * Value is path length minus a deduction for each node in a cycle span. A node is deducted once
   * if it has an incoming or outgoing neighbor that is neither on the board nor on this path.
   * Otherwise it is deducted if cycleIntersection holds. Example: a 5-node path where two cycle
   * nodes have such outside neighbors scores 3. Paths under 2 nodes score their length.
   */
  protected int computePathValue(Path p, NodeContainer nc, Board b)
  {
    int size = p.size();
    if (p.size() < 2 ) return size ;
    Vector<Object> path = p.getPath();
    int numberToDeduct = 0;
    Hashtable<Object, String> nodesInCycle = getNodesInCycle(p, nc);

    for (int i=0; i < path.size();i++)
    {
      boolean shouldDeduct = false;
      Object vizId = path.elementAt(i);
      Object nextVizId = null;
      if (nodesInCycle.containsKey(vizId))
      {
        if ( i+1 < path.size() )
        {
          nextVizId = path.elementAt(i+1);
        }
        Hashtable<Object, String> linksInNodes = getNeighborVizIdsIn(nc, vizId);
        for (Enumeration e = linksInNodes.keys(); e.hasMoreElements() ; )
        {
          Object tVizId = e.nextElement();
          if (!b.isInBoard(tVizId) && !isInPath(p, tVizId))
          {
            shouldDeduct = true;
            break;
          }
        }
        if (shouldDeduct)
        {
          numberToDeduct++;
          continue;
        }
        else
        {
          Hashtable<Object, String> linksOutNodes = getNeighborVizIds(nc, vizId);
          for (Enumeration e = linksOutNodes.keys(); e.hasMoreElements() ;)
          {
            Object tVizId = e.nextElement();
            if (!b.isInBoard(tVizId) && !isInPath(p, tVizId))
            {
              shouldDeduct = true;
              break;
            }
          }
          if (shouldDeduct)
          {
            numberToDeduct++;
            continue;
          }
          else
          {
            if(cycleIntersection(p, nc, b, vizId, i))
            {
              // This is the only case where we need to count cycles
              numberToDeduct++;
            }
          }
        }
      }
    }
    return (size - numberToDeduct );
    
  }

  protected boolean cycleIntersection(Path p, NodeContainer nc, Board b, Object vizId, int index)
  {
    Vector<int[]> v = getAllCycles(p, nc);
    for (int i =0; i < v.size(); i++)
    {
      int [] aPath = v.elementAt(i);
      if (aPath[0] == index || aPath[1] == index)
      {
        for (int j =0; j<v.size(); j++)
        {
          int [] tempPath = v.elementAt(j);
          if((tempPath[0] < aPath[0]) && (tempPath[1] > aPath[0])
             && (tempPath[1] > aPath[0]) && (tempPath[1] < aPath[1]))
          {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  /**
   * Same scan as getNodesInCycle but records each span as {i, j}, outgoing-link spans first, then
   * incoming-link spans.
   */
  protected Vector<int[]> getAllCycles(Path path, NodeContainer nc)
  {
    int size = path.size();
    if (size < 2)  new Vector<int[]>();
    Vector<Object> actualPath = path.getPath();
    Vector<int[]> allCycles = new Vector<int[]>();
    for (int i=0; i< actualPath.size() - 1; i++)
    {
      Object startingVizId = actualPath.elementAt(i);
      Hashtable<Object, String> neighbors  = getNeighborVizIds
                                             (nc,startingVizId);
      for (int j = actualPath.size() - 1 ; j> (i+1) ; j--)
      {
        Object endingVizId = actualPath.elementAt(j);
        if (neighbors.containsKey(endingVizId))
        {
          int[] aPath = new int[2];
          aPath[0] = i; aPath[1] = j;
          allCycles.add(aPath);
          break;
        }
      }
    }
    for (int i=0; i< actualPath.size() - 1; i++)
    {
      Object startingVizId = actualPath.elementAt(i);
      Hashtable<Object, String> neighbors  = getNeighborVizIdsIn
                                             (nc,startingVizId);
      for (int j = actualPath.size() - 1 ; j> (i+1) ; j--)
      {
        Object endingVizId = actualPath.elementAt(j);
        if (neighbors.containsKey(endingVizId))
        {
          int[] aPath = new int[2];
          aPath[0] = i; aPath[1] = j;
          allCycles.add(aPath);
          break;
        }
      }
    }
    return allCycles;
  }

  protected boolean isInPath(Path p, Object vizId)
  {
    Vector<Object> path = p.getPath();
    for (int i = 0; i<path.size() ; i++)
    {
      if (vizId.equals(path.elementAt(i)))
      {
        return true;
      }
    }
    return false;
  }
 
  /**
   * Builds every path that starts at vizId and follows outgoing links. A path never revisits a
   * node already on it and never enters a node already on the board. seenParents is copied per
   * call, so each branch tracks only its own ancestors. A node can appear in several branches, and
   * the number of paths can grow exponentially with branching. A node with no eligible children
   * yields one single-node path, so the result is never empty.
   */
  protected Vector<Path> computeLongestPath(Object vizId, NodeContainer nc,
                            Hashtable<Object,Object> seenParents, Board b)
  {
    //There could be multiple longest paths each starting from a different child
    Vector<Path> allPaths = null; 
    boolean terminalNode = true;
    Hashtable<Object,Object> mySeenParents = new Hashtable<Object,Object>(seenParents);
    mySeenParents.put(vizId, vizId);
    for (Enumeration linksOutEnum = nc.getVizLinksOut(vizId); linksOutEnum.hasMoreElements(); )
    {
      Object[] linkInfo = (Object[])linksOutEnum.nextElement();
      Object linkVizId = linkInfo[0];
      terminalNode = false;
      if (!mySeenParents.containsKey(linkVizId) && !b.isInBoard(linkVizId))
      {
        Vector<Path> tempLongestPath = computeLongestPath
                                      (linkVizId, nc, mySeenParents, b);
        if (tempLongestPath != null)
        {
          if(allPaths == null) allPaths = new Vector<Path>();
          for (int i=0; i<tempLongestPath.size() ; i++)
          {
            allPaths.add(tempLongestPath.elementAt(i));
          }
        }
      }
    }

    Vector<Path> pathsToReturn = new Vector<Path>();

    if (allPaths == null)
    {
      Vector<Object> pathNodes = new Vector<Object>();
      pathNodes.add(vizId);
      Path p = new Path(pathNodes);
      pathsToReturn.add(p);
    }
    else
    {
      for (int i=0; i<allPaths.size(); i++)
      {
        Path aPath = allPaths.elementAt(i);
        aPath.insertElementAt(vizId, 0);
      }
      pathsToReturn = allPaths;
    }
    
    return pathsToReturn;
  }
  
  public static class FlowLayoutDesc extends LayoutDesc
  {
	protected FlowLayoutDesc()
	{
	  setLayoutStyle(HORIZONTAL_FROM_TOPLEFT);
	}
	
	protected int vertSpacing=70;
	protected int horzSpacing=70;
	/**
	  ORIENT_NEEDS_TRANSPOSED - transpose the x-y coordinates.
	  this would change singificance of topD.getDest attributes
	  So SRCWIDTH would becme y height so on.
	 */
	protected static final byte ORIENT_LEFT_TO_RIGHT_TRANSFORM = 0x1; 
	protected static final byte ORIENT_TOP_TO_BOTTOM_TRANSFORM = 0x2;
	protected static final byte ORIENT_NEEDS_TRANSPOSED = 0x4;

	protected int layoutStyle;

    /**
     * Bits combine: 0x1 mirrors columns, 0x2 reverses layers, 0x4 transposes. Under transposition
     * layers become columns, so 0x2 flips horizontally and 0x1 flips vertically. That is why
     * VERTICAL_FROM_TOPRIGHT uses 0x2.
     */
    public static final int HORIZONTAL_FROM_TOPLEFT = 0x0;
    public static final int HORIZONTAL_FROM_TOPRIGHT = 
	  ORIENT_LEFT_TO_RIGHT_TRANSFORM;
    public static final int HORIZONTAL_FROM_BOTTOMLEFT=ORIENT_TOP_TO_BOTTOM_TRANSFORM;
    public static final int HORIZONTAL_FROM_BOTTOMRIGHT = 
	  ORIENT_LEFT_TO_RIGHT_TRANSFORM | ORIENT_TOP_TO_BOTTOM_TRANSFORM;
    public static final int VERTICAL_FROM_TOPLEFT = 
	  ORIENT_NEEDS_TRANSPOSED;
    public static final int VERTICAL_FROM_TOPRIGHT = 
	  ORIENT_NEEDS_TRANSPOSED | ORIENT_TOP_TO_BOTTOM_TRANSFORM;
    public static final int VERTICAL_FROM_BOTTOMLEFT=
	  ORIENT_NEEDS_TRANSPOSED | ORIENT_LEFT_TO_RIGHT_TRANSFORM;
    public static final int VERTICAL_FROM_BOTTOMRIGHT = 
	  ORIENT_NEEDS_TRANSPOSED | ORIENT_LEFT_TO_RIGHT_TRANSFORM | ORIENT_TOP_TO_BOTTOM_TRANSFORM;

    
    public int getLayoutStyle() { return layoutStyle; }
    
    public void setLayoutStyle(int layoutStyle)
    {
      // Values outside the eight combinations are ignored and the previous style is kept.
      switch(layoutStyle)
      {
        case HORIZONTAL_FROM_TOPLEFT :
        case VERTICAL_FROM_TOPLEFT :
          this.layoutStyle = layoutStyle;
          setAlignment(6);
          break;
        case HORIZONTAL_FROM_TOPRIGHT :
        case VERTICAL_FROM_TOPRIGHT :
          this.layoutStyle = layoutStyle;
          setAlignment(7);
          break;             
        case HORIZONTAL_FROM_BOTTOMLEFT :
        case VERTICAL_FROM_BOTTOMLEFT :
          this.layoutStyle = layoutStyle;
          setAlignment(8);
          break;
        case HORIZONTAL_FROM_BOTTOMRIGHT :
        case VERTICAL_FROM_BOTTOMRIGHT :
          this.layoutStyle = layoutStyle;
          setAlignment(9);
          break;
      }
    }

            
	public void setHorzLevelSpacing(int horzSpacing)
	{
	  // Negative spacing is ignored.
	  if(horzSpacing < 0) { return; }

	  this.horzSpacing = horzSpacing;
	}

	public int getHorzLevelSpacing() { return horzSpacing; }
	
	public void setVertLevelSpacing(int vertSpacing)
	{
	  this.vertSpacing = vertSpacing;
	}

	public int getVertLevelSpacing() { return vertSpacing; }
	
  }  
}
