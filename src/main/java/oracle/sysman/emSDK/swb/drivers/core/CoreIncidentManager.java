package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.DiagException;

/**
 * The incidents of a driver's target: made on the user's request (manual incidents) and found by
 * id.
 */
public class CoreIncidentManager
{
  private final CoreDriver m_driver;

  public CoreIncidentManager(CoreDriver driver)
  {
    m_driver = driver;
  }

  public CoreDriver getDriver()
  {
    return m_driver;
  }

  /** Creates an incident of the type in the target's repository and returns it. */
  public CoreIncident createManualIncident(String incidentTypeId) throws DiagException
  {
    String answer = m_driver.execute(AdrAccessMethod.CREATE_INCIDENT, incidentTypeId).trim();
    try
    {
      return getIncident(Long.parseLong(answer));
    }
    catch (NumberFormatException e)
    {
      throw new DiagException("No incident of type " + incidentTypeId + " was created: " + answer, e);
    }
  }

  public CoreIncident getIncident(long incidentId) throws DiagException
  {
    return new CoreIncident(m_driver, incidentId);
  }
}
