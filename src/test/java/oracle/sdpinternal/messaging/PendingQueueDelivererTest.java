/*
 * Posts two inbound messages for two unregistered addresses on the engine's receiving queue, then
 * browses the pending queue until both are waiting there. It then registers one of the two
 * addresses and polls the client until that message is delivered. Finally it checks that exactly
 * one message is still pending. Browsing only looks at the pending queue and takes nothing off it,
 * so counting does not change what the engine sees.
 */
package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Inbound messages for addresses no application has registered wait on the pending queue; when
 * an application registers one address, its waiting message is delivered to it and the other
 * message waits on.
 */
class PendingQueueDelivererTest {

    @Test
    // before registering returned, a waiting message for another address was re-posted for ever
    @Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void pendingMessageIsDeliveredOnRegistration() throws Exception {
        Engine engine = new Engine();
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "dispatch");
        MessagingClient client = factory.createMessagingClient(params);
        QueueConnection c = ((QueueConnectionFactory) Host.NAMES.get("OraSDPM/QueueConnectionFactory"))
            .createQueueConnection();
        try {
            // the driver's part: inbound messages on the engine's receiving queue
            QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            // The two messages differ only in their recipient, and neither address is registered
            // yet.
            for (String to : new String[] { "SMS:5557777", "SMS:5558888" }) {
                Message inbound = factory.createTextMessage("ACK 7");
                inbound.addSender(factory.createAddress("SMS:5550000"));
                inbound.addRecipient(factory.createAddress(to));
                s.createSender((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMEngineRcvQ1")).send(s.createObjectMessage(inbound));
            }
            // The connection is started only after the sends; it needs to be started so the
            // browser in pending can read messages.
            c.start();
            int pending = 0;
            // Polls every 100 ms for up to about 60 s until both messages show up on the pending
            // queue.
            for (int i = 0; i < 600 && pending < 2; i++) {
                Thread.sleep(100);
                pending = pending(s);
            }
            assertEquals(2, pending);

            client.registerAccessPoint(factory.createAccessPoint(AccessPoint.AccessPointType.SINGLE_ADDRESS,
                DeliveryType.SMS, "5557777"));
            Message[] messages = null;
            // Unlike a check for null alone, this loop also keeps going while receive returns an
            // empty array, so the assertion below sees the first non-empty batch.
            for (int i = 0; i < 600 && (messages == null || messages.length == 0); i++) {
                Thread.sleep(100);
                messages = client.receive();
            }
            assertEquals(1, messages.length);
            assertEquals("ACK 7", messages[0].getContent());
            assertEquals("SMS:5557777", messages[0].getRecipients()[0].toString());
            // The message for the address that is still unregistered must stay pending, so the
            // count falls from 2 to exactly 1.
            assertEquals(1, pending(s));
        } finally {
            c.close();
            factory.remove(client);
            engine.stop();
        }
    }

    /**
     * Counts the messages on the pending queue by browsing it, which leaves them in place;
     * Collections.list collects the whole enumeration before size is taken.
     */
    private static int pending(QueueSession s) throws Exception {
        return java.util.Collections.list(s.createBrowser((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMEnginePendingRcvQ"))
            .getEnumeration()).size();
    }
}
