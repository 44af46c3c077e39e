package oracle.sysman.as.wlsc.model.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

import org.junit.jupiter.api.Test;

import weblogic.management.configuration.ServerMBean;

/** The console's JMX helpers against stand-in server beans reached over a loopback connector. */
class MBeanUtilsTest {

    /** Stand-in server bean: keeps what is set on it. */
    static final class Bean implements DynamicMBean {
        final Map<String, Object> values = new HashMap<>();
        Bean with(String name, Object value) { values.put(name, value); return this; }
        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        public AttributeList getAttributes(String[] names) {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public Object invoke(String op, Object[] p, String[] s) { return null; }
        public MBeanInfo getMBeanInfo() { return new MBeanInfo(Bean.class.getName(), "", null, null, null, null); }
    }

    @Test
    void readsTheDomainAndSavesAChangedServerBack() throws Exception {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        ObjectName domain = new ObjectName("com.bea:Name=dom,Type=Domain");
        ObjectName s1 = new ObjectName("com.bea:Name=s1,Type=Server");
        ObjectName s2 = new ObjectName("com.bea:Name=s2,Type=Server");
        ObjectName c1 = new ObjectName("com.bea:Name=c1,Type=Cluster");
        mbs.registerMBean(new Bean().with("DomainConfiguration", domain), new ObjectName(MBeanUtils.EDIT_SERVICE));
        mbs.registerMBean(new Bean().with("Name", "dom").with("AdminServerName", "s1")
                .with("Servers", new ObjectName[] { s1, s2 }), domain);
        mbs.registerMBean(new Bean().with("Name", "s1").with("ListenPort", 7001), s1);
        mbs.registerMBean(new Bean().with("Name", "s2").with("Cluster", c1).with("ListenPort", 7003), s2);
        mbs.registerMBean(new Bean().with("Name", "c1"), c1);

        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
        server.start();
        try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress())) {
            BaseModelBean model = new BaseModelBean();
            model.setEditMBeanConnection(connector.getMBeanServerConnection());
            WLSModelContext ctx = model.getWLSModelContext();

            assertEquals(Arrays.asList("s2"), MBeanUtils.getClusterServerNames(ctx, "c1"));
            ServerMBean s2Bean = MBeanUtils.getServerMBean(ctx, "s2");
            assertEquals("c1", s2Bean.getCluster().getName());
            assertNull(MBeanUtils.getServerMBean(ctx, "s1").getCluster());

            WLSMBeanWrapper wrapper = JMXMBeanUtils.getMBean(ctx, new JMXHandle(s2Bean.getObjectName()));
            JMXMBeanUtils.updatePropertyValue(ctx, wrapper, 8003, "listenPort");
            assertEquals(8003, s2Bean.getListenPort());
            assertEquals(8003, mbs.getAttribute(s2, "ListenPort"));
        } finally {
            server.stop();
        }
    }

    @Test
    void pageHandleComesBackAsTheSameObjectName() throws Exception {
        ObjectName name = new ObjectName("com.bea:Name=\"a,\\\"b\",Type=Server");
        BaseModelBean model = new BaseModelBean();
        model.setHandle(URLEncoder.encode(new JMXHandle(name).getObjectIdentifier(), "UTF-8"));
        assertEquals(name, model.getObjectNameFromHandle());
        assertEquals("Server", model.getJMXHandle().getObjectType());
    }
}
