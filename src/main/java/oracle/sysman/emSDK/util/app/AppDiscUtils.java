package oracle.sysman.emSDK.util.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Finds what a deployed application offers, from the domain runtime MBean server of its
 * domain.
 */
public class AppDiscUtils
{
  private static final Logger s_log = Logger.getLogger(AppDiscUtils.class);

  private AppDiscUtils()
  {
  }

  /**
   * The web modules of the application with their context roots and the URLs of the servers
   * they run on. The target name is the application's canonical target name; its last part is
   * the application's name in the domain. Each web module runtime bean of the application
   * (Type=WebAppComponentRuntime) adds the http URL of its server (Location key) to its module.
   * A server whose listen address or port cannot be read adds no URL.
   */
  public static List<AppURLInfo> getDeployedAppURLs(MBeanServerConnection conn, String targetName)
    throws Exception
  {
    String appName = targetName.substring(targetName.lastIndexOf('/') + 1);
    Set<ObjectName> webApps = conn.queryNames(
      new ObjectName("com.bea:Type=WebAppComponentRuntime,ApplicationRuntime=" + appName + ",*"), null);

    Map<String, AppURLInfo> modules = new LinkedHashMap<String, AppURLInfo>();
    for (ObjectName webApp : webApps)
    {
      String moduleName = (String) conn.getAttribute(webApp, "ModuleId");
      String contextRoot = (String) conn.getAttribute(webApp, "ContextRoot");
      String key = moduleName + '\n' + contextRoot;
      AppURLInfo info = modules.get(key);
      if (info == null)
      {
        info = new AppURLInfo(moduleName, contextRoot);
        modules.put(key, info);
      }
      String url = getServerURL(conn, webApp.getKeyProperty("Location"));
      if (url != null && !info.getURLs().contains(url))
        info.getURLs().add(url);
    }
    return new ArrayList<AppURLInfo>(modules.values());
  }

  /** http://host:port of a running server, from its ServerRuntime bean; null when unknown. */
  private static String getServerURL(MBeanServerConnection conn, String serverName)
  {
    if (serverName == null)
      return null;
    try
    {
      ObjectName runtime =
        new ObjectName("com.bea:Name=" + serverName + ",Type=ServerRuntime,Location=" + serverName);
      String address = (String) conn.getAttribute(runtime, "ListenAddress");
      Object port = conn.getAttribute(runtime, "ListenPort");
      if (address == null || port == null)
        return null;
      // The runtime gives "host/ip"; the host name is used when it is known.
      int slash = address.indexOf('/');
      String host = (slash > 0) ? address.substring(0, slash)
                  : (slash == 0) ? address.substring(1) : address;
      return "http://" + host + ":" + port;
    }
    catch (Exception e)
    {
      s_log.fine("Cannot read the listen address of server " + serverName, e);
      return null;
    }
  }
}
