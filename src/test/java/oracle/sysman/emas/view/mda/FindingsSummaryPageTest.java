package oracle.sysman.emas.view.mda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emas.model.mda.FindingsSummaryModel;
import oracle.sysman.emas.model.mda.FindingsSummaryTable;

import org.junit.jupiter.api.Test;

/**
 * The findings summary of a server, as the analysis engine left its last run in the repository:
 * each visible finding of the run with its resource, impact, the page it drills down to and how
 * often it came up in the runs of the last 6 and 24 hours; hidden findings stay out.
 */
public class FindingsSummaryPageTest
{
  private static final String URL = "jdbc:h2:mem:FindingsSummaryPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The repository's TRUNC of a datetime to the hour (H2 truncates only to the day). */
  public static LocalDateTime trunc(LocalDateTime ts, String format)
  {
    return format.startsWith("HH") ? ts.truncatedTo(ChronoUnit.HOURS) : ts.truncatedTo(ChronoUnit.DAYS);
  }

  @Test
  void listsTheFindingsOfTheLastRunWithTheirRecentCounts() throws Exception
  {
    LocalDateTime hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
    EMExecutionContext prevCtx = EMExecutionContext.getExecutionContext();
    String prevUrl = System.getProperty("emrep.url");
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("SET BUILTIN_ALIAS_OVERRIDE TRUE");
      st.execute("CREATE ALIAS TRUNC FOR '" + getClass().getName() + ".trunc'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");

      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('D1', '/Farm01/dom1', 'weblogic_domain'),"
                 + " ('S1', '/Farm01/dom1/ms1', 'weblogic_j2eeserver')");
      st.execute("INSERT INTO GC_ASSOC_INSTANCES (SOURCE_ME_GUID, DEST_ME_GUID, ASSOC_TYPE) VALUES ('D1', 'S1', 'app_composite_contains')");
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_GUID, IS_ENABLED) VALUES ('S1', 'Y')");
      // three hourly runs; the last one has a JDBC wait finding (seen in every run) and a hidden one
      for (int run = 1; run <= 3; run++)
        st.execute("INSERT INTO EMAS_MDA_ANALYSIS_RUN (ANALYSIS_RUN_ID, TARGET_GUID, START_TS, END_TS, OBJ_TIME_ZONE)"
                   + " VALUES (" + run + ", 'S1', TIMESTAMP '" + Timestamp.valueOf(hour.minusHours(4 - run))
                   + "', TIMESTAMP '" + Timestamp.valueOf(hour.minusHours(3 - run)) + "', '" + java.util.TimeZone.getDefault().getID() + "')");
      st.execute("INSERT INTO EMAS_MDA_FINDINGS_DESC (FINDINGS_DESC_ID, FINDING_TEXT_NLS, FINDING_CODE)"
                 + " VALUES (10, 'PERFORMANCE_FINDINGS', 'JDBC0001'), (11, 'FINDING', 'JMS0001')");
      st.execute("INSERT INTO EMAS_MDA_NODE_VIOLS (NODE_VIOLS_ID, IMPACT) VALUES (100, 'HIGH'), (101, 'LOW')");
      st.execute("INSERT INTO EMAS_MDA_NODES (NODES_ID, NODE_TAG) VALUES (7, 'jdbc/OrdersDS'), (8, 'srv!queue1!module')");
      st.execute("INSERT INTO EMAS_MDA_FINDING_DET (FINDING_DET_ID, ANALYSIS_RUN_ID, FINDINGS_DESC_ID, NODES_ID, NODE_VIOLS_ID, IS_HIDDEN)"
                 + " VALUES (1, 1, 10, 7, 100, 'N'), (2, 2, 10, 7, 100, 'N'), (3, 3, 10, 7, 100, 'N'),"
                 + " (4, 3, 11, 8, 101, 'Y')");
      System.setProperty("emrep.url", URL);
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      EMExecutionContext.setExecutionContext(ctx);

      // the findings pages are reached from the server's menu; their page holds the model and view
      ApplicationManager.getInstance().registerEMObjectNamesForView("/as/mda/findingsSummary",
        new String[] { "viewScope.emas_model_mda_FindingsSummaryModel", "emas_view_mda_FindingsSummaryView" });
      FindingsSummaryModel first = (FindingsSummaryModel) console.openPage("/as/mda/findingsSummary", "/Farm01/dom1/ms1",
        "weblogic_j2eeserver").get("emas_model_mda_FindingsSummaryModel");
      @SuppressWarnings("unchecked")
      List<FindingsSummaryTable> findings =
        (List<FindingsSummaryTable>) console.runAction("emas_view_mda_FindingsSummaryView.getResponseTable");

      assertEquals(1, findings.size());
      FindingsSummaryTable f = findings.get(0);
      assertEquals("Performance findings jdbc/OrdersDS HIGH goto_mda/findingDetail 3 3",
                   f.getFindingText() + " " + f.getComponent() + " " + f.getImpact() + " " + f.getWhichFinding() + " "
                   + f.getPast6() + " " + f.getPast12());
      assertEquals(3, console.runAction("emas_model_mda_FindingsSummaryModel.getAnalysisId"));
      assertEquals("/Farm01/dom1", console.runAction("emas_model_mda_FindingsSummaryModel.getDomainForServer"));
      assertFalse((Boolean) console.runAction("emas_model_mda_FindingsSummaryModel.getControlPageLinkRendered"));

      // a run moved to the history tables; a second view of the page (another user) opens, then each
      // view's time range changes: each merges the history run's window into its own picker once
      st.execute("INSERT INTO EMAS_MDA_ANALYSIS_RUN_HISTORY (ANALYSIS_RUN_ID, TARGET_GUID, START_TS, END_TS, OBJ_TIME_ZONE)"
                 + " SELECT 0, TARGET_GUID, START_TS, END_TS, OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN WHERE ANALYSIS_RUN_ID = 1");
      st.execute("INSERT INTO EMAS_MDA_FINDING_DET_HISTORY (FINDING_DET_ID, ANALYSIS_RUN_ID, FINDINGS_DESC_ID, NODES_ID, NODE_VIOLS_ID, IS_HIDDEN)"
                 + " VALUES (5, 0, 10, 7, 100, 'N')");
      FindingsSummaryModel second = (FindingsSummaryModel) console.openPage("/as/mda/findingsSummary", "/Farm01/dom1/ms1",
        "weblogic_j2eeserver").get("emas_model_mda_FindingsSummaryModel");
      first.timeRangeChanged(null);
      second.timeRangeChanged(null);
      assertEquals(4, second.getTimeWindowPickerModel().getTimeWindows().size());
    }
    finally
    {
      console.stop();
      EMExecutionContext.setExecutionContext(prevCtx);
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
