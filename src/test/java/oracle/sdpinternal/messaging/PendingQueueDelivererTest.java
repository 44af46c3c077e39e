package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

/**
 * An inbound message for an address no application has registered waits on the pending queue;
 * when an application registers the address, the waiting message is delivered to it.
 */
class PendingQueueDelivererTest {

    @Test
    void pendingMessageIsDeliveredOnRegistration() throws Exception {
        Engine engine = new Engine();
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "dispatch");
        MessagingClient client = factory.createMessagingClient(params);
        QueueConnection c = ((QueueConnectionFactory) Host.NAMES.get("OraSDPM/QueueConnectionFactory"))
            .createQueueConnection();
        try {
            // the driver's part: an inbound message on the engine's receiving queue
            Message inbound = factory.createTextMessage("ACK 7");
            inbound.addSender(factory.createAddress("SMS:5550000"));
            inbound.addRecipient(factory.createAddress("SMS:5557777"));
            QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            s.createSender((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMEngineRcvQ1")).send(s.createObjectMessage(inbound));
            c.start();
            boolean pending = false;
            for (int i = 0; i < 100 && !pending; i++) {
                Thread.sleep(100);
                pending = s.createBrowser((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMEnginePendingRcvQ"))
                    .getEnumeration().hasMoreElements();
            }
            assertTrue(pending);

            client.registerAccessPoint(factory.createAccessPoint(AccessPoint.AccessPointType.SINGLE_ADDRESS,
                DeliveryType.SMS, "5557777"));
            Message[] messages = null;
            for (int i = 0; i < 100 && (messages == null || messages.length == 0); i++) {
                Thread.sleep(100);
                messages = client.receive();
            }
            assertEquals(1, messages.length);
            assertEquals("ACK 7", messages[0].getContent());
        } finally {
            c.close();
            factory.remove(client);
            engine.stop();
        }
    }
}
