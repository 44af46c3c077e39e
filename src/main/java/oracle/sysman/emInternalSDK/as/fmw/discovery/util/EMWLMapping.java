package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the Type key of WebLogic configuration MBeans to the target types of the discovered
 * targets.
 */
public final class EMWLMapping
{
  private static final Map<String, String> s_types = new HashMap<String, String>();

  static
  {
    s_types.put("Domain", "weblogic_domain");
    s_types.put("Server", "weblogic_j2eeserver");
    s_types.put("Cluster", "weblogic_cluster");
    s_types.put("AppDeployment", "j2ee_application");
  }

  private EMWLMapping()
  {
  }

  /**
   * @return the target type for the MBean type, or the given string itself when the MBean type
   *         has no mapping
   */
  public static String getTargetType(String nodeType)
  {
    String type = (nodeType == null) ? null : s_types.get(nodeType);
    return (type == null) ? nodeType : type;
  }
}
