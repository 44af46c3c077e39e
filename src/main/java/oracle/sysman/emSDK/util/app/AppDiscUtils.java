package oracle.sysman.emSDK.util.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Discovery of a deployed application's addresses from the domain's runtime beans: its web
 * modules (WebAppComponentRuntime beans under the application's runtime on each server) and the
 * listen addresses of the servers that run them.
 */
public class AppDiscUtils
{
  private AppDiscUtils()
  {
  }

  /**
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
    }
    return new ArrayList<AppURLInfo>(modules.values());
  }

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
  }
}
