package oracle.sysman.as.wlsc.model.diagnostics.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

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

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * Diagnostic policy page, general settings: the model loads a policy (watch) from a stand-in
 * domain over a loopback JMX connector, shows its rule type by its label, and saves a change
 * within the change center's edit session.
 */
class PolicyConfigGeneralRegionModelBeanTest
{
    /** Stand-in configuration bean: keeps what is set on it, only within an edit session. */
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
                                                                      !"Name".equals(n), v instanceof Boolean)));
            return new MBeanInfo(ConfigBean.class.getName(), "", attrs.toArray(new MBeanAttributeInfo[0]),
                                 null, null, null);
        }
    }

    private MBeanServer _mbs;
    private JMXConnectorServer _server;
    private final ObjectName _policy = name("com.bea:Name=LowHeap,Type=WLDFWatchNotification");

    private static ObjectName name(String s)
    {
        try
        {
            return new ObjectName(s);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    @BeforeEach
    void startDomain() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        _mbs = MBeanServerFactory.newMBeanServer();
        ObjectName domain = name("com.bea:Name=dom,Type=Domain");
        register(new ConfigBean().with("DomainConfiguration", domain), name(MBeanUtils.EDIT_SERVICE));
        register(new ConfigBean().with("Name", "dom"), domain);
        register(new ConfigBean().with("Name", "LowHeap").with("RuleType", "Harvester")
                     .with("RuleExpression", "wls.runtime.serverRuntime.JVMRuntime.heapFreePercent < 20")
                     .with("Enabled", Boolean.TRUE).with("Severity", "Notice"), _policy);
        _mbs.registerMBean(new ConfigurationManager("default"), name(ConfigurationManager.OBJECT_NAME));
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
    void loadsThePolicyAndSavesAChangedExpressionInTheEditSession() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        MBeanServerConnection conn = JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();
        PolicyConfigGeneralRegionModelBean model = new PolicyConfigGeneralRegionModelBean();
        model.setEditMBeanConnection(conn);
        model.setMasConn(conn);
        model.setHandle(new JMXHandle(_policy).getObjectIdentifier());
        model.initializeData();

        // A harvester rule is shown as a collected-metrics rule.
        assertEquals("diagnostics.policy.ruletype.collectedmetrics.label",
                     model.getPolicyConfigGeneralBean().getRuleType());
        assertEquals("Notice", model.getPolicyConfigGeneralBean().getSeverity());

        model.getPolicyConfigGeneralBean().setRuleExpression("wls.runtime.serverRuntime.openSocketsCurrentCount > 500");
        model.saveChanges();

        assertEquals("wls.runtime.serverRuntime.openSocketsCurrentCount > 500", _mbs.getAttribute(_policy, "RuleExpression"));
        assertEquals(Boolean.TRUE, _mbs.getAttribute(_policy, "Enabled"));
    }
}
