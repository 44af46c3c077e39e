/*
 * Runs a local HTTP server in place of the push service, starts an engine with a push driver
 * configured to post to it, and sends two messages to three device tokens each through the
 * messaging client. The server records each request body with its Authorization header. It answers
 * every token with a message id, except token-gone, which gets a NotRegistered error. After each
 * send the test polls the client's statuses until all three tokens have a final one, then checks
 * the statuses and, at the end, the six recorded requests.
 */
package oracle.sdpinternal.messaging.driver.gcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.MessagingFactory2Impl;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The push driver behind the engine: messages sent from the Java client API to device tokens are
 * posted to the push service the driver is configured with, and the driver's status of each
 * token (a rejected token's failure too) comes back to the client, with the engine's metrics on.
 */
class GcmDriverTest {

    @Test
    @Timeout(120)
    void pushesMessagesAndStatusesComeBack() throws Exception {
        final List<String> posted = new CopyOnWriteArrayList<String>();
        // the push service's part: accepts each token but one, which it no longer knows
        HttpServer push = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        push.createContext("/gcm/send", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            posted.add(body + " auth=" + exchange.getRequestHeaders().getFirst("Authorization"));
            // The header counts are the same in every answer; only the results entry tells the
            // accepted token from the rejected one.
            String result = body.contains("token-gone") ? "{\"error\":\"NotRegistered\"}" : "{\"message_id\":\"0:99\"}";
            byte[] answer = ("{\"multicast_id\":7,\"success\":1,\"failure\":0,\"canonical_ids\":0,\"results\":[" + result + "]}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is given up front, and closing the body stream below completes the
            // exchange.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        push.start();
        Engine engine = new Engine();
        DriverConfig config = new DriverConfig("gcm1", "gcm", null, null, true, Arrays.asList(
            new Property("Capability", "SEND"), new Property("ServiceMode", "local"),
            new Property("SupportedDeliveryTypes", "MOBILE_PUSH"), new Property("SupportedContentTypes", "text/plain"),
            new Property("SupportedProtocols", "gcm"),
            new Property("SendingQueuesInfo", "OraSDPM/QueueConnectionFactory:OraSDPM/Queues/OraSDPMDriverDefSndQ1"),
            new Property("ApiKey", "key-1"),
            new Property("LocalEndpointURL", "http://127.0.0.1:" + push.getAddress().getPort() + "/gcm/send")));
        engine.startDriver("gcm", GcmSubDriver.class);
        MessagingConfigManager.getInstance().putDriverConfig(config);
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "builds");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            String[] texts = { "Build finished", "Build deployed" };
            for (String text : texts) {
                Message message = factory.createTextMessage(text);
                for (String token : new String[] { "token-1", "token-2", "token-gone" }) {
                    message.addRecipient(factory.createAddress("MOBILE_PUSH:gcm:" + token));
                }
                String id = client.send(message);
                Map<String, StatusType> last = new HashMap<String, StatusType>();
                // Up to 600 rounds of 100 ms, about 60 seconds; the loop ends early once all three
                // addresses are known and each has a final status, success at the gateway or
                // failure at the device.
                for (int i = 0; i < 600 && !(last.size() == 3 && last.values().stream().allMatch(
                    t -> t == StatusType.DELIVERY_TO_GATEWAY_SUCCESS || t == StatusType.DELIVERY_TO_DEVICE_FAILURE)); i++) {
                    Thread.sleep(100);
                    for (Status status : client.getStatus(id)) {
                        // Later statuses overwrite earlier ones for the same address, so the map
                        // holds each address's newest type; the address value has no delivery-type
                        // prefix, as the keys below show.
                        last.put(status.getAddress().getValue(), status.getType());
                    }
                }
                assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, last.get("gcm:token-1"), last.toString());
                assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, last.get("gcm:token-2"), last.toString());
                assertEquals(StatusType.DELIVERY_TO_DEVICE_FAILURE, last.get("gcm:token-gone"), last.toString());
            }
            // Two messages times three tokens: each token is posted in a request of its own.
            assertEquals(6, posted.size(), posted.toString());
            for (int i = 0; i < 6; i++) {
                String request = posted.get(i);
                // i / 3 maps posts 0 to 2 to the first text and posts 3 to 5 to the second; the
                // order holds because the loop waits for all of one message's statuses before the
                // next send.
                assertTrue(request.contains(texts[i / 3]), request);
                // The Authorization header carries the configured ApiKey after a key= prefix.
                assertTrue(request.endsWith("auth=key=key-1"), request);
            }
        } finally {
            // Teardown removes the client and the configuration before stopping the engine and the
            // push server.
            factory.remove(client);
            MessagingConfigManager.getInstance().removeDriverConfig(config);
            engine.stop();
            push.stop(0);
        }
    }
}
