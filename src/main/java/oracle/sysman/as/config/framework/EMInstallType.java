/*
 * Six install kinds; only FRESH_INSTALL matches a CAConstants context string.
 */
package oracle.sysman.as.config.framework;

public enum EMInstallType
{
  FRESH_INSTALL,
  PLUGIN_INSTALL,
  RES_INSTALL,
  RECONFIG_INSTALL,
  RECONFIG_RES_INSTALL,
  CLOUD_INSTALL;
}
