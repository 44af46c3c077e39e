package oracle.sysman.emSDK.view.timeSelector;

import oracle.sysman.emSDK.model.timeRange.TimeRangeEvent;
import oracle.sysman.emSDK.model.timeRange.TimeRangeListener;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emSDK.model.timeSelector.TimeSelectorModel;
import oracle.sysman.emSDK.view.corrChart.UIChartPanel;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Ties a page's correlation-chart panel to the page's time selector: the panel shows the time
 * range the selector shows, and is redrawn (by its client id) when the selector's range changes.
 */
public final class TimeSelectorCorrChartUtil
{
  private TimeSelectorCorrChartUtil()
  {
  }

  /**
   * Copies the selector's range to the panel and follows its later changes. Nothing happens
   * when the panel is null or the page has no time selector.
   */
  public static void hookup(final UIChartPanel chartPanel, final String chartPanelClientId)
  {
    TimeSelectorModel selector = TimeSelectorModel.getInstance();
    if (chartPanel == null || selector == null)
      return;
    TimeRangeModel viewRange = selector.getViewTimeRange();
    chartPanel.getTotalTimeRange().setRange(viewRange.getStart(), viewRange.getEnd());
    viewRange.addTimeRangeListener(new TimeRangeListener()
    {
      public void timeRangeChanged(TimeRangeEvent event)
      {
        TimeRangeModel range = event.getTimeRangeModel();
        chartPanel.getTotalTimeRange().setRange(range.getStart(), range.getEnd());
        AdfUtil.addPartialTarget(chartPanelClientId);
      }
    });
  }
}
