package oracle.sysman.emas.model.ccw;

/**
 * The Class ComponentClientEntry.
 */
public class ComponentClientEntry
{
  /** The client id. */
  private String  m_clientId;
  
  /** The end point. */
  private EndPoint m_endPoint;
  
  /** The connection info. */
  private String  m_connInfo;
  
  /** The CCW Component Status. */
  private String  m_status;
  
  /** The mt scope related string. */
  private String  m_mtScope;
  
  /** The mt scope string in human readable version. */
  private String  m_mtScopeStr;
  
  /**
   * Sets the client id.
   *
   * @param clientId set client id string
   */
  public void setClientId(String clientId)
  {
    // Nothing here checks for null, so each field stays null until its setter is called.
    this.m_clientId = clientId;
  }
  
  /**
   * Gets the client id.
   *
   * @return client id string
   */
  public String getClientId()
  {
    return this.m_clientId;
  }
  
  /**
   * Sets the end point.
   *
   * @param endPoint set object of type EndPoint
   */
  public void setEndPoint(EndPoint endPoint)
  {
    // The reference is kept as given, so later changes the caller makes to this EndPoint show
    // through this entry.
    this.m_endPoint = endPoint;
  }
  
  /**
   * Gets the end point.
   *
   * @return end point object of type EndPoint
   */
  public EndPoint getEndPoint()
  {
    return this.m_endPoint;
  }
  
  /**
   * Sets the conn info.
   *
   * @param connInfo set connection info string
   */
  public void setConnInfo(String connInfo)
  {
    this.m_connInfo = connInfo;
  }
  
  /**
   * Gets the conn info.
   *
   * @return connection info string
   */
  public String getConnInfo()
  {
    return this.m_connInfo;
  }
  
  /**
   * Sets the status.
   *
   * @param status status string
   */
  public void setStatus(String status)
  {
    this.m_status = status;
  }
  
  /**
   * Gets the status.
   *
   * @return status string
   */
  public String getStatus()
  {
    return this.m_status;
  }
  
  /**
   * Sets the mt scope.
   * 
   * @param mtScope
   *          set mt scope string
   */
  public void setMtScope(String mtScope)
  {
    // The raw scope and its readable form are set separately. Nothing here keeps the two in step.
    this.m_mtScope = mtScope;
  }
  
  /**
   * Gets the mt scope.
   * 
   * @return mt scope string
   */
  public String getMtScope()
  {
    return this.m_mtScope;
  }
  
  /**
   * Sets the mt scope string, human readable.
   * 
   * @param mtScopeStr
   *          set mt scope string human readable
   */
  public void setMtScopeStr(String mtScopeStr)
  {
    this.m_mtScopeStr = mtScopeStr;
  }
  
  /**
   * Gets the mt scope string
   * 
   * @return mt scope string
   */
  public String getMtScopeStr()
  {
    return this.m_mtScopeStr;
  }
}
