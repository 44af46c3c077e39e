/*
 * Defines lookups of per-agent facts, each keyed by the agent's name: host, home directory, state,
 * time zone, target name, OS and file separator. It also lets callers record an agent's version
 * and register listeners, which receive the agent name and version through onVersion.
 */
package oracle.sysman.emSDK.agent.client.config;

import java.util.Collection;
import java.util.TimeZone;

public interface TMClientAgentMetadata
{
  public static final String AGENT_TARGET_TYPE = "oracle_emd";
  
  public abstract String getAgentHostname(String agentName);

  public abstract String getAgentVersion(String agentName);

  public abstract void setAgentVersion(String agentName, String version);
  
  public abstract void addVersionListener(VersionListener listener);
  
  public abstract Collection<VersionListener> getVersionListeners();

  public abstract String getAgentOracleHome(String agentName);

  public abstract String getAgentState(String agentName);

  public abstract TimeZone getAgentTimeZone(String agentName);

  public abstract String getAgentTargetName(String agentName);

  public abstract String getAgentOSName(String agentName);

  public abstract String getAgentFileSeparator(String agentName);
  
  public interface VersionListener
  {
    public void onVersion(String agentName, String ver);
  }
}
