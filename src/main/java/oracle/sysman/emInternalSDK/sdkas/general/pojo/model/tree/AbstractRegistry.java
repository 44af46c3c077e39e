package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.RegistryHandler;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base of the registries that shape the context pane's target tree. A registry is added to the
 * RegistryHandler under the "ctxtpane" tree with its name, the relations it provides and the
 * registries it depends on; the tree then calls it while it builds its nodes.
 */
public abstract class AbstractRegistry
{
  protected static final Logger s_log = Logger.getLogger(AbstractRegistry.class);

  /** Key of a node's cached data that holds the set of its parents' datakeys. */
  public static final String PARENT_SET = "PARENT_SET";

  public abstract String getRegistryName();

  /** Relations this registry provides; none unless a subclass adds some. */
  public Set<String> getRelationsSet()
  {
    return new HashSet<String>();
  }

  /** Names of the registries this one runs after; a fresh set that subclasses add to. */
  public Set<String> getDependenciesSet()
  {
    return new HashSet<String>();
  }

  /** Adds this registry to the context pane's tree. */
  public void register()
  {
    RegistryHandler.getInstance().addRegistry(this, "ctxtpane", getRegistryName(), getRelationsSet(),
                                              getDependenciesSet());
  }

  /** Called once before the tree is built. */
  public void lastChanceToSetup(AbstractRegistry baseInstance)
  {
  }

  /** Called on a node after its children are known. */
  public void modifyChildren(AbstractRegistry baseInstance, EMNode node)
  {
  }

  /** Called on each node the tree builds; returns the node to show. */
  public EMNode modifyNode(AbstractRegistry baseInstance, EMNode node)
  {
    return node;
  }

  /** The target type of a target datakey, or null for any other datakey. */
  public static String extractTypeOrNullFromDataKey(String datakey)
  {
    try
    {
      return TargetControlsStandards.extractTargetType(datakey);
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }
}
