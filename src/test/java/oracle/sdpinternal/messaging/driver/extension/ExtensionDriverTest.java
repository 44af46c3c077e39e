/*
 * Publishes a local web service endpoint on a free port, points an extension sub-driver's
 * EndpointURL at it, and sends two text messages through the driver's outbound connection. The
 * endpoint records every notification it receives in a shared queue and answers with a fixed id.
 * The test then compares what the driver put in each notification with what the message held, and
 * checks the status the driver builds from the answer.
 */
package oracle.sdpinternal.messaging.driver.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.Status;
import oracle.ucs.messaging.extension.Notification;
import oracle.ucs.messaging.extension.NotificationResponse;
import oracle.ucs.messaging.extension.Notify;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;

import org.junit.jupiter.api.Test;

/** The extension driver hands a message to an outside notification web service. */
class ExtensionDriverTest {

    /**
     * Static because the nested endpoint class is static and has no handle on a test instance; the
     * endpoint adds to it on the service's thread, and the test reads it after send returns.
     */
    static final BlockingQueue<Notification> RECEIVED = new LinkedBlockingQueue<Notification>();

    /** The outside service: takes the notification and answers with its own id. */
    @WebService(serviceName = "NotifyService", portName = "Notify",
        targetNamespace = "http://xmlns.oracle.com/ucs/messaging/extension",
        endpointInterface = "oracle.ucs.messaging.extension.Notify")
    public static class NotifyEndpoint implements Notify {
        public NotificationResponse invoke(Notification notification) {
            RECEIVED.add(notification);
            NotificationResponse response = new NotificationResponse();
            // The test expects this id to come back as the status's gateway message id.
            response.setMessageId("ext-42");
            return response;
        }
    }

    @Test
    void sendsMessageToNotificationService() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed again so that the endpoint
        // can bind that port itself.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/notify";
        Endpoint endpoint = Endpoint.publish(url, new NotifyEndpoint());
        try {
            DriverConfig config = new DriverConfig("ext1", "extension", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"), new Property("EndpointURL", url)));
            ExtensionSubDriver driver = new ExtensionSubDriver(new DriverContainer(), "ext1", config, "extension", 1, "ext1");

            Message message = MessagingFactory.createTextMessage("Server down");
            message.setSubject("Alert");
            message.addRecipient(MessagingFactory.createAddress("URI:pager:ops"));
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);

            // poll does not wait here: the status below carries the endpoint's answer, which is
            // only sent after the add, so the notification is already queued.
            Notification n = RECEIVED.poll();
            assertEquals("ops", n.getRecipient());
            assertEquals("Alert", n.getSubject());
            assertEquals("Server down", n.getContent());
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
            assertEquals("ext-42", statuses.get(0).getGatewayMessageId());

            // an encoded space in the recipient: the address keeps it decoded
            Message team = MessagingFactory.createTextMessage("Server down");
            team.addRecipient(MessagingFactory.createAddress("URI:pager:ops%20team"));
            driver.getDriverOutboundConnection().send(team);

            assertEquals("ops team", RECEIVED.poll().getRecipient());
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            endpoint.stop();
        }
    }
}
