package oracle.sysman.sdkImpl.core.regions.model.services.console.vo;

import java.util.List;

import oracle.sysman.emSDK.model.corrChart.StateChange;

/**
 * The state chart of one service (by target GUID) over the console's time window.
 */
public class ServiceStateData
{
  private String m_targetGuid;
  private List<StateChange> m_stateChanges;

  public String getTargetGuid()
  {
    return m_targetGuid;
  }

  public void setTargetGuid(String targetGuid)
  {
    m_targetGuid = targetGuid;
  }

  public List<StateChange> getStateChanges()
  {
    return m_stateChanges;
  }

  public void setStateChanges(List<StateChange> stateChanges)
  {
    m_stateChanges = stateChanges;
  }
}
