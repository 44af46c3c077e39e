package oracle.viz.iview;

import java.awt.Point;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.types.TopologyDesc;

/**
 * What actions and events need from a topology: its data, its description and where the laid-out
 * nodes are.
 */
public interface TopologyObject {
    DataSource getDataSource();

    TopologyDesc getTopologyDesc();

    /** The layout node of the last layout with this viz id, or null. */
    LayoutNode getLayoutNodeByVizId(Object vizId);

    /** Image coordinates of the top left corner of the node's inner body, or null. */
    Point getNodeCoords(Object vizId);
}
