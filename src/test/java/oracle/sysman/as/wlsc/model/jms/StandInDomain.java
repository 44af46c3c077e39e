package oracle.sysman.as.wlsc.model.jms;

import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import weblogic.Server;
import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * A stand-in domain for the page tests: the stand-in administration server's configuration beans
 * ({@link Server.Bean} edited in this domain), in an MBean server reached over a loopback JMX
 * connector with a login.
 */
public final class StandInDomain implements AutoCloseable
{
    public final MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    private final JMXConnectorServer _server;
    private final Server.Bean _domain;

    public StandInDomain() throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        ObjectName domain = name("com.bea:Name=dom,Type=Domain");
        register(name(MBeanUtils.EDIT_SERVICE)).set("DomainConfiguration", domain);
        _domain = register(domain).set("Name", "dom");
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

    public Server.Bean register(ObjectName name) throws Exception
    {
        Server.Bean bean = new Server.Bean().editedIn(mbs);
        mbs.registerMBean(bean, name);
        return bean;
    }

    /** @return a connection logged in as the console's user */
    public MBeanServerConnection connect() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        return JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();
    }

    /** @return the domain's configuration bean (com.bea:Name=dom,Type=Domain), to give it what a page lists */
    public Server.Bean domain()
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
