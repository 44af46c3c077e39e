/*
 * Carries back the targets picked in a type's create region. The list is null until
 * setSelectedTargets is called, and the setter stores the given list itself, so the caller's later
 * changes are visible.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.TargetInstance;

/**
 * The create region's output: the targets chosen in it.
 */
public class CreateDiagTypeOutputBeanImpl implements CreateDiagTypeOutputBean
{
  private List<TargetInstance> m_selectedTargets;

  public List<TargetInstance> getSelectedTargets()
  {
    return m_selectedTargets;
  }

  public void setSelectedTargets(List<TargetInstance> selectedTargets)
  {
    m_selectedTargets = selectedTargets;
  }
}
