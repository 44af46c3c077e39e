/*
 * Checks that the machine page reports its node manager reachable only while something accepts
 * connections on the node manager's configured address and port. Each test builds its own MBean
 * server holding a Machine bean whose NodeManager attribute names a NodeManager bean, whose
 * ListenAddress and ListenPort point at a loopback ServerSocket. An RMI JMX connector server
 * publishes that MBean server. openPage connects to the connector and hands the model that one
 * connection for both edit and runtime access. The test reads the status once with the socket open
 * and again after closing it, and teardown closes the socket and stops the connector after each
 * test.
 */
package oracle.sysman.as.wlsc.model.env.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Machine page: the model reads a stand-in machine's configuration over a loopback JMX connector
 * and reports its node manager reachable only while something answers on the node manager's
 * configured address and port.
 */
class MachineModelBeanTest
{
    /** Stand-in configuration bean that answers the attributes it was given. */
    static final class ConfigBean implements DynamicMBean
    {
        /**
         * Attribute values by name; getAttribute answers null for a name never set instead of
         * throwing AttributeNotFoundException.
         */
        final Map<String, Object> values = new HashMap<>();

        /**
         * Returns this so registration can chain several attributes in one expression.
         */
        ConfigBean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        /**
         * Yields one Attribute per requested name, with a null value for unknown names, so the
         * list is as long as names.
         */
        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }
        /**
         * Returns the given list unchanged and stores none of its values.
         */
        public AttributeList setAttributes(AttributeList l) { return l; }
        /**
         * Every operation answers null.
         */
        public Object invoke(String op, Object[] p, String[] s) { return null; }
        /**
         * Builds the attribute list from the current keys, taking each type from the held value's
         * class, so every held value must be non-null; all attributes are readable and writable,
         * and none is an is-getter.
         */
        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(ConfigBean.class.getName(), "", values.keySet().stream()
                .map(n -> new MBeanAttributeInfo(n, values.get(n).getClass().getName(), n, true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    /**
     * Connector server built in setup; its address is what openPage connects to.
     */
    private JMXConnectorServer _server;
    /**
     * Socket the NodeManager bean points at; closing it is how a test makes the node manager
     * unreachable.
     */
    private ServerSocket _nodeManager;
    private ObjectName _machine;

    @BeforeEach
    void startDomain() throws Exception
    {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port, the backlog is 1, and binding to loopback makes
        // the socket match the ListenAddress given below.
        _nodeManager = new ServerSocket(0, 1, loopback);
        // The thread serves a single connection: it reads one line, writes "12.2.1" with
        // autoflush, and closes; closing the server socket makes accept throw, and the catch ends
        // the thread.
        Thread answer = new Thread(() -> {
            try (Socket s = _nodeManager.accept())
            {
                new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                new PrintWriter(s.getOutputStream(), true).println("12.2.1");
            }
            catch (Exception e)
            {
                // closed
            }
        });
        // Daemon, so a thread still blocked in accept does not keep the JVM alive.
        answer.setDaemon(true);
        answer.start();

        // A new server not kept in MBeanServerFactory's list, so no test sees another's beans.
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        _machine = new ObjectName("com.bea:Name=m1,Type=Machine");
        ObjectName nm = new ObjectName("com.bea:Name=m1,Type=NodeManager,Machine=m1");
        // The Machine bean's NodeManager attribute holds the NodeManager bean's ObjectName, which
        // links the two beans.
        mbs.registerMBean(new ConfigBean().with("Name", "m1").with("NodeManager", nm), _machine);
        // ListenAddress and ListenPort carry the socket's real loopback address and chosen port.
        mbs.registerMBean(new ConfigBean().with("Name", "m1").with("ListenAddress", loopback.getHostAddress())
                                          .with("ListenPort", _nodeManager.getLocalPort()), nm);
        // The URL names no port, so the connector chooses one; getAddress reports the address
        // actually in use.
        _server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
        _server.start();
    }

    @AfterEach
    void stopDomain() throws Exception
    {
        // Closing the socket first releases a thread still waiting in accept.
        _nodeManager.close();
        _server.stop();
    }

    private MachineModelBean openPage() throws Exception
    {
        MBeanServerConnection conn = JMXConnectorFactory.connect(_server.getAddress()).getMBeanServerConnection();
        MachineModelBean model = new MachineModelBean();
        // Both edit and runtime connections are the same, since every bean lives in one MBean
        // server.
        model.getWLSModelContext().setDomainEditMBeanServerConnection(conn);
        model.getWLSModelContext().setDomainRuntimeMBeanServerConnection(conn);
        model.setHandle(_machine.toString());
        return model;
    }

    /**
     * Resolves the expected text from the same resource bundle, so the assertions compare
     * localized strings.
     */
    private static String status(String key)
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", key);
    }

    @Test
    void nodeManagerIsReachableOnlyWhileItAnswers() throws Exception
    {
        MachineModelBean model = openPage();
        assertEquals(status("core.machine.machinemonitornodemanagerstatus.status.reachable"),
                     model.getMachineMonitorNodemanagerstatusBean().getStatus());

        // With the socket closed the port refuses connections, so the second assertion holds only
        // if this call reaches the port again.
        _nodeManager.close();
        assertEquals(status("core.machine.machinemonitornodemanagerstatus.status.notreachable"),
                     model.getMachineMonitorNodemanagerstatusBean().getStatus());
    }
}
