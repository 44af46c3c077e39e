/*
 * Installs Agent as the default TMClientFactory and builds an H2 repository with a system el01,
 * its rack, and the rack's ILOM, IB switch and host. Then starts the console and opens the
 * settings page for el01. Agent answers every getTargetInstance call with one target holding fixed
 * settings, which the page shows. The tests change some settings, run the page's save action and
 * read the saved properties back from MGMT$TARGET_PROPERTIES. Each test uses its own database,
 * named from URL, and in finally stops the console and resets the factory and emrep.url.
 */
package oracle.sysman.emas.model.mwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The monitoring settings page of a middleware machine system, registered at console start: it
 * shows the management server settings the system's agent holds, and saving writes the new ones
 * to the system and to the hardware of its racks (hosts stay as they are).
 */
class MWMMonitoringSettingsPageTest
{
  /**
   * Each test replaces "Test;" with "Test1;" or "Test2;", so the two tests never share a database.
   */
  private static final String URL = "jdbc:h2:mem:MWMMonitoringSettingsPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Every inserted target carries this agent URL.
   */
  private static final String AGENT = "https://127.0.0.1:3872/emd/main/";

  /** The agent's part: it holds the system target with its management server settings. */
  private static final class Agent extends TMClientFactory
  {
    public void setAsDefault() { setDefaultTMClientFactory(this); }

    public TMTargetInstance createTargetInstance() { return null; }

    /**
     * Each client is a proxy whose getTargetInstance returns system() and whose other methods
     * return null; comm is never read.
     */
    protected TMClient getTMClient(TMClientTerminus comm)
    {
      return (TMClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TMClient.class },
          (p, m, a) -> m.getName().equals("getTargetInstance") ? system() : null);
    }

