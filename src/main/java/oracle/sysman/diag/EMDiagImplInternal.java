package oracle.sysman.diag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.dfw.dump.DiagnosticDump;
import oracle.dfw.framework.DiagnosticsFramework;
import oracle.dfw.incident.DiagnosticsDataExtractor;
import oracle.dfw.incident.ErrorMessage;
import oracle.dfw.incident.Incident;
import oracle.dfw.incident.IncidentFacts;
import oracle.sysman.emInternalSDK.core.diag.EMDiag;
import oracle.sysman.emInternalSDK.core.diag.EMDiagConfig;
import oracle.sysman.emInternalSDK.core.diag.EMDiagParams;
import oracle.sysman.emInternalSDK.core.diag.EMDiagResult;
import oracle.sysman.emInternalSDK.core.diag.RemoteFile;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheck;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This is the internal implementation of EMDiag
 * 
 */
public class EMDiagImplInternal implements EMDiag
{

  // Logger for the EMDiag module to be used to log messages
  private Logger             m_logger             = null;

  // Application module to be used by EMDiag
  private String             m_moduleName         = null;

  // Resource bundle Name for the EMDiag module
  private String             m_resourceBundleName = null;

  // Component Name for the EMDiag module
  private String             m_componentName      = null;

  // Application Name for the EMDiag module
  private String             m_applicationName    = null;

  // Logger for internal Diagnostics implementation class
  private Logger             m_implLogger         = Logger.getLogger(EMDiagImplInternal.class.getName());

  // The Diagnostics Data Extractor handle
  private DiagnosticsDataExtractor m_dde                = null;

  /**
   * Initialize Logging and Diagnostics for the EMDiag implementation
   * 
   * @param moduleName
   * @param resourceBundleName
   * @param componentName
   */
  public EMDiagImplInternal(String moduleName, String resourceBundleName, String componentName, EMDiagConfig emDiagConfig)
  {
    // Create a logger using the specified module name and resource bundle
    m_logger = Logger.getLogger(moduleName, resourceBundleName);
    // Remove the prefix 'oracle.sysman.' from the module name
    if ((moduleName != null) && moduleName.startsWith("oracle.sysman."))
      moduleName = moduleName.substring(14);
    // The logger above was created with the full module name; only the incident facts get the
    // shortened one. For example, "oracle.sysman.emdiag" becomes "emdiag", because 14 is the
    // length of the prefix.
    m_moduleName = moduleName;
    m_resourceBundleName = resourceBundleName;
    m_componentName = componentName;

    // The config only fills in the component name when the constructor was given a blank one. When
    // a config is given, its application name is always taken, even if it is null.
    if (emDiagConfig != null)
    {
      // Set the component name
      if (isStringEmpty(m_componentName))
        m_componentName = emDiagConfig.getComponentName();

      // Set the application name
      m_applicationName = emDiagConfig.getApplicationName();
    }

    // Initialize Diagnostics Framework
    try
    {
      // If this fails, m_dde stays null. Every later capture then only logs the error and returns
      // null.
      DiagnosticsFramework df = new DiagnosticsFramework();
      m_dde = df.getDDE();
    }
    catch (Exception e)
    {
      m_implLogger.warning("Failed to initialize diagnostics framework", e);
    }
  }

