/*
 * Holds the result of a performed operation (output, error text, exit code and status id) and
 * moves it to and from a JAXB entry as string and integer properties. After unpacking, callers run
 * exceptionCheck on the result. It turns error text or a non-OK status code into
 * PerformOperationException, and for internal calls a nonzero exit code as well.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.exception.AgentOperationMsgID;
import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.emSDK.agent.client.exception.PerformOperationException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class PerformOperationResponse extends TMResponse
{
  public String getOutput()
  {
    return m_output;
  }

  public void setOutput(String output)
  {
    m_output = output;
  }

  public String getError()
  {
    return m_error;
  }

  public void setError(String error)
  {
    m_error = error;
  }

  public int getExitCode()
  {
    return m_exitCode;
  }

  public void setExitCode(int exitCode)
  {
    m_exitCode = exitCode;
  }

  public AgentOperationMsgID getStatusId()
  {
    return m_statusId;
  }

  public void setStatusId(AgentOperationMsgID statusId)
  {
    m_statusId = statusId;
  }

  /**
   * Maps the status id to an exchange error code and applies the shared checks; internal makes a
   * nonzero exit code count as an error.
   */
  public void exceptionCheck(boolean internal) throws PerformOperationException
  {
    checkNonStreamedException(internal, ExchangeErrorMsgID.codeOf(m_statusId), m_error, m_exitCode, m_output);
  }
  
  /**
   * Non-internal check: a nonzero exit code alone does not throw.
   */
  public void exceptionCheck() throws PerformOperationException
  {
    exceptionCheck(false);
  }
  
  /**
   * Error text or a non-OK code takes precedence and throws with that code and the error text
   * (empty when null). Otherwise, only for internal calls, a nonzero exit throws with code OK and
   * the output as the message. E.g. empty error, code OK and exit 2 throws only when internal is
   * true.
   */
  static void checkNonStreamedException(boolean internal, ExchangeErrorMsgID.Code errCode, String error, int exitCode, String output) throws PerformOperationException
  {
    if (s_log.isDebugEnabled())
    {
      if (errCode != null)
      {
        s_log.debug("PerformOperationResponse ErrorCode=\"" + errCode.name() + '"');
      }
      s_log.debug("PerformOperationResponse Error=\"" + error + '"');
      s_log.debug("PerformOperationResponse ExitCode=" + exitCode);
      s_log.debug("PerformOperationResponse Output=\"" + output + '"');
    }
    if ((error != null && !error.isEmpty())
      || (errCode != null && errCode != ExchangeErrorMsgID.Code.OK))
    {
      throw new PerformOperationException(exitCode, errCode, (error == null) ? "" : error);
    }

    if (internal == true && exitCode != 0)
    {
      throw new PerformOperationException(exitCode, ExchangeErrorMsgID.Code.OK, output);
    }
  }
  
  @Override
  protected String contentString()
  {
    return new StringBuffer("exitCode:").append(m_exitCode)
                                        .append(" output:").append(m_output)
                                        .append(" error:").append(m_error)
                                         .toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // Output is escaped for characters illegal in XML and decoded again in unpackEntry; the error
    // text is sent as is.
    CxlUtils.setStringProperty(entry, OUTPUT, CxlUtils.encodeIllegalXMLCharacaters(getOutput()));
    CxlUtils.setStringProperty(entry, ERROR, getError());
    CxlUtils.setIntegerProperty(entry, EXITCODE, getExitCode());
    AgentOperationMsgID statusId = getStatusId();
    // The status is sent by enum name and omitted when null.
    if (statusId != null)
    {
      CxlUtils.setStringProperty(entry, STATUSID, statusId.name());
    }
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    setOutput(CxlUtils.decodeIllegalXMLCharacters(CxlUtils.getStringProperty(entry, OUTPUT)));
    setError(CxlUtils.getStringProperty(entry, ERROR));
    setExitCode(CxlUtils.getIntegerProperty(entry, EXITCODE));
    String statusId = CxlUtils.getStringProperty(entry, STATUSID);
    if (statusId != null)
    {
      // An unknown name makes Enum.valueOf throw IllegalArgumentException.
      setStatusId(Enum.valueOf(AgentOperationMsgID.class, statusId));
    }
  }

  private static final String OUTPUT = "output";
  private static final String ERROR = "error";
  private static final String EXITCODE = "exitCode";
  private static final String STATUSID = "statusId";

  private String m_output;
  private String m_error;
  /**
   * Defaults to 0, which passes the internal exit-code check.
   */
  private int m_exitCode = 0;
  private AgentOperationMsgID m_statusId;

  private static final Logger s_log = LoggerFactory.getLogger(PerformOperationResponse.class);   
}
