package oracle.sysman.emSDK.core.uifwk.model.applicationModule.common;

/**
 * The client interface of the module that keeps the custom home pages created for targets.
 */
public interface CreatePageAM
{
  /**
   * Records a home page for the target; false when the target is not found.
   */
  boolean createHomePage(String targetName, String targetType);

  /**
   * Marks the target's home page as updated now.
   */
  void updateTimestamp(String targetName, String targetType);
}
