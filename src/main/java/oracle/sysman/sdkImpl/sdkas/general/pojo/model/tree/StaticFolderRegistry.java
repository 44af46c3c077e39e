package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;

/** Gives the static folder nodes of the tree their labels. */
public class StaticFolderRegistry extends AbstractRegistry
{
  public static final String REGISTRY_NAME = "emas-static-folder-registry";

  private static final StaticFolderRegistry s_INSTANCE = new StaticFolderRegistry();

  protected StaticFolderRegistry()
  {
  }

  public static StaticFolderRegistry getInstance()
  {
    return s_INSTANCE;
  }

  @Override
  public String getRegistryName()
  {
    return REGISTRY_NAME;
  }

  @Override
  public EMNode modifyNode(AbstractRegistry baseInstance, EMNode node)
  {
    EMTree tree = node.getTree();
    if (tree == null)
      return node;
    for (StaticFolderImpl sf : StaticFolderImpl.getFolders())
    {
      if (sf.getDatakey().equals(node.getDataKey()))
      {
        Map<String, Object> data = tree.getCacheData(node.getDataKey());
        data.put(TargetControlsStandards.TARGET_DISPLAY_NAME_KEY, sf.getLabel());
        break;
      }
    }
    return node;
  }
}
