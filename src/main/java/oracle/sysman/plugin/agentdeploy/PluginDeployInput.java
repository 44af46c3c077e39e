package oracle.sysman.plugin.agentdeploy;

/**
 * A plug-in to deploy on an agent: its id and version (null: the version the management server
 * has).
 */
public class PluginDeployInput
{
  private final String pluginId;
  private final String version;

  public PluginDeployInput(String pluginId, String version)
  {
    this.pluginId = pluginId;
    this.version = version;
  }

  public String getPluginId()
  {
    return pluginId;
  }

  public String getVersion()
  {
    return version;
  }
}
