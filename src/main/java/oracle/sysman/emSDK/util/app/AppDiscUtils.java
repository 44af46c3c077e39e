package oracle.sysman.emSDK.util.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
<<<<<<< HEAD
=======
import java.util.Set;
>>>>>>> pg

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

<<<<<<< HEAD
/**
 * Discovery of a deployed application's addresses from the domain's runtime beans: its web
 * modules (WebAppComponentRuntime beans under the application's runtime on each server) and the
 * listen addresses of the servers that run them.
 */
public class AppDiscUtils
{
=======
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Finds what a deployed application offers, from the domain runtime MBean server of its
 * domain.
 */
public class AppDiscUtils
{
  private static final Logger s_log = Logger.getLogger(AppDiscUtils.class);

>>>>>>> pg
  private AppDiscUtils()
  {
  }

  /**
<<<<<<< HEAD
   * @param conn the domain runtime connection
   * @param appTargetName the application's target name (/farm/domain[/server]/app) or its name
   * @return one entry per web module of the application, with the URLs of the servers it runs
   *         on; empty when the application has no running web module
   */
  public static List<AppURLInfo> getDeployedAppURLs(MBeanServerConnection conn, String appTargetName)
    throws Exception
  {
    String app = appTargetName.substring(appTargetName.lastIndexOf('/') + 1);
    Map<String, AppURLInfo> modules = new LinkedHashMap<String, AppURLInfo>();
    for (ObjectName web : conn.queryNames(
           new ObjectName("com.bea:Type=WebAppComponentRuntime,ApplicationRuntime=" + app + ",*"), null))
    {
      String module = (String) conn.getAttribute(web, "ModuleId");
      String root = (String) conn.getAttribute(web, "ContextRoot");
      String key = module + "|" + root;
      AppURLInfo info = modules.get(key);
      if (info == null)
      {
        info = new AppURLInfo(module, root);
        modules.put(key, info);
      }
      String server = web.getKeyProperty("Location");
      if (server == null)
        server = web.getKeyProperty("ServerRuntime");
      for (String url : getServerURLs(conn, server))
        info.addURL(url);
=======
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
>>>>>>> pg
    }
    return new ArrayList<AppURLInfo>(modules.values());
  }

<<<<<<< HEAD
  /** http://host:port of the server, and https://host:sslport when its SSL port is enabled. */
  private static List<String> getServerURLs(MBeanServerConnection conn, String server) throws Exception
  {
    List<String> urls = new ArrayList<String>();
    if (server == null)
      return urls;
    for (ObjectName runtime : conn.queryNames(new ObjectName("com.bea:Type=ServerRuntime,Name=" + server + ",*"), null))
    {
      String host = hostOf((String) conn.getAttribute(runtime, "ListenAddress"));
      urls.add("http://" + host + ":" + conn.getAttribute(runtime, "ListenPort"));
      if (Boolean.TRUE.equals(conn.getAttribute(runtime, "SSLListenPortEnabled")))
        urls.add("https://" + host + ":" + conn.getAttribute(runtime, "SSLListenPort"));
    }
    return urls;
  }

  /** The server reports its address as host/ip; the host name is used, else the ip. */
  private static String hostOf(String listenAddress)
  {
    if (listenAddress == null || listenAddress.length() == 0)
      return "localhost";
    int slash = listenAddress.indexOf('/');
    if (slash < 0)
      return listenAddress;
    return (slash > 0) ? listenAddress.substring(0, slash) : listenAddress.substring(1);
=======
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
>>>>>>> pg
  }
}
