/*
 * Builds an in-memory H2 repository from two classpath scripts, adds application shop as a target,
 * and inserts three kinds of metric rows for it: a JRF port, a JAX-RS resource and a service
 * reference. With emrep.url pointed at that repository, ConsoleStart.run prints the gcJ2eeSummary
 * root's children at the REALTIME duration. The output is matched for three top-level rows and
 * their nested figures, and emrep.url is restored afterwards.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;

/**
 * The repository summary of an application's web services (gcJ2eeSummary), opened from the console
 * start over the application's metric rows in a repository of its own.
 */
class GCJ2EEAppWebServicesSummaryPageTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, and the page reaches
   * it through emrep.url.
   */
  private static final String URL = "jdbc:h2:mem:GCJ2EEAppWebServicesSummaryPageTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  private static final String APP = "/Farm01/dom1/AdminServer/shop";

  @Test
  void summaryOfAnApplicationWithAServiceReferenceListsItsJrfServiceAndRestResource() throws Exception
  {
    String prevUrl = System.getProperty("emrep.url");
    // The connection stays open for the whole run, and its statement does all the setup.
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/fmwcleanup/function/cleanup.sql'");
      // GUID A1 links this target row to its RuntimeObjectName property below.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A1','" + APP + "','j2ee_application','shop',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE)"
                 + " VALUES ('A1','RuntimeObjectName','com.bea:Name=shop,Type=ApplicationRuntime')");
      // Each insert selects one row per (column, value) pair from an inline VALUES table, all for
      // the same target and metric key.
      String row = "INSERT INTO MGMT$METRIC_CURRENT (TARGET_NAME, TARGET_TYPE, METRIC_NAME, KEY_VALUE, METRIC_COLUMN, VALUE) SELECT '"
                   + APP + "', 'j2ee_application', ";
      // Requests 20 is printed as OrderPort's invocationCount.
      st.execute(row + "'j2ee_app_jrf_ws_port_realtime', 'OrderService;OrderPort', C, V FROM (VALUES ('Requests', 20), ('Faults', 1),"
                 + " ('Requests.totalTime', 500), ('startTime', 0)) AS M(C, V)");
      // The key is module, application and resource; InvocationCount 4 and ExecutionTimeAverage
      // 12.5 are printed as the resource's invocationCount and avgExecTime.
      st.execute(row + "'j2ee_app_jaxrs_resource_runtime_raw', 'web;OrdersApp;OrderResource', C, V FROM (VALUES ('InvocationCount', 4),"
                 + " ('ExecutionTimeAverage', 12.5)) AS M(C, V)");
      // A single row with a null value, whose key StockRef alone makes the reference appear as a
      // service_ref.
      st.execute(row + "'j2ee_app_jee_wseeportconfigurationruntime_internal', 'StockRef;', 'Name', NULL");
      System.setProperty("emrep.url", URL);

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      assertEquals(0, ConsoleStart.run(new String[] { "/as/wsmmt/gcJ2eeSummary",
                                                      "emas_model_wsmmt_gc_j2ee_app_webservices_summary_model.root.getChildren",
                                                      APP, "j2ee_application", "duration=REALTIME" },
                                       new PrintStream(out, true), new PrintStream(err, true)), err.toString());
      String shown = out.toString();
      // Three top-level rows: the reference, the service, and the web module that holds the JAX-RS
      // resource.
      assertTrue(shown.contains("Result: 3 rows"), shown);
      assertTrue(shown.matches("(?s).*\\n  1: [^\\n]* name=StockRef [^\\n]* type=service_ref"
                               + "\\n  2: [^\\n]* name=OrderService .*\\n      1: [^\\n]* invocationCount=20 [^\\n]* name=OrderPort .*"
                               + "\\n  3: [^\\n]* name=web .*"
                               + "\\n          1: [^\\n]* avgExecTime=12.5 [^\\n]* invocationCount=4 [^\\n]* name=OrderResource .*"),
                 shown);
    }
    finally
    {
      // Restores emrep.url as it was, unset included.
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