  /**
   * Captures diagnostic data for the specified error
   * 
   * @param errMsg - Error message
   * @param errArgs - Error arguments
   * @param exThrown - Throwable that caused the error
   * @return EMDiagResult - Result of the diagnostics data capture
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown)
  {
    // All the overloads funnel into the seven-argument form. A null means nothing of that kind is
    // attached to the incident.
    return captureDiagData(errMsg, errArgs, exThrown, null, null, null, null);
  }

  /**
   * Captures diagnostic data for the specified error
   * 
   * @param errMsg - Error message
   * @param errArgs - Error arguments
   * @param exThrown - Throwable that caused the error
   * @param diagDumpList - List of DiagnosticDumps to add to the incident if not null
   * @return EMDiagResult - Result of the diagnostics data capture
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList)
  {
    return captureDiagData(errMsg, errArgs, exThrown, diagDumpList, healthCheckList, null, null);
  }

  /**
   * Captures diagnostic data for the specified error
   * 
   * @param errMsg - Error message
   * @param errArgs - Error arguments
   * @param exThrown - Throwable that caused the error
   * @param diagDumpList - List of DiagnosticDumps to add to the incident if not null
   * @param remoteFileList - List of RemoteFiles to be uploaded for this incident if not null
   * @return EMDiagResult - Result of the diagnostics data capture
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList)
  {
    return captureDiagData(errMsg, errArgs, exThrown, diagDumpList, healthCheckList, remoteFileList, null);
  }

  /**
   * Captures diagnostic data for the specified error
   * 
   * @param errMsg - Error message
   * @param errArgs - Error arguments
   * @param exThrown - Throwable that caused the error
   * @param diagParams - Incident parameters specified by the application
   * @return EMDiagResult - Result of the diagnostics data capture
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, EMDiagParams diagParams)
  {
    return captureDiagData(errMsg, errArgs, exThrown, null, null, null, diagParams);
  }

  /**
   * Captures diagnostic data for the specified error
   * 
   * @param errMsg - Error message
   * @param errArgs - Error arguments
   * @param exThrown - Throwable that caused the error
   * @param diagDumpList - List of DiagnosticDumps to add to the incident if not null
   * @param diagParams - Incident parameters specified by the application
   * @return EMDiagResult - Result of the diagnostics data capture
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList, EMDiagParams diagParams)
  {
    return captureDiagData(errMsg, errArgs, exThrown, diagDumpList, healthCheckList, null, diagParams);
  }

  /**
   * Captures diagnostic data for the specified error
   * 
   * @param errMsg - Error message
   * @param errArgs - Error arguments
   * @param exThrown - Throwable that caused the error
   * @param diagDumpList - List of DiagnosticDumps to add to the incident if not null
   * @param diagParams - Incident parameters specified by the application
   * @return EMDiagResult - Result of the diagnostics data capture
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList,
      EMDiagParams diagParams)
  {
    // Validate arguments
    if (isStringEmpty(errMsg))
      throw new IllegalArgumentException("Invalid argument errMsg=" + errMsg);
    
    // Log the error message, error arguments and throwable
    m_logger.log(Level.SEVERE, errMsg, errArgs, exThrown);

    // Declare local variables for incident management tasks
    String incidentID = null;
    // Stays null when there is no DDE, when createIncident returns null, or when any step in the
    // try block throws. The caller then gets null instead of a result.
    Incident incident = null;

    // Only the argument check above can throw to the caller. Any failure from here on is logged
    // and swallowed, so capturing diagnostics never breaks the caller's error path.
    try
    {
      if (m_dde != null)
      {
        // Create incident facts
        // First make sure that the errMsg is indeed an error message and not some other string
        boolean isMessageID = checkIfMessageID(errMsg);
        List<String> diagArgs = new ArrayList<String>();
        // Null args and blank args are dropped, so later args move up. For example, {"a", null,
        // "b"} becomes ["a", "b"].
        getErrorArgsAsList(errArgs, diagArgs);

        ErrorMessage errMessage = null;
        if (isMessageID)
        {
          // Load from the resource bundle the actual message text
          String errMsgText = errMsg;
          ResourceBundle bundle = null;
          // With no bundle name, the message text stays the ID itself.
          if (!isStringEmpty(m_resourceBundleName))
          {
            // A missing bundle or a missing key throws MissingResourceException. That is caught
            // below, so no incident is created for the error.
            bundle = ResourceBundle.getBundle(m_resourceBundleName);
            if (bundle != null)
              errMsgText = bundle.getString(errMsg);
          }
          errMessage = new ErrorMessage(errMsg, errMsgText, diagArgs);
        }
        else
        {
          // Free text that is not an ID is filed under this fixed ID, with the raw text as the
          // message.
          errMessage = new ErrorMessage("OFM-99999", errMsg, diagArgs);
        }

        // Create the incident facts
        IncidentFacts incFacts = IncidentFacts.createSystemIncidentFacts(System.currentTimeMillis(),
            errMessage, m_componentName, m_moduleName);

        // Add the specified throwable to the incident
        addThrowableToIncident(incFacts, exThrown);

        // Adding additional diagnostic dumps to the incident
        addDiagnosticDumpsToIncident(incFacts, diagDumpList);

        // Adding health checks reports to the incident
        addHealthChecksToIncident(incFacts, healthCheckList);

        // Add the EMDiagParams values to the incident
        addEMDiagParamsToIncident(incFacts, diagParams);

        // Set the application name for the incident
        if (!isStringEmpty(m_applicationName))
          incFacts.setApplicationName(m_applicationName);

        // Create the incident
        incident = m_dde.createIncident(incFacts, false);
        
        // Process the Incident object to generate data for logging purposes
        String incidentMsg = "";
        // Remote files are stored only when an incident, and therefore an ID, exists.
        if (incident != null)
        {
          // The ID must be known before the subclass hook can store files against it.
          incidentID = incident.getIncidentId();
          
          // Now save the remote files for this Incident
          storeRemoteFilesForIncident(incidentID, remoteFileList);
          
          incidentMsg = "incident " + incident.getIncidentId() + 
                        " created with problem key " + incident.getProblemKey() +
                        ", in directory " + incident.getIncidentDirectory();
        }
        else
        {
          incidentMsg = "No incident is created.";
        }
        
        // Write incident log message
        m_logger.log(Level.INFO, incidentMsg);
      }
    }
    catch (Exception e)
    {
      // Log the failure and suppress the exception
      m_implLogger.warning("Failed to create the incident.", e);
    }

    // Create and return the results object
    if (incident != null)
      return new EMDiagResult(incident);
    else
      return null;
  }

  /**
   * Checks if the specified errMsg is a message ID or just an error message text
   * 
   * @param errMsg - Error message
   * @return boolean - true if the specified message is in the form of a message ID, else false
   */
  private boolean checkIfMessageID(String errMsg)
  {
    // An ID is exactly two dash-separated parts whose second part parses as a positive int.
    // "ABC-123" is an ID. "ABC-0", "ABC-x", "A-B-1" and "ABC-" are not. "-5" also counts, since
    // split gives {"", "5"}.
    boolean isMessageID = false;
    if (!isStringEmpty(errMsg))
    {
      try
      {
        String[] strArr = errMsg.split("-");
        if ((strArr.length == 2) && (strArr[0] != null) && (strArr[1] != null)
            && (Integer.parseInt(strArr[1]) > 0))
        {
          isMessageID = true;
        }
      }
      catch (Exception e)
      {
        // A NumberFormatException from a non-numeric second part lands here.
        isMessageID = false;
      }
    }
    return isMessageID;
  }

