package oracle.sysman.core.model.tgtctls.common.hlevel;

import java.util.Collections;
import java.util.List;

import oracle.sysman.emSDK.model.tgtctls.ctxtpane.ReadableCPTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;

/**
 * The hierarchical target tree of the context pane: an EM tree whose root node is the top of
 * the hierarchy shown.
 */
public class DefaultHTree extends EMTree implements ReadableCPTree
{
  public DefaultHTree(Graph<String> graph)
  {
    super(graph);
  }

  /** The nodes the tree starts with: its root, or none while the tree has no root. */
  public List<? extends Node> getRootNodes()
  {
    Node root = getRoot();
    return (root == null) ? Collections.<Node>emptyList() : Collections.singletonList(root);
  }
}
