/*
 * Declares the string keys for the shared text of the MDS repository pages: home page titles,
 * repository detail labels, partition table columns, menu actions and their tooltips, prompts,
 * status messages and errors. Each constant holds a string equal to its own name, so code that
 * looks text up by one of these keys uses exactly the spelling the message table must contain. The
 * interface has no methods; a class can implement it to use the names unqualified, or refer to
 * them as MDSCommonMsgID.NAME.
 */
package oracle.sysman.emai.rsc.mds;

/**
 * Interface fields are implicitly public, static and final, so the final static modifiers below
 * add nothing. Each constant is a compile-time String constant that the compiler copies into every
 * class reading it, so a changed value reaches a caller only after that caller is recompiled.
 */
public interface MDSCommonMsgID
{
    // Common MR Message IDs
    final static String MDS_HOME_PAGE_TITLE            = "MDS_HOME_PAGE_TITLE";
    final static String MDS_HOME_PAGE_HEADER           = "MDS_HOME_PAGE_HEADER";
    final static String MDS_HOME_PAGE_ID               = "MDS_HOME_PAGE_ID";

    /**
     * Like every key here, the value is the lookup string itself, so renaming a constant leaves
     * lookups unchanged, while editing its quoted value changes which message is fetched.
     */
    final static String REPOSITORY_PARTITIONS_TABLE_HEADER = "REPOSITORY_PARTITIONS_TABLE_HEADER";
    final static String RESPONSE_CHART_HEADER              = "RESPONSE_CHART_HEADER";
    final static String GENERAL_SECTION_HEADER             = "GENERAL_SECTION_HEADER";

    /**
     * FILE_REPOSITORY_TYPE and DB_REPOSITORY_TYPE are separate keys, so each repository kind can
     * get its own wording; the database-related keys follow in the same group.
     */
    final static String REPOSITORY_NAME                = "REPOSITORY_NAME";
    final static String REPOSITORY_TYPE                = "REPOSITORY_TYPE";
    final static String FILE_REPOSITORY_TYPE           = "FILE_REPOSITORY_TYPE";
    final static String DB_REPOSITORY_TYPE             = "DB_REPOSITORY_TYPE";
    final static String DB_VENDOR_DESCRIPTION          = "DB_VENDOR_DESCRIPTION";
    final static String DATABASE_NAME                  = "DATABASE_NAME";
    final static String DB_SCHEMA                      = "DB_SCHEMA";
    final static String REPOS_JNDI_NAME                = "REPOS_JNDI_NAME";
    final static String REPOS_JDBC_URL                 = "REPOS_JDBC_URL";
    final static String REPOSITORY_VERSION             = "REPOSITORY_VERSION";
    final static String XML_ROOT_PATH                  = "XML_ROOT_PATH";

    /**
     * Read and write response and load each have their own column key, so a caller picks one key
     * per column rather than building the header text.
     */
    final static String COL_REPOSITORY_PARTITION       = "COL_REPOSITORY_PARTITION";
    final static String COL_DEPLOYED_APPLICATION       = "COL_DEPLOYED_APPLICATION";
    final static String COL_REFERENCING_APPLICATION    = "COL_REFERENCING_APPLICATION";
    final static String COL_RESPONSE                   = "COL_RESPONSE";
    final static String COL_LOAD                       = "COL_LOAD";
    final static String COL_WRITE_RESPONSE             = "COL_WRITE_RESPONSE";
    final static String COL_WRITE_LOAD                 = "COL_WRITE_LOAD";
    final static String COL_APPLICATIONS               = "COL_APPLICATIONS";
    final static String COL_READ                       = "COL_READ";
    final static String COL_WRITE                      = "COL_WRITE";
    final static String COL_HEADER_RESPONSE            = "COL_HEADER_RESPONSE";
    final static String COL_HEADER_LOAD                = "COL_HEADER_LOAD";

    final static String VIEW_APPLICATIONS                        = "VIEW_APPLICATIONS";
    /**
     * Each of the five MENU_ keys has a TOOLTIP_MENU_ partner with the same suffix further down,
     * so adding a menu action means adding both keys.
     */
    final static String MENU_PURGE                               = "MENU_PURGE";
    final static String MENU_DELETE                              = "MENU_DELETE";
    final static String MENU_MIGRATE                             = "MENU_MIGRATE";
    final static String MENU_IMPORT                              = "MENU_IMPORT";
    final static String MENU_EXPORT                              = "MENU_EXPORT";
    final static String MANAGE_LABELS                            = "MANAGE_LABELS";
    final static String REGION_EVENTS_TITLE                      = "REGION_EVENTS_TITLE";
    final static String REGION_HOME_PAGE_CHART_TITLE             = "REGION_HOME_PAGE_CHART_TITLE"; // for summary charts on the mds homepage
    final static String REGION_RESOURCE_CENTER_TITLE             = "REGION_RESOURCE_CENTER_TITLE";
    final static String REGION_GENERAL_TITLE                     = "REGION_GENERAL_TITLE";
    /**
     * Several prompts share a stem with a _DETAIL partner, such as PROMPT_INVALID_OPERATION and
     * PROMPT_INVALID_OPERATION_DETAIL, giving a short line and its longer explanation as two
     * lookups.
     */
    final static String PROMPT_PARTITION_SELECTION               = "PROMPT_PARTITION_SELECTION";
    final static String PROMPT_PARTITION_SELECTION_DETAIL        = "PROMPT_PARTITION_SELECTION_DETAIL";
    final static String PROMPT_DELETE_PARTITION_CONFIRMATION     = "PROMPT_DELETE_PARTITION_CONFIRMATION";
    final static String PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL = "PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL";
    /**
     * Deleting a partition has one success key and one failure key, so a caller picks between them
     * by the result of the delete.
     */
    final static String STATUS_DELETE_PARTITION_SUCCESS          = "STATUS_DELETE_PARTITION_SUCCESS";
    final static String STATUS_DELETE_PARTITION_FAIL             = "STATUS_DELETE_PARTITION_FAIL";
    final static String PROMPT_INVALID_OPERATION                 = "PROMPT_INVALID_OPERATION";
    final static String PROMPT_INVALID_OPERATION_DETAIL          = "PROMPT_INVALID_OPERATION_DETAIL";
    final static String PROMPT_PARTITION_NOT_EMPTY               = "PROMPT_PARTITION_NOT_EMPTY";
    final static String PROMPT_PARTITION_NOT_EMPTY_DETAIL        = "PROMPT_PARTITION_NOT_EMPTY_DETAIL";
    final static String PERMISSION_DENIED_MESSAGE                = "PERMISSION_DENIED_MESSAGE";
    final static String TOOLTIP_MENU_PURGE                       = "TOOLTIP_MENU_PURGE";
    final static String TOOLTIP_MENU_DELETE                      = "TOOLTIP_MENU_DELETE";
    final static String TOOLTIP_MENU_MIGRATE                     = "TOOLTIP_MENU_MIGRATE";
    final static String TOOLTIP_MENU_IMPORT                      = "TOOLTIP_MENU_IMPORT";
    final static String TOOLTIP_MENU_EXPORT                      = "TOOLTIP_MENU_EXPORT";

