/*
 * Sends the requested error kind as the enum constant's name and turns that name back into an
 * ErrorType on unpack.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMClient.ErrorType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the last error of the given kind that the agent recorded.
 */
public class GetErrorRequest extends TMRequest
{
  public void setErrorType(ErrorType errorType)
  {
    m_errorType = errorType;
  }

  @Override
  protected String contentString()
  {
    return m_errorType == null ? null : m_errorType.name();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // With no kind set the property is left out; unpackEntry maps a null property back to a null
    // kind.
    if (m_errorType != null)
      CxlUtils.setStringProperty(entry, ERROR_TYPE, m_errorType.name());
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    String errorType = CxlUtils.getStringProperty(entry, ERROR_TYPE);
    // valueOf throws IllegalArgumentException when the name matches no ErrorType constant.
    m_errorType = errorType == null ? null : ErrorType.valueOf(errorType);
  }

  private ErrorType m_errorType;

  private static final String ERROR_TYPE = "errorType"; //$NON-NLS-1$
}
