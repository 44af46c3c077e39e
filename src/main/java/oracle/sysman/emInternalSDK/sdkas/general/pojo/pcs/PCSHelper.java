package oracle.sysman.emInternalSDK.sdkas.general.pojo.pcs;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

/**
 * State checks of the process-control handlers, read from the admin server's runtime MBeans.
 */
public class PCSHelper
{
  /** The domain runtime MBean that answers an application's state on a server. */
  public static final String APP_RUNTIME_STATE_RUNTIME =
    "com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime";

  public static final String STATE_ACTIVE = "STATE_ACTIVE";

  private PCSHelper()
  {
  }

  /**
   * The state of an application on a server (STATE_ACTIVE, STATE_PREPARED, ...), from the
   * operation getCurrentState(appId, serverName) of the AppRuntimeStateRuntime MBean.
   */
  public static String getApplicationCurrentState(MBeanServerConnection conn, String appId, String serverName)
    throws Exception
  {
    return (String) JMXUtil.invokeOperation(conn, new ObjectName(APP_RUNTIME_STATE_RUNTIME), "getCurrentState",
                                            new Object[] { appId, serverName },
                                            new String[] { String.class.getName(), String.class.getName() });
  }

  /**
   * 1 when the application target is active on the first of its servers (ServerNames property),
   * 0 when it is not. A versioned application is asked for by its id NAME#VERSION (the target's
   * appVersion property, with #planVersion when it has one, as the handler names the version).
   * Throws when the target's application or server is not known.
   */
  public static int getStatus(String targetName, String targetType, MBeanServerConnection conn) throws Exception
  {
    String appName = TargetInfoViewUtil.getSimpleAppName(targetName, targetType);
    String servers = TargetUtil.getTargetProperty("ServerNames", targetName, targetType);
    if (appName == null || servers == null || servers.trim().length() == 0)
      throw new IllegalStateException("No application or server known for target " + targetType + ":" + targetName);
    String server = servers.split(",")[0].trim();
    String version = TargetUtil.getTargetProperty("appVersion", targetName, targetType);
    String planVersion = TargetUtil.getTargetProperty("planVersion", targetName, targetType);
    if (version != null && version.trim().length() > 0)
      appName = appName + "#" + version + (planVersion != null && planVersion.trim().length() > 0 ? "#" + planVersion : "");
    String state = getApplicationCurrentState(conn, appName, server);
    return STATE_ACTIVE.equals(state) ? 1 : 0;
  }
}
