package oracle.sysman.emSDK.emd.comm;

/**
 * Failure reported by a management agent to the console. Besides its text it may carry a numeric
 * code, and the id and context of the agent's translated error message, from which the console
 * shows the message in the user's language.
 */
public class AgentException extends Exception
{
  private int m_errorCode;
  private String m_errorId;
  private String m_errorContext;

  public AgentException(String message)
  {
    super(message);
  }

  public AgentException(int errorCode, String message)
  {
    super(message);
    m_errorCode = errorCode;
  }

  /** Sets the agent's message id and its arguments (joined with "$#$"). */
  public void setErrorInfoArgs(String errorId, String errorContext)
  {
    m_errorId = errorId;
    m_errorContext = errorContext;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }

  public String getErrorId()
  {
    return m_errorId;
  }

  public String getErrorContext()
  {
    return m_errorContext;
  }
}
