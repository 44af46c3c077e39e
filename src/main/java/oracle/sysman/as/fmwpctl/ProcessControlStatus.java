package oracle.sysman.as.fmwpctl;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of one process-control phase: a status code and the information, warning and error
 * messages gathered while the handler ran. Status codes: 0 succeeded, 1 warning, 2 failed,
 * -2 in progress (the starting value, until a handler sets one).
 */
public class ProcessControlStatus
{
  public static final int SUCCEEDED = 0;
  public static final int WARNING = 1;
  public static final int FAILED = 2;
  public static final int IN_PROGRESS = -2;

  private int m_status = IN_PROGRESS;
  private final List<String> m_informations = new ArrayList<String>();
  private final List<String> m_warnings = new ArrayList<String>();
  private final List<String> m_errors = new ArrayList<String>();

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  public boolean isFailed()
  {
    return m_status == FAILED;
  }

  public void addInfoMessage(String message)
  {
    m_informations.add(message);
  }

  public void addWarning(String message)
  {
    m_warnings.add(message);
  }

  public void addError(String message)
  {
    m_errors.add(message);
  }

  /** The live list: callers may clear it. */
  public List<String> getInformations()
  {
    return m_informations;
  }

  public List<String> getWarnings()
  {
    return m_warnings;
  }

  public List<String> getErrors()
  {
    return m_errors;
  }

  public void clearMessages()
  {
    m_informations.clear();
    m_warnings.clear();
    m_errors.clear();
  }

  /** Appends the other status's messages to this one's; the status code stays. */
  public void copyMessages(ProcessControlStatus other)
  {
    if (other == null || other == this)
      return;
    m_informations.addAll(other.m_informations);
    m_warnings.addAll(other.m_warnings);
    m_errors.addAll(other.m_errors);
  }

  public String toString()
  {
    return "ProcessControlStatus[status=" + m_status + ", info=" + m_informations + ", warnings=" + m_warnings
           + ", errors=" + m_errors + "]";
  }
}
