/*
 * First adds a domain to the repository by running discovery against weblogic.Server over
 * loopback. Then it rebuilds the server's MBeans with one more managed server and runs the refresh
 * page's discover. A proxy agent factory is installed as the default, so targets that discovery
 * hands to the agent are kept in memory and returned when looked up by ID. Progress messages
 * written to a registered MessageStore are the result that the test checks. The default factory
 * and emrep.url are reset in finally.
 */
package oracle.sysman.emas.model.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.Message;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The refresh (sync) page of a WebLogic domain opened through the console start: the domain was
 * added from the stand-in administration server; a managed server joins it, and the page's sync
 * discovery finds the domain's targets again over loopback JMX, through the domain's agent.
 */
class RefreshFarmPageTest
{
  private static final String URL = "jdbc:h2:mem:RefreshFarmPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Used both as the agent target's EMD_URL and as the agent URL passed to discovery.
   */
  private static final String AGENT = "https://127.0.0.1:3872/emd/main/";

  /** The agent's part: it keeps the targets handed to it and gives them back when asked. */
  private static final class Agent extends TMClientFactory
  {
    /**
     * One list shared by every client the factory hands out, so targets added during the first
     * discovery are still found during the refresh.
     */
    final List<TMTargetInstance> targets = new ArrayList<TMTargetInstance>();

    public void setAsDefault() { setDefaultTMClientFactory(this); }

    public TMTargetInstance createTargetInstance()
    {
      return new oracle.sysman.gcagent.cxl.oms.TargetInstance();
    }

    protected TMClient getTMClient(TMClientTerminus comm)
    {
      // addTarget records its argument; getTargetInstance compares its argument with the ID built
      // from each stored target's type and name and returns the match; every other call returns
      // null.
      return (TMClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TMClient.class },
          (p, m, a) -> {
            if (m.getName().equals("addTarget"))
              targets.add((TMTargetInstance) a[0]);
            if (m.getName().equals("getTargetInstance"))
              for (TMTargetInstance t : targets)
                if (a[0].equals(oracle.sysman.emSDK.agent.TargetID.generateID(t.getType(), t.getName())))
                  return t;
            return null;
          });
    }

    /**
     * No terminus is chosen; getTMClient ignores its argument.
     */
    protected TMClientTerminus selectClientTerminus(String url) { return null; }
  }

  @Test
  void syncDiscoveryFindsTheDomainsTargets() throws Exception
  {
    System.setProperty("emrep.url", URL);
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    Agent agent = new Agent();
    TMClientFactory.setDefaultTMClientFactory(agent);
    // The domain dom1 starts with AdminServer and ms1.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-domain", "dom1", "-servers", "AdminServer,ms1");
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // Loads the credential store tables as well as the target tables.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, HOST_NAME, EMD_URL) "
                 + "VALUES ('A1', '127.0.0.1:3872', 'oracle_emd', '127.0.0.1', '" + AGENT + "')");
      try (Connection conn = EMSecurityContext.getConnection())
      {
        WLDiscovery.discoverTargets("127.0.0.1", String.valueOf(port), "weblogic", "welcome1", "Farm01", AGENT, "t3", "true",
                                    (OracleConnection) conn, null);
      }

      // a managed server joins the domain
      MBeanServer mbs = server.getMBeanServer();
      // Every com.bea MBean is removed and the set is rebuilt with ms2 added, which looks to the
      // page like a server joining the running domain.
      for (ObjectName n : mbs.queryNames(new ObjectName("com.bea:*"), null))
        mbs.unregisterMBean(n);
      weblogic.Server.populate(mbs, new String[] { "-port", String.valueOf(port), "-domain", "dom1", "-servers", "AdminServer,ms1,ms2" });

      console.start();
      // The domain target name /Farm01_dom1/dom1 matches the farm name Farm01 and the domain dom1
      // given at discovery.
      Map<String, Object> beans = console.openPage("/as/discovery/refreshFarm", "/Farm01_dom1/dom1", "weblogic_domain");
      SyncFarmModel page = (SyncFarmModel) beans.get(SyncFarmModel.BEAN_NAME);
      // Registering gives the store id that discover writes its progress to and that the messages
      // are read back from.
      String store = MessageStore.getInstance().register("syncFarm", "sysman");
      page.discover(new HashMap<String, Object>(), store, "/Farm01_dom1/dom1", "weblogic_domain");

      List<String> shown = new ArrayList<String>();
      for (Message m : MessageStore.getInstance().getAllMessages(store))
        shown.add(((ProgressMessage) m).getInfo());
      // The count reported after ms2 joined.
      assertTrue(shown.contains("Targets found: 5"), shown.toString());
      ProgressMessage last = (ProgressMessage) MessageStore.getInstance().getLastRecievedMessage(store);
      assertEquals(ProgressMessage.STATUS_SUCCEEDED, last.getTaskStatus(), shown.toString());
    }
    finally
    {
      console.stop();
      server.stop();
      // Clearing the default factory keeps this in-memory agent out of later tests.
      TMClientFactory.setDefaultTMClientFactory(null);
      System.clearProperty("emrep.url");
    }
  }
}
