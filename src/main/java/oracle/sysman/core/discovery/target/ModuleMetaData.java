package oracle.sysman.core.discovery.target;

import java.util.ArrayList;
import java.util.List;

/**
 * A discovery module of a plug-in: its id, plug-in, name and shown name, category, the script the
 * agent runs, the target types it discovers, and its parameters.
 */
public class ModuleMetaData
{
  /** Target types shown in the abbreviated list before it is cut. */
  private static final int ABBREVIATED_TYPES = 3;

  private final oracle.jbo.domain.Number moduleId;
  private final String pluginId;
  private final String moduleName;
  private final String localizedModuleName;
  private final String categoryName;
  private final String scriptName;
  private final String localizedTargetTypes;
  private final List<ParameterMetaData> parameters = new ArrayList<ParameterMetaData>();

  public ModuleMetaData(oracle.jbo.domain.Number moduleId, String pluginId, String moduleName,
                        String localizedModuleName, String categoryName, String scriptName,
                        String localizedTargetTypes)
  {
    this.moduleId = moduleId;
    this.pluginId = pluginId;
    this.moduleName = moduleName;
    this.localizedModuleName = localizedModuleName;
    this.categoryName = categoryName;
    this.scriptName = scriptName;
    this.localizedTargetTypes = localizedTargetTypes;
  }

  public String getPluginId()
  {
    return pluginId;
  }

  public String getModuleName()
  {
    return moduleName;
  }

  public String getLocalizedModuleName()
  {
    return localizedModuleName;
  }

  public String getCategoryName()
  {
    return categoryName;
  }

  public String getScriptName()
  {
    return scriptName;
  }

  /** The target types the module discovers, comma-separated. */
  public String getLocalizedTargetTypes()
  {
    return localizedTargetTypes;
  }

  /** The first target types, followed by "..." when there are more. */
  public String getAbbreviatedLocalizedTargetTypes()
  {
    if (localizedTargetTypes == null)
      return null;
    String[] types = localizedTargetTypes.split(",");
    if (types.length <= ABBREVIATED_TYPES)
      return localizedTargetTypes;
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < ABBREVIATED_TYPES; i++)
      buf.append(i > 0 ? "," : "").append(types[i]);
    return buf.append(", ...").toString();
  }

  public boolean hasParameters()
  {
    return !parameters.isEmpty();
  }

  public void addParameter(ParameterMetaData parameter)
  {
    parameters.add(parameter);
  }

  public List<ParameterMetaData> getParameters()
  {
    return parameters;
  }
}
