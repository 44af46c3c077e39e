/*
 * Runs a local HTTP server in place of the social network's REST API and points twitter4j at it
 * through the twitter4j.restBaseURL system property, which each test clears again in finally. The
 * first test sends a message straight through a sub-driver's outbound connection and checks the
 * form body, the Authorization header and the status built from the answer. The second starts an
 * engine with a receiving driver and registers the account's address for an application. It then
 * polls the client until the one direct message the fake API serves arrives. The answer helper
 * writes every JSON reply.
 */
package oracle.sdpinternal.messaging.driver.twitter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.MessagingFactory2Impl;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The micro-blog driver posts a message addressed to its own account as a status update, and a
 * direct message it polls reaches the application that registered the account's address.
 */
class TwitterDriverTest {

    @Test
    void postsMessageToOwnTimeline() throws Exception {
        // Each entry is the URL-decoded form body of one update request, followed by its
        // Authorization header.
        final BlockingQueue<String> posted = new LinkedBlockingQueue<String>();
        // the social network's part: the account the credentials name, and a status per update
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers with the account the driver's credentials name: id 11, screen name ums_bot.
        api.createContext("/1.1/account/verify_credentials.json",
            exchange -> answer(exchange, "{\"id\":11,\"screen_name\":\"ums_bot\",\"name\":\"UMS\"}"));
        api.createContext("/1.1/statuses/update.json", exchange -> {
            // Decoding turns the form encoding back into plain text, so the assertion can look for
            // the message text with its spaces.
            posted.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                "UTF-8") + " auth=" + exchange.getRequestHeaders().getFirst("Authorization"));
            answer(exchange, "{\"id\":4711,\"text\":\"posted\"}");
        });
        api.start();
        // Set before the driver is constructed, so its REST calls go to the local server.
        System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + api.getAddress().getPort() + "/1.1/");
        try {
            DriverConfig config = new DriverConfig("twitter1", "twitter", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"), new Property("AuthenticationMode", "XAUTH"),
                new Property("Username", "ums_bot"), new Property("Password", "secret")));
            TwitterSubDriver driver = new TwitterSubDriver(new DriverContainer(), "twitter1", config, "twitter", 1, "twitter1");

            Message message = MessagingFactory.createTextMessage("Release 2 is out");
            // The recipient names the driver's own account, so the text is posted as a status
            // update.
            message.addRecipient(MessagingFactory.createAddress("URI:twitter:ums_bot"));
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);

            // No wait is needed: the status below carries the update's id 4711, so the handler ran
            // before send returned.
            String request = posted.poll();
            assertTrue(request.contains("status=Release 2 is out"), request);
            assertTrue(request.endsWith("auth=Basic dW1zX2JvdDpzZWNyZXQ="), request);
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
            // The gateway id is the id 4711 from the update answer, with a twitter-status_ prefix.
            assertEquals("twitter-status_4711", statuses.get(0).getGatewayMessageId());
        } finally {
            System.clearProperty("twitter4j.restBaseURL");
            api.stop(0);
        }
    }

    @Test
    @Timeout(120)
    void deliversDirectMessageToApplication() throws Exception {
        // the social network's part: the account, an empty timeline and one direct message to it
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/1.1/account/verify_credentials.json",
            exchange -> answer(exchange, "{\"id\":11,\"screen_name\":\"ums_bot\",\"name\":\"UMS\"}"));
        // An empty timeline, so nothing besides the direct message is received.
        api.createContext("/1.1/statuses/home_timeline.json", exchange -> answer(exchange, "[]"));
        // One direct message from account 22 to account 11, the account that verify_credentials
        // names.
        api.createContext("/1.1/direct_messages.json", exchange -> answer(exchange, "[{\"id\":812,\"text\":\"Is the build green?\","
            + "\"sender_id\":22,\"recipient_id\":11,\"sender_screen_name\":\"ann_dev\",\"recipient_screen_name\":\"ums_bot\","
            + "\"sender\":{\"id\":22,\"screen_name\":\"ann_dev\"},\"recipient\":{\"id\":11,\"screen_name\":\"ums_bot\"},"
            + "\"created_at\":\"Tue Dec 15 10:00:00 +0000 2026\"}]"));
        api.start();
        System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + api.getAddress().getPort() + "/1.1/");
        Engine engine = new Engine();
        // RECEIVE capability, with URI and twitter as delivery type and protocol, matching the
        // access point registered below.
        DriverConfig config = new DriverConfig("twitter2", "twitter", null, null, true, Arrays.asList(
            new Property("Capability", "RECEIVE"), new Property("AuthenticationMode", "XAUTH"),
            new Property("Username", "ums_bot"), new Property("Password", "secret"),
            new Property("SupportedDeliveryTypes", "URI"), new Property("SupportedProtocols", "twitter")));
        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "builds");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            // Registers the account's address for the application builds, so a message received
            // for it is kept for this client.
            client.registerAccessPoint(factory.createAccessPoint(AccessPoint.AccessPointType.SINGLE_ADDRESS,
                DeliveryType.URI, "twitter:ums_bot"));
            MessagingConfigManager.getInstance().putDriverConfig(config);
            engine.startDriver("twitter", TwitterSubDriver.class);
            oracle.sdp.messaging.Message[] messages = null;
            // Polls receive every 100 ms, up to 600 times, until it returns at least one message.
            for (int i = 0; i < 600 && (messages == null || messages.length == 0); i++) {
                Thread.sleep(100);
                messages = client.receive();
            }
            assertEquals(1, messages.length);
            assertEquals("Is the build green?", messages[0].getContent());
            // The sender address is the delivery type URI, then the protocol, then the sender's
            // screen name.
            assertEquals("URI:twitter:ann_dev", messages[0].getSenders()[0].toString());
        } finally {
            factory.remove(client);
            MessagingConfigManager.getInstance().removeDriverConfig(config);
            engine.stop();
            System.clearProperty("twitter4j.restBaseURL");
            api.stop(0);
        }
    }

    /**
     * Sends a JSON body with status 200 and its exact length; closing the response stream
     * completes the exchange.
     */
    private static void answer(HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
