package oracle.viz.iview.layout;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.TopologyDesc;

/**
 * Base of the layout algorithms. A layout turns the node container that the data source builds
 * from the focus into a LayoutNodeContainer whose LayoutNodes carry coordinates.
 */
public abstract class LayoutManager {

    /** Node attribute (Boolean): size the node from its callout to the layout node. */
    public static final NodeAttribute CALLOUT_LN_FOR_DIMS =
        InternalDescUtil.createNodeAttribute("LayoutManager.CALLOUT_LN_FOR_DIMS");
    /** Node attribute (NodeDesc): the descriptor whose width is the node's minimum width. */
    public static final NodeAttribute USE_THIS_NODED_FOR_DIMS =
        InternalDescUtil.createNodeAttribute("LayoutManager.USE_THIS_NODED_FOR_DIMS");
    /** Node attribute (LayoutNode): the layout node that currently shows the node. */
    public static final NodeAttribute LAYOUTNODE =
        InternalDescUtil.createNodeAttribute("LayoutManager.LAYOUTNODE");

    /** Link attribute (Integer, one of LOC_*): where a link leaves its source node. */
    public static final LinkAttribute SRCLOC = InternalDescUtil.createLinkAttribute("LayoutManager.SRCLOC");
    /** Link attribute (Integer, one of LOC_*): where a link enters its destination node. */
    public static final LinkAttribute DESTLOC = InternalDescUtil.createLinkAttribute("LayoutManager.DESTLOC");

    // Link attachment locations, read by LayoutNode.getLinkCoords.
    /** Centre of the whole node, outer parts included. */
    public static final Integer LOC_CENTER_FULL = Integer.valueOf(0);
    /** Centre of the node's inner body. */
    public static final Integer LOC_CENTER_INNER = Integer.valueOf(1);
    /** Middle of the inner body's top edge. */
    public static final Integer LOC_TOP_CENTER_INNERWIDTH = Integer.valueOf(2);
    /** Middle of the inner body's bottom edge. */
    public static final Integer LOC_BOTTOM_CENTER_INNERWIDTH = Integer.valueOf(3);
    /** Middle of the inner body's left edge. */
    public static final Integer LOC_LEFT_CENTER_INNERHEIGHT = Integer.valueOf(4);
    /** Middle of the inner body's right edge. */
    public static final Integer LOC_RIGHT_CENTER_INNERHEIGHT = Integer.valueOf(5);
    /** Right edge of the whole node, at the inner body's vertical middle. */
    public static final Integer LOC_CENTER_EAST = Integer.valueOf(6);

    protected TopologyDesc topD = null;
    protected LayoutDesc layoutD = null;

    protected LayoutManager(TopologyDesc topD) {
        this.topD = topD;
    }

    /**
     * Lays out the nodes of the container.
     * @param nodeC the node container from the data source
     * @return the laid-out nodes
     */
    public abstract LayoutNodeContainer layoutNodes(NodeContainer nodeC);

    public LayoutDesc getLayoutDesc() {
        return layoutD;
    }

    public TopologyDesc getTopologyDesc() {
        return topD;
    }

    /**
     * Draws what the layout shows behind the nodes (rings, for instance). Nothing by default.
     */
    public void drawBufferBeforeNodes(Graphics2D buffer, LayoutNodeContainer lnodeC, int rootX,
                                      int rootY, double zoomFactor) {
    }

    /**
     * Bounds of what drawBufferBeforeNodes draws, or null when it draws nothing.
     */
    public Rectangle2D.Double getBoundingRectForBufferBeforeNodes(LayoutNodeContainer lnodeC,
                                                                  int rootX, int rootY,
                                                                  double zoomFactor) {
        return null;
    }

    /**
     * Whether what the layout draws behind the nodes is anti-aliased; false by default.
     */
    public boolean setDrawBufferAntiAlias() {
        return false;
    }

    public void setDrawBufferAntiAlias(boolean antiAlias) {
    }
}
