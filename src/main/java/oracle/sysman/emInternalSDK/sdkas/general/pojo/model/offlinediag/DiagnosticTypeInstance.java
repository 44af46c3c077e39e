package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

import java.util.List;

/**
 * A diagnostic type as chosen for one snapshot, with the targets it collected data of.
 */
public class DiagnosticTypeInstance
{
  private final DiagnosticType m_diagType;
  private final List<TargetInstance> m_diagTypeTargets;

  public DiagnosticTypeInstance(DiagnosticType diagType, List<TargetInstance> diagTypeTargets)
  {
    m_diagType = diagType;
    m_diagTypeTargets = diagTypeTargets;
  }

  public DiagnosticType getDiagType()
  {
    return m_diagType;
  }

  public List<TargetInstance> getDiagTypeTargets()
  {
    return m_diagTypeTargets;
  }
}
