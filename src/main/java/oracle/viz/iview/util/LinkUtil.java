package oracle.viz.iview.util;

import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.types.NodeDesc;

/**
 * Backs the end points of a link off its nodes: an end that attaches at a node's centre is moved
 * along the link to where the link leaves the node's inner body, so the link and its arrow start
 * and end at the node's edge. A dummy node (a bend of a long link) is left as a point. The
 * results are left in x1, y1, x2, y2.
 */
public class LinkUtil {
    public double x1, y1, x2, y2;

    public LinkUtil() {
    }

    /**
     * @param alignX horizontal offset from layout to image coordinates
     * @param alignY vertical offset from layout to image coordinates
     * @param srcNode the link's source node
     * @param dstNode the link's destination node
     * @param srcLoc where the link attaches at the source (LayoutManager.LOC_*)
     * @param dstLoc where the link attaches at the destination
     * @param x1 source end, image coordinates
     * @param y1 source end
     * @param x2 destination end
     * @param y2 destination end
     * @param zoomFactor the zoom the nodes were laid out at
     */
    public void doBackOff(double alignX, double alignY, LayoutNode srcNode, LayoutNode dstNode,
                          Integer srcLoc, Integer dstLoc, double x1, double y1, double x2,
                          double y2, double zoomFactor) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        if (isCenter(srcLoc) && srcNode != null && !srcNode.isDummy()) {
            double[] p = exitPoint(alignX, alignY, srcNode, x1, y1, x2, y2, zoomFactor);
            if (p != null) {
                this.x1 = p[0];
                this.y1 = p[1];
            }
        }
        if (isCenter(dstLoc) && dstNode != null && !dstNode.isDummy()) {
            double[] p = exitPoint(alignX, alignY, dstNode, x2, y2, x1, y1, zoomFactor);
            if (p != null) {
                this.x2 = p[0];
                this.y2 = p[1];
            }
        }
    }

    private static boolean isCenter(Integer loc) {
        return loc == null || LayoutManager.LOC_CENTER_FULL.equals(loc)
            || LayoutManager.LOC_CENTER_INNER.equals(loc);
    }

    /**
     * Where the segment from (fx,fy) inside the node towards (tx,ty) crosses the edge of the
     * node's inner body; null when the far end lies inside the body too.
     */
    private static double[] exitPoint(double alignX, double alignY, LayoutNode ln, double fx,
                                      double fy, double tx, double ty, double zoomFactor) {
        NodeDesc nodeD = ln.getNodeDesc();
        if (nodeD == null) return null;
        double left = ln.getCoordX() + alignX;
        double top = ln.getCoordY() + alignY;
        double right = left + nodeD.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);
        double bottom = top + nodeD.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
        double dx = tx - fx, dy = ty - fy;
        if (tx >= left && tx <= right && ty >= top && ty <= bottom) return null;
        double t = 1.0;
        if (dx > 0) t = Math.min(t, (right - fx) / dx);
        else if (dx < 0) t = Math.min(t, (left - fx) / dx);
        if (dy > 0) t = Math.min(t, (bottom - fy) / dy);
        else if (dy < 0) t = Math.min(t, (top - fy) / dy);
        if (t < 0) t = 0;
        return new double[] { fx + t * dx, fy + t * dy };
    }
}
