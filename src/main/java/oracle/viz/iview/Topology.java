package oracle.viz.iview;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.ds.DefaultDataSource;
import oracle.viz.iview.ds.InternalDSUtil;
import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.layout.InternalLayoutUtil;
import oracle.viz.iview.layout.LayoutDesc;
import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;
import oracle.viz.nodenet.NodeType;

/**
 * A view of a graph: it takes the nodes that the data source yields from its focus, has the
 * topology description's layout manager place them, aligns the result in the image and paints it
 * through its renderer.
 */
public class Topology implements TopologyObject {
    protected TopologyDesc topD = null;
    protected RenderTopology renderer = null;
    /** The node container of the last data read from the data source. */
    protected NodeContainer lastNodeContainer = null;
    /** The result of the last layout. */
    protected LayoutNodeContainer lastLayoutNodeContainer = null;
    /** Added to layout coordinates to give image coordinates. */
    protected Point alignAdjust = new Point(0, 0);
    protected OutOfMemoryHandler outOfMemoryHandler = null;

    /**
     * Creates a topology with an empty DefaultDataSource.
     */
    public Topology() {
        this(null);
    }

    /**
     * @param ds the data to show; null gives an empty DefaultDataSource
     */
    public Topology(DataSource ds) {
        if (ds == null) ds = new DefaultDataSource();
        topD = InternalDescUtil.createTopologyDesc(ds);
        setRenderer(new RenderTopology());
    }

    public DataSource getDataSource() {
        return InternalDescUtil.getDataSource(topD);
    }

    public void setDataSource(DataSource ds) {
        InternalDescUtil.setDataSource(topD, ds);
        lastNodeContainer = null;
        lastLayoutNodeContainer = null;
    }

    public TopologyDesc getTopologyDesc() {
        return topD;
    }

    protected void setRenderer(RenderTopology renderer) {
        this.renderer = renderer;
        renderer.setTopologyDesc(topD);
        InternalDescUtil.setRenderer(topD, renderer);
    }

    protected RenderTopology getRenderer() {
        return renderer;
    }

    /**
     * Sets the size of the image the topology is painted into.
     */
    public void setImageSize(int width, int height) {
        topD.setImageSize(width, height);
    }

    public NodeDesc getNodeDesc(Node node) {
        DataSource ds = getDataSource();
        return InternalTopUtil.getNodeDesc(ds, ds.getDefaultNodeDesc(), node);
    }

    public NodeDesc getNodeDesc(NodeType nodeType) {
        DataSource ds = getDataSource();
        return InternalTopUtil.getNodeDesc(ds, ds.getDefaultNodeDesc(), nodeType);
    }

    public LinkDesc getLinkDesc(Link link) {
        DataSource ds = getDataSource();
        return InternalTopUtil.getLinkDesc(ds, ds.getDefaultLinkDesc(), link);
    }

    public LinkDesc getLinkDesc(LinkType linkType) {
        DataSource ds = getDataSource();
        return InternalTopUtil.getLinkDesc(ds, ds.getDefaultLinkDesc(), linkType);
    }

    /**
     * Reads the nodes from the data source again, lays them out and aligns them.
     */
    public void redraw() {
        lastNodeContainer = InternalDSUtil.getNodes(getDataSource());
        redrawNoNewData();
    }

    /**
     * Lays out the nodes last read from the data source again, and aligns them.
     */
    public void redrawNoNewData() {
        if (lastNodeContainer == null) {
            lastNodeContainer = InternalDSUtil.getNodes(getDataSource());
        }
        LayoutManager layout = topD.getLayoutManager();
        if (layout == null || lastNodeContainer == null) {
            lastLayoutNodeContainer = null;
        } else {
            lastLayoutNodeContainer = layout.layoutNodes(lastNodeContainer);
        }
        redrawNoLayout();
    }

