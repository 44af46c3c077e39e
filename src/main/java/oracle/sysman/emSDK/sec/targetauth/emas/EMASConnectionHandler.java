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
  public static TargetInstance getFarmInstance(String targetName, String targetType)
    throws TargetException
  {
    if ("oracle_ias_farm".equals(targetType))
      return TargetManager.getInstance().getTargetInstance(targetName, targetType);
    Collection<TargetInstance> farms =
      TargetManager.getInstance().getAssociatedTargets(targetName, targetType, "farm");
    return farms.isEmpty() ? null : farms.iterator().next();
  }

  public static String getFarmID(String targetName, String targetType) throws TargetException
  {
    TargetInstance farm = getFarmInstance(targetName, targetType);
    return farm == null ? null : farm.getName();
  }
}
