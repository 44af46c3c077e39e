package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.DiagException;

/**
 * The user actions a driver's target offers for its incidents.
 */
public abstract class CoreUserActionManager
{
  private final CoreDriver m_driver;

  protected CoreUserActionManager(CoreDriver driver)
  {
    m_driver = driver;
  }

  public CoreDriver getDriver()
  {
    return m_driver;
  }

  /** The named action for the incident; null when the target offers none of that name. */
  public abstract CoreUserAction getUserAction(String actionName, long incidentId, int invocationId)
    throws DiagException;

  /** The definition of the named action; null when the target offers none of that name. */
  public abstract CoreUserActionDef getUserActionDef(String userActionName) throws DiagException;
}
