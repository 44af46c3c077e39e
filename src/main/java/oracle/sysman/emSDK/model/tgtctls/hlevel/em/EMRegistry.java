package oracle.sysman.emSDK.model.tgtctls.hlevel.em;

/**
 * A registry of a console target tree: the tree hands it each node it loads, so that it can
 * change the node and its children (a registry is added to the tree kind through
 * RegistryHandler.addRegistry).
 */
public interface EMRegistry
{
  /** Changes the node as it is loaded; returns the node to show. */
  EMNode modifyNode(EMNode node);

  /** Changes the children of the node after they are loaded. */
  void modifyChildren(EMNode node);
}
