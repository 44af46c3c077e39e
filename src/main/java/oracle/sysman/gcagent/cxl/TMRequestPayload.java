/*
 * Holds one request's JAXB binding and turns it back into a live request.
 * TMRequestEnvelope.unmarshal creates one payload per binding, sets the binding and calls
 * toMessage, which instantiates the class named in the binding, attaches this payload, unpacks the
 * request and restores its id.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.TMMessagePayload;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMRequest;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * The JAXB binding of a {@link TMRequest}.
 */
public class TMRequestPayload implements TMMessagePayload
{
  public ObjectFactory getObjectFactory()
  {
    return CxlUtils.getObjectFactory();
  }

  public JaxbTMRequest getBinding()
  {
    return m_binding;
  }

  public void setBinding(JaxbTMRequest binding)
  {
    m_binding = binding;
  }

  /**
   * Recreates the request named by the binding's class name and reads it from the binding.
   */
  public TMMessage toMessage()
  {
    // toMessage needs setBinding to have been called first, because the class name and request id
    // are both read from the binding.
    if (m_binding == null)
      throw new IllegalStateException("m_binding == null");
    TMRequest request;
    try
    {
      // Any failure to create the named class, whatever the exception, becomes a client-tier
      // TMInternalError that names the class.
      request = CxlUtils.newInstance(m_binding.getClassName(), TMRequest.class);
    }
    catch (Exception x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to create request " + m_binding.getClassName(), x);
    }
    // The payload is attached before unpack, and the id is set only after unpack returns.
    request.setPayload(this);
    request.unpack();
    request.setId(m_binding.getRequestId());
    return request;
  }

  private JaxbTMRequest m_binding;
}
