/*
 * Supplies a new chart panel on each read, with its total time range ending at the moment of the
 * call; the setter ignores the panel it is given.
 */
package oracle.sysman.emInternalSDK.fmw.general.view;

import java.util.Date;

import oracle.sysman.emSDK.view.corrChart.UIChartPanel;

public class AvailabilityRegionView
{
    public UIChartPanel getChartPanelBinding()
    {
         UIChartPanel chartPanel = new UIChartPanel();
        chartPanel.getTotalTimeRange().setEnd(new Date());
        return chartPanel;
    }

    public void setChartPanelBinding(UIChartPanel chartPanel)
    {
    }
}
