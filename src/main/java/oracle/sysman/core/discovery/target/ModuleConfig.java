package oracle.sysman.core.discovery.target;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.jbo.domain.Raw;

/**
 * A discovery module's configuration on one agent (a row of the hosts table): the agent and its
 * host, whether the module is enabled there, and its parameter values; with the state stored in
 * the repository, to tell what the user changed.
 */
public class ModuleConfig
{
  private final Raw emdGuid;
  private final Raw hostGuid;
  private final ModuleMetaData moduleMetaData;
  private String hostName;
  private String emdUrl;
  private final Integer currentStatusInt;
  private final Locale locale;
  private boolean enabled;
  private boolean initialEnabled;
  private final List<ParameterConfig> parameterConfigs = new ArrayList<ParameterConfig>();

  public ModuleConfig(Raw emdGuid, Raw hostGuid, ModuleMetaData moduleMetaData)
  {
    this(emdGuid, hostGuid, moduleMetaData, null, null, null, null);
  }

  public ModuleConfig(Raw emdGuid, Raw hostGuid, ModuleMetaData moduleMetaData, String hostName, String emdUrl,
                      Integer currentStatusInt, Locale locale)
  {
    this.emdGuid = emdGuid;
    this.hostGuid = hostGuid;
    this.moduleMetaData = moduleMetaData;
    this.hostName = hostName;
    this.emdUrl = emdUrl;
    this.currentStatusInt = currentStatusInt;
    this.locale = locale;
    for (ParameterMetaData parameter : moduleMetaData.getParameters())
      parameterConfigs.add(new ParameterConfig(parameter));
  }

  public Raw getEmdGuid()
  {
    return emdGuid;
  }

  public Raw getHostGuid()
  {
    return hostGuid;
  }

  public ModuleMetaData getModuleMetaData()
  {
    return moduleMetaData;
  }

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public String getEmdUrl()
  {
    return emdUrl;
  }

  public void setEmdUrl(String emdUrl)
  {
    this.emdUrl = emdUrl;
  }

  /** The status of the host's agent when the page read it. */
  public Integer getCurrentStatusInt()
  {
    return currentStatusInt;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  /** The enabled flag stored in the repository, which is the current state too. */
  public void setEnabledNumber(oracle.jbo.domain.Number flag)
  {
    setInitialValue(flag);
  }

  /** The stored enabled flag (1 enabled): the state the page started from, and the current one. */
  public void setInitialValue(oracle.jbo.domain.Number flag)
  {
    setInitialValue(Boolean.valueOf(flag != null && flag.intValue() != 0));
  }

  public void setInitialValue(Boolean initial)
  {
    initialEnabled = initial.booleanValue();
    enabled = initialEnabled;
  }

  public List<ParameterConfig> getParameterConfigs()
  {
    return parameterConfigs;
  }

  /** Whether the user enabled or disabled the module here, or changed a parameter value. */
  public boolean isModified()
  {
    if (enabled != initialEnabled)
      return true;
    for (ParameterConfig parameter : parameterConfigs)
      if (parameter.isModified())
        return true;
    return false;
  }

  /** Whether the module is enabled here with a required parameter left without a value. */
  public boolean isMissingRequiredParameters()
  {
    if (enabled)
      for (ParameterConfig parameter : parameterConfigs)
        if (parameter.isMissing())
          return true;
    return false;
  }
}
