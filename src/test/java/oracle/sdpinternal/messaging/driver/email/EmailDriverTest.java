/*
 * Builds the e-mail driver directly, without an engine, against a local SMTP server. The first two
 * tests call the driver's outbound connection, which returns the statuses itself; the mail is
 * asserted right after send with no waiting, so send has already finished the SMTP exchange when
 * it returns. The third installs the host, starts a driver container, and validates two property
 * lists through the driver's MXBean on the platform MBean server, one pointing at the running
 * server and one at a port with no server. Each test stops its mail server in finally.
 */
package oracle.sdpinternal.messaging.driver.email;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdpinternal.messaging.Status;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;

import java.lang.management.ManagementFactory;

import javax.management.JMX;
import javax.management.ObjectName;

import oracle.sdp.messaging.newdriver.DriverMXBean;
import oracle.sdp.messaging.newdriver.ValidationResult;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/** The e-mail driver sends a client message over SMTP to a mail server on this machine. */
class EmailDriverTest {

    @Test
    void sendsMessageToMailServer() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            int port = mail.getSmtp().getPort();
            DriverConfig config = new DriverConfig("email1", "email", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"),
                new Property("OutgoingMailServer", "127.0.0.1"),
                new Property("OutgoingMailServerPort", Integer.toString(port)),
                new Property("OutgoingMailServerSecurity", "None"),
                new Property("DefaultSenderAddress", "EMAIL:ums@example.com")));
            // The driver is built here with a fresh container and the configuration above.
            EmailSubDriver driver = new EmailSubDriver(new DriverContainer(), "email1", config, "email", 1, "email1");

            Message message = MessagingFactory.createTextMessage("Meeting at ten");
            message.setSubject("Reminder");
            message.addRecipient(MessagingFactory.createAddress("EMAIL:bob@example.com"));
            // The one recipient yields exactly one status, checked below.
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);

            assertEquals(1, statuses.size());
            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
            MimeMessage[] received = mail.getReceivedMessages();
            assertEquals(1, received.length);
            assertEquals("Reminder", received[0].getSubject());
            assertEquals("bob@example.com", received[0].getAllRecipients()[0].toString());
            // The sender comes from DefaultSenderAddress with its "EMAIL:" prefix stripped, since
            // the message sets no sender of its own.
            assertEquals("ums@example.com", received[0].getFrom()[0].toString());
            // trim drops the line ending the MIME text body may carry.
            assertEquals("Meeting at ten", received[0].getContent().toString().trim());
        } finally {
            mail.stop();
        }
    }

    /** A driver configured without a transport security setting starts and sends in the clear. */
    @Test
    void sendsWithoutSecuritySetting() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            // OutgoingMailServerSecurity is left out of this configuration; the test expects the
            // driver to start anyway and send without TLS.
            DriverConfig config = new DriverConfig("email2", "email", null, null, true, Arrays.asList(
                new Property("Capability", "SEND"),
                new Property("OutgoingMailServer", "127.0.0.1"),
                new Property("OutgoingMailServerPort", Integer.toString(mail.getSmtp().getPort())),
                new Property("DefaultSenderAddress", "EMAIL:ums@example.com")));
            EmailSubDriver driver = new EmailSubDriver(new DriverContainer(), "email2", config, "email", 1, "email2");

            Message message = MessagingFactory.createTextMessage("Meeting at ten");
            message.addRecipient(MessagingFactory.createAddress("EMAIL:bob@example.com"));
            List<Status> statuses = driver.getDriverOutboundConnection().send(message);

            assertEquals(StatusType.DELIVERY_TO_GATEWAY_SUCCESS, statuses.get(0).getType());
            assertEquals(1, mail.getReceivedMessages().length);
        } finally {
            mail.stop();
        }
    }

    /** The driver's runtime MBean checks a driver configuration against the mail server it names. */
    @Test
    void validatesConfigurationThroughDriverMBean() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            // The host is installed before the container starts. The container's start registers
            // the MXBean whose ObjectName carries the instance name set here.
            Host.install();
            DriverContainer container = new DriverContainer();
            container.setDriverType("email");
            container.setInstanceName("usermessagingdriver-email");
            container.setDriverClassName(EmailSubDriver.class.getName());
            container.start(null);
            // The proxy's ObjectName repeats "usermessagingdriver-email" from setInstanceName; a
            // different name would find no MBean.
            DriverMXBean mbean = JMX.newMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
                new ObjectName("oracle.ucs.messaging:name=usermessagingdriver-email,type=SDPMessagingRuntime,Server=server"),
                DriverMXBean.class);

            ValidationResult ok = mbean.validate(Arrays.asList(new Property("Capability", "SEND"),
                new Property("OutgoingMailServer", "127.0.0.1"),
                new Property("OutgoingMailServerPort", Integer.toString(mail.getSmtp().getPort())),
                new Property("OutgoingMailServerSecurity", "None")));
            ValidationResult bad = mbean.validate(Arrays.asList(new Property("Capability", "SEND"),
                new Property("OutgoingMailServer", "127.0.0.1"),
                new Property("OutgoingMailServerPort", "1"),
                new Property("OutgoingMailServerSecurity", "None")));

            // The description is passed as the failure message, so a failed validation shows why.
            assertEquals(true, ok.isSuccess(), ok.getDescription());
            assertEquals(false, bad.isSuccess());
        } finally {
            mail.stop();
        }
    }
}
