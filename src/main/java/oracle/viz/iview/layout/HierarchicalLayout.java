/*
 * Places the nodes of a directed graph on levels outward from a focus node and computes their
 * coordinates for one of four orientations, with groups sized and positioned in separate passes.
 * layoutNodes lays out each group's own container first, from the last group level down to the
 * first, sizes each group node from the bounding box of that result, then runs a final pass over
 * all nodes and shifts group children by their group node's position. Each pass of
 * layoutNodesInternal levelizes nodes along outgoing links with tier adjustments, then derives
 * per-level spacing and start positions. It next builds nested Extent objects holding per-level
 * edges and node offsets along the cross axis, and only then turns level starts and offsets into
 * coordinates. Instance fields such as the visited and tier tables, the orphan sets and the
 * spacing array are reset at the start of a pass and read by later steps, so those steps must run
 * in their fixed order.
 */
package oracle.viz.iview.layout;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;

import oracle.viz.iview.ds.InternalDSUtil;
import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.ContentType;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LabelAttribute;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.InternalNetUtil;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;

/**
 * Layout state lives in instance fields that each pass of layoutNodesInternal resets and fills, so
 * the private helpers pass most of their results to each other through those fields rather than
 * through return values.
 */
public class HierarchicalLayout extends LayoutManager
{
    /**
     * Static switch for trace output through log and System.out; createExtents assigns false to it
     * just before its final return, so tracing stays off after the first extent is built unless
     * something sets it again.
     */
    private static boolean debug = false;
    protected HierarchicalLayoutDesc layoutD;
    /**
     * Counter for the vizIds of dummy nodes made in addDummies; it starts at -1 and goes down by
     * one per dummy, so the ids read Dummy-1, Dummy-2 and so on within one layout instance.
     */
    int dummyId = -1;

    public HierarchicalLayout(TopologyDesc topD)
    {
      super(topD);
      // Each layout has its own description, which its NodeCoordComparator reads too. The base
      // class field is pointed at the same object.
      this.layoutD = new HierarchicalLayoutDesc();
      super.layoutD = this.layoutD;
    }

    /**
     * Writes a prefixed line to standard output; every call sits behind the debug flag or in one
     * of the print helpers.
     */
    private void log(String s) 
    {
        System.out.println("HierarchicalLayout: " + s);
    }

    /**
     * When true, assignLevels may push a node deeper than the level it was reached at, down to the
     * deepest level at which its tier occurs.
     */
    boolean ApplyTiering = true;

    /**
     * Entry point: returns null when nodeC is null, an empty container when there is no focus, and
     * otherwise a container with coordinates set. Group nodes are hidden and parsed into per-level
     * buckets held statically by GroupLayoutUtil, each group's children are laid out in their own
     * container, the whole graph is laid out in a final pass, and group children are then moved to
     * absolute positions. It also writes the callout flag of the default node description and,
     * through layoutNodesInternal, the default link attachment points.
     */
    @Override
    public LayoutNodeContainer layoutNodes(NodeContainer nodeC) 
    {
        if (debug) {
            log("layoutNodesNC -- BEGIN LAYOUTNODES() == HierarchicalWithOrder");
        }
        if (debug) {
            log("layoutNodesNC -- nc:" + nodeC);
        }

        LayoutNodeContainer retNodeC = new LayoutNodeContainer(topD, nodeC);
        if (nodeC == null) { return null; }

        Object focusVizId = nodeC.getFocus();
        // Without a focus there is no root to level from, so the container is returned without
        // coordinates.
        if (focusVizId == null) { return retNodeC; }

        // Change the call out value to the constant width since we need that for the layout
        NodeDesc defNodeD = topD.getDefaultNodeDesc();
        // The flag is written only when it differs from the constant-width setting; for example,
        // with constant width on and the flag FALSE, the flag becomes TRUE. The cast requires the
        // attribute to hold a Boolean.
        Boolean oldCalloutVal = (Boolean)defNodeD.getAttribute(LayoutManager.CALLOUT_LN_FOR_DIMS);
        boolean newCalloutVal = layoutD.getConstantNodeWidthInLevel();
        if (oldCalloutVal.booleanValue() != newCalloutVal)
        {
            if(newCalloutVal)
            {
                oldCalloutVal = Boolean.TRUE;
            }
            else
            {
                oldCalloutVal = Boolean.FALSE;
            }
            defNodeD.setAttribute(LayoutManager.CALLOUT_LN_FOR_DIMS, oldCalloutVal);
        }

        // #### Groups - BEGIN
        LayoutNodeContainer retNodeC2 = new LayoutNodeContainer(topD, nodeC);
        // The focus is read again from the group-aware container; a container without one is
        // returned as built.
        Object focusVizId2= retNodeC2.getFocus();
        if (focusVizId2 == null) { return retNodeC2; }

        // Both horizontal styles count as horizontal; the flag goes to the group helpers together
        // with the zoom factor.
        boolean horizontal = false;
        if (layoutD.getLayoutStyle() == HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT ||
            layoutD.getLayoutStyle() == HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT) {
            horizontal = true;
        }

        // These three calls fill the static GroupLevelBucket and GroupContainerHash tables in
        // GroupLayoutUtil that both loops below read, so they must run first and in this order.
        GroupLayoutUtil.hideGroupNode(topD, nodeC, retNodeC2, horizontal, topD.getZoomFactor());

        // 1.  parse all data and create groups
        GroupLayoutUtil.parseGroupsL(topD, retNodeC2);

        // 2. create group container (hash) for each parsed group
        GroupLayoutUtil.createGroupContainerHash(retNodeC2);
	
        // lay out each group on its own, deepest group level first
        for (int i = GroupLayoutUtil.GroupLevelBucket.size() - 1; i >= 0; i--) 
        {
            // Each bucket entry is a Vector of group vizIds; GroupContainerHash maps such a vizId
            // to the container holding that group's children and its group layout node.
            Vector groups = GroupLayoutUtil.GroupLevelBucket.elementAt(i);
            Iterator iter = groups.iterator();
            while (iter.hasNext()) 
            {
                Object vizId = iter.next();

                LayoutNodeContainer lnc = GroupLayoutUtil.GroupContainerHash.get(vizId);
                // Groups without a container or without a focus are reported on standard output
                // and skipped.
                if (lnc == null) { System.out.println("null lnc " + i); continue; }

                if (lnc.getFocus() == null) { System.out.println("PROBLEM - null focus for lnc  " + vizId); continue; }

                if (lnc.getGroupLayoutNode() == null) {
                    System.out.println("PROBLEM group Layout Node is null ");
                }

                // Not the final pass, so isLayedOut is false for every node and the group's
                // children all get coordinates from this group-local layout, rooted at the group
                // container's own focus.
                LayoutNodeContainer groupNodeC = layoutNodesInternal(lnc, false);

                // Compute group's layout node size based on children
                groupNodeC.setGroupLayoutNode(lnc.getGroupLayoutNode()); 
                InternalLayoutUtil.copyCoords(groupNodeC, retNodeC2);
                // The bounding rectangle of the group-local layout is the space the children need;
                // its width and height are passed to expandGroupChildrenSize together with the
                // zoom factor to size the group node.
                groupNodeC.computeBoundingRect();
                Rectangle2D.Double groupNodeC_br = groupNodeC.getBoundingRect();

                if (groupNodeC.getGroupLayoutNode() == null) {
                    System.out.println("PROBLEM group Layout Node is null ");
                }

                if (groupNodeC.getGroupLayoutNode() != null) {
                    GroupLayoutUtil.expandGroupChildrenSize(
                        groupNodeC.getGroupLayoutNode(), topD.getZoomFactor(), 
                        groupNodeC_br.width, groupNodeC_br.height);
                }
                InternalDescUtil.getLocationRect(
                    groupNodeC.getGroupLayoutNode().getNodeDesc(),
                    InternalDescUtil.LOCATION_CENTER_INTERNAL, true, topD.getZoomFactor(), false);
            }
        }

        // Final pass over retNodeC2: nodes flagged as interior-linked group children or sitting in
        // nested groups keep the coordinates from their group pass, while every other node is
        // placed by the hierarchy.
        LayoutNodeContainer allNodeC = layoutNodesInternal(retNodeC2, true);
        InternalLayoutUtil.copyCoords(retNodeC2, allNodeC);

        boolean leave = true;
        leave = false;
        if (leave) { return allNodeC; }

        // Moves group children from group-relative to absolute positions. Bucket indices run
        // upward here, the reverse of the sizing loop, so a group node that is itself a child of a
        // group at a lower index has already been moved when its own children are offset from it.
        for (int i = 0; i < GroupLayoutUtil.GroupLevelBucket.size(); i++) 
        {
            Vector groups = GroupLayoutUtil.GroupLevelBucket.elementAt(i);
            Iterator iter = groups.iterator();
            while (iter.hasNext()) 
            {
                Object vizId = iter.next();
                LayoutNodeContainer lnc = GroupLayoutUtil.GroupContainerHash.get(vizId);
                if (lnc == null) { System.out.println("null lnc " + i); continue; }
                if (lnc.getFocus() == null) { System.out.println("PROBLEM - null focus "); continue; }
                if (lnc.getGroupLayoutNode() == null) { System.out.println("PROBLEM group Layout Node is null "); }
                if (lnc.getGroupLayoutNode() == null) { System.out.println("PROBLEM group Layout Node is null "); }

                // move the group's children by the group node position and its inner partition offset
                LayoutNode realGroupNode = allNodeC.getLayoutNode(
                        lnc.getGroupLayoutNode().getVizId());

                // The x and y of this inner rectangle are added to each child besides the group
                // node's own coordinates, so children land inside that area rather than on the
                // node's origin.
                Rectangle2D.Double groupNodePartRect = InternalDescUtil.getLocationRect(
                    realGroupNode.getNodeDesc(),
                    InternalDescUtil.LOCATION_CENTER_INTERNAL, true, topD.getZoomFactor(), false);

                Enumeration nodeEnum = lnc.layoutNodes.elements();
                while (nodeEnum.hasMoreElements()) 
                {
                    LayoutNode curNode = (LayoutNode) nodeEnum.nextElement();

                    // Membership comes from the group's own container, but coordinates are read
                    // and written on allNodeC; members missing from allNodeC are reported and
                    // skipped.
                    LayoutNode hNode = allNodeC.getLayoutNode(curNode.getVizId());
                    if (hNode == null) { 
                        System.out.println("null " + curNode.getVizId()); 
                        continue; 
                    }
                    //  hierarchical coordinate plus group offset plus partition offset
                    double x = hNode.getCoordX() + realGroupNode.getCoordX() + groupNodePartRect.x; 
                    double y = hNode.getCoordY() + realGroupNode.getCoordY() + groupNodePartRect.y;

                    boolean repos = true;
                    if (repos) { hNode.setCoords(x,y); 
                        hNode.setCoords(hNode.getCoordX(), hNode.getCoordY()); 
                    }
                }
            }
        }

        return allNodeC;
        // #### Groups - END
    }

    /**
     * Copy of the finalPass argument of the current layoutNodesInternal call; assignLevels and
     * setCoordsCond read it to treat nested group children differently in the final pass.
     */
    boolean FinalPass = false;
    /**
     * Maps a tier name to the deepest level at which assignDeepestTier reached a non-dummy node of
     * that tier; levelizeNodes rebuilds it for each pass.
     */
    Hashtable<String, Integer> TierToDeepestLevelHash;
    /**
     * Data ids already visited by assignDeepestTier, mapped to the level they were first reached
     * at; seeded with the root and kept between the main and secondary roots, so a node reached
     * from the main root is not counted again.
     */
    Hashtable<Object, Integer> NodeProcessedHash;
    /**
     * Visited set for one pathToSameTier search; assignLevels replaces it with a new table before
     * each search.
     */
    Hashtable<Object, Integer> NodeProcessedHash2;
    /**
     * Number of nodes assignDeepestTier first reached on each level; a count above one on a node's
     * level is what lets tiering move that node.
     */
    Hashtable<Integer, Integer> LevelCount;
    /**
     * Secondary roots whose tier was found at level 1 or deeper, grouped by that level;
     * addPseudoLinks removes the entries as it uses them.
     */
    Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> OrphanedLevelHash;
    /**
     * The same orphaned secondary roots as one set, which createBigExtent uses to keep them out of
     * the separate secondary extents.
     */
    LinkedHashSet<HierarchicalLayoutNode> OrphanedSet;

    /**
     * One layout pass over retNodeC2: returns a new container of HierarchicalLayoutNode copies
     * with coordinates, or retNodeC2 itself when it has no focus or is a group without interior
     * links, whose children GroupLayoutUtil places instead. Levelizing fills the level bucket and
     * the tier and orphan fields, spacing and level starts come from that bucket, extents fix
     * cross-axis offsets, and only then are coordinates computed, so the order of the calls below
     * matters.
     */
    public LayoutNodeContainer layoutNodesInternal(LayoutNodeContainer retNodeC2, boolean finalPass) 
    {
        FinalPass = finalPass;

        // Per-level tables keyed by level index and local to this pass; fillInMaxNodeWidthHeight
        // fills the Max tables, and computeRootRelativePos fills only the X or the Y start table,
        // whichever the style's level axis needs.
        Hashtable<Integer, Double> levelToInitialXValue;
        Hashtable<Integer, Double> levelToInitialYValue;
        Hashtable<Integer, Double> levelToMaxNodeWidths;
        Hashtable<Integer, Double> levelToMaxInnerNodeWidths;
        Hashtable<Integer, Double> levelToMaxNodeHeights;
        Hashtable<Integer, Double> levelToMaxInnerNodeHeights;
        Hashtable<Integer, Double> levelToMaxNodeOuter;

        levelToInitialXValue = new Hashtable<Integer, Double>();
        levelToInitialYValue = new Hashtable<Integer, Double>();
        levelToMaxNodeWidths = new Hashtable<Integer, Double>();  //total width (inner + outer) for the widest node per level
        levelToMaxInnerNodeWidths = new Hashtable<Integer, Double>(); //inner width for the widest node per level
        levelToMaxNodeHeights = new Hashtable<Integer, Double>(); //highest node per level
        levelToMaxInnerNodeHeights = new Hashtable<Integer, Double>(); //inner height for the highest node per level
        levelToMaxNodeOuter = new Hashtable<Integer, Double>(); // largest outer part per level

        boolean horizontal = false;
        if (layoutD.getLayoutStyle() == HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT ||
            layoutD.getLayoutStyle() == HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT) {
            horizontal = true;
        }

        Object focusVizId = retNodeC2.getFocus();
        if (focusVizId == null) { return retNodeC2; }

        Object focusVizId2= retNodeC2.getFocus();
        if (focusVizId2 == null) { return retNodeC2; }

        // Fresh container built from retNodeC2; levelizeNodes adds a HierarchicalLayoutNode to it
        // for each node reached, and later steps set coordinates on those copies rather than on
        // retNodeC2's nodes.
        LayoutNodeContainer retNodeC3 = new LayoutNodeContainer(topD, retNodeC2);
        Vector<Vector<HierarchicalLayoutNode>> levelBucket = new Vector<Vector<HierarchicalLayoutNode>>();

        // Fills levelBucket with one Vector per level, records level, ancestors and
        // highestParentLevel on each node, and adds pseudo links for orphaned secondary roots to
        // retNodeC3.
        levelizeNodes(retNodeC2, retNodeC3, levelBucket, horizontal);

        // Must follow levelizing, because the spacing array gets one entry per gap between
        // consecutive levels of levelBucket.
        computeDynamicLevelSpacing(levelBucket);

        // determines the position of each level relative to the root.
        computeRootRelativePos(levelBucket, levelToInitialXValue, levelToInitialYValue, levelToMaxNodeWidths, 
                levelToMaxNodeHeights, levelToMaxNodeOuter, levelToMaxInnerNodeWidths, levelToMaxInnerNodeHeights);
       
        // Walks the links of retNodeC3, including the pseudo links, to give each node its offset
        // along the cross axis.
        Extent bigExtent = createBigExtent(retNodeC2, retNodeC3, levelToMaxNodeWidths);

        // spread the leaf children of the root between their sibling subtrees (adjusts .offset)
        centerLeafNodesBetweenExtents((HierarchicalLayoutNode) retNodeC3.getLayoutNode(focusVizId), 
                retNodeC3, levelToMaxNodeWidths, levelToMaxNodeHeights);

        // Combines each node's level start with its extent left edge and offset; in the final pass
        // nodes already placed by their group keep their coordinates.
        computeCoordsFromExtent(retNodeC3, bigExtent, levelToInitialXValue, levelToInitialYValue, 
                levelToMaxNodeWidths, levelToMaxNodeHeights, levelToMaxNodeOuter, 
                levelToMaxInnerNodeWidths, levelToMaxInnerNodeHeights );

        // a group whose children are not linked internally gets its children placed by the group layout
        retNodeC2.getLayoutNode(focusVizId2);
	// The attribute is compared by reference with Boolean.FALSE; in that case the hierarchical
	// result is set aside and retNodeC2, with its children placed by GroupLayoutUtil, becomes the
	// result.
	if (retNodeC2.getGroupLayoutNode() != null && retNodeC2.getGroupLayoutNode().getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS) == Boolean.FALSE) {

            GroupLayoutUtil.initNodeProcessedHash();
            GroupLayoutUtil.countGroupChildren(retNodeC2, retNodeC2.getGroupLayoutNode());
            GroupLayoutUtil.calculateGroupChildrenSize(retNodeC2, retNodeC2.getGroupLayoutNode(), horizontal, topD.getZoomFactor());

            GroupLayoutUtil.placeGNodes2(topD, retNodeC2.getGroupLayoutNode(), retNodeC2, 0, horizontal, topD.getZoomFactor());
            retNodeC3 = retNodeC2;
	}
                
