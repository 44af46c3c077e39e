/*
 * Registers a small cache MBean on the platform MBean server and exposes it through a
 * password-checked JMX RMI connector on 127.0.0.1. A job is then built for a cluster target whose
 * repository properties carry the same credentials. The job's argument array and input text are
 * passed straight to CoherenceJobRunner.run in this JVM, as the agent would pass them to a java
 * command, and the runner's output must be the cached value. The connector is stopped and the
 * MBean unregistered in finally.
 */
package oracle.sysman.emas.model.coherence.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.ias.coherence.CoherenceJobRunner;

import org.junit.jupiter.api.Test;

/**
 * The cache data management job, as the agent runs it: the job's arguments and input (the
 * cluster's credentials from the repository) drive CoherenceJobRunner against the cluster's
 * cache data manager MBean over a JMX connector on loopback.
 */
class CacheManagementJobInfoTest
{
  /**
   * The name Interface plus MBean makes CacheDataManager a standard MBean whose one operation is
   * view; both types are public so JMX can introspect them.
   */
  public interface CacheDataManagerMBean
  {
    String view(String cacheName, String key);
  }

  public static class CacheDataManager implements CacheDataManagerMBean
  {
    /**
     * Values are keyed "cache/key"; view returns null for a pair that is not there.
     */
    private final Map<String, String> m_data = new HashMap<String, String>();

    CacheDataManager()
    {
      m_data.put("orders/k1", "v1");
    }

    public String view(String cacheName, String key)
    {
      return m_data.get(cacheName + "/" + key);
    }
  }

  @Test
  void jobRunsTheOperationOnTheCacheDataManagerWithTheClusterCredentials() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("Coherence:type=Custom,name=CacheDataManager,nodeId=1");
    mbs.registerMBean(new CacheDataManager(), name);
    Map<String, Object> env = new HashMap<String, Object>();
    // The RMI connector passes credentials as a String array of user and password; any pair other
    // than admin/secret is refused with a SecurityException.
    env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials -> {
      String[] c = (String[]) credentials;
      if (!"admin".equals(c[0]) || !"secret".equals(c[1]))
        throw new SecurityException("bad credentials");
      return new Subject(true, java.util.Set.of(new JMXPrincipal(c[0])), java.util.Set.of(), java.util.Set.of());
    });
    JMXConnectorServer server =
      JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"), env, mbs);
    server.start();
    String url = "jdbc:h2:mem:emrep_cohjob;MODE=Oracle;DB_CLOSE_DELAY=-1";
    try (Connection conn = DriverManager.getConnection(url, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','cls1','oracle_coherence',NULL,NULL,'h1',NULL)");
      // These match the authenticator's pair, so the call succeeds only if the job takes the
      // credentials from the repository.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','UserName','admin')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','password','secret')");

      TargetInstance inst = new TargetInstance("oracle_coherence", "cls1");
      inst.addProperty(new TargetProperty("MachineName", "127.0.0.1"));
      inst.addProperty(new TargetProperty("Port", "0"));
      inst.addProperty(new TargetProperty("serviceURL", server.getAddress().toString()));
      Map<String, String> params = new LinkedHashMap<String, String>();
      params.put("key", "k1");
      // Operation view on cache orders with key k1, which the MBean maps to v1.
      CacheManagementJobInfo job =
        new CacheManagementJobInfo(inst, "agenthost", "view", "View", "orders", params, "cls1", conn);
      assertEquals("OSCommand", job.getJobType());

      // The agent runs "java <args>" with the input on stdin; the runner class is the third argument.
      String[] args = job.getArgsArray();
      assertEquals(CoherenceJobRunner.class.getName(), args[2]);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      // Index 3 onwards are the arguments after the runner class name; the input text goes in as
      // the runner's stdin.
      int rc = CoherenceJobRunner.run(Arrays.copyOfRange(args, 3, args.length),
                                      new ByteArrayInputStream(job.getInputParam().getBytes()),
                                      new PrintStream(out, true), new PrintStream(err, true));
      assertEquals(0, rc, err.toString());
      // trim removes the line ending after the printed value.
      assertEquals("v1", out.toString().trim());
    }
    finally
    {
      // The connector is stopped before the MBean it serves is unregistered.
      server.stop();
      mbs.unregisterMBean(name);
    }
  }
}
