/*
 * Runs the provisioning discovery step and then the scale-out rediscovery step through
 * ProcedureStepRunner, against an H2 repository and a JMX server on a free loopback port. An agent
 * client factory, whose client's handler returns null for every call, is made the default so that
 * saved targets are only recorded in the repository. Between the two runs the MBeans are replaced
 * to add ms2. The servers helper reads which server targets are bound to the agent URL after each
 * step. The finally block stops the server and clears the default factory and the repository
 * property.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The discovery steps of the domain provisioning and scale-out procedures, run as the provisioning
 * engine runs them: the new domain is discovered from the stand-in administration server over
 * loopback JMX into an H2 repository, then a managed server joins it and the scale-out step's
 * rediscovery saves it.
 */
class DomainDiscoveryStepsTest
{
  private static final String URL = "jdbc:h2:mem:DomainDiscoveryStepsTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Both the agent and host rows carry this URL, and servers filters by it, so only targets
   * discovered onto this agent are counted.
   */
  private static final String AGENT = "https://127.0.0.1:3872/emd/main/";

  /** The agent's part: it takes the targets handed to it. */
  private static final class Agent extends TMClientFactory
  {
    public void setAsDefault() { setDefaultTMClientFactory(this); }

    public TMTargetInstance createTargetInstance() { return new oracle.sysman.gcagent.cxl.oms.TargetInstance(); }

    protected TMClient getTMClient(TMClientTerminus comm)
    {
      // A dynamic proxy implements every TMClient method with a single handler that returns null,
      // so calls to the agent have no effect.
      return (TMClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TMClient.class }, (p, m, a) -> null);
    }

    protected TMClientTerminus selectClientTerminus(String url) { return null; }
  }

  /**
   * LISTAGG ordered by name gives one comma-joined string, so a single equality check compares the
   * whole set; when no rows match, the single result is null.
   */
  private static String servers(Statement st) throws Exception
  {
    try (ResultSet rs = st.executeQuery("SELECT LISTAGG(TARGET_NAME, ',') WITHIN GROUP (ORDER BY TARGET_NAME) FROM MGMT_TARGETS "
                                        + "WHERE TARGET_TYPE = 'weblogic_j2eeserver' AND EMD_URL = '" + AGENT + "'"))
    {
      rs.next();
      return rs.getString(1);
    }
  }

  @Test
  void discoversTheNewDomainThenItsAddedServer() throws Exception
  {
    System.setProperty("emrep.url", URL);
    String port;
    // Port 0 lets the operating system pick a free port; the socket closes before the JMX server
    // binds that number.
    try (ServerSocket s = new ServerSocket(0))
    {
      port = String.valueOf(s.getLocalPort());
    }
    TMClientFactory.setDefaultTMClientFactory(new Agent());
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-domain", "dom1", "-servers", "AdminServer,ms1");
    // st sets up and reads the tables, while conn, from the security context, is the connection
    // passed to both steps.
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement();
         Connection conn = EMSecurityContext.getConnection())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, HOST_NAME, EMD_URL) VALUES "
                 + "('A1', '127.0.0.1:3872', 'oracle_emd', '127.0.0.1', '" + AGENT + "'), "
                 + "('H1', 'adm.example', 'host', '127.0.0.1', '" + AGENT + "')");

      ExecutionData data = new ExecutionData();
      // The arguments set procedure variables, a DEST_ADMIN_HOST target list holding one host, and
      // the admin login for that host.
      ProcedureStepRunner.fill(data, null, conn, "DEST_ADMIN_HOST_NAME=adm.example", "DEST_ADMIN_LISTEN_ADDRESS=127.0.0.1",
                               "DEST_ADMIN_PORT=" + port, "FARM_PREFIX=Farm01", "START_MODE=prod", "DEST_ADMIN_HOST+=adm.example:host",
                               "@WLS_USERNAME_DEST_ADMIN_HOST=weblogic", "@WLS_PASSWORD_DEST_ADMIN_HOST=welcome1");
      ProcedureStepRunner.run(WLSDomainDiscoveryNG.class.getName(), new Procedure("FMW_PROV"), data, null, conn);
      // Discovering dom1 with farm prefix Farm01 names the servers /Farm01_dom1/dom1/<server>, so
      // AdminServer and ms1 appear in name order.
      assertEquals("/Farm01_dom1/dom1/AdminServer,/Farm01_dom1/dom1/ms1", servers(st));
      try (ResultSet rs = st.executeQuery("SELECT SET_NAME FROM EM_TARGET_CREDS WHERE TARGET_NAME = '/Farm01_dom1/dom1'"))
      {
        assertTrue(rs.next());   // the domain's monitoring credential, kept in the repository for later runs
        assertEquals("DomainCredsMonitoring", rs.getString(1));
      }

      // the scale-out procedure adds a managed server to the domain
      MBeanServer mbs = server.getMBeanServer();
      // All com.bea MBeans are removed before populate registers the domain again with ms2 added.
      for (ObjectName n : mbs.queryNames(new ObjectName("com.bea:*"), null))
        mbs.unregisterMBean(n);
      weblogic.Server.populate(mbs, new String[] { "-port", port, "-domain", "dom1", "-servers", "AdminServer,ms1,ms2" });
      // a later run finds the domain's monitoring credential that discovery kept in the repository
      ExecutionData scale = new ExecutionData();
      ProcedureStepRunner.fill(scale, null, conn, "DOMAIN_TARGET_NAME=/Farm01_dom1/dom1");
      // The job log is passed as the failure message, so a mismatch shows what the step did.
      String log = ProcedureStepRunner.run(WLSScaleDomainDiscoveryNG.class.getName(), new Procedure("FMW_SCALE_OUT"), scale, null, conn)
                                      .getJobLog();
      assertEquals("/Farm01_dom1/dom1/AdminServer,/Farm01_dom1/dom1/ms1,/Farm01_dom1/dom1/ms2", servers(st), log);
    }
    finally
    {
      server.stop();
      // Setting the default back to null removes this test's factory from later tests.
      TMClientFactory.setDefaultTMClientFactory(null);
      System.clearProperty("emrep.url");
    }
  }
}
