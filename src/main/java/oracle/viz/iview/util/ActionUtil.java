package oracle.viz.iview.util;

import java.awt.Point;

import oracle.viz.iview.TopologyObject;
import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Node;

/**
 * ActionUtil supports the processing of user invoked event actions on
 * a topology object.
 */
public class ActionUtil {

    // The actions supported (inputs to doAction()).
    public static final int ACTION_NONE               = 0;
    public static final int ACTION_FOCUS_NODE         = 1;
    public static final int ACTION_EXPAND_NODE        = 2;
    public static final int ACTION_CONTRACT_NODE      = 3;
    public static final int ACTION_TOGGLE_EXPAND_NODE = 4;
	public static final int ACTION_CENTER_NODE        = 5;
    public static final int ACTION_EXPAND_NODE_GROUP  = 6;
    public static final int ACTION_CONTRACT_NODE_GROUP = 7;
    public static final int ACTION_TOGGLE_EXPAND_NODE_GROUP = 8;

    /**
     * Only static helpers here, so the class cannot be instantiated.
     */
    private ActionUtil() {super();}
	
	
  
    /** Applies an action to a node or node group.
        @param vizId the id of the viz node, used only for the center action
        @param n the node or node group the action applies to
        @param actionCommand is the action to apply, one of the ACTION_ constants
        @param topObj the topology object holding the data source and layout
        @return true if a redraw is needed to see the the effects of the action
    */
    public static boolean doAction(Object vizId, Node n, int actionCommand,
				   TopologyObject topObj) {
	// Stays false for ACTION_NONE, for unknown commands, and for a center request with a null
	// vizId or with no layout node for it.
	boolean redraw = false;
	DataSource ds = topObj.getDataSource();
	if (actionCommand == ACTION_FOCUS_NODE) {
	    ds.setRoot(n);
	    redraw = true;
	} else if ((actionCommand == ACTION_EXPAND_NODE) ||
		   (actionCommand == ACTION_CONTRACT_NODE)) {
	    ds.setExpandNode(n, actionCommand == ACTION_EXPAND_NODE);
	    redraw = true;
	} else if (actionCommand == ACTION_TOGGLE_EXPAND_NODE) {
	    // Reads the current state first, so applying the toggle twice restores the original state.
	    ds.setExpandNode(n, !ds.getExpandNode(n));
	    redraw = true;
	} else if ((actionCommand == ACTION_EXPAND_NODE_GROUP) ||
		   (actionCommand == ACTION_CONTRACT_NODE_GROUP)) {
	    ds.setExpandNodeGroup(n, actionCommand == ACTION_EXPAND_NODE_GROUP);
	    redraw = true;
	} else if (actionCommand == ACTION_TOGGLE_EXPAND_NODE_GROUP) {
	    // Same toggle rule as for a single node, applied to the group state.
	    ds.setExpandNodeGroup(n, !ds.getExpandNodeGroup(n));
	    redraw = true;
	} else if (actionCommand == ACTION_CENTER_NODE) {
	    // recenters the topology on the given node
	    if (vizId != null) {
		// get the node decsription
		LayoutNode ln = topObj.getLayoutNodeByVizId(vizId);
		if (ln != null) {
		    NodeDesc nodeD = ln.getNodeDesc();
		    TopologyDesc topD = topObj.getTopologyDesc();
		    
		    // get topology center and node size
		    int imageWidth    = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH) / 2;
		    int imageHeight   = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT) / 2;
		    double nodeWidth  = nodeD.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, topD.getZoomFactor());
		    double nodeHeight = nodeD.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, topD.getZoomFactor());
		    
		    // reset any current offset (don't count old offset if currently centered)
		    topD.setOffset(0, 0);
		    
		    // get node center
		    Point lnPoint = topObj.getNodeCoords(vizId);
		    
		    // compute and set new offset
		    int offsetX = imageWidth  - (int) (lnPoint.getX() + (nodeWidth / 2.0));
		    int offsetY = imageHeight - (int) (lnPoint.getY() + (nodeHeight / 2.0));
		    topD.setOffset(offsetX, offsetY);
		    
		    // redraw
		    redraw = true;
		} // else vizId is no longer on the display to see where to center so abort
	    }
	}
	
	return(redraw);
    } // doAction
} // ActionUtil
