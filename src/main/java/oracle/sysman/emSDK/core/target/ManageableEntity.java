package oracle.sysman.emSDK.core.target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * A target as the repository manages it: type and name, display name, host, the agent (its URL)
 * that monitors it, its instance properties and the monitoring credentials to store for it (by
 * credential set name).
 */
public class ManageableEntity
{
  private final String m_type;
  private final String m_name;
  private String m_displayName;
  private String m_hostName;
  private String m_agent;
  private String m_slaveAgent;
  private TargetProperty[] m_properties = new TargetProperty[0];
  private HashMap<String, EMCredential> m_monitoringCredentials = new HashMap<String, EMCredential>();

  public ManageableEntity(String type, String name)
  {
    m_type = type;
    m_name = name;
  }

  /** The target an agent reported: its type, names, host, agent URL and properties. */
  public ManageableEntity(TMTargetInstance instance)
  {
    this(instance.getType(), instance.getName());
    m_displayName = instance.getDisplayName();
    m_hostName = instance.getOnHost();
    m_agent = instance.getEmdUrl();
    List<TargetProperty> props = new ArrayList<TargetProperty>();
    if (instance.getProperties() != null)
    {
      for (TMTargetInstanceProperty p : instance.getProperties())
        props.add(new TargetProperty(p.getName(), p.getValue()));
    }
    m_properties = props.toArray(new TargetProperty[props.size()]);
  }

  public String getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  /** The URL of the agent that monitors the target. */
  public String getAgent()
  {
    return m_agent;
  }

  public void setAgent(String agent)
  {
    m_agent = agent;
  }

  /** The URL of another agent that monitors the target too (a target of several agents). */
  public String getSlaveAgent()
  {
    return m_slaveAgent;
  }

  public void setSlaveAgent(String slaveAgent)
  {
    m_slaveAgent = slaveAgent;
  }

  public TargetProperty[] getProperties()
  {
    return m_properties;
  }

  public void setProperties(TargetProperty[] properties)
  {
    m_properties = (properties == null) ? new TargetProperty[0] : properties;
  }

  public HashMap<String, EMCredential> getMonitoringCredentials()
  {
    return m_monitoringCredentials;
  }

  public void setMonitoringCredentials(HashMap<String, EMCredential> monitoringCredentials)
  {
    m_monitoringCredentials = monitoringCredentials;
  }

  @Override
  public boolean equals(Object other)
  {
    if (!(other instanceof ManageableEntity))
      return false;
    ManageableEntity o = (ManageableEntity) other;
    return java.util.Objects.equals(m_type, o.m_type) && java.util.Objects.equals(m_name, o.m_name);
  }

  @Override
  public int hashCode()
  {
    return java.util.Objects.hash(m_type, m_name);
  }

  @Override
  public String toString()
  {
    return m_type + ":" + m_name;
  }
}
