package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * JMSServerMonitorPooledConnectionsBean is a ConsoleValueObject type for storing data needed for the
 * JMS Server Monitor PooledConnections Table
 *
 */
public class JMSServerMonitorPooledConnectionsBean extends ConsoleValueObject
{
  /**
   * Every statistic is a plain int that defaults to 0 until set. So 0 means either a real zero or
   * a value never copied in.
   */
  private int _numLeaked;
  private int _numFailuresToRefresh;
  private int _creationDelayTime;
  private int _numWaiters;
  /**
   * Each highest* value is stored on its own. No setter compares it with its current counterpart,
   * so highest >= current holds only if the caller keeps it.
   */
  private int _highestNumWaiters;
  /**
   * A whole-number int; any fractional wait time must be rounded or truncated before it is stored.
   */
  private int _highestWaitSeconds;
  private int _numReserved;
  private int _highestNumReserved;
  private int _numAvailable;
  private int _highestNumAvailable;
  private int _numUnavailable;
  private int _highestNumUnavailable;
  /**
   * Running totals are held as int, so a source value above Integer.MAX_VALUE (2147483647) has to
   * be narrowed by the caller and can wrap to a negative.
   */
  private int _totalNumAllocated;
  private int _totalNumDestroyed;
  /**
   * Max and current capacity are independent fields. Nothing here enforces currCapacity <=
   * maxCapacity.
   */
  private int _maxCapacity;
  private int _currCapacity;
  /**
   * An average held as an int. For example, an average of 2.6 reserved connections must be stored
   * as 2 or 3, whichever way the caller converts it.
   */
  private int _averageReserved;
  private int _numConnectionObjects;
  /**
   * Set separately from the statistics. It names the server the row belongs to and has no
   * underscore prefix, unlike the other fields.
   */
  private String serverName;
  
