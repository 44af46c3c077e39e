/*
 * Loads the target tables and the management-system membership script into an in-memory H2
 * repository once for the class. It adds EMGC_OMS1, a member of the repository system, and app1,
 * an ordinary server of another domain. shutdown runs the menu entry for one server with a
 * repository connection placed in the execution context, then closes that connection and clears
 * the context. The first test reads the parameters the controller leaves in the inter-page message
 * bean; the second drains queued messages first, so only the refusal is counted.
 */
package oracle.sysman.emas.sdk.pcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The process-control entries of a target's menu as the console runs them with a repository:
 * a shutdown of an ordinary server goes on to the credentials page, while a shutdown of a server
 * of the management system itself is refused with a message.
 */
class PCSMenuControllerTest
{
  @BeforeAll
  static void repository() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the database alive across the connections opened here and in each
    // shutdown call; the property is cleared after all tests.
    System.setProperty("emrep.url", "jdbc:h2:mem:emrep_pcs;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/sdk/pcs/emsystem.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES "
                 + "('R', 'Management Services and Repository', 'oracle_emrep'), ('GD', 'GCDomain', 'weblogic_domain'), "
                 + "('O1', 'EMGC_OMS1', 'weblogic_j2eeserver'), ('AD', 'appDomain', 'weblogic_domain'), "
                 + "('A1', 'app1', 'weblogic_j2eeserver')");
      // O1 belongs to the repository system R, which makes EMGC_OMS1 a server of the management
      // system; app1 has no such row.
      st.execute("INSERT INTO GC_SYSTEM_MEMBERS VALUES ('R', 'O1')");
      // Each server is tied to its own domain in both the flat association and the association
      // instance tables.
      st.execute("INSERT INTO MGMT_FLAT_TARGET_ASSOC VALUES ('GD', 'O1'), ('AD', 'A1')");
      st.execute("INSERT INTO MGMT_ASSOC_INSTANCES VALUES ('O1', 'GD'), ('A1', 'AD')");
    }
  }

  @AfterAll
  static void close()
  {
    System.clearProperty("emrep.url");
  }

  private static EMMenuCommandResult shutdown(String server) throws Exception
  {
    // Each call uses a new repository connection, which finally closes before the execution
    // context is cleared.
    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    try
    {
      InterPageMessageBean.getCurrentInstance(); // the session's bean, as the console makes it
      PCSMenuController menu = new PCSMenuController();
      // This implClass value is expected back unchanged in PCSMap.
      menu.setId("weblogic_j2eeserver_pcs_shutdown_repos");
      menu.setValue("implClass", "oracle.sysman.as.fmwpctl.handlers.WeblogicJ2eeServerLifeCycleHandler");
      return menu.execute(new EMContext(new ContextObject(server, "weblogic_j2eeserver")));
    }
    finally
    {
      EMExecutionContext.getExecutionContext().getConnection().close();
      EMExecutionContext.setExecutionContext(null);
    }
  }

  @Test
  void shutdownOfAServerGoesToTheCredentialsPage() throws Exception
  {
    EMMenuCommandResult result = shutdown("app1");

    // The credentials page outcome comes with a PCSMap holding the target, the action and the
    // handler class.
    assertEquals("goto_as_pctl_credentials", result.getActionOutcome());
    Map<?, ?> pcs = (Map<?, ?>) InterPageMessageBean.getCurrentInstance().getParams().get("PCSMap");
    assertEquals("app1", pcs.get("target"));
    assertEquals("shutdown", pcs.get("actionId"));
    assertEquals("oracle.sysman.as.fmwpctl.handlers.WeblogicJ2eeServerLifeCycleHandler", pcs.get("implClass"));
  }

  @Test
  void shutdownOfAManagementServerIsRefused() throws Exception
  {
    // Drains messages left by earlier tests, so the count below covers only this call.
    AdfUtil.takeMessages();
    EMMenuCommandResult result = shutdown("EMGC_OMS1");

    // A null outcome means no navigation; the refusal appears as exactly one message that starts
    // with ERROR: and names the server.
    assertNull(result.getActionOutcome());
    List<String> messages = AdfUtil.takeMessages();
    assertEquals(1, messages.size());
    assertTrue(messages.get(0).startsWith("ERROR: ") && messages.get(0).contains("EMGC_OMS1"), messages.toString());
  }
}
