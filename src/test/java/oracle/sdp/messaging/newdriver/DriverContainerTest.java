/*
 * Installs the test host, starts a DriverContainer for the xmpp driver type and inspects the JVM's
 * platform MBean server. The first test reads the console target bean through an MXBean proxy. The
 * second shows that stop unregisters the runtime bean that start registered. The runtime bean's
 * name includes the instance name, so the two tests' containers use different instance names in
 * the one JVM-wide server.
 */
package oracle.sdp.messaging.newdriver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Map;

import javax.management.JMX;
import javax.management.ObjectName;

import oracle.sdp.messaging.newdriver.lifecycle.DriverEMTargetMXBean;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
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

        // Creating the proxy does not check that the bean exists; the calls below fail if start
        // did not register it.
        DriverEMTargetMXBean target = JMX.newMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
            new ObjectName("EMDomain:Type=EMIntegration,EMTargetType=oracle_sdpmessagingdriver_xmpp,Name=usermessagingserver"),
            DriverEMTargetMXBean.class);
        // The target type is oracle_sdpmessagingdriver_ followed by the driver type xmpp.
        assertEquals("oracle_sdpmessagingdriver_xmpp", target.getEMTargetType());
        Map<String, String> props = target.getEMInstanceProperties();
        assertEquals("oracle_sdpmessagingdriver_xmpp", props.get("UMSDriverType"));
    }

    @Test
    void stopUnregistersTheRuntimeBean() throws Exception {
        Host.install();
        DriverContainer container = new DriverContainer();
        container.setDriverType("xmpp");
        container.setInstanceName("usermessagingdriver-xmpp-stopped");
        container.start(null);
        // The runtime bean's name combines the instance name with the current server name.
        ObjectName runtime = new ObjectName("oracle.ucs.messaging:name=usermessagingdriver-xmpp-stopped,type=SDPMessagingRuntime,Server="
            + ServerPlatformUtil.getServerName());
        assertTrue(ManagementFactory.getPlatformMBeanServer().isRegistered(runtime));
        container.stop();
        assertFalse(ManagementFactory.getPlatformMBeanServer().isRegistered(runtime));
    }
}
