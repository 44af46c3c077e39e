package oracle.sysman.emdrep.disc.command;

import java.io.Serializable;

/**
 * What one agent of a host discovery scan scans: the agent, the IP addresses or ranges (IP spec),
 * and the services and ports to probe, each as a comma-separated list.
 */
public class FlattenedIpSpec implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String agentName;
  private final String ipSpec;
  private final String serviceNameList;
  private final String portsList;
  private boolean serviceTagsOnly;

  public FlattenedIpSpec(String agentName, String ipSpec, String serviceNameList, String portsList)
  {
    this.agentName = agentName;
    this.ipSpec = ipSpec;
    this.serviceNameList = serviceNameList;
    this.portsList = portsList;
  }

  public String getAgentName()
  {
    return agentName;
  }

  public String getIpSpec()
  {
    return ipSpec;
  }

  public String getServiceNameList()
  {
    return serviceNameList;
  }

  /** The ports of all the services, comma-separated. */
  public String getFlattenedPorts()
  {
    return portsList;
  }

  /** Whether the scan only tags services by their ports, without probing them. */
  public boolean isServiceTagsOnly()
  {
    return serviceTagsOnly;
  }

  public void setServiceTagsOnly(boolean serviceTagsOnly)
  {
    this.serviceTagsOnly = serviceTagsOnly;
  }
}
