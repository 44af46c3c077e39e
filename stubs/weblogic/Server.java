// Stand-in for weblogic: the administration server of a domain, reduced to its domain runtime MBean server; it registers Domain, Server, ServerRuntime, Cluster and AppDeployment MBeans that keep what is set on them, the domain runtime service with the servers' life-cycle runtimes, and the edit configuration manager, and serves them over JMX/RMI on loopback.
package weblogic;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.management.mbeanservers.edit.ConfigurationManager;
import weblogic.management.runtime.ServerLifeCycleRuntime;

/**
 * Arguments (all optional): -port 7001 -user weblogic -password welcome1 -domain base_domain
 * -domainHome /u01/domains/base_domain -version 12.1.3.0.0 -servers AdminServer,ms1,ms2 (the first
 * is the administration server) -clusters c1=ms1+ms2 -apps app1=AdminServer,app2=c1 -domainFile
 * domain.txt (see DomainFile). main keeps serving until the process ends.
 */
public class Server
{
    public static final String DOMAIN_RUNTIME = "weblogic.management.mbeanservers.domainruntime";

    /** An MBean whose attributes are what was set on it. */
    public static class Bean implements DynamicMBean
    {
        private final Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<String, Object>());

        public Bean set(String name, Object value)
        {
            attributes.put(name, value);
            return this;
        }

        public Object getAttribute(String name) throws AttributeNotFoundException
        {
            if (!attributes.containsKey(name)) {
                throw new AttributeNotFoundException(name);
            }
            return attributes.get(name);
        }

        public void setAttribute(Attribute attribute)
        {
            attributes.put(attribute.getName(), attribute.getValue());
        }

        public AttributeList getAttributes(String[] names)
        {
            AttributeList list = new AttributeList();
            for (String n : names) {
                if (attributes.containsKey(n)) {
                    list.add(new Attribute(n, attributes.get(n)));
                }
            }
            return list;
        }

        public AttributeList setAttributes(AttributeList list)
        {
            for (Object o : list) {
                setAttribute((Attribute) o);
            }
            return list;
        }

