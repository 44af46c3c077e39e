package oracle.sysman.as.wlsc.model.cvo.env.server;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * <p>
 *  Console Value Object (CVO) for the JMS monitoring metrics
 *  of a server.
 *
 */

public class ServerMonitoringJmsBean extends ScopedConsoleValueObject
{
  
  public long getConnectionsCurrentCount() {
    return _connectionsCurrentCount;
  }
  
  /**
   * Setters store values as given. Nothing checks that a current count stays at or below its high
   * or total count.
   */
  public void setConnectionsCurrentCount(long value) {
    _connectionsCurrentCount = value;
  }
  
  public long getConnectionsHighCount() {
    return _connectionsHighCount;
  }
  
  public void setConnectionsHighCount(long value) {
    _connectionsHighCount = value;
  }
  
  public long getConnectionsTotalCount() {
    return _connectionsTotalCount;
  }
  
  public void setConnectionsTotalCount(long value) {
    _connectionsTotalCount = value;
  }
  
  public long getJmsServersCurrentCount() {
    return _jmsServersCurrentCount;
  }
  
  public void setJmsServersCurrentCount(long value) {
    _jmsServersCurrentCount = value;
  }
  
  public long getJmsServersHighCount() {
    return _jmsServersHighCount;
  }
  
  public void setJmsServersHighCount(long value) {
    _jmsServersHighCount = value;
  }
  
  public long getJmsServersTotalCount() {
    return _jmsServersTotalCount;
  }
  
  public void setJmsServersTotalCount(long value) {
    _jmsServersTotalCount = value;
  }
  
  
  /**
   * @param _agMsgCurrent the _agMsgCurrent to set
   */
  public void setAgMsgCurrent(long _agMsgCurrent)
  {
    this._agMsgCurrent = _agMsgCurrent;
  }
  
  /**
   * @return the _agMsgCurrent
   */
  public long getAgMsgCurrent()
  {
    return _agMsgCurrent;
  }
  
  /**
   * @param _agMsgPending the _agMsgPending to set
   */
  public void setAgMsgPending(long _agMsgPending)
  {
    this._agMsgPending = _agMsgPending;
  }
  
  /**
   * @return the _agMsgPending
   */
  public long getAgMsgPending()
  {
    return _agMsgPending;
  }
  
  /**
   * @param _agMsgTotal the _agMsgTotal to set
   */
  public void setAgMsgTotal(long _agMsgTotal)
  {
    this._agMsgTotal = _agMsgTotal;
  }
  
  /**
   * @return the _agMsgTotal
   */
  public long getAgMsgTotal()
  {
    return _agMsgTotal;
  }
  
  /**
   * @param _agByteCurrent the _agByteCurrent to set
   */
  public void setAgByteCurrent(long _agByteCurrent)
  {
    this._agByteCurrent = _agByteCurrent;
  }
  
  /**
   * @return the _agByteCurrent
   */
  public long getAgByteCurrent()
  {
    return _agByteCurrent;
  }
  
  /**
   * @param _agBytePending the _agBytePending to set
   */
  public void setAgBytePending(long _agBytePending)
  {
    this._agBytePending = _agBytePending;
  }
  
  /**
   * @return the _agBytePending
   */
  public long getAgBytePending()
  {
    return _agBytePending;
  }
  
  /**
   * @param _agByteTotal the _agByteTotal to set
   */
  public void setAgByteTotal(long _agByteTotal)
  {
    this._agByteTotal = _agByteTotal;
  }
  
  /**
   * @return the _agByteTotal
   */
  public long getAgByteTotal()
  {
    return _agByteTotal;
  }
  
  /**
   * @param _nameKey the _nameKey to set
   */
  public void setNameKey(String _nameKey)
  {
    this._nameKey = _nameKey;
  }
  
  /**
   * @return the _nameKey
   */
  public String getNameKey()
  {
    return _nameKey;
  }
  
  /**
   * The counters are primitive longs that start at 0, so a metric that was never set cannot be
   * told apart from a real zero reading.
   */
  private long         _connectionsCurrentCount;
  private long         _connectionsHighCount;
  private long         _connectionsTotalCount;
  private long         _jmsServersCurrentCount;
  private long         _jmsServersHighCount;
  private long         _jmsServersTotalCount;
  private long         _agMsgCurrent;
  private long         _agMsgPending;
  private long         _agMsgTotal;
  private long         _agByteCurrent;
  private long         _agBytePending;
  private long         _agByteTotal;
  /**
   * Null until setNameKey is called.
   */
  private String       _nameKey;
  
  
  
}
