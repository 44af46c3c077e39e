/*
 * Runs two provisioning steps through ProcedureStepRunner with in-memory H2 connections.
 * CreatePlanFile writes a plan file under a JUnit temporary directory, and InitializeDP derives
 * configuration values and throws when it is given no connection.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Domain provisioning steps run as the provisioning engine runs them. */
class ProvisioningStepsTest
{
  /**
   * JUnit creates a fresh directory for each test and deletes it afterwards.
   */
  @TempDir
  Path work;

  @Test
  void createPlanFileWritesThePlanOnTheAdminHost() throws Exception
  {
    ExecutionData data = new ExecutionData();
    Target admin = new Target("adminhost", "host");
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:steps;MODE=Oracle"))
    {
      // The plan text marks line breaks with <BR>, and the expected file turns each one into a
      // newline with the indent kept. The plan lands under the work directory in T1/toolkit/, with
      // the domain name base in its file name.
      ProcedureStepRunner.fill(data, admin, conn, "CONFIG_PLAN_OBJECT_DP_VARIABLE=<plan><BR>  <domain/><BR></plan>", "SESSION_TS_LOC=T1",
                               "@WORK_DIR_LOC_DEST_ADMIN_HOST=" + work + "/", "@DOMAIN_NAME_DEST_ADMIN_HOST=base");
      ProcedureStepRunner.run(CreatePlanFile.class.getName(), new Procedure("FMW_PROV"), data, admin, conn);
    }
    Path plan = work.resolve("T1/toolkit/domainConfig_base.plan");
    assertEquals("<plan>\n  <domain/>\n</plan>", new String(Files.readAllBytes(plan), Charset.defaultCharset()));
  }

  @Test
  void initializeDerivesStartModeAndNeedsARepository() throws Exception
  {
    ExecutionData data = new ExecutionData();
    // With COMPUTE_SKIP_CLONE set to TRUE, the step is expected to set START_MS_USE_NM to true,
    // and a STAGE_AREA given in advance must come back unchanged.
    ProvCommonProcedureUtil.setConfigDataStr(data, "COMPUTE_SKIP_CLONE", "TRUE");
    ProvCommonProcedureUtil.setConfigDataStr(data, "STAGE_AREA", "/stage/given");
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:steps;MODE=Oracle"))
    {
      ProcedureStepRunner.run(InitializeDP.class.getName(), new Procedure("FMW_PROV"), data, null, conn);
    }
    assertEquals("true", ProvCommonProcedureUtil.getConfigDataStr(data, "START_MS_USE_NM"));
    assertEquals("/stage/given", ProvCommonProcedureUtil.getConfigDataStr(data, "STAGE_AREA"));

    // A fresh ExecutionData with a null connection must make the step throw.
    assertThrows(ProcedureException.class,
                 () -> ProcedureStepRunner.run(InitializeDP.class.getName(), new Procedure("FMW_PROV"), new ExecutionData(), null, null));
  }
}
