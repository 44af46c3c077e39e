package oracle.sysman.emas.model.mostRequested;

/**
 * Common fields for one row of a most-requested table. Each subclass decides how a name array maps
 * onto these fields.
 */
public abstract class MostRequestedInfo
{
  private String  m_name;
  private String  m_appName;
  private String  m_serverName;
  private String  m_partitionName;

  /**
   * Numeric fields are wrapper types, so a row whose value was never set reports null rather than
   * zero.
   */
  private Integer m_requestsProcessed;
  private Float   m_avgClientProcTime;
  private Float   m_requestsPerMinute;
  private Float   m_totClientProcTime;
  private Float   m_nActiveRequests;

  /**
   * Set the individual elements of the name from the given strings.
   */
  public abstract void setNameStrings(String[] nameStrings);

  /** Set the name */
  public void setName(String name)
  {
    m_name = name;
  }
  
  /** Get the name */
  public String getName()
  {
    return m_name;
  }
  
  /** Set the Application name */
  public void setAppName(String appName)
  {
    // Every '#' becomes ',', so "a#b" is stored as "a,b". Unlike the other setters, a null
    // argument throws NullPointerException here.
    m_appName = appName.replace('#',',');
  }

  /** Get the Application name */
  public String getAppName()
  {
    return m_appName;
  }
  
  /** Set the number of requests processed */
  public void setRequestsProcessed(Integer requestsProcessed)
  {
    m_requestsProcessed = requestsProcessed;
  }
  
  /** Get the number of requests processed */
  public Integer getRequestsProcessed()
  {
    return m_requestsProcessed;
  }

  /** Set the average client processing time */
  public void setAvgClientProcTime(Float avgClientProcTime)
  {
    m_avgClientProcTime = avgClientProcTime;
  }

  /** Get the average client processing time */
  public Float getAvgClientProcTime()
  {
    return m_avgClientProcTime;
  }

  /** Set the number of requests processed per minute */
  public void setRequestsPerMinute(Float requestsPerMinute)
  {
    m_requestsPerMinute = requestsPerMinute;
  }

  /** Get the number of requests processed per minute */
  public Float getRequestsPerMinute()
  {
    return m_requestsPerMinute;
  }

  /** Set the total client processing time */
  public void setTotClientProcTime(Float totClientProcTime)
  {
    m_totClientProcTime = totClientProcTime;
  }

  /** Get the total client processing time */
  public Float getTotClientProcTime()
  {
    return m_totClientProcTime;
  }

  /** Set the number of active requests */
  public void setActiveRequests(Float nActiveRequests)
  {
    m_nActiveRequests = nActiveRequests;
  }

  /** Get the number of active requests */
  public Float getActiveRequests()
  {
    return m_nActiveRequests;
  }

  /** Set the server name */
  public void setServerName(String serverName)
  {
    this.m_serverName = serverName;
  }

  /** Get the server name */
  public String getServerName()
  {
    return m_serverName;
  }

  /** Set the partition name */
  public void setPartitionName(String partitionName)
  {
    this.m_partitionName = partitionName;
  }

  /** Get the partition name */
  public String getPartitionName()
  {
    return m_partitionName;
  }
}
