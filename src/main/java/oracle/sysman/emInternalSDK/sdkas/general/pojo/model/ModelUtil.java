package oracle.sysman.emInternalSDK.sdkas.general.pojo.model;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Helpers of the application-server data models.
 */
public class ModelUtil
{
  /** Target property of a deployment that names the type of server it runs on. */
  public static final String SERVER_TYPE_PROPERTY = "serverType";

  private ModelUtil()
  {
  }

  /**
   * The type of the server a deployment target runs on (for example weblogic_j2eeserver), from
   * its serverType property; a server target answers its own type. Null when neither is known.
   */
  public static String getDeploymentServerType(TargetInstance instance)
  {
    if (instance == null)
      return null;
    String serverType = instance.getProperty(SERVER_TYPE_PROPERTY);
    if (serverType != null && serverType.length() > 0)
      return serverType;
    String type = instance.getType();
    return type != null && type.endsWith("_j2eeserver") ? type : null;
  }
}
