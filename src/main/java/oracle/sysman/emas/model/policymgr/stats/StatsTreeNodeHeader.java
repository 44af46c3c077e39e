package oracle.sysman.emas.model.policymgr.stats;

/**
 * The heads of the node chains of one refresh of the enforcement statistics, one chain per
 * aggregation level, and the time of that refresh.
 */
public class StatsTreeNodeHeader
{
  private final long m_timestamp;
  private Node m_enterpriseHeader;
  private Node m_domainHeader;
  private Node m_serverHeader;
  private Node m_applicationHeader;
  private Node m_webserviceHeader;
  private Node m_portHeader;

  public StatsTreeNodeHeader(long timestamp)
  {
    m_timestamp = timestamp;
  }

  public long getTimestamp() { return m_timestamp; }
  public Node getEnterpriseHeader() { return m_enterpriseHeader; }
  public void setEnterpriseHeader(Node node) { m_enterpriseHeader = node; }
  public Node getDomainHeader() { return m_domainHeader; }
  public void setDomainHeader(Node node) { m_domainHeader = node; }
  public Node getServerHeader() { return m_serverHeader; }
  public void setServerHeader(Node node) { m_serverHeader = node; }
  public Node getApplicationHeader() { return m_applicationHeader; }
  public void setApplicationHeader(Node node) { m_applicationHeader = node; }
  public Node getWebserviceHeader() { return m_webserviceHeader; }
  public Node getPortHeader() { return m_portHeader; }
}
