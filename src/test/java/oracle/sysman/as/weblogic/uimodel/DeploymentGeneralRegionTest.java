package oracle.sysman.as.weblogic.uimodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The general region of a deployed application's home page, as the console fills it for the
 * target type that the application-server integration registered at start: the application and
 * plan versions from the target's properties, and the server it is deployed on from the
 * repository's associations, linked to that server's home.
 */
class DeploymentGeneralRegionTest
{
  @Test
  void applicationGeneralRegionShowsVersionsAndTheServerItIsDeployedOn() throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:DeploymentGeneralRegionTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE gc_assoc_instances (source_me_guid VARCHAR(32), dest_me_guid VARCHAR(32), assoc_type VARCHAR(64))");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, DISPLAY_NAME) VALUES "
                 + "('A', '/Farm_d/d/ms1/shop', 'j2ee_application', 'shop'), "
                 + "('S', '/Farm_d/d/ms1', 'weblogic_j2eeserver', 'ms1'), ('H', 'host1', 'host', 'host1')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A', 'appVersion', '1.2'), ('A', 'planVersion', '')");
      st.execute("INSERT INTO gc_assoc_instances VALUES ('H', 'A', 'hosted_by'), ('S', 'A', 'app_composite_contains')");

      List<NameValuePairBean> rows =
        GeneralRegionManager.getNVBeans(conn, "/Farm_d/d/ms1/shop", "j2ee_application", Locale.ENGLISH);

      assertEquals(2, rows.size());
      assertEquals("1.2", rows.get(0).getValue());
      assertEquals("Deployed On", rows.get(1).getName());
      assertEquals("ms1", rows.get(1).getValue());
      assertEquals("[target, /Farm_d/d/ms1]", Arrays.toString(rows.get(1).getNav().get(1)));
    }
    finally
    {
      console.stop();
      System.clearProperty("emrep.url");
    }
  }
}
