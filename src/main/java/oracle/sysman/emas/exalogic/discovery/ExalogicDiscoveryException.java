package oracle.sysman.emas.exalogic.discovery;

/**
 * A failure of the Exalogic discovery with the error code that the discovery warning reports
 * (for instance INPUTS_UNAVAILABLE or INTERNAL_ERROR_WHILE_READING_PASSPHRASE).
 */
public class ExalogicDiscoveryException extends Exception
{
  private final String m_errCode;

  public ExalogicDiscoveryException(String errCode, String message, Throwable cause)
  {
    super(message, cause);
    m_errCode = errCode;
  }

  public String getErrCode()
  {
    return m_errCode;
  }
}
