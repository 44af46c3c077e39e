package oracle.sysman.emSDK.view.corrChart;

import javax.faces.component.UIComponentBase;

import oracle.sysman.emSDK.model.corrChart.TimeWindow;

/**
 * The page component that lets the user pick one of the marked time windows; it remembers the
 * window the user picked until cleared.
 */
public class UITimeWindowPicker extends UIComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.sysman.emSDK.corrChart";

  private TimeWindow m_userSelection;

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  public TimeWindow getUserSelection()
  {
    return m_userSelection;
  }

  public void setUserSelection(TimeWindow window)
  {
    m_userSelection = window;
  }

  public void clearUserSelection()
  {
    m_userSelection = null;
  }
}
