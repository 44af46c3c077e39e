package oracle.sysman.gcagent.cxl;

/**
 * Stands for an exception raised on the other side of the exchange, whose class may not exist
 * here: it keeps that class's name and message.
 */
public class ProxyException extends Exception
{
  public ProxyException(String exceptionClassName, String exceptionMessage)
  {
    super(exceptionClassName + (exceptionMessage == null ? "" : ": " + exceptionMessage));
    m_exceptionClassName = exceptionClassName;
    m_exceptionMessage = exceptionMessage;
  }

  public String getExceptionClassName()
  {
    return m_exceptionClassName;
  }

  public String getExceptionMessage()
  {
    return m_exceptionMessage;
  }

  private final String m_exceptionClassName;
  private final String m_exceptionMessage;
}
