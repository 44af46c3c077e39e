// Stand-in for oracle.jrf: gives the server platform set for this process.
package oracle.jrf;

public class ServerPlatformSupportFactory
{
  /** System property naming the platform (WebLogic, WebSphere-ND, WebSphere-AS, JBoss). */
  public static final String PLATFORM_PROPERTY = "oracle.jrf.serverPlatform";
  /** System property set to true when the runtime runs restricted. */
  public static final String RESTRICTED_PROPERTY = "oracle.jrf.restricted";

  /** The platform named by the system properties (WebLogic by default). */
  public static ServerPlatformSupport getInstance() throws PortabilityLayerException
  {
    String name = System.getProperty(PLATFORM_PROPERTY, ServerPlatformSupport.WEBLOGIC);
    ServerPlatformSupport platform = new ServerPlatformSupport(name, Boolean.getBoolean(RESTRICTED_PROPERTY));
    if (!platform.isWebLogic() && !platform.isWebSphere() && !platform.isJBoss())
      throw new PortabilityLayerException("Unknown server platform: " + name);
    return platform;
  }
}
