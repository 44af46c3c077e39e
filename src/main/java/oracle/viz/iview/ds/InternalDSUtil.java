/*
 * Static pass-through methods that give any caller access to protected members of DataSource and
 * NodeContainer. Each one forwards its arguments unchanged to the single matching member and
 * returns that member's result.
 */
package oracle.viz.iview.ds;

import java.util.Hashtable;

import oracle.viz.iview.types.NodeDesc;

/**
 * 
 * Gives access to protected members of DataSource and NodeContainer.
 * 
 */
public class InternalDSUtil
{

    static public void CoOff(DataSource ds) {
        ds.CoOff();
    }

    static public void CoOn(DataSource ds) {
        ds.CoOn();
    }

    static public boolean getStateLoggingEnable(DataSource ds) {
        return ds.getStateLoggingEnable();
    }

    static public void setStateLoggingEnable(DataSource ds, boolean enable) {
        ds.setStateLoggingEnable(enable);
    }

    static public String getState(DataSource ds) {
        return ds.getState();
    }

    static public NodeContainer   getNodes(DataSource ds) {
        return ds.getNodes();
    }

    /**
     * Raw table from viz id to the container's Object[3] node entries; it is the live table, not a
     * copy.
     */
    static public Hashtable getVizData(NodeContainer nodeC) {
        return nodeC.getVizData();
    }

    /**
     * Sorts that node's outgoing links by the destination node's timestamp attribute.
     */
    static public void sortLinksFromNode(NodeContainer nodeC, Object vizId) {
        nodeC.sortLinksFromNode(vizId);
    }

    // Viz
    static public void setVizAttrs(DataSource ds,
                                    Hashtable<Object, Hashtable<NodeDesc, Object>> nodeAttrHash,
                                    Hashtable<Integer, Hashtable<?, Object>> locAttrHash) {
        // The data source keeps these exact table references, with no copy.
        ds.setVizAttrs(nodeAttrHash, locAttrHash);
    }
    static public Hashtable<Object, Hashtable<NodeDesc, Object>> getNodeAttrHash(DataSource ds) {
        return ds.getNodeAttrHash();
    }

    static public Hashtable<Integer, Hashtable<?, Object>> getLocAttrHash(DataSource ds) {
        return ds.getLocAttrHash();
    }

}
