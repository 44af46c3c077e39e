package oracle.sysman.emas.sdk.changemgmt.internal;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;

/**
 * One edit session of a domain's configuration: lock (start), save, activate (commit), undo,
 * release (rollback or abort) and conflict resolution.
 */
public interface EditSessionManager
{
  void setEditSessionPreferences(EditSessionPreferences data);

  EditSessionInfoBean getEditSessionInfo(boolean refresh) throws Exception;

  void saveChanges() throws Exception;

  void startSession() throws Exception;

  void commitSession() throws Exception;

  void rollbackSession() throws Exception;

  void abortSession() throws Exception;

  void undoUnsavedChanges() throws Exception;

  String resolveConflicts() throws Exception;
}