    final static String HEADER_LABEL                             = "HEADER_LABEL";
    final static String LABEL_HELP                               = "LABEL_HELP";
    final static String LABEL_OK                                 = "LABEL_OK";
    final static String LABEL_CANCEL                             = "LABEL_CANCEL";
    final static String LABEL_CLOSE                              = "LABEL_CLOSE";
    final static String LABEL_VIEW_LOG_MESSAGES                  = "LABEL_VIEW_LOG_MESSAGES";

    /**
     * These two hold the same strings as the constants of those names in TargetRepositoryMsgID, so
     * both resolve to one key in a bundle; changing the value in only one place would split them.
     */
    final static String SHOW_ADDITIONAL_TRACE_INFO               = "SHOW_ADDITIONAL_TRACE_INFO";
    final static String HIDE_ADDITIONAL_TRACE_INFO               = "HIDE_ADDITIONAL_TRACE_INFO";
    final static String PROMPT_CLICK_TABLE_ROW                   = "PROMPT_CLICK_TABLE_ROW";
    final static String GENERIC_PAGE_LOAD_ERROR_TITLE            = "GENERIC_PAGE_LOAD_ERROR_TITLE";
    final static String EMPTY_REPOS_MSG                          = "EMPTY_REPOS_MSG";
    final static String SELECT_PROMPT                            = "SELECT_PROMPT";
    final static String SELECT_PARTITION                         = "SELECT_PARTITION";
    final static String TIP_LABEL                                = "TIP_LABEL";
    final static String TABLE_SUMMARY                            = "TABLE_SUMMARY";
    final static String DETAILS_TIP                              = "DETAILS_TIP";

    /**
     * ERROR_FETCHING_REPOS_INFO also has a _DETAIL partner, following the same short-and-long
     * pattern as the prompts.
     */
    final static String INITIALIZE_DATA_ERROR                    = "INITIALIZE_DATA_ERROR";
    final static String ERROR_FETCHING_REPOS_INFO                = "ERROR_FETCHING_REPOS_INFO";
    final static String ERROR_FETCHING_REPOS_INFO_DETAIL         = "ERROR_FETCHING_REPOS_INFO_DETAIL";
    final static String ERROR_FETCHING_PARTITIONS                = "ERROR_FETCHING_PARTITIONS";
    final static String INVALID_MDS_REPOSITORY                   = "INVALID_MDS_REPOSITORY";
    final static String ERROR_FETCHING_DEPLOY_TARGET_SERVERS     = "ERROR_FETCHING_DEPLOY_TARGET_SERVERS";
    final static String ERROR_GETTING_REPOSITORY_NAME            = "ERROR_GETTING_REPOSITORY_NAME";
    final static String ERROR_GETTING_DS_NAME                    = "ERROR_GETTING_DS_NAME";
    final static String APPS_USING_PARTITION                     = "APPS_USING_PARTITION";
    final static String REPOS_PARTITION                          = "REPOS_PARTITION";
    final static String DEPLOYED_APPS                            = "DEPLOYED_APPS";
    final static String PARTITION_NOT_REFERENCED                 = "PARTITION_NOT_REFERENCED";
    final static String REFERENCED_BY                            = "REFERENCED_BY";
    final static String SELECT_SERVER                            = "SELECT_SERVER";

    /**
     * Each value here is unique within the interface, since values equal their distinct names; two
     * constants sharing a value would fetch the same message.
     */
    final static String APPLICATION_NAME                         = "APPLICATION_NAME";
    final static String EDIT_SESSION_NON_PARTICIPANT             = "EDIT_SESSION_NON_PARTICIPANT";
    final static String MDS_DOMAIN_MBEAN_UNREACHABLE             = "MDS_DOMAIN_MBEAN_UNREACHABLE";
    final static String ERROR_TO_DETERMINE_REPOS_REG_IN_RG       = "ERROR_TO_DETERMINE_REPOS_REG_IN_RG";
}
