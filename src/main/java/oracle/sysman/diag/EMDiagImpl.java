package oracle.sysman.diag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.dfw.dump.DiagnosticDump;
import oracle.dfw.framework.DiagnosticsFramework;
import oracle.dfw.incident.DiagnosticsDataExtractor;
import oracle.dfw.incident.ErrorMessage;
import oracle.dfw.incident.Incident;
import oracle.dfw.incident.IncidentFacts;
import oracle.sysman.common.GeneralUtils;
import oracle.sysman.core.error.ErrorManager;
import oracle.sysman.emSDK.core.error.EMLocalizedException;
import oracle.sysman.emSDK.core.error.ErrorID;
import oracle.sysman.emSDK.diag.EMDiag;
import oracle.sysman.emSDK.diag.EMDiagConfig;
import oracle.sysman.emSDK.diag.EMDiagParams;
import oracle.sysman.emSDK.diag.EMDiagResult;
import oracle.sysman.emSDK.diag.RemoteFile;
import oracle.sysman.emSDK.diag.healthCheck.HealthCheck;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <p>
 * EMDiag implementation
 * </p>
 *
 */
public class EMDiagImpl implements EMDiag

{

  private String                      m_moduleName = null;
  private String                      m_resourceBundleName = null;
  private String                      m_componentName = null;
  private String                      m_applicationName = null;

  public Logger                       m_logger;
  public Logger                       m_implLogger = Logger.getLogger(EMDiagImpl.class.getName());

  private DiagnosticsDataExtractor    m_dde = null;

// ------------------------------------------------------------------------
// CONSTRUCTOR
// ------------------------------------------------------------------------
  /**
   * Constructor
   * 
   * @param moduleName The name of the module to be used for tracing
   * @param resourceBundleName The name of the resource bundle to be used
   * @param componentName The name of the component (optional)
   * @param emDiagConfig Initiation parameters (optional)
   */
  public EMDiagImpl(String moduleName, String resourceBundleName, String componentName, EMDiagConfig emDiagConfig)
  {
    // Drops the 14-character "oracle.sysman." prefix. For example, "oracle.sysman.emd.upload"
    // becomes "emd.upload".
    if ((moduleName != null) && moduleName.startsWith("oracle.sysman.")) {
      moduleName = moduleName.substring(14);
    }
    m_moduleName = moduleName;
    m_resourceBundleName = resourceBundleName;
    m_componentName = componentName;
    // The component name from the config is used only when none was passed in. The application
    // name always comes from the config.
    if (emDiagConfig != null) {
      if (isStringEmpty(m_componentName)) {
        m_componentName = emDiagConfig.getComponentName();
      }
      m_applicationName = emDiagConfig.getApplicationName();
    }
    // If creating the module logger throws, this class's own logger is used instead, so later
    // logging calls still have a logger.
    try {
      m_logger = Logger.getLogger(m_moduleName, m_resourceBundleName);
    }
    catch (Exception e) {
      m_logger = m_implLogger;
      m_implLogger.warning("Failed to initialize logger", e);
    }
    // If the framework fails to start, m_dde stays null. Every captureDiagData call then only logs
    // and returns null.
    try {
      DiagnosticsFramework df = new DiagnosticsFramework();
      m_dde = df.getDDE();
    }
    catch (Exception e) {
      m_implLogger.warning("Failed to initialize diagnostics framework", e);
    }
  }

// ------------------------------------------------------------------------
// PUBLIC METHODS
// ------------------------------------------------------------------------

