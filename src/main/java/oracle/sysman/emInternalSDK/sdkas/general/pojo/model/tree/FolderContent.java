package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree;

import java.util.Set;

import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;

/**
 * A rule that picks, out of the known descendants of a subtree, the datakeys that go into one
 * static folder of the tree.
 */
public interface FolderContent
{
  /** The folder the chosen datakeys go into. */
  StaticFolder getStaticFolder();

  /** Whether the folder wants only the datakeys of the subtree it is shown in. */
  boolean wantsSubtreeOnlySet();

  /** The datakeys out of knownDescendents that belong into the folder. */
  Set<String> datakeys(EMNode node, String rootOfSubtree, Set<String> knownDescendents);
}
