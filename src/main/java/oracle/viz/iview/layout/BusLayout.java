/*
 * Lays out the focus node's outgoing children as a row-major grid and joins them with a zigzag bus
 * made of hidden dummy nodes. layoutNodes builds two containers from the input and tags each
 * child's bus orientation by row parity. It then sizes columns and rows from node widths and
 * heights, bottom-aligns even rows over the bus line below them and lets odd rows hang beneath it.
 * Each pair of rows shares one bus line whose y is kept in RowBusY, and every focus-to-child link
 * is rerouted through a dummy node on that line. The line segments are chained left to right, then
 * right to left, across the pairs. In the hierarchical style, expanded group children also get
 * HierarchicalLayout sub layouts through HLayout, while BusLayoutDesc carries the style, column
 * count and link attachment points.
 */
package oracle.viz.iview.layout;

import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;
import java.util.Vector;

import oracle.viz.iview.InternalTopUtil;
import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

/**
 * <P>
 * Arranges the children of the focus node in rows joined by bus lines.
 * 
 *
 */
public class BusLayout extends LayoutManager 
{
   /**
    * Same object as the base class's layoutD (both are set in the constructor), kept here with its
    * BusLayoutDesc type so the bus-specific fields can be read without casts.
    */
   private BusLayoutDesc layoutD;
   private static final boolean debug = false;
   /**
    * One y value per pair of rows (rows 2k and 2k+1 share entry k), filled while nodes are placed
    * and read later when dummy nodes are put on the bus lines.
    */
   Vector<Double> RowBusY;
   double zoomFactor;
   static final double YPOS_INITIAL = 10.0;
   static final int WHITE_SPACE_Y = 32;
   static final int WHITE_SPACE_YMIN = 14;

   private void log(String s) 
   {
      System.out.println("BusLayout: " + s);
   }
  
   public BusLayout(TopologyDesc topD) 
   {
      // HLayout already exists here because field initializers run right after super(topD), before
      // the rest of this body, so its desc can be configured below.
      super(topD);
      layoutD = new BusLayoutDesc();
      // Points the base class's desc at the same BusLayoutDesc, so settings made through either
      // reference are seen by both.
      super.layoutD = layoutD;

      // The spacing and style of the hierarchical sub-layout.
      HLayout.layoutD.setBetweenLevelSpacing(30);
      HLayout.layoutD.setLayoutStyle(2);
   }

   // I am an inner class of BusLayout
   private class BusLayoutNode extends LayoutNode
   {
      /**
       * Grid position in row-major order, assigned during the second pass over the focus links;
       * row parity decides vertical alignment and which bus a node hangs on.
       */
      int row=0;
      int col=0;

      public BusLayoutNode (LayoutNodeContainer lnodeC, Node dataNode,
            Object        vizId)
      {
         super(lnodeC, dataNode, vizId);
         return;
      }
      public BusLayoutNode (LayoutNodeContainer lnodeC, LayoutNode layoutNode)
      {
         super(lnodeC, layoutNode);
         return;
      }
   }

   /**
    * Gap between rows, recomputed on each layout as 32 times the zoom factor with a floor of 14.
    */
   double whiteSpaceY = WHITE_SPACE_Y;
   static final int WHITE_SPACE_X = 20;
   /**
    * Static, so every BusLayout instance shares it; each call to layoutNodes overwrites it with 20
    * times its own zoom factor.
    */
   static double whiteSpaceX = WHITE_SPACE_X;
   static final double DUMMY_NODE_HALF_HEIGHT = 2;