  /**
   * @return the _numLeaked
   */
  public int getNumLeaked()
  {
    return _numLeaked;
  }
  /**
   * @param numLeaked the _numLeaked to set
   */
  public void setNumLeaked(int numLeaked)
  {
    this._numLeaked = numLeaked;
  }
  /**
   * @return the _numFailuresToRefresh
   */
  public int getNumFailuresToRefresh()
  {
    return _numFailuresToRefresh;
  }
  /**
   * @param numFailuresToRefresh the _numFailuresToRefresh to set
   */
  public void setNumFailuresToRefresh(int numFailuresToRefresh)
  {
    this._numFailuresToRefresh = numFailuresToRefresh;
  }
  /**
   * @return the _creationDelayTime
   */
  public int getCreationDelayTime()
  {
    return _creationDelayTime;
  }
  /**
   * @param creationDelayTime the _creationDelayTime to set
   */
  public void setCreationDelayTime(int creationDelayTime)
  {
    this._creationDelayTime = creationDelayTime;
  }
  /**
   * @return the _numWaiters
   */
  public int getNumWaiters()
  {
    return _numWaiters;
  }
  /**
   * @param numWaiters the _numWaiters to set
   */
  public void setNumWaiters(int numWaiters)
  {
    this._numWaiters = numWaiters;
  }
  /**
   * @return the _highestNumWaiters
   */
  public int getHighestNumWaiters()
  {
    return _highestNumWaiters;
  }
  /**
   * @param highestNumWaiters the _highestNumWaiters to set
   */
  public void setHighestNumWaiters(int highestNumWaiters)
  {
    this._highestNumWaiters = highestNumWaiters;
  }
  /**
   * @return the _highestWaitSeconds
   */
  public int getHighestWaitSeconds()
  {
    return _highestWaitSeconds;
  }
  /**
   * @param highestWaitSeconds the _highestWaitSeconds to set
   */
  public void setHighestWaitSeconds(int highestWaitSeconds)
  {
    this._highestWaitSeconds = highestWaitSeconds;
  }
  /**
   * @return the _numReserved
   */
  public int getNumReserved()
  {
    return _numReserved;
  }
  /**
   * @param numReserved the _numReserved to set
   */
  public void setNumReserved(int numReserved)
  {
    this._numReserved = numReserved;
  }
  /**
   * @return the _highestNumReserved
   */
  public int getHighestNumReserved()
  {
    return _highestNumReserved;
  }
  /**
   * @param highestNumReserved the _highestNumReserved to set
   */
  public void setHighestNumReserved(int highestNumReserved)
  {
    this._highestNumReserved = highestNumReserved;
  }
  /**
   * @return the _numAvailable
   */
  public int getNumAvailable()
  {
    return _numAvailable;
  }
  /**
   * @param numAvailable the _numAvailable to set
   */
  public void setNumAvailable(int numAvailable)
  {
    this._numAvailable = numAvailable;
  }
  /**
   * @return the _highestNumAvailable
   */
  public int getHighestNumAvailable()
  {
    return _highestNumAvailable;
  }
  /**
   * @param highestNumAvailable the _highestNumAvailable to set
   */
  public void setHighestNumAvailable(int highestNumAvailable)
  {
    this._highestNumAvailable = highestNumAvailable;
  }
  /**
   * @return the _numUnavailable
   */
  public int getNumUnavailable()
  {
    return _numUnavailable;
  }
  /**
   * @param numUnavailable the _numUnavailable to set
   */
  public void setNumUnavailable(int numUnavailable)
  {
    this._numUnavailable = numUnavailable;
  }
  /**
   * @return the _highestNumUnavailable
   */
  public int getHighestNumUnavailable()
  {
    return _highestNumUnavailable;
  }
  /**
   * @param highestNumUnavailable the _highestNumUnavailable to set
   */
  public void setHighestNumUnavailable(int highestNumUnavailable)
  {
    this._highestNumUnavailable = highestNumUnavailable;
  }
  /**
   * @return the _totalNumAllocated
   */
  public int getTotalNumAllocated()
  {
    return _totalNumAllocated;
  }
  /**
   * @param totalNumAllocated the _totalNumAllocated to set
   */
  public void setTotalNumAllocated(int totalNumAllocated)
  {
    this._totalNumAllocated = totalNumAllocated;
  }
  /**
   * @return the _totalNumDestroyed
   */
  public int getTotalNumDestroyed()
  {
    return _totalNumDestroyed;
  }
  /**
   * @param totalNumDestroyed the _totalNumDestroyed to set
   */
  public void setTotalNumDestroyed(int totalNumDestroyed)
  {
    this._totalNumDestroyed = totalNumDestroyed;
  }
  /**
   * @return the _maxCapacity
   */
  public int getMaxCapacity()
  {
    return _maxCapacity;
  }
  /**
   * @param maxCapacity the _maxCapacity to set
   */
  public void setMaxCapacity(int maxCapacity)
  {
    this._maxCapacity = maxCapacity;
  }
  /**
   * @return the _currCapacity
   */
  public int getCurrCapacity()
  {
    return _currCapacity;
  }
  /**
   * @param currCapacity the _currCapacity to set
   */
  public void setCurrCapacity(int currCapacity)
  {
    this._currCapacity = currCapacity;
  }
  /**
   * @return the _averageReserved
   */
  public int getAverageReserved()
  {
    return _averageReserved;
  }
  /**
   * @param averageReserved the _averageReserved to set
   */
  public void setAverageReserved(int averageReserved)
  {
    this._averageReserved = averageReserved;
  }
  /**
   * @return the _numConnectionObjects
   */
  public int getNumConnectionObjects()
  {
    return _numConnectionObjects;
  }
  /**
   * @param numConnectionObjects the _numConnectionObjects to set
   */
  public void setNumConnectionObjects(int numConnectionObjects)
  {
    this._numConnectionObjects = numConnectionObjects;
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
