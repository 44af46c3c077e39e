package oracle.viz.iview.ds;

/**
 * Builds the node container that a data source hands to the layouts, in place of the data
 * source's own traversal from the focus.
 */
public interface FormatPlugin {
    NodeContainer getNodes(DataSource ds);
}