        if (debug) { printExtent(bigExtent); }

        // Written after the coordinates; it changes the default link description shared through
        // topD, so every link that takes its attachment points from the defaults follows the
        // current style.
        setInOutLinkCoords();

        retNodeC3.setZoomFactor(1.0);
        retNodeC3.setZoomFactor(topD.getZoomFactor());
        // The bounding rectangle is recomputed at the topology's zoom factor before the container
        // is returned.
        retNodeC3.computeBoundingRect();
        retNodeC3.getBoundingRect();

        // Runs last because it sorts each level by the coordinates just computed before binding
        // neighbours.
        keyboardBindLevelBucket(levelBucket, horizontal);
	return retNodeC3;
    }

    /**
     * Settings for the hierarchical layout: orientation, spacing between nodes, clusters and
     * levels, leaf clustering, compaction, constant node width per level and the per-orientation
     * link attachment points. The spacing and column-count setters ignore out-of-range values
     * instead of failing.
     */
    public static class HierarchicalLayoutDesc extends LayoutDesc
    {
        /**
         * The four style values double as indices into linkSourceLocs and linkDestLocs, so they
         * must stay 0 to 3 and contiguous.
         */
        public static final int  LAYOUT_HORIZONTAL_FROM_LEFT   = 0;
        public static final int  LAYOUT_HORIZONTAL_FROM_RIGHT  = 1;
        public static final int  LAYOUT_VERTICAL_FROM_TOP     = 2;
        public static final int  LAYOUT_VERTICAL_FROM_BOTTOM   = 3;

        /**
         * The setLayoutStyle methods derive the axis from the style. Extent edges run across that
         * axis, so horizontal layouts measure node heights in extents and vertical layouts measure
         * widths.
         */
        protected static final int AXIS_HORIZONTAL = 0;
        protected static final int AXIS_VERTICAL = 1;

        boolean constantNodeWidthInLevel;

        /**
         * Spacing values are in unzoomed units; the layout multiplies them by the topology zoom
         * factor and rounds before use.
         */
        int betweenLevelSpacing;
        int betweenNodeSpacing;
        int betweenClusterSpacing;
        boolean generateDummies;

        @Override
        public void setAlignment(int align)
        {
          alignment = align;
        }
        @Override
        public int getAlignment()
        {
          return alignment;
        }

        /**
         * With leaf clustering on, mergeExtents wraps leaf extents into rows of numClusterCols;
         * clusterLeafNodesMaxWidth is only stored and returned here.
         */
        boolean clusterLeafNodes = false;
        int clusterLeafNodesMaxWidth;
        boolean isCompact;
        int axis;
        int layoutStyle;
        /**
         * Attachment location for the start and the end of links, per style; setInOutLinkCoords
         * copies the entries for the current style into the default link description.
         */
        protected Integer[] linkSourceLocs;
        protected Integer[] linkDestLocs;
        boolean alignNodesTowardsPreviousLevel;
            

          /**
           * Defaults: node spacing 5, cluster spacing 10, level spacing 40, horizontal from the
           * left, aligned towards the previous level, no compaction and no constant width.
           * setLayoutStyle runs after setAlignment, so its justified alignment replaces the
           * ALIGN_LEFT set just before.
           */
          public HierarchicalLayoutDesc()
          {
            setNodeSpacing(5);
            setClusterSpacing(10);
            setAlignment(ALIGN_LEFT);
            setGenerateDummies(false);
            setBetweenLevelSpacing(40);
            setClusterLeafNodesMaxWidth(200);
            setCompact(false);
            setLayoutStyle(LAYOUT_HORIZONTAL_FROM_LEFT);
            setConstantNodeWidthInLevel(false);
            setAlignNodesTowardsPreviousLevel(true);

            // For each style the source and destination entries name opposite sides, for example
            // LOC_RIGHT_CENTER_INNERHEIGHT out and LOC_LEFT_CENTER_INNERHEIGHT in for
            // LAYOUT_HORIZONTAL_FROM_LEFT.
            linkSourceLocs = new Integer[4];
            linkSourceLocs[HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT] = 
                        LayoutManager.LOC_RIGHT_CENTER_INNERHEIGHT;
            linkSourceLocs[HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT] = 
                        LayoutManager.LOC_LEFT_CENTER_INNERHEIGHT;
            linkSourceLocs[HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP] =
                        LayoutManager.LOC_BOTTOM_CENTER_INNERWIDTH;
            linkSourceLocs[HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM] = 
                        LayoutManager.LOC_TOP_CENTER_INNERWIDTH;

            linkDestLocs = new Integer[4];
            linkDestLocs[HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT] = 
                        LayoutManager.LOC_LEFT_CENTER_INNERHEIGHT;
            linkDestLocs[HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT] = 
                        LayoutManager.LOC_RIGHT_CENTER_INNERHEIGHT;
            linkDestLocs[HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP]  = 
                        LayoutManager.LOC_TOP_CENTER_INNERWIDTH;
            linkDestLocs[HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM]  = 
                        LayoutManager.LOC_BOTTOM_CENTER_INNERWIDTH;
          }

          /**
           * Orientations outside 0 to 3 are ignored; the location is stored as given, null
           * included.
           */
          public void setLinkSourceLocation(int orientation, Integer sourceLoc)
          {
            if (orientation >= LAYOUT_HORIZONTAL_FROM_LEFT &&
                     orientation <= LAYOUT_VERTICAL_FROM_BOTTOM)
            {
                linkSourceLocs[orientation] = sourceLoc;
            }
          }

          /**
           * Same range rule as the source setter; it also prints each call to standard output.
           */
          public void setLinkDestLocation(int orientation, Integer destLoc)
          {
            System.out.println("setLinkDestLocation "+orientation+" "+destLoc);

            if (orientation >= LAYOUT_HORIZONTAL_FROM_LEFT &&
                     orientation <= LAYOUT_VERTICAL_FROM_BOTTOM)
            {
              linkDestLocs[orientation] = destLoc;
            }
          }

        /**
         * Like the cluster and level spacing setters, a negative value is ignored and the previous
         * spacing kept, while zero is accepted.
         */
        public void setNodeSpacing(int betweenNodeSpacing)
        {
            if (betweenNodeSpacing >= 0) {
                this.betweenNodeSpacing = betweenNodeSpacing;
            }
        }

        public void setClusterSpacing(int betweenClusterSpacing)
        {
            if (betweenClusterSpacing >= 0) {
                this.betweenClusterSpacing = betweenClusterSpacing;
            }
        }

        public void setConstantNodeWidthInLevel(boolean constNodeWidth)
        {
            this.constantNodeWidthInLevel = constNodeWidth;
        }

        public void setGenerateDummies(boolean generateDummies)
        {
            this.generateDummies = generateDummies;
        }

        public void setBetweenLevelSpacing(int betweenLevelSpacing)
        {
            if (betweenLevelSpacing >= 0) {
                this.betweenLevelSpacing = betweenLevelSpacing;
            }
        }

        /**
         * Always delegates to the justified variant; centred alignment needs a direct call to
         * setLayoutStyleCentered.
         */
        public void setLayoutStyle(int layoutStyle)
        {
            setLayoutStyleJustified(layoutStyle);
        }

        /**
         * An unknown style leaves style, axis and alignment unchanged; otherwise the alignment
         * follows the side the layout starts from.
         */
        public void setLayoutStyleCentered(int layoutStyle)
        {
            switch (layoutStyle)
            {
              case LAYOUT_HORIZONTAL_FROM_LEFT:
                setAlignment(ALIGN_LEFT);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_HORIZONTAL;
                break;
              case LAYOUT_HORIZONTAL_FROM_RIGHT:
                setAlignment(ALIGN_RIGHT);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_HORIZONTAL;
                break;
              case LAYOUT_VERTICAL_FROM_TOP:
                setAlignment(ALIGN_TOP);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_VERTICAL;
                break;
              case LAYOUT_VERTICAL_FROM_BOTTOM:
                setAlignment(ALIGN_BOTTOM);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_VERTICAL;
            }
        }

        /**
         * Same switch as the centred variant but with corner alignments: both horizontal styles
         * align to the top and both vertical styles to the left.
         */
        public void setLayoutStyleJustified(int layoutStyle)
        {
            switch (layoutStyle)
            {
              case LAYOUT_HORIZONTAL_FROM_LEFT:
                setAlignment(ALIGN_TOP_LEFT);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_HORIZONTAL;
                break;
              case LAYOUT_HORIZONTAL_FROM_RIGHT:
                setAlignment(ALIGN_TOP_RIGHT);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_HORIZONTAL;
                break;
              case LAYOUT_VERTICAL_FROM_TOP:
                setAlignment(ALIGN_TOP_LEFT);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_VERTICAL;
                break;
              case LAYOUT_VERTICAL_FROM_BOTTOM:
                setAlignment(ALIGN_BOTTOM_LEFT);
                this.layoutStyle = layoutStyle;
                axis = HierarchicalLayoutDesc.AXIS_VERTICAL;
            }
        }
        public void setClusterLeafNodes(boolean enabled)
        {
            clusterLeafNodes = enabled;
        }

        public void setClusterLeafNodesMaxWidth(int width)
        {
            clusterLeafNodesMaxWidth = width;
        }

        public void setCompact(boolean isCompact)
        {
            this.isCompact = isCompact;
        }

        public void setAlignNodesTowardsPreviousLevel(boolean alignNodesTowardsPreviousLevel)
        {
            this.alignNodesTowardsPreviousLevel = alignNodesTowardsPreviousLevel;
        }

        /**
         * Returns null for orientations outside 0 to 3 instead of throwing; the destination getter
         * below does the same.
         */
        public Integer getLinkSourceLocation(int orientation)
        {
            if (orientation >= LAYOUT_HORIZONTAL_FROM_LEFT &&
               orientation <= LAYOUT_VERTICAL_FROM_BOTTOM)
            {
                return (linkSourceLocs[orientation]);
            }
            else
            return null;
        }

        public Integer getLinkDestLocation(int orientation)
        {
            if (orientation >= LAYOUT_HORIZONTAL_FROM_LEFT &&
               orientation <= LAYOUT_VERTICAL_FROM_BOTTOM)
            {
                return linkDestLocs[orientation];
            }
            else
            return null;
        }
        
        public boolean getClusterLeafNodes()
        {
            return clusterLeafNodes;
        }

          /**
           * Leaves per row when leaf clustering; mergeExtents starts a new row whenever the leaves
           * already merged are a multiple of it. It defaults to 8 and setClusterNumCols keeps it
           * positive, which also keeps that modulo from dividing by zero.
           */
          int numClusterCols = 8;
          
           public int getClusterNumCols()
          {
            return(this.numClusterCols);
          }

           public void setClusterNumCols(int numCols)
           {
              if (numCols > 0)
              {
                numClusterCols = numCols;
              }
           }

        public int getNodeSpacing()
        {
            return betweenNodeSpacing;
        }

        public int getClusterSpacing()
        {
            return betweenClusterSpacing;
        }

        public boolean getConstantNodeWidthInLevel()
        {
            return constantNodeWidthInLevel;
        }


        public boolean getGenerateDummies()
        {
            return generateDummies;
        }

        public int getBetweenLevelSpacing()
        {
            return betweenLevelSpacing;
        }

        public int getLayoutStyle()
        {
            return layoutStyle;
        }

        public int getClusterLeafNodesMaxWidth()
        {
            return clusterLeafNodesMaxWidth;
        }

        public boolean isCompact()
        {
            return isCompact;
        }

        /**
         * Read by the extent code and the comparator to choose between heights and widths, and
         * between y and x.
         */
        protected int getAxis()
        {
            return(axis);
        }

        public boolean getAlignNodesTowardsPreviousLevel()
        {
            return alignNodesTowardsPreviousLevel;
        }

    }

    /**
     * Outline of a subtree along the cross axis: for each level up to the subtree's depth it keeps
     * a left and a right edge and the nodes placed there. A node's cross-axis position is its
     * level's leftEdge plus its offset, so merging extents shifts edges or rebases offsets instead
     * of moving nodes directly.
     */
    private class Extent
    {
        /**
         * Indexed by level from the root, not from the subtree's top, so the levels above a
         * subtree stay empty with edges 0.
         */
        int[] leftEdge;
        int[] rightEdge;
        /**
         * The array length is the depth: a subtree whose deepest node sits on level d has d + 1
         * entries.
         */
        Vector<HierarchicalLayoutNode> nodes[];

        int maxNodesInExtentRow;
        /**
         * Leaf-clustering state: intermediateRightEdge is the far edge of the current row,
         * maxRightEdge the farthest edge over all rows, lastRowNum the index of the current row
         * and hasMoreRows whether a later row exists.
         */
        int intermediateRightEdge;
        int maxRightEdge;
        int lastRowNum;
        boolean hasMoreRows;

        /**
         * Row sizes for clustering: clusterRowHeight and clusterRowWidth hold the largest full
         * size in the current row, the _prev fields the sum over the rows before it; a leaf in a
         * later row is moved along the level axis by those sums.
         */
        double clusterRowHeight = 0;
        double clusterRowHeight_prev = 0;
        double clusterRowWidth = 0;
        double clusterRowWidth_prev = 0;

        /**
         * Every level gets an empty Vector, so merges can read the node count of any level without
         * null checks.
         */
        public Extent(int maxDepthOfExtent)
        {
            leftEdge = new int[maxDepthOfExtent];
            rightEdge = new int[maxDepthOfExtent];
            nodes = new Vector[maxDepthOfExtent];
            maxNodesInExtentRow = 3;
            lastRowNum = 0;
            hasMoreRows = false;

            for (int i = 0; i < maxDepthOfExtent; i++) 
            {
                nodes[i] = new Vector<HierarchicalLayoutNode>();
            }
        }

        /**
         * Shows depth and identity hash for the debug traces.
         */
        @Override
        public String toString()
        {
            return "Extent(lvl="+leftEdge.length+","+hashCode()+")";
        }
    }

    /**
     * Internal class for levelizing nodes.
     */
    private class HierarchicalLayoutNode extends LayoutNode
    {
        /**
         * createExtents clears it when the node has no outgoing links in the layout container;
         * centerLeafNodesBetweenExtents treats such nodes as leaves.
         */
        boolean hasChildren;
        /**
         * Level index, -1 until levelizing assigns one; extent arrays and per-level tables are
         * indexed with it.
         */
        int level;
        /**
         * Deepest level of a parent that reaches this node without being its descendant on the
         * first path; addDummies moves a node that is not below this level to one level beneath
         * it.
         */
        int highestParentLevel;
        /**
         * VizIds on the path from the root by which the node was first reached, in insertion
         * order; used to ignore back links and to keep centerLeafNodesBetweenExtents to children
         * first reached from the focus.
         */
        LinkedHashSet<Object> ancestors;
        /**
         * Position along the cross axis relative to the leftEdge of the node's level in the
         * enclosing extent; mergeExtents and centerLeafNodesBetweenExtents change it.
         */
        int offset;
        /**
         * Set once the node is put into an extent, so a node reachable through several links is
         * placed under the first parent only.
         */
        boolean inExtent;
        /**
         * Leaf-cluster row of the node, 0 for the first row; computeCoordsFromExtent moves nodes
         * in later rows along the level axis.
         */
        int clusterRowNum;
        /**
         * Summed size of the cluster rows before this node's row, set in mergeExtents.
         */
        double clusterRowHeight = 0;
        double clusterRowWidth = 0;

        
        public HierarchicalLayoutNode(LayoutNodeContainer lnodeC, Node dataNode, Object vizId)
        {
            super(lnodeC, dataNode, vizId);
            offset = 0;
            inExtent = false;
            clusterRowNum = 0;
            level = -1;
            highestParentLevel = -1;
            hasChildren = true;
            ancestors = new LinkedHashSet<Object>();
        }

        /**
         * Wraps an existing layout node for this pass; every layout field starts at its default,
         * so level and offset from an earlier pass do not carry over.
         */
        public HierarchicalLayoutNode(LayoutNodeContainer lnodeC, LayoutNode layoutNode)
        {
            super(lnodeC, layoutNode);
            offset = 0;
            inExtent = false;
            clusterRowNum = 0;
            level = -1;
            highestParentLevel = -1;
            hasChildren = true;
            ancestors = new LinkedHashSet<Object>();
        }

    }

    // -----------  LAYOUT ------------
    /**
     * Force the hierarchical layout to use a single location for
     * incoming and outgoing links.
     */
    private void setInOutLinkCoords() 
    {
        // The values come from the per-style arrays of the description for the current style.
        if (debug) { log("setInOutLinkCoords()"); }

        // MODIFY DEFAULTS
        topD.getDefaultLinkDesc().setAttribute(LayoutManager.SRCLOC, 
                    layoutD.getLinkSourceLocation(layoutD.getLayoutStyle()));
        topD.getDefaultLinkDesc().setAttribute(LayoutManager.DESTLOC, 
                    layoutD.getLinkDestLocation(layoutD.getLayoutStyle()));
    }

    /**
     * West outer width at the current zoom; vertical styles add it to x so the position given by
     * the extent refers to the outer edge of the node.
     */
    private double getWestOuterWidth(HierarchicalLayoutNode n) 
    {
        if (debug) { log("getWestOuterWidth"); }

        double zoomFactor = topD.getZoomFactor();

	return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, 
                                           zoomFactor, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * North outer height at the current zoom, added to y in the horizontal styles as the west
     * width is added to x in vertical ones.
     */
    private double getNorthOuterHeight(HierarchicalLayoutNode n) 
    { 
        if (debug) { log("getWestOuterWidth"); }

        double zoomFactor = topD.getZoomFactor();

        return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, 
                                           zoomFactor, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * Full width including outer parts, ignoring the constant-width setting; the overload below
     * honours it.
     */
    private double getNodeWidth(HierarchicalLayoutNode n) 
    {
        if (debug) { log("getNodeWidth"); }

        double zoomFactor = topD.getZoomFactor();

	return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, 
                                           zoomFactor, Boolean.FALSE, Boolean.FALSE);
    }

    private double getNodeWidthInner(HierarchicalLayoutNode n) 
    {
        double zoomFactor = topD.getZoomFactor();

	return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH,
                                           zoomFactor, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * With constant width per level every node reports its level's widest full width, so extents
     * give nodes of one level equal slots; this needs levelToMaxNodeWidths filled for the node's
     * level.
     */
    private double getNodeWidth(HierarchicalLayoutNode n, Hashtable<Integer, Double> levelToMaxNodeWidths) 
    {
        if (debug) { log("getNodeWidth"); }

        double zoomFactor = topD.getZoomFactor();

        if (layoutD.getConstantNodeWidthInLevel()) {
            return levelToMaxNodeWidths.get(new Integer(n.level)).doubleValue();
        }
        else {
            return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, 
                                               Boolean.FALSE, Boolean.FALSE);
        }
    }

    /**
     * Full height including outer parts; unlike width it has no overload that applies a per-level
     * maximum.
     */
    private double getNodeHeight(HierarchicalLayoutNode n) 
    {
        if (debug) { log("getNodeHeight"); }

        double zoomFactor = topD.getZoomFactor();

	return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, 
                           zoomFactor, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * Inner body height at the current zoom; createExtents takes it from the full height to get
     * the outer part.
     */
    private double getNodeHeightInner(LayoutNode n) 
    {
        double zoomFactor = topD.getZoomFactor();

  	return n.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, 
                          zoomFactor, Boolean.FALSE, Boolean.FALSE);
    }




    /**
     * Fills the per-level maxima in one pass over levelBucket: widest and highest full size,
     * widest and highest inner size, and the largest outer measurement on one chosen side. With
     * constant width per level it also points each node at the widest node's description.
     */
    private void fillInMaxNodeWidthHeight(
                Vector<Vector<HierarchicalLayoutNode>> levelBucket,
                Hashtable<Integer, Double> levelToMaxNodeWidths,
                Hashtable<Integer, Double> levelToMaxNodeHeights,
                Hashtable<Integer, Double> levelToMaxNodeOuter,
                Hashtable<Integer, Double> levelToMaxInnerNodeWidths,
                Hashtable<Integer, Double> levelToMaxInnerNodeHeights) 
    {
        double zoomFactor = topD.getZoomFactor();
        Integer newInt;
        double measurement = 0;
        double maxMeasurement = 0;
        int outerKey = 0;

        // which outer measurement to use for spacing
        if(layoutD.getAlignNodesTowardsPreviousLevel())
        {
                // Chooses which outer side to track: the side facing the previous level when
                // aligning towards it, west for from-left, and otherwise the side facing the next
                // level, east for from-left. computeRootRelativePos adds and subtracts this value
                // when stacking levels.
                switch (layoutD.getLayoutStyle())
                { 	
                    case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT: 
                        outerKey = NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH;
                        break;
                    case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT:
                        outerKey = NodeDesc.MEASUREMENT_OUTER_EAST_WIDTH;
                        break;
                    case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP:
                            outerKey = NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT;
                        break;
                    case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM:
                        outerKey = NodeDesc.MEASUREMENT_OUTER_SOUTH_HEIGHT;
                }
        }
        else
        {
                switch (layoutD.getLayoutStyle())
                { 	
                    case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT: 
                        outerKey = NodeDesc.MEASUREMENT_OUTER_EAST_WIDTH;
                        break;
                    case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT:
                        outerKey = NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH;
                        break;
                    case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP:
                            outerKey = NodeDesc.MEASUREMENT_OUTER_SOUTH_HEIGHT;
                        break;
                    case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM:
                        outerKey = NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT;
                }
        }

	// Levels are visited by index, so each table gets one entry per level; a null level adds no
	// entries.
	for (int i = 0; i < levelBucket.size(); i++) 
        {
            double maxWidth = 0;
            double maxHeight = 0;
            double maxInnerWidth = 0;
            double maxInnerHeight = 0;
            maxMeasurement = 0;

        NodeDesc maxWidthNodeD = null;
		Vector<HierarchicalLayoutNode> sortedLevel;
        	sortedLevel = levelBucket.elementAt(i);
        	if (sortedLevel != null)
            	{
                	Iterator iter = sortedLevel.iterator();
                	while (iter.hasNext()) 
                	{
                    		HierarchicalLayoutNode ln = 
                         			(HierarchicalLayoutNode) iter.next();
                    
                    		double width = ln.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH,
                                          	zoomFactor, Boolean.FALSE, Boolean.FALSE);
                   	 	double height = ln.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT,
                                          	zoomFactor, Boolean.FALSE, Boolean.FALSE);
                    
                    		double innerwidth = ln.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH,
                                        	zoomFactor, Boolean.FALSE, Boolean.FALSE);
                    		double innerheight = ln.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT,
                                         	zoomFactor, Boolean.FALSE, Boolean.FALSE);
                    
                    		// The widest node's description is kept for constant-width mode; on a
                    		// tie the earlier node in level order stays.
                    		if (width > maxWidth) 
                    		{
                        		maxWidth = width;
                        		maxWidthNodeD = ln.myNodeDesc;
                    		}
                    		if (height > maxHeight) 
                    		{
                       	 		maxHeight = height;
                    		}
                    
                    	if (innerwidth > maxInnerWidth) 
                    	{
                        	maxInnerWidth = innerwidth;
                    	} 
                    	if (innerheight > maxInnerHeight) 
                    	{
                        	maxInnerHeight = innerheight;
                    	}

                		// The largest outer measurement may come from a different node than the
                		// widest one.
                		measurement = ln.myNodeDesc.getMeasurement(outerKey,
                                       		zoomFactor, Boolean.FALSE, Boolean.FALSE);
                    		if (measurement > maxMeasurement) 
                    		{
                        		maxMeasurement = measurement;
                            	}
                	}
                newInt = new Integer(i);
                levelToMaxNodeWidths.put(newInt, new Double(maxWidth));
                levelToMaxNodeHeights.put(newInt, new Double(maxHeight));
                levelToMaxInnerNodeWidths.put(newInt, new Double(maxInnerWidth));
                levelToMaxInnerNodeHeights.put(newInt, new Double(maxInnerHeight));
                levelToMaxNodeOuter.put(newInt, new Double(maxMeasurement));

                if (layoutD.getConstantNodeWidthInLevel()) 
                {
                	// every node in the level uses the widest node's dimensions
                	iter = sortedLevel.iterator();
                	while (iter.hasNext()) 
                	{
                    		HierarchicalLayoutNode ln = (HierarchicalLayoutNode) iter.next();
                           ln.myNodeDesc.setAttribute(LayoutManager.USE_THIS_NODED_FOR_DIMS,
                                              maxWidthNodeD);
                	}
               	}
            }
        }
    }

    /*
     * Tiering: each node belongs to a tier. assignDeepestTier records the deepest
     * level at which each tier occurs. assignLevels then pushes a node down to that
     * level when its own level holds more than one node and no path below it leads
     * to another node of the same tier.
     */
    private void assignDeepestTier(int curLevel, LayoutNode n, LayoutNodeContainer nodeC)
    {
        // Depth-first walk along outgoing links that records the level each node is first reached
        // at: n's direct targets get curLevel, the walk goes one level deeper across non-group
        // links and stays on the same level across group links. Each first visit increments
        // LevelCount for that level and, for non-group links to non-dummy nodes, raises the tier's
        // entry in TierToDeepestLevelHash. Visited nodes are not entered again, so cycles end and
        // the levels found depend on link order.
        Object vizId = n.getVizId();

        String tierParent = (String) n.getNodeDesc().getAttribute(NodeAttribute.TIER);

      Enumeration linksOutEnum = nodeC.getVizLinksOut(vizId);
      while (linksOutEnum.hasMoreElements()) 
      {
             Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
              Object linkVizId = linkInfo[0];
             LayoutNode linkNode = nodeC.getLayoutNode(linkVizId);
          
              if (linkNode == null) {
          	continue;
              }
	      Boolean isDummy = (Boolean)linkNode.getNodeDesc().getAttribute(InternalDescUtil.DUMMY_NODE);
	      Link link = (Link)linkInfo[1];

              // Visits are keyed by data id, not vizId, so two layout nodes over one data node
              // count once.
              if (NodeProcessedHash.get(linkNode.getDataNode().getDataId()) == null)
              {
        		NodeProcessedHash.put(linkNode.getDataNode().getDataId(), curLevel);

        		Integer lCount = LevelCount.get(new Integer(curLevel));
        		if (lCount == null) {
            			LevelCount.put(new Integer(curLevel), new Integer(1));
        		} else {
            			LevelCount.put(new Integer(curLevel), lCount+1);
			}

	        	if (!link.getType().isGroupType()) 
        		{
                		String tier = (String) linkNode.getNodeDesc().getAttribute(NodeAttribute.TIER);

                		Integer storedLevel = TierToDeepestLevelHash.get(tier);
                		// A tier keeps the deepest level seen; a tier met on levels 2 and 4 ends
                		// with 4. isDummy is unboxed here, so DUMMY_NODE must be set on every node
                		// reached.
                		if (storedLevel == null || storedLevel < curLevel) {
				   if (isDummy == false) {
                                	TierToDeepestLevelHash.put(tier, curLevel);
				   }
                		}
                		assignDeepestTier(curLevel+1, linkNode, nodeC);
            		}
		else // group links stay on the same level
		{
                	assignDeepestTier(curLevel, linkNode, nodeC);
		}
	      }
	}
    }


    /**
     * Returns true when some node reachable from n through a non-group link has tier tierToSearch;
     * group links are followed without testing the member's own tier. NodeProcessedHash2 is the
     * visited set, so the caller must reset it before a search; n itself is not tested, and
     * tierToSearch must be non-null.
     */
    private boolean pathToSameTier(LayoutNode n, LayoutNodeContainer nodeC, String tierToSearch)
    {

        Object vizId = n.getVizId();

       Enumeration linksOutEnum = nodeC.getVizLinksOut(vizId);
       while (linksOutEnum.hasMoreElements()) 
       {
              Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
              Object linkVizId = linkInfo[0];
              LayoutNode linkNode = nodeC.getLayoutNode(linkVizId);

              if (linkNode == null) {
          	continue;
              }

	      Link link = (Link)linkInfo[1];

              if (NodeProcessedHash2.get(linkNode.getDataNode().getDataId()) == null)
              {
        		NodeProcessedHash2.put(linkNode.getDataNode().getDataId(), 1);

			if (!link.getType().isGroupType()) {
                		String tier = (String) linkNode.getNodeDesc().getAttribute(NodeAttribute.TIER);
				if (tierToSearch.equals(tier)) {
					return true;
				}
                		boolean v = pathToSameTier(linkNode, nodeC, tierToSearch);
				if (v) return true;
            		}
			else {
                		boolean v = pathToSameTier(linkNode, nodeC, tierToSearch);
				if (v) return true;
			}
              }
       }
       return false;
    }

    /**
     * Deepest level at which an orphaned secondary root was placed; reset per levelizing pass.
     */
    int MaxOrphanLevel = 0;
    /**
     * Level the graph, starting at the focus node and going out
     * along its outgoing links, then doing the same for the secondary roots.
     * The results are collected in nodesToAdd and moved into levelBucket.
     */
    private void levelizeNodes(

    		LayoutNodeContainer nodeC,
            	LayoutNodeContainer retNodeC, 
            	Vector<Vector<HierarchicalLayoutNode>> levelBucket, 
            	boolean horizontal) 
    {
	// Orphan state is rebuilt here so a later pass, such as the final one after the group passes,
	// does not see the orphans of an earlier pass.
	MaxOrphanLevel = 0;
	OrphanedLevelHash = new Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>>();
	OrphanedSet = new LinkedHashSet<HierarchicalLayoutNode>();

        int curLevel = 0;
        Object rootVizId = nodeC.getFocus();
        Vector root2VizId = nodeC.getFocusSecondary();
       	LayoutNode rootLayoutNode = nodeC.getLayoutNode(rootVizId);
	if (rootLayoutNode == null) { System.out.println("WARINGING levelizeNodes - null Focus ");  }

        // The focus becomes level 0 of the new container; its wrapper exists before any walk, so
        // assignLevels finds it in retNodeC and does not add it again through a back link.
        HierarchicalLayoutNode root = new HierarchicalLayoutNode(retNodeC, rootLayoutNode);
	root.level = curLevel;
	retNodeC.addLayoutNode(root);
        // Level-to-set table the walks fill; addNodesToLevelBucket removes each set as it moves it
        // into levelBucket, which leaves the table empty for the secondary roots.
        Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> nodesToAdd =
                new Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>>();
       	addNodeIntoLevelHash(nodesToAdd, 0, root);
	

	// Process the Main Root
        TierToDeepestLevelHash = new Hashtable<String, Integer>();
        // Seeding both visited tables with the root keeps the walks from reaching it again at a
        // deeper level.
        NodeProcessedHash = new Hashtable<Object, Integer>();
        NodeProcessedHash.put(root.getDataNode().getDataId(), 0);

        NodeProcessedHash2 = new Hashtable<Object, Integer>();
        NodeProcessedHash2.put(root.getDataNode().getDataId(), 0);

        LevelCount = new Hashtable<Integer, Integer>();
        LevelCount.put(new Integer(0), 1);

        String tier = (String) root.getNodeDesc().getAttribute(NodeAttribute.TIER);
        // The root's tier starts at level 0; assignDeepestTier replaces that with any deeper
        // occurrence it finds.
        TierToDeepestLevelHash.put(tier, 0);
		
        // assignDeepestTier must finish before assignLevels, which reads the deepest tier levels
        // and per-level counts it produces.
        assignDeepestTier(curLevel+1, root, nodeC);

        assignLevels(curLevel+1, root, nodeC, retNodeC, nodesToAdd, horizontal);

	// Place the secondary roots
	if (root2VizId != null) 
	{
       	    // Each secondary root gets its wrapper and level here; its subtree is levelled only
       	    // after the pseudo links exist.
       	    for(int i = 0; i < root2VizId.size(); i++)  
	    {	
        	LayoutNode ln2 = nodeC.getLayoutNode(root2VizId.elementAt(i));
		if (ln2 == null) { System.out.println("levelize Nodes: null prob *********"); continue; }

	    	HierarchicalLayoutNode root2 = new HierarchicalLayoutNode(retNodeC, ln2);
	    	retNodeC.addLayoutNode(root2);

		ln2.getDataNode().getLinksOutCount();

		int level = 0;

		// A secondary root goes to the first level, counting from 1, where nodes collected so far
		// include one of its tier, or to level 0 when there is none; a secondary whose tier first
		// appears on level 2 lands on level 2 and is marked orphaned.
		level = getTierLevel(nodesToAdd, root2);
		if (level >= 1) 
		{
			OrphanedSet.add(root2);
			addNodeIntoLevelHash(OrphanedLevelHash, level, root2);
			if (MaxOrphanLevel < level) { MaxOrphanLevel = level; }
		}

		root2.level = level;
       	    	addNodeIntoLevelHash(nodesToAdd, level, root2);
	    }
	}

	// First flush: the main root's levels and the secondary roots move into levelBucket before the
	// orphan table is turned into pseudo links.
	addNodesToLevelBucket(levelBucket, nodesToAdd);

	// Gives the orphaned secondary roots links from the focus chain, so createExtents reaches them
	// from the focus.
	addPseudoLinks(nodeC, retNodeC, root, levelBucket);

	// Process the secondary roots
	if (root2VizId != null) 
	{
	    for(int i = 0; i < root2VizId.size(); i++)  
	    {	
	    	// Looked up in retNodeC, so each is the wrapper created above with its level already
	    	// set.
	    	HierarchicalLayoutNode root2 = (HierarchicalLayoutNode) retNodeC.getLayoutNode(root2VizId.elementAt(i));

		if (root2 != null ) {
	    		// Levels continue below each secondary root; nodes already reached from the main
	    		// root are skipped because the visited table and the container still hold them.
	    		assignDeepestTier(root2.level+1, root2, nodeC);
	    		assignLevels(root2.level+1, root2, nodeC, retNodeC, nodesToAdd, horizontal);
		}

	    }
	}

	// Second flush: nodes collected under the secondary roots are merged into existing levels,
	// ahead of the nodes already there.
	addNodesToLevelBucket(levelBucket, nodesToAdd);
	
    }


    /**
     * One link object, kept in a static field across layouts, serves every pseudo link; it is
     * created from the first source and orphan that need it.
     */
    static Link InvisibleLink = null;
    /**
     * Gap before each level in unzoomed units: entry i separates level i from level i + 1.
     * computeDynamicLevelSpacing fills it and computeRootRelativePos scales it by zoom.
     */
    int [] DynamicLevelSpacing;
    /**
     * Chains the orphaned secondary roots below the focus. Walking levels from 1 upward, each
     * orphan without incoming data links gets an invisible viz link from the current source, and
     * the last orphan of that level becomes the source for the next orphan level. Example: orphan
     * A on level 2 and orphans B and C on level 3 give links from the focus to A, then from A to B
     * and from A to C.
     */
    private void addPseudoLinks(NodeContainer nodeC, LayoutNodeContainer retNodeC, 
					HierarchicalLayoutNode rootNode,
					Vector<Vector<HierarchicalLayoutNode>> levelBucket)
    {
	// The data-source calls that create the link type and link are bracketed by CoOff and CoOn.
	InternalDSUtil.CoOff(InternalDescUtil.getDataSource(topD));

        LinkType lType = InternalDescUtil.getDataSource(topD).createLinkType(LinkType.INVISIBLE_LINK_TYPE);

	LinkedHashSet<HierarchicalLayoutNode> levelOfNodes = null;
	HierarchicalLayoutNode dstNode;
	HierarchicalLayoutNode srcNode;
	srcNode = rootNode;
	for (int level = 1; level < Integer.MAX_VALUE ; level++) 
	{
		// Stops once every orphan level has been removed from the table, or at once when there are
		// no orphans.
		if (! (OrphanedLevelHash.size() > 0)) { break; }
		levelOfNodes = OrphanedLevelHash.remove(new Integer(level));
		dstNode = null;
		if (levelOfNodes != null && srcNode != null) 
		{
			Iterator nodesIter = levelOfNodes.iterator();
			while (nodesIter.hasNext()) 
			{
    				dstNode = (HierarchicalLayoutNode) nodesIter.next();
				if (InvisibleLink == null) {
				  InvisibleLink = InternalNetUtil.createLink(srcNode.getDataNode(), 
							dstNode.getDataNode(), lType,
							InternalDescUtil.getDataSource(topD));
				}

				// Orphans with incoming data links get no pseudo link.
				if (dstNode.getDataNode().getLinksInCount() == 0) 
				{
					retNodeC.addVizLink(srcNode.getVizId(), dstNode.getVizId(), InvisibleLink);
				}
			}
			// dstNode is the last node iterated, so a level's last orphan becomes the next source;
			// levels without orphans keep the previous source.
			srcNode = dstNode;
		}
	}

	InternalDSUtil.CoOn(InternalDescUtil.getDataSource(topD));
    }
    
    /**
     * Returns the first level, from 1 upward, whose collected nodes include one with the same tier
     * as ln, or 0 when there is none. The TIER attribute must be non-null on ln and on every node
     * scanned, since equals is called on it.
     */
    private int getTierLevel(Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> lvlToSortedSet,
                 HierarchicalLayoutNode ln) 
    {
        LinkedHashSet<HierarchicalLayoutNode> nodeSet  = null;

	String tierToSearch =  (String) ln.getNodeDesc().getAttribute(NodeAttribute.TIER);
	
	if (tierToSearch.equals("")) return 0;

	// Scanning stops at the first level with no set, so a match on any deeper level is not found;
	// level 0 is never scanned, and at most 999 levels are.
	for (int i = 1; i < 1000; i++) 
	{
        	nodeSet  = lvlToSortedSet.get(new Integer(i));
        	if (nodeSet == null) { return 0; }
	
		Iterator nodesIter = nodeSet.iterator();
		while (nodesIter.hasNext()) 
		{
			HierarchicalLayoutNode n = (HierarchicalLayoutNode)nodesIter.next();
			String tier =  (String) n.getNodeDesc().getAttribute(NodeAttribute.TIER);
			if (tier.equals(tierToSearch)) {
				return i;
			}
		}
	}
	return 0;
    }
    /**
     * Debug dump of nodesToAdd for levels 0 to 4, printing each node's south label.
     */
    void printNodesToAdd(Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> nodesToAdd)
    {
	System.out.println("** nodesToAdd ** ");
	for (int curLevel = 0; curLevel < 5; curLevel++) 
	{
		if (nodesToAdd.get(curLevel) != null) {

			System.out.println("level "+curLevel);
			Iterator iter = nodesToAdd.get(curLevel).iterator();
			while (iter.hasNext()) {
			        	HierarchicalLayoutNode nn = (HierarchicalLayoutNode)iter.next();
					System.out.println(" node " + nn.getNodeDesc().getAttribute(NodeDesc.LOCATION_SOUTH, true, 
						LabelAttribute.LABEL));
			}
		}
	}
    }
	
    /**
     * Recursive walk from n: each newly reached target gets a HierarchicalLayoutNode, a place in
     * nodesToAdd and a level, and the walk continues below it; a target already in retNodeC only
     * has highestParentLevel raised. Along the way it stores keyboard navigation ids: each
     * non-group link gets its source and target data ids, consecutive links of n are chained by
     * LINK_ID, and n and each new child get binding slots that depend on orientation. curLevel is
     * the level for n's direct targets.
     */
    private void assignLevels(int curLevel, HierarchicalLayoutNode n, LayoutNodeContainer nodeC, LayoutNodeContainer retNodeC, 
				Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> nodesToAdd,
       				boolean horizontal) 
    {
        Object vizId = n.getVizId();

        /*
         * this node's links should be at curLevel
         */
        Enumeration linksOutEnum = nodeC.getVizLinksOut(vizId);


	// firstLink lets only the first non-group link set n's bindings to its child and to that link;
	// prev_linkD chains each link to the one before it.
	boolean firstLink = true;
	LinkDesc linkD  = null;
	LinkDesc prev_linkD  = null;

        while (linksOutEnum.hasMoreElements()) 
	{
                Object[] linkInfo = (Object[]) linksOutEnum.nextElement();
                Object linkVizId = linkInfo[0];
                LayoutNode linkNode = nodeC.getLayoutNode(linkVizId);
            
                if (linkNode == null) {
                    continue;
                }

		// Group nesting depth of the target; it is unboxed, so the attribute must be present on
		// every node reached.
		int nest_level2 = (Integer)linkNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2);

		Link link = (Link)linkInfo[1];

		// Keyboard ids are set for non-group links only; group-member links still lead to level
		// assignment below.
		if (!link.getType().isGroupType()) {
		
			// n is the source node and linkNode is the destination node
			
			linkD = (LinkDesc)link.getAttribute(
				InternalDescUtil.getDataSource(topD).getSpecificKey(
					"viz$linkdesc"));
			if (horizontal == false) {
				linkD.setAttribute(
				InternalDescUtil.LINK_KEYBINDING_UP, n.getDataNode().getDataId());

				linkD.setAttribute(
				InternalDescUtil.LINK_KEYBINDING_DOWN, linkNode.getDataNode().getDataId());

			} else { 
				linkD.setAttribute(
				InternalDescUtil.LINK_KEYBINDING_LEFT, n.getDataNode().getDataId());

				linkD.setAttribute(
				InternalDescUtil.LINK_KEYBINDING_RIGHT, linkNode.getDataNode().getDataId());
			}

			// Links of n are chained in enumeration order: each points back to the previous one
			// and the previous one forward to it. A missing LINK_ID is reported, but the chaining
			// still happens.
			if (prev_linkD != null) {

				if (prev_linkD.getAttribute(LinkAttribute.LINK_ID) == null) {
        			System.err.println("ERROR HierarchicalLayout.java prev LinkAttribute.LINK_ID is null");
				}
        		if (linkD.getAttribute(LinkAttribute.LINK_ID) == null) {
        			System.err.println("ERROR HierarchicalLayout.java LinkAttribute.LINK_ID is null");
				}
				if (horizontal == false) {
					linkD.setAttribute(
        				InternalDescUtil.LINK_KEYBINDING_LEFT, prev_linkD.getAttribute(LinkAttribute.LINK_ID));

					prev_linkD.setAttribute(
        				InternalDescUtil.LINK_KEYBINDING_RIGHT, linkD.getAttribute(LinkAttribute.LINK_ID));
				} 
				else 
				{
					linkD.setAttribute(
        				InternalDescUtil.LINK_KEYBINDING_UP, prev_linkD.getAttribute(LinkAttribute.LINK_ID));

					prev_linkD.setAttribute(
        				InternalDescUtil.LINK_KEYBINDING_DOWN, linkD.getAttribute(LinkAttribute.LINK_ID));
				}

			}
			prev_linkD = linkD;

			if (firstLink) {
				if (horizontal == false) {
					n.setKeyboardBinding(linkNode.getDataNode().getDataId(), 1);
				} else {
					n.setKeyboardBinding(linkNode.getDataNode().getDataId(), 3);
				}
				n.setKeyboardBinding(linkD.getAttribute(LinkAttribute.LINK_ID), 4);
				firstLink = false;
			}
		}

                HierarchicalLayoutNode hLinkNode =
                        (HierarchicalLayoutNode) retNodeC.getLayoutNode(linkVizId);
                // A target not yet in retNodeC is new and gets its wrapper, a binding back to n
                // and a level; nodes reached again keep the level of their first visit.
                if (hLinkNode == null) {
                    hLinkNode = new HierarchicalLayoutNode(retNodeC, linkNode);
                    retNodeC.addLayoutNode(hLinkNode);

		    	if (horizontal == false) {
                    		hLinkNode.setKeyboardBinding(n.getDataNode().getDataId(), 0);
		    	} else {
                    		hLinkNode.setKeyboardBinding(n.getDataNode().getDataId(), 2);
		    	}
		    	// In group passes every new node is levelled; in the final pass only nodes with
		    	// nest level 0 are, while nested ones carry the walk on at the same level without
		    	// being filed in nodesToAdd.
		    	if (FinalPass == false || (FinalPass == true && nest_level2 == 0)) {

       			// Ancestors become n's ancestors plus n, the first path from the root to this
       			// node.
       			hLinkNode.ancestors.addAll(n.ancestors);
       			hLinkNode.ancestors.add(vizId);
       			addNodeIntoLevelHash(nodesToAdd, curLevel, hLinkNode);
       			linkD = (LinkDesc)link.getAttribute(
                			InternalDescUtil.getDataSource(topD).getSpecificKey(
                    			"viz$linkdesc"));
	
			if (linkD != null) {
      				hLinkNode.setKeyboardBinding(linkD.getAttribute(LinkAttribute.LINK_ID), 5);
			}
       			hLinkNode.highestParentLevel = n.level;

			// realLevel starts at curLevel and can only grow. Example: tier T deepest on level 4,
			// curLevel 2 with three nodes counted on level 2, and no path from the node to another
			// T node, give level 4, and the node's targets start at level 5.
			int realLevel = curLevel;
			if (ApplyTiering) {

				String tier =  (String) hLinkNode.getNodeDesc().getAttribute(NodeAttribute.TIER);
	
				Integer minLevel = TierToDeepestLevelHash.get(tier);

                		// when the level is shared and no path leads to a node of
                		// the same tier, push the node down to the deepest level
                		// where its tier occurs.
                		Integer numNodesOnLevel = LevelCount.get(curLevel);

				// A node alone on its level keeps it; NodeProcessedHash2 is renewed so each path
				// search starts with nothing visited.
				if (numNodesOnLevel != null && numNodesOnLevel > 1) 
				{
                        		NodeProcessedHash2 = new Hashtable<Object, Integer>();

					if (pathToSameTier(hLinkNode, nodeC, tier) == false) 
					{	
						// The move is only ever downward, so the node stays below the parent that
						// reached it.
						if (minLevel != null && minLevel > curLevel) {
							realLevel = minLevel;
						}
					}
	                                
				}
			}

			hLinkNode.level = realLevel;
       			assignLevels(realLevel+1, hLinkNode, nodeC, retNodeC, nodesToAdd, horizontal);
		    	}
		    	else
		    	{
                    	    // nested group children in the final pass stay on the current level
                    	    assignLevels(curLevel, hLinkNode, nodeC, retNodeC, nodesToAdd, horizontal);
		    	}
                } 
                else
                {
                    // A further parent raises highestParentLevel only when it is deeper than the
                    // recorded one and the target is not among that parent's ancestors, so links
                    // back toward the root are ignored.
                    if (n.level > hLinkNode.highestParentLevel && !n.ancestors.contains(linkVizId)) {
                        hLinkNode.highestParentLevel = n.level;
                    }
                }
        }
    }

    /**
     * True only in the final pass, for nodes flagged as interior-linked group children or with a
     * nest level above zero; those keep the coordinates from their group's own pass.
     */
    private boolean isLayedOut(LayoutNode curNode, boolean finalPass)
    {
    	if (finalPass && (curNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_CHILD_INTERIOR_LINKED) == Boolean.TRUE || 
                   ((Integer)curNode.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2)).intValue() > 0)) 
        {
            return true;
        }
	return false;
    }
    /**
     * Nodes for which isLayedOut is true are left untouched, so their group-pass coordinates
     * survive the final pass.
     */
    private void setCoordsCond(HierarchicalLayoutNode curNode, double x, double y)
    {
    	if (isLayedOut(curNode, FinalPass) == false) {
            curNode.setCoords(x, y);
        }
    }
    
    /**
     * Turns each extent node into coordinates: the level-axis value comes from the start table of
     * the node's level, and the cross-axis value is the extent's leftEdge for that level plus the
     * node's offset plus the outer part before the node. Alignment and leaf-cluster rows then
     * adjust the level-axis value per style.
     */
    private void computeCoordsFromExtent(LayoutNodeContainer lNodeC, Extent ext, 
                                         Hashtable<Integer, Double>  levelToInitialXValue, 
                                     Hashtable<Integer, Double>  levelToInitialYValue,
                                     Hashtable<Integer, Double>  levelToMaxNodeWidths,
                                     Hashtable<Integer, Double>  levelToMaxNodeHeights,
                                     Hashtable<Integer, Double>  levelToMaxNodeOuter, 
                                     Hashtable<Integer, Double> levelToMaxInnerNodeWidths, 
                                     Hashtable<Integer, Double> levelToMaxInnerNodeHeights) 
    {
        if (debug) { log("computeCoordsFromExtent"); }

        double zoomFactor = topD.getZoomFactor();

        for (int i = 0; i < ext.nodes.length; i++) 
        {
            int leftEdge = ext.leftEdge[i];
            Vector nodeVect = ext.nodes[i];
            for (int j = 0; j < nodeVect.size(); j++) 
            {
                HierarchicalLayoutNode curNode =
                        (HierarchicalLayoutNode) nodeVect.elementAt(j);


                double x, y; // computed x and y values that we are trying to set.
                double outerWest, outerNorth;
                double nodeHeight;
                switch (layoutD.getLayoutStyle()) 
                {
                    // Example with alignment towards the previous level: level start x 142,
                    // leftEdge 30, offset 25 and north outer height 6 give (142, 61).
                    case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT:
                        // The x spot is given per level,
                        // the y for each node is based on the node's offset value.
                        x = levelToInitialXValue.get(new Integer(curNode.level)).doubleValue();
                        
                        getNodeWidth(curNode, levelToMaxNodeWidths);
                        double nodeWidthInner = curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH,
                                                                          zoomFactor, 
                                                                          Boolean.FALSE, Boolean.FALSE);
                        y = leftEdge + curNode.offset;
			y += getNorthOuterHeight(curNode);            
                        // Without alignment towards the previous level the level start is the far
                        // side, so the inner width is subtracted; nodes on the last level in
                        // clustering mode subtract the level's widest full width instead.
                        if (layoutD.getAlignNodesTowardsPreviousLevel() == false)
                        {
                            if (layoutD.getClusterLeafNodes() && curNode.level == levelToMaxNodeWidths.size() - 1)
                            {
                                x = x - levelToMaxNodeWidths.get(new Integer(curNode.level)).doubleValue();
                            } 
                            else
                            {
                                x = x - nodeWidthInner;
                            }           
                        }
                        // Nodes in later cluster rows move away from the previous level by the
                        // summed width of the rows before them.
                        if (curNode.clusterRowNum > 0)
                        {
                            x = x + curNode.clusterRowWidth;
                        }
                        setCoordsCond(curNode, x, y);
                        
                        break;

                    case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT:

                        outerWest = getWestOuterWidth(curNode);
                        outerNorth = getNorthOuterHeight(curNode);

                        double nodeWidth2;
                        // With constant width the level's widest inner width is used for every
                        // node of the level.
                        if(layoutD.getConstantNodeWidthInLevel())
                        {
                            nodeWidth2 = levelToMaxInnerNodeWidths.get(
                             					new Integer(curNode.level)).doubleValue(); 
                        }
                        else
                        {
                            nodeWidth2 = curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH,
                                                                          zoomFactor, 
                                                                          Boolean.FALSE, Boolean.FALSE);
                        }
                        x = levelToInitialXValue.get(new Integer(curNode.level)).doubleValue();            
                        y = leftEdge + curNode.offset;
			y += outerNorth;            
                        // From the right, x decreases level by level, so aligning towards the
                        // previous level subtracts the width to end the node at the level start.
                        if (layoutD.getAlignNodesTowardsPreviousLevel() == true) 
                        {
                            x = x - nodeWidth2;           
                        }

                        // Each later cluster row moves one node width further left, where the
                        // from-left style uses the summed row width instead.
                        if (curNode.clusterRowNum > 0)
                        {
                            x = x - (curNode.clusterRowNum * nodeWidth2);
                        }

                        setCoordsCond(curNode, x, y);
                        break;


                    case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP:

                        outerWest = getWestOuterWidth(curNode);
                        outerNorth = getNorthOuterHeight(curNode);

                        getNodeHeight(curNode);
                            
                        nodeHeight = curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, 
                                             zoomFactor, Boolean.FALSE, Boolean.FALSE);
                        x = leftEdge + curNode.offset;
			x += outerWest;
                        // A node whose level is beyond the table takes the last level's y and is
                        // reported.
                        if (levelToInitialYValue.size() <= curNode.level) {
				  y = levelToInitialYValue.get(new Integer(levelToInitialYValue.size()-1)).doubleValue();
				  System.out.println("PROBLEM: level size "+levelToInitialYValue.size());
			} else {
                        	y = levelToInitialYValue.get(new Integer(curNode.level)).doubleValue();
			}
            
                        if (layoutD.getAlignNodesTowardsPreviousLevel() == false)
                        {
                            if (layoutD.getClusterLeafNodes() && curNode.level == 
                                         levelToMaxNodeHeights.size() - 1)
                            {
                                y = y - levelToMaxNodeHeights.get(
                                            new Integer(curNode.level)).doubleValue();
                            }
                            else
                            {
                                y = y - nodeHeight;     
                            }
                              
                        }
                        // Nodes in later cluster rows move down by the summed height of the rows
                        // before them.
                        if (curNode.clusterRowNum > 0)
                        {
                            y = y + curNode.clusterRowHeight;
                        }
                        setCoordsCond(curNode, x, y);
                        break;


                    case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM:

                        outerWest = getWestOuterWidth(curNode);
                        outerNorth = getNorthOuterHeight(curNode);
                        nodeHeight = curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, 
                                                    zoomFactor, Boolean.FALSE, Boolean.FALSE);
                        x = leftEdge + curNode.offset;
			x += outerWest;
                        y = levelToInitialYValue.get(new Integer(curNode.level)).doubleValue();
                        // From the bottom, y decreases level by level; aligning towards the
                        // previous level puts the node above the level start by its inner height,
                        // and each later cluster row moves it up by one more height.
                        if (layoutD.getAlignNodesTowardsPreviousLevel() == true) {
                            y = y - nodeHeight;
                        }
                        if (curNode.clusterRowNum > 0)
                        {
                            y = y - (curNode.clusterRowNum * nodeHeight);
                        }
                        setCoordsCond(curNode, x, y);
                        break;
                }
            }
        }
    }



    /**
     * Compute the x (horizontal styles) or y (vertical styles) start value of each level,
     * taking into account the node sizes, their outer parts and the spacing between levels.
     */
    private void computeRootRelativePos(Vector<Vector<HierarchicalLayoutNode>>  levelBucket, 

                 Hashtable<Integer, Double> levelToInitialXValue,
                 Hashtable<Integer, Double> levelToInitialYValue,
                 Hashtable<Integer, Double> levelToMaxNodeWidths,  //max full node (inner + outer) nodeWIDTH per level
                 Hashtable<Integer, Double> levelToMaxNodeHeights, //max nodeHEIGHT per level
                 Hashtable<Integer, Double> levelToMaxNodeOuter,
                 Hashtable<Integer, Double> levelToMaxInnerNodeWidths,    //inner NodeWidth
                 Hashtable<Integer, Double> levelToMaxInnerNodeHeights)  //inner nodeHeight
    { 	

        int minSpaceBetweenLevels = (int) Math.round(layoutD.getBetweenLevelSpacing() * topD.getZoomFactor()); 

        // Dynamic gaps are scaled by zoom and rounded; entry w-1 is the gap before level w.
        int[] DynBL = new int[ DynamicLevelSpacing.length ];
        for ( int i = 0; i < DynamicLevelSpacing.length; i++ ) {
                DynBL[ i ] = (int) Math.round(DynamicLevelSpacing[ i ] * topD.getZoomFactor() );
        }

        int YPad = (int) Math.round(layoutD.getNodeSpacing() *  topD.getZoomFactor());
        int XPad = (int) Math.round(layoutD.getNodeSpacing() *  topD.getZoomFactor());
        int clusterPad = (int) Math.round(layoutD.getClusterSpacing() *  topD.getZoomFactor());

        // The maxima are filled first because every level start below reads them.
        fillInMaxNodeWidthHeight(levelBucket, levelToMaxNodeWidths, levelToMaxNodeHeights, 
                levelToMaxNodeOuter, levelToMaxInnerNodeWidths, levelToMaxInnerNodeHeights);


	switch (layoutD.getLayoutStyle()) {
		case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT:

                    // Level 0 starts at 0 in every style and each later level is stacked from the
                    // one before.
                    levelToInitialXValue.put(new Integer(0), new Double(0));

		    if (layoutD.getAlignNodesTowardsPreviousLevel()) {

                        // Level w starts at the previous level's far side (its start plus its
                        // widest full width minus the outer part before it), plus the gap, plus
                        // the outer part before level w. Example: x0 0, widest 100 and outer 10 on
                        // level 0, gap 40, outer 12 on level 1 give x1 = 40 + 100 - 10 + 12 + 0 =
                        // 142.
                        for (int w = 1; w < levelToMaxNodeWidths.size(); w++) {

			    levelToInitialXValue.put(new Integer(w), 
				new Double( 
                                    DynBL[ w-1 ] +
                                    levelToMaxNodeWidths.get(
                                        new Integer(w-1)).doubleValue() - 
                                    levelToMaxNodeOuter.get(
                                        new Integer(w-1)).doubleValue() +
                                    levelToMaxNodeOuter.get(
                                        new Integer(w)).doubleValue() +
				    levelToInitialXValue.get(
                                        new Integer(w-1)).doubleValue() ) ); 

                        }
		    } else { 

                        // Here the tracked outer part faces the next level and a level's start is
                        // the far edge of its inner body. Example: x0 0, outer 8 on level 0, gap
                        // 40, widest 120 and outer 10 on level 1 give x1 = 0 + 8 + 40 + 120 - 10 =
                        // 158.
                        for (int w = 1; w < levelToMaxNodeWidths.size(); w++) {

			    levelToInitialXValue.put(new Integer(w), 
				new Double( 
                                    levelToInitialXValue.get(
                                        new Integer(w-1)).doubleValue() +
                                    levelToMaxNodeOuter.get(
                                        new Integer(w-1)).doubleValue() +
                                    DynBL[ w-1 ] +
                                    levelToMaxNodeWidths.get(
                                        new Integer(w)).doubleValue() -
                                    levelToMaxNodeOuter.get(
                                        new Integer(w)).doubleValue() ) ); 

                        }
		    }
		    break;

                case HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT:

                    // From the right the same stacking runs towards negative x, each level
                    // starting further left.
                    levelToInitialXValue.put(new Integer(0), new Double(0));

		    if (layoutD.getAlignNodesTowardsPreviousLevel()) {

                        // Example: x0 0, outer 10 and widest 100 on level 0, gap 40, outer 12 on
                        // level 1 give x1 = 0 + 10 - 100 - 40 - 12 = -142.
                        for (int w = 1; w < levelToMaxNodeWidths.size(); w++) {
			    levelToInitialXValue.put(new Integer(w), new Double( 
                                            levelToInitialXValue.get(new Integer(w-1)).doubleValue() +
                                            levelToMaxNodeOuter.get(new Integer(w-1)).doubleValue() -
                                            levelToMaxNodeWidths.get(new Integer(w-1)).doubleValue() -
                                            DynBL[ w-1 ] -
                                            levelToMaxNodeOuter.get(new Integer(w)).doubleValue() ) ); 
                        }
		    } else { 

                        for (int w = 1; w < levelToMaxNodeWidths.size(); w++) {
			    levelToInitialXValue.put(new Integer(w), 
				new Double(levelToInitialXValue.get(new Integer(w-1)).doubleValue() -
                                    levelToMaxNodeOuter.get(new Integer(w-1)).doubleValue() -
                                    DynBL[ w-1 ]  -
                                    levelToMaxNodeWidths.get(new Integer(w)).doubleValue() +
                                    levelToMaxNodeOuter.get(new Integer(w)).doubleValue() ) );
                        }
		    }
		    break;

                case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP:
                    // Vertical from the top mirrors the from-left formulas, with heights in place
                    // of widths and y in place of x.
                    levelToInitialYValue.put(new Integer(0), new Double(0));

		    if (layoutD.getAlignNodesTowardsPreviousLevel()) {

                        for (int w = 1; w < levelToMaxNodeHeights.size(); w++) {
			    levelToInitialYValue.put(new Integer(w), 
                                new Double(
                                        DynBL[ w-1 ] +
                                        levelToMaxNodeHeights.get(new Integer(w - 1)).doubleValue() -
                                        levelToMaxNodeOuter.get(new Integer(w - 1)).doubleValue() +
                                        levelToMaxNodeOuter.get(new Integer(w)).doubleValue() 
                                        + levelToInitialYValue.get(new Integer(w - 1)).doubleValue() ) );
                        }
		    } else { 

                        for (int w = 1; w < levelToMaxNodeHeights.size(); w++) {
			    levelToInitialYValue.put(new Integer(w), 
                                new Double(
                                    levelToInitialYValue.get(new Integer(w-1)).doubleValue() +
                                    levelToMaxNodeOuter.get(new Integer(w-1)).doubleValue() +
                                    DynBL[ w-1 ] + levelToMaxNodeHeights.get(new Integer(w)).doubleValue() -
                                    levelToMaxNodeOuter.get(new Integer(w)).doubleValue() ) );
                        }
                    }
		    break;


                case HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM:

                    // Vertical from the bottom mirrors the from-right formulas, so y grows more
                    // negative level by level.
                    levelToInitialYValue.put(new Integer(0), new Double(0));

		    if (layoutD.getAlignNodesTowardsPreviousLevel()) {

                        for (int w = 1; w < levelToMaxNodeHeights.size(); w++) {
			    levelToInitialYValue.put(new Integer(w), 
                                new Double(levelToInitialYValue.get(new Integer(w-1)).doubleValue() +
                                            levelToMaxNodeOuter.get(new Integer(w-1)).doubleValue() -
                                            levelToMaxNodeHeights.get(new Integer(w-1)).doubleValue() -
                                            DynBL[ w-1 ] -
                                            levelToMaxNodeOuter.get(new Integer(w)).doubleValue() ) ); 
                        }
		    } else { 
                        for (int w = 1; w < levelToMaxNodeHeights.size(); w++) {
			    levelToInitialYValue.put(new Integer(w), 
                                new Double( 
                                    levelToInitialYValue.get(new Integer(w-1)).doubleValue() -
                                    levelToMaxNodeOuter.get(new Integer(w-1)).doubleValue() -
                                    DynBL[ w-1 ]  -
                                    levelToMaxNodeHeights.get(new Integer(w)).doubleValue() +
                                    levelToMaxNodeOuter.get(new Integer(w)).doubleValue() ) );
                        }
		    }
		    break;
	}

        if(debug) { log("levelToInitialXValue:"+levelToInitialXValue); }
        if(debug) { log("levelToInitialYValue:"+levelToInitialYValue); }
    }

    /**
     * Creates the extent of the focus node's subtree and merges in the
     * extents of the secondary roots that are not orphans.
     */
    private Extent createBigExtent(LayoutNodeContainer nodeC, LayoutNodeContainer retNodeC, 
    		Hashtable<Integer, Double> levelToMaxNodeWidths) 
    {
        if (debug) { log("------------------------------"); }
        if (debug) { log("createBigExtent"); }
        
        int curLevel = 0;

        Object rootVizId = nodeC.getFocus();
        if (debug) { log("rootVizId:" + rootVizId); }

        HierarchicalLayoutNode root =
                (HierarchicalLayoutNode) retNodeC.getLayoutNode(rootVizId);
        // curLevel only feeds traces and recursion in createExtents; placement uses each node's
        // own level field.
        Extent mainExtent = createExtents(curLevel + 1, root, nodeC, retNodeC, levelToMaxNodeWidths);

        // calculate child extents - process secondaries
	int numSecondarysNeeded = 0;
	Extent tempExtent[] = null;
	// Secondary roots that are not orphans each get their own extent, merged to the right of the
	// main one in list order; the array is sized for all secondaries but filled only for those.
	if (nodeC.getFocusSecondary() != null)
	{
       		tempExtent = new Extent[nodeC.getFocusSecondary().size()];
		for (int i = 0; i < nodeC.getFocusSecondary().size(); i++) {
        			Object nodeVizId = nodeC.getFocusSecondary().elementAt(i);
        			HierarchicalLayoutNode r2Node =
        	        		(HierarchicalLayoutNode)retNodeC.getLayoutNode(nodeVizId);
			
				if (OrphanedSet.contains(r2Node) == false) {

        			tempExtent[numSecondarysNeeded] = createExtents(curLevel, r2Node, nodeC, retNodeC, levelToMaxNodeWidths); 
        			numSecondarysNeeded++;
				}

				// Each secondary root gets nest level 0, so its nest level no longer makes
				// isLayedOut keep earlier coordinates for it.
				r2Node.getNodeDesc().setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer(0));
		}
	}


	// With secondaries, merging runs left to right: the main extent, then each secondary in turn.
	if (numSecondarysNeeded == 0)
        {
	   return mainExtent;
	}
	else if (numSecondarysNeeded == 1) 
        {
                return mergeExtents(mainExtent, tempExtent[0]);
	} 
        else 
        {
		Extent allExtents = tempExtent[0];
		allExtents = mergeExtents(mainExtent, tempExtent[0]);

		for (int i = 1; i < numSecondarysNeeded ; i++) 
                {
        	                allExtents = mergeExtents(allExtents, tempExtent[i]);
        	} 
                return allExtents;
	}
    }


    /**
     * Builds the extent of the subtree below n.
     * @param n is the current HierarchicalLayoutNode.
     */
    private Extent createExtents(int curLevel, HierarchicalLayoutNode n, 
    		NodeContainer nodeC, LayoutNodeContainer retNodeC, Hashtable<Integer, Double> levelToMaxNodeWidths) 
    {
        // Returns an extent with at least n.level + 1 levels, holding n on its own level and its
        // subtree below; a node whose level is below zero is not placed, and its children's
        // extent, possibly null, is returned.
        if (debug) System.out.println(" # createExtents: curLevel = " + curLevel  + " n.level " +
                           n.level + ", dataId = " + n.getDataNode().getDataId());
        if (debug) { log("createExtents: vizId = " + n.getVizId()); }

        if (debug) { log("node vizId:" + n.getVizId()); }

        Vector<HierarchicalLayoutNode> leaf = new Vector<HierarchicalLayoutNode>();

        Extent myExtent = null;
        Object nodeVizId = null;
        Node dataNode = null;
        HierarchicalLayoutNode linkNode;
        LinkedHashSet nodeSet = null;
        Iterator iter = null;
        Extent myChildExtent = null;
        Extent tempExtent;

        Object[] linkInfo = null;
	Link link = null;
        // Children's extents are built first and merged side by side, then n is placed over them.
        // Links are read from retNodeC, so pseudo links to orphans count as children.
        Enumeration linkInfoEnum = retNodeC.getVizLinksOut(n.getVizId());
        if (linkInfoEnum.hasMoreElements()) {
          while (linkInfoEnum.hasMoreElements()) {
	   		linkInfo = (Object[]) linkInfoEnum.nextElement();
	   		nodeVizId = linkInfo[0];

                    if (debug) { log("iteration hit vizId: " + nodeVizId); }
            
                    dataNode = nodeC.getDataNodeByVizId(nodeVizId);
                    linkNode =
                            (HierarchicalLayoutNode) retNodeC.getLayoutNode(nodeVizId);
	    	    link = (Link)linkInfo[1];
            
                    if (linkNode == null) {
                        continue;
                    }

                    // A target counts as a child only when it is deeper than n and not yet in an
                    // extent, so a shared target goes to the first parent that reaches it and back
                    // links are ignored; child extents merge in link order, each to the right of
                    // the earlier ones.
                    if (!linkNode.inExtent && linkNode.level > n.level) {
                        if (debug) { log("about to call createExtents on child"); }
                        tempExtent = createExtents(curLevel + 1, linkNode, nodeC, retNodeC, levelToMaxNodeWidths);
                        if (debug) { log("about to merge the newly created child extent with the tempExtent.."); }
                        if (debug) { log(" (" + curLevel + ")MERGING " + myChildExtent + " with " + tempExtent); }
                        myChildExtent = mergeExtents(myChildExtent, tempExtent);
                        if (debug) { log("    now is " + myChildExtent); }
                    } else if (link.getType().isGroupType()) {
                        // group members are laid out on the same level
                        tempExtent = createExtents(curLevel, linkNode, nodeC, retNodeC, levelToMaxNodeWidths);
                        myChildExtent = mergeExtents(myChildExtent, tempExtent);
                    }
          }

            if (debug) { log("adding parent in..."); }

	    // A node still at level -1 is not placed; only its children's extent is passed up.
	    if (n.level < 0) {
                return myChildExtent;
	    }

            // add myself in as parent
            if (myChildExtent == null) {
                // we have no children
                // create an extent out of myself
                if (debug) { log(" creating additional extent at level " + (n.level+1)); }
                // Also reached when every target was placed elsewhere or is not deeper; n then
                // spans 0 to its cross-axis size, for example 0 to 30 for a node 30 high in a
                // horizontal style. hasChildren stays true here, unlike in the leaf branch.
                myChildExtent = new Extent(n.level + 1);
                myChildExtent.nodes[n.level].addElement(n);
                n.inExtent = true;

                myChildExtent.leftEdge[ n.level ] = 0;
                int westOuterWidth = 0;

                switch (layoutD.getAxis()) {
                    case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                        myChildExtent.rightEdge[ n.level ] = 
                                (int)Math.round(getNodeHeight(n));
                        break;
                    case HierarchicalLayoutDesc.AXIS_VERTICAL:
                        myChildExtent.rightEdge[ n.level ] = 
                                (int)Math.round(getNodeWidth(n, levelToMaxNodeWidths));
                        break;
                }

                myExtent = myChildExtent;
            } 
            else 
            {
                // we have some children
                
                myChildExtent.nodes[n.level].addElement(n);
                n.inExtent = true;
                // Centring needs the level below n in the child extent; when the child extent ends
                // at n's level, only the right edge is recomputed below.
                if (  myChildExtent.nodes.length >= n.level+2) {
                
                // Several nodes below: n is centred over that level's span. Example in a
                // horizontal style: the level below spans 0 to 100 and n is 30 high, so leftEdge
                // becomes 50 - 15 = 35.
                if ( myChildExtent.nodes[n.level+1].size() > 1 )
                {
                    if (debug) {log("myChildExtent.nodes["+(n.level+1) +"].size() > 1");}
                    if (debug) { log("  my.right = " + myChildExtent.rightEdge[n.level+1] + ", my.left = " + 
                                        myChildExtent.leftEdge[n.level+1]); }
                    myChildExtent.leftEdge[n.level] = 
                            (int)Math.round((myChildExtent.rightEdge[n.level+1] +
                                    myChildExtent.leftEdge[n.level+1])/2.0);
                    if (debug) { log("  leftEdge = " + myChildExtent.leftEdge[n.level]); }


                        // With wrapped leaf rows directly below, the centre is leftEdge plus half
                        // of maxRightEdge, the widest row measured from that left edge.
                        if (myChildExtent.hasMoreRows && myChildExtent.nodes.length == n.level+2) {
				 myChildExtent.leftEdge[n.level] = 
				   (int)Math.round((myChildExtent.leftEdge[n.level+1] + myChildExtent.maxRightEdge + myChildExtent.leftEdge[n.level+1])/2.0);
                        }
                    if (debug) { log("    inside getAxis()"); }

                    switch (layoutD.getAxis()) 
                    {
                        case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                            myChildExtent.leftEdge[n.level] = 
                                        myChildExtent.leftEdge[n.level] - 
                                        (int)Math.round(getNodeHeight(n)/2.0);
                            break;
                        case HierarchicalLayoutDesc.AXIS_VERTICAL:
                            myChildExtent.leftEdge[n.level] = 
                                    myChildExtent.leftEdge[n.level] - 
                                        (int)Math.round(getNodeWidth(n, levelToMaxNodeWidths)/2.0);
                            break;
                    }            

                    // A negative left edge shifts n's level and every deeper level right by the
                    // same amount, making n's left edge 0 and keeping the subtree's shape; offsets
                    // are relative to edges, so nodes move with them.
                    if (myChildExtent.leftEdge[n.level] < 0) {
                        int delta = -1 * myChildExtent.leftEdge[n.level];
                        for (int i = n.level; i < myChildExtent.leftEdge.length; i++) {
                            myChildExtent.leftEdge[i] = myChildExtent.leftEdge[i] + delta;
                            myChildExtent.rightEdge[i] = myChildExtent.rightEdge[i] + delta;
                        }
                    }
                    if (debug) { log("  leftEdge = " + myChildExtent.leftEdge[n.level]); }
                }
                else
                {
                    if (debug) { log("myChildExtent.nodes["+(n.level+1) +"].size() == 1");}
                    // One node below: n is aligned with it instead of centred over a span. Example
                    // with no outer parts: child leftEdge 20, n 40 high and the child 20 high give
                    // 20 - 10 = 10, so both share the centre 30; differing outer parts shift this
                    // by the difference of their halves.
                    if (myChildExtent.nodes[n.level+1].size() > 0)
                    {
                 
                        // align with the single child on the next level
                        HierarchicalLayoutNode childNode =
                                myChildExtent.nodes[n.level + 1].elementAt(0);
                        double outerPartNode;
                        double outerPartChildNode;
                        switch (layoutD.getAxis())
                        {
                            case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                                outerPartNode = (getNodeHeight(n) - getNodeHeightInner(n))/2;
                                outerPartChildNode = (getNodeHeight(childNode) - getNodeHeightInner(childNode))/2;
                                                    
                                myChildExtent.leftEdge[n.level] =
                                    myChildExtent.leftEdge[n.level + 1] -
                                        (int)Math.round((getNodeHeight(n) - getNodeHeight(childNode))/2.0) +
                                        (int) Math.round(outerPartChildNode) -
                                        (int) Math.round(outerPartNode);

                            break;
                            case HierarchicalLayoutDesc.AXIS_VERTICAL:
                                outerPartNode = (getNodeWidth(n) - 
                                                    getNodeWidthInner(n))/2;
                                outerPartChildNode = (getNodeWidth(childNode) - 
                                                        getNodeWidthInner(childNode))/2;
                            
                                myChildExtent.leftEdge[n.level] =
                                    myChildExtent.leftEdge[n.level + 1] -
                                        (int)Math.round((getNodeWidth(n, levelToMaxNodeWidths) - 
                                            getNodeWidth(childNode, levelToMaxNodeWidths))/2.0) +
                                        (int) Math.round(outerPartChildNode) -
                                            (int) Math.round(outerPartNode);         
                            break;
                        }
                    }
                    if (myChildExtent.leftEdge[n.level] < 0) {
                        int delta = -1 * myChildExtent.leftEdge[n.level];
                        for (
                                int i = n.level; i < myChildExtent.leftEdge.length; i++) {
                            myChildExtent.leftEdge[i] = myChildExtent.leftEdge[i] + delta;
                            myChildExtent.rightEdge[i] = myChildExtent.rightEdge[i] + delta;
                        }
                    }
                }
                
                }
                 
            // n's right edge follows from its left edge and its cross-axis size, after any
            // centring or shift.
            switch (layoutD.getAxis())  
            {
                case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                    myChildExtent.rightEdge[ n.level ] = 
                                    myChildExtent.leftEdge[ n.level ] + 
                                    (int)Math.round(getNodeHeight(n));
                    break;
                case HierarchicalLayoutDesc.AXIS_VERTICAL:
                    myChildExtent.rightEdge[ n.level ] = 
                                myChildExtent.leftEdge[ n.level ] + 
                                (int)Math.round(getNodeWidth(n, levelToMaxNodeWidths));
                    break;
            }

                
            if (debug) { log("myChildExtent.leftEdge[" + n.level + "] = " +
                               myChildExtent.leftEdge[n.level]);
            }
            if (debug) { log("myChildExtent.rightEdge[" + n.level + "] = " +
                               myChildExtent.rightEdge[n.level]);
            }
            myExtent = myChildExtent;
            }
    } else
    {
            // if no children, know left and right
            // hand corners.
		
	    if (n.level < 0) {
                	return myExtent;
	    }

            if (debug) { log("this is a leaf node.  about to create extent of depth:" + (n.level+1)); }
            if (debug) { log(" this is a leaf node.  about to create extent of depth:" + (n.level+1)); }

            // Leaf: no outgoing links at all in retNodeC, so hasChildren is cleared for
            // centerLeafNodesBetweenExtents.
            myExtent = new Extent(n.level + 1);
            myExtent.nodes[n.level].addElement(n);
            n.inExtent = true;
            n.hasChildren = false;

            myExtent.leftEdge[ n.level ] = 0;
            int westOuterWidth = 0;
            if (debug) { log("leaf node, leftEdge = 0"); }
            switch (layoutD.getAxis())  
            {
                case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                    myExtent.rightEdge[ n.level ] = 
                                (int)Math.round(getNodeHeight(n));
                    break;
                case HierarchicalLayoutDesc.AXIS_VERTICAL:
                    myExtent.rightEdge[ n.level ] = (int)Math.round(
                                    getNodeWidth(n, levelToMaxNodeWidths));
                    break;
            }
            if (debug) { log("leftEdge: " + myExtent.leftEdge[n.level] + ", rightEdge:" + 
                               myExtent.rightEdge[n.level]); }

        }


        if (debug) { log("leaving createExtents: vizId = " + n.getVizId()); }
        if (debug) { log(" : level = " + curLevel + ", dataId = " + n.getDataNode().getDataId() + ", extent=" + myExtent); }
        debug = false;
        return myExtent;
    }



    /**
     * Spreads the leaf children of lnSource that follow a child with
     * children evenly over the space up to the next child that has children
     * (adjusts their offset).
     */
    private void centerLeafNodesBetweenExtents(
      HierarchicalLayoutNode lnSource,
      LayoutNodeContainer lNodeC,
      Hashtable<Integer, Double> levelToMaxNodeWidths,
      Hashtable<Integer, Double> levelToMaxNodeHeights ) 
    {
        if (debug) System.out.println("======== centerLeafNodesBetweenExtents(" +
                                        lnSource + "," + lNodeC + ") =============");
        // Only direct children of lnSource are examined; layoutNodesInternal passes the focus, so
        // only the focus's own children are adjusted.
        Enumeration linkInfoEnum = lNodeC.getVizLinksOut(
                                        lnSource.getVizId());
        LinkedHashSet<HierarchicalLayoutNode> processQueue = new LinkedHashSet<HierarchicalLayoutNode>();
        // processQueue records the children with children seen so far and, once non-empty, marks
        // leaves as lying between two such children; fixUpQueue holds the leaves waiting for the
        // next child with children.
        List<HierarchicalLayoutNode> fixUpQueue =
                Collections.synchronizedList(new ArrayList<HierarchicalLayoutNode>());
        Object linkNodeId;
        Object[] linkInfo;
	Link link;
        HierarchicalLayoutNode lnDest;
        int areaStart = -1;
        int areaEnd = -1;
        int areaBetween = -1;
        int areaBetweenEachNode = -1;
        int XPad = (int) Math.round(
                        layoutD.getNodeSpacing() * topD.getZoomFactor());
        int spaceNodesToBeFixedTakeUp = 0;
        while ( linkInfoEnum.hasMoreElements() ) 
	{
	    linkInfo = (Object[]) linkInfoEnum.nextElement();
            linkNodeId = linkInfo[0];
	    link = (Link)linkInfo[1];
            // Group links, and children first reached through another parent, are skipped.
            if (link.getType().isGroupType() == true) { continue; }
	    
            lnDest = (HierarchicalLayoutNode)lNodeC.getLayoutNode(linkNodeId);
            if (lnDest == null || !lnDest.ancestors.contains(lnSource.getVizId())) { continue; }
            // leaf nodes collected since the last child with children
            // are spread over the area up to this child.
            if (lnDest.hasChildren) 
	    {
                processQueue.add(lnDest);
                // Example with XPad 5: leaves 20 high at offsets 100 and 125, then a child with
                // children at 200, give an area of 95 to 200, 105 - 40 = 65 free, 65 / 3 = 21 per
                // gap and shifts of 16 and 32, so the leaves move to 116 and 157; integer division
                // drops the remainder.
                if (fixUpQueue.size() > 0) {
                    areaStart = fixUpQueue.get(0).offset - XPad;
                    areaEnd = lnDest.offset;
                    areaBetween = areaEnd - areaStart;
                    areaBetweenEachNode = (areaBetween - spaceNodesToBeFixedTakeUp)/(fixUpQueue.size() + 1);
                }
                
                for (int i=0; i < fixUpQueue.size(); i++) {
                    HierarchicalLayoutNode ln = fixUpQueue.get(i);
                    ln.offset = (ln.offset + (i + 1) * (areaBetweenEachNode - XPad));
                }
                fixUpQueue.clear();
                spaceNodesToBeFixedTakeUp = 0;
            } else {
                // Leaves before the first child with children are not queued, and leaves after the
                // last one are never moved, because only a later child with children starts the
                // fix-up.
                if (processQueue.size() > 0) {
                    fixUpQueue.add(lnDest);
                    switch (layoutD.getAxis()) {
                       case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                            spaceNodesToBeFixedTakeUp = spaceNodesToBeFixedTakeUp + 
                                (int) Math.round(getNodeHeight(lnDest)); 
                            break;
                       case HierarchicalLayoutDesc.AXIS_VERTICAL:
                            spaceNodesToBeFixedTakeUp = spaceNodesToBeFixedTakeUp + 
                                (int) Math.round(getNodeWidth(lnDest, levelToMaxNodeWidths)); 
                            break;
                    }
                }        
            }
        }
    }

    /**
     * Given small extents as input,
     * combine these slivers into a larger extent, such
     * that the stuff from ext1 is beside ext2 and ext2's nodes
     * are shifted to the right of ext1 by the node spacing.  
     * Additionally, the layers between ext1 and ext2's nodes are aligned so as
     * not to collide, if those layers exist in ext2.
     * With leaf clustering, the leaf rows are wrapped into multiple rows.
     */
    private Extent mergeExtents(Extent ext1, Extent ext2) 
    {
        if (debug) {
            System.out.println("======== mergeExtents(" +
                               ext1 + "," + ext2 + ") =============");
            printExtent(ext1);
            printExtent(ext2);
        }
    
        // trivial cases
        if (ext1 == null) {
            return ext2;
        } else if (ext2 == null) {
            return ext1;
        }

	// Neighbouring subtrees are kept XPad apart; clusterPad is added on levels after the first one
	// considered.
	int XPad = (int) Math.round(
		layoutD.getNodeSpacing() * topD.getZoomFactor());
	int clusterPad = (int) Math.round(
		layoutD.getClusterSpacing() * topD.getZoomFactor());

	// The result is as deep as the deeper input; a level present in only one input is taken from
	// that input.
	int maxDepth = ext1.nodes.length;
        if (ext2.nodes.length > maxDepth) {
            maxDepth = ext2.nodes.length;
      	}
        Extent result = new Extent(maxDepth);
        int tempShift = 0;
        int rightShift = 0;

	// Cluster mode applies when leaf clustering is on and each input has nodes on its last level
	// and none on the level above; ext2's leaves are then appended to ext1's rows instead of being
	// placed beside the whole of ext1.
	if (layoutD.getClusterLeafNodes() && 
	       ext1.nodes[ext1.nodes.length-1].size() > 0 &&
	       (ext1.nodes.length == 1 || 
		ext1.nodes[ext1.nodes.length-2].size() == 0) &&
	       ext2.nodes[ext2.nodes.length-1].size() > 0 &&
	       (ext2.nodes.length == 1 ||
		ext2.nodes[ext2.nodes.length-2].size() == 0)) {
		// Initial shift so ext2's leaves clear ext1's last-level right edge while no later row has
		// started.
		if (ext1.rightEdge[ext1.nodes.length-1] > ext2.leftEdge[ext2.nodes.length - 1]) {
			 tempShift = ext1.rightEdge[ext1.nodes.length-1]
                                - ext2.leftEdge[ext2.nodes.length - 1];
                         if (tempShift > rightShift) {

                                 rightShift=tempShift;
			 }
		}
		result.leftEdge[ maxDepth - 1] = ext1.leftEdge[ext1.nodes.length-1]; 
		result.rightEdge[ maxDepth - 1] = ext2.rightEdge [ext2.nodes.length - 1] +
			rightShift;
		
	

		result.intermediateRightEdge = ext1.intermediateRightEdge;
		result.maxRightEdge = ext1.maxRightEdge;
            	result.lastRowNum = ext1.lastRowNum;
		
		// numExtents is the number of leaves already on ext1's row level; when it is a positive
		// multiple of the column count, ext2's first leaf starts a new row. With 8 columns,
		// merging a ninth leaf into eight raises lastRowNum to 1.
		int numExtents = ext1.nodes[ext1.nodes.length - 1].size();
		HierarchicalLayoutNode node2 = ext2.nodes[ext2.nodes.length -1].elementAt(0);
		double node2_heightFull  = getNodeHeight(node2);
		double node2_widthFull = getNodeWidth(node2);
		// Starting a row: the finished row's height and width are added to the totals before it,
		// ext2's first leaf records those totals, and the new row starts with that leaf's size.
		if (numExtents > 0 && numExtents % layoutD.getClusterNumCols() == 0) {
                    	result.lastRowNum += 1;
                    	result.clusterRowHeight_prev = ext1.clusterRowHeight + ext1.clusterRowHeight_prev;
                    	node2.clusterRowHeight = result.clusterRowHeight_prev;
                    	result.clusterRowHeight = node2_heightFull;

                    	result.clusterRowWidth_prev = ext1.clusterRowWidth + ext1.clusterRowWidth_prev;
                    	node2.clusterRowWidth = result.clusterRowWidth_prev;
                    	result.clusterRowWidth = node2_widthFull;
		} 
		else {
                	// Same row: the leaf records the totals of the rows before it, and the row
                	// grows to the larger of its size and the leaf's.
                	node2.clusterRowHeight = ext1.clusterRowHeight_prev;
                	result.clusterRowHeight_prev = ext1.clusterRowHeight_prev;
                
                	if (ext1.clusterRowHeight < node2_heightFull) {
                    		result.clusterRowHeight = node2_heightFull;
			} else {
                    		result.clusterRowHeight = ext1.clusterRowHeight;
                	}

                	node2.clusterRowWidth = ext1.clusterRowWidth_prev;
			result.clusterRowWidth_prev = ext1.clusterRowWidth_prev;
                	if (ext1.clusterRowWidth < node2_widthFull) {
                    	result.clusterRowWidth = node2_widthFull;
                	} else {
                    	result.clusterRowWidth = ext1.clusterRowWidth;
                	}
                }

                HierarchicalLayoutNode node1 = ext1.nodes[ext1.nodes.length -1].elementAt(0);
                // A single leaf in ext1 has not been folded into a row size yet, so its size is
                // folded in here.
                if (numExtents == 1) {

                double node1_heightFull  = getNodeHeight(node1);
                double node1_widthFull = getNodeWidth(node1);
                
		if (result.clusterRowHeight < node1_heightFull) {
                    result.clusterRowHeight = node1_heightFull;
		}
                if (result.clusterRowWidth < node1_widthFull){
                    result.clusterRowWidth = node1_widthFull;
                }
		}
		for (int j = 0; j < ext1.nodes[ext1.nodes.length -1].size(); j++) {
                        result.nodes[ maxDepth -1].addElement(ext1.nodes[ext1.nodes.length -1].elementAt(j));

		}	

		for (int j = 0; j < ext2.nodes[ext2.nodes.length -1].size(); j++) {
			HierarchicalLayoutNode node = ext2.nodes[ext2.nodes.length -1].elementAt(j);

			// Leaves in a row after the first are placed from that row's current far edge, which
			// is reset to 0 when the row has just started, and carry the row number for
			// computeCoordsFromExtent.
			if (result.lastRowNum > 0) {
		                result.hasMoreRows = true;
				if (numExtents > 0 && numExtents % layoutD.getClusterNumCols() == 0) {
                    			result.intermediateRightEdge = 0;
                                }

                		rightShift = result.intermediateRightEdge;
				node.clusterRowNum = result.lastRowNum;
			} 

    			// A zero shift leaves the offset as built; otherwise it is rebased from ext2's
    			// edge onto ext1's, so offset 0, shift 60 and both edges 0 give 60.
    			if (rightShift == 0) {
         				node.offset = node.offset;
    			} else {
        			node.offset = node.offset
                            + rightShift + ext2.leftEdge[ext2.nodes.length - 1]
                            - ext1.leftEdge[ext1.nodes.length - 1];
    			}

			// The row's far edge becomes the leaf's new offset plus ext2's span on that level, and
			// maxRightEdge keeps the widest row.
			result.intermediateRightEdge = node.offset + 
                                        (ext2.rightEdge[ext2.nodes.length -1] -
                                        ext2.leftEdge[ext2.nodes.length -1]);

			if (result.intermediateRightEdge > result.maxRightEdge) {
				result.maxRightEdge = result.intermediateRightEdge;
			}
			result.nodes[ maxDepth -1].addElement(node);
		}
		// The row level's right edge spans the widest row from ext1's left edge.
		result.rightEdge[ maxDepth-1 ] = result.leftEdge[maxDepth-1] + result.maxRightEdge;
	} else {
                 // rightShift is how far ext2 moves so its nodes clear ext1's. Without compaction
                 // ext2 clears ext1's widest level on every level; with compaction each shared
                 // level needs only its own gap.
                 int maxRightEdgeOfExt1 = 0;

            if (layoutD.isCompact() == false) {
                        for (int i = 0; i < ext1.nodes.length; i++) {
                                if (ext1.rightEdge[i] > maxRightEdgeOfExt1) {
                                        maxRightEdgeOfExt1 = ext1.rightEdge[i];
                                }
                        }	
            }

            boolean afterFirstLevel = false;

            for (int i = 0; i < maxDepth; i++) 
            {
		    if (layoutD.isCompact() && ext1.nodes.length > i && ext1.nodes[i].size() > 0 &&
			    ext2.nodes.length > i && ext2.nodes[i].size() > 0) {
                    	int spacing = XPad;

			if (afterFirstLevel) spacing += clusterPad;
                    	// Example: ext1 right edge 100, ext2 left edge 0 and XPad 5 give 105; on a
                    	// later shared level with right edge 60 and clusterPad 10 the need is 75,
                    	// so 105 stays.
                    	tempShift =  spacing - (ext2.leftEdge[i] - ext1.rightEdge[i]);
                    
                    	if (tempShift >= 0) {
				if (tempShift > rightShift) {
					rightShift = tempShift;
				}
			}	
                    
                    	else if (rightShift <= 0) 
                    	{
                        	// While no level needs a positive shift and ext2 lies further off than
                        	// spacing, a negative shift pulls it closer; the level needing the
                        	// smallest pull wins, so no shared level ends closer than spacing.
                        	tempShift = ext1.rightEdge[i] - ext2.leftEdge[i] + spacing;
				if (tempShift < 0) {
                            		if (tempShift > rightShift || rightShift == 0) {
                                		rightShift = tempShift;
				    }
				}
                    	}
                    	if (!afterFirstLevel) {
                   		afterFirstLevel = true;
                    	}
		} else if (layoutD.isCompact() == false && ext2.nodes.length > i && ext2.nodes[i].size() > 0) {
                	// Without compaction a shift is needed only where ext2's level starts inside
                	// ext1's widest right edge; it equals that edge plus XPad, which puts a level
                	// starting at 0 just beyond it.
                	if (maxRightEdgeOfExt1 > ext2.leftEdge[i]) {
                    		tempShift = maxRightEdgeOfExt1 + XPad;
                    		if (afterFirstLevel && ext1.nodes.length > i && ext1.nodes[i].size() > 0) {
                        		tempShift += clusterPad;
                    		}	
                    		if (tempShift > rightShift) {
                        		rightShift = tempShift;
                    		}
                	}
                    	if (!afterFirstLevel) {
                    		afterFirstLevel = true;
                    	}
            	} 
            }
           
            // Each result level is built from whichever inputs have nodes there.
            for (int i = 0; i < maxDepth; i++) 
            {
                if (ext2.nodes.length > i && ext2.nodes[i].size() > 0 && 
                                ext1.nodes.length > i && ext1.nodes[i].size() > 0) 
                {  
                    result.leftEdge[ i] = ext1.leftEdge[ i ];
                    result.rightEdge[ i] = ext2.rightEdge[ i ] + rightShift;
                    for (int j = 0; j < ext1.nodes[i].size(); j++) 
                    {
                            result.nodes[ i].addElement(ext1.nodes[ i ].elementAt(j));
                    }

                    for (int j = 0; j < ext2.nodes[i].size(); j++) 
                    {
                        HierarchicalLayoutNode node = ext2.nodes[i].elementAt(j);
                        // ext2's offsets are rebased onto ext1's left edge with the shift applied;
                        // ext1's nodes keep theirs.
                        node.offset = node.offset 
                            + rightShift + ext2.leftEdge[ i ] 
                            - ext1.leftEdge[ i ];
                        result.nodes[ i].addElement(node);
                    }	
                } else if (ext2.nodes.length > i && ext2.nodes[i].size() > 0) 
                { 
                    // Only ext2 on this level: its edges move by the shift and its offsets stay
                    // relative to them.
                    result.leftEdge[ i ] = ext2.leftEdge[ i ] + rightShift; 
                    result.rightEdge[ i ] = ext2.rightEdge[ i ] + rightShift; 
                    for (int j = 0; j < ext2.nodes[i].size(); j++) 
                    { 
                        HierarchicalLayoutNode node = ext2.nodes[i].elementAt(j);
                        node.offset = node.offset; 
                        result.nodes[ i ].addElement(node); 
                    } 
                }  
                else if (ext1.nodes.length > i && ext1.nodes[i].size() > 0) 
                {  
                    result.leftEdge[ i ] = ext1.leftEdge[ i ];
                    result.rightEdge[ i] = ext1.rightEdge[ i ];
                    for (int j = 0; j < ext1.nodes[ i].size(); j++) {
                            result.nodes[ i ].addElement(ext1.nodes[ i ].elementAt(j));
                    }
                }
            }     
	}
        if (debug) {
            System.out.println("-------- resulting extent");
            printExtent(result);
            System.out.println("======== done with mergeExtents() =============");
        }
        return result;
    }

    /**
     * Removes, for each level in the map, the listed nodes from that level's Vector.
     */
    private void removeNodesFromLevelBucket(
            Vector<Vector<HierarchicalLayoutNode>>  levelBucket,
            Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> levelToSortedSet) {

        Enumeration levelEnum = levelToSortedSet.keys();
        Integer level;
        LinkedHashSet<HierarchicalLayoutNode> sortedNodes;
        while (levelEnum.hasMoreElements()) {
            level = (Integer) levelEnum.nextElement();
            sortedNodes = levelToSortedSet.get(level);
            removeNodesFromLevelBucket(levelBucket, sortedNodes, level.intValue());
        }
    }

    private void removeNodesFromLevelBucket(
                  Vector<Vector<HierarchicalLayoutNode>>  levelBucket, 
                  LinkedHashSet<HierarchicalLayoutNode> nodesToRemove,
                  int level) {

        Vector<HierarchicalLayoutNode> v = null;
        // Vector.remove throws for an index past the end, meaning the level does not exist, and
        // nothing is removed; otherwise the Vector is put back at the same index, so level indices
        // do not change.
        try {
          v = levelBucket.remove(level);
        } catch( Exception e ) {
          // the level does not exist in the level bucket
          return;
        }
        if (debug) { log("the levelbucket for that level is:" + v); }
        Iterator nodesIter = nodesToRemove.iterator();
        while (nodesIter.hasNext()) {
            HierarchicalLayoutNode n = (HierarchicalLayoutNode) nodesIter.next();
            v.remove(n);
        }
        levelBucket.add(level, v);
    }

    /**
     * Moves the map's sets into levelBucket in ascending level order, removing each from the map,
     * so the map ends empty and gaps in its levels are skipped. Ascending order matters because
     * each insert is clamped to the bucket's current size.
     */
    private void addNodesToLevelBucket(
            Vector<Vector<HierarchicalLayoutNode>>  levelBucket,
            Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> levelToSortedSet) {

        Integer level;
        LinkedHashSet<HierarchicalLayoutNode> sortedNodes;
        for(int i = 0; i < Integer.MAX_VALUE ; i++) {
            if (! (levelToSortedSet.size() > 0)) { break; }
            sortedNodes = levelToSortedSet.remove(new Integer(i));
	    if (sortedNodes != null) {
            	addNodesToLevelBucket(levelBucket, sortedNodes, i);
	    }
        }
    }

    /**
     * Merges nodesToAdd into the level's Vector with the new nodes first, then those already
     * there, duplicates dropped by the set; nodesToAdd itself is changed. A level past the end is
     * appended instead: with two levels, level 4 becomes index 2.
     */
    private void addNodesToLevelBucket(
            Vector<Vector<HierarchicalLayoutNode>>  levelBucket,
            LinkedHashSet<HierarchicalLayoutNode> nodesToAdd, int level) {
        Vector<HierarchicalLayoutNode> v = null;
        // Taking the Vector out and reinserting it at the same index keeps the other levels in
        // place; a missing level throws and a new Vector is used.
        try {
          v = levelBucket.remove(level);
        } catch( Exception e ) {
          v = new Vector<HierarchicalLayoutNode>();
        }
        if (debug) { log("the levelbucket for that level is:" + v); }
        nodesToAdd.addAll(v);

        v.clear();
        v.addAll(nodesToAdd);
        if (levelBucket.size() < level) {
	    System.out.println("iview ERROR: *** Problem with Tiering *** ");
	    //attempt to recover from error.
	    level = levelBucket.size();
        }
        levelBucket.add(level, v);
    }

    
    /**
     * Add a node into the insertion-ordered set of the given level.
     */
    private void addNodeIntoLevelHash(
               Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> lvlToSortedSet, 
               int level, HierarchicalLayoutNode ln) {

        // Creates a level's set on first use; LinkedHashSet keeps insertion order and ignores a
        // node added twice. DUMMY_NODE is unboxed, so it must be present, and true marks the
        // layout node as a dummy.
        LinkedHashSet<HierarchicalLayoutNode> nodeSet  = null;
        nodeSet = lvlToSortedSet.get(new Integer(level));
        if (nodeSet == null) {
            nodeSet = new LinkedHashSet<HierarchicalLayoutNode>();
            lvlToSortedSet.put(new Integer(level), nodeSet);
        }
	Boolean isDummy = (Boolean)ln.getNodeDesc().getAttribute(InternalDescUtil.DUMMY_NODE);
	if (isDummy) {
		ln.setDummy(true);
	}
        nodeSet.add(ln);
    }


    /**
     * Two steps that make every link span exactly one level. First, a node whose level is not
     * below its highestParentLevel moves one level beneath it and raises that value on its
     * targets; the moves are collected and applied to levelBucket afterwards. Second, each link
     * spanning more than one level gets a chain of dummy nodes, one per skipped level, and the
     * nodes whose links changed have their links re-sorted.
     */
    private void addDummies(LayoutNodeContainer retNodeC, 
		Vector<Vector<HierarchicalLayoutNode>> levelBucket) 
    {
            if (debug) {
                log("in addDummies()");
            }
            HierarchicalLayoutNode lnSource = null;
            HierarchicalLayoutNode lnDest = null;

            Enumeration typeEnum = null;
            Enumeration idEnum = null;
            Hashtable idHash = null;
            Object linkNodeId = null;

            Hashtable linksOut = null;
            Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> nodesToAdd=
                    new Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>>();
            Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>> nodesToRemove=
                    new Hashtable<Integer, LinkedHashSet<HierarchicalLayoutNode>>();
             for (int i = 0; i < levelBucket.size(); i++) {
                 Vector<HierarchicalLayoutNode> sortedLevel = levelBucket.elementAt(i);
                 Iterator iter = sortedLevel.iterator();
                 while (iter.hasNext()) {
                        lnSource = (HierarchicalLayoutNode) iter.next();
                        // Example: a node on level 2 whose deepest recorded parent is on level 3
                        // moves to level 4.
                        if (lnSource.level <= lnSource.highestParentLevel ) {
                            addNodeIntoLevelHash(nodesToRemove, lnSource.level, lnSource);
                            lnSource.level = lnSource.highestParentLevel + 1;
                            addNodeIntoLevelHash(nodesToAdd, lnSource.level, lnSource);
                            
                            // the destinations of the moved node must now lie below it
                                    Enumeration linkInfoEnum = retNodeC.getVizLinksOut(lnSource.getVizId());
                                    while ( linkInfoEnum.hasMoreElements() ) {
                                      Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
                                      linkNodeId = linkInfo[0];
                                      lnDest = (HierarchicalLayoutNode) retNodeC.getLayoutNode(linkNodeId);
                                      // Targets not already below the moved node take its new
                                      // level as their highest parent level, so the same check can
                                      // move them under it.
                                      if (lnDest.highestParentLevel <= lnSource.level) {
                                        lnDest.highestParentLevel = lnSource.level;
                                      }
                                    }
                        }
                    }
             }

             // remove the nodes that need to be moved down,     
             // then add them to the new levels
            removeNodesFromLevelBucket(levelBucket, nodesToRemove);

            addNodesToLevelBucket(levelBucket, nodesToAdd);
            nodesToAdd.clear();
            nodesToRemove.clear();

            lnSource = null;
            lnDest = null;
            HierarchicalLayoutNode curNode = null;
            HierarchicalLayoutNode dummyLayoutNode = null;
            typeEnum = null;
            idEnum = null;
            idHash = null;
            linkNodeId = null;
            linksOut = null; 
            Link link = null; 


           LinkedHashSet<HierarchicalLayoutNode> reSortNodes = new LinkedHashSet<HierarchicalLayoutNode>();

            for (int j = 0; j < levelBucket.size(); j++) {
                Vector<HierarchicalLayoutNode> sortedLevel = levelBucket.elementAt(j);
                Iterator iter = sortedLevel.iterator();
                while (iter.hasNext()) {
                        lnSource = (HierarchicalLayoutNode) iter.next();
                        Enumeration linkInfoEnum = retNodeC.getVizLinksOut(lnSource.getVizId());
                        while ( linkInfoEnum.hasMoreElements() ) {
                           Object[] linkInfo = (Object[]) linkInfoEnum.nextElement();
                           linkNodeId = linkInfo[0];
			   link = (Link)linkInfo[1]; 
                           lnDest = (HierarchicalLayoutNode) retNodeC.getLayoutNode(linkNodeId);
                           if (lnDest == null) {
                               continue;
                           }

                           // Example: a source on level 1 and a target on level 4 need two
                           // dummies, on levels 2 and 3, giving the chain source, dummy, dummy,
                           // target.
                           if (lnDest.level - lnSource.level > 1) {
                                int numDummiesNeeded = lnDest.level - lnSource.level - 1; 
                                // insert one dummy per skipped level
                                curNode = lnSource;
                                for (int i = 0; i < numDummiesNeeded; i++) {
                                    // Dummies reuse the target's data node but get their own vizId
                                    // from dummyId.
                                    dummyLayoutNode = new HierarchicalLayoutNode(retNodeC, lnDest.getDataNode(), "Dummy"+dummyId); 
                                    dummyId--;

                                    dummyLayoutNode.level = lnSource.level + i + 1;
                                    dummyLayoutNode.setDummy(true);
                                    addNodeIntoLevelHash(nodesToAdd, dummyLayoutNode.level, dummyLayoutNode);	
                                    retNodeC.addLayoutNode(dummyLayoutNode);

                                    // Each call extends the chain: it links curNode to the new
                                    // dummy and the dummy to the target, then removes the direct
                                    // link from curNode to the target.
                                    addDummyInBetween(retNodeC, curNode, dummyLayoutNode, lnDest, link);

                                    reSortNodes.add(curNode);
                                    curNode = dummyLayoutNode;
                                }
                           }
                        }
                }
            }



            addNodesToLevelBucket(levelBucket, nodesToAdd);

            // Link order is re-sorted only after all dummies exist.
            Iterator nodeIter = reSortNodes.iterator();
            while (nodeIter.hasNext()) {
                curNode = (HierarchicalLayoutNode) nodeIter.next();
                InternalLayoutUtil.sortLinksFromNode(retNodeC, curNode.getVizId());     
            }
    }

    
      /**
       * Replaces the link from src to dest with links from src to dummy and from dummy to dest,
       * using the same Link object for both; the dummy becomes an ancestor of dest and inherits
       * src's path plus src.
       */
      private void addDummyInBetween(LayoutNodeContainer lNodeC, 
                      HierarchicalLayoutNode src, HierarchicalLayoutNode dummy, 
                      HierarchicalLayoutNode dest, Link link) {

         if (debug) {
                log("adding dummy node (" + dummy.getVizId() + ") between: "+src.getVizId()+" and "+dest.getVizId());
          }
          if (debug) {
              log("addDummyInBetween");
          }
          if (debug) {
              log("making "+src.getVizId()+"->"+dummy.getVizId()+"->"+dest.getVizId());
          }

          lNodeC.addVizLink(src.getVizId(), dummy.getVizId(), link);
          lNodeC.addVizLink(dummy.getVizId(), dest.getVizId(), link);
          lNodeC.deleteVizLink(src.getVizId(), dest.getVizId(), link);

          dest.ancestors.add(dummy.getVizId());
          dummy.ancestors.addAll(src.ancestors);
          dummy.ancestors.add(src.getVizId());         
      }

    /**
     * Sets the gap before each level from the average number of incoming links of its nodes: above
     * 3.5 or above 1.5 it comes from fixed tables that grow with the level's node count, otherwise
     * it is the configured level spacing. Values are in unzoomed units.
     */
    private void computeDynamicLevelSpacing( Vector<Vector<HierarchicalLayoutNode>>
                                                levelBucket) {

            // One entry per gap between consecutive levels, so the bucket must hold at least one
            // level.
            DynamicLevelSpacing = new int[ levelBucket.size()-1 ]; 

                    for (int i = 1; i < levelBucket.size(); i++) {

                        Vector<HierarchicalLayoutNode> sortedLevel =
                                levelBucket.elementAt(i);
                        if (sortedLevel != null) {
                            Iterator iter = sortedLevel.iterator();
                            int inCountTotal = 0;
                                while (iter.hasNext()) {

                                        HierarchicalLayoutNode ln =
                                            (HierarchicalLayoutNode) iter.next();
                                        // The count is reduced by one for each invisible link met
                                        // before the first group link and by one for that group
                                        // link, where scanning stops. Dummy nodes add nothing to
                                        // the total but still count in the divisor.
                                        int inCount = ln.getDataNode().getLinksInCount();


					if (ln.isDummy() == true) {
						continue;
					}

                                        Iterator linkIter = ln.getDataNode().getLinksInIterator();
                                        while (linkIter.hasNext()) {
                                                Link link = (Link) linkIter.next();
                                                if (link.getType().isGroupType()) {
                                                        --inCount;
							break;
                                                }
                                                if (link.getType().isInvisibleLinkType()) {
                                                        --inCount;
                                                }
                                        }
                                    inCountTotal = inCountTotal + inCount;
                                }
                            double averageInCount = (double) inCountTotal / sortedLevel.size();

			    // Example: 6 nodes with 12 incoming links in total average 2.0, above 1.5, so the
			    // gap is 70; with 24 links the average is 4.0 and the gap 100.
			    DynamicLevelSpacing[i-1] = layoutD.getBetweenLevelSpacing();
			    int nodeCount = sortedLevel.size();

			    // more spacing for levels with many incoming links per node
			    if (averageInCount > 3.5)  
			    {
				if (nodeCount <= 4) {
					DynamicLevelSpacing[i-1] = 80; 
				}
				else if (nodeCount <= 6) {
					DynamicLevelSpacing[i-1] = 100; 
				}
				else if (nodeCount <= 8) {
					DynamicLevelSpacing[i-1] = 110; 
				}
				else if (nodeCount <= 10) {
					DynamicLevelSpacing[i-1] = 130; 
				}
				else if (nodeCount <= 12) {
					DynamicLevelSpacing[i-1] = 150; 
				}
				else if (nodeCount <= 14) {
					DynamicLevelSpacing[i-1] = 170; 
				}
				else {
					DynamicLevelSpacing[i-1] = 200; 
				}
			    }
			    else if (averageInCount > 1.5) {
				if (nodeCount <= 4) {
					DynamicLevelSpacing[i-1] = 50; 
				}
				else if (nodeCount <= 6) {
					DynamicLevelSpacing[i-1] = 70; 
				}
				else if (nodeCount <= 8) {
					DynamicLevelSpacing[i-1] = 90; 
				}
				else if (nodeCount <= 10) {
					DynamicLevelSpacing[i-1] = 110; 
				}
				else if (nodeCount <= 12) {
					DynamicLevelSpacing[i-1] = 130; 
				}
				else if (nodeCount <= 14) {
					DynamicLevelSpacing[i-1] = 150; 
				}
				else {
					DynamicLevelSpacing[i-1] = 170; 
				}
			    }
			
			}
		    }
    }

    /**
     * Sort a level by its coordinates
     */
    protected void sortLevelByCoord(Vector<HierarchicalLayoutNode> sortedLevel) 
    {
        // Collections.sort is stable, so nodes that compare equal keep their current order.
        Collections.sort(sortedLevel, nodeCoordComparator);
    }

    /**
     * A comparator for sorting the nodes of a level by coordinate
     */
    protected Comparator nodeCoordComparator =
            new NodeCoordComparator();

    /**
     * This comparator sorts nodes based on their coordinates
     */
    protected class NodeCoordComparator implements Comparator {

        /**
         * Orders by y in horizontal styles and by x in vertical ones, the cross axis along which
         * extents place nodes. Coordinates are truncated to int before subtracting, so y 3.2 and
         * 3.9 compare equal.
         */
        public int compare(Object o1, Object o2) {
            LayoutNode n1 = (LayoutNode) o1;
            LayoutNode n2 = (LayoutNode) o2;
            switch (layoutD.getAxis()) 
            {
                case HierarchicalLayoutDesc.AXIS_HORIZONTAL:
                    return (int) n1.getCoordY() - (int) n2.getCoordY();
                case HierarchicalLayoutDesc.AXIS_VERTICAL:
                    return (int) n1.getCoordX() - (int) n2.getCoordX();

            }
            return (int) n1.getCoordY() - (int) n2.getCoordY();
        }

        /**
         * A two-argument method, so it does not override Object.equals.
         */
        public boolean equals(Object o1, Object o2) {
            return (compare(o1, o2) == 0);
        }
    }

    /**
     * After sorting each level along the cross axis, neighbours are bound to each other with slots
     * 2 and 3 in vertical styles and 0 and 1 in horizontal ones, the slots assignLevels leaves
     * free in that orientation.
     */
    private void keyboardBindLevelBucket(Vector<Vector<HierarchicalLayoutNode>>  levelBucket, boolean horizontal) {
        for (int i = 0; i < levelBucket.size(); i++) {

          Vector<HierarchicalLayoutNode> sortedLevel =
                  levelBucket.elementAt(i);

          // Sorting is in place and reorders the level's Vector; nothing later in the pass reads
          // levelBucket.
          Collections.sort(sortedLevel, nodeCoordComparator);

          Iterator iter = sortedLevel.iterator();
          HierarchicalLayoutNode ln_prev = null;
           while (iter.hasNext()) {
                HierarchicalLayoutNode ln = (HierarchicalLayoutNode) iter.next();
                if (ln_prev != null) {
		    if (horizontal == false) {
                    	ln.setKeyboardBinding(ln_prev.getDataNode().getDataId(), 2);
                    	ln_prev.setKeyboardBinding(ln.getDataNode().getDataId(), 3);
		    } else {
                    	ln.setKeyboardBinding(ln_prev.getDataNode().getDataId(), 0);
                    	ln_prev.setKeyboardBinding(ln.getDataNode().getDataId(), 1);
		    }
                }
                ln_prev = ln;
            }
        }

    }


    /**
     * Print the level bucket
     */
    private void printLevelBucket(Vector<Vector<HierarchicalLayoutNode>> levelBucket) {
        // Debug dump of each level with vizId, data id, level and coordinates.
        log("");
        log("Print Level Bucket");
        for (int i = 0; i < levelBucket.size(); i++) {
            log("Level " + i);
            Vector<HierarchicalLayoutNode> sortedLevel =
                    levelBucket.elementAt(i);
            Iterator iter = sortedLevel.iterator();
            while (iter.hasNext()) {
                HierarchicalLayoutNode ln =
                        (HierarchicalLayoutNode) iter.next();
                log(" -> vizId = " + ln.getVizId() + " id = " + ln.getDataNode().getDataId() + ", level = " + ln.level);
                log("   x:" + ln.getCoordX() + ", y:" + ln.getCoordY());
            }
        }
    }


    /**
     * Shorter dump with data ids and levels only, written straight to standard output.
     */
    private void printLevelBucket9(Vector<Vector<HierarchicalLayoutNode>> levelBucket) {
        log("");
        System.out.println("Print Level Bucket");
        for (int i = 0; i < levelBucket.size(); i++) {
            System.out.println("Level " + i);
            Vector<HierarchicalLayoutNode> sortedLevel =
                    levelBucket.elementAt(i);
            Iterator iter = sortedLevel.iterator();
            while (iter.hasNext()) {
                HierarchicalLayoutNode ln =
                        (HierarchicalLayoutNode) iter.next();
                System.out.println("-> id = " + ln.getDataNode().getDataId() + ", level = " + ln.level);
            }
        }
    }

    /**
     * Dump that also shows dummy status and, for real nodes, the data node and its ds$timestamp
     * attribute.
     */
    private void printLevelBucket2(Vector<Vector<HierarchicalLayoutNode>> levelBucket) {
        log("");
        log("Print Level Bucket 2");
        for (int i = 0; i < levelBucket.size(); i++) {
            log("Level " + i);
            log("-------");
            Vector<HierarchicalLayoutNode> sortedLevel =
                    levelBucket.elementAt(i);
            Iterator iter = sortedLevel.iterator();
            while (iter.hasNext()) {
                HierarchicalLayoutNode ln =
                        (HierarchicalLayoutNode) iter.next();
                log("-> id = " + ln.getVizId() + ", level = " + ln.level);
                log("isDummy:" + ln.isDummy());
                if (!ln.isDummy()) {
                    log("   with name:" + ln.getDataNode());
                    log("   and timestamp:" + 
                        ln.getDataNode().getAttribute("ds$timestamp"));
                }
            }
        }
    }


    /**
     * Print the entire extent.
     */
    private void printExtent(Extent ext) {
        // Dumps the edges and node offsets of each level of an extent; for a null extent only the
        // header is printed.
        log("***** printExtents: " + ext);
        if (ext == null) {
            return;
        }

        for (int i = 0; i < ext.nodes.length; i++) {
            log("Level " + i);
            log("-------");
            log("  leftEdge:" + ext.leftEdge[i]);
            log("  rightEdge:" + ext.rightEdge[i]);
            log("  nodes");
            Vector nodeVect = ext.nodes[i];
            for (int j = 0; j < nodeVect.size(); j++) {
                HierarchicalLayoutNode curNode = (HierarchicalLayoutNode) nodeVect.elementAt(j);
                NodeDesc nodeD = curNode.getNodeDesc();
                log("    node idx:" + j + " has offset:" + curNode.offset);
                log("     name:" + nodeD.getAttribute(ContentType.
                                                               getContentKey(ContentType.LABEL)));
                int finalCoord = ext.leftEdge[i] + curNode.offset;
            }
        }
        log("end printExtents");
    }

}
