/*
 * Runs the WebLogic domain refresh command end to end through the job runner. A local agent and a
 * JMX server publishing the domain's MBeans are started, and the domain is discovered into an H2
 * repository. The MBeans are then replaced so that ms1 leaves and ms2 joins before the refresh job
 * runs. The checks read the job output, the agent's notes and repository rows. The finally block
 * stops both servers and restores the default agent client factory and the repository property for
 * later tests.
 */
package oracle.sysman.emas.model.discovery.jobs.commands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import agent.Agent;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.job.JobCommandRunner;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import oracle.jdbc.OracleConnection;

import org.junit.jupiter.api.Test;

/**
 * The WebLogic domain refresh job as the job system runs it: the domain was discovered through
 * the stand-in administration server's MBeans into an H2 repository; a managed server is added to
 * the domain and another leaves it, and the refresh saves the new one to the repository and hands
 * it to its agent (the stand-in agent on loopback), keeping the one that left for the sync.
 */
class WebLogicDomainRefreshCommandTest
{
  private static final String URL = "jdbc:h2:mem:emrep_wlrefresh;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /**
   * Binding port 0 lets the operating system choose an unused port; the socket closes on return so
   * the JMX server can bind that number.
   */
  private static int freePort() throws Exception
  {
    try (ServerSocket s = new ServerSocket(0))
    {
      return s.getLocalPort();
    }
  }

  @Test
  void refreshAddsTheNewManagedServer() throws Exception
  {
    System.setProperty("emrep.url", URL);
    String port = String.valueOf(freePort());
    // The current default factory is saved so the finally block can put it back after
    // loadImplementation replaces it.
    TMClientFactory prevFactory = TMClientFactory.getDefaultTMClientFactory();
    // Port 0 lets the agent choose its own port; its URL is read back and stored as the agent
    // target's EMD_URL below, so discovery and refresh address this agent.
    Agent agent = Agent.start("-port", "0");
    String agentUrl = agent.getURL();
    TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-domain", "dom1", "-servers", "AdminServer,ms1");
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      // Registers the agent as an oracle_emd target on loopback under the URL that the output and
      // membership checks later expect to see.
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, HOST_NAME, EMD_URL) "
                 + "VALUES ('A1', '127.0.0.1:3872', 'oracle_emd', '127.0.0.1', '" + agentUrl + "')");

      // the domain as the add-domain wizard discovers it
      List<ManageableEntity> found;
      try (Connection conn = EMSecurityContext.getConnection())
      {
        found = WLDiscovery.discoverTargets("127.0.0.1", port, "weblogic", "welcome1", "Farm01", agentUrl, "t3", "true",
                                            (OracleConnection) conn, null);
      }
      // Domain dom1 under farm prefix Farm01 yields target names of the form
      // /Farm01_dom1/dom1/<server>, as ms1 shows here.
      assertTrue(found.contains(new ManageableEntity("weblogic_j2eeserver", "/Farm01_dom1/dom1/ms1")), found.toString());

      // a managed server joins the domain, another leaves it
      MBeanServer mbs = server.getMBeanServer();
      // Every com.bea MBean is removed first, so populate can register the new server list without
      // name clashes and without ms1 lingering.
      for (ObjectName n : mbs.queryNames(new ObjectName("com.bea:*"), null))
        mbs.unregisterMBean(n);
      weblogic.Server.populate(mbs, new String[] { "-port", port, "-domain", "dom1", "-servers", "AdminServer,ms2" });
      // the stored domain lacks a discovery option, so the refresh saves the domain again
      st.execute("DELETE FROM MGMT_TARGET_PROPERTIES WHERE PROPERTY_NAME = 'DiscoverAppVersions' AND TARGET_GUID = "
                 + "(SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = '/Farm01_dom1/dom1')");

      HashMap<String, String> params = new HashMap<String, String>();
      params.put("targetName", "/Farm01_dom1/dom1");
      params.put("targetType", "weblogic_domain");
      JobCommandRunner job = new JobCommandRunner("SYSMAN");
      // The returned code array is compared as a whole against the expected pair, and the job
      // output is attached to each assertion so that a failure shows the job's log.
      int[] rc = job.run(WebLogicDomainRefreshCommand.class.getName(), params);

      assertArrayEquals(new int[] { 5, 0 }, rc, job.getOutput());
      assertTrue(job.getOutput().contains("The new target /Farm01_dom1/dom1/ms2 of type weblogic_j2eeserver has been saved on agent " + agentUrl),
                 job.getOutput());
      // The agent's notes show that the hand-off reached the agent itself and not only the
      // repository; the prefix match ignores whatever follows the target name.
      assertTrue(agent.getNotes().stream().anyMatch(n -> n.startsWith("target added: weblogic_j2eeserver /Farm01_dom1/dom1/ms2 ")),
                 agent.getNotes().toString());
      // Joins members to targets by name and type and requires ms2's EMD_URL to be this agent's,
      // so a single row proves that ms2 was stored, placed under the domain and bound to the right
      // agent.
      try (ResultSet rs = st.executeQuery("SELECT m.AGGREGATE_TARGET_TYPE FROM \"MGMT$TARGET_MEMBERS\" m, MGMT_TARGETS t "
                                          + "WHERE t.TARGET_NAME = m.MEMBER_TARGET_NAME AND t.TARGET_TYPE = m.MEMBER_TARGET_TYPE "
                                          + "AND t.TARGET_NAME = '/Farm01_dom1/dom1/ms2' AND t.EMD_URL = '" + agentUrl + "'"))
      {
        assertTrue(rs.next(), "ms2 saved with its domain membership");
        assertEquals("weblogic_domain", rs.getString(1));
      }
      // the server that left stays a member until a sync deletes it
      try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM \"MGMT$TARGET_MEMBERS\" "
                                          + "WHERE MEMBER_TARGET_NAME = '/Farm01_dom1/dom1/ms1'"))
      {
        // A count of exactly one, not zero, shows that the refresh left the departed server's
        // membership row in place.
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
      }
      // A non-null LastRefreshedTime on the domain shows that the refresh stamped the domain.
      try (ResultSet rs = st.executeQuery("SELECT p.PROPERTY_VALUE FROM MGMT_TARGET_PROPERTIES p, MGMT_TARGETS t "
                                          + "WHERE p.TARGET_GUID = t.TARGET_GUID AND t.TARGET_NAME = '/Farm01_dom1/dom1' "
                                          + "AND p.PROPERTY_NAME = 'LastRefreshedTime'"))
      {
        assertTrue(rs.next());
        assertNotNull(rs.getString(1));
      }
    }
    finally
    {
      // Restoring the saved factory undoes loadImplementation, so later tests get the factory they
      // started with.
      server.stop();
      agent.stop();
      TMClientFactory.setDefaultTMClientFactory(prevFactory);
      System.clearProperty("emrep.url");
    }
  }
}
