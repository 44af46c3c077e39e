package oracle.sysman.emSDK.view.corrChart;

import oracle.sysman.emSDK.model.corrChart.SeriesLabelFormatter;
import java.util.Date;

import javax.faces.component.UIComponentBase;

import oracle.sysman.emSDK.model.timeRange.DefaultTimeRangeModel;

/**
 * The panel of a correlation chart region: it holds the chart sets as its children and the
 * total time range they are drawn over (by default the last 24 hours).
 */
public class UIChartPanel extends UIComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.sysman.emSDK.view.corrChart";

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final DefaultTimeRangeModel m_totalTimeRange;

  public UIChartPanel()
  {
    long now = System.currentTimeMillis();
    m_totalTimeRange = new DefaultTimeRangeModel(new Date(now - DAY_MILLIS), new Date(now));
  }

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  public DefaultTimeRangeModel getTotalTimeRange()
  {
    return m_totalTimeRange;
  }

  /** The height each chart of the panel is drawn at, in pixels. */
  public void setPreferredChartHeight(int height)
  {
    getAttributes().put("preferredChartHeight", height);
  }

  /** The formatter of the series labels of the panel's charts. */
  public void setSeriesLabelFormatter(SeriesLabelFormatter formatter)
  {
    getAttributes().put("seriesLabelFormatter", formatter);
  }

  /** Registers a listener told when the user removes a chart. */
  public void addChartRemovalListener(ChartRemovalListener listener)
  {
    addFacesListener(listener);
  }

  public ChartRemovalListener[] getChartRemovalListeners()
  {
    return (ChartRemovalListener[]) getFacesListeners(ChartRemovalListener.class);
  }
}
