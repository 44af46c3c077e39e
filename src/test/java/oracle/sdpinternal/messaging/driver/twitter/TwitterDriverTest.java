package oracle.sdpinternal.messaging.driver.twitter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.Status;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;

import org.junit.jupiter.api.Test;

/** The micro-blog driver posts a message addressed to its own account as a status update. */
class TwitterDriverTest {

    @Test
    void postsMessageToOwnTimeline() throws Exception {
        final BlockingQueue<String> posted = new LinkedBlockingQueue<String>();
        // the social network's part: the account the credentials name, and a status per update
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/1.1/account/verify_credentials.json",
            exchange -> answer(exchange, "{\"id\":11,\"screen_name\":\"ums_bot\",\"name\":\"UMS\"}"));
        api.createContext("/1.1/statuses/update.json", exchange -> {
            posted.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                "UTF-8") + " auth=" + exchange.getRequestHeaders().getFirst("Authorization"));
            answer(exchange, "{\"id\":4711,\"text\":\"posted\"}");
        });
        api.start();
        System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + api.getAddress().getPort() + "/1.1/");
        try {
            DriverConfig config = new DriverConfig("twitter1", "twitter", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"), new Property("AuthenticationMode", "XAUTH"),
                new Property("Username", "ums_bot"), new Property("Password", "secret")));
            TwitterSubDriver driver = new TwitterSubDriver(new DriverContainer(), "twitter1", config, "twitter", 1, "twitter1");

            Message message = MessagingFactory.createTextMessage("Release 2 is out");
            message.addRecipient(MessagingFactory.createAddress("URI:twitter:ums_bot"));
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);

            String request = posted.poll();
            assertTrue(request.contains("status=Release 2 is out"), request);
            assertTrue(request.endsWith("auth=Basic dW1zX2JvdDpzZWNyZXQ="), request);
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
            assertEquals("twitter-status_4711", statuses.get(0).getGatewayMessageId());
        } finally {
            System.clearProperty("twitter4j.restBaseURL");
            api.stop(0);
        }
    }

    private static void answer(HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
