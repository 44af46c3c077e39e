package oracle.sysman.emas.fmw.provcommon.model.dao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * What the repository knows of a WebLogic domain target: its homes and name, its admin server
 * (host, port, protocol, machine) and which servers each cluster has, read once when built.
 */
public class FmwProvcommonDao
{
  private static final String DOMAIN_TYPE = "weblogic_domain";
  private static final String SERVER_TYPE = "weblogic_j2eeserver";
  private static final String CLUSTER_TYPE = "weblogic_cluster";

  private String m_domainName;
  private String m_domainHome;
  private String m_mwHome;
  private String m_wlsHome;
  private String m_adminServerName;
  private String m_adminHostName;
  private String m_machine;
  private String m_protocol;
  private int m_port;
  private final Map<String, List<String>> m_clusteredServers = new HashMap<String, List<String>>();

  public FmwProvcommonDao(String domainTargetName) throws TargetException
  {
    TargetManager tm = TargetManager.getInstance();
    TargetInstance domain = tm.getTargetInstance(domainTargetName, DOMAIN_TYPE);
    m_domainName = domain.getProperty("DomainName");
    m_domainHome = domain.getProperty("DOMAIN_HOME");
    m_mwHome = domain.getProperty("MiddlewareHome");
    m_wlsHome = domain.getProperty("WebLogicHome");
    Collection<TargetInstance> members = tm.getMembers(domainTargetName, DOMAIN_TYPE);
    for (TargetInstance member : members)
    {
      if (SERVER_TYPE.equals(member.getType()) && "true".equalsIgnoreCase(member.getProperty("isAdminServer")))
      {
        m_adminServerName = member.getProperty("ServerName") != null ? member.getProperty("ServerName") : member.getName();
        m_adminHostName = member.getProperty("HostName");
        m_machine = member.getProperty("MachineName");
        m_protocol = member.getProperty("Protocol");
        String port = member.getProperty("Port");
        m_port = port == null ? 0 : Integer.parseInt(port.trim());
        if (m_mwHome == null)
          m_mwHome = member.getProperty("MiddlewareHome");
        if (m_wlsHome == null)
          m_wlsHome = member.getProperty("WebLogicHome");
      }
      else if (CLUSTER_TYPE.equals(member.getType()))
      {
        List<String> servers = new ArrayList<String>();
        for (TargetInstance server : tm.getMembers(member.getName(), CLUSTER_TYPE))
        {
          if (SERVER_TYPE.equals(server.getType()))
            servers.add(server.getProperty("ServerName") != null ? server.getProperty("ServerName") : server.getName());
        }
        String cluster = member.getProperty("ClusterName") != null ? member.getProperty("ClusterName") : member.getName();
        m_clusteredServers.put(cluster, servers);
      }
    }
  }

  public String getDomainName() { return m_domainName; }
  public String getDomainHome() { return m_domainHome; }
  public String getMwHome() { return m_mwHome; }
  public String getWlsHome() { return m_wlsHome; }
  public String getAdminServerName() { return m_adminServerName; }
  public String getAdminHostName() { return m_adminHostName; }
  public String getMachine() { return m_machine; }
  public String getProtocol() { return m_protocol; }
  public int getPort() { return m_port; }

  /** Cluster name to the names of its servers. */
  public Map<String, List<String>> getClusteredServers()
  {
    return m_clusteredServers;
  }
}
