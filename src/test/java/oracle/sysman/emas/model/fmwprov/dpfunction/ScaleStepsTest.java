/*
 * Fills provisioning execution data with target lists and their properties through
 * ProcedureStepRunner.fill, runs one initialization step by class name through
 * ProcedureStepRunner.run, and then reads the derived target properties and configuration values
 * back from the same ExecutionData. Both the fill and the run receive the same in-memory H2
 * connection, opened in Oracle compatibility mode. The scale-out test checks comma-joined
 * per-server values on the admin host. The scale-down test checks per-host flags, and that a run
 * on empty data throws ProcedureException.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;

import org.junit.jupiter.api.Test;

/** The first steps of the scale-out and scale-down procedures, run as the provisioning engine runs them. */
class ScaleStepsTest
{
  /**
   * There is no DB_CLOSE_DELAY, so H2 drops this named in-memory database when its last connection
   * closes; each test therefore starts empty even though both tests use the same name.
   */
  private static final String URL = "jdbc:h2:mem:ScaleStepsTest;MODE=Oracle";

  /**
   * Takes index 0, so the named list must already hold at least one target.
   */
  private static Target first(ExecutionData data, String list)
  {
    return data.getTargetList(list).getValues().get(0);
  }

  /**
   * Reads a target property as a string; the assertions compare these values against comma-joined
   * expectations.
   */
  private static String prop(Target t, String name)
  {
    return ProvCommonProcedureUtil.getStringTargetProperty(t, name);
  }

  @Test
  void scaleOutListsTheNewServersOnTheAdminHost() throws Exception
  {
    ExecutionData data = new ExecutionData();
    try (Connection conn = DriverManager.getConnection(URL))
    {
      // Each LIST+= entry is followed by the @ properties meant for that target: h1 carries ms3,
      // ports 7003 and 7004 and node manager port 5556, while h2 carries ms4, 7005 and 7006 and
      // 5557.
      ProcedureStepRunner.fill(data, null, conn, "ADMIN_HOST_NAME=adm.example",
          "DEST_MANAGED_SERVERS+=h1", "@SERVER_NAME_DEST_MANAGED_SERVERS=ms3", "@CLUSTER_NAME_DEST_MANAGED_SERVERS=c1",
          "@MACHINE_NAME=m1", "@MS_PORT_DETAILS=7003:Listen Port,7004:SSL Listen Port", "@NM_LISTEN_PORT=5556",
          "DEST_MANAGED_SERVERS+=h2", "@SERVER_NAME_DEST_MANAGED_SERVERS=ms4", "@CLUSTER_NAME_DEST_MANAGED_SERVERS=c1",
          "@MACHINE_NAME=m2", "@MS_PORT_DETAILS=7005:Listen Port,7006:SSL Listen Port", "@NM_LISTEN_PORT=5557",
          "ADMIN_HOST+=adm", "FMW_TARGETS+=h1");
      // The step runs after fill, on the same data and connection, with a Procedure named
      // FMW_SCALE_OUT as its procedure context.
      ProcedureStepRunner.run(InitializeScaleOutDP.class.getName(), new Procedure("FMW_SCALE_OUT"), data, null, conn);
    }
    Target admin = first(data, "ADMIN_HOST"), fmw = first(data, "FMW_TARGETS");
    // Values are joined in the order the targets were added to DEST_MANAGED_SERVERS: h1 comes
    // first, so ms3 precedes ms4 and 7003 precedes 7005.
    assertEquals("ms3,ms4", prop(admin, "SERVER_NAME_ADMIN_HOST"));
    assertEquals("h1,h2", prop(admin, "SERVER_ADDRESS"));
    assertEquals("7003,7005", prop(admin, "SERVER_PORT"));
    // The port label picks the property: the entry labelled SSL Listen Port lands here, and the
    // one labelled Listen Port lands in SERVER_PORT.
    assertEquals("7004,7006", prop(admin, "SSL_PORT"));
    assertEquals("h1,h2", prop(admin, "NODE_MANAGER_ADDRESS"));
    assertEquals("5556,5557", prop(admin, "NODE_MANAGER_PORT"));
    // No migratable flag was filled for either server, yet each one still yields false.
    assertEquals("false,false", prop(admin, "IS_SERVER_MIGRATABLE"));
    assertEquals("adm.example", ProvCommonProcedureUtil.getConfigDataStr(data, "ADMIN_LISTEN_ADDRESS"));
    // Index 1 is h2, the second destination; its work directory is the reference for the other
    // lists.
    String dest = prop(data.getTargetList("DEST_MANAGED_SERVERS").getValues().get(1), "WORK_DIR_LOC_DEST_MANAGED_SERVERS");
    assertTrue(dest.startsWith("/tmp/scaleUpDest"), dest);
    assertEquals(dest, prop(fmw, "WORK_DIR_LOC_FMW_TARGETS"));
    // The admin host's source directory is the destination path with Dest replaced by Src, so the
    // two paths share the same suffix.
    assertEquals(dest.replace("Dest", "Src"), prop(admin, "WORK_DIR_LOC_ADMIN_HOST"));
    assertTrue(ProvCommonProcedureUtil.getConfigDataStr(data, "STAGE_AREA").length() > 0);
  }

