/*
 * Starts a local SMTP server and an engine with a send-only e-mail driver, then stores a user's
 * e-mail device as that user's default messaging address in the user-preference service. It sends
 * a message addressed to the user, not to a device. The test checks that the mail reaches the
 * device's address and that the gateway-success status carries the resolved EMAIL address.
 * Everything it starts is torn down in finally, in reverse order.
 */
package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.driver.email.EmailSubDriver;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A message to a user is sent to the device the user's preferences name: the e-mail driver's
 * registration announces its delivery type to the user-preference service, and the engine asks
 * that service for the user's device and routes the message to its address.
 */
class UserRecipientTest {

    @Test
    @Timeout(120)
    void userRecipientIsResolvedToPreferredDevice() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        Engine engine = new Engine();
        DriverConfig config = new DriverConfig("email2", "email", null, null, true, Arrays.asList(
            new Property("Capability", "SEND"),
            new Property("SupportedDeliveryTypes", "EMAIL"), new Property("SupportedContentTypes", "text/plain"),
            new Property("SendingQueuesInfo", "OraSDPM/QueueConnectionFactory:OraSDPM/Queues/OraSDPMDriverDefSndQ1"),
            new Property("OutgoingMailServer", "127.0.0.1"),
            new Property("OutgoingMailServerPort", Integer.toString(mail.getSmtp().getPort())),
            new Property("OutgoingMailServerSecurity", "None"),
            new Property("DefaultSenderAddress", "EMAIL:payroll@example.com")));
        MessagingConfigManager.getInstance().putDriverConfig(config);
        engine.startDriver("email", EmailSubDriver.class);

        // the user's preferences, kept by the provisioning service the host deploys
        UserPrefsProvisioningServiceLocal service = Engine.userPrefs();
        // The device is created, saved, and then made the default for MediaType.MESSAGING, which
        // is the entry the engine is expected to find for this user.
        DeviceAddress office = service.createDeviceAddress("twong", "Office", DeliveryType.EMAIL, "twong@example.com");
        service.save(office);
        service.addDefaultAddress("twong", MediaType.MESSAGING, office);

        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "payroll");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            Message message = factory.createTextMessage("Payslip ready");
            message.setSubject("Payslip");
            // The "USER:" prefix names a user; the engine must turn it into a device address
            // before any driver can take the message.
            message.addRecipient(factory.createAddress("USER:twong"));
            String id = client.send(message);

            assertEquals(true, mail.waitForIncomingEmail(30000, 1));
            // The SMTP recipient is the device's address, which shows that the user was resolved
            // before sending.
            assertEquals("twong@example.com", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
            Status routed = null;
            // Polls every 100 ms for up to about 60 s and keeps the last gateway-success status in
            // each scan; if none comes, routed stays null and the assertion below throws.
            for (int i = 0; i < 600 && routed == null; i++) {
                Thread.sleep(100);
                for (Status s : client.getStatus(id)) {
                    if (s.getType() == StatusType.DELIVERY_TO_GATEWAY_SUCCESS) {
                        routed = s;
                    }
                }
            }
            // The status reports the resolved "EMAIL:" device address and not the "USER:" address
            // that was sent.
            assertEquals("EMAIL:twong@example.com", routed.getAddress().toString());
        } finally {
            factory.remove(client);
            MessagingConfigManager.getInstance().removeDriverConfig(config);
            engine.stop();
            mail.stop();
        }
    }
}
