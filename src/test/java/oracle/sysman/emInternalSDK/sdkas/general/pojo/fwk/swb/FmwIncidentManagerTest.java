/*
 * Creates a manual incident for a WebLogic server the way the support workbench does. A proxy
 * agent client is installed through a replacement TMClientFactory, the server's target rows are
 * placed in H2, host and server credentials are built, and an FmwDriver is obtained from
 * DriverFactory. The test checks the operation sent to the agent: its command, its chosen
 * arguments and its standard input. The previous default factory is restored in finally.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMOutputContent;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMUserDefinedOperation;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.swb.DiagDriverContext;
import oracle.sysman.emSDK.swb.DriverFactory;
import oracle.sysman.emSDK.swb.drivers.core.CoreIncident;

import org.junit.jupiter.api.Test;

/**
 * A user creates an incident of a server from the support workbench: the server's driver reads
 * the server's service URL and agent from the repository (H2) and runs the plug-in's script on
 * the server's host through the agent, which answers the new incident's id.
 */
class FmwIncidentManagerTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database between connections, and emrep.url is set to
   * the same URL so repository reads see the rows inserted here.
   */
  private static final String URL = "jdbc:h2:mem:emrep_swb;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void createsAManualIncidentThroughTheHostsAgent() throws Exception
  {
    final List<TMUserDefinedOperation> ran = new ArrayList<TMUserDefinedOperation>();
    final List<String> stdin = new ArrayList<String>();
    // the agent's part: runs the script and answers the id of the incident it made
    final TMClient agent = (TMClient) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] { TMClient.class }, (proxy, m, a) -> {
        // The proxy acts only on performOperation: it records the operation and its input, and
        // writes "42\n" into the last argument, the output content, which the test later expects
        // as the incident id.
        if (!m.getName().equals("performOperation"))
          return null;
        ran.add((TMUserDefinedOperation) a[0]);
        stdin.add(((TMUserDefinedOperation) a[0]).getInput());
        ((TMOutputContent) a[a.length - 1]).setOutput("42\n");
        return null;
      });
    // The current default factory is saved so that finally can put it back.
    TMClientFactory previous = TMClientFactory.getDefaultTMClientFactory();
    TMClientFactory.setDefaultTMClientFactory(new TMClientFactory()
    {
      public void setAsDefault() { setDefaultTMClientFactory(this); }
      public TMTargetInstance createTargetInstance() { return null; }
      // Whatever terminus is chosen, the agent proxy is returned as the client.
      protected TMClient getTMClient(TMClientTerminus comm) { return agent; }
      protected TMClientTerminus selectClientTerminus(String url) { return null; }
    });
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // This is a positional insert, so the values follow the column order of MGMT_TARGETS in
      // targets.sql.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','/base_domain/base/ms1','weblogic_j2eeserver','ms1',NULL,'h1','https://h1:3872/emd/main/')");
      // This service URL is the one expected as argument 4 of the script.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','serviceURL','t3://h1:7003')");

      EMCredentialReference host = EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(
        HostCreds.createHostCreds("oracle", "hostpw"), null, null, null);
      List<EMCredentialAttribute> wls = new ArrayList<EMCredentialAttribute>();
      wls.add(new EMCredentialAttribute("UserName", "weblogic".toCharArray()));
      wls.add(new EMCredentialAttribute("password", "wlspw".toCharArray()));
      // The server credential's UserName shows up as argument 9, and its password goes to standard
      // input.
      EMCredentialReference server = EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(
        new EMCredential("weblogic_j2eeserver", "WLSCreds", wls), null, null, null);

      // The type must be mapped to FmwDriver before getDriver, which creates the driver from the
      // type in the context.
      DriverFactory.getInstance().registerDriver("weblogic_j2eeserver", FmwDriver.class);
      FmwDriver driver = (FmwDriver) DriverFactory.getInstance().getDriver(new DiagDriverContext(
        "weblogic_j2eeserver", "/base_domain/base/ms1", null, host, server, null, null, "sysman", Locale.US));
      CoreIncident incident = driver.getIncidentManager().createManualIncident("other");

      // The agent answered "42\n", so the trailing newline does not stop the id from being read as
      // 42.
      assertEquals(42, incident.getIncidentId());
      List<String> args = ran.get(0).getArguments();
      assertEquals("%perlbin%/perl", ran.get(0).getCommand());
      // The arguments are checked by position: the operation name, the service URL, the WebLogic
      // user and the incident's problem key "other".
      assertEquals("CREATE_WLS_INCIDENT", args.get(1));
      assertEquals("t3://h1:7003", args.get(4));
      assertEquals("weblogic", args.get(9));
      assertEquals("other", args.get(10));
      assertTrue(stdin.get(0).equals("wlspw")); // the server password goes on the script's input, not its arguments
    }
    finally
    {
      TMClientFactory.setDefaultTMClientFactory(previous);
    }
  }
}
