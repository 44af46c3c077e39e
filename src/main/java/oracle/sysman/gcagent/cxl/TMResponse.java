/*
 * A response keeps its request id and a TMResponsePayload. pack builds a fresh JaxbTMResponse
 * whose output entry is filled by the subclass's packEntry, then stores it in the payload. unpack
 * reads the id and the entry back from the payload's binding through unpackEntry. Subclasses
 * supply only those two entry methods and, if they choose, contentString.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.TMMessagePayload;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMResponse;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Base class for responses, wrapping the JAXB-bound response classes; the counterpart of
 * {@link TMRequest}.
 */
abstract public class TMResponse implements TMMessage
{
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

  @Override
  public TMMessagePayload getPayload()
  {
    return m_payload;
  }

  @Override
  public void setPayload(TMMessagePayload payload)
  {
    // Only a TMResponsePayload is accepted, so pack and unpack can always use its typed binding.
    if (!(payload instanceof TMResponsePayload))
      throw new IllegalArgumentException("payload !instanceof TMResponsePayload");
    m_payload = (TMResponsePayload)payload;
  }

  public ObjectFactory getObjectFactory()
  {
    // The payload's factory is used when there is one; otherwise the shared CxlUtils factory is
    // used.
    return m_payload != null ? m_payload.getObjectFactory() : CxlUtils.getObjectFactory();
  }

  /**
   * Builds the response binding from this response and stores it in the payload.
   */
  public void pack()
  {
    if (m_payload == null)
      throw new IllegalStateException("m_payload == null");
    // Each pack creates a new binding and entry, so nothing from an earlier pack carries over.
    // setBinding also clears any exception the payload held.
    JaxbTMResponse binding = getObjectFactory().createJaxbTMResponse();
    JaxbEntry entry = getObjectFactory().createJaxbEntry();
    packEntry(entry);
    binding.setTMResponseOutputValue(entry);
    m_payload.setBinding(binding);
  }

  /**
   * Reads this response back from the payload's binding.
   */
  public void unpack()
  {
    if (m_payload == null)
      throw new IllegalStateException("m_payload == null");
    JaxbTMResponse binding = m_payload.getBinding();
    // The request id is taken from the binding, so after unpack it replaces whatever setId stored.
    m_requestId = binding.getRequestId();
    unpackEntry(binding.getTMResponseOutputValue());
  }

  @Override
  public String toString()
  {
    // Null or empty content gives just the simple class name; otherwise it is appended in
    // parentheses, e.g. "MyResponse (2 targets)".
    StringBuffer buf = new StringBuffer(getClass().getSimpleName());
    String customizedString = contentString();
    if (customizedString != null && !customizedString.isEmpty())
      buf.append(' ').append('(').append(customizedString).append(')');
    return buf.toString();
  }

  /**
   * Subclasses may override to customize what is output by toString().
   */
  protected String contentString()
  {
    return "";
  }

  protected abstract void packEntry(JaxbEntry entry);

  protected abstract void unpackEntry(JaxbEntry entry);

  /**
   * -1 marks a response whose request id has not been set or unpacked yet.
   */
  private byte m_requestId = -1;

  /**
   * A payload exists from construction, so pack works even if setPayload is never called.
   */
  private TMResponsePayload m_payload = new TMResponsePayload();
}