    private TMTargetInstance system()
    {
      // The settings the agent holds for the system; the page shows OCHost oc1 and CnUser oracle
      // from this list.
      List<TMTargetInstanceProperty> props = List.of(new TMTargetInstanceProperty("OCHost", "oc1", false),
          new TMTargetInstanceProperty("OCPort", "11172", false), new TMTargetInstanceProperty("OCUserName", "root", false),
          new TMTargetInstanceProperty("CnHost", "cn01", false), new TMTargetInstanceProperty("CnUser", "oracle", false));
      return (TMTargetInstance) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TMTargetInstance.class },
          (p, m, a) -> switch (m.getName())
          {
            case "getType" -> "exalogic_system";
            case "getName", "getDisplayName" -> "el01";
            case "getProperties" -> props;
            default -> null;
          });
    }

    /**
     * No terminus is selected; getTMClient never reads its argument, so null is enough.
     */
    protected TMClientTerminus selectClientTerminus(String url) { return null; }
  }

  /**
   * Returns one property of a target by name, or null when there is no such row; the names are
   * pasted into the SQL, so they must not contain quotes.
   */
  private static String property(Statement st, String target, String name) throws Exception
  {
    try (ResultSet rs = st.executeQuery("SELECT PROPERTY_VALUE FROM \"MGMT$TARGET_PROPERTIES\" WHERE TARGET_NAME = '"
                                        + target + "' AND PROPERTY_NAME = '" + name + "'"))
    {
      // Only the first matching row is read.
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** Opens the settings page of system el01 (rack el01_rack1 with an ILOM, an IB switch and a host) on a new repository. */
  private static void openSettingsPage(ConsoleStart console, Statement st, String systemProperties) throws Exception
  {
    // Must run on a fresh database; each test calls it once, on a database name of its own.
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
    st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','el01','exalogic_system',NULL,NULL,'h1','" + AGENT + "'), "
               + "('G2','el01_rack1','exa_rack',NULL,NULL,'h1','" + AGENT + "'), ('G3','el01_ilom1','oracle_exa_ilom',NULL,NULL,'h1','" + AGENT + "'), "
               + "('G4','cn01.example.com','host',NULL,NULL,'cn01','" + AGENT + "'), ('G5','el01_ib1','oracle_ibswitch',NULL,NULL,'h1','" + AGENT + "')");
    // Membership by GUID: el01 holds rack G2, and the rack holds the ILOM, the host and the IB
    // switch.
    st.execute("INSERT INTO GC_SYSTEM_MEMBERS VALUES ('G1','G2'), ('G2','G3'), ('G2','G4'), ('G2','G5')");
    // With null the system gets no stored properties; a values list such as ('G1','CnHost','cn01')
    // adds system rows, and that stored CnHost makes isFoxtrot true in the second test.
    if (systemProperties != null)
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES " + systemProperties);
    // The console starts only after the rows exist, and the assertion confirms the integration was
    // started before the page opens.
    console.start();
    assertTrue(console.getStarted().contains("oracle.sysman.emas.intg.mwm.MWMIntegration"));
    console.openPage("/as/mwm/mwmMonitoringSettings", "el01", "exalogic_system");
  }

  @Test
  void savingWritesTheSettingsToTheSystemAndItsHardware() throws Exception
  {
    String url = URL.replace("Test;", "Test1;");
    System.setProperty("emrep.url", url);
    // Set before the console starts, so the page reads its settings through Agent.
    TMClientFactory.setDefaultTMClientFactory(new Agent());
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      openSettingsPage(console, st, null);
      MWMMonitoringSettingModel page = (MWMMonitoringSettingModel) AdfUtil.resolveVariable(MWMMonitoringSettingModel.BEAN_NAME);
      assertFalse(page.isFoxtrot());
      assertEquals("oc1", page.getProperties().getHost());
      // The host changes from oc1 to oc2, while port 11172, which comes from the agent, stays the
      // same.
      page.getProperties().setHost("oc2");
      page.getProperties().setPassword("secret");
      // The save action reports success with TRUE.
      assertEquals(Boolean.TRUE, console.runAction("updateMonitoringProperties"));

      assertEquals("oc2", property(st, "el01", "OCHost"));
      // The service URL is built from the new host and the unchanged port, giving oc2:11172.
      assertEquals("service:jmx:jmxmp://oc2:11172", property(st, "el01", "ServiceUrl"));
      assertEquals("service:jmx:jmxmp://oc2:11172", property(st, "el01_ilom1", "ServiceUrl"));
      // The password reaches the hardware target el01_ilom1.
      assertEquals("secret", property(st, "el01_ilom1", "OCPassword"));
      // The host member gets no service URL.
      assertNull(property(st, "cn01.example.com", "ServiceUrl"));
    }
    finally
    {
      console.stop();
      TMClientFactory.setDefaultTMClientFactory(null);
      System.clearProperty("emrep.url");
    }
  }

  /** A system monitored through a compute node: its node user goes to the ILOMs, the passphrase to all. */
  @Test
  void computeNodeSystemSavesTheNodeUserAndPassphrase() throws Exception
  {
    String url = URL.replace("Test;", "Test2;");
    System.setProperty("emrep.url", url);
    TMClientFactory.setDefaultTMClientFactory(new Agent());
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      // A CnHost row on G1 makes the page treat the system as monitored through a compute node.
      openSettingsPage(console, st, "('G1','CnHost','cn01')");
      MWMMonitoringSettingModel page = (MWMMonitoringSettingModel) AdfUtil.resolveVariable(MWMMonitoringSettingModel.BEAN_NAME);
      assertTrue(page.isFoxtrot());
      // CnUser oracle comes from the agent's settings, not from the repository.
      assertEquals("oracle", page.getProperties().getCnUser());
      page.getProperties().setCnUser("root");
      page.getProperties().setSshPassphrase("phrase");
      assertEquals(Boolean.TRUE, console.runAction("updateFoxtrotExalogicMonProps"));

      assertEquals("root", property(st, "el01", "CnUser"));
      assertEquals("phrase", property(st, "el01", "SSHPassphrase"));
      // The new node user reaches the ILOM as ServerUsername.
      assertEquals("root", property(st, "el01_ilom1", "ServerUsername"));
      assertEquals("phrase", property(st, "el01_ilom1", "SSHPassphrase"));
      // The passphrase goes to the system, the ILOM and the IB switch, but never to the host.
      assertEquals("phrase", property(st, "el01_ib1", "SSHPassphrase"));
      assertNull(property(st, "cn01.example.com", "SSHPassphrase"));
    }
    finally
    {
      // Runs even when an assertion fails, so the next test starts with no default factory.
      console.stop();
      TMClientFactory.setDefaultTMClientFactory(null);
      System.clearProperty("emrep.url");
    }
  }
}
