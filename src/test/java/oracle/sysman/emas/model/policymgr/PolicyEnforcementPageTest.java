/*
 * Runs the policy enforcement dashboard against an H2 database and checks how its usage tree
 * merges configuration snapshot rows with latest metric rows. The first test fills three tables
 * directly, runs the page method through ConsoleStart and matches the printed tree. It then reads
 * the same results from the model bean. The second test needs no database and checks how obsolete
 * REST subject records are rekeyed in a Hashtable of records.
 */
package oracle.sysman.emas.model.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.dashboard.PolicyNode;
import oracle.sysman.emas.model.policymgr.stats.Record;

import org.junit.jupiter.api.Test;

/**
 * The policy enforcement dashboard, opened from the console start on the repository that emrep.url
 * names: its usage tree is read through the request's connection, where the latest metric values of
 * a policy win over its configuration snapshot, and the start prints the domains' rows.
 */
class PolicyEnforcementPageTest
{
  /**
   * NON_KEYWORDS=VALUE lets GC_METRIC_LATEST have a column named VALUE, which H2 otherwise treats
   * as a keyword.
   */
  private static final String URL = "jdbc:h2:mem:PolicyEnforcementPageTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  @Test
  void usageTreeJoinsConfigurationAndLatestMetrics() throws Exception
  {
    System.setProperty("emrep.url", URL);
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
      // The token policy's ref count is ' 3 ' with spaces and the log policy's is empty. The
      // metric rows below decide what the tree finally shows.
      st.execute("INSERT INTO EMAS_POL_USG_SUM VALUES ('E1','oracle/wss_username_token_service_policy','security','enabled',' 3 '), " +
                 "('E1','oracle/log_policy','management','disabled','')");
      // dom1's token policy gets subjectCount 5. dom2 has no snapshot and only a policyStatus row
      // for the log policy. dom1's log policy has a subjectCount of 9 but KEY_PART_3 'x', and the
      // checks below leave that count at 0.
      st.execute("INSERT INTO GC_METRIC_LATEST VALUES " +
                 "('/Farm01/dom1','weblogic_domain','owsm_policy_usage_summary','subjectCount','oracle/wss_username_token_service_policy','security',NULL,NULL,NULL,'5'), " +
                 "('/Farm01/dom2','weblogic_domain','owsm_policy_usage_summary','policyStatus','oracle/log_policy','management',NULL,NULL,NULL,'enabled'), " +
                 "('/Farm01/dom1','weblogic_domain','owsm_policy_usage_summary','subjectCount','oracle/log_policy','management','x',NULL,NULL,'9')");

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The arguments name the page and the method whose result is printed. The run is expected to
      // return 0.
      assertEquals(0, ConsoleStart.run(new String[] { "/as/policymgr/dashboard/enforcement", "getUsageDomainNodes" },
                                       new PrintStream(out, true), System.err));
      String printed = out.toString();
      assertTrue(printed.contains("Result: 2 rows"), printed);
      // (?s) lets .* cross line breaks, and \d leaves the row index open, so the check holds
      // whichever domain prints first. dom1's two children are its two policies.
      assertTrue(printed.matches("(?s).*\\n  \\d: children=\\[2 rows\\] container=true name=/Farm01/dom1\\n.*"), printed);
      // Six spaces mark a policy row nested under its domain. subjectCount=5 shows the metric
      // value winning over the snapshot's ' 3 '.
      assertTrue(printed.matches("(?s).*\\n      \\d: category=security children=\\[0 rows\\] container=true domainName=/Farm01/dom1 "
                                 + "name=oracle/wss_username_token_service_policy policyName=oracle/wss_username_token_service_policy "
                                 + "status=enabled subjectCount=5\\n.*"), printed);
      PolicyEnforcementModelBean model = (PolicyEnforcementModelBean) AdfUtil.resolveVariable("emas_model_policymgr_PolicyEnforcementModelBean");

      // Two domain nodes: dom1 from the snapshot and dom2 from a metric row alone.
      assertEquals(2, model.getUsageDomainNodes().size());
      PolicyNode token = model.getUsageDomainMap().get("/Farm01/dom1").get("oracle/wss_username_token_service_policy");
      assertEquals("enabled 5", token.getStatus() + " " + token.getSubjectCount());
      PolicyNode log = model.getUsageDomainMap().get("/Farm01/dom1").get("oracle/log_policy");
      // The disabled status comes from the snapshot. The count stays 0 despite the empty ref count
      // and the row carrying 9 with KEY_PART_3 'x'.
      assertEquals("disabled 0", log.getStatus() + " " + log.getSubjectCount());
      PolicyNode log2 = model.getUsageDomainMap().get("/Farm01/dom2").get("oracle/log_policy");
      // dom2's node comes from a single policyStatus row, whose KEY_PART_2 is management, and it
      // has no subject count.
      assertEquals("enabled 0 management", log2.getStatus() + " " + log2.getSubjectCount() + " " + log2.getCategory());
    }
    finally
    {
      // Cleared in finally, since a system property outlives the test.
      System.clearProperty("emrep.url");
    }
  }

  @Test
  void restApplicationRecordsOfTwoAppsStayApart()
  {
    Hashtable<String, Record> records = new Hashtable<String, Record>();
    Record app1 = new Record("RESTAPPLICATIONs", "d1", "s1", "app1", false, "security", "p1");
    Record app2 = new Record("RESTAPPLICATIONs", "d1", "s1", "app2", false, "security", "p1");
    // The key joins subject type, domain, server, app, category and policy, followed by a trailing
    // none.
    records.put("RESTAPPLICATIONs:d1:s1:app1:security:p1:none", app1);
    records.put("RESTAPPLICATIONs:d1:s1:app2:security:p1:none", app2);

    // Each RESTAPPLICATIONs record is expected to move to a RESTRESOURCEs key with the other parts
    // unchanged. For example, RESTAPPLICATIONs:d1:s1:app2:security:p1:none becomes
    // RESTRESOURCEs:d1:s1:app2:security:p1:none, so app1 and app2 stay apart.
    new PolicyEnforcementModelBean().mergeRecordRelatedObsoleteWLSSubjectTypes(records);
    assertEquals(app1, records.get("RESTRESOURCEs:d1:s1:app1:security:p1:none"));
    assertEquals(app2, records.get("RESTRESOURCEs:d1:s1:app2:security:p1:none"));
    // The record's own key drops the trailing :none that the table key carries.
    assertEquals("RESTRESOURCEs:d1:s1:app2:security:p1", app2.getKey());
  }
}
