package oracle.sysman.emas.model.mwm;

import java.util.ResourceBundle;

import oracle.sysman.emas.model.mwm.discovery.ExalogicTargetDiscoveryStatus;

/**
 * One row of a system discovery's result: the discovered target and what the discovery found for
 * it, with the status shown in the bundle's words (the status name is the key).
 */
public class MWMDiscoveredTargetInfo
{
  private final MWMExaTarget m_target;
  private final ExalogicTargetDiscoveryStatus m_status;
  private final String m_statusLabel;

  public MWMDiscoveredTargetInfo(MWMExaTarget pTarget, ExalogicTargetDiscoveryStatus pStatus, ResourceBundle pBundle)
  {
    m_target = pTarget;
    m_status = pStatus;
    m_statusLabel = pStatus == null ? null : pBundle.getString(pStatus.name());
  }

  public MWMExaTarget getTarget()
  {
    return m_target;
  }

  public ExalogicTargetDiscoveryStatus getStatus()
  {
    return m_status;
  }

  public String getStatusLabel()
  {
    return m_statusLabel;
  }
}
