/*
 * Points emrep.url at an in-memory H2 repository and loads the target schema with one server
 * target whose availability status is 1. It then starts the console and opens the login page for
 * that target. The page's model is read from the view scope. The login action must return null,
 * leave exactly one error message, and put no swbCreds_ key into the session.
 */
package oracle.sysman.emas.intg.swb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.swb.fmw.SwbFmwLoginModel;

import org.junit.jupiter.api.Test;

/**
 * The diagnostics login page of a server, opened from the console example by the page id the
 * integration registers: with no preferred credentials it asks for host and server credentials,
 * and it refuses the login while the target's agent runs on another host.
 */
class SwbLoginPageTest
{
  /**
   * Used both for the system property the console reads and for the test's own connection;
   * DB_CLOSE_DELAY=-1 keeps the data between them.
   */
  private static final String URL = "jdbc:h2:mem:SwbLoginPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void asksForCredentialsAndRefusesTheLoginWithoutALocalAgent() throws Exception
  {
    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(URL, "", ""))
    {
      try (Statement st = conn.createStatement())
      {
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
        // The host column holds h1 while the URL names h2; this mismatch is what the expected "No
        // local agent" error is about.
        st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','ms1','weblogic_j2eeserver','ms1',NULL,'h1','https://h2:3872/emd/main/')");
        // The availability table is not in the loaded script, so it is created here; with status 1
        // the test expects isServerAvailable to be true.
        st.execute("CREATE TABLE MGMT_CURRENT_AVAILABILITY (target_guid VARCHAR(32), current_status NUMBER)");
        st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('S1',1)");
      }
      console.start();

      console.openPage("/as/swb/fmw/swbFmwLogin", "ms1", "weblogic_j2eeserver");
      SwbFmwLoginModel model = (SwbFmwLoginModel) AdfUtil.scope("viewScope").get("emas_model_swb_fmw_SwbFmwLoginModel");
      assertTrue(model.isServerAvailable());
      assertTrue(model.isHostLogin());
      assertNotNull(model.getHostCredsSegmentBean());
      assertNotNull(model.getWlsCredsSegmentBean());

      // The action yields no outcome, and the one message taken afterwards must be the error.
      assertNull(console.runAction("doLogin"));
      List<String> messages = AdfUtil.takeMessages();
      assertEquals(1, messages.size());
      assertTrue(messages.get(0).startsWith("ERROR: No local agent error"), messages.toString());
      Map<String, Object> session = AdfUtil.scope("sessionScope");
      // No session key starting with swbCreds_ means the refused login kept no credentials.
      assertTrue(session.keySet().stream().noneMatch(k -> k.startsWith("swbCreds_")), session.toString());
    }
    finally
    {
      System.clearProperty("emrep.url");
      // Stopped in the finally block, so a failed assertion still shuts the console down after the
      // property is cleared.
      console.stop();
    }
  }
}
