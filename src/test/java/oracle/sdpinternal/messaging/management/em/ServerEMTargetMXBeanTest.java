/*
 * Checks that ServerEMTargetMXBeanImpl.init registers an MXBean under a fixed target ObjectName on
 * the platform MBean server, and that destroy removes it. In the first test, the expected parent
 * is the ObjectName of a Server MBean registered beforehand; its Name matches the
 * oracle.ucs.server.name property. Both tests undo their registrations in finally, because the
 * platform MBean server lasts for the whole JVM and a leftover target would be seen by later
 * tests.
 */
package oracle.sdpinternal.messaging.management.em;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

/** The messaging server shows itself to the console as a target under its application server. */
class ServerEMTargetMXBeanTest {

    /** The application server's own MBean, as the console finds it. */
    public interface ServerMBean {
        String getName();
    }

    /**
     * Registers as a standard MBean because class Server implements an interface named
     * ServerMBean, which the MBean server requires for this kind of registration.
     */
    public static class Server implements ServerMBean {
        public String getName() {
            return "ums_server1";
        }
    }

    @Test
    void registersTargetUnderItsServer() throws Exception {
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName server = new ObjectName("com.bea:Type=Server,Name=ums_server1");
        ObjectName target = new ObjectName("EMDomain:Type=EMIntegration,EMTargetType=oracle_sdpmessagingserver,Name=usermessagingserver");
        // Set before init, to the same name that the Server MBean reports and that the expected
        // parent carries.
        System.setProperty("oracle.ucs.server.name", "ums_server1");
        // Registered before init, so the server MBean already exists when the target is created.
        mbs.registerMBean(new Server(), server);
        try {
            new ServerEMTargetMXBeanImpl().init();

            // The proxy reads attributes through the MBean server, as a remote console would.
            // getParent comes back as an ObjectName, and equals compares canonical names, so key
            // order does not matter.
            ServerEMTargetMXBean bean = JMX.newMXBeanProxy(mbs, target, ServerEMTargetMXBean.class);
            assertEquals("usermessagingserver", bean.getName());
            assertEquals("oracle_sdpmessagingserver", bean.getEMTargetType());
            assertEquals(server, bean.getParent());
        } finally {
            System.clearProperty("oracle.ucs.server.name");
            mbs.unregisterMBean(server);
            // Checked first, because unregistering a name that init never registered would throw
            // and hide the original failure.
            if (mbs.isRegistered(target)) {
                mbs.unregisterMBean(target);
            }
        }
    }

    @Test
    void undeployRemovesTheTarget() throws Exception {
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName target = new ObjectName("EMDomain:Type=EMIntegration,EMTargetType=oracle_sdpmessagingserver,Name=usermessagingserver");
        ServerEMTargetMXBeanImpl bean = new ServerEMTargetMXBeanImpl();
        try {
            // Runs without the server property and without a server MBean, so init must still
            // register the target in that state.
            bean.init();
            assertTrue(mbs.isRegistered(target));
            bean.destroy();
            assertFalse(mbs.isRegistered(target));
        } finally {
            // Only reached when destroy did not run or left the target registered.
            if (mbs.isRegistered(target)) {
                mbs.unregisterMBean(target);
            }
        }
    }
}