    /**
     * Keeps the last layout and aligns it again (after a change of offset, margins or image
     * size).
     */
    public void redrawNoLayout() {
        if (lastLayoutNodeContainer == null) {
            alignAdjust = new Point(topD.getHorizontalOffset(), topD.getVerticalOffset());
        } else {
            alignAdjust = getAlignAdjust(lastLayoutNodeContainer, topD);
        }
        renderer.setAlignAdjust(alignAdjust);
    }

    /**
     * Offset from layout to image coordinates: the layout's alignment inside the margins, plus
     * the description's offset.
     */
    public static Point getAlignAdjust(LayoutNodeContainer lnodeC, TopologyDesc topD) {
        Rectangle2D.Double br = getLayoutBounds(lnodeC, topD);
        int marginLeft = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT);
        int marginTop = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP);
        int areaWidth = topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYWIDTH);
        int areaHeight = topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYHEIGHT);
        LayoutManager layout = topD.getLayoutManager();
        LayoutDesc layoutD = layout != null ? layout.getLayoutDesc() : null;
        int alignment = layoutD != null ? InternalLayoutUtil.getAlignment(layoutD) : LayoutDesc.ALIGN_TOP_LEFT;
        double x, y;
        if (alignment == LayoutDesc.ALIGN_POINT && layoutD != null) {
            Point p = InternalLayoutUtil.getAlignmentPoint(layoutD);
            LayoutNode focus = lnodeC.getLayoutNode(lnodeC.getFocus());
            x = p.x - (focus != null ? focus.getCoordX() : br.x);
            y = p.y - (focus != null ? focus.getCoordY() : br.y);
        } else {
            // horizontal: -1 left, 0 centre, 1 right; vertical: -1 top, 0 centre, 1 bottom
            int h, v;
            switch (alignment) {
                case LayoutDesc.ALIGN_CENTER: h = 0; v = 0; break;
                case LayoutDesc.ALIGN_LEFT: h = -1; v = 0; break;
                case LayoutDesc.ALIGN_RIGHT: h = 1; v = 0; break;
                case LayoutDesc.ALIGN_TOP: h = 0; v = -1; break;
                case LayoutDesc.ALIGN_BOTTOM: h = 0; v = 1; break;
                case LayoutDesc.ALIGN_TOP_RIGHT: h = 1; v = -1; break;
                case LayoutDesc.ALIGN_BOTTOM_RIGHT: h = 1; v = 1; break;
                case LayoutDesc.ALIGN_BOTTOM_LEFT: h = -1; v = 1; break;
                default: h = -1; v = -1; break;
            }
            x = marginLeft - br.x + (h + 1) * (areaWidth - br.width) / 2.0;
            y = marginTop - br.y + (v + 1) * (areaHeight - br.height) / 2.0;
        }
        return new Point((int) Math.round(x) + topD.getHorizontalOffset(),
                         (int) Math.round(y) + topD.getVerticalOffset());
    }

    /**
     * Layout-coordinate bounds of the nodes and of what the layout draws behind them.
     */
    static Rectangle2D.Double getLayoutBounds(LayoutNodeContainer lnodeC, TopologyDesc topD) {
        lnodeC.computeBoundingRect();
        Rectangle2D.Double br = (Rectangle2D.Double) lnodeC.getBoundingRect().clone();
        LayoutManager layout = topD.getLayoutManager();
        LayoutNode focus = lnodeC.getLayoutNode(lnodeC.getFocus());
        if (layout != null && focus != null) {
            Rectangle2D.Double before = layout.getBoundingRectForBufferBeforeNodes(lnodeC,
                (int) Math.round(focus.getCoordX()), (int) Math.round(focus.getCoordY()),
                lnodeC.getZoomFactor());
            if (before != null) Rectangle2D.union(br, before, br);
        }
        return br;
    }

    public Point getAlignAdjust() {
        return new Point(alignAdjust);
    }

    /**
     * Paints the last layout; the first paint lays the topology out.
     */
    public void paint(Graphics g) {
        if (lastLayoutNodeContainer == null) redraw();
        renderer.setAlignAdjust(alignAdjust);
        renderer.render((Graphics2D) g, lastLayoutNodeContainer);
    }

    /**
     * Paints the topology into a new image of the description's image size.
     */
    public BufferedImage getImage() {
        int width = Math.max(1, topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH));
        int height = Math.max(1, topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            paint(g);
        } finally {
            g.dispose();
        }
        return image;
    }

    public LayoutNodeContainer getLayoutNodeContainer() {
        return lastLayoutNodeContainer;
    }

    public LayoutNodeContainer getLastLayoutNodeContainer() {
        return lastLayoutNodeContainer;
    }

    /**
     * Shows the given layout (an animation step) in place of the last one; the alignment stays.
     */
    public void setLayoutNodeContainer(LayoutNodeContainer lnodeC) {
        lastLayoutNodeContainer = lnodeC;
    }

    public void setOutOfMemoryHandler(OutOfMemoryHandler handler) {
        outOfMemoryHandler = handler;
    }

    public OutOfMemoryHandler getOutOfMemoryHandler() {
        return outOfMemoryHandler;
    }

    /**
     * The layout nodes of the container that show the data node with this id.
     */
    public static LayoutNode[] getLayoutNodesByDataId(Object dataId, LayoutNodeContainer lnodeC) {
        java.util.List<LayoutNode> found = new java.util.ArrayList<LayoutNode>();
        if (lnodeC != null && dataId != null) {
            for (java.util.Enumeration ids = lnodeC.getVizIdEnumeration(); ids.hasMoreElements();) {
                LayoutNode ln = lnodeC.getLayoutNode(ids.nextElement());
                if (ln != null && ln.getDataNode() != null && dataId.equals(ln.getDataNode().getDataId()))
                    found.add(ln);
            }
        }
        return found.toArray(new LayoutNode[found.size()]);
    }

    public LayoutNode getLayoutNodeByVizId(Object vizId) {
        return getLayoutNodeByVizId(vizId, lastLayoutNodeContainer);
    }

    public LayoutNode getLayoutNodeByVizId(Object vizId, LayoutNodeContainer lnodeC) {
        if (lnodeC == null) return null;
        return lnodeC.getLayoutNode(vizId);
    }

    public Point getNodeCoords(Object vizId) {
        LayoutNode ln = getLayoutNodeByVizId(vizId);
        if (ln == null) return null;
        return new Point((int) Math.round(ln.getCoordX() + alignAdjust.x),
                         (int) Math.round(ln.getCoordY() + alignAdjust.y));
    }

    /**
     * Image rectangle of the inner body of a node of the last layout.
     */
    public Rectangle getNodeBounds(Object vizId) {
        return getNodeBounds(vizId, lastLayoutNodeContainer);
    }

    public Rectangle getNodeBounds(Object vizId, LayoutNodeContainer lnodeC) {
        return getNodeBounds(vizId, lnodeC, topD);
    }

    public Rectangle getNodeBounds(Object vizId, LayoutNodeContainer lnodeC, TopologyDesc topD) {
        renderer.setAlignAdjust(alignAdjust);
        return renderer.getNodeBounds(vizId, lnodeC, topD, false, false);
    }

    /**
     * Size of an image that shows the whole last layout inside the margins.
     */
    public Dimension getOptimalImageSize() {
        int marginsX = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT)
            + topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT);
        int marginsY = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP)
            + topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM);
        if (lastLayoutNodeContainer == null) return new Dimension(marginsX, marginsY);
        Rectangle2D br = getLayoutBounds(lastLayoutNodeContainer, topD);
        return new Dimension((int) Math.ceil(br.getWidth()) + marginsX,
                             (int) Math.ceil(br.getHeight()) + marginsY);
    }
}
