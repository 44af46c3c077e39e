package oracle.sysman.emSDK.swb.drivers.core;

/**
 * An incident of a target's diagnostic repository, known by its id.
 */
public class CoreIncident
{
  private final CoreDriver m_driver;
  private final long m_incidentId;

  public CoreIncident(CoreDriver driver, long incidentId)
  {
    m_driver = driver;
    m_incidentId = incidentId;
  }

  public CoreDriver getDriver()
  {
    return m_driver;
  }

  public long getIncidentId()
  {
    return m_incidentId;
  }
}
