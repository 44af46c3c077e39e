// Stand-in for weblogic: the domain file the stand-in administration server serves its configuration MBeans from and saves them back to.
package weblogic;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.application.utils.ApplicationVersionUtils;

/**
 * Lines "kind/name/attribute = value" (lists comma-separated; "#" starts a comment), kept in the
 * order written. The MBeans read and change these entries; persist writes the file back.
 */
public class DomainFile
{
    private final Map<String, String> entries = new LinkedHashMap<String, String>();
    private final Path file;

    public DomainFile(Path file, Reader in) throws IOException
    {
        this.file = file;
        BufferedReader r = new BufferedReader(in);
        for (String line; (line = r.readLine()) != null; ) {
            line = line.trim();
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.startsWith("#") || eq < 0) {
                continue;
            }
            entries.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
    }

    public static DomainFile read(Path file) throws IOException
    {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new DomainFile(file, in);
        }
    }

    /** Names of the entries of a kind, in the order written. */
    public synchronized List<String> names(String kind)
    {
        Set<String> names = new LinkedHashSet<String>();
        for (String key : entries.keySet()) {
            String[] k = key.split("/", 3);
            if (k.length == 3 && k[0].equals(kind)) {
                names.add(k[1]);
            }
        }
        return new ArrayList<String>(names);
    }

    /** The attributes of one entry, in the order written. */
    public synchronized Map<String, String> attributes(String kind, String name)
    {
        Map<String, String> a = new LinkedHashMap<String, String>();
        String prefix = kind + "/" + name + "/";
        for (Map.Entry<String, String> e : entries.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                a.put(e.getKey().substring(prefix.length()), e.getValue());
            }
        }
        return a;
    }

    public synchronized String get(String kind, String name, String attribute)
    {
        return entries.get(kind + "/" + name + "/" + attribute);
    }

    public synchronized String[] list(String kind, String name, String attribute)
    {
        String v = get(kind, name, attribute);
        return v == null || v.isEmpty() ? new String[0] : v.split("\\s*,\\s*");
    }

    public synchronized void put(String kind, String name, String attribute, String value)
    {
        String key = kind + "/" + name + "/" + attribute;
        if (value == null) {
            entries.remove(key);
        }
        else {
            entries.put(key, value);
        }
    }

    /** Replaces an entry's attributes (an empty map deletes it). */
    public synchronized void replace(String kind, String name, Map<String, String> attributes)
    {
        entries.keySet().removeIf(k -> k.startsWith(kind + "/" + name + "/"));
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            put(kind, name, e.getKey(), e.getValue());
        }
    }

    /** A path an entry gives, relative to the domain file's folder (to the working folder without a file). */
    public Path resolve(String path)
    {
        return file == null ? java.nio.file.Paths.get(path) : file.toAbsolutePath().getParent().resolve(path);
    }

    /** Writes the entries back to the file read (nothing to do without one). */
    public synchronized void save() throws IOException
    {
        if (file == null) {
            return;
        }
        try (Writer w = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, String> e : entries.entrySet()) {
                w.write(e.getKey() + " = " + e.getValue() + "\n");
            }
        }
    }

    /**
     * Registers the MBeans this domain's entries are served by and returns their names: the
     * security configuration, application policy store, credential store, global policy store and keystore service, the metadata services domain runtime and a repository MBean per
     * metadata repository, the web-service runtimes of each service and port with the policy
     * subject manager, of operations, JAX-RS applications and clients (WebServiceRuntimes), each application's policy subjects, WebSocket runtimes, the messaging server's component and message administration on each server a messaging
     * application or message names and its configuration, the messaging and diagnostic modules, the service table, the applications' deployment beans,
     * each server runtime's transaction service runtime.
     */
    public List<ObjectName> register(MBeanServer mbs) throws Exception
    {
        List<ObjectName> names = new ArrayList<ObjectName>();
        names.add(new ObjectName("com.oracle.jps:type=JpsConfig"));
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.JpsConfig(this), names.get(0));
        names.add(new ObjectName("com.oracle.jps:type=OPSSConfig"));
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.JpsConfig(this), names.get(1));
        names.add(new ObjectName("com.oracle.jps:type=JpsApplicationPolicyStore"));
        mbs.registerMBean(new oracle.security.jps.mas.mgmt.jmx.JpsApplicationPolicyStore(this), names.get(2));
        names.add(new ObjectName("oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime"));
        mbs.registerMBean(new oracle.mds.lcm.MDSDomainRuntime(this), names.get(3));
        SecurityStores.register(this, mbs, names);
        for (String repo : names("mdsRepository")) {
            String server = get("mdsRepository", repo, "server");
            ObjectName on = new ObjectName("com.bea:Name=" + repo + ",ServerRuntime=" + (server == null ? "AdminServer" : server) + ",Type=MDSR");
            mbs.registerMBean(new Server.Bean().set("objectName", on.toString()).set("Name", repo), on);
            names.add(on);
        }
        for (String service : names("webService")) {
            String[] k = service.split(":"); // server:application:service
            ObjectName on = new ObjectName("com.bea:ServerRuntime=" + k[0] + ",Location=" + k[0] + ",ApplicationRuntime=" + k[1] + ",Name=" + k[2] + ",Type=WseeRuntime");
            mbs.registerMBean(new Server.Bean().set("Name", k[2]).set("URI", get("webService", service, "uri")), on);
            names.add(on);
        }
        for (String port : names("webServicePort")) {
            String[] k = port.split(":"); // server:application:service:port
            ObjectName on = new ObjectName("com.bea:ServerRuntime=" + k[0] + ",Location=" + k[0] + ",ApplicationRuntime=" + k[1] + ",WseeRuntime=" + k[2]
                                           + ",Name=" + k[3] + ",Type=WseePortRuntime");
            mbs.registerMBean(new Server.Bean().set("Name", k[3]).set("PortName", k[3])
                                               .set("TransportProtocolType", get("webServicePort", port, "transport"))
                                               .set("Operations", WebServiceRuntimes.operations(this, mbs, port, names))
                                               .set("PolicySubjectAbsolutePortableExpression", get("webServicePort", port, "portableExpression"))
                                               .set("PolicySubjectResourcePattern", get("webServicePort", port, "policySubject")), on);
            names.add(on);
        }
        JrfWebServiceConfigs.register(this, mbs, names);
        WebServiceRuntimes.register(this, mbs, names);
        for (String app : names("policyApplication")) {
            String server = get("policyApplication", app, "server") == null ? "AdminServer" : get("policyApplication", app, "server");
            ObjectName on = new ObjectName("oracle.wsm.metadata:type=PolicyApplication,name=" + app + ",server=" + server + ",Location=" + server);
            mbs.registerMBean(new oracle.wsm.metadata.mbean.PolicyApplication(this, app), on);
            names.add(on);
        }
        oracle.wsm.metadata.mbean.WSMAlgorithmProcessor.register(this, mbs, names);
        if (!names("webServicePort").isEmpty()) {
            ObjectName on = new ObjectName("com.bea:Name=WseePolicySubjectManagerRuntime,Type=WseePolicySubjectManagerRuntime");
            mbs.registerMBean(new weblogic.management.runtime.WseePolicySubjectManagerRuntime(this), on);
            names.add(on);
        }
        for (String app : names("webSocketApp")) {
            registerWebSocketApp(mbs, app, names);
        }
        MessagingStore.register(this, mbs, names);
        registerModules(mbs, names);
        AuditStore.register(this, mbs, names);
        registerApplications(mbs, names);
        Applications.registerWebModules(this, mbs, names);
        AdfApplications.register(this, mbs, names);
        LifeCycleRuntimes.register(this, mbs, names);
        NodeManagers.register(this, mbs, names);
        weblogic.management.runtime.JTARuntime.register(this, mbs, names);
        if (!names("serviceTableEntry").isEmpty()) {
            names.add(new ObjectName("oracle.as.ccw:type=ServiceTable"));
            mbs.registerMBean(new com.oracle.cie.servicetable.external.ServiceTable(this), names.get(names.size() - 1));
        }
        com.oracle.cie.servicetable.external.CCWServices.register(this, mbs, names);
        return names;
    }

    /**
     * The domain's messaging system modules (jmsModule/MODULE) with their subdeployments, templates,
     * queues (jmsQueue/MODULE:QUEUE) and distributed queues (jmsDistributedQueue/MODULE:QUEUE, each
     * member.MEMBER = the queue it stands for), and its diagnostic modules (diagnosticModule/NAME), as
     * configuration beans of the domain, listed by the domain (the first com.bea Domain registered)
     * and looked up through it.
     */
    private void registerModules(MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        if (names("jmsModule").isEmpty() && names("diagnosticModule").isEmpty()) {
            return;
        }
        ObjectName domain = mbs.queryNames(new ObjectName("com.bea:Type=Domain,*"), null).iterator().next();
        List<ObjectName> modules = new ArrayList<ObjectName>();
        for (String m : names("jmsModule")) {
            String parent = ",Parent=[" + domain.getKeyProperty("Name") + "]/JMSSystemResources[" + m + "],Path=JMSResource";
            List<ObjectName> subs = new ArrayList<ObjectName>();
            for (String sub : list("jmsModule", m, "subDeployments")) {
                subs.add(config(mbs, "com.bea:Name=" + sub + ",Type=SubDeployment,JMSSystemResource=" + m, new Server.Bean()
                    .set("Name", sub).set("Targets", new ObjectName[0]), names));
            }
            List<ObjectName> templates = new ArrayList<ObjectName>();
            for (String t : list("jmsModule", m, "templates")) {
                templates.add(config(mbs, "com.bea:Name=" + t + ",Type=weblogic.j2ee.descriptor.wl.TemplateBean" + parent + "[" + m
                                             + "]/Templates[" + t + "]", new Server.Bean().set("Name", t), names));
            }
            List<ObjectName> queues = new ArrayList<ObjectName>();
            for (String entry : names("jmsQueue")) {
                String q = entry.substring(entry.indexOf(':') + 1);
                if (!entry.startsWith(m + ":")) {
                    continue;
                }
                String template = get("jmsQueue", entry, "template");
                String delay = get("jmsQueue", entry, "forwardDelay");
                String sub = get("jmsQueue", entry, "subDeployment");
                String notes = get("jmsQueue", entry, "notes");
                queues.add(config(mbs, "com.bea:Name=" + q + ",Type=weblogic.j2ee.descriptor.wl.QueueBean" + parent + "[" + m
                                          + "]/Queues[" + q + "]", new Server.Bean()
                    .set("Name", q).set("JNDIName", get("jmsQueue", entry, "jndiName"))
                    .set("ForwardDelay", Integer.valueOf(delay == null ? "-1" : delay)).set("SubDeploymentName", sub == null ? "" : sub)
                    .set("Template", template == null ? null : templates.get(java.util.Arrays.asList(list("jmsModule", m, "templates")).indexOf(template)))
                    .set("Notes", notes == null ? "" : notes), names));
            }
            List<ObjectName> distributedQueues = new ArrayList<ObjectName>();
            for (String entry : names("jmsDistributedQueue")) {
                String dq = entry.substring(entry.indexOf(':') + 1);
                if (!entry.startsWith(m + ":")) {
                    continue;
                }
                String path = parent + "[" + m + "]/DistributedQueues[" + dq + "]";
                List<ObjectName> members = new ArrayList<ObjectName>();
                for (Map.Entry<String, String> a : attributes("jmsDistributedQueue", entry).entrySet()) {
                    if (a.getKey().startsWith("member.")) {
                        String member = a.getKey().substring("member.".length());
                        members.add(config(mbs, "com.bea:Name=" + member + ",Type=weblogic.j2ee.descriptor.wl.DistributedDestinationMemberBean" + path
                                                    + "/DistributedQueueMembers[" + member + "]", new Server.Bean()
                            .set("Name", member).set("PhysicalDestinationName", a.getValue()), names));
                    }
                }
                distributedQueues.add(config(mbs, "com.bea:Name=" + dq + ",Type=weblogic.j2ee.descriptor.wl.DistributedQueueBean" + path, new Server.Bean()
                    .set("Name", dq).set("DistributedQueueMembers", members.toArray(new ObjectName[0])), names));
            }
            ObjectName resource = config(mbs, "com.bea:Name=" + m + ",Type=weblogic.j2ee.descriptor.wl.JMSBean" + parent, new Server.Bean()
                .set("Name", m).set("Templates", templates.toArray(new ObjectName[0])).set("Queues", queues.toArray(new ObjectName[0]))
                .set("DistributedQueues", distributedQueues.toArray(new ObjectName[0])), names);
            String notes = get("jmsModule", m, "notes");
            modules.add(config(mbs, "com.bea:Name=" + m + ",Type=JMSSystemResource", new Server.Bean()
                .set("Name", m).set("DescriptorFileName", get("jmsModule", m, "descriptorFile")).set("JMSResource", resource)
                .set("SubDeployments", subs.toArray(new ObjectName[0])).set("Notes", notes == null ? "" : notes), names));
        }
        mbs.setAttribute(domain, new javax.management.Attribute("JMSSystemResources", modules.toArray(new ObjectName[0])));
        List<ObjectName> diagnostics = new ArrayList<ObjectName>();
        for (String d : names("diagnosticModule")) {
            String notes = get("diagnosticModule", d, "notes");
            diagnostics.add(config(mbs, "com.bea:Name=" + d + ",Type=WLDFSystemResource", new Server.Bean()
                .set("Name", d).set("Description", get("diagnosticModule", d, "description")).set("Notes", notes == null ? "" : notes), names));
        }
        mbs.setAttribute(domain, new javax.management.Attribute("WLDFSystemResources", diagnostics.toArray(new ObjectName[0])));
    }

    /**
     * The domain's applications (application/NAME/version, moduleType, targets, plan, source): the domain's
     * deployment bean of each, named NAME#VERSION when versioned, its deployment plan the content
     * of its plan file (a path relative to the domain file's folder), its targets the servers and
     * clusters of those names, its absolute source and plan paths.
     */
    private void registerApplications(MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String app : names("application")) {
            names.add(registerApplication(mbs, app));
        }
    }

    /** Registers the deployment bean of the application entry (see registerApplications), in place of the one there. */
    public ObjectName registerApplication(MBeanServer mbs, String app) throws Exception
    {
        String version = get("application", app, "version");
        List<ObjectName> targets = new ArrayList<ObjectName>();
        for (String t : list("application", app, "targets")) {
            Set<ObjectName> found = new LinkedHashSet<ObjectName>(mbs.queryNames(new ObjectName("com.bea:Type=Server,Name=" + t + ",*"), null));
            found.addAll(mbs.queryNames(new ObjectName("com.bea:Type=Cluster,Name=" + t + ",*"), null));
            targets.add(found.isEmpty() ? new ObjectName("com.bea:Name=" + t + ",Type=Server") : found.iterator().next());
        }
        String source = get("application", app, "source");
        Server.Bean bean = new Applications.Deployment().set("Name", ApplicationVersionUtils.getApplicationId(app, version))
                                            .set("ModuleType", get("application", app, "moduleType"))
                                            .set("Targets", targets.toArray(new ObjectName[0])).set("SubDeployments", new ObjectName[0])
                                            .set("AbsoluteSourcePath", source == null ? null : java.nio.file.Paths.get(source).toAbsolutePath().toString())
                                            .set("AbsolutePlanPath", null);
        String plan = get("application", app, "plan");
        if (plan != null) {
            Path planFile = resolve(plan);
            bean.set("DeploymentPlan", Files.readAllBytes(planFile)).set("AbsolutePlanPath", planFile.toAbsolutePath().toString());
        }
        ObjectName on = new ObjectName("com.bea:Name=" + bean.getAttribute("Name") + ",Type=AppDeployment");
        if (mbs.isRegistered(on)) { // deployed by -apps, or deployed again: this entry's bean takes its place, keeping its names
            for (String kept : new String[] { "ApplicationName", "InternalApp" }) {
                try {
                    bean.set(kept, mbs.getAttribute(on, kept));
                }
                catch (javax.management.AttributeNotFoundException e) {
                    // a bean of an entry: -apps named it no further
                }
            }
            mbs.unregisterMBean(on);
        }
        mbs.registerMBean(bean, on);
        return on;
    }

    /** Registers bean as a configuration bean of the domain served by mbs and answers its name. */
    private static ObjectName config(MBeanServer mbs, String name, Server.Bean bean, List<ObjectName> names) throws Exception
    {
        ObjectName on = new ObjectName(name);
        mbs.registerMBean(bean.editedIn(mbs), on);
        names.add(on);
        return on;
    }

    /**
     * A WebSocket application SERVER:APP: its application runtime, web component, WebSocket
     * runtime with the endpoints SERVER:APP:ENDPOINT and the message statistics of each, listed
     * among the server runtime's application runtimes (the server runtime is registered when absent).
     */
    private void registerWebSocketApp(MBeanServer mbs, String app, List<ObjectName> names) throws Exception
    {
        String[] k = app.split(":");
        String at = ",Location=" + k[0];
        List<ObjectName> endpoints = new ArrayList<ObjectName>();
        for (String ep : names("webSocketEndpoint")) {
            if (ep.startsWith(app + ":")) {
                ObjectName on = new ObjectName("com.bea:Name=" + ep.substring(app.length() + 1) + at + ",Type=WebsocketEndpointRuntime");
                registerWebSocket(mbs, "webSocketEndpoint", ep, on, new java.util.HashMap<String, Object>(), names);
                endpoints.add(on);
            }
        }
        ObjectName ws = new ObjectName("com.bea:Name=" + k[1] + at + ",Type=WebsocketApplicationRuntime");
        Map<String, Object> links = new java.util.HashMap<String, Object>();
        links.put("EndpointMBeans", endpoints.toArray(new ObjectName[0]));
        registerWebSocket(mbs, "webSocketApp", app, ws, links, names);
        ObjectName web = new ObjectName("com.bea:Name=" + k[0] + "_" + get("webSocketApp", app, "path") + at + ",Type=WebAppComponentRuntime");
        mbs.registerMBean(new Server.Bean().set("Name", k[0] + "_" + get("webSocketApp", app, "path")).set("Type", "WebAppComponentRuntime")
                                           .set("WebsocketApplicationRuntimeMBean", ws), web);
        names.add(web);
        ObjectName appRuntime = new ObjectName("com.bea:Name=" + k[1] + at + ",Type=ApplicationRuntime");
        mbs.registerMBean(new Server.Bean().set("Name", k[1]).set("ComponentRuntimes", new ObjectName[] { web }), appRuntime);
        names.add(appRuntime);
        ObjectName server = new ObjectName("com.bea:Name=" + k[0] + at + ",Type=ServerRuntime");
        if (!mbs.isRegistered(server)) {
            mbs.registerMBean(new Server.Bean().set("Name", k[0]).set("ApplicationRuntimes", new ObjectName[0]), server);
            names.add(server);
        }
        List<ObjectName> apps = new ArrayList<ObjectName>();
        try {
            apps.addAll(java.util.Arrays.asList((ObjectName[]) mbs.getAttribute(server, "ApplicationRuntimes")));
        }
        catch (javax.management.AttributeNotFoundException e) {
            // the server lists no application runtimes yet
        }
        apps.add(appRuntime);
        mbs.setAttribute(server, new javax.management.Attribute("ApplicationRuntimes", apps.toArray(new ObjectName[0])));
    }

    /** A WebSocket runtime of the entry with its text, binary and control message statistics. */
    private void registerWebSocket(MBeanServer mbs, String kind, String entry, ObjectName on, Map<String, Object> links,
                                   List<ObjectName> names) throws Exception
    {
        links.put("ErrorCounts", new ObjectName[0]);
        for (String stats : new String[] { "Text", "Binary", "Control" }) {
            ObjectName s = new ObjectName("com.bea:Name=" + on.getKeyProperty("Name") + "_" + stats + ",Location=" + on.getKeyProperty("Location")
                                          + ",Type=WebsocketMessageStatisticsRuntime");
            mbs.registerMBean(new weblogic.management.runtime.WebsocketRuntime(this, kind, entry, stats.toLowerCase() + ".",
                                                                               new java.util.HashMap<String, Object>()), s);
            names.add(s);
            links.put(stats + "MessageStatisticsRuntimeMBean", s);
        }
        mbs.registerMBean(new weblogic.management.runtime.WebsocketRuntime(this, kind, entry, "", links), on);
        names.add(on);
    }
}
