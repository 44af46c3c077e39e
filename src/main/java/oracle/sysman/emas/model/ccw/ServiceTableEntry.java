/*
 * Holds the state of one service table row: the endpoint, shared and valid flags, a scope string
 * and a last-published time. ServiceTableEntryModel reads and sets these fields when it prepares
 * and publishes an entry.
 */
package oracle.sysman.emas.model.ccw;

import java.util.Date;

public class ServiceTableEntry
{

  private EndPoint m_endPoint;
  private boolean m_shared;
  private boolean m_valid;
  /**
   * ServiceTableEntryModel treats "Global" as the global scope and any other value as a partition
   * name.
   */
  private String m_mtScopeStr;
  private Date m_lastPublished;
  
  public ServiceTableEntry()
  {
    m_endPoint = new EndPoint();
    m_shared = false;
    m_valid = false;
    // An empty string is not "Global", so initializeData passes it on as a partition name.
    m_mtScopeStr = "";
    // Defaults to the time the object was built, until a real publish time is set.
    m_lastPublished = new Date();
  }

  
  public void setEndPoint(EndPoint m_endPoint)
  {
    this.m_endPoint = m_endPoint;
  }

  
  public EndPoint getEndPoint()
  {
    return m_endPoint;
  }

  
  public void setShared(boolean m_shared)
  {
    this.m_shared = m_shared;
  }

  
  public boolean isShared()
  {
    return m_shared;
  }

  
  public void setValid(boolean m_valid)
  {
    this.m_valid = m_valid;
  }

  
  public boolean isValid()
  {
    return m_valid;
  }

  
  public void setMtScopeStr(String m_mtScopeStr)
  {
    this.m_mtScopeStr = m_mtScopeStr;
  }

  
  public String getMtScopeStr()
  {
    return m_mtScopeStr;
  }

  
  public void setLastPublished(Date m_lastPublished)
  {
    this.m_lastPublished = m_lastPublished;
  }

  
  public Date getLastPublished()
  {
    return m_lastPublished;
  }

}
