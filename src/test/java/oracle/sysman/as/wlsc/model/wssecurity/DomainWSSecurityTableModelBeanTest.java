package oracle.sysman.as.wlsc.model.wssecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.validator.ValidatorException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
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

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.ui.view.wssecurity.DomainWSSecurityTableViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * Web-services security configurations table: the model bean lists the domain's
 * configurations, creates one and deletes it again, each within the change center's edit
 * session, against a stand-in domain reached over a loopback JMX connector.
 */
class DomainWSSecurityTableModelBeanTest
{
    /** Stand-in domain: keeps its configurations; creating and destroying is an edit. */
    static final class Domain implements DynamicMBean
    {
        final List<ObjectName> securities = new ArrayList<>();
        MBeanServer server;

        public Object getAttribute(String a)
        {
            if ("Name".equals(a)) return "dom";
            return "WebserviceSecurities".equals(a) ? securities.toArray(new ObjectName[0]) : null;
        }

        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                if (op.equals("lookupWebserviceSecurity"))
                {
                    return securities.stream().filter(n -> n.getKeyProperty("Name").equals(p[0])).findFirst().orElse(null);
                }
                server.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME), "edit", null, null);
                if (op.equals("createWebserviceSecurity"))
                {
                    ObjectName n = new ObjectName("com.bea:Type=WebserviceSecurity,Name=" + p[0]);
                    server.registerMBean(new Named((String) p[0]), n);
                    securities.add(n);
                    return n;
                }
                if (op.equals("destroyWebserviceSecurity"))
                {
                    securities.remove(p[0]);
                    server.unregisterMBean((ObjectName) p[0]);
                    return null;
                }
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
            throw new MBeanException(new UnsupportedOperationException(op));
        }

        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] n) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public MBeanInfo getMBeanInfo() { return new MBeanInfo(Domain.class.getName(), "", null, null, null, null); }
    }

    /** Stand-in configuration that has a name only. */
    public interface NamedMBean { String getName(); }

    public static final class Named implements NamedMBean
    {
        private final String _name;
        Named(String name) { _name = name; }
        public String getName() { return _name; }
    }

    /** Stand-in edit service: names the domain's configuration bean. */
    public interface EditServiceMBean { ObjectName getDomainConfiguration(); }

    public static final class EditService implements EditServiceMBean
    {
        private final ObjectName _domain;
        EditService(ObjectName domain) { _domain = domain; }
        public ObjectName getDomainConfiguration() { return _domain; }
    }

    @Test
    void createsAndDeletesAConfigurationInTheEditSession() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        ObjectName domainName = new ObjectName("com.bea:Name=dom,Type=Domain");
        Domain domain = new Domain();
        domain.server = mbs;
        mbs.registerMBean(domain, domainName);
        mbs.registerMBean(new EditService(domainName), new ObjectName(MBeanUtils.EDIT_SERVICE));
        mbs.registerMBean(new ConfigurationManager("default"), new ObjectName(ConfigurationManager.OBJECT_NAME));
        ObjectName existing = new ObjectName("com.bea:Type=WebserviceSecurity,Name=default_wss");
        mbs.registerMBean(new Named("default_wss"), existing);
        domain.securities.add(existing);

        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, (javax.management.remote.JMXAuthenticator) c ->
            new Subject(true, Collections.singleton(new JMXPrincipal(((String[]) c)[0])),
                        Collections.emptySet(), Collections.emptySet()));
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi://127.0.0.1"), env, mbs);
        server.start();
        try
        {
            env.clear();
            env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
            MBeanServerConnection conn = JMXConnectorFactory.connect(server.getAddress(), env).getMBeanServerConnection();
            DomainWSSecurityTableModelBean model = new DomainWSSecurityTableModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            assertEquals(List.of("default_wss"), names(model.getCollection()));

            // The create page's name field refuses a configuration name that exists.
            AdfUtil.scope("viewScope").put("oracle_sysman_as_wlsc_model_wssecurity_DomainWSSecurityTableModelBean", model);
            DomainWSSecurityTableViewBean page = new DomainWSSecurityTableViewBean();
            assertThrows(ValidatorException.class, () -> page.validateNameField(null, null, "default_wss"));
            page.validateNameField(null, null, "new_wss");

            String created = model.beginCreate().getWebServiceSecurityName();
            model.saveChanges();
            model.resetTableData();
            assertEquals(List.of("default_wss", created), names(model.getCollection()));

            ConsoleValueObject row = model.getCollection().get(1);
            model.setCurrentSelectedRows(List.of(row));
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);
            model.resetTableData();
            assertEquals(List.of("default_wss"), names(model.getCollection()));
            assertFalse(mbs.isRegistered(row.getMBeanObjectName()));
            assertFalse((Boolean) mbs.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME),
                                             "haveUnactivatedChanges", null, null));
        }
        finally
        {
            server.stop();
        }
    }

    private static List<String> names(List<ConsoleValueObject> rows)
    {
        return rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList());
    }
}
