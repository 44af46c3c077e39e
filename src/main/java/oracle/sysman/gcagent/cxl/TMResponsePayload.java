package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.TMMessagePayload;
import oracle.sysman.gcagent.jaxb.cxl.JaxbProxyException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMExchangeException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMResponse;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * The JAXB binding of a response message: either a {@link TMResponse} or the exception the agent
 * raised instead of answering.
 */
public class TMResponsePayload implements TMMessagePayload
{
  public ObjectFactory getObjectFactory()
  {
    return CxlUtils.getObjectFactory();
  }

  public JaxbTMResponse getBinding()
  {
    return m_binding;
  }

  public void setBinding(JaxbTMResponse binding)
  {
    m_binding = binding;
    m_exception = null;
  }

  public JaxbTMExchangeException getException()
  {
    return m_exception;
  }

  public void setException(JaxbTMExchangeException exception)
  {
    m_exception = exception;
    m_binding = null;
  }

  /**
   * Recreates the message the binding stands for: the response of the bound class read from the
   * binding, or a {@link TMExchangeExceptionMessage} holding the agent's exception, whose causes
   * come back as {@link ProxyException}s.
   */
  public TMMessage toMessage()
  {
    if (m_binding != null)
    {
      TMResponse response;
      try
      {
        response = CxlUtils.newInstance(m_binding.getClassName(), TMResponse.class);
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to create response " + m_binding.getClassName(), x);
      }
      response.setPayload(this);
      response.unpack();
      return response;
    }
    if (m_exception != null)
    {
      TMExchangeException tmxx;
      try
      {
        tmxx = CxlUtils.newInstance(m_exception.getClassName(), TMExchangeException.class);
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to create exception " + m_exception.getClassName(), x);
      }
      CxlUtils.unbind(m_exception.getTMExchangeExceptionValue(), tmxx);
      Throwable effect = tmxx;
      for (JaxbProxyException cause : m_exception.getProxyException())
      {
        ProxyException proxy = new ProxyException(cause.getExceptionClass(), cause.getValue());
        effect.initCause(proxy);
        effect = proxy;
      }
      TMExchangeExceptionMessage message = new TMExchangeExceptionMessage(tmxx);
      message.setPayload(this);
      return message;
    }
    throw new IllegalStateException("payload holds neither a response nor an exception");
  }

  private JaxbTMResponse m_binding;
  private JaxbTMExchangeException m_exception;
}
