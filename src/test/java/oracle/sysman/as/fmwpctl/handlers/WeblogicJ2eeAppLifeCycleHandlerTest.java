package oracle.sysman.as.fmwpctl.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

import oracle.sysman.as.fmwpctl.TargetMenuConsole;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Stop and start of a deployed application from its menu: the task runs the application handler's
 * phases, which read the application's state from the domain's application state runtime, find its
 * runtime through the domain's deployment manager on the stand-in administration server, stop or
 * start it and follow its progress object; the domain file keeps the new state. The target's
 * application and server names come from a repository in H2. A stop of a stopped application is
 * refused.
 */
class WeblogicJ2eeAppLifeCycleHandlerTest
{
  @Test
  void applicationStopsAndStartsFromItsMenuAndASecondStopIsRefused(@TempDir Path dir) throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:WeblogicJ2eeAppLifeCycleHandlerTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement();
         TargetMenuConsole console = new TargetMenuConsole(dir, "application/shop/source = shop.war",
                                                           "application/shop/targets = AdminServer",
                                                           "application/shop/state = STATE_ACTIVE"))
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('A', '/Farm_d/d/AdminServer/shop', 'j2ee_application')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A', 'appName', 'shop'), ('A', 'ServerNames', 'AdminServer')");

      assertEquals(0, console.pick("j2ee_application_pcs_shutdown", "/Farm_d/d/AdminServer/shop", "j2ee_application"), console.err);
      assertTrue(console.out.contains("Stopped shop"), console.out);
      assertEquals("STATE_PREPARED", console.domain().get("application", "shop", "state"));

      assertEquals(1, console.pick("j2ee_application_pcs_shutdown", "/Farm_d/d/AdminServer/shop", "j2ee_application"));
      assertTrue(console.err.contains("Application already down"), console.err);

      assertEquals(0, console.pick("j2ee_application_pcs_startup", "/Farm_d/d/AdminServer/shop", "j2ee_application"), console.err);
      assertEquals("STATE_ACTIVE", console.domain().get("application", "shop", "state"));
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }
}
