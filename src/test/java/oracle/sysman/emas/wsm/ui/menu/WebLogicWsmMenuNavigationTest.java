/*
 * Builds the migration menu item through WebLogicWsmMenuNavigation, once for a cluster and once
 * for a domain, with an H2 connection set in the execution context. It checks whether the item is
 * visible and enabled. The cluster c1 has servers ms1 and ms2 on machines m1 and m2 and hosts h1
 * and h2. The item shows for the cluster but disabled, and is hidden for the domain.
 */
package oracle.sysman.emas.wsm.ui.menu;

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
 * The server migration menu item as the console's menu framework builds it for a target, on a
 * repository (H2) with a cluster whose servers run on two machines of two hosts: no pack is
 * licensed, so it never comes enabled.
 */
class WebLogicWsmMenuNavigationTest
{
  private static final String URL = "jdbc:h2:mem:WebLogicWsmMenuNavigationTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void showsDisabledOnAClusterOfTwoMachinesOnly() throws Exception
  {
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The later scripts add further tables, among them GC_ASSOC_INSTANCES, which is filled
      // below.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/wsm/ui/menu/wsmmenu.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D','/Farm/d','weblogic_domain','d',NULL,'h0',NULL), "
                 + "('H0','h0','host','h0',NULL,'h0',NULL), ('C','/Farm/d/c1','weblogic_cluster','c1',NULL,'h0',NULL), "
                 + "('S1','/Farm/d/ms1','weblogic_j2eeserver','ms1',NULL,'h1',NULL), ('S2','/Farm/d/ms2','weblogic_j2eeserver','ms2',NULL,'h2',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('H0','OS','Linux'), ('S1','CurrentMachine','m1'), ('S2','CurrentMachine','m2')");
      // Cluster membership here goes through app_composite_contains associations that link C to S1
      // and to S2.
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('app_composite_contains','C','S1'), ('app_composite_contains','C','S2')");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      // The context is installed through a static setter. The finally block resets it to null,
      // because this connection is closed once the try ends.
      EMExecutionContext.setExecutionContext(ctx);
      WebLogicWsmMenuNavigation command = new WebLogicWsmMenuNavigation();

      // Each getMenuItem call runs inside underFaces with a context naming the target's path and
      // type.
      EMMenuItem item = underFaces(() -> command.getMenuItem(new EMContext(new ContextObject("/Farm/d/c1", "weblogic_cluster"))));
      assertTrue(item.isVisible() && item.isDisabled());
      item = underFaces(() -> command.getMenuItem(new EMContext(new ContextObject("/Farm/d", "weblogic_domain"))));
      assertFalse(item.isVisible());
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
    }
  }
}
