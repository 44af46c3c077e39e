/*
 * Stands in for a running domain inside the test JVM. It starts an RMI registry and a JMX
 * connector on a free port, registers one driver configuration MBean on the platform server, and
 * registers the server with the copy utility at that address. The copy plug-in then validates and
 * copies. The test indexes the first driver's move-plan properties by name to check that a plain
 * value is copied and that a password is blanked and flagged.
 */
package oracle.ucsinternal.messaging.t2p;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.as.t2p.sdk.model.bean.CopyArgumentBean;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.bean.ServerBean;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.WLSUtil;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;

import org.junit.jupiter.api.Test;

/** The configuration-move copy plug-in reads the domain's driver configurations over JMX into a move plan. */
class UmsCopyConfigImplTest {

    /** The domain's part: a driver configuration MBean (driver type, property lookup). */
    public interface DriverConfigView {
        /**
         * Wrapped in a StandardMBean, this getter is exposed as the read-only attribute Type.
         */
        String getType();

        /**
         * Having a parameter, this method is exposed as an operation taking the property name, not
         * as an attribute.
         */
        String getProperty(String name);
    }

    @Test
    void copiesDriverConfigurationIntoMovePlan() throws Exception {
        // Binding port 0 lets the system choose a free port; the socket is closed at once so the
        // registry can bind it.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port);
        // The connector serves the platform MBean server, where the driver MBean is registered
        // below, under the name jmxrmi in that registry.
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), null,
            ManagementFactory.getPlatformMBeanServer());
        connector.start();
        try {
            final DriverConfig config = new DriverConfig("smpp1", "smpp", null, "ums_server1", true, Arrays.asList(
                new Property("SmsServerHost", "smsc.example.com"), new Property("TransmitterSystemPassword", "secret")));
            // Delegates to the DriverConfig, so the MBean reports type smpp and the values of the
            // two properties it was built with.
            ManagementFactory.getPlatformMBeanServer().registerMBean(new StandardMBean(new DriverConfigView() {
                public String getType() {
                    return config.getType();
                }

                public String getProperty(String name) {
                    return config.getPropertyValue(name);
                }
            }, DriverConfigView.class), new ObjectName("oracle.ucs.messaging:type=UmsDomainConfig.DriverConfig,"
                + "UmsDomainConfig=UmsDomainConfiguration,name=smpp1,driverType=smpp,server=ums_server1"));
            // Registers the server with the same host and port as the connector and the copy
            // arguments below.
            WLSUtil.registerServer(new ServerBean("ums_server1", "127.0.0.1", port, 0, 0), "usermessagingserver");
            // A system property stays set for the rest of the JVM, and so for any test run after
            // this one.
            System.setProperty("oracle.ucs.t2p.disableucp", "true");

            CopyArgumentBean args = new CopyArgumentBean();
            args.setDomainHostname("127.0.0.1");
            args.setDomainPort(port);
            FMWT2PCopyBean bean = new FMWT2PCopyBean(args);
            UmsCopyConfigImpl copy = new UmsCopyConfigImpl();
            // Validation is called first, on the same bean the copy then uses.
            copy.doCopyConfigValidation(bean);
            List<MovableComponent> plan = copy.doCopyConfig(bean);

            // Takes the first child of the first component as the one registered driver.
            MovableComponent driver = plan.get(0).getMovableComponent().get(0);
            Map<String, ConfigProperty> props = new HashMap<String, ConfigProperty>();
            for (ConfigProperty p : driver.getMoveDescriptor().getConfigProperty()) {
                props.put(p.getName(), p);
            }
            assertEquals("smsc.example.com", props.get("SmsServerHost").getValue());
            // The password's value is not carried into the plan: it arrives as an empty string,
            // and its metadata marks it as a password.
            assertEquals("", props.get("TransmitterSystemPassword").getValue());
            assertTrue(props.get("TransmitterSystemPassword").getItemMetadata().isPassword());
        } finally {
            // Stops the connector; the registry created above stays exported for the life of the
            // JVM.
            connector.stop();
        }
    }
}
