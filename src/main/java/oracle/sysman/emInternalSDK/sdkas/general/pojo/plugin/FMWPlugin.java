package oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin;

/**
 * Identity of the middleware management plug-in: its id (under which the agents run its
 * scripts) and the directory it is deployed to on this server.
 */
public class FMWPlugin
{
  public static final String PLUGIN_ID = "oracle.sysman.emas";

  /** System property that names the directory the plug-in is deployed to. */
  public static final String PLUGIN_ROOT_PROPERTY = "oracle.sysman.emas.pluginRoot";

  private FMWPlugin()
  {
  }

  public static String getPluginId()
  {
    return PLUGIN_ID;
  }

  /** The directory the plug-in is deployed to; null when it is not set. */
  public static String getEMPluginRoot()
  {
    return System.getProperty(PLUGIN_ROOT_PROPERTY);
  }
}
