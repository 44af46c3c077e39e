package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import oracle.sysman.as.wlsc.model.utils.MBeanUtils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * Server migration control page: the model reads a stand-in server's machine and candidate
 * machines over a loopback JMX connector and moves the server to the chosen machine in the
 * change center's edit session.
 */
class ServerMigrationControlModelBeanTest
{
    /** Stand-in configuration bean: keeps what is set on it (only inside an edit session). */
    static final class ConfigBean implements DynamicMBean
    {
        final Map<String, Object> values = new HashMap<>();
        MBeanServer server;

        ConfigBean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }

        public void setAttribute(Attribute a) throws MBeanException
        {
            try
            {
                server.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME), "edit", null, null);
            }
            catch (Exception e)
            {
                throw new MBeanException(e, "not in an edit session");
            }
            values.put(a.getName(), a.getValue());
        }

        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }

        public AttributeList setAttributes(AttributeList l) { return l; }

        /** lookupMachine(name) of the domain. */
        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                return "lookupMachine".equals(op) ? new ObjectName("com.bea:Name=" + p[0] + ",Type=Machine") : null;
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
        }

        public MBeanInfo getMBeanInfo()
        {
            List<MBeanAttributeInfo> attrs = new ArrayList<>();
            values.forEach((n, v) -> attrs.add(new MBeanAttributeInfo(n, v == null ? "java.lang.Object" : v.getClass().getName(),
                                                                      n, true, !"Name".equals(n), false)));
            return new MBeanInfo(ConfigBean.class.getName(), "", attrs.toArray(new MBeanAttributeInfo[0]), null, null, null);
        }
    }

    private MBeanServer _mbs;
    private JMXConnectorServer _server;
    private ObjectName _ms1;
    private ObjectName _m1;
    private ObjectName _m2;
    private ConfigBean _ms1Bean;

    @BeforeEach
    void startDomain() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        _mbs = MBeanServerFactory.newMBeanServer();
        ObjectName domain = new ObjectName("com.bea:Name=dom,Type=Domain");
        _ms1 = new ObjectName("com.bea:Name=ms1,Type=Server");
        _m1 = new ObjectName("com.bea:Name=m1,Type=Machine");
        _m2 = new ObjectName("com.bea:Name=m2,Type=Machine");
        register(new ConfigBean().with("DomainConfiguration", domain), new ObjectName(MBeanUtils.EDIT_SERVICE));
        register(new ConfigBean().with("Name", "dom"), domain);
        register(new ConfigBean().with("Name", "m1"), _m1);
        register(new ConfigBean().with("Name", "m2"), _m2);
        _ms1Bean = new ConfigBean().with("Name", "ms1").with("Machine", _m1).with("Cluster", null)
                       .with("CandidateMachines", new ObjectName[] { _m1, _m2 });
        register(_ms1Bean, _ms1);
        _mbs.registerMBean(new ConfigurationManager("default"), new ObjectName(ConfigurationManager.OBJECT_NAME));
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, (javax.management.remote.JMXAuthenticator) credentials ->
            new Subject(true, Collections.singleton(new JMXPrincipal(((String[]) credentials)[0])),
                        Collections.emptySet(), Collections.emptySet()));
        _server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"), env, _mbs);
        _server.start();
    }

    private void register(ConfigBean bean, ObjectName name) throws Exception
    {
        bean.server = _mbs;
        _mbs.registerMBean(bean, name);
    }

    @AfterEach
    void stopDomain() throws Exception
    {
        _server.stop();
    }

    private ServerMigrationControlModelBean openPage() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        MBeanServerConnection conn = JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();
        ServerMigrationControlModelBean model = new ServerMigrationControlModelBean();
        model.setEditMBeanConnection(conn);
        model.setMasConn(conn);
        model.getWLSModelContext().setDomainEditMBeanServerConnection(conn);
        model.getWLSModelContext().setDomainRuntimeMBeanServerConnection(conn);
        model.setHandle(_ms1.toString());
        return model;
    }

    @Test
    void movesTheServerToTheChosenCandidateMachineInTheEditSession() throws Exception
    {
        ServerMigrationControlModelBean model = openPage();
        assertEquals("m1", model.getServerControlMigrationBean().getCurrentMachine());
        // The server's own machine is no destination.
        assertEquals(1, model.getServerControlMigrationBean().getCandidateMachines().size());
        assertEquals("m2", model.getServerControlMigrationBean().getDestinationMachine());

        model.updateServerControlMigrationBean();

        assertEquals(_m2, _mbs.getAttribute(_ms1, "Machine"));
        assertFalse((Boolean) _mbs.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME), "haveUnactivatedChanges", null, null));
        assertEquals("m2", model.getServerControlMigrationBean().getCurrentMachine());
    }

    @Test
    void aServerWithoutAnotherCandidateIsNotMoved() throws Exception
    {
        _ms1Bean.values.put("CandidateMachines", new ObjectName[] { _m1 });
        ServerMigrationControlModelBean model = openPage();
        assertNull(model.getServerControlMigrationBean().getDestinationMachine());

        assertThrows(Exception.class, model::updateServerControlMigrationBean);
        assertEquals(_m1, _mbs.getAttribute(_ms1, "Machine"));
    }
}
