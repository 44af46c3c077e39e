/*
 * Declares the ways of capturing diagnostics into an incident. The error is named one of three
 * ways: a message with its arguments, an ErrorID with arguments, or an EMLocalizedException.
 * Overloads then add lists of dumps, health checks and remote files, and EMDiagParams, which
 * carries the problem key and incident metadata. Every capture call returns an EMDiagResult built
 * over the created incident, whose id can later be given to storeRemoteFilesForIncident.
 */
package oracle.sysman.emSDK.diag;

import java.util.List;

import oracle.dfw.dump.DiagnosticDump;
import oracle.sysman.emSDK.core.error.EMLocalizedException;
import oracle.sysman.emSDK.core.error.ErrorID;
import oracle.sysman.emSDK.diag.healthCheck.HealthCheck;

/**
 * Captures diagnostic data (the logged error, dumps, health checks and remote files) into an
 * incident. The public counterpart of the deprecated internal EMDiag; it also takes error ids and
 * localized exceptions.
 */
public interface EMDiag
{
  /**
   * The smallest form: only the message, its arguments and the thrown exception, with no dumps,
   * health checks, remote files or params.
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown);

  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList);

  /**
   * Adds remote files to the dumps and health checks of the form above.
   */
  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList,
                                      List<RemoteFile> remoteFileList);

  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown, EMDiagParams diagParams);

  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList,
                                      EMDiagParams diagParams);

  public EMDiagResult captureDiagData(String errMsg, Object[] errArgs, Throwable exThrown,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList,
                                      List<RemoteFile> remoteFileList, EMDiagParams diagParams);

  /**
   * Names the error by ErrorID instead of a message string; both ErrorID forms take params.
   */
  public EMDiagResult captureDiagData(ErrorID errorId, Object[] errArgs, Throwable exThrown, EMDiagParams diagParams);

  public EMDiagResult captureDiagData(ErrorID errorId, Object[] errArgs, Throwable exThrown,
                                      List<DiagnosticDump> diagDumpList, List<HealthCheck> healthCheckList,
                                      List<RemoteFile> remoteFileList, EMDiagParams diagParams);

  /**
   * Takes no separate message, arguments or thrown exception; the localized exception alone names
   * the error.
   */
  public EMDiagResult captureDiagData(EMLocalizedException ex, EMDiagParams diagParams);

  public EMDiagResult captureDiagData(EMLocalizedException ex, List<DiagnosticDump> diagDumpList,
                                      List<HealthCheck> healthCheckList, List<RemoteFile> remoteFileList,
                                      EMDiagParams diagParams);

  /**
   * Stores the remote files for an incident that was created.
   */
  public void storeRemoteFilesForIncident(String incidentID, List<RemoteFile> remoteFileList);
}
