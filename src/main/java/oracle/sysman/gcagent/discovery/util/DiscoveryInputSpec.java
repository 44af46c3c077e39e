package oracle.sysman.gcagent.discovery.util;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What an agent's discovery of one plug-in runs: the plug-in, and per discovery module whether it
 * is enabled and its parameter values.
 */
public class DiscoveryInputSpec implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String pluginId;
  private final Map<String, Boolean> enabledModules = new LinkedHashMap<String, Boolean>();
  private final Map<String, Map<String, String>> moduleParameters = new LinkedHashMap<String, Map<String, String>>();

  public String getPluginId()
  {
    return pluginId;
  }

  public void setPluginId(String pluginId)
  {
    this.pluginId = pluginId;
  }

  /** Sets the module's state and parameter values, replacing what was set for it before. */
  public void addModule(String moduleName, boolean enabled, Map<String, String> parameters)
  {
    enabledModules.put(moduleName, Boolean.valueOf(enabled));
    moduleParameters.put(moduleName, new LinkedHashMap<String, String>(parameters));
  }

  public Map<String, Boolean> getEnabledModules()
  {
    return enabledModules;
  }

  public Map<String, String> getModuleParameters(String moduleName)
  {
    return moduleParameters.get(moduleName);
  }

  /** One line per module: name, enabled flag and parameters, as "module=true;p1=v1;p2=v2". */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    for (Map.Entry<String, Boolean> module : enabledModules.entrySet())
    {
      buf.append(module.getKey()).append('=').append(module.getValue());
      for (Map.Entry<String, String> p : moduleParameters.get(module.getKey()).entrySet())
        buf.append(';').append(p.getKey()).append('=').append(p.getValue() == null ? "" : p.getValue());
      buf.append('\n');
    }
    return buf.toString();
  }
}
