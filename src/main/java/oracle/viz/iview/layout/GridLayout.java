package oracle.viz.iview.layout;

import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;
import java.util.Vector;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Node;

/**
 * Positions the nodes in a grid layout. If the root node is a Topology group, then the children of that
 * group node is used in the grid layout.
 * <br>
 * takes a GridLayoutDesc as its descriptor.
 *
 */

public class GridLayout extends LayoutManager {

   /**
    * The same instance is handed to the superclass in the constructor, so settings made through
    * either reference reach one object.
    */
   private GridLayoutDesc layoutD = new GridLayoutDesc();
   private static final boolean debug = false;


   private void log(String s)
  {
    System.out.println("GridLayout: " +s);
  }

   protected static Point defaultPoint = new Point(0,0);
   /**
    * Refreshed from topD on every layoutNodes call, before the recursive placement starts.
    */
   double zoomFactor;



   /* LAYOUT constants */

   static final  double YPOS_INITIAL = 3d;
   /**
    * These start offsets are added to every child position before the west and north margins.
    */
   static final  double XPOS_INITIAL = 2d;
   /**
    * Vertical gap between rows at zoom 1 or more. It shrinks below zoom 1 and is dropped entirely
    * in nested grids.
    */
   static final int WHITE_SPACE_Y = 8;


   public GridLayout(TopologyDesc topD) {
      super(topD);
      super.layoutD = layoutD; // share the grid descriptor with the superclass
   }



   /**
    * Used use for storing Layout related node information such as location coordinates and other node based information.
    */
    private class GridLayoutNode extends LayoutNode
    {
      /**
       * Set by layoutNodesHelper; col indexes colWidths, and row says which rowBucket entry holds
       * the node.
       */
      int row = 0;
      int col = 0;


      public GridLayoutNode(LayoutNodeContainer lnodeC, Node dataNode, Object vizId) {
          super(lnodeC, dataNode, vizId);
      }

      public GridLayoutNode(LayoutNodeContainer lnodeC, LayoutNode layoutNode) {
          super(lnodeC, layoutNode);
      }
  }


    /**
     * Static, so it is shared by every GridLayout. It multiplies the column index; nested levels
     * use a gap of 0 instead.
     */
    static double whiteSpaceX = 8;



    /**
       * maps the nodes into a Grid Layout.
       * @param nodeC the input NodeContainer from the data core
       * @return LayoutNodeContainer result from GridLayout algorithm
       */
public LayoutNodeContainer layoutNodes(NodeContainer nodeC)
{

      LayoutNodeContainer baseNodeC =new LayoutNodeContainer(topD, nodeC);

      // With no focus yet, the bare base container is returned unchanged.
      if(baseNodeC.getFocus() == null)
       return baseNodeC; //no focus implies until is read in fully bail out


      baseNodeC.setZoomFactor(topD.getZoomFactor()); // used for internal lookup of the zoom ration info.


      // The helper walks links in baseNodeC and looks up the same ids in retNodeC, so both
      // containers must list links in the same order.
      LayoutNodeContainer retNodeC = new LayoutNodeContainer(topD, baseNodeC);
      if(retNodeC.getFocus() == null)
       return retNodeC; //no focus implies until is read in fully bail out

      retNodeC.setZoomFactor(topD.getZoomFactor());

      GroupLayoutUtil.convertGroupNode(nodeC, baseNodeC); // if there is a group node at root level, then use its children.
      Object focusVizId  = baseNodeC.getFocus();   // get the focus  node
      LayoutNode rootLayoutNode = baseNodeC.getLayoutNode(focusVizId); // get root - anyone can be the root for the output.
      rootLayoutNode.setDummy(true); // don't people to think this is a real node.

      LayoutNode ln = new GridLayoutNode(retNodeC,rootLayoutNode); // add a copy of the root since it cannot be modified
      retNodeC.addLayoutNode(ln); // add to target

      zoomFactor = topD.getZoomFactor();
      // Level 0 marks the top grid: row gaps are added, and the user column count applies.
      layoutNodesHelper(baseNodeC, retNodeC, zoomFactor, focusVizId, rootLayoutNode,0); // recursive method to place the rest of the nodes.

      retNodeC.computeBoundingRect(); // tally up bounding info
      Rectangle2D.Double br = retNodeC.getBoundingRect();

      rootLayoutNode = retNodeC.getLayoutNode(focusVizId); // get the real orig Focus.
      // Must follow computeBoundingRect. For example, a rect with x=0, y=0, width 200 and height
      // 100 puts the root at (100,50).
      rootLayoutNode.setCoords(br.x+br.width/2, br.y+br.height/2); // put the root rather in the middle.


      retNodeC.setZoomFactor(topD.getZoomFactor());

      return retNodeC;
}



