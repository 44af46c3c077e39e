package oracle.sysman.as.wlsc.model.jms;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * A stand-in domain for the messaging page tests: configuration beans that keep what is set on
 * them (only within the change center's edit session), create children and destroy children named
 * in an attribute, in an MBean server reached over a loopback JMX connector with a login.
 */
public final class StandInDomain implements AutoCloseable
{
    /** Stand-in configuration bean. "destroyX(child)" takes the child out of the attribute listing it. */
    public final class ConfigBean implements DynamicMBean
    {
        final Map<String, Object> values = new HashMap<>();

        public ConfigBean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }

        public void setAttribute(Attribute a) throws MBeanException
        {
            edit();
            values.put(a.getName(), a.getValue());
        }

        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }

        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            if (op.startsWith("create") && p != null && p.length == 1 && p[0] instanceof String) return create(op, p);
            if (!op.startsWith("destroy")) return null;
            edit();
            values.replaceAll((n, v) -> {
                if (!(v instanceof ObjectName[])) return v;
                List<ObjectName> rest = new ArrayList<>(Arrays.asList((ObjectName[]) v));
                rest.remove(p[0]);
                return rest.toArray(new ObjectName[0]);
            });
            try
            {
                mbs.unregisterMBean((ObjectName) p[0]);
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
            return null;
        }

        /** "createX(name)" registers a child com.bea:Name=name,Type=X and lists it in the attribute "Xs". */
        private ObjectName create(String op, Object[] p) throws MBeanException
        {
            edit();
            String type = op.substring("create".length());
            try
            {
                ObjectName child = name("com.bea:Name=" + p[0] + ",Type=" + type);
                register(child).with("Name", p[0]);
                List<ObjectName> children = new ArrayList<>();
                if (values.get(type + "s") instanceof ObjectName[]) children.addAll(Arrays.asList((ObjectName[]) values.get(type + "s")));
                children.add(child);
                values.put(type + "s", children.toArray(new ObjectName[0]));
                return child;
            }
            catch (Exception e)
            {
                throw new MBeanException(e);
            }
        }

        public MBeanInfo getMBeanInfo()
        {
            List<MBeanAttributeInfo> attrs = new ArrayList<>();
            values.forEach((n, v) -> attrs.add(new MBeanAttributeInfo(n, v.getClass().getName(), n, true,
                                                                      !"Name".equals(n), false)));
            return new MBeanInfo(ConfigBean.class.getName(), "", attrs.toArray(new MBeanAttributeInfo[0]),
                                 null, null, null);
        }
    }

    public final MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    private final JMXConnectorServer _server;
    private final ConfigBean _domain;

    public StandInDomain() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        ObjectName domain = name("com.bea:Name=dom,Type=Domain");
        register(name(MBeanUtils.EDIT_SERVICE)).with("DomainConfiguration", domain);
        _domain = register(domain).with("Name", "dom");
        mbs.registerMBean(new ConfigurationManager("default"), name(ConfigurationManager.OBJECT_NAME));
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials ->
            new Subject(true, Collections.singleton(new JMXPrincipal(((String[]) credentials)[0])),
                        Collections.emptySet(), Collections.emptySet()));
        _server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"),
                                                                  env, mbs);
        _server.start();
    }

    public static ObjectName name(String s) throws Exception
    {
        return new ObjectName(s);
    }

    public ConfigBean register(ObjectName name) throws Exception
    {
        ConfigBean bean = new ConfigBean();
        mbs.registerMBean(bean, name);
        return bean;
    }

    private void edit() throws MBeanException
    {
        try
        {
            mbs.invoke(name(ConfigurationManager.OBJECT_NAME), "edit", null, null);
        }
        catch (Exception e)
        {
            throw new MBeanException(e, "not in an edit session");
        }
    }

    /** @return a connection logged in as the console's user */
    public MBeanServerConnection connect() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        return JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();
    }

    /** @return the domain's configuration bean (com.bea:Name=dom,Type=Domain), to give it what a page lists */
    public ConfigBean domain()
    {
        return _domain;
    }

    /** @return the JMX service URL of the domain, as a console login is given it */
    public String address()
    {
        return _server.getAddress().toString();
    }

    /** The console's login to the domain's admin server as the given farm target: the pages' beans take their connections from it. */
    public void login(String farm)
    {
        AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory(
            farm, "weblogic_domain", "localhost", 0, "weblogic", "pw", null, List.of("Admin"), address()));
    }

    /** @return whether all changes were activated and the edit lock released */
    public boolean activated() throws Exception
    {
        ObjectName cm = name(ConfigurationManager.OBJECT_NAME);
        return !(Boolean) mbs.invoke(cm, "haveUnactivatedChanges", null, null)
            && mbs.getAttribute(cm, "CurrentEditor") == null;
    }

    @Override
    public void close() throws Exception
    {
        _server.stop();
    }
}
