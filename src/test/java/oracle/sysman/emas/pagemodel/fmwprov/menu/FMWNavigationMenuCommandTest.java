package oracle.sysman.emas.pagemodel.fmwprov.menu;

import static oracle.sysman.emSDK.intg.ConsoleStart.underFaces;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;

import org.junit.jupiter.api.Test;

/**
 * The domain scale-up menu item as the console's menu framework builds it for a target, on a
 * repository (H2) with the library's procedures and storage: no pack is licensed, so it never
 * comes enabled.
 */
class FMWNavigationMenuCommandTest
{
  private static final String URL = "jdbc:h2:mem:FMWNavigationMenuCommandTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void scaleUpShowsDisabledOnASupportedDomainOnly() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/job/procedure/paf.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      // The seven columns are given by position, so their order follows the table in targets.sql;
      // the name /Farm01/base_domain must match the ContextObject below.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm01/base_domain','weblogic_domain','base_domain',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','version','12.2.1.0')");
      // Gives the library a SCALE_UP procedure and, below, an active storage location; with both
      // in place the item is expected to be visible but still disabled.
      st.execute("INSERT INTO GC$PAF_PROCEDURES (PROCEDURE_GUID, PROC_FAMILY_GUID, NAME, PROCEDURE_TYPE, IS_ORACLE) "
                 + "VALUES ('P1','F1','SCALEUP_DP','SCALE_UP','Y')");
      st.execute("INSERT INTO SWLIB_STORAGE_LOCATIONS (NAME, STORAGE_TYPE, LOCATION, STATUS) VALUES ('oms1','OMS','/swlib/oms1','ACTIVE')");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      ctx.setEMUser("sysman");
      EMExecutionContext.setExecutionContext(ctx);
      FMWNavigationMenuCommand command = new FMWNavigationMenuCommand();
      // The id picks which menu entry the command builds.
      command.setId("weblogic_domain_scale_up");

      EMMenuItem item = underFaces(() -> command.getMenuItem(new EMContext(new ContextObject("/Farm01/base_domain", "weblogic_domain"))));
      assertTrue(item.isVisible() && item.isDisabled());
      // A server under the same domain, of type weblogic_j2eeserver, is expected to get an
      // invisible item.
      item = underFaces(() -> command.getMenuItem(new EMContext(new ContextObject("/Farm01/base_domain/ms1", "weblogic_j2eeserver"))));
      assertFalse(item.isVisible());
    }
    finally
    {
      // Clears the execution context so that it does not keep the connection, already closed by
      // try-with-resources, for later tests.
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
