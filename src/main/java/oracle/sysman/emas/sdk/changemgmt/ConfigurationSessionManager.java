package oracle.sysman.emas.sdk.changemgmt;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;

/**
 * The change center's access to the configuration edit session of the domain (or partition) the
 * user is logged in to: the lock-and-edit transaction, the edits made inside it, the user's edit
 * session and recording preferences, and the recording of the changes into a script file.
 */
public interface ConfigurationSessionManager
{
  /**
   * Current state of the edit session; refresh re-reads it from the server.
   */
  EditSessionInfoBean getEditSessionInfo(boolean refresh) throws Exception;

  /**
   * Takes the edit lock. With takeOver, a lock held by another user is cancelled first.
   */
  void startTransaction(boolean takeOver) throws Exception;

  /**
   * Saves and activates the changes of the session.
   */
  void commitTransaction() throws Exception;

  /**
   * Undoes the changes not yet activated and releases the lock.
   */
  void rollbackTransaction() throws Exception;

  String resolveConflicts() throws Exception;

  /**
   * Begins one edit inside the transaction: takes the lock when the user does not hold it yet.
   */
  void startEdit() throws Exception;

  /**
   * Ends one edit: saves it, and activates it when the user's preferences ask for auto commit.
   */
  void endEdit() throws Exception;

  /**
   * Drops the unsaved changes of the edit.
   */
  void undoEdit() throws Exception;

  void switchActiveEditSession(String editSessionName) throws Exception;

  void setPrevalidateCAMPullConfigEnabled(boolean enabled);

  EditSessionPreferences getEditSessionPreferences() throws Exception;

  void setEditSessionPreferences(EditSessionPreferences preferences) throws Exception;

  RecordingPreferences getRecordingPreferences() throws Exception;

  void setRecordingPreferences(RecordingPreferences preferences) throws Exception;

  RecordingInfoBean getRecordingInfo(boolean refresh) throws Exception;

  /**
   * Starts recording into basePath/fileName.
   * @return null on success, else a message telling why recording did not start
   */
  String startRecording(String basePath, String fileName, boolean append) throws Exception;

  void stopRecording() throws Exception;

  String getRecordingContents(String fileName) throws Exception;
}
