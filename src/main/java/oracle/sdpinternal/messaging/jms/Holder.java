package oracle.sdpinternal.messaging.jms;

import javax.jms.JMSException;
import javax.jms.Message;

import oracle.sdp.messaging.MessagingObject;

/**
 * What a receive from a queue gave: the JMS message, the messaging object it carried and the
 * callback address set on it. All three are null when the queue was empty.
 */
public class Holder {

  private final Message mJmsMessage;
  private final MessagingObject mReceivedObject;
  private final String mCallback;

  public Holder(Message jmsMessage, MessagingObject receivedObject, String callback) {
    mJmsMessage = jmsMessage;
    mReceivedObject = receivedObject;
    mCallback = callback;
  }

  public Message getJmsMessage() {
    return mJmsMessage;
  }

  public MessagingObject getReceivedObject() {
    return mReceivedObject;
  }

  public String getCallback() {
    return mCallback;
  }

  /** Acknowledges the JMS message; does nothing when there is none. */
  public void acknowledge() throws JMSException {
    if (mJmsMessage != null) {
      mJmsMessage.acknowledge();
    }
  }
}
