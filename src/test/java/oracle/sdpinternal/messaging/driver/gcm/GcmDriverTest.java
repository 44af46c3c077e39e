package oracle.sdpinternal.messaging.driver.gcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.sun.net.httpserver.HttpServer;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.Status;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;

import org.junit.jupiter.api.Test;

/** The push driver posts a message to the push service endpoint it is configured with. */
class GcmDriverTest {

    @Test
    void pushesMessageToDevice() throws Exception {
        final BlockingQueue<String> posted = new LinkedBlockingQueue<String>();
        // the push service's part: answers each multicast with one accepted message id
        HttpServer push = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        push.createContext("/gcm/send", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                + " auth=" + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] answer = "{\"multicast_id\":7,\"success\":1,\"failure\":0,\"canonical_ids\":0,\"results\":[{\"message_id\":\"0:99\"}]}"
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        push.start();
        try {
            String url = "http://127.0.0.1:" + push.getAddress().getPort() + "/gcm/send";
            DriverConfig config = new DriverConfig("gcm1", "gcm", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"), new Property("ServiceMode", "local"),
                new Property("ApiKey", "key-1"), new Property("LocalEndpointURL", url)));
            GcmSubDriver driver = new GcmSubDriver(new DriverContainer(), "gcm1", config, "gcm", 1, "gcm1");
            driver.startProtocolResources();

            Message message = MessagingFactory.createTextMessage("Build finished");
            message.addRecipient(MessagingFactory.createAddress("MOBILE_PUSH:gcm:device-token-1"));
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);

            String request = posted.poll();
            assertTrue(request.contains("device-token-1"), request);
            assertTrue(request.contains("Build finished"), request);
            assertTrue(request.endsWith("auth=key=key-1"), request);
            assertEquals(1, statuses.size());
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
        } finally {
            push.stop(0);
        }
    }
}
