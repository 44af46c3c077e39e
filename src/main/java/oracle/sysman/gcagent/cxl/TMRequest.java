package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.comm.TMPriority;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.TMMessagePayload;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMRequest;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Base class for requests, wrapping the JAXB-bound request classes.
 */
abstract public class TMRequest implements TMMessage
{

  public final static int NO_TIMEOUT = 0;
  public final static int UNSPECIFIED_TIMEOUT = -1;
  private final static String REQUEST_TIMEOUT = "requestTimeout";

  @Override
  public byte getId()
  {
    return m_requestId;
  }
  
  @Override
  public void setId(byte id)
  {
    m_requestId = id;
  }
  
  public TMPriority getPriority()
  {
    return m_priority;
  }
  
  public void setPriority(TMPriority priority)
  {
    m_priority = priority;
  }
  
  public int getTimeout()
  {
    return m_timeout;
  }

  public void setTimeout(int timeout)
  {
    m_timeout = timeout < 0 ? NO_TIMEOUT : timeout;
  }

  public final TMVersion getProtocolVersion()
  {
    return m_protocolVersion == null ? TMVersion.V_12_1_0_1 : m_protocolVersion;
  }

  @Override
  public TMMessagePayload getPayload()
  {
    return m_payload;
  }

  @Override
  public void setPayload(TMMessagePayload payload)
  {
    if (!(payload instanceof TMRequestPayload))
      throw new IllegalArgumentException("payload !instanceof TMRequestPayload");
    m_payload = (TMRequestPayload) payload;
  }

  /**
   * Releases the payload once the request has been dispatched.
   */
  public void finalizeDispatchedRequest()
  {
    m_payload = null;
  }

  @Override
  public String toString()
  {
    StringBuffer buf = new StringBuffer(getClass().getSimpleName());
    String customizedString = contentString();
    if (customizedString != null && !customizedString.isEmpty())
      buf.append(' ').append('(').append(customizedString).append(')');
    return buf.toString();
  }

  /**
   * Subclasses may override to customize what is output by toString().
   * 
   * @return the contents string
   */
  protected String contentString()
  {
    return "";
  }

  protected TMRequest()
  {
    // not intended for direct use
  }

  /**
   * Convenience method. Delegates to the payload's objectFactory, or to the
   * shared one when there is no payload.
   * 
   * @return ObjectFactory
   */
  public ObjectFactory getObjectFactory()
  {
    return m_payload != null ? m_payload.getObjectFactory() : CxlUtils.getObjectFactory();
  }


  /**
   * Builds the request binding from this request and stores it in the payload.
   */
  public void pack()
  {
    if (m_payload == null)
      throw new IllegalStateException("m_payload == null");

    ObjectFactory factory = getObjectFactory();

    JaxbTMRequest requestBinding = factory.createJaxbTMRequest();
    JaxbEntry requestEntry = factory.createJaxbEntry();

    packEntry(requestEntry);
    CxlUtils.setIntegerProperty(requestEntry, REQUEST_TIMEOUT, m_timeout);

    requestBinding.setTMRequestInputValue(requestEntry);
    m_payload.setBinding(requestBinding);
  }

  
  /**
   * Reads this request back from the payload's binding.
   */
  public void unpack()
  {
    if (m_payload == null)
      throw new IllegalStateException("m_payload == null");

    JaxbTMRequest requestBinding = m_payload.getBinding();

    JaxbEntry requestEntry = requestBinding.getTMRequestInputValue();

    unpackEntry(requestEntry);
    m_timeout = CxlUtils.getIntegerProperty(requestEntry, REQUEST_TIMEOUT);
  }
  
  /**
   * Encodes the body of a request into the entry; the timeout is
   * added to the same entry afterwards.
   * 
   * @param entry any request body
   */
  protected abstract void packEntry(JaxbEntry entry);
  
  /**
   * Decodes the body of a request from the entry; the timeout is
   * read from the same entry afterwards.
   * 
   * @param entry an entry constructed from any request binding
   */
  protected abstract void unpackEntry(JaxbEntry entry);

  private byte m_requestId = -1;
  private TMPriority m_priority;
  protected int m_timeout = UNSPECIFIED_TIMEOUT;

  /**
   * Holds the JAXB binding of the request.
   */
  private TMRequestPayload m_payload = new TMRequestPayload();

  protected TMVersion m_protocolVersion;
}
