package oracle.sysman.gcagent.cxl;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;

/**
 * Agent command response carrying the status of a previously issued asynchronous API call.
 *
 */
public class GetOperationStatusResponse extends TMResponse
{
  /**
   * Returns the operation status.
   * @return the operation status.
   */
  public TMOperationStatus getOperationStatus()
  {
    return m_operationStatus;
  }

  /**
   * Overwrites the operation status.
   * @param operationStatus the operation status.
   */
  public void setOperationStatus(TMOperationStatus operationStatus)
  {
    m_operationStatus = operationStatus;
  }

  /**
   * Returns the exception resulting from the operation, if it has failed;
   * otherwise null.
   * @return The exception resulting from the operation, if it has failed;
   * otherwise null.
   */
  public TMExchangeException getException()
  {
    return m_exception;
  }

  /**
   * Overwrites the exception resulting from the operation, if it has failed.
   * @param exception The exception resulting from the operation, if it has failed.
   */
  public void setException(TMExchangeException exception)
  {
    m_exception = exception;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // CxlEntryBinding //////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////
  protected String contentString()
  {
    StringBuffer contentBuffer = new StringBuffer("status:"); //$NON-NLS-1$
    if (m_operationStatus != null)
      contentBuffer.append(m_operationStatus.name());
    // The exception is shown only for FAILED status, even when one is set for another status.
    if ((m_operationStatus == TMOperationStatus.FAILED) && (m_exception != null))
      contentBuffer.append(" exception:").append(m_exception.toString()); //$NON-NLS-1$
    return contentBuffer.toString();
  }

  protected void packEntry(JaxbEntry entry)
  {
    // Status and exception are both optional and are packed independently of each other.
    if (m_operationStatus != null)
      CxlUtils.setStringProperty(entry, OPERATION_STATUS, m_operationStatus.name());
    if (m_exception != null)
    {
      JaxbMap boundException = CxlUtils.bind(m_exception);
      entry.getContent().add(getObjectFactory().createJaxbEntryMap(boundException));
      CxlUtils.setStringProperty(entry, EXCEPTION_CLASSNAME, m_exception.getClass().getName());
    }
  }

  protected void unpackEntry(JaxbEntry entry)
  {
    String operationStatusName = CxlUtils.getStringProperty(entry, OPERATION_STATUS);
    if (operationStatusName != null)
      m_operationStatus = TMOperationStatus.valueOf(operationStatusName);
    String exceptionClassName = CxlUtils.getStringProperty(entry, EXCEPTION_CLASSNAME);
    // The exception is rebuilt only when its class name was packed.
    if (exceptionClassName != null)
    {
      // Every JAXB element in the content creates a fresh exception instance, so if there are
      // several, the last one wins. packEntry adds at most one.
      for (Object boundExceptionMapObj : entry.getContent())
      {
        if (boundExceptionMapObj instanceof JAXBElement<?>)
        {
          final JAXBElement<JaxbMap> boundExceptionMap = (JAXBElement<JaxbMap>) boundExceptionMapObj;
          try
          {
            Class<?> exceptionClass = Class.forName(exceptionClassName);
            // A class that is not a TMExchangeException is skipped, leaving m_exception unchanged.
            // The class needs an accessible no-argument constructor.
            if (TMExchangeException.class.isAssignableFrom(exceptionClass))
            {
              m_exception = (TMExchangeException) exceptionClass.newInstance();
              CxlUtils.unbind(boundExceptionMap.getValue(), m_exception);
            }
          }
          catch (ClassNotFoundException x)
          {
            // No tier is given here, unlike the request side.
            throw new TMInternalError("unable to unpack status", x); //$NON-NLS-1$
          }
          catch (InstantiationException x)
          {
            throw new TMInternalError("unable to unpack status", x); //$NON-NLS-1$
          }
          catch (IllegalAccessException x)
          {
            throw new TMInternalError("unable to unpack status", x); //$NON-NLS-1$
          }
        }
      }
    }
  }

  private TMOperationStatus m_operationStatus;
  private TMExchangeException m_exception;

  private static final String OPERATION_STATUS = "operationStatus"; //$NON-NLS-1$
  private static final String EXCEPTION_CLASSNAME = "exceptionClassName"; //$NON-NLS-1$
}
