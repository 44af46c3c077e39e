/*
 * Plays the driver's part by posting a client Message as a JMS object message on the engine's
 * receiving queue, which it finds through Host.NAMES, and then waits for the client's listener to
 * receive it. The listener and the access point are set up before the post so that the engine has
 * an application to route to. A blocking queue carries the message from the listener's thread to
 * the test thread. In the cleanup the client is removed before the engine is stopped.
 */
package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Listener;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/**
 * The Java client API's listener path: an inbound message that a driver hands to the engine is
 * pushed to the message listener of the application that registered the recipient address.
 */
class MessageListenerTest {

    @Test
    void inboundMessageReachesApplicationListener() throws Exception {
        Engine engine = new Engine();
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "helpdesk");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            final BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();
            // onMessage only queues the message. The queue is thread-safe because the listener is
            // called from a thread other than the test's. Status callbacks are ignored.
            client.setMessageListener(new Listener() {
                public void onMessage(Message message, Serializable correlator) {
                    received.add(message);
                }

                public void onStatus(Status status, Serializable correlator) {
                }
            });
            // The address is given here without its "SMS:" prefix because the delivery type is
            // passed on its own; it matches the recipient "SMS:5551234" below.
            client.registerAccessPoint(factory.createAccessPoint(AccessPoint.AccessPointType.SINGLE_ADDRESS,
                DeliveryType.SMS, "5551234"));

            // the driver's part: an inbound message on the engine's receiving queue
            Message inbound = factory.createTextMessage("STATUS 42");
            inbound.addSender(factory.createAddress("SMS:5559999"));
            inbound.addRecipient(factory.createAddress("SMS:5551234"));
            // The connection is never started; it is only used to send, and a JMS connection can
            // send without being started.
            QueueConnection c = ((QueueConnectionFactory) Host.NAMES.get("OraSDPM/QueueConnectionFactory"))
                .createQueueConnection();
            try {
                QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
                s.createSender((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMEngineRcvQ1"))
                    .send(s.createObjectMessage(inbound));
            } finally {
                c.close();
            }

            // poll returns null after 20 s, so a message that never arrives makes getContent throw
            // and fail the test.
            Message message = received.poll(20, TimeUnit.SECONDS);
            assertEquals("STATUS 42", message.getContent());
            assertEquals("SMS:5559999", message.getSenders()[0].toString());
        } finally {
            factory.remove(client);
            engine.stop();
        }
    }
}
