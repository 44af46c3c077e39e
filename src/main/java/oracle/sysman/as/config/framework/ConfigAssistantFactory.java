/*
 * Chooses an assistant for a given app name, install type and plugin info.
 */
package oracle.sysman.as.config.framework;

public interface ConfigAssistantFactory
{
  public OMSBaseConfigAssistant getConfigAssistant(EMAppName appName, EMInstallType installType, PluginInfo pi);
}
