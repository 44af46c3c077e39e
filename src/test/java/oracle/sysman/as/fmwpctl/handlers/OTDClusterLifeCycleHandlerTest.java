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
 * Start of a traffic-director cluster from its menu: the task runs the cluster handler's phases,
 * which run the instance handler once per member found in the repository (H2), each through the
 * member's system-component lifecycle runtime on the stand-in administration server. A member
 * already running is left out after validation; the others are started, and the domain file keeps
 * their state.
 */
class OTDClusterLifeCycleHandlerTest
{
  @Test
  void clusterStartStartsTheMembersThatAreDown(@TempDir Path dir) throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:OTDClusterLifeCycleHandlerTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement();
         TargetMenuConsole console = new TargetMenuConsole(dir, "systemComponent/otd1/state = SHUTDOWN",
                                                           "systemComponent/otd2/state = RUNNING"))
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, DISPLAY_NAME) VALUES "
                 + "('C', '/Farm_d/d/otdc', 'oracle_otd_cluster', 'otdc'), "
                 + "('I1', '/Farm_d/d/otd1', 'oracle_otd_instance', 'otd1'), ('I2', '/Farm_d/d/otd2', 'oracle_otd_instance', 'otd2')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES "
                 + "('I1', 'LifeCycleMBeanName', 'com.bea:Name=otd1,Type=SystemComponentLifeCycleRuntime'), "
                 + "('I2', 'LifeCycleMBeanName', 'com.bea:Name=otd2,Type=SystemComponentLifeCycleRuntime')");
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm_d/d/otdc', 'oracle_otd_cluster', '/Farm_d/d/otd1', 'oracle_otd_instance'), "
                 + "('/Farm_d/d/otdc', 'oracle_otd_cluster', '/Farm_d/d/otd2', 'oracle_otd_instance')");

      assertEquals(0, console.pick("oracle_otd_cluster_pcs_startup", "/Farm_d/d/otdc", "oracle_otd_cluster"), console.err);
      assertTrue(console.out.contains("Perform start operation on target /Farm_d/d/otd1")
                 && console.out.contains("Instance \"/Farm_d/d/otd2\" already up")
                 && !console.out.contains("Perform start operation on target /Farm_d/d/otd2"), console.out);
      assertEquals("RUNNING", console.domain().get("systemComponent", "otd1", "state"));
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }
}
