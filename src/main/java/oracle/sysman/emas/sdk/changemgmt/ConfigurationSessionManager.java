package oracle.sysman.emas.sdk.changemgmt;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;

/**
 * The console user's access to the change center of a domain: the edit session (lock and edit,
 * activate, undo, release), the edits of single pages within it, the user's edit-session and
 * recording preferences, and the recording of changes.
 */
public interface ConfigurationSessionManager
{
    EditSessionInfoBean getEditSessionInfo(boolean refresh) throws Exception;

    /** A page starts changing the configuration (takes the edit session in auto-commit mode). */
    void startEdit() throws Exception;

    /** A page's changes are saved (and activated in auto-commit mode). */
    void endEdit() throws Exception;

    /** A page's unsaved changes are undone (and the session released in auto-commit mode). */
    void undoEdit() throws Exception;

    /** Lock and edit; true takes the lock over from its holder. */
    void startTransaction(boolean takeOver) throws Exception;

    /** Activates the saved changes of the edit session. */
    void commitTransaction() throws Exception;

    /** Undoes the changes of the edit session and releases it. */
    void rollbackTransaction() throws Exception;

    /** @return a message on the conflicts resolved, or null */
    String resolveConflicts() throws Exception;

    void setPrevalidateCAMPullConfigEnabled(boolean enabled);

    void switchActiveEditSession(String name) throws Exception;

    EditSessionPreferences getEditSessionPreferences();

    void setEditSessionPreferences(EditSessionPreferences preferences);

    RecordingPreferences getRecordingPreferences();

    void setRecordingPreferences(RecordingPreferences preferences);

    RecordingInfoBean getRecordingInfo(boolean refresh) throws Exception;

    String getRecordingContents(String fileName) throws Exception;

    void startRecording(String basePath, String fileName, boolean append) throws Exception;

    void stopRecording() throws Exception;
}
