package oracle.sdp.messaging;

import java.io.Serializable;

/**
 * Receives the messages and statuses delivered to an application, with the correlator the
 * application gave when it sent the message or registered the access point.
 */
public interface Listener
{
    void onMessage(Message message, Serializable correlator) throws MessagingException, ListenerException;

    void onStatus(Status status, Serializable correlator) throws MessagingException, ListenerException;
}
