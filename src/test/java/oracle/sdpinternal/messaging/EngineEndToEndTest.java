/*
 * Runs one engine, one local mail server with SMTP and POP3, and one messaging client for the
 * application "shipping", all created once before the tests and shared by them. In the outbound
 * test the client's message goes through the engine and the e-mail driver to the SMTP server, and
 * the test then polls the client for the message's status. In the inbound test a mail is placed
 * straight into the POP3 mailbox, the driver polls it, and the engine hands it to the client that
 * registered the address. The third test adds a second driver configuration while the engine runs
 * and waits for the driver locator to list it.
 */
package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.driver.email.EmailSubDriver;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The engine end to end, with the e-mail driver against a mail server on this machine: a message
 * sent from the Java client API reaches the mail server and comes back as a status; a mail polled
 * by the driver is delivered to the application that registered its address.
 */
class EngineEndToEndTest {

    static GreenMail mail;
    static Engine engine;
    static DriverConfig config;
    static MessagingFactory2Impl factory = new MessagingFactory2Impl();
    static MessagingClient client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the mail server choose free ports, so the real SMTP and POP3 ports are read
        // back with getPort when the driver configuration is built below.
        mail = new GreenMail(new ServerSetup[] { new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
            new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_POP3) });
        mail.start();
        // This account is the mailbox the driver logs into over POP3, so its login name and
        // password must match IncomingUserIDs and IncomingUserPasswords in the configuration.
        mail.setUser("ums@example.com", "ums", "secret");
        engine = new Engine();
        // Capability BOTH makes this one driver instance both send over SMTP and poll over POP3,
        // which is what lets both the outbound and the inbound test run against it.
        config = new DriverConfig("email1", "email", null, null, true, Arrays.asList(
            new Property("Capability", "BOTH"),
            new Property("SupportedDeliveryTypes", "EMAIL"), new Property("SupportedContentTypes", "text/plain"),
            new Property("SendingQueuesInfo", "OraSDPM/QueueConnectionFactory:OraSDPM/Queues/OraSDPMDriverDefSndQ1"),
            new Property("OutgoingMailServer", "127.0.0.1"),
            new Property("OutgoingMailServerPort", Integer.toString(mail.getSmtp().getPort())),
            new Property("OutgoingMailServerSecurity", "None"),
            new Property("DefaultSenderAddress", "EMAIL:ums@example.com"),
            new Property("MailAccessProtocol", "POP3"),
            new Property("IncomingMailServer", "127.0.0.1"),
            new Property("IncomingMailServerPort", Integer.toString(mail.getPop3().getPort())),
            new Property("IncomingUserIDs", "ums"), new Property("IncomingUserPasswords", "secret"),
            new Property("IncomingMailIDs", "ums@example.com"),
            new Property("CheckMailFreq", "1"), new Property("AutoDelete", "true")));
        engine.startDriver("email", EmailSubDriver.class);
        MessagingConfigManager.getInstance().putDriverConfig(config);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "shipping");
        // The application name given here is the identity under which the access point in the
        // inbound test is registered.
        client = factory.createMessagingClient(params);
    }

    @AfterAll
    static void stop() throws Exception {
        MessagingConfigManager.getInstance().removeDriverConfig(config);
        engine.stop();
        mail.stop();
    }

    @Test
    void sentMessageReachesDriverAndStatusComesBack() throws Exception {
        Message message = factory.createTextMessage("Order shipped");
        message.setSubject("Order");
        message.addRecipient(factory.createAddress("EMAIL:bob@example.com"));
        String id = client.send(message);

        // waitForIncomingEmail returns false once 20000 ms pass without one mail, so a mail that
        // never arrives fails this assertion instead of failing on an empty array below.
        assertEquals(true, mail.waitForIncomingEmail(20000, 1));
        MimeMessage received = mail.getReceivedMessages()[0];
        assertEquals("Order", received.getSubject());
        StatusType type = null;
        // Up to 600 tries with 100 ms sleeps, which is about 60 s. Only the last status of the
        // array is checked, and an empty array leaves type null so the loop keeps going.
        for (int i = 0; i < 600 && type != StatusType.DELIVERY_TO_GATEWAY_SUCCESS; i++) {
            Thread.sleep(100);
            Status[] statuses = client.getStatus(id);
            type = statuses.length == 0 ? null : statuses[statuses.length - 1].getType();
        }
        assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, type);
    }

    @Test
    void polledMailIsDeliveredToApplication() throws Exception {
        // The address is registered before the mail is delivered so that the engine has an
        // application to route the polled mail to when it arrives.
        client.registerAccessPoint(factory.createAccessPoint(AccessPoint.AccessPointType.SINGLE_ADDRESS,
            DeliveryType.EMAIL, "ums@example.com"));
        // deliver puts the mail into the mailbox directly and skips SMTP; the driver picks it up
        // on its next POP3 poll.
        mail.getManagers().getUserManager().getUser("ums").deliver(GreenMailUtil.createTextEmail(
            "ums@example.com", "alice@example.com", "Question", "Where is my order?", mail.getSmtp().getServerSetup()));

        Message[] messages = null;
        // receive is polled every 100 ms for up to about 60 s. The loop ends at the first non-null
        // result, so the assertions below see the first batch returned.
        for (int i = 0; i < 600 && messages == null; i++) {
            Thread.sleep(100);
            messages = client.receive();
        }
        assertEquals(1, messages.length);
        assertEquals("Question", messages[0].getSubject());
        assertEquals("EMAIL:alice@example.com", messages[0].getSenders()[0].toString());
    }

    @Test
    void driverWithLowerCaseCapabilityRegisters() throws Exception {
        // The capability is written in lower case here, and the test checks that the driver still
        // registers with it.
        DriverConfig lower = new DriverConfig("email3", "email", null, null, true, Arrays.asList(
            new Property("Capability", "send"),
            new Property("SupportedDeliveryTypes", "EMAIL"), new Property("SupportedContentTypes", "text/plain"),
            new Property("SendingQueuesInfo", "OraSDPM/QueueConnectionFactory:OraSDPM/Queues/OraSDPMDriverDefSndQ1"),
            new Property("OutgoingMailServer", "127.0.0.1"),
            new Property("OutgoingMailServerPort", Integer.toString(mail.getSmtp().getPort())),
            new Property("OutgoingMailServerSecurity", "None"),
            new Property("DefaultSenderAddress", "EMAIL:ums@example.com")));
        // This is the id the driver locator is expected to report for the configuration named
        // "email3", built the same way the engine names driver instances.
        String id = MessagingUtil.getDriverInstanceId("email3", "oracle_sdpmessagingdriver_email");
        MessagingConfigManager.getInstance().putDriverConfig(lower);
        try {
            boolean registered = false;
            // Up to 100 tries at 100 ms each, about 10 s. The shared "email1" driver also serves
            // text/plain over EMAIL, so each driver is matched by its id and not merely counted.
            for (int i = 0; i < 100 && !registered; i++) {
                Thread.sleep(100);
                for (DriverInfo driver : DriverLocatorImpl.getInstance().getDriver("text/plain", DeliveryType.EMAIL,
                        null, factory.createMessageInfo())) {
                    registered |= id.equals(driver.getDriverName());
                }
            }
            assertTrue(registered, id);
        } finally {
            // Removed in finally because the configuration manager is a shared singleton, and a
            // leftover entry would still be there for the other tests.
            MessagingConfigManager.getInstance().removeDriverConfig(lower);
        }
    }
}
