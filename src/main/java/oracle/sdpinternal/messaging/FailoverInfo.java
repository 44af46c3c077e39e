package oracle.sdpinternal.messaging;

import java.io.Serializable;

import oracle.sdp.messaging.Address;

/**
 * What a resend or failover timer carries: the message, the recipient, and which resend it is.
 */
public class FailoverInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String messageId;
  private Address recipient;
  private int resendCounter;

  public String getMessageId() {
    return messageId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public Address getRecipient() {
    return recipient;
  }

  public void setRecipient(Address recipient) {
    this.recipient = recipient;
  }

  public int getResendCounter() {
    return resendCounter;
  }

  public void setResendCounter(int resendCounter) {
    this.resendCounter = resendCounter;
  }
}