   /* recursive method
   called during layout algorithm to place the children of a node in a grid.
   */
    protected void layoutNodesHelper(LayoutNodeContainer baseNodeC,
                                     LayoutNodeContainer retNodeC,
                                     double zoomFactor,
                                     Object startNodeId, // this is the node being layed out
                                     LayoutNode startNode,
                                     int nestLevel)

    {


    // The number of outgoing links sets the grid shape below.
    int nodeCount = startNode.getDataNode().getLinksOutCount() ; // number of outgoing links

    /* cache the nesting level on this node */
    InternalDescUtil.CoOff(startNode.getNodeDesc());
    // Attribute writes here are wrapped between CoOff and CoOn; keep that pairing for any
    // attribute set in this method.
    startNode.getNodeDesc().setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(nestLevel));
    InternalDescUtil.CoOn(startNode.getNodeDesc()); // when this goes on things always get set




    Rectangle2D.Double groupNodePartRect = null;

    if(((Boolean)startNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue())
    {
       GroupLayoutUtil.setGroupUniformColWidths(baseNodeC, startNode, zoomFactor); // during layout the children are not changed by the setposition
       // Left null for non-group nodes. The offset step near the end reads it when the start node
       // is expanded.
       groupNodePartRect = InternalDescUtil.getLocationRect(startNode.getNodeDesc(), InternalDescUtil.LOCATION_CENTER_INTERNAL, true, zoomFactor, true);

    }


    // Nested grids use cols_nested if it is set and above 0, otherwise an estimate. The top grid
    // uses cols if it is set and above 0, otherwise the same estimate.
    int numCols = layoutD.cols; // build the grid, we only have indications for columns, so we have to solve for numRows
    int numRows;

    if(nestLevel != 0 )
    {
        if(layoutD.user_defined_cols_nested && layoutD.cols_nested > 0)
             numCols = layoutD.cols_nested;
        else
            if (nodeCount < 4)
                {
                  numCols = 1;
                  numRows = nodeCount;
                }
            else
                {
                  // For 10 children: numRows = 3 and numCols = 3. Rows are not capped, so the
                  // tenth child starts a fourth row.
                  numRows = (int)Math.sqrt(nodeCount);
                  numCols =nodeCount/numRows;

                  }

    } else

     if(!layoutD.user_defined_cols || layoutD.cols <= 0) // no info from the user so estimate.
        {
          numRows = Math.max(1, (int)Math.sqrt(nodeCount));
          numCols = Math.max(1, nodeCount/numRows);
       }



    Vector<Vector<GridLayoutNode>> rowBucket = new Vector<Vector<GridLayoutNode>>();
    Vector<GridLayoutNode> thisRow = null;


    // colWidths ends up holding the widest node in each column.
    double colWidths[] = new double[numCols];
    double colWidthsCume[] = new double[numCols];

    for(int i = 0; i < numCols; i++)
       colWidths[i] = 0d;

    int current_row = 0;
    int current_col = 0;
    double colZeroWestWidth = 0d;
    double rowZeroNorthHeight = 0d;
    Enumeration linksOutEnum = baseNodeC.getVizLinksOut(startNodeId); // baseNodeC and retNodeC are in sync so same order.
                                                                   // updating the retNode with parent assign coordinates.

    Object[] linkInfo;

    while(linksOutEnum.hasMoreElements()) // get all the out bound nodes
    {
         linkInfo = (Object[]) linksOutEnum.nextElement();
         Object linkNodeId = linkInfo[0];



          GridLayoutNode ln;
          LayoutNode n;

          LayoutNode n1 = baseNodeC.getLayoutNode(linkNodeId);
          n = n1;
          ln = new GridLayoutNode(retNodeC,n);
          retNodeC.addLayoutNode(ln);

          InternalDescUtil.CoOff(n.getNodeDesc());
             if(nestLevel > 0)
                n.getNodeDesc().setAttribute(NodeAttribute.DRAWONTOP, Boolean.TRUE);

          n.getNodeDesc().setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(nestLevel+1));
          InternalDescUtil.CoOn(n.getNodeDesc()); // when this goes on things always get set



          if(((Boolean)n.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue())
            if(((Boolean)n.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue())
            {
                baseNodeC.getVizLinksOut(linkNodeId);
               layoutNodesHelper(baseNodeC, retNodeC, zoomFactor, linkNodeId, n, nestLevel+1 );// recursive call


            }
            else
            {

              GroupLayoutUtil.shrinkGroupChildrenSize(n, zoomFactor);
            }


         // A row vector is opened at column 0 and added to rowBucket once its last column is
         // filled.
         if(current_col == 0) // need to start a new row
           thisRow = new Vector<GridLayoutNode>();


         ln.row = current_row;
         ln.col = current_col;

         if(colWidths[current_col] < InternalLayoutUtil.getNodeWidth(ln,zoomFactor))
           colWidths[current_col] = InternalLayoutUtil.getNodeWidth(ln,zoomFactor);


         /* compute distance to edge of first node to put in next col */
         if(current_col == 0 && colZeroWestWidth < InternalLayoutUtil.getOuterWestWidth(ln,zoomFactor)) // compute west node marker for outer border
             colZeroWestWidth = InternalLayoutUtil.getOuterWestWidth(ln,zoomFactor);


         /* compute distance to edge of node to put in next row */
         if(current_row == 0 && rowZeroNorthHeight < InternalLayoutUtil.getOuterNorthHeight(ln,zoomFactor) ) // compute north node marker for outer border
             rowZeroNorthHeight = InternalLayoutUtil.getOuterNorthHeight(ln,zoomFactor);

          thisRow.add(ln);

         if(current_col < numCols -1)
             current_col++;
         else
         {

             rowBucket.addElement(thisRow);
             current_col = 0;
             current_row++;
         }
    }
    // Keeps a final row that is only partly filled.
    if(current_col != 0)
        rowBucket.addElement(thisRow);


    // The running sum includes the column itself: widths 40, 60, 30 give 40, 100, 130.
    colWidthsCume[0]  = colWidths[0];
    for(int i = 1; i < numCols; i++)
      colWidthsCume[i] = colWidthsCume[i-1]+colWidths[i];

    int whiteSpaceY = WHITE_SPACE_Y; // may be overwritten if zoom is necessary

    if(zoomFactor < 1d)
    {
        double zoomSquared = zoomFactor*zoomFactor;
        // At zoom 0.5 the gap becomes (int)(8 * (0.5 + 0.125)) = 5.
        whiteSpaceY = (int)(whiteSpaceY*(zoomFactor+0.5*zoomSquared));
    }


    /* the positions are known of all the nodes in the rowBucket */

    double xpos = 0d;
    double ypos = 0d;

    double rowHeights [] = new double[rowBucket.size()];
    double rowHeightsCume [] = new double[rowBucket.size()];

    for(int i = 0; i < rowBucket.size(); i++)
       rowHeights[i] = 0d;

    GridLayoutNode curNode;

    Enumeration nodeEnum = null;
    // find the row heights.
    for(int i = 0; i < rowBucket.size(); i++)
    {
        thisRow = rowBucket.elementAt(i);
        nodeEnum = thisRow.elements();
        while(nodeEnum.hasMoreElements())
        {
           curNode = (GridLayoutNode) nodeEnum.nextElement();
           double node_height = InternalLayoutUtil.getNodeHeight(curNode, zoomFactor);

           if(rowHeights[i] < node_height)
              rowHeights[i] = node_height;

        }
    }

    /* compute cumulative heights*/
    if(rowBucket.size() > 0)
       rowHeightsCume[0] = rowHeights[0];
    // Each entry is the height of rows 0 to i combined, so entry i-1 is the top of row i.
    for(int i = 1; i < rowBucket.size(); i++)
      rowHeightsCume[i] = rowHeightsCume[i-1] + rowHeights[i];


    if(((Boolean)startNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue())
       if(((Boolean)startNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue())
       {
           double container_width;
           double container_height;

           // An expanded group is sized to the summed column widths and row heights plus 4 each
           // way; the gaps are not counted.
           container_width = colWidthsCume[numCols-1];
           container_height = rowBucket.size() > 0 ? rowHeightsCume[rowBucket.size()-1] : 0d;
           GroupLayoutUtil.expandGroupChildrenSize(startNode, zoomFactor, container_width+4.0, container_height+4.0);
       } else
       {
            GroupLayoutUtil.shrinkGroupChildrenSize(startNode, zoomFactor);
       }
    double whiteSpaceX = GridLayout.whiteSpaceX;
    boolean addWhite = true;
    // Nested grids are packed with no row or column gaps.
    if(nestLevel > 0)
    {
        addWhite = false;
        whiteSpaceX = 0;
    }

    for(int i = 0; i < rowBucket.size(); i++) // get node coords appropriate to the nested level.
    {
        thisRow = rowBucket.elementAt(i);
        nodeEnum = thisRow.elements();
        while(nodeEnum.hasMoreElements())
        {
           curNode = (GridLayoutNode) nodeEnum.nextElement();
           double node_width = InternalLayoutUtil.getNodeWidth(curNode, zoomFactor);


           // Centers the node in its column. With column 0 of width 60, a node of width 40 and a
           // west margin of 10: halfDiff 10, x = 2+10+60-40-10 = 22, spanning 22 to 62 within 12
           // to 72.
           double halfDiff = (colWidths[curNode.col]-node_width)/2;
           xpos =  XPOS_INITIAL + colZeroWestWidth + colWidthsCume[curNode.col] - node_width- halfDiff + curNode.col*whiteSpaceX; // figure out position
           // Row top = start offset + north margin + heights of the earlier rows, plus i gaps at
           // the top level.
           ypos = YPOS_INITIAL + rowZeroNorthHeight;
           if( i > 0)
              ypos += rowHeightsCume[i-1];
           if(addWhite)
              ypos += i*whiteSpaceY;


           if(((Boolean)startNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue())
            {
               // Children of an expanded group are shifted by the group's position and its inner
               // rectangle so they land inside it.
               xpos += startNode.getCoordX()+groupNodePartRect.x; // only call with expaned nodes
               ypos += startNode.getCoordY()+groupNodePartRect.y;
            }

           curNode.setCoords(xpos, ypos);

        }
    }



    // Second pass: this recursion runs after this level's setCoords, so a nested expanded group
    // places its children from its final position.
    linksOutEnum = retNodeC.getVizLinksOut(startNodeId);

    while(linksOutEnum.hasMoreElements()) // get all the out bound nodes
    {
         linkInfo = (Object[]) linksOutEnum.nextElement();
         Object linkNodeId = linkInfo[0];

          LayoutNode n = retNodeC.getLayoutNode(linkNodeId);


         if(((Boolean)n.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue())
            if(((Boolean)n.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue())
            {
               retNodeC.getVizLinksOut(linkNodeId);
               layoutNodesHelper(baseNodeC, retNodeC, zoomFactor, linkNodeId, n, nestLevel+1 );
            }

    }
   return; // return back to client caller.

   }



/* end of helper method */


/*
 * descriptor holding the grid layout options.
 */

public static class GridLayoutDesc extends LayoutDesc
{
   Integer linkSourceLoc;
   Integer linkDestLoc;
   protected int cols = 0;
   protected boolean user_defined_cols = false;
   protected int cols_nested = 0;
   protected boolean user_defined_cols_nested = false;

   protected GridLayoutDesc(){};

   public  int getAlignment()
   {
     return alignment;
   }

   public void setAlignment(int align)
   {
     alignment = align;
   }

   // this allows the user to set this to true but does no checking for number > 0 etc.
   public void setNumCols(int cols)
   {
     this.cols = cols;
     user_defined_cols = true;
   }

  public void setNumColsNested(int cols)
   {
     // Values of 0 or below make nested grids fall back to their estimate.
     this.cols_nested = cols;
     user_defined_cols_nested = true;
   }
   public int getNumCols()
   {
     return cols;
   }



   public void setAlignmentPoint(int x, int y)
   {
     alignPoint.setLocation(x,y);
     // Setting an explicit point resets alignment to ALIGN_POINT.
     alignment = ALIGN_POINT;
   }

   public Point getAlignmentPoint()
   {
     return alignPoint;
   }

 }


}
