/*
 * Supplies the wording for the repository targeting screens: each entry pairs a key from
 * TargetRepositoryMsgID with its display text, and ListResourceBundle turns that table into the
 * lookups behind ResourceBundle.getString. Each of the 39 keys in TargetRepositoryMsgID appears
 * exactly once here, so none of them falls through to a MissingResourceException. Wording for
 * another locale would go in a class named like this one plus a locale suffix, which
 * ResourceBundle searches before falling back to this one.
 */
package oracle.sysman.emai.rsc.mds.db;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds a lookup table from the pairs returned by getContents the first time a
 * key is requested; a null key or null text in the table makes that load fail with a
 * NullPointerException.
 */
public class TargetRepositoryMsg extends ListResourceBundle
{
    /**
     * Returns the static contents array itself; ListResourceBundle reads each row as a key at
     * index 0 and its text at index 1.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row has the key first and the text second, and every key comes from
     * TargetRepositoryMsgID, so a renamed constant carries its key along. Text split over several
     * literals is joined by the compiler with no added spaces, so each piece keeps its own leading
     * or trailing blank. The untarget warning names the Untarget and Cancel choices, so it stays
     * accurate only while those labels read the same.
     */
    static final Object[][] contents     =
    {
        {TargetRepositoryMsgID.TARGET_REPOS_SHORT, "Target repository to the selected servers"},
        {TargetRepositoryMsgID.UNTARGET_REPOS_SHORT, "Untarget repository from the selected servers."},

        {TargetRepositoryMsgID.UNTARGET_REPOS_MSG , "The MDS repository will be untargeted from the following servers:"},

        {TargetRepositoryMsgID.UNTARGET_REPOS_MSG_DETAIL,
            "One or more of the following servers contain applications with references to this"
            + " MDS repository. After you untarget the repository from the such server, these "
            + "applications will not function correctly. Are you sure that you want to proceed?"
            + " Click Cancel to return to the page and deselect the server. "
            + " If you still wish to proceed, click Untarget."},

        {TargetRepositoryMsgID.TARGET_REPOS_PROGRESS_MSG, "Target repository operation in progress."},
        {TargetRepositoryMsgID.UNTARGET_REPOS_PROGRESS_MSG, "Untarget repository operation in progress."},
        
        {TargetRepositoryMsgID.TARGET_REPOS_STATUS_SUCCESS, "Target repository operation completed."},
        {TargetRepositoryMsgID.UNTARGET_REPOS_STATUS_SUCCESS, "Untarget repository operation completed."},
        
        {TargetRepositoryMsgID.TARGET_REPOS_STATUS_FAILURE, "Target repository operation failed."},
        {TargetRepositoryMsgID.UNTARGET_REPOS_STATUS_FAILURE, "Untarget repository operation failed."},
        
        {TargetRepositoryMsgID.TARGETED_SERVERS, "Targeted Servers"},
        
        {TargetRepositoryMsgID.REPOS_ACCESS_FROM_SERVERS_MEG, "The repository is accessible from the servers listed below:"}, 
        
        {TargetRepositoryMsgID.ADD  , "Add ..."},
        {TargetRepositoryMsgID.START_ADD, "Add"},
        {TargetRepositoryMsgID.TARGET_TO_NEW_SERVERS, "Target repository to new servers."},
        {TargetRepositoryMsgID.REMOVE, "Remove ..."},
        {TargetRepositoryMsgID.START_REMOVE, "Remove"},
        {TargetRepositoryMsgID.UNTARGET_FROM_SERVERS, "Untarget repository from the selected servers."},
        {TargetRepositoryMsgID.TARGET_SERVERS, "Target servers"},

        {TargetRepositoryMsgID.NOT_TARGETED_TO_ANY_SERVER, "The repository is currently not targeted to any server."},

        {TargetRepositoryMsgID.IS_CLUSTER, "Cluster"},
        {TargetRepositoryMsgID.IS_MANAGED_SERVER, "Managed Server"},
        {TargetRepositoryMsgID.IS_SERVER, "Server"},

        {TargetRepositoryMsgID.TARGET_REPOSITORY_DLG_LABEL, "Target the Repository"},
        {TargetRepositoryMsgID.UNTARGET_REPOSITORY_DLG_LABEL, "Untarget the Repository"},

        {TargetRepositoryMsgID.TARGETED_TO_ALL_SERVERS, "The repository is available from all the servers in the domain."},
        {TargetRepositoryMsgID.SELECT_TARGET_SERVERS_MSG, "To make the MDS repository accessible from the servers " +
            "in the Weblogic Server domain, select one or more target servers."},
        {TargetRepositoryMsgID.AVAILABLE_SERVERS, "Available servers"},
        {TargetRepositoryMsgID.NO_NEW_SERVERS, "No new servers found."},

        {TargetRepositoryMsgID.SHOW_ADDITIONAL_TRACE_INFO, "Show additional trace information"},
        {TargetRepositoryMsgID.HIDE_ADDITIONAL_TRACE_INFO, "Hide additional trace information"},

        {TargetRepositoryMsgID.TARGET, "Target"},
        {TargetRepositoryMsgID.UNTARGET, "Untarget"},

        {TargetRepositoryMsgID.SELECT_UNTARGET_SERVERS_MSG, "Select one or more servers in order to untarget the repository."},
        {TargetRepositoryMsgID.UNTARGET_ADMIN_SERVER_ERROR_MSG, "This repository cannot be untargeted from the Administration Server within " +
                                                                "the context of itself. Select domain node from the navigation tree and " +
                                                                "deregister the repository from the Metadata Repositories page."},

        {TargetRepositoryMsgID.SELECTED_SERVERS, "Selected servers"},
        {TargetRepositoryMsgID.NO_SERVER_SELECTED, "No server selected."},
        {TargetRepositoryMsgID.SELECT_SERVER_MSG, "Select one or more servers and retry this operation."},
        {TargetRepositoryMsgID.EDIT_SESSION_LOCKED_BY_DIFFERENT_USER, "This operation cannot be performed because the WebLogic " +
                                                                        "edit session has been locked by another user. Retry the operation after " +
                                                                        "the edit session lock is released."}
    };

}
