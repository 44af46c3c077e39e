/*
 * Picks the known descendants whose target type, read from the datakey, is in a fixed set. The
 * node and the subtree root passed in play no part, so the same descendants give the same picks
 * below any node.
 */
package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;

/** Keeps the known descendants that are targets of one of the given types. */
public class FolderContentBySetOfTargetTypes extends FolderContentAbstract
{
  private final Set<String> m_targetTypes;

  public FolderContentBySetOfTargetTypes(StaticFolder staticFolder, Set<String> targetTypes, boolean wantsSubtreeOnlySet)
  {
    super(staticFolder, wantsSubtreeOnlySet);
    m_targetTypes = new HashSet<String>(targetTypes);
  }

  @Override
  public Set<String> datakeys(EMNode node, String rootOfSubtree, Set<String> knownDescendents)
  {
    // Each call builds a fresh set; FarmRegistry merges it into the folder's set only when it is
    // non-empty.
    Set<String> answer = new HashSet<String>();
    for (String datakey : knownDescendents)
    {
      String targetType = AbstractRegistry.extractTypeOrNullFromDataKey(datakey);
      if (targetType != null && m_targetTypes.contains(targetType))
        answer.add(datakey);
    }
    return answer;
  }

  @Override
  public String toString()
  {
    return super.toString() + " m_targetTypes = " + m_targetTypes;
  }
}
