package oracle.sysman.emSDK.view.corrChart;

import java.util.List;

import oracle.sysman.emSDK.model.corrChart.StateAttributes;
import oracle.sysman.emSDK.model.corrChart.StateChange;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * A bar that shows the states something went through over the panel's time range: the state
 * it started in, and each change of state; the state attributes give each state's label and
 * image.
 */
public class UIStateChart extends UIXComponentBase
{
  @Override
  public String getFamily()
  {
    return UIChartPanel.COMPONENT_FAMILY;
  }

  public void setLabel(String label)
  {
    getAttributes().put("label", label);
  }

  public void setStateAttributes(StateAttributes stateAttributes)
  {
    getAttributes().put("stateAttributes", stateAttributes);
  }

  public void setStateChanges(List<StateChange> stateChanges)
  {
    getAttributes().put("stateChanges", stateChanges);
  }

  @SuppressWarnings("unchecked")
  public List<StateChange> getStateChanges()
  {
    return (List<StateChange>) getAttributes().get("stateChanges");
  }

  /** The state before the first change. */
  public void setInitialState(int state)
  {
    getAttributes().put("initialState", state);
  }

  public void setBarHeight(int height)
  {
    getAttributes().put("barHeight", height);
  }
}
