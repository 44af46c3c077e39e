package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree;

import java.util.Set;
import java.util.function.Predicate;

import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FolderContentByParentOrTarget;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FolderContentBySetOfTargetTypes;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FolderContentByTargetType;
import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.StaticFolderImpl;

/**
 * Static factories that return the FolderContent and StaticFolder types, so callers never name the
 * implementation classes directly.
 */
public class TreeFactories {

/**
 * Flag used by every overload that leaves out wantsSubtreeOnlySet, so those overloads always pass
 * false.
 */
private static final boolean DEFAULT_WANTS_SUBTREE_ONLY_SET = false;
                

  /** 
   * @param sf                   parent folder
   * @param targetType           target type placed in the folder
   * @param wantsSubtreeOnlySet  passed on to the folder content
   */
static public FolderContent folderContentByTargetType(StaticFolder sf, String targetType, boolean wantsSubtreeOnlySet)
    {
    return new FolderContentByTargetType(sf, targetType, wantsSubtreeOnlySet);
    }
  /** 
   * @param sf                 parent folder
   * @param targetType         target type placed in the folder
   *
   * Uses wantsSubtreeOnlySet = false.
   */
static public FolderContent folderContentByTargetType(StaticFolder sf, String targetType)
    {
    return new FolderContentByTargetType(sf, targetType,DEFAULT_WANTS_SUBTREE_ONLY_SET);
    }

  /** 
   * @param sf                 parent folder
   * @param targetType         target type placed in the folder
   * @param supplier           predicate on a String
   */
static public FolderContent folderContentByTargetType(
    StaticFolder sf,
    String targetType,
    Predicate<String> supplier
    )
    {
    // This overload has no flag parameter, so a folder built with a predicate always uses the
    // default of false.
    final boolean wantsSubtreeOnlySet = DEFAULT_WANTS_SUBTREE_ONLY_SET;
    // The predicate is passed to the folder content unchanged and is not checked here.
    return new FolderContentByTargetType(sf, targetType, supplier, wantsSubtreeOnlySet);
    }
  /** 
   * @param staticFolder        parent folder
   * @param targetTypeSet       target types placed in the folder
   * @param wantsSubtreeOnlySet passed on to the folder content
   */
static public FolderContent folderContentBySetOfTargetTypes(StaticFolder staticFolder, Set<String> targetTypeSet, boolean wantsSubtreeOnlySet)
    {
    return new FolderContentBySetOfTargetTypes(staticFolder, targetTypeSet, wantsSubtreeOnlySet);
    }
  /** 
   * @param staticFolder     parent folder
   * @param targetTypeSet    target types placed in the folder
   *
   * Uses wantsSubtreeOnlySet = false.
   */
static public FolderContent folderContentBySetOfTargetTypes(StaticFolder staticFolder, Set<String> targetTypeSet)
    {
    return new FolderContentBySetOfTargetTypes(staticFolder, targetTypeSet, DEFAULT_WANTS_SUBTREE_ONLY_SET);
    }
  /** 
   * @param staticFolder        parent folder
   * @param parentTypes         allowed parent types
   * @param childTypes          child target types
   * @param wantsSubtreeOnlySet See folderContentByTargetType()
   */
static public FolderContent folderContentByParentOrTarget(StaticFolder staticFolder, Set<String> parentTypes, Set<String> childTypes, boolean wantsSubtreeOnlySet)
    {
    // Both folderContentByParentOrTarget overloads pass this same fixed key. No overload lets a
    // caller choose a different one.
    String hkey = "default-context";
    return new FolderContentByParentOrTarget(staticFolder, parentTypes, childTypes, hkey, wantsSubtreeOnlySet);
    }
  /** 
   * @param staticFolder     parent folder
   * @param parentTypes      allowed parent types
   * @param childTypes       child target types
   *
   * Uses wantsSubtreeOnlySet = false.
   */
static public FolderContent folderContentByParentOrTarget(StaticFolder staticFolder, Set<String> parentTypes, Set<String> childTypes)
    {
    String hkey = "default-context";
    return new FolderContentByParentOrTarget(staticFolder, parentTypes, childTypes, hkey, DEFAULT_WANTS_SUBTREE_ONLY_SET);
    }


  /**
   * Create New StaticFolder at root of Tree
   */
static public StaticFolder staticFolder(String bundle, String msgKey)
  {
  // Without a parent argument the folder is created at the root of the tree.
  return StaticFolderImpl.factory(bundle, msgKey);
  }
  /**
   * Nest StaticFolder
   * @param parent
   */
static public StaticFolder staticFolder(String bundle, String msgKey, StaticFolder parent)
  {
  // The parent must already exist, which for SFolder constants means it is declared earlier.
  return StaticFolderImpl.factory(bundle, msgKey, parent);
  }

}
