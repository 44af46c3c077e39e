package oracle.sysman.emSDK.core.sec.credstore;

/**
 * Outcome of a credential test: exit code (0 on success), output and error
 * text.
 */
public class EMTestResult
{
  private final int m_exitCode;
  private final String m_output;
  private final String m_error;

  public EMTestResult(int exitCode, String output, String error)
  {
    m_exitCode = exitCode;
    m_output = output;
    m_error = error;
  }

  public int getExitCode()
  {
    return m_exitCode;
  }

  public String getOutput()
  {
    return m_output;
  }

  public String getError()
  {
    return m_error;
  }
}
