package oracle.sysman.sdkImpl.ai.adf.ui.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.model.timeRange.DefaultTimeRangeModel;
import oracle.sysman.emSDK.model.timeSelector.TimeSelectorModel;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The ADF application performance page (registered by the ADF integration at console start): its
 * page model reads the pools (summed, creation time averaged, internal pools left out) and task
 * flows of the last day from the repository, the name search narrows the pool list, and a new
 * time range of the page's time selector reads the repository again.
 */
class AdfPerfPageTest
{
  private static final String URL = "jdbc:h2:mem:AdfPerfPageTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  @Test
  @SuppressWarnings("unchecked")
  void poolsAndTaskFlowsOfTheLastDay() throws Exception
  {
    String prevUrl = System.getProperty("emrep.url");
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emInternalSDK/core/metricabs/metrics.sql'");
      String[][] rows = { { "ampool", "ShopAM", "request.throughput", "3" }, { "ampool", "ShopAM", "request.throughput", "4" },
                          { "ampool", "ShopAM", "avgCreationTime", "10" }, { "ampool", "ShopAM", "avgCreationTime", "20" },
                          { "ampool", "InternalDCAM1", "request.throughput", "9" },
                          { "adfc_taskflow_split", "f.xml;tf1", "entered.throughput", "1.2" },
                          { "adfc_taskflow_split", "f.xml;tf1", "entered.throughput", "0.5" } };
      for (String[] r : rows)
        st.execute("INSERT INTO MGMT$METRIC_DETAILS VALUES ('shop', 'j2ee_application', '" + r[0] + "', '" + r[2] + "', '"
                   + r[1] + "', " + r[3] + ", NULL, DATEADD('HOUR', -1, CURRENT_TIMESTAMP))");
      System.setProperty("emrep.url", URL);

      console.start();
      // the page's template provides its time selector; the page hands the model its application
      AdfPerfPageModel model = (AdfPerfPageModel) console.openPage("/ai/adf/adfPerfMetrics", "shop", "j2ee_application",
          Map.of("appName", "shop", "appType", "j2ee_application")).get("emai_adf_perfMetrics_model");
      TimeSelectorModel selector = (TimeSelectorModel) AdfUtil.viewScope().get("sdk_timeSelectorModel");
      assertEquals("shop", selector.getTargetName());

      List<AMPoolInfo> pools = (List<AMPoolInfo>) console.runAction("emai_adf_perfMetrics_model.getHistoricAmPoolData");
      assertEquals(1, pools.size());
      assertEquals("ShopAM", pools.get(0).getAmPoolName());
      assertEquals(7, pools.get(0).getRequestCount());
      assertEquals(15f, pools.get(0).getAvgCreationTime());
      assertEquals("ShopAM", model.getSelectedAmPoolName());

      List<TfInfo> flows = model.getHistoricTFData();
      assertEquals(1, flows.size());
      assertEquals("f.xml#tf1", flows.get(0).getTfName());
      assertEquals(2, flows.get(0).getTotalEntered());

      model.setSearchAmName("Cart");
      assertTrue(model.getHistoricAmPoolData().isEmpty());
      // a new time range reads the repository again
      st.execute("INSERT INTO MGMT$METRIC_DETAILS VALUES ('shop', 'j2ee_application', 'ampool', 'request.throughput',"
                 + " 'CartAM', 2, NULL, CURRENT_TIMESTAMP)");
      assertTrue(model.getHistoricAmPoolData().isEmpty());
      ((DefaultTimeRangeModel) selector.getViewTimeRange()).setEnd(new Date());
      assertEquals("CartAM", model.getHistoricAmPoolData().get(0).getAmPoolName());
    }
    finally
    {
      console.stop();
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
