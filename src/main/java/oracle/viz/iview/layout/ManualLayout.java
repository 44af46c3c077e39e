/*
 * Places each node of a container at the point stored on its data node under
 * ManualLayoutDesc.POSITION_KEY, or at the origin when no point is stored, so the caller supplies
 * all node placement. ManualLayoutDesc reads and writes those points on nodes and holds the
 * alignment and link attachment locations. The constructor hands this descriptor to the base
 * class. After placing the nodes, layoutNodes copies the descriptor's link locations onto the
 * topology's default link descriptor.
 */
package oracle.viz.iview.layout;

import java.awt.Point;
import java.util.Enumeration;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Node;

public class ManualLayout extends LayoutManager {
    /**
     * Instance initializers run after super(topD) returns, so this descriptor already exists when
     * the constructor body assigns it to the base class field.
     */
    private ManualLayoutDesc layoutD = new ManualLayoutDesc();
    private static final boolean debug = false;

    private void log(String s) { System.out.println("ManualLayout: " + s); }
    /**
     * Every node with no stored position receives this one Point's coordinates. Only x and y are
     * read from it, so layout nodes never hold the shared object.
     */
    protected static Point defaultPoint = new Point(0, 0);

    public static class ManualLayoutDesc extends LayoutDesc {
        Integer linkSourceLoc;
        Integer linkDestLoc;
        public final static String POSITION_KEY = "ManualLayout.Position_key";
        protected ManualLayoutDesc() {
            setLinkSourceLocation(LOC_CENTER_FULL);
            setLinkDestLocation(LOC_CENTER_FULL);
        }
        public Point getNodePosition(Node n) {
            return (Point)n.getAttribute(POSITION_KEY);
        }
        public void setNodePosition(Node n, Point nodePos) {
            n.setAttribute(POSITION_KEY, nodePos);
        }
        public int getAlignment(){return alignment;}
        public void setAlignment(int align) {alignment = align;}
        /**
         * Setting an explicit point also sets alignment to ALIGN_POINT. Call setAlignment
         * afterwards to choose another alignment mode.
         */
        public void setAlignmentPoint(int x, int y) {alignPoint.setLocation(x,y);alignment = ALIGN_POINT;}
        public Point getAlignmentPoint() { return alignPoint; }
        public void setLinkSourceLocation(Integer sourceLoc) { linkSourceLoc = sourceLoc; }
        public void setLinkDestLocation(Integer destLoc) { linkDestLoc = destLoc; }
        public Integer getLinkSourceLocation() { return linkSourceLoc; }
        public Integer getLinkDestLocation() { return linkDestLoc; }

    }

    public ManualLayout(TopologyDesc topD) {
        super(topD);
        // Makes the base class layoutD field refer to the same descriptor that this class
        // configures and reads.
        super.layoutD = layoutD;
    }
    public LayoutNodeContainer layoutNodes(NodeContainer nodeC) {
        LayoutNodeContainer retNodeC = new LayoutNodeContainer(topD, nodeC);
        // With no focus, the container is returned before any node is placed and before the
        // default link descriptor is changed.
        if (retNodeC.getFocus() == null) return retNodeC;
        for (Enumeration nodeIdEnum = nodeC.getVizIdEnumeration();
            nodeIdEnum.hasMoreElements(); ) {
            Object vizId = nodeIdEnum.nextElement();
            Node n = nodeC.getDataNodeByVizId(vizId);
            LayoutNode ln = new LayoutNode(retNodeC, n, vizId);
            Object pointObj = n.getAttribute(ManualLayoutDesc.POSITION_KEY);
            Point p;
            // A missing or non-Point value falls back to defaultPoint. For example, a node with a
            // String stored under the key lands at (0, 0), as defaultPoint is initialized.
            if ((pointObj != null) && (pointObj instanceof Point)) {
                p = (Point)pointObj;
            } else {
                p = defaultPoint;
            }
            ln.setCoords( p.x, p.y );
            retNodeC.addLayoutNode( ln );
        }

        // links attach at the source and destination locations configured in the layout descriptor
        LinkDesc defLinkD = topD.getDefaultLinkDesc();
        // This runs on every layout pass, so links using the topology defaults attach at this
        // layout's locations, which the descriptor constructor starts at LOC_CENTER_FULL.
        defLinkD.setAttribute(SRCLOC, layoutD.getLinkSourceLocation());
        defLinkD.setAttribute(DESTLOC, layoutD.getLinkDestLocation());
        return retNodeC;
    }

}
