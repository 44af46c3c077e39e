package oracle.sysman.gcagent.comm;

/**
 * One message exchanged with the agent: a request, a response or an exception notice. The id
 * pairs a response with the request of the same envelope.
 */
public interface TMMessage
{
  byte getId();

  void setId(byte id);

  TMMessagePayload getPayload();

  void setPayload(TMMessagePayload payload);
}
