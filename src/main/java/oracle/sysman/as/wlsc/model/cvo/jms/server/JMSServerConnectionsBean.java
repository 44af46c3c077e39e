package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * JMSServerConnectionsBean is a ConsoleValueObject type for storing data needed for the
 * JMS Server Connections Table
 *
 */
public class JMSServerConnectionsBean extends ConsoleValueObject
{
  /**
   * Unset String fields stay null and unset counts stay 0. A 0 read back cannot be told apart from
   * a count that was never filled in.
   */
  private String _clientID;
  private String _hostAddress;
  /**
   * The three session counts are set separately. Nothing here keeps current no greater than high,
   * or high no greater than total.
   */
  private long _sessionsCurrentCount;
  private long _sessionsHighCount;
  private long _sessionsTotalCount;
  private String _clientIDPolicy;
  /**
   * Unlike the other fields, this name has no underscore prefix. Its getter and setter are
   * getServerName/setServerName.
   */
  private String serverName;

  /**
   * @return the _clientID
   */
  public String getClientID()
  {
    return _clientID;
  }

  /**
   * @param clientID the _clientID to set
   */
  public void setClientID(String clientID)
  {
    this._clientID = clientID;
  }

  /**
   * @return the _clientIDPolicy
   */
  public String getClientIDPolicy()
  {
    return _clientIDPolicy;
  }

  /**
   * @param clientIDPolicy the _clientIDPolicy to set
   */
  public void setClientIDPolicy(String clientIDPolicy)
  {
    this._clientIDPolicy = clientIDPolicy;
  }/**
   * @return the _hostAddress
   */
  public String getHostAddress()
  {
    return _hostAddress;
  }

  /**
   * @param hostAddress the _hostAddress to set
   */
  public void setHostAddress(String hostAddress)
  {
    this._hostAddress = hostAddress;
  }

  /**
   * @return the _sessionsCurrentCount
   */
  public long getSessionsCurrentCount()
  {
    return _sessionsCurrentCount;
  }

  /**
   * @param sessionsCurrentCount the _sessionsCurrentCount to set
   */
  public void setSessionsCurrentCount(long sessionsCurrentCount)
  {
    this._sessionsCurrentCount = sessionsCurrentCount;
  }

  /**
   * @return the _sessionsHighCount
   */
  public long getSessionsHighCount()
  {
    return _sessionsHighCount;
  }

  /**
   * @param sessionsHighCount the _sessionsHighCount to set
   */
  public void setSessionsHighCount(long sessionsHighCount)
  {
    this._sessionsHighCount = sessionsHighCount;
  }

  /**
   * @return the _sessionsTotalCount
   */
  public long getSessionsTotalCount()
  {
    return _sessionsTotalCount;
  }

  /**
   * @param sessionsTotalCount the _sessionsTotalCount to set
   */
  public void setSessionsTotalCount(long sessionsTotalCount)
  {
    this._sessionsTotalCount = sessionsTotalCount;
  }

  /**
   * @param serverName the serverName to set
   */
  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  /**
   * @return the serverName
   */
  public String getServerName()
  {
    return serverName;
  }
}
