package oracle.sdp.messaging.newdriver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.Map;

import javax.management.JMX;
import javax.management.ObjectName;

import oracle.sdp.messaging.newdriver.lifecycle.DriverEMTargetMXBean;
import oracle.sdpinternal.messaging.host.Host;

import org.junit.jupiter.api.Test;

/** Starting a driver container makes the driver visible to the console as a target MBean. */
class DriverContainerTest {

    @Test
    void registersConsoleTarget() throws Exception {
        Host.install();
        DriverContainer container = new DriverContainer();
        container.setDriverType("xmpp");
        container.setInstanceName("usermessagingdriver-xmpp");
        container.start(null);

        DriverEMTargetMXBean target = JMX.newMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
            new ObjectName("EMDomain:Type=EMIntegration,EMTargetType=oracle_sdpmessagingdriver_xmpp,Name=usermessagingserver"),
            DriverEMTargetMXBean.class);
        assertEquals("oracle_sdpmessagingdriver_xmpp", target.getEMTargetType());
        Map<String, String> props = target.getEMInstanceProperties();
        assertEquals("oracle_sdpmessagingdriver_xmpp", props.get("UMSDriverType"));
    }
}
