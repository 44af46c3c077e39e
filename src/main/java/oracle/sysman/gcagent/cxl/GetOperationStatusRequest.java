/*
 * Request for the status of an earlier asynchronous operation, named by a task handle. packEntry
 * binds the handle's state into a map added to the entry content and records the handle's concrete
 * class name as a property. unpackEntry loads that class, builds it through its no-argument
 * constructor, and unbinds the map, taken from the entry's first content item, into the new
 * instance.
 */
package oracle.sysman.gcagent.cxl;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Agent command request to obtain the status of a previously issued asynchronous API call.
 * 
 */
public class GetOperationStatusRequest extends TMRequest
{
  /**
   * Returns the <code>TMAsynchronousTaskHandle</code> for the operation in
   * question.
   * 
   * @return the <code>TMAsynchronousTaskHandle</code> for the operation.
   */
  public TMAsynchronousTaskHandle getTaskHandle() {
    return m_taskHandle;
  }

  /**
   * Sets the <code>TMAsynchronousTaskHandle</code> for the operation in question.
   * 
   * @param taskHandle
   *          the <code>TMAsynchronousTaskHandle</code> for the operation in question.
   */
  public void setTaskHandle(TMAsynchronousTaskHandle taskHandle) {
    m_taskHandle = taskHandle;
  }


  // ///////////////////////////////////////////////////////////////////////////
  // // CxlEntryBinding //////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////
  protected String contentString()
  {
    String content = null;
    if (m_taskHandle != null)
    {
      // Example: execution name "job1" with id 42 gives "name:job1 id:42"; a null id drops the id
      // part, and a null handle gives null text.
      StringBuffer contentBuffer = new StringBuffer("name:").append(m_taskHandle.getExecutionName()); //$NON-NLS-1$
      Object id = m_taskHandle.getExecutionId();
      if (id != null)
        contentBuffer.append(" id:").append(id); //$NON-NLS-1$
      content = contentBuffer.toString();
    }
    return content;
  }

  protected void packEntry(JaxbEntry entry)
  {
    ObjectFactory factory = getObjectFactory();
    JaxbMap boundTaskHandle = CxlUtils.bind(m_taskHandle);
    entry.getContent().add(factory.createJaxbEntryMap(boundTaskHandle));
    // A null handle cannot be packed; getClass() throws at the latest here.
    CxlUtils.setStringProperty(entry, BINDABLE_CLASSNAME, m_taskHandle.getClass().getName());
  }

  protected void unpackEntry(JaxbEntry entry)
  {
    String bindableClassName = CxlUtils.getStringProperty(entry, BINDABLE_CLASSNAME);
    try
    {
      Class<?> bindableClass = Class.forName(bindableClassName);
      // A class that is not a task handle is skipped without error, leaving m_taskHandle as it
      // was.
      if (TMAsynchronousTaskHandle.class.isAssignableFrom(bindableClass))
      {
        m_taskHandle = (TMAsynchronousTaskHandle) bindableClass.newInstance();
        final Object boundMapEltObj = entry.getContent().get(0);
        // If the first content item is not a JAXB element, the handle keeps its default state.
        if (boundMapEltObj instanceof JAXBElement<?>)
        {
          final JAXBElement<JaxbMap> boundMapElt = (JAXBElement<JaxbMap>) boundMapEltObj;
          CxlUtils.unbind(boundMapElt.getValue(), m_taskHandle);
        }
      }
    }
    catch (ClassNotFoundException x)
    {
      // Each reflective failure is wrapped the same way as a client-tier internal error, keeping
      // the cause.
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack task handle", x); //$NON-NLS-1$
    }
    catch (InstantiationException x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack task handle", x); //$NON-NLS-1$
    }
    catch (IllegalAccessException x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack task handle", x); //$NON-NLS-1$
    }
  }

  private TMAsynchronousTaskHandle m_taskHandle;

  private static final String BINDABLE_CLASSNAME = "bindableClassName"; //$NON-NLS-1$
}
