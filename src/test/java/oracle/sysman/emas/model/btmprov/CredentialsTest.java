package oracle.sysman.emas.model.btmprov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The credentials step of the transaction-monitoring provisioning procedure, run as the
 * provisioning engine runs it: the named alias credential, kept in an H2 repository, becomes the
 * RUEI user and password.
 */
class CredentialsTest
{
  @Test
  void publishesTheUserAndPasswordOfTheNamedAliasCredential() throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:CredentialsTest;MODE=Oracle");
    try (Connection conn = EMSecurityContext.getConnection())
    {
      conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      ExecutionData data = new ExecutionData();
      ProcedureStepRunner.fill(data, null, conn, "RUEI_URL=https://ruei.example:443", "RUEI_CRED_OWNER=SYSMAN", "RUEI_CRED_NAME=RUEI_NC",
                               "%RUEI_NC=ruei:AliasCredential", "@Alias=rueiadmin", "@Password=secret2");
      ProcedureStepRunner.run(Credentials.class.getName(), new Procedure("BTM_PROV"), data, null, conn);
      assertEquals("rueiadmin", ProvCommonProcedureUtil.getConfigDataStr(data, "RUEI_USER"));
      assertEquals("secret2", ProvCommonProcedureUtil.getConfigDataStr(data, "RUEI_PWD"));

      // a named credential that is not there fails the step rather than handing on a blank user
      ExecutionData missing = new ExecutionData();
      ProcedureStepRunner.fill(missing, null, conn, "RUEI_URL=https://ruei.example:443", "RUEI_CRED_OWNER=SYSMAN", "RUEI_CRED_NAME=RUEI_OLD");
      assertThrows(ProcedureException.class,
                   () -> ProcedureStepRunner.run(Credentials.class.getName(), new Procedure("BTM_PROV"), missing, null, conn));
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }
}
