package oracle.sysman.emSDK.view.corrChart;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesListener;

/**
 * The user removed a chart from a chart panel (the event's source); the chart is named by its
 * client id.
 */
public class ChartRemovalEvent extends javax.faces.event.FacesEvent
{
  private final String m_chartId;

  public ChartRemovalEvent(UIComponent chartPanel, String chartId)
  {
    super(chartPanel);
    m_chartId = chartId;
  }

  /** @return the client id of the removed chart */
  public String getChartId()
  {
    return m_chartId;
  }

  @Override
  public boolean isAppropriateListener(FacesListener listener)
  {
    return listener instanceof ChartRemovalListener;
  }

  @Override
  public void processListener(FacesListener listener)
  {
    ((ChartRemovalListener) listener).processChartRemoval(this);
  }
}
