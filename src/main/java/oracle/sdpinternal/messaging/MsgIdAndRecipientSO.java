package oracle.sdpinternal.messaging;

import java.io.Serializable;

import oracle.sdp.messaging.Address;

/**
 * This 'Session Object' class is used to identify a particular delivery status to be
 * resent.
 */
public class MsgIdAndRecipientSO implements Serializable
{

  /**
   * Instances are serializable, so changing fields changes the serialized form this ID stands for.
   */
  private static final long serialVersionUID = 1L;

  /** Original SDP Message ID */
  private String            messageId;

  /**
   * Address of the device the message is specifically being delivered to (from originally
   * specified recipient selection addresses)
   */
  private Address           recipient;

  /** @return messageId */
  public String getMessageId()
  {
    return messageId;
  }

  /**
   * @param messageId The messageId to set.
   */
  public void setMessageId(String messageId)
  {
    this.messageId = messageId;
  }

  /** @return recipient */
  public Address getRecipient()
  {
    return recipient;
  }

  /**
   * @param recipient The recipient to set.
   */
  public void setRecipient(Address recipient)
  {
    this.recipient = recipient;
  }

  /**
   * Null fields print as "null", e.g. "Message ID=null, Recipient=null" for a new instance.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("Message ID=");
    sb.append(messageId);
    sb.append(", Recipient=");
    sb.append(recipient);
    return sb.toString();
  }
}
