package oracle.sysman.emas.sdk.view.util;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Facts about application targets that the pages show, read from the targets' properties.
 */
public class TargetInfoViewUtil
{
  public static final String J2EE_APPLICATION_TYPE = "j2ee_application";

  private TargetInfoViewUtil()
  {
  }

  /**
   * The application name without version: the simpleAppName property, else appName; null when
   * the target is not known.
   */
  public static String getSimpleAppName(String targetName, String targetType)
  {
    TargetInstance instance = TargetUtil.getTargetInstance(targetName, targetType);
    if (instance == null)
      return null;
    String name = instance.getProperty("simpleAppName");
    return name != null && name.length() > 0 ? name : instance.getProperty("appName");
  }

  /** Whether the target runs with the middleware runtime (its isJRFEnabled property). */
  public static boolean isJRFEnabled(String targetName, String targetType)
  {
    TargetInstance instance = TargetUtil.getTargetInstance(targetName, targetType);
    return instance != null && Boolean.parseBoolean(instance.getProperty("isJRFEnabled"));
  }

  /** An application deployed by the user: a j2ee_application target not marked internal. */
  public static boolean isCustomJ2EEApp(TargetInstance instance)
  {
    return instance != null && J2EE_APPLICATION_TYPE.equals(instance.getType()) &&
      !Boolean.parseBoolean(instance.getProperty("isOracleInternal"));
  }

  /**
   * The object name of the application's deployment configuration MBean: the appObjectName
   * property, else built from appName and partitionName.
   */
  public static String getAppDeploymentConfigObjectName(TargetInstance instance)
  {
    String objectName = instance.getProperty("appObjectName");
    if (objectName != null && objectName.length() > 0)
      return objectName;
    String appName = instance.getProperty("appName");
    if (appName == null)
      return null;
    String partition = instance.getProperty("partitionName");
    return "com.bea:Name=" + appName + ",Type=AppDeployment" +
      (partition == null || partition.length() == 0 ? "" : ",Partition=" + partition);
  }
}
