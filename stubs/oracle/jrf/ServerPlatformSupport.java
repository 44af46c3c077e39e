// Stand-in for oracle.jrf: the server platform the console runs on, by name, and whether its runtime is restricted.
package oracle.jrf;

public class ServerPlatformSupport
{
  public static final String WEBLOGIC = "WebLogic";
  public static final String WEBSPHERE_ND = "WebSphere-ND";
  public static final String WEBSPHERE_AS = "WebSphere-AS";
  public static final String JBOSS = "JBoss";

  private final String _platformName;
  private final boolean _restricted;

  public ServerPlatformSupport(String platformName, boolean restricted)
  {
    _platformName = platformName;
    _restricted = restricted;
  }

  public String getPlatformName()
  {
    return _platformName;
  }

  public boolean isRestricted()
  {
    return _restricted;
  }

  public boolean isWebLogic()
  {
    return WEBLOGIC.equalsIgnoreCase(_platformName);
  }

  public boolean isWebSphereND()
  {
    return WEBSPHERE_ND.equalsIgnoreCase(_platformName);
  }

  public boolean isWebSphereAS()
  {
    return WEBSPHERE_AS.equalsIgnoreCase(_platformName);
  }

  public boolean isWebSphere()
  {
    return isWebSphereND() || isWebSphereAS();
  }

  public boolean isJBoss()
  {
    return JBOSS.equalsIgnoreCase(_platformName);
  }
}
