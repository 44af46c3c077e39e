package oracle.viz.iview.layout;

import java.awt.geom.Point2D;

import oracle.viz.iview.InternalTopUtil;
import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.nodenet.Node;

/**
 * A node as a layout places it: the data node, its viz id in the container, its descriptor and
 * the coordinates of the top left corner of its inner body (outer parts reach west and north of
 * it). A node also keeps keyboard bindings: the ids that the arrow keys and the link keys move to
 * (UP 0, DOWN 1, LEFT 2, RIGHT 3, LINKCHILD 4, LINKPARENT 5, SUBGRAPH_ENTER 6, SUBGRAPH_EXIT 7).
 */
public class LayoutNode {
    public static final int KEYBINDING_COUNT = 8;

    protected LayoutNodeContainer lnodeC;
    protected Node dataNode;
    protected Object vizId;
    public NodeDesc myNodeDesc;
    /** Set by InternalLayoutUtil.copyCoords on both nodes it copies between. */
    public boolean copied = false;
    protected double coordX = 0;
    protected double coordY = 0;
    protected boolean dummy = false;
    /** The node's own zoom, or 0 to follow its container's. */
    protected double zoomFactor = 0;
    protected Object[] keyboardBinding = new Object[KEYBINDING_COUNT];

    public LayoutNode(LayoutNodeContainer lnodeC, Node dataNode, Object vizId) {
        this.lnodeC = lnodeC;
        this.dataNode = dataNode;
        this.vizId = vizId;
        myNodeDesc = findNodeDesc(lnodeC, dataNode);
        if (myNodeDesc != null && dataNode != null) {
            myNodeDesc.setAttribute(LayoutManager.LAYOUTNODE, this);
        }
    }

    /**
     * Copies a node into another container: same data node, viz id, descriptor, coordinates,
     * dummy flag and keyboard bindings.
     */
    public LayoutNode(LayoutNodeContainer lnodeC, LayoutNode layoutNode) {
        this.lnodeC = lnodeC;
        this.dataNode = layoutNode.dataNode;
        this.vizId = layoutNode.vizId;
        this.myNodeDesc = layoutNode.myNodeDesc;
        this.coordX = layoutNode.coordX;
        this.coordY = layoutNode.coordY;
        this.dummy = layoutNode.dummy;
        this.zoomFactor = layoutNode.zoomFactor;
        this.keyboardBinding = layoutNode.keyboardBinding.clone();
        if (myNodeDesc != null && dataNode != null && !dummy) {
            myNodeDesc.setAttribute(LayoutManager.LAYOUTNODE, this);
        }
    }

    private static NodeDesc findNodeDesc(LayoutNodeContainer lnodeC, Node dataNode) {
        DataSource ds = null;
        if (dataNode != null) ds = (DataSource) dataNode.getAttribute("ds$dsPtr");
        if (ds == null && lnodeC != null && lnodeC.topD != null)
            ds = InternalDescUtil.getDataSource(lnodeC.topD);
        if (ds == null) return null;
        if (dataNode == null) return ds.getDefaultNodeDesc();
        return InternalTopUtil.getNodeDesc(ds, ds.getDefaultNodeDesc(), dataNode);
    }

    public Object getVizId() {
        return vizId;
    }

    public Node getDataNode() {
        return dataNode;
    }

    public NodeDesc getNodeDesc() {
        return myNodeDesc;
    }

    public LayoutNodeContainer getLayoutNodeContainer() {
        return lnodeC;
    }

    public double getCoordX() {
        return coordX;
    }

    public double getCoordY() {
        return coordY;
    }

    public void setCoords(double x, double y) {
        coordX = x;
        coordY = y;
    }

    /**
     * Draws this node at its own zoom (an animation grows or shrinks nodes that appear or go).
     */
    public void setZoomFactor(double zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    /**
     * The node's own zoom if one was set, else its container's.
     */
    public double getZoomFactor() {
        if (zoomFactor > 0) return zoomFactor;
        return lnodeC != null ? lnodeC.getZoomFactor() : 1.0;
    }

    public boolean isDummy() {
        return dummy;
    }

    public void setDummy(boolean dummy) {
        this.dummy = dummy;
    }

    public Object getKeyboardBinding(int direction) {
        return keyboardBinding[direction];
    }

    public void setKeyboardBinding(Object id, int direction) {
        keyboardBinding[direction] = id;
    }

    public Object[] getKeyboardBinding() {
        return keyboardBinding;
    }

    /**
     * Takes a copy of the given bindings; null clears them.
     */
    public void setKeyboardBinding(Object[] bindings) {
        keyboardBinding = new Object[KEYBINDING_COUNT];
        if (bindings != null)
            System.arraycopy(bindings, 0, keyboardBinding, 0, Math.min(bindings.length, KEYBINDING_COUNT));
    }

    /**
     * Point, in layout coordinates, where a link attaches at the given location (one of the
     * LayoutManager.LOC_* constants; null or an unknown value gives the inner centre).
     */
    public Point2D.Double getLinkCoords(Integer location) {
        double zoomFactor = getZoomFactor();
        double width = 0, height = 0, fullWidth = 0, fullHeight = 0, outerWest = 0, outerNorth = 0;
        if (myNodeDesc != null) {
            width = myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);
            height = myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
            fullWidth = myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, Boolean.FALSE);
            fullHeight = myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, Boolean.FALSE);
            outerWest = myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor, Boolean.FALSE);
            outerNorth = myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor, Boolean.FALSE);
        }
        double x = coordX + width / 2.0;
        double y = coordY + height / 2.0;
        if (LayoutManager.LOC_CENTER_FULL.equals(location)) {
            x = coordX - outerWest + fullWidth / 2.0;
            y = coordY - outerNorth + fullHeight / 2.0;
        } else if (LayoutManager.LOC_TOP_CENTER_INNERWIDTH.equals(location)) {
            y = coordY;
        } else if (LayoutManager.LOC_BOTTOM_CENTER_INNERWIDTH.equals(location)) {
            y = coordY + height;
        } else if (LayoutManager.LOC_LEFT_CENTER_INNERHEIGHT.equals(location)) {
            x = coordX;
        } else if (LayoutManager.LOC_RIGHT_CENTER_INNERHEIGHT.equals(location)) {
            x = coordX + width;
        } else if (LayoutManager.LOC_CENTER_EAST.equals(location)) {
            x = coordX - outerWest + fullWidth;
        }
        return new Point2D.Double(x, y);
    }

    public String toString() {
        return "LayoutNode(" + vizId + "," + (dataNode != null ? dataNode.getDataId() : null)
            + "," + coordX + "," + coordY + (dummy ? ",dummy" : "") + ")";
    }
}
