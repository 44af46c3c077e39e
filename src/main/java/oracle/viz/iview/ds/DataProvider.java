package oracle.viz.iview.ds;

/**
 * Supplies a data source with the neighbours of a node on demand. The data source calls it when
 * a node's links are first asked for; the provider adds the nodes and links it knows of through
 * the data source's create methods.
 */
public interface DataProvider {
    void getNodeNeighborInfo(DataSource ds, Object nodeId);
}