  @Test
  void scaleDownStagesTheToolkitOncePerHost() throws Exception
  {
    ExecutionData data = new ExecutionData();
    try (Connection conn = DriverManager.getConnection(URL))
    {
      // h1 is appended twice, as the first and third targets, and each target gets an empty
      // staging flag that the step fills per target.
      ProcedureStepRunner.fill(data, null, conn, "MANAGED_SERVERS_HOST+=h1", "@SERVER_NAME_MANAGED_SERVERS_HOST=ms1",
          "@IS_TOOLKIT_STAGING_REQUIRED=", "MANAGED_SERVERS_HOST+=h2", "@SERVER_NAME_MANAGED_SERVERS_HOST=ms2",
          "@IS_TOOLKIT_STAGING_REQUIRED=", "MANAGED_SERVERS_HOST+=h1", "@SERVER_NAME_MANAGED_SERVERS_HOST=ms3",
          "@IS_TOOLKIT_STAGING_REQUIRED=");
      List<Target> hosts = data.getTargetList("MANAGED_SERVERS_HOST").getValues();
      // These targets are held before the run, and the assertions below read the same objects
      // after it.
      Target a = hosts.get(0), b = hosts.get(1), c = hosts.get(2);
      ProcedureStepRunner.run(InitializeScaleDownDP.class.getName(), new Procedure("FMW_SCALE_DOWN"), data, null, conn);

      assertEquals("ms1,ms2,ms3", ProvCommonProcedureUtil.getConfigDataStr(data, "SERVER_LIST"));
      for (Target t : List.of(a, b, c))
        assertEquals(ProvCommonProcedureUtil.getConfigDataStr(data, "WORK_DIR_LOC"), prop(t, "WORK_DIR_MANAGED_SERVERS_HOST"));
      // Only the first target in list order is marked as the first managed server host.
      assertEquals("true,false,false", prop(a, "IS_FIRST_MANAGED_SERVER_HOST") + "," + prop(b, "IS_FIRST_MANAGED_SERVER_HOST")
                   + "," + prop(c, "IS_FIRST_MANAGED_SERVER_HOST"));
      // Staging is true for the first occurrence of each host: h1 at index 0 and h2 at index 1
      // stage, but the repeat of h1 at index 2 does not.
      assertEquals("true,true,false", prop(a, "IS_TOOLKIT_STAGING_REQUIRED") + "," + prop(b, "IS_TOOLKIT_STAGING_REQUIRED")
                   + "," + prop(c, "IS_TOOLKIT_STAGING_REQUIRED"));

      // A run on fresh ExecutionData with no target lists must throw ProcedureException; this is
      // still inside the try, so the connection is still open.
      assertThrows(ProcedureException.class, () -> ProcedureStepRunner.run(InitializeScaleDownDP.class.getName(),
          new Procedure("FMW_SCALE_DOWN"), new ExecutionData(), null, conn));
    }
  }
}
