package oracle.sysman.emInternalSDK.core.diag;

import oracle.dfw.incident.Incident;

/**
 * This is a container class for the result of capturing diagnostic data
 * into an incident. It contains the Incident information.
 *
 * @see EMDiag
 * @see oracle.dfw.incident.Incident
 *
 * @deprecated use AbstractEMLogger.log method from oracle.sysman.emSDK.util.logging package
 */
@Deprecated
public class EMDiagResult
{
  /**
   * <p>Constructs an EMDiagResult object with the specified Incident object
   * containing the captured diagnostic data.
   *
   * @param   incident  The incident object containing the captured data
   *
   */
  public EMDiagResult(Incident incident)
  {
    // A null incident is accepted. It represents a capture that produced no incident.
    m_incident = incident;
  }

  /**
   * <p>Gets the Incident object contained in this object.
   *
   * @return Returns the Incident object for the captured diagnostic data
   *
   * @see oracle.dfw.incident.Incident
   */
  public Incident getIncident()
  {
    return m_incident;
  }

  /**
   * <p>Gets the Incident id for the incident that was created by
   * this capture or null if no incident is available.</p>
   *
   * @return Returns the Incident id for the incident if an incident
   *         was created; otherwise it returns null.
   *
   * <p> This is a helper function and its same as invoked
   * on Incident object that is within the EMDiagResult
   *
   * @see oracle.dfw.incident.Incident
   */
  public String getIncidentId()
  {
    if (m_incident != null) {
      // Every helper below checks for a null incident first. Callers get null, or false, instead
      // of a NullPointerException.
      return m_incident.getIncidentId();
    }

    // Null here means no incident was produced by this capture.
    return null;
  }

  /**
   * <p>Checks if the Incident generation that captured this diags has been
   * flood controlled.</p>
   *
   * @return true if incident is Flood Controlled
   *         false if incident is not flood controlled or not available
   *
   * <p> This is a helper function and its same as invoked
   * on Incident object that is within the EMDiagResult
   *
   * @see oracle.dfw.incident.Incident
   */
  public boolean isFloodControlled()
  {
    if (m_incident != null) {
      return m_incident.isFloodControlled();
    }

    // A missing incident is reported as not flood controlled, so false alone does not prove that
    // an incident exists.
    return false;
  }

  /**
   * <p>Gets the directory in which the Incident is stored
   *
   * @return Returns the directory path in which the Incident
   *         file for this capture is stored.
   *
   * <p> This is a helper function and its same as invoked
   * on Incident object that is within the EMDiagResult
   *
   * @see oracle.dfw.incident.Incident
   */
  public String getIncidentDirectory()
  {
    if (m_incident != null) {
      // Returns null when there is no incident, so callers must check the result before building
      // file paths from it.
      return m_incident.getIncidentDirectory();
    }

    return null;
  }

  /**
   * <p>Gets the Problem key from the Incident metadata
   *
   * @return Returns the Problem key associated to the Incident
   *         that captured this data
   *
   * <p> This is a helper function and its same as invoked
   * on Incident object that is within the EMDiagResult
   *
   * @see oracle.dfw.incident.Incident
   */
  public String getProblemKey()
  {
    if (m_incident != null) {
      return m_incident.getProblemKey();
    }

    return null;
  }

  /**
   * <p>Gets the Execution Context Id of the Incident.
   *
   * @return Returns the ExecutionContextId. This can be null
   *
   * <p> This is a helper function and its same as invoked
   * on Incident object that is within the EMDiagResult
   *
   * @see oracle.dfw.incident.Incident
   */
  public String getExecutionContextId()
  {
    if (m_incident != null) {
      return m_incident.getExecutionContextId();
    }

    // Null can mean either that there is no incident or that the incident has no execution context
    // ID.
    return null;
  }

////////////////////////////////////////////////////////////////////////////////
// Private Data Members
////////////////////////////////////////////////////////////////////////////////

  private final Incident m_incident;
}
