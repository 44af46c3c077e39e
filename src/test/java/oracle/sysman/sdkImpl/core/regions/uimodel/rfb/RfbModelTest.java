/*
 * Seeds an in-memory H2 repository with one Windows and one Linux host. Each is an MGMT_TARGETS
 * row linked by GUID to an OS row in MGMT_TARGET_PROPERTIES. An execution context is then
 * installed on that connection. The same RfbModel is switched between the two hosts, and each
 * switch is expected to return true and reset the shell command and separator to match that host's
 * OS.
 */
package oracle.sysman.sdkImpl.core.regions.uimodel.rfb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.app.EMExecutionContext;

import org.junit.jupiter.api.Test;

/** The remote file browser picks the host's shell, and so its roots and separator, from the repository. */
class RfbModelTest
{
  @Test
  void switchingHostsReadsTheShellFromTheHostsOsProperty() throws Exception
  {
    String url = "jdbc:h2:mem:emrep_rfb;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    try (Connection conn = DriverManager.getConnection(url, "", ""))
    {
      try (Statement st = conn.createStatement())
      {
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
        st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('W1','win1','host')");
        st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('W1','OS','Windows')");
        st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('L1','lin1','host')");
        st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('L1','OS','Linux')");
      }
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      EMExecutionContext.setExecutionContext(ctx);

      RfbModel model = new RfbModel();
      // The Windows host is expected to give the cmd shell, the root MC and a backslash separator.
      assertTrue(model.setHostName("win1"));
      assertEquals("cmd", model.getCmd());
      assertEquals("MC", model.getRootDirectory());
      assertEquals("\\", model.getFileSysSeparator());

      // Switching on the same model must replace every Windows value read before.
      assertTrue(model.setHostName("lin1"));
      assertEquals("/bin/sh", model.getCmd());
      assertEquals("/", model.getFileSysSeparator());
    }
    finally
    {
      // Try-with-resources closes the connection before this block runs. The context and property
      // are then reset even when an assertion fails.
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
