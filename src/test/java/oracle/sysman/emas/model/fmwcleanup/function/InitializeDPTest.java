package oracle.sysman.emas.model.fmwcleanup.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
 * The first step of the domain cleanup procedure, run as the provisioning engine runs it, on a
 * domain and its servers in an H2 repository in Oracle mode.
 */
class InitializeDPTest
{
  private static final String URL = "jdbc:h2:mem:emrep_cleanup;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  private static final String DOMAIN = "/Farm01/base_domain";

  @Test
  void preparesTheHostListsAndRefusesWhileOnlyManagedServersAreUp() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE \"MGMT$METRIC_CURRENT\" (TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(64), " +
                 "METRIC_NAME VARCHAR2(64), KEY_VALUE VARCHAR2(256), METRIC_COLUMN VARCHAR2(64), VALUE NUMBER, STRING_VALUE VARCHAR2(256))");
      st.execute("CREATE TABLE \"MGMT$WEBLOGIC_NODEMANAGER\" (MACHINENAME VARCHAR2(256), CM_TARGET_NAME VARCHAR2(256), LISTENPORT VARCHAR2(16))");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','" + DOMAIN + "','weblogic_domain',NULL,NULL,'h1',NULL)");
      prop(st, "D1", "Protocol", "t3");
      prop(st, "D1", "Port", "7001");
      prop(st, "D1", "WebLogicHome", "/u01/wls");
      server(st, "S1", "AdminServer", "h1", "YES", "m1");
      server(st, "S2", "ms1", "h2", "NO", "m2");
      st.execute("INSERT INTO \"MGMT$WEBLOGIC_NODEMANAGER\" VALUES ('m1','" + DOMAIN + "/AdminServer','5556')");
      status(st, "AdminServer", 1);
      status(st, "ms1", 1);

      ExecutionData data = input();
      ProcedureStepRunner.run(InitializeDP.class.getName(), new Procedure("FMW_CLEANUP"), data, null, conn);
      assertEquals("t3://h1:7001", ProvCommonProcedureUtil.getConfigDataStr(data, "ADMIN_URL"));
      assertEquals("true", ProvCommonProcedureUtil.getConfigDataStr(data, "IS_SERVERS_UP"));
      assertTrue(ProvCommonProcedureUtil.getConfigDataStr(data, "WORK_DIR_LOC").startsWith("/tmp/cleanUp_"));
      assertEquals(1, data.getTargetList("ADMIN_HOST").getValues().size());
      assertEquals(2, data.getTargetList("MANAGE_HOST").getValues().size());
      Target nm = data.getTargetList("NODE_MANAGER_HOST").getValues().get(0);
      assertEquals("h1", nm.getName());
      assertEquals("5556", ProvCommonProcedureUtil.getStringTargetProperty(nm, "NM_PORT"));

      // The admin server down while a managed server is up: the cleanup cannot stop the domain.
      st.execute("UPDATE \"MGMT$METRIC_CURRENT\" SET VALUE = 0 WHERE TARGET_NAME = '" + DOMAIN + "/AdminServer'");
      ProcedureException e =
        assertThrows(ProcedureException.class,
                     () -> ProcedureStepRunner.run(InitializeDP.class.getName(), new Procedure("FMW_CLEANUP"), input(), null, conn));
      assertTrue(e.getMessage().startsWith("Admin server is not up"), e.getMessage());
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }

  private static ExecutionData input()
  {
    ExecutionData data = new ExecutionData();
    ProvCommonProcedureUtil.setConfigDataStr(data, "DOMAIN_NAME", DOMAIN);
    ProvCommonProcedureUtil.setConfigDataStr(data, "ADMIN_USERNAME", "weblogic");
    ProvCommonProcedureUtil.setConfigDataStr(data, "ADMIN_PASSWORD", "welcome1");
    return data;
  }

  private static void server(Statement st, String guid, String name, String host, String admin, String machine)
    throws Exception
  {
    st.execute("INSERT INTO MGMT_TARGETS VALUES ('" + guid + "','" + DOMAIN + "/" + name + "','weblogic_j2eeserver',NULL,NULL,'" + host + "',NULL)");
    st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('" + DOMAIN + "','weblogic_domain','" + DOMAIN + "/" + name + "','weblogic_j2eeserver')");
    prop(st, guid, "HostName", host);
    prop(st, guid, "isAdminServer", admin);
    prop(st, guid, "CurrentMachine", machine);
    prop(st, guid, "MiddlewareHome", "/u01");
    prop(st, guid, "WebLogicHome", "/u01/wls");
    prop(st, guid, "DOMAIN_HOME", "/u01/domains/base_domain");
  }

  private static void prop(Statement st, String guid, String name, String value) throws Exception
  {
    st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('" + guid + "','" + name + "','" + value + "')");
  }

  private static void status(Statement st, String server, int up) throws Exception
  {
    st.execute("INSERT INTO \"MGMT$METRIC_CURRENT\" VALUES ('" + DOMAIN + "/" + server + "','weblogic_j2eeserver','Response',' ','Status'," + up + ",NULL)");
  }
}
