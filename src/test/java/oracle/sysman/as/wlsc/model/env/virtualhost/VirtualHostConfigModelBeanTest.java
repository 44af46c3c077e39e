/*
 * Checks that the virtual host model's list of target logs holds the host's access log and its
 * rotated copy, and leaves out the server's own log. The list is built from two sources: a
 * repository row giving ms1's domain home, and virtual host MBeans read over a loopback JMX
 * connector. The test creates three files in a temporary domain home and fills an in-memory H2
 * repository named by the emrep.url system property. It then registers the host and its web server
 * log in a fresh MBean server and reads the model's list over a real RMI connection. The finally
 * block clears the property and stops the connector so later tests start clean.
 */
package oracle.sysman.as.wlsc.model.env.virtualhost;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Virtual host page: the log files offered for the log viewer are the host's access log and its
 * rotated copies in the directory of each running server it is targeted to (the server's domain
 * home comes from the repository, the host's settings from the domain over loopback JMX).
 */
class VirtualHostConfigModelBeanTest
{
    /**
     * A minimal dynamic MBean whose attributes are whatever the map holds. getMBeanInfo builds one
     * readable, writable attribute per key and takes its type from the current value's class, so
     * each value put here must be non-null.
     */
    static final class Bean implements DynamicMBean
    {
        final Map<String, Object> values = new HashMap<>();

        /**
         * A fluent setter, so a bean can be built and registered in one expression; putting the
         * same name again overwrites the earlier value.
         */
        Bean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        /**
         * Returns one Attribute per requested name, in request order; a name with no value still
         * gives an attribute, with a null value, rather than being left out.
         */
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
            return new MBeanInfo(Bean.class.getName(), "", values.keySet().stream()
                .map(n -> new MBeanAttributeInfo(n, values.get(n).getClass().getName(), n, true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    @Test
    void accessLogsOfRunningTargetServers(@TempDir Path domainHome) throws Exception
    {
        // The layout is servers/ms1/logs, holding the base access log, a rotated copy with a
        // numeric suffix, and ms1.log. The expected list leaves ms1.log out, so the test would
        // catch a listing that returned every file in the directory.
        Path logs = Files.createDirectories(domainHome.resolve("servers/ms1/logs"));
        Files.createFile(logs.resolve("vh1_access.log"));
        Files.createFile(logs.resolve("vh1_access.log00001"));
        Files.createFile(logs.resolve("ms1.log"));

        // DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes, and the
        // same URL goes into emrep.url for the model to find.
        String url = "jdbc:h2:mem:emrep_vh;MODE=Oracle;DB_CLOSE_DELAY=-1";
        System.setProperty("emrep.url", url);
        // newMBeanServer keeps no reference to the new server, so beans registered here stay out
        // of any other test's server.
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        JMXConnectorServer server = null;
        try (Connection keep = DriverManager.getConnection(url, "", ""); Statement st = keep.createStatement())
        {
            // Creates the repository tables from the classpath script; the values of the inserted
            // row follow the column order of that script's MGMT_TARGETS.
            st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
            st.execute("INSERT INTO MGMT_TARGETS VALUES ('G3','/Farm_dom/dom/ms1','weblogic_j2eeserver','ms1',NULL,'h1',NULL)");
            // Points the ms1 target (GUID G3) at the temporary directory that holds its log files.
            st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G3','DOMAIN_HOME','" + domainHome + "')");

            // the stand-in administration server's domain, its servers running
            weblogic.Server.populate(mbs, new String[] { "-domain", "dom", "-servers", "AdminServer,ms1" });
            ObjectName vh = new ObjectName("com.bea:Name=vh1,Type=VirtualHost");
            ObjectName log = new ObjectName("com.bea:Name=vh1,Type=WebServerLog,VirtualHost=vh1");
            mbs.registerMBean(new Bean().with("Name", "vh1")
                                        .with("Targets", new ObjectName[] { new ObjectName("com.bea:Type=Server,Name=ms1,Location=dom") })
                                        .with("WebServerLog", log), vh);
            // The file name is relative to the server directory and is built with the platform
            // separator, giving logs/vh1_access.log on Unix.
            mbs.registerMBean(new Bean().with("FileName", "logs" + File.separator + "vh1_access.log"), log);
            // An RMI connector on loopback with no environment; the runtime picks the port, and
            // getAddress after start gives the URL the client connects to.
            server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
            server.start();
            MBeanServerConnection conn = JMXConnectorFactory.connect(server.getAddress()).getMBeanServerConnection();

            VirtualHostConfigModelBean model = new VirtualHostConfigModelBean();
            // The edit and runtime connections are the same connection, so every lookup the model
            // makes reaches the beans registered above.
            model.getWLSModelContext().setDomainEditMBeanServerConnection(conn);
            model.getWLSModelContext().setDomainRuntimeMBeanServerConnection(conn);
            model.setHandle(vh.toString());

            // Each entry is a map; joining serverName and fileName gives one string per file, so a
            // single assertEquals checks content and order, with the base log before its rotated
            // copy.
            List<String> files = model.getTargetLogs().stream()
                .map(m -> m.get("serverName") + " " + m.get("fileName")).collect(Collectors.toList());
            assertEquals(List.of("ms1 vh1_access.log", "ms1 vh1_access.log00001"), files);
        }
        finally
        {
            // server stays null if setup fails before the connector is created, so stop is only
            // called when there is something to stop.
            if (server != null) server.stop();
            System.clearProperty("emrep.url");
        }
    }
}
