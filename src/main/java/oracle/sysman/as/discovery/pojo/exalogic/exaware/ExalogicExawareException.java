package oracle.sysman.as.discovery.pojo.exalogic.exaware;

/**
 * A failure to run exaware on the compute node or to read what it printed, with the error code
 * that the discovery warning reports.
 */
public class ExalogicExawareException extends Exception
{
  private final String m_errCode;

  public ExalogicExawareException(String errCode, String message, Throwable cause)
  {
    super(message, cause);
    m_errCode = errCode;
  }

  public String getErrCode()
  {
    return m_errCode;
  }
}
