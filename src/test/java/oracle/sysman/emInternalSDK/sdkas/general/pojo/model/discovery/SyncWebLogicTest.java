/*
 * Starts a test agent and a JMX server that publishes domain dom1 with AdminServer, ms1 and ms2,
 * then discovers the domain into the H2 repository under prefix Farm01. The domain's MBeans are
 * then rebuilt without ms2, and the domain refresh job runs with operation R for the domain
 * target. The test checks the return codes and that the output reports the start and the error of
 * ms2's delete and says nothing about ms1. finally stops both servers, restores the previous TM
 * client factory and clears emrep.url.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import agent.Agent;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.job.JobCommandRunner;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.model.discovery.jobs.commands.WebLogicDomainRefreshCommand;

import oracle.jdbc.OracleConnection;

import org.junit.jupiter.api.Test;

/**
 * The domain sync job ("R" operation of the domain refresh job, as the job system runs it): a
 * managed server that left the domain is found among the stored members and its delete is
 * started; the server still in the domain stays. The delete itself is the repository's PL/SQL
 * package (emd_mntr_ias, in a BEGIN block H2 does not run), so its failure is reported.
 */
class SyncWebLogicTest
{
  private static final String URL = "jdbc:h2:mem:SyncWebLogicTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void syncStartsTheDeleteOfTheServerThatLeftTheDomain() throws Exception
  {
    System.setProperty("emrep.url", URL);
    String port;
    // The socket only picks a free port; it closes when the block ends so that the JMX server can
    // bind that port.
    try (ServerSocket s = new ServerSocket(0))
    {
      port = String.valueOf(s.getLocalPort());
    }
    TMClientFactory prevFactory = TMClientFactory.getDefaultTMClientFactory();
    Agent agent = Agent.start("-port", "0");
    // The remote client makes TM calls go to the agent at its URL.
    TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-domain", "dom1", "-servers", "AdminServer,ms1,ms2");
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, HOST_NAME, EMD_URL) "
                 + "VALUES ('A1', '127.0.0.1:3872', 'oracle_emd', '127.0.0.1', '" + agent.getURL() + "')");
      try (Connection conn = EMSecurityContext.getConnection())
      {
        // discoverTargets takes an OracleConnection, so the security context's connection is cast
        // to it.
        WLDiscovery.discoverTargets("127.0.0.1", port, "weblogic", "welcome1", "Farm01", agent.getURL(), "t3", "true",
                                    (OracleConnection) conn, null);
      }

      // ms2 leaves the domain
      MBeanServer mbs = server.getMBeanServer();
      // Every com.bea MBean is removed before repopulating, so the domain now shows only
      // AdminServer and ms1.
      for (ObjectName n : mbs.queryNames(new ObjectName("com.bea:*"), null))
        mbs.unregisterMBean(n);
      weblogic.Server.populate(mbs, new String[] { "-port", port, "-domain", "dom1", "-servers", "AdminServer,ms1" });

      HashMap<String, String> params = new HashMap<String, String>();
      // The domain target name is built from the Farm01 prefix used at discovery and the domain
      // name.
      params.put("targetName", "/Farm01_dom1/dom1");
      params.put("targetType", "weblogic_domain");
      params.put("Operation", "R");
      JobCommandRunner job = new JobCommandRunner("SYSMAN");
      int[] rc = job.run(WebLogicDomainRefreshCommand.class.getName(), params);

      String text = job.getOutput();
      // The whole output is given as the failure message, so a wrong code shows what the job
      // printed.
      assertArrayEquals(new int[] { 5, 0 }, rc, text);
      assertTrue(text.contains("Deleting Target /Farm01_dom1/dom1/ms2 ("), text);
      assertTrue(text.contains("Error while deleting Target /Farm01_dom1/dom1/ms2 ("), text);
      // The " (" suffix limits the match to the member lines, so ms1 must get no delete line.
      assertFalse(text.contains("/Farm01_dom1/dom1/ms1 ("), text);
    }
    finally
    {
      // Teardown runs in reverse order of startup.
      server.stop();
      agent.stop();
      TMClientFactory.setDefaultTMClientFactory(prevFactory);
      System.clearProperty("emrep.url");
    }
  }
}