  // Capture Diagnostic Info methods

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errMsg 
   *             Error message
   * @param errArgs
   *             Error arguments
   * @param exThrown
   *             Exception thrown
   * @return
   *             EMDiagResult for the created incident, or null if none was created.
   */
  @Override
    public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown)
  {
    return captureDiagData(errMsg, errArgs, exThrown, null, null, null, null);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errMsg 
   *             Error message
   * @param errArgs
   *             Error arguments
   * @param exThrown 
   *             Exception thrown
   * @param diagDumpList 
   *             List of diagnostic dumps
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
    public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, List<DiagnosticDump> diagDumpList, 
                                        List<HealthCheck> healthCheckList)
  {
    return captureDiagData(errMsg, errArgs, exThrown, diagDumpList, healthCheckList, null, null);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errMsg 
   *             Error message
   * @param errArgs
   *             Error arguments
   * @param exThrown 
   *             Exception thrown
   * @param diagDumpList 
   *             List of diagnostic dumps
   * @param remoteFileList 
   *             List of remote files
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, List<DiagnosticDump> diagDumpList, 
                                        List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList)
  {
    return captureDiagData(errMsg, errArgs, exThrown, diagDumpList, healthCheckList, remoteFileList, null);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errMsg 
   *             Error message
   * @param errArgs
   *             Error arguments
   * @param exThrown 
   *             Exception thrown
   * @param diagParams 
   *             Diagnostic parameters
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, EMDiagParams diagParams)
  {
    return captureDiagData(errMsg, errArgs, exThrown, null, null, null, diagParams);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errMsg 
   *             Error message
   * @param errArgs
   *             Error arguments
   * @param exThrown 
   *             Exception thrown
   * @param diagDumpList 
   *             List of diagnostic dumps
   * @param diagParams 
   *             Diagnostic parameters
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, List<DiagnosticDump> diagDumpList, 
                                        List<HealthCheck> healthCheckList, EMDiagParams diagParams)
  {
    return captureDiagData(errMsg, errArgs, exThrown, diagDumpList, healthCheckList, null, diagParams);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errMsg 
   *             Error message
   * @param errArgs
   *             Error arguments
   * @param exThrown 
   *             Exception thrown
   * @param diagDumpList 
   *             List of diagnostic dumps
   * @param remoteFileList 
   *             List of remote file
   * @param diagParams 
   *             Diagnostic parameters
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, List<DiagnosticDump> diagDumpList, 
                                        List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList, EMDiagParams diagParams)
  {
    // A null or whitespace-only message is rejected before anything is logged.
    if (isStringEmpty(errMsg)) {
      throw new IllegalArgumentException("Invalid argument errMsg=" + errMsg);
    }

    m_logger.log(Level.SEVERE, errMsg, errArgs, exThrown);

    // Something like "EMD-12345" is treated as a key into the resource bundle. Any other text is
    // filed under the generic id OFM-99999 with the text unchanged.
    boolean isMessageID = checkIfMessageID(errMsg); 

    List<String> diagArgs = getErrorArgsAsList(errArgs);
    ErrorMessage errMessage;

    if (isMessageID) {
      // A missing bundle or key throws MissingResourceException out of this method after the error
      // was already logged. Only a blank bundle name leaves the id as its own text.
      String errMsgText = getMessageText(errMsg, m_resourceBundleName);
      errMessage = new ErrorMessage(errMsg, errMsgText, diagArgs);
    }
    else {
      errMessage = new ErrorMessage("OFM-99999", errMsg, diagArgs);
    }
    return createIncident(errMessage, exThrown, diagDumpList, healthCheckList, remoteFileList, diagParams);
  }

  @Override
  public EMDiagResult captureDiagData(ErrorID errorId, Object[] errArgs, Throwable exThrown, EMDiagParams diagParams)
  {
    return captureDiagData(errorId, errArgs, exThrown, null, null, null, diagParams);
  } 

  /**
   * Logs the error and creates an incident for it.
   *
   * @param errorId 
   *             Error ID 
   * @param errArgs
   *             Error arguments
   * @param exThrown 
   *             Exception thrown
   * @param diagDumpList 
   *             List of diagnostic dumps
   * @param remoteFileList 
   *             List of remote files
   * @param diagParams 
   *             Diagnostic parameters
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(ErrorID errorId, Object[] errArgs, Throwable exThrown, List<DiagnosticDump> diagDumpList, 
                                        List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList, EMDiagParams diagParams)
  {
    // The text comes from ErrorManager, not from m_resourceBundleName.
    m_logger.severe(errorId, errArgs, exThrown);

    String errMsgText = ErrorManager.getInstance().localizeError(errorId, errArgs);
    List<String> diagArgs = getErrorArgsAsList(errArgs);
    ErrorMessage errMessage = new ErrorMessage(errorId.errorId(), errMsgText, diagArgs);
    return createIncident(errMessage, exThrown, diagDumpList, healthCheckList, remoteFileList, diagParams);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param ex The EMLocalizedException
   * @param diagParams Diagnostic parameters
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(EMLocalizedException ex, EMDiagParams diagParams) 
  {
    return captureDiagData(ex, null, null, null, diagParams);
  }

  /**
   * Logs the error and creates an incident for it.
   *
   * @param ex The EMLocalizedException
   * @param diagDumpList List of diagnostic dumps
   * @param remoteFileList List of remote files
   * @param diagParams Diagnostic parameters
   * @return EMDiagResult for the created incident, or null if none was created.
   */
  @Override
  public EMDiagResult captureDiagData(EMLocalizedException ex, List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList, 
                                        List<RemoteFile> remoteFileList, EMDiagParams diagParams)
  {
    // The incident gets the exception returned by getErrorException, not ex itself.
    m_logger.severe(ex);

    String errMsgText = ex.getMessage();
    List<String> diagArgs = getErrorArgsAsList(ex.getArguments());
    ErrorMessage errMessage = new ErrorMessage(ex.getErrorId().errorId(), errMsgText, diagArgs);
    // Remote files are stored only after the incident exists and has an id.
    return createIncident(errMessage, ex.getErrorException(), diagDumpList, healthCheckList, remoteFileList, diagParams);
  }

  /**
   * Store the remote files for the input incidentID. Does nothing here.
   *
   * @param incidentID The incident ID
   * @param remoteFileList The list of remote files
   */
  @Override
  public void storeRemoteFilesForIncident(String incidentID, List<RemoteFile> remoteFileList)
  {}

