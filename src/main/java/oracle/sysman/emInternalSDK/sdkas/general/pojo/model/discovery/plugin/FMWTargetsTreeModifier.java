package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetNodeDisc;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * The tree of targets a discovery found, as the discovery plug-ins see it between the discovery
 * steps: they look nodes up by target type and hang nodes below others.
 */
public class FMWTargetsTreeModifier
{
  private final Map<String, MWTargetNodeDisc> m_nodes = new LinkedHashMap<String, MWTargetNodeDisc>();

  /** A tree of the discovered targets, each a node of its own until linked. */
  public FMWTargetsTreeModifier(Collection<TargetInstance> targets)
  {
    for (TargetInstance target : targets)
      m_nodes.put(key(target.getName(), target.getType()), new MWTargetNodeDisc(target));
  }

  private static String key(String targetName, String targetType)
  {
    return targetType + ":" + targetName;
  }

  /** The nodes of targets of the given type, in discovery order. */
  public List<MWTargetNodeDisc> getMWTargetNodeDiscList(String targetType)
  {
    List<String> types = new ArrayList<String>();
    types.add(targetType);
    return getMWTargetNodeDiscList(types);
  }

  /** The nodes of targets of any of the given types, in discovery order. */
  public List<MWTargetNodeDisc> getMWTargetNodeDiscList(List<String> targetTypes)
  {
    List<MWTargetNodeDisc> result = new ArrayList<MWTargetNodeDisc>();
    for (MWTargetNodeDisc node : m_nodes.values())
    {
      if (targetTypes != null && targetTypes.contains(node.getTargetType()))
        result.add(node);
    }
    return result;
  }

  /**
   * Hangs the child target's node below the parent target's node. A child that hangs below
   * another node moves only when moveFromOtherParent is set; with replaceChildren set, the
   * parent's earlier children are dropped first. Nothing changes when either target is not part
   * of the tree.
   *
   * @return whether the child now hangs below the parent
   */
  public boolean setParentChildNode(String parentName, String parentType, String childName, String childType,
                                    boolean moveFromOtherParent, boolean replaceChildren)
  {
    MWTargetNodeDisc parent = m_nodes.get(key(parentName, parentType));
    MWTargetNodeDisc child = m_nodes.get(key(childName, childType));
    if (parent == null || child == null)
      return false;
    if (child.getParent() != null && child.getParent() != parent && !moveFromOtherParent)
      return false;
    if (replaceChildren)
      parent.removeChildNodes();
    parent.addChildNode(child);
    return true;
  }
}
