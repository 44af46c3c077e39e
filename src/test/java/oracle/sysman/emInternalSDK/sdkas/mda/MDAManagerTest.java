package oracle.sysman.emInternalSDK.sdkas.mda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;

import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/** Disabling the diagnostics advisor of a server on the management server's side only. */
class MDAManagerTest
{
  private static final String URL = "jdbc:h2:mem:MDAManagerTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  private static TMTargetInstance target(String name, String type)
  {
    return (TMTargetInstance) Proxy.newProxyInstance(MDAManagerTest.class.getClassLoader(),
        new Class<?>[] { TMTargetInstance.class }, (p, m, a) ->
            "getName".equals(m.getName()) ? name : "getType".equals(m.getName()) ? type : null);
  }

  @Test
  void disableOnOmsSideMarksTheTargetDisabled() throws Exception
  {
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE SCHEMA MGMT_USER");
      st.execute("CREATE CONSTANT MGMT_USER.GET_REPOSITORY_OWNER VALUE 'SYSMAN'");
      st.execute("CREATE TABLE EMAS_MDA_TARGET_CONFIG (TARGET_CONFIG_ID NUMBER, TARGET_GUID VARCHAR2(32),"
                 + " IS_ENABLED VARCHAR2(1), DOMAIN_JOB_ID NUMBER, LAST_UPDATED_TS TIMESTAMP)");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G1', '/d1/ms1', 'weblogic_j2eeserver')");
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG VALUES (1, 'G1', 'Y', 3, NULL)");

      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      ctx.setConnection(DriverManager.getConnection(URL, "", ""));
      EMExecutionContext.setExecutionContext(ctx);
      EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
      Properties omsOnly = new Properties();
      omsOnly.setProperty("applyOnlyOnOMSSide", "true");

      MDAOperationResult res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.DISABLE,
          null, null, target("/d1/ms1", "weblogic_j2eeserver"), omsOnly);
      assertEquals("COMPLETED", res.getStatus(), res.getMessage());
      assertEquals("MDA disable operation completed successfully. ", res.getMessage());
      try (ResultSet rs = st.executeQuery("SELECT IS_ENABLED, LAST_UPDATED_TS FROM EMAS_MDA_TARGET_CONFIG"))
      {
        assertTrue(rs.next());
        assertEquals("N", rs.getString(1));
        assertTrue(rs.getTimestamp(2) != null);
      }

      res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.DISABLE,
          null, null, target("/d1/ms2", "weblogic_j2eeserver"), omsOnly);
      assertEquals("FAILED", res.getStatus());
      assertTrue(res.getMessage().endsWith("does not exists"), res.getMessage());
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      EMExecutionContext.setExecutionContext(prev);
    }
  }

  /** Turning the advisor on for a server gives it a configuration row and submits its analysis job. */
  @Test
  void enableOnOmsSideSubmitsTheAnalysisJob() throws Exception
  {
    String url = "jdbc:h2:mem:MDAManagerTest_enable;MODE=Oracle;DB_CLOSE_DELAY=-1";
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE EMAS_MDA_TARGET_CONFIG (TARGET_CONFIG_ID NUMBER, TARGET_GUID VARCHAR2(32),"
                 + " IS_ENABLED VARCHAR2(1), DOMAIN_JOB_ID NUMBER, LAST_UPDATED_TS TIMESTAMP)");
      st.execute("CREATE SCHEMA MGMT_USER");
      st.execute("CREATE CONSTANT MGMT_USER.GET_REPOSITORY_OWNER VALUE 'SYSMAN'");
      st.execute("CREATE SEQUENCE EMAS_MDA_TARGET_CONFIG_ID_SEQ");
      st.execute("CREATE SEQUENCE EMAS_MDA_JOB_ID_SEQ");
      st.execute("CREATE TABLE \"MGMT$JOBS\" (JOB_NAME VARCHAR2(64))");
      st.execute("CREATE VIEW \"MGMT$TARGET_PROPERTIES\" AS SELECT T.TARGET_NAME, T.TARGET_TYPE, P.PROPERTY_NAME,"
                 + " P.PROPERTY_VALUE FROM MGMT_TARGETS T, MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G1', '/d1/ms1', 'weblogic_j2eeserver')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES VALUES ('G1', 'version', '12.2.1.4.0')");

      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      ctx.setConnection(DriverManager.getConnection(url, "", ""));
      EMExecutionContext.setExecutionContext(ctx);
      EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
      Properties omsOnly = new Properties();
      omsOnly.setProperty("applyOnlyOnOMSSide", "true");

      MDAOperationResult res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.ENABLE,
          null, null, target("/d1/ms1", "weblogic_j2eeserver"), omsOnly);
      assertEquals("COMPLETED", res.getStatus(), res.getMessage());
      try (ResultSet rs = st.executeQuery("SELECT IS_ENABLED, DOMAIN_JOB_ID FROM EMAS_MDA_TARGET_CONFIG WHERE TARGET_GUID = 'G1'"))
      {
        assertTrue(rs.next());
        assertEquals("Y 1", rs.getString(1) + " " + rs.getInt(2));
      }
      assertTrue(JobManager.instance().getUserJobRuns(conn, null).stream().map(JobRun::getJobName)
                   .anyMatch("MDAANALYSISJOB-1"::equals), res.getMessage());
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      EMExecutionContext.setExecutionContext(prev);
    }
  }
}