  /**
   * Creates a new diag args list from the specified array of error args
   * 
   * @param errArgs - Error arguments
   * @param diagArgs - Diag arguments
   */
  private void getErrorArgsAsList(Object[] errArgs, List<String> diagArgs)
  {
    // diagArgs is filled in place. A null or empty errArgs leaves it untouched.
    if ((diagArgs != null) && (errArgs != null) && (errArgs.length > 0))
    {
      String argStr;
      for (int i = 0; i < errArgs.length; i++)
      {
        argStr = (errArgs[i] != null) ? errArgs[i].toString() : null;
        if (!isStringEmpty(argStr))
          diagArgs.add(argStr);
      }
    }
  }

  /**
   * Adds the specified throwable to the incident
   * 
   * @param incFacts - IncidentFacts
   * @param exThrown - Throwable to add to the incident
   */
  private void addThrowableToIncident(IncidentFacts incFacts, Throwable exThrown)
  {
    // A null throwable is skipped, so no throwable is set on the facts.
    if ((incFacts != null) && (exThrown != null))
      incFacts.setThrowable(exThrown);
  }

  /**
   * Adds the specified diagnostic dumps to the incident
   * 
   * @param incFacts - IncidentFacts
   * @param diagDumpList - list of diagnostic dumps to add to the incident
   */
  private void addDiagnosticDumpsToIncident(IncidentFacts incFacts, List<DiagnosticDump> diagDumpList)
  {
    // Dumps are added in list order. A null or empty list adds nothing.
    if ((incFacts != null) && (!isListEmpty(diagDumpList)))
    {
      for (DiagnosticDump dump : diagDumpList)
        incFacts.addDiagnosticDump(dump);
    }
  }

