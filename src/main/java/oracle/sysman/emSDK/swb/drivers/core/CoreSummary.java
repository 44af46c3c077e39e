package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.drivers.common.DiagSummary;

/**
 * The summary a driver read from its target's diagnostic repository.
 */
public class CoreSummary extends DiagSummary
{
  public CoreSummary(int problemCount, int incidentCount)
  {
    super(problemCount, incidentCount);
  }
}
