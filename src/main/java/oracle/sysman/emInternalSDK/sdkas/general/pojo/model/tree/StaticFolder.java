package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree;

/**
 * A folder of the target tree that the parts declare at start (see SFolder): its label comes from
 * a resource bundle key, and it may sit below another static folder.
 */
public interface StaticFolder
{
  /** The resource bundle key of the label. */
  String getMsgKey();

  /** The folder this one is nested in, or null for a folder at the root of the tree. */
  StaticFolder getParent();

  /** The label in the default locale. */
  String getLabel();
}
