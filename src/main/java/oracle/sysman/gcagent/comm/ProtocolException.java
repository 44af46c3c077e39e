package oracle.sysman.gcagent.comm;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.HardcodedMessage;

/**
 * The exchange with the agent broke its protocol: a missing header, a reply that does not match
 * the request, a reply with the wrong number of messages.
 */
public class ProtocolException extends TMCommException
{
  public ProtocolException(Message message)
  {
    super(message);
  }

  /**
   * @param url the agent whose reply broke the protocol
   */
  public ProtocolException(Message message, String url)
  {
    super(message);
    setURL(url);
  }

  public ProtocolException(String detailString)
  {
    super(new HardcodedMessage(detailString));
  }
}
