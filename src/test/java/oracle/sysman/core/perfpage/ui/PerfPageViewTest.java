/*
 * Fills a PerfPageModel with one key, six multi-keys and two chart definitions, puts it in view
 * scope under the name the view reads, and checks the chart set that PerfPageView builds. A plain
 * chart gets one child per series, each with the single key, while a multi-key chart repeats its
 * one series for each of the six keys. The height of each chart is checked as well.
 */
package oracle.sysman.core.perfpage.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import javax.faces.component.UIComponent;

import oracle.sysman.core.perfpage.uimodel.ChartDef;
import oracle.sysman.core.perfpage.uimodel.PerfPageModel;
import oracle.sysman.core.perfpage.uimodel.SeriesDef;
import oracle.sysman.emSDK.view.corrChart.UICorrelationChart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The performance page's charts as the page binds them: the view builds one chart per chart
 * definition of the model in view scope, a multi-key chart drawing its one series once per key.
 */
class PerfPageViewTest
{
  private static ChartDef chart(boolean multiKey, String... columns)
  {
    // Each column becomes one series on metric Load, so the column count sets a plain chart's
    // child count.
    ChartDef def = new ChartDef();
    def.setMultiKey(multiKey);
    for (String column : columns)
    {
      SeriesDef series = new SeriesDef();
      series.setMetric("Load");
      series.setColumn(column);
      def.getSeries().add(series);
    }
    return def;
  }

  @Test
  void multiKeyChartDrawsOneSeriesPerKey()
  {
    PerfPageModel model = new PerfPageModel();
    model.setKeys("k1");
    model.setMultiKeys(Arrays.asList("a", "b", "c", "d", "e", "f"));
    model.getChartDefs().add(chart(false, "cpu", "mem"));
    model.getChartDefs().add(chart(true, "cpu"));
    AdfUtil.viewScope().put("core_perfpage_PerfPageModel", model);

    List<UIComponent> charts = new PerfPageView().getChartSetBinding().getChildren();

    assertEquals(2, charts.size());
    UICorrelationChart plain = (UICorrelationChart) charts.get(0);
    assertEquals(2, plain.getChildCount());
    // The plain chart's series carry the model's single key, k1, as metricKey1.
    assertEquals("k1", plain.getChildren().get(1).getAttributes().get("metricKey1"));
    assertEquals(80, plain.getHeight());
    UICorrelationChart perKey = (UICorrelationChart) charts.get(1);
    assertEquals(6, perKey.getChildCount());
    // The sixth child carries the sixth multi-key, f, so the copies follow the key order.
    assertEquals("f", perKey.getChildren().get(5).getAttributes().get("metricKey1"));
    assertEquals(120, perKey.getHeight());
  }
}
