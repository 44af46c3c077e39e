/*
 * Builds one combined state string for several targets with the static setter, passing each result
 * into the next call. A region model then picks out the entry for its current target. Saving a
 * target again is expected to replace its entry. A target with no entry gets a state whose XML is
 * null, and the refresh interval is given in seconds as a string.
 */
package oracle.sysman.sdkImpl.core.regions.uimodel.corrChart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.sysman.core.model.corrChart.ChartPanelCustomState;

import org.junit.jupiter.api.Test;

/** The correlation chart region keeps each target's saved chart state in one region setting. */
class CorrChartRegionModelTest
{
  @Test
  void eachTargetGetsItsOwnSavedState()
  {
    String all = CorrChartRegionModel.setTargetCustomStateXML(null, "h1", "host", "<charts>A</charts>");
    all = CorrChartRegionModel.setTargetCustomStateXML(all, "db1", "oracle_database", "<charts>B</charts>");
    // Second save for h1: value C is expected to replace A rather than add a second entry.
    all = CorrChartRegionModel.setTargetCustomStateXML(all, "h1", "host", "<charts>C</charts>");

    CorrChartRegionModel region = new CorrChartRegionModel();
    region.setCustomStateXML(all);
    region.setTargetName("db1");
    region.setTargetType("oracle_database");
    assertEquals("<charts>B</charts>", ((ChartPanelCustomState) region.getCustomState()).getXML());

    region.setTargetName("h1");
    region.setTargetType("host");
    // Here the state string is set again after the target change; the second test checks that the
    // target change alone is enough.
    region.setCustomStateXML(all);
    assertEquals("<charts>C</charts>", ((ChartPanelCustomState) region.getCustomState()).getXML());

    region.setTargetName("h2");
    region.setCustomStateXML(all);
    assertNull(((ChartPanelCustomState) region.getCustomState()).getXML());
    assertEquals(30000L, withInterval(region, "30").getRefreshIntervalMillis());
    // 30 seconds gives 30 × 1000 = 30000 ms, and an empty value is expected to fall back to 60000
    // ms.
    assertEquals(60000L, withInterval(region, "").getRefreshIntervalMillis());
  }

  @Test
  void switchingTheTargetShowsTheNewTargetsState()
  {
    String all = CorrChartRegionModel.setTargetCustomStateXML(null, "h1", "host", "<charts>A</charts>");
    all = CorrChartRegionModel.setTargetCustomStateXML(all, "db1", "oracle_database", "<charts>B</charts>");

    CorrChartRegionModel region = new CorrChartRegionModel();
    region.setCustomStateXML(all);
    region.setTargetName("h1");
    region.setTargetType("host");
    assertEquals("<charts>A</charts>", ((ChartPanelCustomState) region.getCustomState()).getXML());

    region.setTargetName("db1");
    region.setTargetType("oracle_database");
    assertEquals("<charts>B</charts>", ((ChartPanelCustomState) region.getCustomState()).getXML());
  }

  /**
   * Returns the same region so a setter call and a getter read fit in one assertion.
   */
  private static CorrChartRegionModel withInterval(CorrChartRegionModel region, String seconds)
  {
    region.setRefreshInterval(seconds);
    return region;
  }
}
