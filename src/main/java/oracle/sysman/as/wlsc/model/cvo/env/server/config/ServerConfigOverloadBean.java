/*
 * Holds a server's overload settings for a console page: whether a failure trigger is on, a
 * maximum stuck thread time and a stuck thread count. Setters store values as given, with no range
 * check. Unset fields read as false and 0.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ServerConfigOverloadBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private boolean _serverFailureTriggerEnabled;
  private int _maxStuckThreadTime;
  private int _stuckThreadCount;

  public boolean isServerFailureTriggerEnabled()
  {
    return _serverFailureTriggerEnabled;
  }

  public void setServerFailureTriggerEnabled(boolean serverFailureTriggerEnabled)
  {
    _serverFailureTriggerEnabled = serverFailureTriggerEnabled;
  }

  public int getMaxStuckThreadTime()
  {
    return _maxStuckThreadTime;
  }

  public void setMaxStuckThreadTime(int maxStuckThreadTime)
  {
    _maxStuckThreadTime = maxStuckThreadTime;
  }

  public int getStuckThreadCount()
  {
    return _stuckThreadCount;
  }

  public void setStuckThreadCount(int stuckThreadCount)
  {
    _stuckThreadCount = stuckThreadCount;
  }
}