        public Object invoke(String operation, Object[] params, String[] signature)
        {
            if (operation.equals("getURL") && attributes.containsKey("ListenAddress")) {
                Object protocol = params != null && params.length > 0 && params[0] != null ? params[0] : "http";
                return protocol + "://" + attributes.get("ListenAddress") + ":" + attributes.get("ListenPort");
            }
            throw new UnsupportedOperationException(operation);
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(Bean.class.getName(), "stand-in", null, null, null, null);
        }
    }

    private static Map<String, String> options(String[] args)
    {
        Map<String, String> o = new HashMap<String, String>();
        o.put("-port", "7001");
        o.put("-user", "weblogic");
        o.put("-password", "welcome1");
        o.put("-domain", "base_domain");
        o.put("-version", "12.1.3.0.0");
        o.put("-servers", "AdminServer");
        for (int i = 0; i + 1 < args.length; i += 2) {
            o.put(args[i], args[i + 1]);
        }
        if (!o.containsKey("-domainHome")) {
            o.put("-domainHome", "/domains/" + o.get("-domain"));
        }
        return o;
    }

    private static ObjectName on(String type, String name, String location) throws Exception
    {
        return new ObjectName("com.bea:Type=" + type + ",Name=" + name + ",Location=" + location);
    }

    /**
     * Registers the domain's MBeans in mbs.
     */
    public static void populate(MBeanServer mbs, String[] args) throws Exception
    {
        Map<String, String> o = options(args);
        String domain = o.get("-domain");
        String port = o.get("-port");
        List<String> servers = Arrays.asList(o.get("-servers").split(","));
        String admin = servers.get(0);

        Map<String, String> clusterOf = new HashMap<String, String>();
        Map<String, List<ObjectName>> clusterServers = new LinkedHashMap<String, List<ObjectName>>();
        if (o.containsKey("-clusters")) {
            for (String c : o.get("-clusters").split(",")) {
                String[] kv = c.split("=");
                List<ObjectName> members = new ArrayList<ObjectName>();
                for (String s : kv[1].split("\\+")) {
                    clusterOf.put(s, kv[0]);
                    members.add(on("Server", s, domain));
                }
                clusterServers.put(kv[0], members);
            }
        }

        ObjectName domainON = on("Domain", domain, domain);
        List<ObjectName> serverONs = new ArrayList<ObjectName>();
        for (String s : servers) {
            serverONs.add(on("Server", s, domain));
        }
        mbs.registerMBean(new Bean().set("Name", domain).set("ConfigurationVersion", o.get("-version"))
                                    .set("RootDirectory", o.get("-domainHome"))
                                    .set("Servers", serverONs.toArray(new ObjectName[0])), domainON);

        for (Map.Entry<String, List<ObjectName>> c : clusterServers.entrySet()) {
            mbs.registerMBean(new Bean().set("Name", c.getKey()).set("Parent", domainON)
                                        .set("Servers", c.getValue().toArray(new ObjectName[0])),
                              on("Cluster", c.getKey(), domain));
        }

        int p = Integer.parseInt(port);
        List<ObjectName> runtimeONs = new ArrayList<ObjectName>();
        List<ObjectName> lifeCycleONs = new ArrayList<ObjectName>();
        for (int i = 0; i < servers.size(); i++) {
            String s = servers.get(i);
            String listenPort = String.valueOf(p + i);
            Bean server = new Bean().set("Name", s).set("ListenAddress", "127.0.0.1").set("ListenPort", Integer.valueOf(listenPort))
                                    .set("ListenPortEnabled", Boolean.TRUE).set("Parent", domainON);
            if (clusterOf.containsKey(s)) {
                server.set("Cluster", on("Cluster", clusterOf.get(s), domain));
            }
            mbs.registerMBean(server, on("Server", s, domain));
            mbs.registerMBean(new Bean().set("Name", s).set("AdminServer", Boolean.valueOf(s.equals(admin)))
                                        .set("ListenAddress", "127.0.0.1").set("ListenPort", Integer.valueOf(listenPort))
                                        .set("AdministrationURL", "t3://127.0.0.1:" + listenPort)
                                        .set("State", "RUNNING"),
                              on("ServerRuntime", s, s));
            runtimeONs.add(on("ServerRuntime", s, s));
            lifeCycleONs.add(on("ServerLifeCycleRuntime", s, domain));
            mbs.registerMBean(new ServerLifeCycleRuntime(s, "RUNNING"), lifeCycleONs.get(i));
        }

        if (o.containsKey("-apps")) {
            for (String a : o.get("-apps").split(",")) {
                String[] kv = a.split("=");
                List<String> locations = new ArrayList<String>();
                locations.add(domain);
                for (String t : kv[1].split("\\+")) {
                    if (clusterServers.containsKey(t)) {
                        for (ObjectName m : clusterServers.get(t)) {
                            locations.add(m.getKeyProperty("Name"));
                        }
                    }
                    else {
                        locations.add(t);
                    }
                }
                // The domain's copy and one copy at each server the application runs on, each naming
                // its targets at its own location.
                for (String location : locations) {
                    List<ObjectName> targets = new ArrayList<ObjectName>();
                    for (String t : kv[1].split("\\+")) {
                        targets.add(clusterServers.containsKey(t) ? on("Cluster", t, location) : on("Server", t, location));
                    }
                    mbs.registerMBean(new Bean().set("Name", kv[0]).set("ApplicationName", kv[0])
                                                .set("Targets", targets.toArray(new ObjectName[0]))
                                                .set("InternalApp", Boolean.FALSE).set("ModuleType", "war"),
                                      on("AppDeployment", kv[0], location));
                }
            }
        }
        ObjectName appState = new ObjectName("com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime");
        mbs.registerMBean(new Bean(), appState);
        ObjectName domainRuntime = new ObjectName("com.bea:Type=DomainRuntime,Name=" + domain);
        mbs.registerMBean(new Bean().set("Name", domain).set("AppRuntimeStateRuntime", appState)
                                    .set("ServerLifeCycleRuntimes", lifeCycleONs.toArray(new ObjectName[0])), domainRuntime);
        mbs.registerMBean(new Bean().set("DomainRuntime", domainRuntime).set("DomainConfiguration", domainON)
                                    .set("ServerRuntimes", runtimeONs.toArray(new ObjectName[0])),
                          new ObjectName("com.bea:Name=DomainRuntimeService,Type=" + DomainRuntimeServiceMBean.class.getName()));
        mbs.registerMBean(new ConfigurationManager(domain), new ObjectName(ConfigurationManager.OBJECT_NAME));
        DomainFile domainFile = new DomainFile(null, new java.io.StringReader(""));
        if (o.containsKey("-domainFile")) {
            domainFile = DomainFile.read(java.nio.file.Paths.get(o.get("-domainFile")));
            domainFile.register(mbs);
        }
        // the domain's security realm, its authenticator answering from the domain file's groups
        ObjectName realm = new ObjectName("com.bea:Type=Realm,Name=myrealm,Location=" + domain);
        ObjectName authenticator = new ObjectName("com.bea:Type=DefaultAuthenticator,Name=DefaultAuthenticator,Realm=myrealm,Location=" + domain);
        mbs.registerMBean(new weblogic.security.providers.authentication.DefaultAuthenticator(domainFile, o.get("-user")), authenticator);
        mbs.registerMBean(new Bean().set("Name", "myrealm").set("AuthenticationProviders", new ObjectName[] { authenticator }), realm);
        mbs.registerMBean(new Bean().set("Name", domain).set("DefaultRealm", realm), on("SecurityConfiguration", domain, domain));
    }

    /**
     * Registers the domain and serves it at
     * service:jmx:rmi:///jndi/rmi://127.0.0.1:port/weblogic.management.mbeanservers.domainruntime,
     * accepting only the user and password given.
     */
    public static JMXConnectorServer start(String... args) throws Exception
    {
        final Map<String, String> o = options(args);
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        populate(mbs, args);
        int port = Integer.parseInt(o.get("-port"));
        final InetAddress loopback = InetAddress.getLoopbackAddress();
        RMIServerSocketFactory ssf = new RMIServerSocketFactory()
        {
            public ServerSocket createServerSocket(int p) throws IOException
            {
                return new ServerSocket(p, 50, loopback);
            }

            public boolean equals(Object other)
            {
                return other != null && other.getClass() == getClass();
            }

            public int hashCode()
            {
                return 1;
            }
        };
        LocateRegistry.createRegistry(port, null, ssf);
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, ssf);
        env.put(JMXConnectorServer.AUTHENTICATOR, new JMXAuthenticator()
        {
            public Subject authenticate(Object credentials)
            {
                if (credentials instanceof String[]) {
                    String[] c = (String[]) credentials;
                    if (c.length == 2 && o.get("-user").equals(c[0]) && o.get("-password").equals(c[1])) {
                        return new Subject(true, Collections.singleton(new JMXPrincipal(c[0])),
                                           Collections.emptySet(), Collections.emptySet());
                    }
                }
                throw new SecurityException("Invalid user name or password");
            }
        });
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi://127.0.0.1/jndi/rmi://127.0.0.1:" + port + "/"
                                              + DOMAIN_RUNTIME);
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbs);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception
    {
        JMXConnectorServer server = start(args);
        System.out.println("Serving " + server.getAddress());
        Thread.currentThread().join();
    }
}
