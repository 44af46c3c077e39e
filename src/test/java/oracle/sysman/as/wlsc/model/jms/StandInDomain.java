package oracle.sysman.as.wlsc.model.jms;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

import weblogic.Server;
import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * A domain "dom" for the page tests, served by the stand-in administration server as README starts
 * it ({@link Server#start}), on a free loopback port, with the console's user weblogic/pw. The
 * configuration beans a test adds ({@link #register}) are {@link Server.Bean}s edited in this domain.
 */
public final class StandInDomain implements AutoCloseable
{
    public final MBeanServer mbs;
    private final JMXConnectorServer _server;
    private final ObjectName _domain;

    /** @param args further arguments of the stand-in server (-servers, -clusters, -apps, -domainFile) */
    public StandInDomain(String... args) throws Exception
    {
        System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
        String port;
        try (ServerSocket s = new ServerSocket(0))
        {
            port = String.valueOf(s.getLocalPort());
        }
        List<String> start = new ArrayList<>(Arrays.asList("-port", port, "-domain", "dom", "-user", "weblogic", "-password", "pw"));
        start.addAll(Arrays.asList(args));
        _server = Server.start(start.toArray(new String[0]));
        mbs = _server.getMBeanServer();
        _domain = name("com.bea:Type=Domain,Name=dom,Location=dom");
    }

    public static ObjectName name(String s) throws Exception
    {
        return new ObjectName(s);
    }

    /** The server's own MBean of the type and name (com.bea:Type=TYPE,Name=NAME,Location=dom), e.g. a Server or Cluster. */
    public static ObjectName served(String type, String name) throws Exception
    {
        return name("com.bea:Type=" + type + ",Name=" + name + ",Location=dom");
    }

    /** Registers a configuration bean of this domain that the server does not serve itself. */
    public Server.Bean register(ObjectName name) throws Exception
    {
        Server.Bean bean = new Server.Bean().editedIn(mbs);
        mbs.registerMBean(bean, name);
        return bean;
    }

    /** Sets attributes on an MBean the server serves, as its domain's configuration holds them. */
    public final class Values
    {
        private final ObjectName _name;

        Values(ObjectName name)
        {
            _name = name;
        }

        public Values set(String attribute, Object value) throws Exception
        {
            mbs.setAttribute(_name, new Attribute(attribute, value));
            return this;
        }
    }

    public Values values(ObjectName name)
    {
        return new Values(name);
    }

    /** @return a connection logged in as the console's user */
    public MBeanServerConnection connect() throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { "weblogic", "pw" });
        return JMXConnectorFactory.connect(_server.getAddress(), env).getMBeanServerConnection();
    }

    /** @return the domain's configuration bean's name (com.bea:Type=Domain,Name=dom,Location=dom) */
    public ObjectName domainName()
    {
        return _domain;
    }

    /** @return the domain's configuration bean, to give it what a page lists */
    public Values domain()
    {
        return values(_domain);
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