// ------------------------------------------------------------------------
// HELPER METHODS
// ------------------------------------------------------------------------
  /**
   * Retrieves the error text from the resource bundle.
   * 
   * @param errMsg The error message ID
   * @param resourceBundleName The name of the resource bundle
   * @return The error message text
   */
  public String getMessageText(String errMsg, String resourceBundleName)
  {
    ResourceBundle bundle = null;
    String errMsgText = errMsg;
    if (!isStringEmpty(resourceBundleName)) {
      bundle = ResourceBundle.getBundle(resourceBundleName);
      if (bundle != null) {
        errMsgText = bundle.getString(errMsg);
      }
    }
    return errMsgText;
  }

  /**
   * Creates an incident
   * 
   * @param errorMessage the error message
   * @param exThrown - the exception thrown
   * @param diagDumpList - the list of diagnostic dumps, if not null
   * @param diagParams - the diagnostic parameters
   * @return EMDiagResult
   */
  private EMDiagResult createIncident(ErrorMessage errorMessage, Throwable exThrown, List<DiagnosticDump> diagDumpList, 
                                        List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList, EMDiagParams diagParams)
  {
    // Without the diagnostics framework, no incident can be made.
    if (m_dde == null) {
      return null;
    }
    Incident incident = null;
    try {
      String incidentID = null;
      IncidentFacts incFacts = IncidentFacts.createSystemIncidentFacts(System.currentTimeMillis(), errorMessage, m_componentName, m_moduleName);

      addThrowableToIncident(incFacts, exThrown);
      addDiagnosticDumpsToIncident(incFacts, diagDumpList);
      addHealthChecksToIncident(incFacts, healthCheckList);
      addEMDiagParamsToIncident(incFacts, diagParams);

      if (!isStringEmpty(m_applicationName)) {
        incFacts.setApplicationName(m_applicationName);
      }

      // If anything below this call throws, incident is already set, so a result is still
      // returned. An exception before this call leaves incident null and returns null.
      incident = m_dde.createIncident(incFacts, false);
      String incidentMsg = "";
      if (incident != null) {
        incidentID = incident.getIncidentId();
        // This call does nothing in this class. Remote files reach an incident only through an
        // override.
        storeRemoteFilesForIncident(incidentID, remoteFileList);

        incidentMsg = "incident " + incident.getIncidentId() + " created with problem key " + incident.getProblemKey() + ", in directory " + incident.getIncidentDirectory();
      }
      else {
        incidentMsg = "No incident is created.";
      }
      m_logger.log(Level.INFO, incidentMsg);
    } 
    catch (Exception e) {
      m_implLogger.warning("Failed to create the incident.", e);
    }
    if (incident != null) {
      return new EMDiagResult(incident);
    }
    return null;
  }

  /**
   * Checks if the error message is actually errorID
   * 
   * @param errMsg
   *            a Message string
   * @return
   *            isMessageID - a boolean that indicates if the error message is a
   *            message ID or not
   */  
  private boolean checkIfMessageID(String errMsg)
  {
    boolean isMessageID = false;
    if (!isStringEmpty(errMsg)) {
      try {
        String[] strArr = errMsg.split("-");
        // The id must have exactly one '-' and a positive integer after it. "EMD-123" is an id.
        // "EMD-0", "A-B-1" and "EMD-x" are not; a non-numeric suffix is caught by the catch below.
        // An empty prefix such as "-5" still passes.
        if ((strArr.length == 2) && (strArr[0] != null) && (strArr[1] != null) && (Integer.parseInt(strArr[1]) > 0)) {
          isMessageID = true;
        }
      }
      catch (Exception e) {
        isMessageID = false;
      }
    }
    return isMessageID;
  }

  /**
   * Gets the list of error or warning arguments
   * 
   * @param errArgs
   *            a list of error messages or warnings
   * @return 
   *            a list of string messages
   */
  private List<String> getErrorArgsAsList(Object[] errArgs)
  {
    // Returns null, not an empty list, when there are no arguments.
    if (GeneralUtils.isEmpty(errArgs)) {
      return null;
    }
    List<String> diagArgs = new ArrayList<String>();
    for (int i=0; i < errArgs.length; i++) {
      String argStr = (errArgs[i] != null) ? errArgs[i].toString() : null;
      // Null and blank arguments are dropped, so later ones shift position. For example,
      // ["a", " ", "c"] becomes ["a", "c"].
      if (!isStringEmpty(argStr)) {
        diagArgs.add(argStr);
      }
    }
    return diagArgs;
  }

  /**
   * Adds the throwable to the incident
   *
   * @param incFacts IncidentFacts
   * @param exThrown the throwable
   */  
  private void addThrowableToIncident(IncidentFacts incFacts, Throwable exThrown)
  {
    if ((incFacts == null) || (exThrown == null)) {
      return;
    }
    incFacts.setThrowable(exThrown);
  }

  /**
   * Adds the diagDumpList to the incident
   *
   * @param incFacts IncidentFacts
   * @param diagDumpList the diagnostic dump list
   */
  private void addDiagnosticDumpsToIncident(IncidentFacts incFacts, List<DiagnosticDump> diagDumpList)
  {
    if ((incFacts == null) || isListEmpty(diagDumpList)) {
      return;
    }
    for (DiagnosticDump dump : diagDumpList) {
      incFacts.addDiagnosticDump(dump);
    }
  }

  /**
   * Adds the healthCheckList to the incident
   *
   * @param incFacts IncidentFacts
   * @param healthCheckList The health check list
   */
  private void addHealthChecksToIncident(IncidentFacts incFacts, List<HealthCheck> healthCheckList)
  {
    if ((incFacts == null) || isListEmpty(healthCheckList)) {
      return;
    }
    for (HealthCheck hc: healthCheckList) {
      // Health checks are attached through the same call as diagnostic dumps.
      incFacts.addDiagnosticDump(hc);
    }
  }

  /**
   * Sets the EMDiagParams to the IncidentFacts
   *
   * @param incFacts IncidentFacts
   * @param diagParams EMDiagParams
   */
  private void addEMDiagParamsToIncident(IncidentFacts incFacts, EMDiagParams diagParams)
  {
    if ((incFacts == null) || (diagParams == null)) {
      return;
    }
    String problemKey = diagParams.getProblemKey();
    Map<String,String> incidentMetaData = diagParams.getIncidentMetaData();
    String executionContextId = diagParams.getExecutionContextId();
    // A non-blank problem key here replaces the key the framework would otherwise assign.
    if (!isStringEmpty(problemKey)) {
      incFacts.setProblemKey(problemKey);
    }
    if (incidentMetaData != null) {
      for(String key:incidentMetaData.keySet()) {
        String value = incidentMetaData.get(key);
        // Metadata entries with blank values are left out of the incident context.
        if (!isStringEmpty(value)) {
          incFacts.setContextValue(key, value);
        }
      }
    }
    if (!isStringEmpty(executionContextId)) {
      incFacts.setExecutionContextId(executionContextId);
    }
  }

  /**
   * Checks if a string is empty
   *
   * @param str A string
   * @return true if the string is empty, false if not
   */  
  private boolean isStringEmpty(String str)
  {
    // A whitespace-only string counts as empty.
    return ((str == null) || (str.trim().length() == 0));
  }

  /**
   * Checks if a list is empty
   *
   * @param list A List
   * @return true if the List is empty, false if not
   */  
  private boolean isListEmpty(List list)
  {
    return ((list == null) || (list.isEmpty()));
  }
 
}
