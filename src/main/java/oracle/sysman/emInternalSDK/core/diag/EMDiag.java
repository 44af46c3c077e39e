package oracle.sysman.emInternalSDK.core.diag;

import java.util.List;

import oracle.dfw.dump.DiagnosticDump;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheck;

/**
 * <p>
 * EMDiag interface is used to capture diagnostic data. This interface
 * contains a set of captureDiagData() methods which should be used for
 * capturing ADR incidents. Calling any of these methods dump all the
 * tracked diagnostic dump content to an ADR incident. The methods can be used at
 * the appropriate place in the application code (for instance within
 * "catch" block immediately after an exception is thrown), so that the
 * users can provide additional meta data and/or related data about the
 * exception context as arguments to the method, which can be used later
 * in incident analysis.
 *
 * Dumps, HealthChecks and DFW rules are registered through the EMDiagFactory.
 *
 * <p>The EMDiag interface also allows users to capture incidents by passing
 * EM specific meta data - problem key, incident meta data map and an
 * execution context ID - through an EMDiagParams object.
 *
 * @deprecated The EMDiag interface has been deprecated and it has been
 * consolidated into a single interface 'EMLogger' - please refer to the class documentation
 * for AbstractEMLogger for more details
 *
 * @see EMDiagFactory
 * @see EMDiagParams
 */
@Deprecated
public interface EMDiag
{
  /**
   * <p>Captures the tracked diagnostic dump content to a new ADR incident and
   * logs the incident in ADR. The data to be dumped as part of the incident
   * must be tracked in advance by registering it through the EMDiagFactory
   * or by passing it in the EMDiagConfig.
   *
   * This method may be invoked multiple times, and the incidents will be
   * logged each time it is invoked.
   *
   * @param   message       The message to be found in the ADR incident
   * @param   args          The message arguments
   * @param   throwable     The exception to be logged in the ADR incident
   *
   * @return  Returns the EMDiagResult which contains information about the
   *          captured incident
   */
  public EMDiagResult captureDiagData(String message, Object[] args, Throwable throwable);

  /**
   * <p>Captures the tracked diagnostic dump content to a new ADR incident and
   * logs the incident in ADR. The data to be dumped as part of the incident
   * must be tracked in advance by registering it through the EMDiagFactory
   * or by passing it in the EMDiagConfig.
   *
   * It should be noted that this method allows the caller to provide a list of dumps
   * which should be included in addition to the previously tracked
   * dumps. Additionally a list of HealthChecks can also be passed to the method
   * which should be exercised as part of the dump collection.
   * Thus this method provides caller the ability to request for an incident to
   * contain additional information that may be specific to only the
   * given incident.
   *
   * This method may be invoked multiple times, and the incidents will be
   * logged each time it is invoked.
   *
   * @param   message            The message to be found in the ADR incident
   * @param   args               The message arguments
   * @param   throwable          The exception to be logged in the ADR incident
   * @param   diagDumpList       List of diagnostic dumps to be captured in the incident in
   *                             addition to the already tracked diagnostic dumps. This can
   *                             be null or empty.
   * @param   healthCheckList    List of health checks to be exercised and captured  as part of
   *                             the incident in addition to the already tracked dumps. This can
   *                             be null or empty.
   *
   * @return  Returns the EMDiagResult which contains information about the
   *          captured incident
   */
  public EMDiagResult captureDiagData(String message, Object[] args, Throwable throwable,
                                      List<DiagnosticDump> diagDumpList,
                                      List<HealthCheck> healthCheckList);

  /**
   * <p>Captures the tracked diagnostic dump content to a new ADR incident and
   * logs the incident in ADR. The data to be dumped as part of the incident
   * must be tracked in advance by registering it through the EMDiagFactory
   * or by passing it in the EMDiagConfig.
   *
   * It should be noted that this method allows the caller to provide a list of dumps
   * which should be included in addition to the previously tracked
   * dumps. Additionally a list of HealthChecks can also be passed to the method
   * which should be exercised as part of the dump collection.
   * This method also allows caller to provide list of RemoteFile objects which represent
   * files on remote hosts along with their target name and type which should be collected
   * as part of the incident.
   * Thus this method provides caller the ability to request for an incident to
   * contain additional information that may be specific to only the
   * given incident.
   *
   * This method may be invoked multiple times, and the incidents will be
   * logged each time it is invoked.
   *
   * @param   message            The message to be found in the ADR incident
   * @param   args               The message arguments
   * @param   throwable          The exception to be logged in the ADR incident
   * @param   diagDumpList       List of diagnostic dumps to be captured in the incident in
   *                             addition to the already tracked diagnostic dumps. This can
   *                             be null or empty.
   * @param   healthCheckList    List of health checks to be exercised and captured  as part of
   *                             the incident in addition to the already tracked dumps. This can
   *                             be null or empty.
   * @param   remoteFileList     List of RemoteFile objects to be collected as part of incident
   * @return  Returns the EMDiagResult which contains information about the
   *          captured incident
   */
  public EMDiagResult captureDiagData(String message, Object[] args, Throwable throwable,
                                      List<DiagnosticDump> diagDumpList,
                                      List<HealthCheck> healthCheckList,
                                      List<RemoteFile> remoteFileList);


