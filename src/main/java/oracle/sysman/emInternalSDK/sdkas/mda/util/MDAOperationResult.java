package oracle.sysman.emInternalSDK.sdkas.mda.util;

/**
 * Outcome of an operation on a monitored target of the diagnostics agent: its status (the text
 * of the operation's Status, such as COMPLETED or FAILED) and the message to show.
 */
public class MDAOperationResult
{
  private final String m_status;
  private final String m_message;

  public MDAOperationResult(String status, String message)
  {
    m_status = status;
    m_message = message;
  }

  public String getStatus()
  {
    return m_status;
  }

  public String getMessage()
  {
    return m_message;
  }

  /** The status and then the message, as a job's output reports the outcome. */
  public String toString()
  {
    return m_status + ": " + m_message;
  }
}
