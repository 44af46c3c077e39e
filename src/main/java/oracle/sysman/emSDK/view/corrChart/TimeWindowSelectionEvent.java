/*
 * Carries the time window a user picked, with the picker component as the event's source. The
 * window is fixed at construction and read through getTimeWindow.
 */
package oracle.sysman.emSDK.view.corrChart;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

import oracle.sysman.emSDK.model.corrChart.TimeWindow;

/**
 * The user picked a time window on a time window picker.
 */
public class TimeWindowSelectionEvent extends FacesEvent
{
  private static final long serialVersionUID = 1L;

  /**
   * Set once in the constructor and never changed; it is null if the caller passed null.
   */
  private final TimeWindow m_timeWindow;

  public TimeWindowSelectionEvent(UIComponent component, TimeWindow timeWindow)
  {
    super(component);
    m_timeWindow = timeWindow;
  }

  public TimeWindow getTimeWindow()
  {
    return m_timeWindow;
  }

  @Override
  public boolean isAppropriateListener(FacesListener listener)
  {
    return false;
  }

  @Override
  public void processListener(FacesListener listener)
  {
  }
}
