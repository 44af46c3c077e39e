package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;

/**
 * Prunes the children of the nodes of one target type: with an opt-in set only children of those
 * types stay, with an opt-out set children of those types go. Children that are no targets stay.
 */
public class PrunerRegistry extends AbstractRegistry
{
  private final String m_targetType;
  private final Set<String> m_childTypes;
  private final boolean m_optIn;

  protected PrunerRegistry(String targetType, Set<String> childTypes, boolean optIn)
  {
    m_targetType = targetType;
    m_childTypes = new HashSet<String>(childTypes);
    m_optIn = optIn;
  }

  /**
   * @param optIn true: childTypes are the allowed child types; false: the forbidden ones
   */
  public static PrunerRegistry getOptInOutInstance(String targetType, Set<String> childTypes, boolean optIn)
  {
    return new PrunerRegistry(targetType, childTypes, optIn);
  }

  @Override
  public String getRegistryName()
  {
    return "emas-pruner-registry-" + m_targetType;
  }

  @Override
  public Set<String> getDependenciesSet()
  {
    Set<String> dep_set = super.getDependenciesSet();
    dep_set.add(FarmRegistry.REGISTRY_NAME);
    return dep_set;
  }

  @Override
  public void modifyChildren(AbstractRegistry baseInstance, EMNode node)
  {
    if (!m_targetType.equals(extractTypeOrNullFromDataKey(node.getDataKey())))
      return;
    for (Iterator<EMNode> it = node.getChildren().iterator(); it.hasNext();)
    {
      String childType = extractTypeOrNullFromDataKey(it.next().getDataKey());
      if (childType != null && m_childTypes.contains(childType) != m_optIn)
        it.remove();
    }
  }
}