  /**
   * Adds the specified health checks to the incident
   * 
   * @param incFacts - IncidentFacts
   * @param healthCheckList - list of health checks to add to the incident
   */
  private void addHealthChecksToIncident(IncidentFacts incFacts, List<HealthCheck> healthCheckList)
  {
    if ((incFacts != null) && (!isListEmpty(healthCheckList)))
    {
      // Health checks are passed to addDiagnosticDump, so they end up in the incident as ordinary
      // dumps.
      for (HealthCheck hc : healthCheckList)
        incFacts.addDiagnosticDump(hc);
    }
  }

  /**
   * Adds the specified EMDiagParams to the incident
   * 
   * @param incFacts - IncidentFacts
   * @param diagParams - EMDiagParams
   */
  private void addEMDiagParamsToIncident(IncidentFacts incFacts, EMDiagParams diagParams)
  {
    if ((incFacts != null) && (diagParams != null))
    {
      // Adding ProblemKey to incident
      String problemKey = diagParams.getProblemKey();
      // IncidentMetaData
      Map<String, String> incidentMetaData = diagParams.getIncidentMetaData();
      // ExecutionContextId
      String executionContextId = diagParams.getExecutionContextId();

      // A blank problem key is not set on the facts.
      if (!isStringEmpty(problemKey))
        incFacts.setProblemKey(problemKey);

      if (incidentMetaData != null)
      {
        String key, value;
        // Entries with blank values are skipped. Keys are passed through unchecked.
        for (Iterator<String> i = incidentMetaData.keySet().iterator(); i.hasNext();)
        {
          key = i.next();
          value = incidentMetaData.get(key);
          if (!isStringEmpty(value))
            incFacts.setContextValue(key, value);
        }
      }

      if (!isStringEmpty(executionContextId))
        incFacts.setExecutionContextId(executionContextId);
    }
  }

  /**
   * Store the specified remote files in the incident
   * 
   * @param incidentID - Incident ID used to identify this incident
   * @param remoteFileList - List of RemoteFiles to be uploaded for this incident if not null
   */
  protected void storeRemoteFilesForIncident(String incidentID, List<RemoteFile> remoteFileList)
  {
    // Does nothing here; subclasses may override
  }

  /**
   * Checks if the specified string is either null or empty
   * 
   * @param str - String to be checked
   * @return boolean - true if the specified string is either null or empty, else false
   */
  private boolean isStringEmpty(String str)
  {
    // Whitespace-only strings count as empty, so "  " fails the errMsg check just like null does.
    return ((str == null) || (str.trim().length() == 0));
  }

  /**
   * Checks if the specified list is either null or empty
   * 
   * @param list - List to be checked
   * @return boolean - true if the specified list is either null or empty, else false
   */
  private boolean isListEmpty(List list)
  {
    return ((list == null) || (list.isEmpty()));
  }

}
