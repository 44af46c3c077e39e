package oracle.sysman.emSDK.model.tgtctls.ctxtpane;

import java.util.Map;

import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;

/**
 * Read access to the context pane's target tree: its root node, the relation graph of data keys
 * and the cached attributes of each data key.
 */
public interface ReadableCPTree
{
  Object getRoot();

  Graph<String> getGraph();

  Map<String, Map<String, Object>> getCache();
}
