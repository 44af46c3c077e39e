/*
 * Holds the time window the user picked as a plain field rather than as an attribute. It survives
 * between requests only through saveState and restoreState, which flatten it into start, end, icon
 * and description and rebuild it from them.
 */
package oracle.sysman.emSDK.view.corrChart;

import java.util.Date;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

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

  @Override
  public Object saveState(FacesContext context)
  {
    // Slot 0 holds the base component state. Slot 1 holds the picked window as a four-element
    // array, or null when nothing is picked. restoreState reads the same slots in the same order.
    Object[] values = new Object[2];
    values[0] = super.saveState(context);
    values[1] = m_userSelection == null ? null : new Object[] { m_userSelection.getStart(), m_userSelection.getEnd(),
                                                                m_userSelection.getIcon(), m_userSelection.getDescription() };
    return values;
  }

  @Override
  public void restoreState(FacesContext context, Object state)
  {
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    Object[] window = (Object[]) values[1];
    m_userSelection = window == null ? null
      : new TimeWindow((Date) window[0], (Date) window[1], (String) window[2], (String) window[3]);
  }
}
