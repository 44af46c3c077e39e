package oracle.sysman.emas.model.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.dashboard.PolicyNode;

import org.junit.jupiter.api.Test;

/**
 * The policy enforcement dashboard, opened from the console start: its usage tree is read from the
 * repository, where the latest metric values of a policy win over its configuration snapshot.
 */
class PolicyEnforcementPageTest
{
  private static final String URL = "jdbc:h2:mem:PolicyEnforcementPageTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  @Test
  void usageTreeJoinsConfigurationAndLatestMetrics() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    // The console's part: each request for a connection gets one from its pool, which the page closes.
    EMExecutionContext.setExecutionContext(new EMExecutionContext()
    {
      public Connection getConnection() throws SQLException
      {
        return DriverManager.getConnection(URL);
      }
    });
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("CREATE TABLE MGMT$ECM_CURRENT_SNAPSHOTS (ECM_SNAPSHOT_ID VARCHAR2(32), SNAPSHOT_TYPE VARCHAR2(64), " +
                 "TARGET_TYPE VARCHAR2(64), TARGET_NAME VARCHAR2(256))");
      st.execute("CREATE TABLE EMAS_POL_USG_SUM (ECM_SNAPSHOT_ID VARCHAR2(32), POL_NAME VARCHAR2(256), POL_CAT VARCHAR2(64), " +
                 "POL_STAT VARCHAR2(16), REF_CNT VARCHAR2(16))");
      st.execute("CREATE TABLE GC_METRIC_LATEST (ENTITY_NAME VARCHAR2(256), ENTITY_TYPE VARCHAR2(64), METRIC_GROUP_NAME VARCHAR2(64), " +
                 "METRIC_COLUMN_NAME VARCHAR2(64), KEY_PART_1 VARCHAR2(256), KEY_PART_2 VARCHAR2(64), KEY_PART_3 VARCHAR2(64), " +
                 "KEY_PART_4 VARCHAR2(64), KEY_PART_5 VARCHAR2(64), VALUE VARCHAR2(64))");
      st.execute("INSERT INTO MGMT$ECM_CURRENT_SNAPSHOTS VALUES ('E1','oracle_wsm_pol_usage','weblogic_domain','/Farm01/dom1')");
      st.execute("INSERT INTO EMAS_POL_USG_SUM VALUES ('E1','oracle/wss_username_token_service_policy','security','enabled',' 3 '), " +
                 "('E1','oracle/log_policy','management','disabled','')");
      st.execute("INSERT INTO GC_METRIC_LATEST VALUES " +
                 "('/Farm01/dom1','weblogic_domain','owsm_policy_usage_summary','subjectCount','oracle/wss_username_token_service_policy','security',NULL,NULL,NULL,'5'), " +
                 "('/Farm01/dom2','weblogic_domain','owsm_policy_usage_summary','policyStatus','oracle/log_policy','management',NULL,NULL,NULL,'enabled'), " +
                 "('/Farm01/dom1','weblogic_domain','owsm_policy_usage_summary','subjectCount','oracle/log_policy','management','x',NULL,NULL,'9')");

      console.openPage("/as/policymgr/dashboard/enforcement", null, null);
      console.runAction("emas_model_policymgr_PolicyEnforcementModelBean.refreshPolicyUsageDoaminData");
      PolicyEnforcementModelBean model = (PolicyEnforcementModelBean) AdfUtil.resolveVariable("emas_model_policymgr_PolicyEnforcementModelBean");

      assertEquals(2, model.getUsageDomainNodes().size());
      PolicyNode token = model.getUsageDomainMap().get("/Farm01/dom1").get("oracle/wss_username_token_service_policy");
      assertEquals("enabled 5", token.getStatus() + " " + token.getSubjectCount());
      PolicyNode log = model.getUsageDomainMap().get("/Farm01/dom1").get("oracle/log_policy");
      assertEquals("disabled 0", log.getStatus() + " " + log.getSubjectCount());
      PolicyNode log2 = model.getUsageDomainMap().get("/Farm01/dom2").get("oracle/log_policy");
      assertEquals("enabled 0 management", log2.getStatus() + " " + log2.getSubjectCount() + " " + log2.getCategory());
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      console.stop();
    }
  }
}
