package oracle.sysman.emSDK.sec.targetauth.emas;

import java.util.Collection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * Finds the farm (the "oracle_ias_farm" target) that a target belongs to, through its "farm"
 * association in the repository.
 */
public class EMASConnectionHandler
{
  private static final ThreadLocal<Integer> s_requestCategory = new ThreadLocal<Integer>();

  /**
   * The category the console gave the current request (0 when it gave none).
   */
  public static int getRequestCategory()
  {
    Integer c = s_requestCategory.get();
    return c == null ? 0 : c.intValue();
  }

  public static void setRequestCategory(int category)
  {
    s_requestCategory.set(category);
  }

  /** The farm of the target (the target itself when it is a farm); null when it has none or the repository cannot tell. */
  public static TargetInstance getFarmInstance(String targetName, String targetType)
  {
    try
    {
      if ("oracle_ias_farm".equals(targetType))
        return TargetManager.getInstance().getTargetInstance(targetName, targetType);
      Collection<TargetInstance> farms =
        TargetManager.getInstance().getAssociatedTargets(targetName, targetType, "farm");
      return farms.isEmpty() ? null : farms.iterator().next();
    }
    catch (TargetException e)
    {
      return null;
    }
  }

  /** The name of the target's farm; null when it has none or the repository cannot tell. */
  public static String getFarmID(String targetName, String targetType)
  {
    TargetInstance farm = getFarmInstance(targetName, targetType);
    return farm == null ? null : farm.getName();
  }
}
