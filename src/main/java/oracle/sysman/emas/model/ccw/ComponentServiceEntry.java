package oracle.sysman.emas.model.ccw;

/**
 * The Class ComponentServiceEntry.
 */
public class ComponentServiceEntry
{
  /** The end point. */
  private EndPoint m_endPoint;
  /** The CCW Component Status. */
  private String  m_status;
  
  /** The mt scope related string. */
  private String  m_mtScope;
  
  /** The mt scope string in human readable version. */
  private String  m_mtScopeStr;
  
  /**
   * Sets the end point.
   *
   * @param endPoint set with object of EndPoint
   */
  public void setEndPoint(EndPoint endPoint)
  {
    // The EndPoint reference is stored without a copy and may be null. Fields default to null
    // until set.
    this.m_endPoint = endPoint;
  }
  
  /**
   * Gets the end point.
   *
   * @return endPoint with object of EndPoint
   */
  public EndPoint getEndPoint()
  {
    return this.m_endPoint;
  }
  
  /**
   * Sets the status.
   *
   * @param status set with String
   */
  public void setStatus(String status)
  {
    this.m_status = status;
  }
  
  /**
   * Gets the status.
   *
   * @return status String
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
    // The scope and its readable string are independent fields. Updating one does not update the
    // other.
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
