package oracle.sysman.emSDK.diag;

import oracle.dfw.incident.Incident;

/**
 * The incident a capture call of EMDiag created; the same holder as the internal diagnostics
 * result.
 */
public class EMDiagResult extends oracle.sysman.emInternalSDK.core.diag.EMDiagResult
{
  public EMDiagResult(Incident incident)
  {
    super(incident);
  }
}
