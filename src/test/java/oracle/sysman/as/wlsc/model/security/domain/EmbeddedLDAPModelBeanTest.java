package oracle.sysman.as.wlsc.model.security.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import oracle.sysman.emSDK.app.exception.EMSystemException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * Domain security, embedded LDAP page: the model bean loads the settings of a stand-in domain
 * reached over a loopback JMX connector and saves a change in the change center's edit session;
 * a credential whose confirmation differs is refused and leaves the server's values alone.
 */
class EmbeddedLDAPModelBeanTest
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
    private ObjectName _ldap;

    @BeforeEach
    void startDomain() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        _mbs = MBeanServerFactory.newMBeanServer();
        ObjectName domain = new ObjectName("com.bea:Name=dom,Type=Domain");
        _ldap = new ObjectName("com.bea:Name=dom,Type=EmbeddedLDAP,Parent=[dom]/Domains[dom]");
        register(new ConfigBean().with("DomainConfiguration", domain), new ObjectName(MBeanUtils.EDIT_SERVICE));
        register(new ConfigBean().with("Name", "dom").with("EmbeddedLDAP", _ldap), domain);
        register(new ConfigBean().with("Name", "dom").with("Credential", "secret1").with("Timeout", 0)
                     .with("BackupCopies", 7).with("CacheEnabled", true), _ldap);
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

    private EmbeddedLDAPModelBean openPage() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        MBeanServerConnection conn = JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();
        EmbeddedLDAPModelBean model = new EmbeddedLDAPModelBean();
        model.setEditMBeanConnection(conn);
        model.setMasConn(conn);
        model.initializeData();
        return model;
    }

    @Test
    void loadsTheSettingsAndSavesAChangeInTheEditSession() throws Exception
    {
        EmbeddedLDAPModelBean model = openPage();
        assertEquals(7, model.getDomainConfigEmbeddedLDAPBean().getBackupCopies());
        assertEquals("secret1", model.getDomainConfigEmbeddedLDAPBean().getConfirmCredential());

        model.getDomainConfigEmbeddedLDAPBean().setTimeout(30);
        model.saveChanges();

        assertEquals(30, _mbs.getAttribute(_ldap, "Timeout"));
        assertEquals("secret1", _mbs.getAttribute(_ldap, "Credential"));
    }

    @Test
    void refusesACredentialWhoseConfirmationDiffers() throws Exception
    {
        EmbeddedLDAPModelBean model = openPage();
        model.getDomainConfigEmbeddedLDAPBean().setCredential("secret2");
        model.getDomainConfigEmbeddedLDAPBean().setConfirmCredential("secret3");
        model.getDomainConfigEmbeddedLDAPBean().setTimeout(30);

        assertThrows(EMSystemException.class, model::saveChanges);
        assertEquals("secret1", _mbs.getAttribute(_ldap, "Credential"));
        assertEquals(0, _mbs.getAttribute(_ldap, "Timeout"));
    }
}
