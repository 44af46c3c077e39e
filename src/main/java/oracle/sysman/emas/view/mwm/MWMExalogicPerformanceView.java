/*
 * Builds the correlation chart set for an Exalogic performance page from chart descriptions held
 * in a view-scoped performance model. getChartSet walks each chart map and creates one chart for
 * it. It then adds one series per metric, or, when the chart is flagged multi-key and has exactly
 * one metric, one series per key value or per target component. Each series is first built as a
 * template by createSeriesSeper, then copied by createSeries inside addComp, which stamps the
 * chart's target name and type on the copy before handing it to the superclass. The model is
 * looked up once and cached in a field.
 */
package oracle.sysman.emas.view.mwm;

import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.perf.PerfLog;
import oracle.sysman.emSDK.view.corrChart.UIChartSet;
import oracle.sysman.emSDK.view.corrChart.UICorrelationChart;
import oracle.sysman.emSDK.view.corrChart.UIMetricChartSeries;
import oracle.sysman.emas.model.mwm.MWMExalogicPerformanceModel;
import oracle.sysman.emas.model.perf.PerformanceModel;
import oracle.sysman.emas.view.perf.PerformanceView;

import org.apache.myfaces.trinidad.component.UIXComponent;
import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class MWMExalogicPerformanceView extends PerformanceView
{

  /**
   * Expression returned by getPerfModel; it names the same bean that
   * getMWMExalogicPerformanceModel looks up with its own literal, so the two must be changed
   * together.
   */
  private String PERF_MODEL = "viewScope.emas_model_mwm_MWMExalogicPerformanceModel";

  private String PERF_VIEW = "emas_view_mwm_MWMExalogicPerformanceView";

  /**
   * Cached model, null until the first call to getMWMExalogicPerformanceModel fills it.
   */
  private MWMExalogicPerformanceModel m_perfModel;

  public MWMExalogicPerformanceView()
  {
    super();
  }

  @Override
  public String getPerfView()
  {
    return PERF_VIEW;
  }

  @Override
  public String getPerfModel()
  {
    return PERF_MODEL;
  }

  /**
   * Returns an empty set when the model has no chart list. PerfLog.end sits in the finally block,
   * so a begun timing is closed even if building a chart throws.
   */
  @SuppressWarnings(
  { "unchecked", "boxing" })
  @Override
  public UIChartSet getChartSet()
  {
    final UIChartSet chartSet = new UIChartSet();
    if (PerfLog.isEnabled())
    {
      PerfLog.begin("MWMExalogicPerformanceView.getChartSet");
    }

    try
    {
      final PerformanceModel perfModel = this.getMWMExalogicPerformanceModel();
      final List<Map<String, Object>> charts = perfModel.getCharts();
      final List<String> multiKeyList = perfModel.getMultiKeys();
      final Map<String, Object> targetComponents = perfModel.getTargetComponents();
      if (charts != null)
      {
        // Charts get ids in list order, so the first map becomes chart0 and the third becomes
        // chart2.
        int n = 0;
        for (final Map<String, Object> chartInfo : charts)
        {
          final String targetName = (String) chartInfo.get("target");
          final String targetType = (String) chartInfo.get("targetType");
          final UICorrelationChart chart = this.getUICorrelationChart();

          chart.setId("chart" + n++);
          final String chartType = (String) chartInfo.get("chartType");
          if (chartType != null)
          {
            chart.setChartType(chartType);
          }
          // The chart joins the set before its series are built; series are then added to this
          // same chart object.
          this.addComp(chartSet, chart);
          int numSeries;
          final List<Map<String, Object>> metricsList = (List<Map<String, Object>>) chartInfo.get("metrics");
          // The multi-key path needs four things: a key list or target components from the model,
          // a metric list, exactly one metric, and an isMultiKey entry with any non-null value,
          // whatever that value is. Every other chart takes the per-metric branch.
          final boolean isMultiKeyChart = ((multiKeyList != null) || (targetComponents != null)) && (metricsList != null) && (metricsList.size() == 1) && (chartInfo.get(
                                                                                                                                                    "isMultiKey") != null);
          if (isMultiKeyChart)
          {
            final Map<String, Object> metricInfo = metricsList.get(0);
            final String metricName = (String) metricInfo.get("name");
            final String metricCol = (String) metricInfo.get("column");
            // When the model supplies both a key list and target components, the key list wins and
            // the components are ignored.
            if (multiKeyList != null)
            {
              // Each key value becomes key1 of its own series; keys 2 to 5 come from the chart map
              // and are the same for every series.
              numSeries = multiKeyList.size();
              for (final String keyVal : multiKeyList)
              {
                final UIMetricChartSeries series = this.createSeriesSeper(
                                                                          chartInfo,
                                                                          metricName,
                                                                          metricCol,
                                                                          keyVal);

                this.addComp(chart, series, targetName, targetType);
              }
            }
            else
            {
              // The target components map supplies a "type" string and a "names" list; each name
              // gets its own series with key1 left null.
              final String targetComponentType = (String) targetComponents.get("type");
              final List<String> compList = (List<String>) targetComponents.get("names");
              numSeries = compList.size();
              for (final String targetCompName : compList)
              {
                final UIMetricChartSeries series = this.
                                                   createSeriesSeper(
                                                                     chartInfo,
                                                                     metricName,
                                                                     metricCol,
                                                                     null);
                // Set on the template so that createSeries copies them onto the series that is
                // actually added.
                series.setTargetComponent(targetCompName);
                series.setTargetComponentType(targetComponentType);

                this.addComp(chart, series, targetName, targetType);
              }
            }
          }
          else
          {
            // One series per metric, all sharing the chart's key1 value.
            numSeries = metricsList.size();
            for (final Map<String, Object> metricInfo : metricsList)
            {
              final String metricName = (String) metricInfo.get("name");
              final String metricCol = (String) metricInfo.get("column");
              final String keyVal = (String) chartInfo.get("key1");
              final UIMetricChartSeries series = this.createSeriesSeper(
                                                                        chartInfo,
                                                                        metricName,
                                                                        metricCol,
                                                                        keyVal);

              this.addComp(chart, series, targetName, targetType);
            }
          }
          // Height is 80 plus 20 for each series beyond four. For example, 7 series give 80 + 60 =
          // 140, while 3 series give max(0, -20) = 0 extra, so 80.
          final int extraHeight = Math.max(0, (numSeries - 4) * 20);
          chart.setHeight(80 + extraHeight);
        }
      }
    }
    finally
    {
      if (PerfLog.isEnabled())
      {
        PerfLog.end();
      }
    }
    return chartSet;
  }

  /**
   * Adds a copy, not the passed object: the copy carries the given target name and type. A
   * component that is not a UIMetricChartSeries is dropped without any message.
   */
  public void addComp(final UIXComponentBase containerComp, final UIXComponent compToAdd, final String targetName,
                      final String targetType)
  {
    if (compToAdd instanceof UIMetricChartSeries)
    {
      super.addComp(containerComp, this.createSeries((UIMetricChartSeries) compToAdd, targetName, targetType));
    }
  }

  /**
   * The metric, column, keys 1 to 5 and the target component and its type come from the template;
   * the target and its type come from the arguments.
   */
  private UIMetricChartSeries createSeries(final UIMetricChartSeries temp, final String targetName, final String targetType)
  {
    final UIMetricChartSeries series = new UIMetricChartSeries();
    series.setMetric(temp.getMetric());
    series.setMetricColumn(temp.getMetricColumn());
    series.setMetricKey1(temp.getMetricKey1());
    series.setMetricKey2(temp.getMetricKey2());
    series.setMetricKey3(temp.getMetricKey3());
    series.setMetricKey4(temp.getMetricKey4());
    series.setMetricKey5(temp.getMetricKey5());
    series.setTargetComponent(temp.getTargetComponent());
    series.setTargetComponentType(temp.getTargetComponentType());
    series.setTargetType(targetType);
    series.setTarget(targetName);
    return series;
  }

  private MWMExalogicPerformanceModel getMWMExalogicPerformanceModel()
  {
    // Looked up by the same expression held in PERF_MODEL; later calls reuse the cached instance.
    if (this.m_perfModel == null)
    {
      this.m_perfModel = (MWMExalogicPerformanceModel) EMObjectUtil.getEMObject("viewScope.emas_model_mwm_MWMExalogicPerformanceModel");
    }
    return this.m_perfModel;
  }

  /**
   * Builds a template series: metric, column and key1 from the arguments, and keys 2 to 5 from the
   * chart map's "key2" to "key5" entries. No target is set here; createSeries adds it when the
   * series is copied.
   */
  private UIMetricChartSeries createSeriesSeper(final Map<String, Object> chartInfo, final String metricName,
                                                final String metricCol, final String keyVal)
  {
    final UIMetricChartSeries series = new UIMetricChartSeries();
    series.setMetric(metricName);
    series.setMetricColumn(metricCol);
    series.setMetricKey1(keyVal);
    series.setMetricKey2((String) chartInfo.get("key2"));
    series.setMetricKey3((String) chartInfo.get("key3"));
    series.setMetricKey4((String) chartInfo.get("key4"));
    series.setMetricKey5((String) chartInfo.get("key5"));
    return series;
  }

}