   /**
    * Returns a new container holding the focus, its children, and the dummy nodes and links that
    * draw the bus. It returns early, without a bus, when the input is null, when either derived
    * container has no focus, or when the focus has no outgoing links. Otherwise it sizes the grid,
    * places the nodes, builds the bus and finally centers the dummy focus in the bounding
    * rectangle.
    */
   public LayoutNodeContainer layoutNodes (NodeContainer nodeC)
   {

    if (nodeC == null) {
      return null; 
    }

    nodeC.getFocus();
    LayoutNodeContainer collapsedNodeC = new LayoutNodeContainer(topD, nodeC);

    if (collapsedNodeC.getFocus() == null) {
      return collapsedNodeC; 
    }

    collapsedNodeC.setZoomFactor(topD.getZoomFactor());

    // Second container built from the collapsed one; it receives only the focus, its children,
    // group children and the dummy nodes, and it is what gets returned.
    LayoutNodeContainer retNodeC = new LayoutNodeContainer(topD, collapsedNodeC);

    if (retNodeC.getFocus() == null) {
      return retNodeC; 
    }

    retNodeC.setZoomFactor(topD.getZoomFactor());

    // Only the hierarchical style with a sub layout axis of 1 switches group handling to vertical;
    // the basic style is always horizontal.
    boolean horizontal = true;

    if (layoutD.layoutStyle == BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
      if (HLayout.layoutD.getAxis() == 1) {
        horizontal = false;
      }
    }

    boolean uniformSize=true;
    if (layoutD.layoutStyle == BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
      uniformSize=false;
    }

    GroupLayoutUtil.hideGroupNode( topD, nodeC, collapsedNodeC, horizontal, uniformSize, topD.getZoomFactor()); 

    Object focusVizId = collapsedNodeC.getFocus();
    LayoutNode layoutNode = collapsedNodeC.getLayoutNode(focusVizId);
    BusLayoutNode ln = new BusLayoutNode (retNodeC, layoutNode);
    retNodeC.addLayoutNode(ln);

      zoomFactor=topD.getZoomFactor();

      int nodeCount = layoutNode.getDataNode().getLinksOutCount();
      layoutNode.getDataNode().getLinksOutIterator();

      // A focus without children has no rows or bus to lay out.
      if (nodeCount == 0) {
         return retNodeC;
      }

      // Unless the user set a column count, estimate one from a square grid.
      if (!layoutD.user_defined_cols || layoutD.cols<=0){
         int rowEstimate = (int) Math.round(Math.sqrt(nodeCount));
         layoutD.cols=nodeCount/rowEstimate; 
      }

      Vector<Vector<BusLayoutNode>> rowBucket = new Vector<Vector<BusLayoutNode>>();
      Vector<BusLayoutNode> thisRow = null;
      double[] colWidths = new double[layoutD.cols]; 
      double[] colWidthsCume = new double[layoutD.cols]; 

      for (int i=0; i<layoutD.cols; i++){
         colWidths[i]=0;
      }
      
      int current_row=0;
      int current_col=0;
      int maxHeight=0;
      

      // First pass over the children, using the same row-major counter as the second pass, stamps
      // each child's orientation attribute: 0 for even rows, which sit above their bus, and 1 for
      // odd rows, which sit below it.
      Enumeration linksInEnum = collapsedNodeC.getVizLinksOut(focusVizId);
      while (linksInEnum.hasMoreElements()) {
         Object[] linkInfo = (Object[]) linksInEnum.nextElement();
         Object linkNodeId = linkInfo[0];
         layoutNode = collapsedNodeC.getLayoutNode(linkNodeId);
         InternalDescUtil.CoOff(layoutNode.getNodeDesc());

         if (current_row%2 == 0) {
            layoutNode.getNodeDesc().setAttribute(InternalDescUtil.NODE_BUS_ORIENTATION, (new Integer(0)));
         } else {
            layoutNode.getNodeDesc().setAttribute(InternalDescUtil.NODE_BUS_ORIENTATION, (new Integer(1)));
         }

         InternalDescUtil.CoOn(layoutNode.getNodeDesc());

         if (current_col<layoutD.cols-1) {
            current_col++;
         } else {
            current_col=0;
            current_row++;
         }
      }

      current_row=0;
      current_col=0;
      Enumeration linksOutEnum = collapsedNodeC.getVizLinksOut(focusVizId);
      // Second pass copies each child into retNodeC, expands groups, assigns row and column, and
      // collects the widest node per column and the rows in rowBucket.
      while (linksOutEnum.hasMoreElements()) {
         Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
         Object linkNodeId = linkInfo[0];
         layoutNode = collapsedNodeC.getLayoutNode(linkNodeId);

         ln = new BusLayoutNode (retNodeC, layoutNode);

         retNodeC.addLayoutNode(ln);

         // Every child's desc must carry a Boolean NODE_GROUP value, since a missing value would
         // fail when it is unboxed.
         if ( ((Boolean) layoutNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) {
            InternalDescUtil.CoOff(ln.getNodeDesc());
            ln.getNodeDesc().setAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(0));
            InternalDescUtil.CoOn(ln.getNodeDesc());

            if ( ((Boolean) layoutNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue()) {

               Enumeration ch_linksOutEnum = collapsedNodeC.getVizLinksOut(linkNodeId);

               // Sub-layout container built from the original, uncollapsed container; it receives
               // the group's children only in the hierarchical style.
               LayoutNodeContainer tempNodeC = new LayoutNodeContainer(topD, nodeC);

               boolean setFocusNode = false;

               Vector focusSecondaryNodes = new Vector();

               while (ch_linksOutEnum.hasMoreElements()) {
                  Object[] ch_linkInfo = (Object[]) ch_linksOutEnum.nextElement();
                  Object ch_linkNodeId = ch_linkInfo[0];
                  LayoutNode ch_n = collapsedNodeC.getLayoutNode(ch_linkNodeId);
                  BusLayoutNode ch_ln = new BusLayoutNode(collapsedNodeC, ch_n);
                  retNodeC.addLayoutNode(ch_ln);

                  if (layoutD.layoutStyle == BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
                     tempNodeC.addLayoutNode(ch_ln);

                     // Among the group's children, the first one with exactly one incoming link
                     // becomes the sub-layout focus and is keyboard-bound to the group in both
                     // directions. Later ones with one incoming link become secondary focus nodes.
                     if (ch_n.getDataNode().getLinksInCount() == 1) {
                        if (!setFocusNode) { 
                           tempNodeC.setFocus(ch_linkNodeId);
                           setFocusNode = true;

                           ch_ln.setKeyboardBinding(ln.getDataNode().getDataId(), 7);
                           ln.setKeyboardBinding(ch_ln.getDataNode().getDataId(), 6);
                        } else {
                           focusSecondaryNodes.add(ch_linkNodeId);
                        }
                     } 
                  }
               }

               if (focusSecondaryNodes != null) {
                  tempNodeC.setFocusSecondary(focusSecondaryNodes);
               }

               if (layoutD.layoutStyle == BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
                  // The sub container is stored under the group's viz id so it can be laid out
                  // again after the grid placement below, once the group nodes have their final
                  // coordinates.
                  retNodeC.subCon.put( ln.getVizId(), tempNodeC);
                  InternalLayoutUtil.generateSubLayout( (LayoutNode) ln, retNodeC.subCon.get(ln.getVizId()), retNodeC, HLayout, zoomFactor);
               }
            }
         }

         if (current_col==0) {
            thisRow = new Vector<BusLayoutNode>();
         }

         ln.row=current_row;
         ln.col=current_col;

         // colWidths ends up holding the widest node per column, so every node in a column can be
         // centered in the same slot.
         if (colWidths[current_col] < InternalLayoutUtil.getNodeWidth(ln, zoomFactor)){
            colWidths[current_col]= InternalLayoutUtil.getNodeWidth(ln, zoomFactor);
         }

         if (maxHeight < InternalLayoutUtil.getNodeHeight(ln, zoomFactor)){
            maxHeight= (int) Math.round(InternalLayoutUtil.getNodeHeight(ln, zoomFactor));
         }

         thisRow.add(ln);         

         // Same wrap rule as the first pass: after column cols-1 the row is stored and the
         // counters move to column 0 of the next row.
         if (current_col<layoutD.cols-1) {
            current_col++;
         } else {
            rowBucket.addElement(thisRow);
            current_col=0;
            current_row++;
         }
      }

      if (current_col!=0) {
         // add the last, partly filled row
         rowBucket.addElement(thisRow);
      }

      // The focus gets nest level 0 and is kept off paging; it is then marked as a dummy and at
      // the end is moved to the center of the layout.
      LayoutNode rootLayoutNode = retNodeC.getLayoutNode(focusVizId);
      InternalDescUtil.CoOff(rootLayoutNode.getNodeDesc());
      rootLayoutNode.getNodeDesc().setAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(0));
      rootLayoutNode.getNodeDesc().setAttribute(InternalDescUtil.NODE_DO_NOT_PAGE, Boolean.TRUE);
      InternalDescUtil.CoOn(rootLayoutNode.getNodeDesc());

      if (layoutD.layoutStyle != BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
         // In the basic style, groups are placed here once with a fresh processed-node table and
         // again after the grid nodes have coordinates.
         GroupLayoutUtil.initNodeProcessedHash();
         GroupLayoutUtil.placeGNodes( topD, retNodeC.getLayoutNode(focusVizId), retNodeC, 0, horizontal, topD.getZoomFactor());
      }

      BusLayoutNode rootLN = (BusLayoutNode) retNodeC.getLayoutNode(focusVizId);
      rootLN.setDummy(true);

      // Running sums of column widths. Example: widths {60, 40, 50} give {60, 100, 150}, so column
      // c ends at colWidthsCume[c] after xpos_initial plus c gaps.
      colWidthsCume[0]=colWidths[0];
      for (int i=1; i<layoutD.cols;i++){
         colWidthsCume[i]=colWidthsCume[i-1]+colWidths[i];
      }


      whiteSpaceY = WHITE_SPACE_Y * zoomFactor;
      whiteSpaceX = WHITE_SPACE_X * zoomFactor;

      // Keeps rows from crowding at low zoom. Example: zoom 0.25 gives 8, which is raised to 14.
      if (whiteSpaceY <WHITE_SPACE_YMIN) {
        whiteSpaceY = WHITE_SPACE_YMIN;
      }

      // Link thickness on the shared default link desc is set to 1 below zoom 0.3 and to 2 below
      // 0.6; at 0.6 and above it is left as it was.
      if (zoomFactor < .3) {
         topD.getDefaultLinkDesc().setAttribute(LinkAttribute.THICKNESS, (new Integer(1)));
      } else if (zoomFactor < 0.6) {
         topD.getDefaultLinkDesc().setAttribute(LinkAttribute.THICKNESS, (new Integer(2)));
      }

      double X_BUSINTERCONNECT_DELTA_LEFT = (whiteSpaceX/2.0);
      double X_BUSINTERCONNECT_DELTA_RIGHT = (whiteSpaceX/2.0);

      // The 3 plus half a gap leaves room left of column 0 for the vertical bus connectors;
      // X_LEFT_BUSINTERCONNECT below works out to exactly 3.
      double xpos_initial = X_BUSINTERCONNECT_DELTA_LEFT + (colWidths[0]/2.0) + 3;
      double xpos=0;
      double ypos=0;

      double X_LEFT_BUSINTERCONNECT = xpos_initial - X_BUSINTERCONNECT_DELTA_LEFT - colWidths[0]/2.0;
      // Right connector x sits half a gap past the right edge of the last column: xpos_initial,
      // then every column width, then cols-1 gaps, then half a gap.
      double X_RIGHT_BUSINTERCONNECT = xpos_initial + (layoutD.cols-1)*whiteSpaceX + colWidthsCume[layoutD.cols-1]+X_BUSINTERCONNECT_DELTA_RIGHT;

      Enumeration eenum=null;
    
      RowBusY = new Vector<Double>();

      // compute row heights
      double[] rowHeights = new double[rowBucket.size()];
      double[] rowHeightsCume = new double[rowBucket.size()];

      for (int i=0; i<rowBucket.size(); i++) {
         rowHeights[i]=0;
      }

      // Row height is the tallest node in the row, and rowHeightsCume[i] is the total height of
      // rows 0 to i, not counting the gaps.
      for (int i=0; i<rowBucket.size(); i++) {
         thisRow = (Vector) rowBucket.elementAt(i);
         eenum = thisRow.elements();

         while (eenum.hasMoreElements()) {
            BusLayoutNode curNode = (BusLayoutNode) eenum.nextElement();

            double node_height= InternalLayoutUtil.getNodeHeight(curNode, zoomFactor);
   
            if (rowHeights[i] < node_height) {
               rowHeights[i] = node_height;
            }
         }
      }

      rowHeightsCume[0] = rowHeights[0];

      for (int i=1; i<rowBucket.size(); i++) {
         rowHeightsCume[i] = rowHeightsCume[i-1] + rowHeights[i];
      }

      // place nodes
      boolean addWhite = true;

      BusLayoutNode curNode_prev = null;

      for (int i=0; i<rowBucket.size(); i++) {
         thisRow = (Vector) rowBucket.elementAt(i);
         eenum = thisRow.elements();

         while (eenum.hasMoreElements()) {
            BusLayoutNode curNode = (BusLayoutNode) eenum.nextElement();

            double node_width = InternalLayoutUtil.getNodeWidth(curNode, zoomFactor);
   
            double node_height= InternalLayoutUtil.getNodeHeight(curNode, zoomFactor);
            
            double halfDiff = ((colWidths[curNode.col] - node_width)/2.0);
            // Centers the node in its column: colWidthsCume[col] - colWidths[col] is the column's
            // left edge, and the node starts halfDiff past it. Example: widths {60, 40}, node
            // width 30 in column 1, gap 20: xpos_initial + 100 - 30 - 5 + 20 = xpos_initial + 85,
            // that is, the column starts at 80 and the node is 5 in.
            xpos=xpos_initial + colWidthsCume[curNode.col] - node_width - halfDiff+curNode.col*whiteSpaceX;

            if (i==0) {
               ypos=(double)(10);
            } else {
               ypos=(double)(10) + (rowHeightsCume[i-1]);
            }

            // Even rows are bottom-aligned so that ypos + node_height = 10 + rowHeightsCume[i]
            // (before the gaps), which puts every node's lower edge on the bus below. Odd rows
            // keep the shared top so they hang from the bus above.
            if ( i%2 == 0 ) {
               // dont adjust for nodes in odd rows. 
               ypos = ypos + rowHeights[i] - node_height;
            }

            if (addWhite) {
               ypos += ((double) i) * whiteSpaceY;
            }

            // Group nodes are pushed down by their outer north height so that the part drawn above
            // the node stays inside the row.
            if ( ((Boolean) curNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) {
               ypos += InternalLayoutUtil.getOuterNorthHeight(curNode, zoomFactor);
            }

            curNode.setCoords(xpos, ypos);

            // Each node is keyboard-bound to the one placed before it, in both directions,
            // following row-major order across row boundaries.
            if (curNode_prev != null) {
               curNode.setKeyboardBinding(curNode_prev.getDataNode().getDataId(), 2);
               curNode_prev.setKeyboardBinding(curNode.getDataNode().getDataId(), 3);
            }

            curNode_prev = curNode;
         }

         // One bus y per even row, halfway into the gap after it. Example: row heights 40 and 40
         // with a gap of 32: row 0 ends at 50, the bus is at 50 + 0 + 16 = 66, and row 1 starts at
         // 10 + 40 + 32 = 82.
         if (i%2 == 0) {
            double iWhite = ((double)i)*whiteSpaceY;
            double iWhite2 = whiteSpaceY/2.0d;

            if (!addWhite) {
               iWhite = 0;
               iWhite2 = 0;
            } 
            
            RowBusY.add(new Double((double)(10) + rowHeightsCume[i] + iWhite + iWhite2));
         }
      }

      // place groups and hierarchical sub layouts
      if (layoutD.layoutStyle != BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
         GroupLayoutUtil.placeGNodes( topD, retNodeC.getLayoutNode(focusVizId), retNodeC, 0, horizontal, topD.getZoomFactor());
      }

      if (layoutD.layoutStyle == BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
         Enumeration subkeys = retNodeC.subCon.keys();
    
         while (subkeys.hasMoreElements()) {
            Object linkNodeId = subkeys.nextElement(); 
            LayoutNode ln2 = retNodeC.getLayoutNode(linkNodeId);
            InternalLayoutUtil.generateSubLayout( ln2,  retNodeC.subCon.get(linkNodeId), retNodeC, HLayout, zoomFactor);
         }
      }

      // link ends up holding a focus link object, and it is passed for every bus segment added
      // further down.
      Link link = null;
      BusLayoutNode lnDest = null;
      BusLayoutNode src=rootLN;
      Node rootDataNode = rootLN.getDataNode();

      Enumeration linkInfoEnum = retNodeC.getVizLinksOut(rootLN.getVizId());

      if (linkInfoEnum.hasMoreElements()) {
         Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();         
         Object linkNodeId = linkInfo[0]; 
         link = (Link) linkInfo[1]; 
      }

      // numBusLinkRows is the row count divided by two, rounded up, because each pair of rows
      // shares one bus line. Example: 10 nodes in 3 columns give 4 rows and 2 bus lines.
      int numRows = nodeCount / layoutD.cols; 
      if (nodeCount % layoutD.cols > 0) {
         numRows++;
      }

      int numBusLinkRows = numRows/2;
      if (numRows%2 > 0) {
         numBusLinkRows++;
      }

      BusLayoutNode[][] busLinkNodeArray = new BusLayoutNode[(numBusLinkRows)][layoutD.cols];
      BusLayoutNode[][] busInterconnectNodeArray = new BusLayoutNode[(current_row/2)+1][2];


      // -1 marks the dummy width as not yet measured; it is measured once, from the first dummy,
      // and reused for all the others.
      double dummy_node_width = -1;
      double dummy_node_half_width = 0;

      linkInfoEnum = retNodeC.getVizLinksOut(rootLN.getVizId());

      while (linkInfoEnum.hasMoreElements()) {
         Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
         Object linkNodeId = linkInfo[0]; 
         lnDest = (BusLayoutNode) retNodeC.getLayoutNode(linkNodeId);

         // Dummies are made only for even-row nodes. Rows fill in row-major order, so a pair's odd
         // row gets nodes only after its even row is full, and each odd-row node finds a dummy in
         // the same column of the even row above it.
         if (lnDest.row%2 == 0){
            // dummy node on the bus line of the destination's row pair
            BusLayoutNode dummyLayoutNode = new BusLayoutNode(retNodeC, rootDataNode, this.genVizId());

            if (dummy_node_width == -1) {
               dummy_node_width=InternalLayoutUtil.getNodeWidth( dummyLayoutNode, zoomFactor);
               dummy_node_half_width=(dummy_node_width)/2.0;
            }

            double yBusLine;

            yBusLine = RowBusY.elementAt(lnDest.row/2).doubleValue();

            double node_width = InternalLayoutUtil.getNodeWidth( lnDest, zoomFactor);
            double node_width_inner = InternalLayoutUtil.getNodeWidthInner(lnDest, zoomFactor);

            // Puts the dummy's center at the center of the destination's inner width, measured
            // from the destination's x coordinate, so the drop from the bus lines up with the
            // node.
            double xLoc = lnDest.getCoordX() + node_width_inner/2.0 - dummy_node_half_width;

            dummyLayoutNode.setCoords(xLoc , yBusLine);

            dummyLayoutNode.setDummy(true);
            retNodeC.addLayoutNode(dummyLayoutNode);

            busLinkNodeArray[lnDest.row/2][lnDest.col] = dummyLayoutNode;
         }
      }

      linkInfoEnum = retNodeC.getVizLinksOut(rootLN.getVizId());

      // Each focus-to-child link is flagged as a bus link and replaced by a link from its column's
      // dummy, so both nodes of a column pair hang off one dummy.
      while (linkInfoEnum.hasMoreElements()) {
         Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
         Object linkNodeId = linkInfo[0]; 
         link = (Link) linkInfo[1]; 
         LinkDesc linkD = InternalTopUtil.getLinkDesc(InternalDescUtil.getDataSource(topD),
                                             topD.getDefaultLinkDesc(), link);
         linkD.setAttribute(InternalDescUtil.BUS_LINK, Boolean.TRUE);
         lnDest = (BusLayoutNode) retNodeC.getLayoutNode(linkNodeId);

         // Reads the link object for this child from this pass, overwriting what the earlier loops
         // left in link.
         BusLayoutNode tempDummy = busLinkNodeArray[lnDest.row/2][lnDest.col];
         replaceWithDummy (retNodeC, rootLN,tempDummy,lnDest, link);
      }

      BusLayoutNode firstNode = null;
      BusLayoutNode lastNode = null;

      // Builds one horizontal segment per bus line. Even-numbered lines run from left to right and
      // odd ones from right to left, and a vertical link joins each line's end to the next line's
      // start on the same side.
      for (int i=0; i<busLinkNodeArray.length; i++) {
        
         // place Dummy bus interconnecting nodes
         if (i == 0) {
            // The first line starts at the dummy under column 0 rather than at the left connector
            // x.
            firstNode = (BusLayoutNode) retNodeC.getLayoutNode(busLinkNodeArray[i][0].getVizId());
          } else {
            firstNode = new BusLayoutNode(retNodeC, rootDataNode, this.genVizId());
            if (i<RowBusY.size()){
               double yBusLine = RowBusY.elementAt(i).doubleValue();
               firstNode.setDummy(true);
               double x_coord;

               if (i%2 == 0) {
                 x_coord=X_LEFT_BUSINTERCONNECT;
               } else {
                 x_coord=X_RIGHT_BUSINTERCONNECT;
               }

               firstNode.setCoords(x_coord, yBusLine);
               retNodeC.addLayoutNode(firstNode);
            } else {
               System.out.println(" bad index");
               continue;
            }
         } 

         // tie interconnecting nodes together - not the first ones
         if (!(i==0)) {
            // Vertical connector from the previous line's end to this line's start; both sit at
            // the same x, either the left or the right connector.
            retNodeC.addVizLink(lastNode.getVizId(), firstNode.getVizId(), link);
         }

         int terminal_index = 0;

         // The last line ends at a dummy rather than at a connector. If it runs from left to right
         // it ends at the rightmost dummy: the last column when the pair's odd row holds nodes,
         // otherwise the column of the last node. Example: 5 nodes in 3 columns: 5 % 6 = 5 > 3, so
         // it ends at column 2. Example: 2 nodes in 3 columns: (2 - 1) % 3 = 1. If it runs from
         // right to left it ends at column 0.
         if (i == busLinkNodeArray.length-1){
            // If we are the last row
            if (i%2 == 0) {
               int twoRowNodeCount = nodeCount%(layoutD.cols*2);
               if (twoRowNodeCount > layoutD.cols) {
                  terminal_index = layoutD.cols-1;
               } else {
                   terminal_index = (nodeCount-1)%layoutD.cols;
               }
            } else {
               terminal_index = 0;
            }

            if (busLinkNodeArray[i][terminal_index] == null) {
               System.out.println("iView WARNING: less links out that expected!!! ");
               // Thrown when no dummy exists at the computed end column of the last line.
               throw new IllegalStateException("BusLayout: fewer links out than expected");
            }

            lastNode = (BusLayoutNode) retNodeC.getLayoutNode(busLinkNodeArray[i][terminal_index].getVizId());
         } else {
            lastNode = new BusLayoutNode(retNodeC, rootDataNode, this.genVizId());
            double yBusLine = RowBusY.elementAt(i).doubleValue();
            lastNode.setDummy(true);
            double x_coord;
 
            if (i%2 == 0) {
                x_coord=X_RIGHT_BUSINTERCONNECT;
             } else {
               x_coord=X_LEFT_BUSINTERCONNECT;
            }

            lastNode.setCoords(x_coord, yBusLine);
            retNodeC.addLayoutNode(lastNode);
         }

         // create bus interconnect
         retNodeC.addVizLink(firstNode.getVizId(), lastNode.getVizId(), link);
      }

      // Link attachment points from this layout's desc are written onto the shared default link
      // desc, so they apply to every link that uses that default.
      LinkDesc defLinkD = topD.getDefaultLinkDesc();

      defLinkD.setAttribute(LayoutManager.SRCLOC, 
        layoutD.getLinkSourceLocation());

      defLinkD.setAttribute(LayoutManager.DESTLOC, 
        layoutD.getLinkDestLocation());

      retNodeC.computeBoundingRect();

      Rectangle2D.Double br = retNodeC.getBoundingRect();  
      // The dummy focus is moved to the center of the finished layout's bounding rectangle.
      rootLN.setCoords(br.x + br.width/2.0, 
         br.y + br.height/2.0);
      retNodeC.setZoomFactor(topD.getZoomFactor());

      return retNodeC;
   }

   /**
    * Splits one link into two: adds src to dummy and dummy to dest with the same Link object, then
    * deletes src to dest.
    */
   private void addDummyInBetween (LayoutNodeContainer lNodeC, BusLayoutNode src, BusLayoutNode dummy, BusLayoutNode dest, Link link) {

        //replace src-dest with src-dummy-dest link

        lNodeC.addVizLink(src.getVizId(), dummy.getVizId(), link);
        lNodeC.addVizLink(dummy.getVizId(), dest.getVizId(), link);
        lNodeC.deleteVizLink(src.getVizId(), dest.getVizId(), link);
    }

    /**
     * Moves a link's source to the dummy: adds dummy to dest, then deletes src to dest. The
     * dummy's own link from the focus comes from the bus segments instead.
     */
    private void replaceWithDummy (LayoutNodeContainer lNodeC, BusLayoutNode src, BusLayoutNode dummy, BusLayoutNode dest, Link link) {

        //replace src-dest with dummy-dest link

        lNodeC.addVizLink(dummy.getVizId(), dest.getVizId(), link);
        lNodeC.deleteVizLink(src.getVizId(), dest.getVizId(), link);
    }

    /**
     * Static counter behind the ids made by genVizId; numbering continues across all BusLayout
     * instances.
     */
    protected static int dummyVizId=0;
    protected synchronized Object genVizId() {
      dummyVizId++;
      return "dummy$"+dummyVizId; 
   }


    /**
     * Sub layout that lays out expanded groups in the hierarchical style; its desc is configured
     * in the constructor and can be replaced by setSubLayoutDesc.
     */
    HierarchicalLayout HLayout = new HierarchicalLayout(this.topD);

      /**
       * Any argument that is not a HierarchicalLayoutDesc is ignored. A new desc replaces the one
       * the constructor set to spacing 30 and style 2, so those settings no longer apply.
       */
      public void setSubLayoutDesc (Object subLayout){
         if (subLayout instanceof HierarchicalLayout.HierarchicalLayoutDesc){
            HLayout.layoutD = (HierarchicalLayout.HierarchicalLayoutDesc) subLayout;
         }
      }

   /**
     *  Bus layout description class. 
     */
   public static class BusLayoutDesc extends LayoutDesc
   { 
      Integer linkSourceLoc;
      Integer linkDestLoc;

      int layoutStyle = LAYOUT_BUS_BASIC ; 

      /**
       * Zero means layoutNodes picks the count from the number of children; it is used as given
       * only when user_defined_cols is set and cols is positive.
       */
      protected int cols = 0; 
      protected boolean user_defined_cols = false; 
      /**
         *  Constructs a default bus layout description with links attached
         *  at the inner center of the source and destination nodes.
         **/
      protected BusLayoutDesc() 
      {
         setLinkDestLocation(LOC_CENTER_INNER);
         setLinkSourceLocation(LOC_CENTER_INNER);

      }



        /**
            * Returns the alignment. Legacy method that is not applied to
            * this algorithm.
            *
            * @see #setAlignment
            **/
         public int getAlignment()
         {
            return alignment;
         }


        /**
            * Sets the alignment. Legacy method that is not applied to
            * this algorithm.
            *
            * @see #getAlignment
            **/
         public void setAlignment(int align)
         {
            alignment = align;
         }

   /**
    * Marks the count as user-defined; layoutNodes still estimates a count when this value is zero
    * or negative.
    */
   public void setNumCols(int cols){
      this.cols = cols;
      user_defined_cols = true;
   }

   public int getNumCols(){
      return cols;
   }

   public boolean isUserDefinedNumCols(){
      return user_defined_cols;
   }


        /**
            * Sets the alignment position of the focus node. For the Bus Layout, this method
            * just sets the point to the specified x,y values but it is not used in layout
            * node computation. 
            *
            * @see #getAlignmentPoint
            **/
        public void setAlignmentPoint(int x, int y)
        {
            alignPoint.setLocation(x, y);
            // A point position resets the alignment to ALIGN_POINT.
            alignment = ALIGN_POINT;
        }

        /**
            * Returns a point describing the alignment location of the bus layout. This 
            * method just returns the point that was specified. 
            *
            * @see #setAlignmentPoint
            **/
        public java.awt.Point getAlignmentPoint()
        {
            return alignPoint;
        }

      /**
       *    Set the node location where the link attaches to a source node
       *    <br>
       *    @param sourceLoc  the link source location
       */
      public void setLinkSourceLocation(Integer sourceLoc) {
         linkSourceLoc = sourceLoc;
      }

      /**
       *    Set the node location where the link attaches to a dest node
       *    <br>
       *    @param destLoc  the link destination location
       */
      public void setLinkDestLocation(Integer destLoc) {
         linkDestLoc = destLoc;
      }

      /**
       *   Get the node location where the link attaches to a source node
       *    <br>
       *    @return the link source location
       */
      public Integer getLinkSourceLocation() {
         return linkSourceLoc;
      }

      /**
       *    Get the node location where the link attaches to a dest node
       *    <br>
       *    @return the link destination location
       */
      public Integer getLinkDestLocation() {
         return linkDestLoc;
      }
               /**
        *  Basic bus layout style without hierarchical sub layouts; the default.
        */
      public static final int LAYOUT_BUS_BASIC = 0;

           /**
        *  Bus layout style that lays out expanded groups with hierarchical
        *  sub layouts.
        */
      public static final int LAYOUT_BUS_HIERARCHICAL = 1;

      /**
       *    Set the bus layout style; other values are ignored.
       *    <BR>
       *
       *    @param layoutStyle  One of LAYOUT_BUS_BASIC, LAYOUT_BUS_HIERARCHICAL
       */

      public void setLayoutStyle(int layoutStyle) {
         switch (layoutStyle) {
            case LAYOUT_BUS_BASIC:
            case LAYOUT_BUS_HIERARCHICAL:
               this.layoutStyle = layoutStyle;
               break;
            default:
              break;
         }
      }

      /**
       * setLayoutStyle accepts only the two constants, so null is returned only if layoutStyle is
       * written directly.
       */
      public String getLayoutStyleStr() {
        switch (layoutStyle) {
          case LAYOUT_BUS_BASIC:
            return "LAYOUT_BUS_BASIC";
          case LAYOUT_BUS_HIERARCHICAL:
            return "LAYOUT_BUS_HIERARCHICAL";
          default:
            return null;
        }
      }

      int subAxis = 1;
      int subLayoutStyle = 2;
      protected int getSubAxis() {
      return subAxis;
      }


      public int getLayoutStyle() {
         return layoutStyle;
       }

       public int getSubLayoutStyle() {
         return subLayoutStyle;
       }

   }
}
