/*
 * Runs ApplyTemplateModelBean end to end against an in-memory H2 repository. The emrep.url
 * property points at that database, a DialogRequestContext is made current for the page flow scope
 * and the dialog return, and an EMSecurityContext supplies the user. The schema scripts and seed
 * rows are loaded before the bean applies the template. The checks cover the dialog outcome and
 * message, the rows written for each host, and that another setting's pending apply on host1 is
 * left in place. The finally block clears the security context and releases the request context so
 * later tests start without them.
 */
package oracle.sysman.core.security.ui.pdp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The apply dialog of a privilege delegation template, as the page runs it: the template chosen on
 * the templates page in page flow scope, hosts chosen in the target selector, and the apply action
 * submitting the setting for each host in the repository (H2).
 */
class ApplyTemplateModelBeanTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after every connection to it closes, so
   * any later connection through the same URL sees the same schema and rows. MODE=Oracle lets
   * Oracle-style SQL run on H2.
   */
  private static final String URL = "jdbc:h2:mem:ApplyTemplateModelBeanTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void sudoTemplateIsSubmittedForTheChosenHosts() throws Exception
  {
    // Set before the bean runs so that repository access through this property reaches the
    // database seeded below.
    System.setProperty("emrep.url", URL);
    // Created outside the try so the finally block can release it. Its constructor already makes
    // it the current request context.
    DialogRequestContext request = new DialogRequestContext();
    // admin is the user expected later in the SUBMITTED_BY column.
    EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      // The two scripts create the target and privilege delegation tables, so they must run before
      // the inserts that follow.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/eml/creds/pdp/pdp.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('0A01', 'host1', 'host')");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('0A02', 'host2', 'host')");
      // host1 already has a pending apply of another setting, which stays
      st.execute("INSERT INTO EM_PDP_SETTING_APPLY (SETTING_GUID, TARGET_GUID, PDP_TYPE, PDP_SETTING, STATUS)"
                 + " VALUES ('0E0E', '0A01', 'POWERBROKER', 'POWERBROKER', 'PENDING')");
      // The GUID 0F0F is what the result query filters on, the name sudo_root appears in the
      // result message, and the command line ends up in PDP_SETTING.
      request.pageFlowScope.put("pdpTemplate", new PdpTemplate("0F0F", "sudo_root", "SUDO", "admin", new Date(), 0,
                                                  "/usr/bin/sudo -u %RUNAS% %COMMAND%", null));

      ApplyTemplateModelBean bean = new ApplyTemplateModelBean();
      ArrayList<TargetSelectorTarget> hosts = new ArrayList<TargetSelectorTarget>();
      hosts.add(new TargetSelectorTarget("host1", "host"));
      hosts.add(new TargetSelectorTarget("host2", "host"));
      bean.setApplyTemplateHostList(hosts);
      // The null event is accepted because the bean takes the hosts from its field and the
      // template from page flow scope.
      bean.applyTemplate(null);

      // The message argument prints the returned parameters, so a non-Info outcome shows the
      // bean's reason.
      assertEquals("Info", request.returnValue, String.valueOf(request.returnParameters));
      assertEquals("The privilege delegation setting sudo_root has been submitted for host1,host2.",
                   request.returnParameters.get("applyResultMsg"));
      try (ResultSet rs = st.executeQuery("SELECT TARGET_GUID, PDP_SETTING, SUBMITTED_BY FROM EM_PDP_SETTING_APPLY"
                                          + " WHERE SETTING_GUID = '0F0F' AND STATUS = 'PENDING' ORDER BY TARGET_GUID"))
      {
        assertTrue(rs.next());
        // PDP_SETTING holds the type, a newline, then SETTINGS= and the command. For host1 the
        // columns read 0A01, SUDO plus that setting, and admin.
        assertEquals("0A01 SUDO\nSETTINGS=/usr/bin/sudo -u %RUNAS% %COMMAND% admin",
                     rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
        assertTrue(rs.next());
        assertEquals("0A02", rs.getString(1));
      }
      try (ResultSet rs = st.executeQuery("SELECT TARGET_GUID FROM EM_PDP_SETTING_APPLY"
                                          + " WHERE SETTING_GUID = '0E0E' AND STATUS = 'PENDING'"))
      {
        // The earlier POWERBROKER apply on host1 is still pending under its own GUID.
        assertTrue(rs.next());
        assertEquals("0A01", rs.getString(1));
      }
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      request.release();
    }
  }
}
