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
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/**
 * A message that an application rolled back lands on the application queue's error destination;
 * the error-queue bean records a client delivery failure for it.
 */
class AppErrorQueueBeanTest {

    @Test
    void rolledBackMessageGetsClientFailureStatus() throws Exception {
        Engine engine = new Engine();
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "surveys");
        MessagingClient client = factory.createMessagingClient(params);
        QueueConnection c = ((QueueConnectionFactory) Host.NAMES.get("OraSDPM/QueueConnectionFactory"))
            .createQueueConnection();
        try {
            client.registerAccessPoint(factory.createAccessPoint(AccessPoint.AccessPointType.SINGLE_ADDRESS,
                DeliveryType.SMS, "5553333"));
            // the driver's part: an inbound message on the engine's receiving queue
            Message inbound = factory.createTextMessage("YES");
            inbound.addSender(factory.createAddress("SMS:5551111"));
            inbound.addRecipient(factory.createAddress("SMS:5553333"));
            QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            s.createSender((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMEngineRcvQ1")).send(s.createObjectMessage(inbound));
            c.start();

            // the broker's part: the application rolled the delivery back until the message went
            // to the queue's error destination, whose bean gets it
            javax.jms.Message delivered = s.createReceiver((Queue) Host.NAMES.get("OraSDPM/Queues/OraSDPMAppDefRcvQ1"))
                .receive(60000);
            String id = ((Message) ((javax.jms.ObjectMessage) delivered).getObject()).getId();
            // a broker moves it there only after the engine's transaction, which records the
            // delivery's first status, has ended; the host enlists that send in none, so wait
            for (int i = 0; i < 600 && client.getStatus(id).length == 0; i++) {
                Thread.sleep(100);
            }
            new AppErrorQueueBean().onMessage(delivered);

            StatusType type = null;
            for (Status status : client.getStatus(id)) {
                type = status.getType();
            }
            assertEquals(StatusType.DELIVERY_TO_CLIENT_FAILURE, type);
        } finally {
            c.close();
            factory.remove(client);
            engine.stop();
        }
    }
}
