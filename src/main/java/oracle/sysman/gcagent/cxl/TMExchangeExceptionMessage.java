package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.TMMessagePayload;

/**
 * The message an agent sends instead of a response when the request failed: it carries the
 * exception, which the client throws.
 */
public class TMExchangeExceptionMessage implements TMMessage
{
  public TMExchangeExceptionMessage(TMExchangeException exception)
  {
    m_exception = exception;
  }

  public TMExchangeException getException()
  {
    return m_exception;
  }

  @Override
  public byte getId()
  {
    return m_id;
  }

  @Override
  public void setId(byte id)
  {
    m_id = id;
  }

  @Override
  public TMMessagePayload getPayload()
  {
    return m_payload;
  }

  @Override
  public void setPayload(TMMessagePayload payload)
  {
    m_payload = payload;
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + " (" + m_exception + ")";
  }

  private final TMExchangeException m_exception;
  private byte m_id = -1;
  private TMMessagePayload m_payload;
}
