package oracle.sysman.emas.model.policymgr.stats;

import java.util.ArrayList;
import java.util.List;

/**
 * A place in the enforcement statistics tree (the enterprise, a domain, a server or an
 * application of one subject type) with its summary and detail records; the nodes of one level
 * are chained through their right sibling.
 */
public class Node
{
  private final String m_wsType;
  private final String m_domainName;
  private final String m_serverName;
  private final String m_appName;
  private final String m_policyCategory;
  private final String m_policyName;
  private final String m_baseKey;
  private Node m_rSibling;
  private final List<Record> m_summaryStats = new ArrayList<Record>();
  private final List<Record> m_detailStats = new ArrayList<Record>();

  public Node(String wsType, String policyCategory, String policyName)
  {
    this(wsType, null, null, null, policyCategory, policyName);
  }

  public Node(String wsType, String domainName, String policyCategory, String policyName)
  {
    this(wsType, domainName, null, null, policyCategory, policyName);
  }

  public Node(String wsType, String domainName, String serverName, String policyCategory, String policyName)
  {
    this(wsType, domainName, serverName, null, policyCategory, policyName);
  }

  public Node(String wsType, String domainName, String serverName, String appName, String policyCategory,
              String policyName)
  {
    m_wsType = wsType;
    m_domainName = domainName;
    m_serverName = serverName;
    m_appName = appName;
    m_policyCategory = policyCategory;
    m_policyName = policyName;
    m_baseKey = makeBaseKey(wsType, domainName, serverName, appName);
  }

  /** The subject type, then the domain, server and application as far as they are given, joined by ":". */
  static String makeBaseKey(String wsType, String domainName, String serverName, String appName)
  {
    StringBuilder key = new StringBuilder(String.valueOf(wsType));
    if (domainName != null)
    {
      key.append(':').append(domainName);
      if (serverName != null)
      {
        key.append(':').append(serverName);
        if (appName != null)
          key.append(':').append(appName);
      }
    }
    return key.toString();
  }

  public String getBaseKey() { return m_baseKey; }
  public String getWsType() { return m_wsType; }
  public String getDomainName() { return m_domainName; }
  public String getServerName() { return m_serverName; }
  public String getAppName() { return m_appName; }
  public String getPolicyCategory() { return m_policyCategory; }
  public String getPolicyName() { return m_policyName; }
  public Node getRSibling() { return m_rSibling; }
  public void setRSibling(Node node) { m_rSibling = node; }
  public List<Record> getEnforcementSummaryStats() { return m_summaryStats; }
  public List<Record> getEnforcementDetailStats() { return m_detailStats; }
}
