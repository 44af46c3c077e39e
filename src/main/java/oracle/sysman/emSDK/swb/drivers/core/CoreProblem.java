/*
 * Ties a problem's id, key and latest incident id to the driver of its target, through which that
 * target's repository is reached.
 */
package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.BaseProblem;

/**
 * A problem of a driver's target.
 */
public class CoreProblem extends BaseProblem
{
  private final CoreDriver m_driver;

  public CoreProblem(CoreDriver driver, long problemId, String problemKey, long lastIncidentId)
  {
    super(problemId, problemKey, lastIncidentId);
    m_driver = driver;
  }

  public CoreDriver getDriver()
  {
    return m_driver;
  }
}
