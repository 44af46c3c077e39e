/*
 * Loads stored JVM snapshots from an H2 repository through DiagnosticCollectionsModel and checks
 * the analyze links that JVMDiagnosticTypeSupport builds. Each snapshot lists its targets by
 * sequence number in MGMT_DIAG_COLLECTION_TARGETS and its traces in JAM_COLLECTION_TRACE. The
 * model loads a snapshot with getAnalyzeDiagnosticCollection before the type support is fetched,
 * so the support reflects that snapshot. The execution context and emrep.url are shared state and
 * are reset in finally.
 */
package oracle.sysman.emas.model.offlinediag.jvmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.AnalyzeLink;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.model.offlinediag.DiagnosticCollectionsModel;

import org.junit.jupiter.api.Test;

/**
 * The JVM diagnostic type as the snapshot framework uses it on an H2 repository: initialized for
 * a stored snapshot, its analyze region links each JVM target to its trace (a removed JVM to the
 * JVM pools) over the snapshot's period; a new snapshot longer than an hour is refused.
 */
class JVMDiagnosticTypeSupportTest
{
  @Test
  void analyzeRegionLinksTheTraces() throws Exception
  {
    String url = "jdbc:h2:mem:JVMDiagnosticTypeSupportTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    try (Connection c = DriverManager.getConnection(url); Statement st = c.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/offlinediag/offlinediag.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // Only jvm1 is registered as a target and jvm2 is not, which is why jvm2's link below points
      // at JVM Pools instead of its own name.
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G1', 'jvm1', 'java_virtual_machine')");
      st.execute("INSERT INTO MGMT_DIAG_COLLECTIONS VALUES ('snap2', 'SYSMAN', null)");
      // ms1 is not a JVM and gets no link, so the two JVMs give the two links checked below.
      st.execute("INSERT INTO MGMT_DIAG_COLLECTION_TARGETS VALUES ('snap2', 'SYSMAN', 0, 'ms1', 'weblogic_j2eeserver'), " +
                 "('snap2', 'SYSMAN', 1, 'jvm1', 'java_virtual_machine'), ('snap2', 'SYSMAN', 2, 'jvm2', 'java_virtual_machine')");
      // Both traces span 12:00 to 12:30. The expected startTime and endTime are those times in UTC
      // as epoch milliseconds, 1,800,000 ms apart.
      st.execute("INSERT INTO JAM_COLLECTION_TRACE VALUES " +
                 "('snap2', TIMESTAMP '2024-05-01 12:00:00', TIMESTAMP '2024-05-01 12:30:00', '101', '1', 'SYSMAN'), " +
                 "('snap2', TIMESTAMP '2024-05-01 12:00:00', TIMESTAMP '2024-05-01 12:30:00', '102', '2', 'SYSMAN')");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(EMSecurityContext.getConnection());
      EMExecutionContext.setExecutionContext(ctx);

      DiagnosticCollectionsModel model = new DiagnosticCollectionsModel();
      model.getAnalyzeDiagnosticCollection("snap2", "SYSMAN");
      JVMDiagnosticTypeSupport support =
        (JVMDiagnosticTypeSupport) model.getDiagnosticTypeSupportImpl(new DiagnosticType("JVMD", "1.0"));
      List<AnalyzeLink> links = support.getAnalyzeDiagTypeRegionBean().getDetailedViewLinks();

      assertEquals(2, links.size());
      assertEquals("goto_e2e/ad4j/wlsJvmActivityMonitor", links.get(0).getAdfAction());
      // Copying into a TreeMap sorts the keys, so the compared string does not depend on the order
      // of the query map itself.
      assertEquals("{endTime=1714566600000, startTime=1714564800000, target=jvm1, traceId=101, traceview=true, type=java_virtual_machine}",
                   new java.util.TreeMap<String, String>(links.get(0).getQueryParams()).toString());
      assertEquals("JVM Pools 102", links.get(1).getQueryParams().get("target") + " " + links.get(1).getQueryParams().get("traceId"));
      // Starting at 1714557600000, a period of 3,600,001 ms is one millisecond past an hour, so
      // generateCollection has to refuse it.
      assertThrows(DiagnosticCollectionException.class, () -> support.generateCollection(1714557600000L, 1714557600000L + 3600001L));

      // a first JVM without a trace leaves the second JVM its own sequence number
      st.execute("INSERT INTO MGMT_DIAG_COLLECTIONS VALUES ('snap3', 'SYSMAN', null)");
      // snap3 reverses the order: jvm2, unregistered and without a trace, sits at 0, and the
      // single trace row must yield exactly one link, for jvm1.
      st.execute("INSERT INTO MGMT_DIAG_COLLECTION_TARGETS VALUES ('snap3', 'SYSMAN', 0, 'jvm2', 'java_virtual_machine'), " +
                 "('snap3', 'SYSMAN', 1, 'jvm1', 'java_virtual_machine')");
      st.execute("INSERT INTO JAM_COLLECTION_TRACE VALUES " +
                 "('snap3', TIMESTAMP '2024-05-01 12:00:00', TIMESTAMP '2024-05-01 12:30:00', '103', '2', 'SYSMAN')");
      // The same model is reused, and the type support is fetched again afterwards so that its
      // links come from snap3.
      model.getAnalyzeDiagnosticCollection("snap3", "SYSMAN");
      links = ((JVMDiagnosticTypeSupport) model.getDiagnosticTypeSupportImpl(new DiagnosticType("JVMD", "1.0")))
        .getAnalyzeDiagTypeRegionBean().getDetailedViewLinks();
      assertEquals(1, links.size());
      assertEquals("jvm1 103", links.get(0).getQueryParams().get("target") + " " + links.get(0).getQueryParams().get("traceId"));
    }
    finally
    {
      // Cleared even when an assertion fails, since both values would otherwise outlive the test.
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
