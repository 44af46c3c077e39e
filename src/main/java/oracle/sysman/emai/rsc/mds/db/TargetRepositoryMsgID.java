/*
 * Holds the keys for the messages of the repository targeting and untargeting screens as public
 * string constants, each equal to its own name. TargetRepositoryMsg pairs these keys with display
 * text, and callers pass them to a resource bundle lookup. The class has no behaviour of its own,
 * and its constants are compile-time values copied into each class that uses them.
 */
package oracle.sysman.emai.rsc.mds.db;

/**
 * Adding a key here also needs a row for it in TargetRepositoryMsg, since looking up a key that
 * has no row throws MissingResourceException.
 */
public class TargetRepositoryMsgID
{
    /* Target the Repository */
    public final static String TARGET_REPOS_SHORT                        = "TARGET_REPOS_SHORT";
    public final static String UNTARGET_REPOS_SHORT                      = "UNTARGET_REPOS_SHORT";
    /**
     * UNTARGET_REPOS_MSG introduces a list of servers, and UNTARGET_REPOS_MSG_DETAIL carries the
     * warning text about applications that reference the repository.
     */
    public final static String UNTARGET_REPOS_MSG                        = "UNTARGET_REPOS_MSG";
    public final static String UNTARGET_REPOS_MSG_DETAIL                 = "UNTARGET_REPOS_MSG_DETAIL";

    /**
     * Target and untarget each have their own success key and failure key, so a caller chooses one
     * of the four by operation and outcome.
     */
    public final static String TARGET_REPOS_STATUS_SUCCESS               = "TARGET_REPOS_STATUS_SUCCESS";
    public final static String TARGET_REPOS_STATUS_FAILURE               = "TARGET_REPOS_STATUS_FAILURE";
    public final static String UNTARGET_REPOS_STATUS_SUCCESS             = "UNTARGET_REPOS_STATUS_SUCCESS";
    public final static String UNTARGET_REPOS_STATUS_FAILURE             = "UNTARGET_REPOS_STATUS_FAILURE";

    public final static String TARGET_REPOS_PROGRESS_MSG                 = "TARGET_REPOS_PROGRESS_MSG";
    public final static String UNTARGET_REPOS_PROGRESS_MSG               = "UNTARGET_REPOS_PROGRESS_MSG";
    
    public final static String TARGETED_SERVERS                          = "TARGETED_SERVERS";
    
    public final static String REPOS_ACCESS_FROM_SERVERS_MEG             = "REPOS_ACCESS_FROM_SERVERS_MEG";

    /**
     * ADD and REMOVE have START_ADD and START_REMOVE partners; in TargetRepositoryMsg the first
     * key of each pair ends with an ellipsis and the second does not.
     */
    public final static String ADD                                       = "ADD";
    public final static String START_ADD                                 = "START_ADD";
    public final static String TARGET_TO_NEW_SERVERS                     = "TARGET_TO_NEW_SERVERS";
    public final static String REMOVE                                    = "REMOVE";
    public final static String START_REMOVE                              = "START_REMOVE";
    public final static String UNTARGET_FROM_SERVERS                     = "UNTARGET_FROM_SERVERS";
    public final static String TARGET_SERVERS                            = "TARGET_SERVERS";

    public final static String NOT_TARGETED_TO_ANY_SERVER                = "NOT_TARGETED_TO_ANY_SERVER";

    /**
     * These three keys label the kind of a listed target: a cluster, a managed server or a plain
     * server.
     */
    public final static String IS_CLUSTER                                = "IS_CLUSTER";
    public final static String IS_MANAGED_SERVER                         = "IS_MANAGED_SERVER";
    public final static String IS_SERVER                                 = "IS_SERVER";

    public final static String TARGET_REPOSITORY_DLG_LABEL               = "TARGET_REPOSITORY_DLG_LABEL";
    
    public final static String TARGETED_TO_ALL_SERVERS                   = "TARGETED_TO_ALL_SERVERS";
    public final static String SELECT_TARGET_SERVERS_MSG                 = "SELECT_TARGET_SERVERS_MSG";
    public final static String AVAILABLE_SERVERS                         = "AVAILABLE_SERVERS"; 
    public final static String NO_NEW_SERVERS                            = "NO_NEW_SERVERS";

    /**
     * These have the same values as the matching keys in MDSCommonMsgID, so either constant finds
     * the same text in a bundle.
     */
    public final static String SHOW_ADDITIONAL_TRACE_INFO                = "SHOW_ADDITIONAL_TRACE_INFO";
    public final static String HIDE_ADDITIONAL_TRACE_INFO                = "HIDE_ADDITIONAL_TRACE_INFO";
    
    public final static String TARGET                                    = "TARGET";
    public final static String UNTARGET                                  = "UNTARGET";
    public final static String UNTARGET_REPOSITORY_DLG_LABEL             = "UNTARGET_REPOSITORY_DLG_LABEL";
    
    public final static String SELECT_UNTARGET_SERVERS_MSG               = "SELECT_UNTARGET_SERVERS_MSG";
    /**
     * The text for this key tells the user to deregister the repository from the domain level,
     * because it cannot be untargeted from the Administration Server within that server's own
     * context.
     */
    public final static String UNTARGET_ADMIN_SERVER_ERROR_MSG           = "UNTARGET_ADMIN_SERVER_ERROR_MSG";

    public final static String SELECTED_SERVERS                          = "SELECTED_SERVERS";
    public final static String NO_SERVER_SELECTED                        = "NO_SERVER_SELECTED";
    public final static String SELECT_SERVER_MSG                         = "SELECT_SERVER_MSG";
    public final static String EDIT_SESSION_LOCKED_BY_DIFFERENT_USER     = "EDIT_SESSION_LOCKED_BY_DIFFERENT_USER";
}
