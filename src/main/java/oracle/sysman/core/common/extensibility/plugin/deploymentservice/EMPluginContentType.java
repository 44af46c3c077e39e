package oracle.sysman.core.common.extensibility.plugin.deploymentservice;

/**
 * The part of a plug-in deployed on an agent: the agent (monitoring) part or the discovery part.
 * The name is the content type the repository keeps for a deployed plug-in.
 */
public enum EMPluginContentType
{
  AGENT,
  DISCOVERY
}
