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
import javax.management.StandardMBean;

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
     * security configuration and application policy store, the metadata services domain runtime and a repository MBean per
     * metadata repository, the web-service runtimes of each service and port with the policy
     * subject manager, each application's policy subjects, the messaging server's component administration on each server a messaging
     * application names.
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
        for (String repo : names("mdsRepository")) {
            String server = get("mdsRepository", repo, "server");
            ObjectName on = new ObjectName("com.bea:Name=" + repo + ",ServerRuntime=" + (server == null ? "AdminServer" : server) + ",Type=MDSR");
            mbs.registerMBean(new Server.Bean().set("objectName", on.toString()).set("Name", repo), on);
            names.add(on);
        }
        for (String service : names("webService")) {
            String[] k = service.split(":"); // server:application:service
            ObjectName on = new ObjectName("com.bea:ServerRuntime=" + k[0] + ",ApplicationRuntime=" + k[1] + ",Name=" + k[2] + ",Type=WseeRuntime");
            mbs.registerMBean(new Server.Bean().set("Name", k[2]).set("URI", get("webService", service, "uri")), on);
            names.add(on);
        }
        for (String port : names("webServicePort")) {
            String[] k = port.split(":"); // server:application:service:port
            ObjectName on = new ObjectName("com.bea:ServerRuntime=" + k[0] + ",ApplicationRuntime=" + k[1] + ",WseeRuntime=" + k[2]
                                           + ",Name=" + k[3] + ",Type=WseePortRuntime");
            mbs.registerMBean(new Server.Bean().set("Name", k[3]).set("PortName", k[3])
                                               .set("TransportProtocolType", get("webServicePort", port, "transport"))
                                               .set("Operations", new ObjectName[0])
                                               .set("PolicySubjectAbsolutePortableExpression", get("webServicePort", port, "portableExpression"))
                                               .set("PolicySubjectResourcePattern", get("webServicePort", port, "policySubject")), on);
            names.add(on);
        }
        for (String app : names("policyApplication")) {
            ObjectName on = new ObjectName("oracle.wsm.metadata:type=PolicyApplication,name=" + app);
            mbs.registerMBean(new oracle.wsm.metadata.mbean.PolicyApplication(this, app), on);
            names.add(on);
        }
        if (!names("webServicePort").isEmpty()) {
            ObjectName on = new ObjectName("com.bea:Name=WseePolicySubjectManagerRuntime,Type=WseePolicySubjectManagerRuntime");
            mbs.registerMBean(new weblogic.management.runtime.WseePolicySubjectManagerRuntime(this), on);
            names.add(on);
        }
        Set<String> servers = new LinkedHashSet<String>();
        for (String app : names("messagingApp")) {
            servers.add(get("messagingApp", app, "server"));
        }
        for (String server : servers) {
            ObjectName on = new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=ComponentAdministration,Server="
                                           + server + ",Location=" + server);
            mbs.registerMBean(new StandardMBean(MessagingStore.componentAdministration(this, server),
                                                oracle.sdpinternal.messaging.management.runtime.ComponentAdministrationMXBean.class, true), on);
            names.add(on);
        }
        return names;
    }
}
