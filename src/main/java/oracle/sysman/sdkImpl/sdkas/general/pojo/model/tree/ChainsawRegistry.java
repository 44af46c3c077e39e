package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;

/**
 * Cuts the whole subtree below the nodes of the target types it is given. It is needed only when
 * some type is to be cut.
 */
public class ChainsawRegistry extends AbstractRegistry
{
  public static final String REGISTRY_NAME = "emas-chainsaw-registry";

  private static final Set<String> s_cutTypes = Collections.synchronizedSet(new HashSet<String>());

  private static final ChainsawRegistry s_INSTANCE = new ChainsawRegistry();

  protected ChainsawRegistry()
  {
  }

  public static ChainsawRegistry getInstance()
  {
    return s_INSTANCE;
  }

  /** True when some target type is to have its subtree cut. */
  public static boolean isNeeded()
  {
    return !s_cutTypes.isEmpty();
  }

  @Override
  public String getRegistryName()
  {
    return REGISTRY_NAME;
  }

  @Override
  public void modifyChildren(AbstractRegistry baseInstance, EMNode node)
  {
    if (s_cutTypes.contains(extractTypeOrNullFromDataKey(node.getDataKey())))
      node.getChildren().clear();
  }
}
