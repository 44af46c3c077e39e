/*
 * Starts the connector server from weblogic.Server on a free loopback port and drives discovery in
 * two ways. WeblogicDiscovery.discover takes command-line style arguments. WeblogicTargetDiscovery
 * works directly on the server's MBeanServer after the test edits or adds MBeans. Results are
 * indexed by type and name, and each test stops its server in a finally block. One test needs no
 * server and checks how FMWDiscMsgProviderAg keeps INFO messages and splits their traces.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.junit.jupiter.api.Test;

/** The WebLogic domain discovery command, run against the stand-in administration server over t3/JMX on loopback. */
class WeblogicDiscoveryTest
{
  /**
   * Binds port 0 so the system picks a free port, then closes the socket and returns the number
   * for the server to use.
   */
  private static int freePort() throws Exception
  {
    try (ServerSocket s = new ServerSocket(0))
    {
      return s.getLocalPort();
    }
  }

  @Test
  void discoversDomainServersClusterAndApplications() throws Exception
  {
    String port = String.valueOf(freePort());
    // The domain is dom1, cluster c1 holds ms1 and ms2, app1 is deployed to AdminServer and app2
    // to the cluster c1.
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-domain", "dom1", "-servers", "AdminServer,ms1,ms2",
        "-clusters", "c1=ms1+ms2", "-apps", "app1=AdminServer,app2=c1");
    try
    {
      List<TargetInstance> targets = WeblogicDiscovery.discover(new String[] { "-host", "127.0.0.1", "-port", port,
          "-username", "weblogic", "-password", "welcome1", "-out", "all" });
      Map<String, TargetInstance> byName = new HashMap<String, TargetInstance>();
      for (TargetInstance t : targets)
        byName.put(t.getType() + " " + t.getName(), t);

      // Names take the form /Domain_<domain>/<domain>/..., and the farm itself is named
      // Domain_dom1.
      assertNotNull(byName.get("weblogic_domain /Domain_dom1/dom1"), byName.keySet().toString());
      assertNotNull(byName.get("oracle_ias_farm Domain_dom1"));
      TargetInstance admin = byName.get("weblogic_j2eeserver /Domain_dom1/dom1/AdminServer");
      assertEquals("YES", admin.getProperty("isAdminServer"));
      assertEquals("NO", byName.get("weblogic_j2eeserver /Domain_dom1/dom1/ms1").getProperty("isAdminServer"));
      assertEquals("ms1,ms2", byName.get("weblogic_cluster /Domain_dom1/dom1/c1").getProperty("ServerNames"));
      assertNotNull(byName.get("j2ee_application /Domain_dom1/dom1/AdminServer/app1"));
      // app2, deployed to the cluster, appears once for each member server and once more as a
      // j2ee_application_cluster.
      assertNotNull(byName.get("j2ee_application /Domain_dom1/dom1/ms1/app2"), byName.keySet().toString());
      assertNotNull(byName.get("j2ee_application /Domain_dom1/dom1/ms2/app2"));
      assertNotNull(byName.get("j2ee_application_cluster /Domain_dom1/dom1/c1/app2"));
      // Only the t3 scheme and host are checked, because the port varies from run to run.
      assertTrue(admin.getProperty("serviceURL").startsWith("service:jmx:t3://127.0.0.1:"));
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void discoveryWithoutRepositoryMarksTheDomainPasswordEncrypted() throws Exception
  {
    String port = String.valueOf(freePort());
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-domain", "dom1");
    try
    {
      TargetInstance domain = null;
      // -monMode repoless selects the mode whose domain password property is expected to be
      // encrypted.
      for (TargetInstance t : WeblogicDiscovery.discover(new String[] { "-host", "127.0.0.1", "-port", port,
          "-username", "weblogic", "-password", "welcome1", "-out", "all", "-monMode", "repoless" }))
        if ("weblogic_domain".equals(t.getType()))
          domain = t;
      assertTrue(domain.getProperties().findProperty("password").isEncrypted());
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void infoMessagesAndTheirTracesAreKeptWhenInfoIsAllowed()
  {
    FMWDiscMsgProviderAg msgs = new FMWDiscMsgProviderAg();
    // Only INFO is allowed, so the INFO message below is kept.
    msgs.setAllowedLevels(java.util.Arrays.asList(java.util.logging.Level.INFO));
    // The arguments are a class name, the text, the level, a null, and an exception whose stack
    // trace is stored with the message.
    msgs.addMessage("cls", "domain found", java.util.logging.Level.INFO, null, new Exception("DATABASE down"));
    assertEquals(java.util.Arrays.asList("domain found"), msgs.getMessages(java.util.logging.Level.INFO, true));
    String trace = msgs.getExceptionStackTrace(java.util.logging.Level.INFO, true).get(0);
    // toStringList splits the trace into lines, and the first line is the exception's toString().
    assertEquals("java.lang.Exception: DATABASE down", FMWDiscMsgProviderAg.toStringList(trace).get(0));
  }

  @Test
  void wrongPasswordGivesNoTargets() throws Exception
  {
    String port = String.valueOf(freePort());
    JMXConnectorServer server = weblogic.Server.start("-port", port);
    try
    {
      // Any Exception type passes. The credential error text may be in the cause or in the
      // exception's own message.
      Exception e = org.junit.jupiter.api.Assertions.assertThrows(Exception.class,
          () -> WeblogicDiscovery.discover(new String[] { "-host", "127.0.0.1", "-port", port,
              "-username", "weblogic", "-password", "wrong", "-out", "all" }));
      assertTrue(String.valueOf(e.getCause()).contains("Invalid user name or password")
                 || String.valueOf(e.getMessage()).contains("Invalid user name or password"), String.valueOf(e));
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void discoveryOnAGivenConnectionTakesAWildcardSslAddressOfTheAdminServer() throws Exception
  {
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(freePort()), "-domain", "dom1");
    try
    {
      javax.management.MBeanServer mbs = server.getMBeanServer();
      mbs.setAttribute(new javax.management.ObjectName("com.bea:Type=ServerRuntime,Name=AdminServer,Location=AdminServer"),
                       new javax.management.Attribute("SSLListenAddress", "0.0.0.0"));
      // Built on the MBeanServer itself, with no connection or credentials. Farm info and
      // monitoring mode are set before discover().
      WeblogicTargetDiscovery wl = new WeblogicTargetDiscovery(mbs);
      wl.setFarmTargetInfo("dom1", "weblogic_domain");
      wl.setMonitoringMode("repoless");
      boolean admin = false;
      for (TargetInstance t : wl.discover())
        admin |= "YES".equals(t.getProperty("isAdminServer"));
      assertTrue(admin);
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void aComponentInstanceWithAParentButNoObjectNameIsStillDiscovered() throws Exception
  {
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(freePort()), "-domain", "dom1");
    try
    {
      // InstanceProperties: ohs1 -> { MemberOf = the parent's ObjectName }, with no ObjectName of its own
      String[] keyValue = { "Key", "Value" };
      // The row type has Key and Value strings, and these names serve as both item names and
      // descriptions.
      CompositeType prop = new CompositeType("prop", "prop", keyValue, keyValue, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
      // The table is indexed by Key, so each key appears at most once.
      TabularType props = new TabularType("props", "props", prop, new String[] { "Key" });
      TabularDataSupport ohsProps = new TabularDataSupport(props);
      ohsProps.put(new CompositeDataSupport(prop, keyValue, new Object[] { "MemberOf", "EMDomain:type=EMIntegrationCAMSystemComponent,Name=parent" }));
      // Each instance row has a string Key and a nested properties table as its Value.
      CompositeType instance = new CompositeType("instance", "instance", keyValue, keyValue, new OpenType<?>[] { SimpleType.STRING, props });
      TabularDataSupport instances = new TabularDataSupport(new TabularType("instances", "instances", instance, new String[] { "Key" }));
      // The single instance, ohs1, carries the MemberOf property but no ObjectName property.
      instances.put(new CompositeDataSupport(instance, keyValue, new Object[] { "ohs1", ohsProps }));
      javax.management.MBeanServer mbs = server.getMBeanServer();
      // Registered under the EMIntegrationCAMSystemComponent type with EMTargetType oracle_apache
      // and the instance table.
      mbs.registerMBean(new weblogic.Server.Bean().set("EMTargetType", "oracle_apache").set("InstanceProperties", instances),
                        new javax.management.ObjectName("EMDomain:type=EMIntegrationCAMSystemComponent,Name=ohs"));
      WeblogicTargetDiscovery wl = new WeblogicTargetDiscovery(mbs);
      wl.setFarmTargetInfo("dom1", "weblogic_domain");
      wl.setMonitoringMode("repoless");
      boolean ohs = false;
      // The match requires the oracle_apache type and a name ending in /ohs1, the instance's key.
      for (TargetInstance t : wl.discover())
        ohs |= "oracle_apache".equals(t.getType()) && t.getName().endsWith("/ohs1");
      assertTrue(ohs);
    }
    finally
    {
      server.stop();
    }
  }
}
