/*
 * Follows one deployment operation run through a JSR-88 DeploymentManager. The calls go in this
 * order: doPreTask (status 0), then doTask, then repeated refresh calls. doTask runs the
 * subclass's _doTask and keeps the ProgressObject it returns. Each refresh copies the operation's
 * message and final state into this object. All targets share one status, so the per-target
 * queries give the same value for each target. Messages are kept in insertion order as maps of
 * "timestamp" and "message", guarded by the list's own lock.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * A deployment task run through a JSR-88 deployment manager: the subclass starts the operation
 * (_doTask) and this base follows its ProgressObject, keeping the status (-10 to be deployed,
 * 0 running, 1 completed, -1 failed) and the progress messages without repeats.
 */
public abstract class TaskHandlerBase implements TaskHandler
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(TaskHandlerBase.class);

  private final String _command;
  protected String _appName;
  protected String[] _targets;
  protected DeploymentManager _depMgr;
  protected MBeanServerConnection _masConn;

  private final List<Object> _deployMessages = new ArrayList<Object>();
  /**
   * Starts at -10 (to be deployed); doPreTask, doTask, refresh, setDeployStatus and
   * _initDeploymentStatus are the only writers.
   */
  private int _status = -10;
  private boolean _pendingActivation;
  private ProgressObject _progress;

  protected TaskHandlerBase(String command, String appName, String[] targets, DeploymentManager depMgr,
      MBeanServerConnection masConn)
  {
    _command = command;
    _appName = appName;
    // A null targets array becomes an empty one, so the loops in getTargetString, handleTarget and
    // getSubTargetsByStatus need no null check.
    _targets = targets == null ? new String[0] : targets;
    _depMgr = depMgr;
    _masConn = masConn;
  }

  /** Starts the operation on the deployment manager. */
  protected abstract ProgressObject _doTask() throws Exception;

  protected void _initDeploymentStatus(int status)
  {
    _status = status;
  }

  public String getTaskCommand()
  {
    return _command;
  }

  public String getApplicationName()
  {
    return _appName;
  }

  public Locale getLocale()
  {
    return null;
  }

  public String[] getTargets()
  {
    return _targets;
  }

  public String getTargetString()
  {
    StringBuilder buf = new StringBuilder();
    for (String target : _targets)
    {
      if (buf.length() > 0)
        buf.append(", ");
      buf.append(target);
    }
    return buf.toString();
  }

  public boolean handleTarget(String target)
  {
    for (String t : _targets)
      if (t.equals(target))
        return true;
    return false;
  }

  /** Adds a progress message unless the same text is there already. */
  public void addDeployStatusMessage(String message, long timestamp, String target)
  {
    if (message == null)
      return;
    synchronized (_deployMessages)
    {
      // Returns without adding when GeneralUtil.valueChangedIgnorNull reports no change between a
      // stored message and this one, so the same status text polled repeatedly is stored once.
      for (Object entry : _deployMessages)
        if (!GeneralUtil.valueChangedIgnorNull((String) ((Map) entry).get("message"), message))
          return;
      Map<String, Object> entry = new HashMap<String, Object>();
      entry.put("timestamp", timestamp);
      entry.put("message", message);
      _deployMessages.add(entry);
    }
  }

  public List<Object> getDeployStatusMessage()
  {
    synchronized (_deployMessages)
    {
      // A copy, so callers can iterate it while refresh keeps adding under the lock.
      return new ArrayList<Object>(_deployMessages);
    }
  }

  public List<Object> getDeployStatusMessage(String target)
  {
    return getDeployStatusMessage();
  }

  public void setDeployStatus(int status, String target)
  {
    _status = status;
  }

  public int getSubTargetDeployStatus(String subTarget)
  {
    return _status;
  }

  public List<Object> getSubTargetsByStatus(int status)
  {
    List<Object> result = new ArrayList<Object>();
    // With one shared status, either all targets match or none: status 1 after completion returns
    // every target, while status 0 then returns an empty list.
    if (status == _status)
      for (String t : _targets)
        result.add(t);
    return result;
  }

  public void setDeployStatusPercentage(DeploymentStatus deploymentStatus, String target)
  {
  }

  public void setDeployStatusPercentage(int percentage, String target)
  {
  }

  public int getDeployStatus()
  {
    return _status;
  }

  public int getDeployStatusPercentage()
  {
    // Statuses -10 and 0 count as 0 percent; any finished state, failed (-1) included, counts as
    // 100.
    return _status == 0 || _status == -10 ? 0 : 100;
  }

  public boolean isCompleted()
  {
    // True for -1 as well as 1, so a failed task also counts as complete.
    return _status != 0 && _status != -10;
  }

  public boolean isPendingActivation()
  {
    return _pendingActivation;
  }

  public void setPendingActivation(boolean pendingActivation)
  {
    _pendingActivation = pendingActivation;
  }

  /** Reads the state of the operation from its ProgressObject. */
  public void refresh()
  {
    if (_progress == null)
      return;
    DeploymentStatus status = _progress.getDeploymentStatus();
    if (status == null)
      return;
    // The current message is recorded on each poll with the poll time as timestamp;
    // addDeployStatusMessage drops repeats.
    addDeployStatusMessage(status.getMessage(), System.currentTimeMillis(), null);
    // RELEASED counts as failure; any other state, such as RUNNING, leaves the status unchanged.
    if (StateType.COMPLETED.equals(status.getState()))
      _status = 1;
    else if (StateType.FAILED.equals(status.getState()) || StateType.RELEASED.equals(status.getState()))
      _status = -1;
  }

  public ProgressObject doTask() throws Exception
  {
    _progress = _doTask();
    // Without a ProgressObject, refresh can never change the status, so the task is marked failed
    // (-1) at once.
    if (_progress == null)
    {
      s_log.warn("No progress object returned for " + _command + " of " + _appName);
      _status = -1;
    }
    return _progress;
  }

  public void doPreTask() throws Exception
  {
    _status = 0;
  }

  @Deprecated
  public void doEndTask(boolean success) throws Exception
  {
  }

  public void doPostTask(boolean success) throws Exception
  {
  }
}
