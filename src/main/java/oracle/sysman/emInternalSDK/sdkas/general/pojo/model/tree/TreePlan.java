package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree;

import java.util.Collections;
import java.util.Set;

import oracle.sysman.emSDK.model.tgtctls.hlevel.em.RegistryHandler;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FarmRegistry;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FolderContent_J2EEApp;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.NameChangeRegistry;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.PrunerRegistry;

/**
 * Static entry points that record tree rules in shared registries. Each call adds to state that
 * lasts for the whole process.
 */
public class TreePlan
      {
      

  /**
   * Registers parent_type as a parent type of child_type with the name change registry.
   */
static public void nameChangeChildParent(final String child_type,final String parent_type)
    {
    NameChangeRegistry.registerChildParent(child_type, parent_type);
    }
  /**
   * @param childType     target type
   * @param propertyName  fallback property for the child
   */
static public void nameChangeChildFallbackProperty(String childType,String propertyName)
    {
    NameChangeRegistry.registerChildFallbackProperty(childType,propertyName);
    }

/**
 * Same as the single-parent form, but registers several parent types for one child type in one
 * call.
 */
static public void nameChangeChildParent(final String child_type,final Set<String> parent_types)
    {
    NameChangeRegistry.registerChildParent(child_type, parent_types);
    }

static public void addFolderContent(FolderContent fc)
    {
    // Every method in this class uses the same "ctxtpane" key, so all of them work on the same
    // registry.
    FarmRegistry farmRegistry = FarmRegistry.getInstance("ctxtpane");
    farmRegistry.addFolderContent(fc);
    }
  /**
    * @param sf         The folder of the hierarchy to which the custom app belongs
    * @param custom_J2EE_target_type target_type of the custom app
    */
  static public void addCustomJ2EEApp(final StaticFolder sf,final String custom_J2EE_target_type) {
    FarmRegistry farmRegistry = FarmRegistry.getInstance("ctxtpane");
    FolderContent_J2EEApp fc = farmRegistry.getFolderContent_J2EEApp();
    // Maps the custom target type to the folder where its apps are placed.
    fc.register_TT2SF(custom_J2EE_target_type, sf);
  }
  /**
    * @param customJ2eeTargetType target_type of the custom app
    */
  static public void optInAutoMoveCustomAppSubtree(final String customJ2eeTargetType) {
    FarmRegistry farmRegistry = FarmRegistry.getInstance("ctxtpane");
    FolderContent_J2EEApp fc = farmRegistry.getFolderContent_J2EEApp();
    fc.register_OptInMoveCustomAppSubtree(customJ2eeTargetType);
  }
  /**
    * @param sf                                    The folder of the hierarchy to which the custom app belongs
    * @param custom_J2EE_cluster_target_type      target_type of the custom app cluster
    * @param custom_J2EE_target_type               target_type of the custom app
    */
  static public void addCustomJ2EEApp(
      final StaticFolder sf,
      final String custom_J2EE_cluster_target_type,
      final String custom_J2EE_target_type
      ) {
    FarmRegistry farmRegistry = FarmRegistry.getInstance("ctxtpane");
    FolderContent_J2EEApp fc = farmRegistry.getFolderContent_J2EEApp();
    // The cluster type and the app type are both mapped to the same folder sf.
    fc.register_Cluster2SF(custom_J2EE_cluster_target_type, sf);
    fc.register_TT2SF(custom_J2EE_target_type, sf);
   
  }
      
  /**
    * @param custom_J2EE_cluster_target_type   target_type of the custom app cluster
    * @param custom_J2EE_target_type_CURRENTLY_IGNORED_TO_IMPROVE_PERFORMANCE  not used
    */
  static public void ignore_CustomJ2EEApp_AlwaysClustered(
      final String custom_J2EE_cluster_target_type,
      final String custom_J2EE_target_type_CURRENTLY_IGNORED_TO_IMPROVE_PERFORMANCE
      )
      {
    // Only the cluster type is used here. The second parameter is never read.
    FarmRegistry farmRegistry = FarmRegistry.getInstance("ctxtpane");
    FolderContent_J2EEApp fc = farmRegistry.getFolderContent_J2EEApp();
    fc.ignore_Cluster2SF(custom_J2EE_cluster_target_type);
      }


/**
 * A single shared empty set. Collections.emptySet returns a set that cannot be changed, so no
 * caller can add to it.
 */
private final static Set<String> EMPTY_SET_OF_STRING = Collections.emptySet();
 /**
   * @see #pruneOnlyAllowedChildTypes
   */
static public void pruneNoChildren(String target_type)
    {
    // With an empty allow set, no child type is allowed, so every child of target_type is pruned.
    pruneOnlyAllowedChildTypes(target_type, EMPTY_SET_OF_STRING);
    }

  /**
   * Prunes the children of target_type whose type is not in allowedChildTypes.
   * 
   * @see #pruneAllButForbiddenChildTypes
   */
  static public void pruneOnlyAllowedChildTypes(String target_type, Set<String> allowedChildTypes)
    {
    
    RegistryHandler rh = RegistryHandler.getInstance();
    // The true flag makes the set an allow list. pruneAllButForbiddenChildTypes passes false with
    // the same kind of set, which makes it a forbid list.
    PrunerRegistry pruner = PrunerRegistry.getOptInOutInstance(target_type, allowedChildTypes, true);
    // Each call adds a new pruner registry under "ctxtpane", using the name, relations and
    // dependencies that the pruner reports about itself.
    rh.addRegistry(pruner, "ctxtpane", pruner.getRegistryName(), pruner.getRelationsSet(), pruner.getDependenciesSet());
    }
  /**
   * Prunes the children of target_type whose type is in forbiddenChildTypes.
   *
   * @see #pruneOnlyAllowedChildTypes
   */
  static public void pruneAllButForbiddenChildTypes(String target_type, Set<String> forbiddenChildTypes)
    {
    
    RegistryHandler rh = RegistryHandler.getInstance();
    // The false flag makes forbiddenChildTypes a forbid list, the opposite of the true passed in
    // pruneOnlyAllowedChildTypes.
    PrunerRegistry pruner = PrunerRegistry.getOptInOutInstance(target_type, forbiddenChildTypes, false);
    rh.addRegistry(pruner, "ctxtpane", pruner.getRegistryName(), pruner.getRelationsSet(), pruner.getDependenciesSet());
    }

}
