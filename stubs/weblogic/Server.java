// Stand-in for weblogic: the administration server of a domain, reduced to its domain runtime MBean server; it registers Domain, Server, ServerRuntime, Cluster and AppDeployment MBeans that keep what is set on them, the domain runtime service with the servers' life-cycle runtimes, the edit configuration manager with the manager of the edit session configurations and the deployment manager, and serves them over JMX/RMI on loopback.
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
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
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

    /**
     * An MBean whose attributes are what was set on it; "lookupX(name)" answers the child of that
     * name listed in the attribute "Xs" (a type ending in "y" lists them in "..ies"). A
     * configuration bean (editedIn) is changed over JMX only
     * within the edit session, and creates ("createX(name)", listed in "Xs"; a
     * system resource with its descriptor file, "createXSystemResource(name, file)", its descriptor
     * bean "Resource" holding a parameters bean "XParams") and destroys
     * ("destroyX(child)") its children, adds and removes
     * ("addX", "removeX") those listed in "Xs", and answers an operation without parameters by the
     * attribute of its name.
     */
    public static class Bean implements DynamicMBean
    {
        private final Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<String, Object>());
        private MBeanServer server;

        /** Makes this a configuration bean of the domain served by server. */
        public Bean editedIn(MBeanServer server)
        {
            this.server = server;
            return this;
        }

        public Bean set(String name, Object value)
        {
            attributes.put(name, value);
            return this;
        }

        public Object getAttribute(String name) throws AttributeNotFoundException
        {
            // Unlike WebLogic, which throws AttributeNotFoundException for an attribute the MBean
            // does not have, a configuration bean here answers null for any name, and
            // getAttributes lists every name asked of it.
            if (!attributes.containsKey(name) && server == null) {
                throw new AttributeNotFoundException(name);
            }
            return attributes.get(name);
        }

        public void setAttribute(Attribute attribute) throws MBeanException
        {
            edit();
            attributes.put(attribute.getName(), attribute.getValue());
        }

        public AttributeList getAttributes(String[] names)
        {
            AttributeList list = new AttributeList();
            for (String n : names) {
                if (attributes.containsKey(n) || server != null) {
                    list.add(new Attribute(n, attributes.get(n)));
                }
            }
            return list;
        }

        public AttributeList setAttributes(AttributeList list)
        {
            AttributeList set = new AttributeList();
            for (Object o : list) {
                try {
                    setAttribute((Attribute) o);
                    set.add(o);
                }
                catch (MBeanException e) {
                    // outside the edit session nothing is set
                }
            }
            return set;
        }

        public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
        {
            if (operation.startsWith("lookup") && params != null && params.length == 1) {
                for (ObjectName child : children(operation.substring("lookup".length()))) {
                    if (String.valueOf(params[0]).equals(child.getKeyProperty("Name"))) {
                        return child;
                    }
                }
                return null;
            }
            if (server != null && operation.startsWith("create") && params != null && params.length >= 1 && params[0] instanceof String) {
                edit();
                String type = operation.substring("create".length());
                try {
                    ObjectName child = new ObjectName("com.bea:Name=" + params[0] + ",Type=" + type);
                    Bean bean = new Bean().editedIn(server).set("Name", params[0]);
                    if (type.endsWith("SystemResource") && params.length == 2) {
                        bean.set("DescriptorFileName", params[1]);
                    }
                    if (type.endsWith("SystemResource")) {
                        bean.set("Resource", descriptor(type, (String) params[0]));
                    }
                    server.registerMBean(bean, child);
                    List<ObjectName> children = new ArrayList<ObjectName>(children(type));
                    children.add(child);
                    attributes.put(plural(type), children.toArray(new ObjectName[0]));
                    return child;
                }
                catch (Exception e) {
                    throw new MBeanException(e);
                }
            }
            if (server != null && (operation.startsWith("add") || operation.startsWith("remove")) && params != null && params.length == 1) {
                edit();
                String type = operation.substring(operation.startsWith("add") ? 3 : 6);
                List<ObjectName> children = new ArrayList<ObjectName>(children(type));
                children.remove(params[0]);
                if (operation.startsWith("add")) {
                    children.add((ObjectName) params[0]);
                }
                attributes.put(plural(type), children.toArray(new ObjectName[0]));
                return operation.startsWith("add") ? null : Boolean.TRUE;
            }
            if (server != null && (params == null || params.length == 0) && attributes.containsKey(operation)) {
                return attributes.get(operation);
            }
            if (server != null && operation.startsWith("destroy") && params != null && params.length == 1) {
                edit();
                for (Map.Entry<String, Object> e : attributes.entrySet()) {
                    if (e.getValue() instanceof ObjectName[]) {
                        List<ObjectName> rest = new ArrayList<ObjectName>(Arrays.asList((ObjectName[]) e.getValue()));
                        rest.remove(params[0]);
                        e.setValue(rest.toArray(new ObjectName[0]));
                    }
                }
                try {
                    server.unregisterMBean((ObjectName) params[0]);
                }
                catch (Exception e) {
                    throw new MBeanException(e);
                }
                return null;
            }
            if (operation.equals("getURL") && attributes.containsKey("ListenAddress")) {
                Object protocol = params != null && params.length > 0 && params[0] != null ? params[0] : "http";
                return protocol + "://" + attributes.get("ListenAddress") + ":" + attributes.get("ListenPort");
            }
            throw new UnsupportedOperationException(operation);
        }

        public MBeanInfo getMBeanInfo()
        {
            List<MBeanAttributeInfo> info = new ArrayList<MBeanAttributeInfo>();
            if (server != null) {
                for (Map.Entry<String, Object> e : new ArrayList<Map.Entry<String, Object>>(attributes.entrySet())) {
                    info.add(new MBeanAttributeInfo(e.getKey(), e.getValue() == null ? Object.class.getName() : e.getValue().getClass().getName(),
                                                    e.getKey(), true, !"Name".equals(e.getKey()), false));
                }
            }
            // Only configuration beans describe their attributes here, and only those set so far;
            // a runtime bean's info lists none, whereas WebLogic's MBeans describe their
            // attributes whether or not they hold a value.
            return new MBeanInfo(Bean.class.getName(), "stand-in", info.toArray(new MBeanAttributeInfo[0]), null, null, null);
        }

        /**
         * Registers the descriptor bean of a new system resource of the type (KINDSystemResource)
         * and name, with its parameters bean "KINDParams", and answers its name.
         */
        private ObjectName descriptor(String type, String name) throws Exception
        {
            String kind = type.substring(0, type.length() - "SystemResource".length());
            ObjectName params = new ObjectName("com.bea:Name=" + name + ",Type=" + kind + "Params," + type + "=" + name);
            ObjectName resource = new ObjectName("com.bea:Name=" + name + ",Type=" + kind + "Resource," + type + "=" + name);
            for (ObjectName left : new ObjectName[] { params, resource }) {
                if (server.isRegistered(left)) {
                    server.unregisterMBean(left); // of a resource of that name destroyed before
                }
            }
            server.registerMBean(new Bean().editedIn(server).set("Name", name), params);
            server.registerMBean(new Bean().editedIn(server).set("Name", name).set(kind + "Params", params), resource);
            return resource;
        }

        /** The attribute listing children of the type: "Servers", "Libraries". */
        private static String plural(String type)
        {
            return type.matches(".*[^aeiou]y") ? type.substring(0, type.length() - 1) + "ies" : type + "s";
        }

        private List<ObjectName> children(String type)
        {
            Object listed = attributes.get(plural(type));
            return listed instanceof ObjectName[] ? Arrays.asList((ObjectName[]) listed) : Collections.<ObjectName>emptyList();
        }

        /**
         * Marks a change of a configuration bean in the edit session; one asked over JMX by a caller
         * who holds no edit lock fails. The server's own changes (loading its domain) need none.
         */
        private void edit() throws MBeanException
        {
            if (server == null || Subject.getSubject(java.security.AccessController.getContext()) == null) {
                return;
            }
            try {
                server.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME), "edit", null, null);
            }
            catch (Exception e) {
                throw new MBeanException(e, "not in an edit session");
            }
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
        mbs.registerMBean(new Bean().editedIn(mbs).set("Name", domain).set("AdminServerName", admin).set("ConfigurationVersion", o.get("-version"))
                                    .set("RootDirectory", o.get("-domainHome"))
                                    .set("Servers", serverONs.toArray(new ObjectName[0])), domainON);

        for (Map.Entry<String, List<ObjectName>> c : clusterServers.entrySet()) {
            Bean cluster = new Bean().editedIn(mbs).set("Name", c.getKey()).set("Type", "Cluster").set("Parent", domainON)
                                     .set("Servers", c.getValue().toArray(new ObjectName[0]));
            mbs.registerMBean(cluster, on("Cluster", c.getKey(), domain));
            // the same bean under the name the pages give the domain's activated configuration
            mbs.registerMBean(cluster, new ObjectName("com.bea:Name=" + c.getKey() + ",Type=Cluster"));
        }

        int p = Integer.parseInt(port);
        List<ObjectName> runtimeONs = new ArrayList<ObjectName>();
        List<ObjectName> lifeCycleONs = new ArrayList<ObjectName>();
        for (int i = 0; i < servers.size(); i++) {
            String s = servers.get(i);
            String listenPort = String.valueOf(p + i);
            Bean server = new Bean().editedIn(mbs).set("Name", s).set("Type", "Server").set("ListenAddress", "127.0.0.1").set("ListenPort", Integer.valueOf(listenPort))
                                    .set("ListenPortEnabled", Boolean.TRUE).set("Parent", domainON);
            server.set("Cluster", clusterOf.containsKey(s) ? on("Cluster", clusterOf.get(s), domain) : null);
            mbs.registerMBean(server, on("Server", s, domain));
            // the same bean under the name the deployer looks a configured server up by
            mbs.registerMBean(server, new ObjectName("com.bea:Name=" + s + ",Type=Server"));
            // Each server runtime reports State RUNNING and never changes, whereas in WebLogic the
            // state follows the server's life cycle.
            mbs.registerMBean(new Bean().set("Name", s).set("AdminServer", Boolean.valueOf(s.equals(admin)))
                                        .set("ListenAddress", "127.0.0.1").set("ListenPort", Integer.valueOf(listenPort))
                                        .set("AdministrationURL", "t3://127.0.0.1:" + listenPort)
                                        .set("State", "RUNNING").set("StateVal", Integer.valueOf(2)),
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
                // its targets at its own location; the domain's copy also under the name without
                // Location that the pages give an activated application.
                for (String location : locations) {
                    List<ObjectName> targets = new ArrayList<ObjectName>();
                    for (String t : kv[1].split("\\+")) {
                        targets.add(clusterServers.containsKey(t) ? on("Cluster", t, location) : on("Server", t, location));
                    }
                    Bean app = new Bean().set("Name", kv[0]).set("ApplicationName", kv[0])
                                         .set("Targets", targets.toArray(new ObjectName[0]))
                                         .set("InternalApp", Boolean.FALSE).set("ModuleType", "war");
                    mbs.registerMBean(app, on("AppDeployment", kv[0], location));
                    if (location.equals(domain)) {
                        mbs.registerMBean(app, new ObjectName("com.bea:Name=" + kv[0] + ",Type=AppDeployment"));
                    }
                }
            }
        }
        ObjectName appState = new ObjectName("com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime");
        mbs.registerMBean(new weblogic.management.runtime.AppRuntimeStateRuntime(), appState);
        ObjectName domainRuntime = new ObjectName("com.bea:Type=DomainRuntime,Name=" + domain);
        mbs.registerMBean(new Bean().set("Name", domain).set("AppRuntimeStateRuntime", appState)
                                    .set("ServerLifeCycleRuntimes", lifeCycleONs.toArray(new ObjectName[0])), domainRuntime);
        mbs.registerMBean(new Bean().set("DomainRuntime", domainRuntime).set("DomainConfiguration", domainON).set("ServerName", admin)
                                    .set("ServerRuntimes", runtimeONs.toArray(new ObjectName[0])),
                          new ObjectName("com.bea:Name=DomainRuntimeService,Type=" + DomainRuntimeServiceMBean.class.getName()));
        mbs.registerMBean(new Bean().set("DomainConfiguration", domainON),
                          new ObjectName(weblogic.management.mbeanservers.edit.EditServiceMBean.OBJECT_NAME));
        DomainFile domainFile = new DomainFile(null, new java.io.StringReader(""));
        if (o.containsKey("-domainFile")) {
            domainFile = DomainFile.read(java.nio.file.Paths.get(o.get("-domainFile")));
            domainFile.register(mbs);
        }
        mbs.registerMBean(new ConfigurationManager("default", domainFile), new ObjectName(ConfigurationManager.OBJECT_NAME));
        weblogic.management.runtime.EditSessionConfigurationManager.register(mbs, domain, o.get("-user"));
        mbs.registerMBean(new weblogic.management.runtime.DeploymentManager(domainFile),
                          new ObjectName(weblogic.management.runtime.DeploymentManager.OBJECT_NAME));
        // the domain's security realm, its authenticator answering from the domain file's groups, and its credential mapper
        ObjectName realm = new ObjectName("com.bea:Type=Realm,Name=myrealm,Location=" + domain);
        ObjectName authenticator = new ObjectName("com.bea:Type=DefaultAuthenticator,Name=DefaultAuthenticator,Realm=myrealm,Location=" + domain);
        mbs.registerMBean(new weblogic.security.providers.authentication.DefaultAuthenticator(domainFile, o.get("-user")), authenticator);
        ObjectName mapper = new ObjectName("com.bea:Type=DefaultCredentialMapper,Name=DefaultCredentialMapper,Realm=myrealm,Location=" + domain);
        mbs.registerMBean(new weblogic.security.providers.credentials.DefaultCredentialMapper(), mapper);
        mbs.registerMBean(new Bean().set("Name", "myrealm").set("AuthenticationProviders", new ObjectName[] { authenticator })
                                    .set("CredentialMappers", new ObjectName[] { mapper }), realm);
        mbs.registerMBean(new Bean().set("Name", domain).set("DefaultRealm", realm), on("SecurityConfiguration", domain, domain));
        mbs.setAttribute(domainON, new javax.management.Attribute("SecurityConfiguration", on("SecurityConfiguration", domain, domain)));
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
                    // Only the one user and password given in the arguments are accepted, whereas
                    // WebLogic checks credentials against its security realm.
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
