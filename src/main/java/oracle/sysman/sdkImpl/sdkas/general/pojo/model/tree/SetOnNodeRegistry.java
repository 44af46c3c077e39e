/*
 * One shared registry instance fills in each node as it passes modifyNode: the node's target type
 * and name go into the tree's cache data for its datakey, unless values are already there. A node
 * with no tree, or whose datakey yields no type, is returned unchanged.
 */
package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;

/**
 * Sets on each target node the properties the page code reads: its target type and name, taken
 * from its datakey where the cache has none yet.
 */
public class SetOnNodeRegistry extends AbstractRegistry
{
  public static final String REGISTRY_NAME = "emas-set-on-node-registry";

  private static final SetOnNodeRegistry s_INSTANCE = new SetOnNodeRegistry();

  protected SetOnNodeRegistry()
  {
  }

  public static SetOnNodeRegistry getInstance()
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
    String datakey = node.getDataKey();
    String targetType = extractTypeOrNullFromDataKey(datakey);
    // Both values are needed: the cache data is reached only through the tree, and a null type
    // means the datakey names no target.
    if (tree != null && targetType != null)
    {
      Map<String, Object> data = tree.getCacheData(datakey);
      // putIfAbsent keeps any type or name already cached, so a second pass over the same node
      // changes nothing.
      data.putIfAbsent(TargetControlsStandards.TARGET_TYPE_KEY, targetType);
      data.putIfAbsent(TargetControlsStandards.TARGET_NAME_KEY, TargetControlsStandards.extractTargetName(datakey));
    }
    return node;
  }
}
