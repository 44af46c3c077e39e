package oracle.sysman.emSDK.logmgmt.error;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.logmgmt.TargetInstance;

/**
 * Targets whose logs a log search could not read, with the message the log viewer shows for
 * them and the kind of logs that failed.
 */
public class LogMgmtInvalidTargetError
{
  public enum ERROR_TYPE
  {
    ONLINE_LOGS, ARCHIVE_LOGS
  }

  private ERROR_TYPE m_errorType;
  private final List<TargetInstance> m_targets = new ArrayList<TargetInstance>();
  private LocalizedMessage m_errorMessage;

  public void setErrorType(ERROR_TYPE errorType)
  {
    m_errorType = errorType;
  }

  public void addTarget(TargetInstance target)
  {
    m_targets.add(target);
  }

  public void addTargets(List<TargetInstance> targets)
  {
    if (targets != null)
      m_targets.addAll(targets);
  }

  public List<TargetInstance> getTargets()
  {
    return m_targets;
  }

  public void setErrorMessage(LocalizedMessage errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  public LocalizedMessage getErrorMessage()
  {
    return m_errorMessage;
  }
}
