package oracle.sysman.emInternalSDK.core.diag;

import java.util.Map;

/**
 * This is a container for the EM specific parameters that can be used in
 * the capture APIs available in EMDiag class.
 *
 * @deprecated Please use EMLoggingManager from oracle.sysman.emSDK.util.logging package for capturing and  building diags
 */
@Deprecated
public class EMDiagParams
{
  /**
   * <p>
   * Initialize EMDiagParams object. executionContextId will be set to null since it
   * is not specified by the user explicitly
   *
   * @param problemKey       The problem key for the current incident (can be null)
   * @param incidentMetaData The incident meta data for the current incident (can be null)
   * @see oracle.dfw.incident.IncidentMetaData
   */
  public EMDiagParams(String problemKey, Map<String, String>incidentMetaData)
  {
    // The execution context ID is explicitly null when it is not supplied.
    this(problemKey, incidentMetaData, null);
  }


  /**
   * <p>Initialize EMDiagParams object with a problemKey, executionContextId
   * and a map of incidentMetaData
   *
   * @param problemKey       The problem key for the current incident (can be null)
   * @param incidentMetaData The incident meta data for the current incident (can be null)
   * @param executionContextId The execution context ID for the problem being captured in the incident
   *
   * @see oracle.dfw.incident.IncidentMetaData
   */
  public EMDiagParams(String problemKey, Map<String, String>incidentMetaData, String executionContextId)
  {
    // All three values are optional and stored as given. The metadata map is held by reference,
    // not copied, so later changes to the caller's map are seen through getIncidentMetaData().
    this.m_problemKey = problemKey;
    this.m_incidentMetaData = incidentMetaData;
    this.m_executionContextId = executionContextId;
  }

  /**
   * <p>Gets the problem key to be added to the Incident generated.
   * The problem key is a string that may be associated with any
   * incident to enable better tracking and deduplication.</p>
   *
   * @return Returns the problem key directly as a String
   *
   * @see #EMDiagParams(String, Map, String)
   */
  public String getProblemKey ()
  {
    // May be null. No default problem key is substituted here.
    return m_problemKey;
  }

  /**
   * <p>Gets the incident meta data to be added to the Incident generated.
   * The incident meta data is a mapping of name value pairs that may contain
   * useful identifying information about the incident to facilitate analyzing
   * the issue.</p>
   *
   * @return Returns an incidentMetaData map representing the set of name/value
   *         pairs for the incident
   *
   * @see #EMDiagParams(String, Map, String)
   */
  public Map<String, String> getIncidentMetaData()
  {
    // Returns the same map instance that was passed in, or null. Callers must handle both.
    return m_incidentMetaData;
  }


  /**
   * <p>Gets the executionContextId to be associated with the Incident generated.</p>
   *
   * @return Returns the executionContextId directly as a String
   */
  public String getExecutionContextId()
  {
    return m_executionContextId;
  }

////////////////////////////////////////////////////////////////////////////////
// Private Data Members
////////////////////////////////////////////////////////////////////////////////

  private final String m_problemKey;
  private final Map<String, String> m_incidentMetaData;
  private final String m_executionContextId;
}
