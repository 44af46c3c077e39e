package oracle.sysman.as.wlsc.model.domain.config;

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
import javax.management.openmbean.CompositeData;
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
 * Domain JTA configuration page: the model bean loads the JTA bean of a stand-in domain reached
 * over a loopback JMX connector, and saves a changed value through the change center's edit
 * session (lock, change, save, activate).
 */
class DomainConfigJtaModelBeanTest
{
    /** Stand-in configuration bean: keeps what is set on it; a set is an edit of the session. */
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

        public Object invoke(String op, Object[] p, String[] s) { return null; }

        public MBeanInfo getMBeanInfo()
        {
            List<MBeanAttributeInfo> attrs = new ArrayList<>();
            values.forEach((n, v) -> attrs.add(new MBeanAttributeInfo(n, v.getClass().getName(), n, true,
                                                                      !"Name".equals(n), false)));
            return new MBeanInfo(ConfigBean.class.getName(), "", attrs.toArray(new MBeanAttributeInfo[0]),
                                 null, null, null);
        }
    }

    private MBeanServer _mbs;
    private JMXConnectorServer _server;
    private ObjectName _jta;

    @BeforeEach
    void startDomain() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        _mbs = MBeanServerFactory.newMBeanServer();
        ObjectName domain = new ObjectName("com.bea:Name=dom,Type=Domain");
        _jta = new ObjectName("com.bea:Name=dom,Type=JTA,Parent=[dom]/Domains[dom]");
        register(new ConfigBean().with("DomainConfiguration", domain), new ObjectName(MBeanUtils.EDIT_SERVICE));
        register(new ConfigBean().with("Name", "dom").with("JTA", _jta), domain);
        register(new ConfigBean().with("Name", "dom").with("TimeoutSeconds", 30).with("MaxTransactions", 10000)
                     .with("Determiners", new String[0])
                     .with("DeterminerCandidateResourceInfoList", new CompositeData[0]), _jta);
        _mbs.registerMBean(new ConfigurationManager("default"), new ObjectName(ConfigurationManager.OBJECT_NAME));
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, (javax.management.remote.JMXAuthenticator) credentials ->
            new Subject(true, Collections.singleton(new JMXPrincipal(((String[]) credentials)[0])),
                        Collections.emptySet(), Collections.emptySet()));
        _server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"),
                                                                  env, _mbs);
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

    @Test
    void loadsTheJtaSettingsAndSavesAChangeInTheEditSession() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        MBeanServerConnection conn = JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();

        DomainConfigJtaModelBean model = new DomainConfigJtaModelBean();
        model.setEditMBeanConnection(conn);
        model.setMasConn(conn);
        model.initializeData();
        assertEquals(30, model.getDomainConfigJtaBean().getTimeoutSeconds());

        // Outside an edit session the domain refuses changes.
        assertThrows(Exception.class, () -> conn.setAttribute(_jta, new Attribute("TimeoutSeconds", 45)));

        model.getDomainConfigJtaBean().setTimeoutSeconds(60);
        model.saveChanges();

        assertEquals(60, _mbs.getAttribute(_jta, "TimeoutSeconds"));
        assertEquals(10000, _mbs.getAttribute(_jta, "MaxTransactions"));
        ObjectName cm = new ObjectName(ConfigurationManager.OBJECT_NAME);
        assertFalse((Boolean) _mbs.invoke(cm, "haveUnactivatedChanges", null, null));
        assertNull(_mbs.getAttribute(cm, "CurrentEditor"));
    }
}
