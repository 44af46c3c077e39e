/*
 * Runs OhsProvInitializeDP three times on one ExecutionData, against an in-memory H2 table of
 * Oracle home locations. The first run fills in the blank instance and component names and picks
 * the webtier home under /u01/mw. Moving the host's middleware home to /u03/mw, where no webtier
 * home is listed, makes the second run throw. The third run, back on /u01/mw with /u01/mw2/webtier
 * added, must still pick /u01/mw/webtier.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;

import org.junit.jupiter.api.Test;

/**
 * The first step of the web-tier (OHS) provisioning procedure, run as the provisioning engine runs
 * it: a host left without instance and component names gets them, and its web-tier home is found
 * among the Oracle homes the repository lists under the middleware home.
 */
class OhsProvInitializeDPTest
{
  @Test
  void namesTheInstanceAndFindsTheWebtierHome() throws Exception
  {
    // This one connection stays open for every run, so the in-memory database lives until the try
    // block ends without needing DB_CLOSE_DELAY.
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:OhsProvInitializeDPTest;MODE=Oracle");
         Statement st = conn.createStatement())
    {
      st.execute("CREATE TABLE \"MGMT$OH_HOME_INFO\" (HOME_TYPE VARCHAR2(64), HOME_LOCATION VARCHAR2(256))");
      // The two webtier homes sit under different middleware homes, so the step must choose by the
      // host's MIDDLEWARE_HOME; the oracle.jrf row has another home type.
      st.execute("INSERT INTO \"MGMT$OH_HOME_INFO\" VALUES ('oracle.jrf.top','/u01/mw/oracle_common'), " +
                 "('oracle.as.webtiercd.top','/u01/mw/webtier'), ('oracle.as.webtiercd.top','/u02/mw/webtier')");

      ExecutionData data = new ExecutionData();
      ProcedureStepRunner.fill(data, null, conn, "APPLICATION=", "OHS_INSTANCE_HOST_LIST+=web1.example:host", "@MIDDLEWARE_HOME=/u01/mw",
                               "@INSTANCE_HOME=/u01/instances/webtier_1", "@INSTANCE_NAME=", "@COMPONENT_NAME=");
      // The host target is taken after fill so its properties can be checked after each run,
      // because the step writes them onto this same target.
      Target host = data.getTargetList("OHS_INSTANCE_HOST_LIST").getValues().get(0);
      ProcedureStepRunner.run(OhsProvInitializeDP.class.getName(), new Procedure("OHS_PROV"), data, null, conn);

      // With INSTANCE_NAME blank, the expected name matches the last path part of INSTANCE_HOME:
      // /u01/instances/webtier_1 gives webtier_1.
      assertEquals("webtier_1", ProvCommonProcedureUtil.getStringTargetProperty(host, "INSTANCE_NAME"));
      assertEquals("ohs1", ProvCommonProcedureUtil.getStringTargetProperty(host, "COMPONENT_NAME"));
      assertEquals("/u01/mw/webtier", ProvCommonProcedureUtil.getStringTargetProperty(host, "WEBTIER_HOME"));

      ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, "MIDDLEWARE_HOME", "/u03/mw");
      assertThrows(ProcedureException.class,
                   () -> ProcedureStepRunner.run(OhsProvInitializeDP.class.getName(), new Procedure("OHS_PROV"), data, null, conn));

      // a middleware home beside it whose path begins with the same text
      st.execute("INSERT INTO \"MGMT$OH_HOME_INFO\" VALUES ('oracle.as.webtiercd.top','/u01/mw2/webtier')");
      ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, "MIDDLEWARE_HOME", "/u01/mw");
      ProcedureStepRunner.run(OhsProvInitializeDP.class.getName(), new Procedure("OHS_PROV"), data, null, conn);
      // /u01/mw2/webtier starts with the text /u01/mw, so a plain prefix match would also accept
      // it; the expected result stays /u01/mw/webtier.
      assertEquals("/u01/mw/webtier", ProvCommonProcedureUtil.getStringTargetProperty(host, "WEBTIER_HOME"));
    }
  }
}