  /**
   * <p>Captures the tracked diagnostic dump content to a new ADR incident and
   * logs the incident in ADR. The data to be dumped as part of the incident
   * must be tracked in advance by registering it through the EMDiagFactory
   * or by passing it in the EMDiagConfig.
   *
   * This method may be invoked multiple times, and the incidents will be
   * logged each time it is invoked.
   *
   * @param   message             The message to be found in the ADR incident
   * @param   args                The message arguments
   * @param   throwable           The exception to be logged in the ADR incident
   * @param   emDiagParams        EM specific parameters which contain problemKey, incidentMetaData map
   *                              and executionContextId
   * @return  Returns the EMDiagResult which contains information about the
   *          captured incident
   */
  public EMDiagResult captureDiagData(String message, Object[]args, Throwable throwable,
                                      EMDiagParams emDiagParams);


  /**
   * <p>Captures the tracked diagnostic dump content to a new ADR incident and
   * logs the incident in ADR. The data to be dumped as part of the incident
   * must be tracked in advance by registering it through the EMDiagFactory
   * or by passing it in the EMDiagConfig.
   *
   * It should be noted that this method allows the caller to provide a list of dumps
   * which should be included in addition to the previously tracked
   * dumps. Additionally a list of HealthChecks can also be passed to the method
   * which should be exercised as part of the dump collection.
   * Thus this method provides caller the ability to request for an incident to
   * contain additional information that may be specific to only the
   * given incident.
   *
   * This method may be invoked multiple times, and the incidents will be
   * logged each time it is invoked.
   *
   * @param   message            The message to be found in the ADR incident
   * @param   args               The message arguments
   * @param   throwable          The exception to be logged in the ADR incident
   * @param   diagDumpList       List of diagnostic dumps to be captured in the incident in
   *                             addition to the already tracked diagnostic dumps. This can
   *                             be null or empty.
   * @param   healthCheckList    List of health checks to be exercised and captured  as part of
   *                             the incident in addition to the already tracked dumps. This can
   *                             be null or empty.
   * @param   emDiagParams       EM specific parameters which contain problemKey, incidentMetaData map
   *                             and executionContextId
   *
   * @return  Returns the EMDiagResult which contains information about the
   *          captured incident
   */
  public EMDiagResult captureDiagData(String message, Object[] args, Throwable throwable,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList,
                                      EMDiagParams emDiagParams);

  /**
   * <p>Captures the tracked diagnostic dump content to a new ADR incident and
   * logs the incident in ADR. The data to be dumped as part of the incident
   * must be tracked in advance by registering it through the EMDiagFactory
   * or by passing it in the EMDiagConfig.
   *
   * It should be noted that this method allows the caller to provide a list of dumps
   * which should be included in addition to the previously tracked
   * dumps. Additionally a list of HealthChecks can also be passed to the method
   * which should be exercised as part of the dump collection.
   * This method also allows caller to provide list of RemoteFile objects which represent
   * files on remote hosts along with their target name and type which should be collected
   * as part of the incident.
   * Thus this method provides caller the ability to request for an incident to
   * contain additional information that may be specific to only the
   * given incident.
   *
   * This method may be invoked multiple times, and the incidents will be
   * logged each time it is invoked.
   *
   * @param   message            The message to be found in the ADR incident
   * @param   args               The message arguments
   * @param   throwable          The exception to be logged in the ADR incident
   * @param   diagDumpList       List of diagnostic dumps to be captured in the incident in
   *                             addition to the already tracked diagnostic dumps. This can
   *                             be null or empty.
   * @param   healthCheckList    List of health checks to be exercised and captured  as part of
   *                             the incident in addition to the already tracked dumps. This can
   *                             be null or empty.
   * @param   remoteFileList     List of RemoteFile objects to be collected as part of incident
   * @param   emDiagParams       EM specific parameters which contain problemKey, incidentMetaData map
   *                             and executionContextId
   *
   * @return  Returns the EMDiagResult which contains information about the
   *          captured incident
   */
  public EMDiagResult captureDiagData(String message, Object[] args, Throwable throwable,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList,
                                      List<RemoteFile> remoteFileList, EMDiagParams emDiagParams);
}
