/*
 * Declares the string keys used to look up text in the purge-labels message bundle, so callers and
 * PurgeLabelsMsg refer to each message through one shared constant instead of a literal. Every
 * constant's value is identical to its own name. A key resolves only if a bundle row uses it.
 * These are compile-time constants, so the compiler copies their values into each class that uses
 * them.
 */
package oracle.sysman.emai.rsc.mds.purge;

/**
 * Holds only static constants and is never meant to carry state. Changing a value requires
 * recompiling every class that refers to it, because those classes keep the old value. Each bundle
 * for each locale must also be updated to match.
 */
public class PurgeLabelsMsgID {
	 /**
	  * The purge outcome keys come in a success/failure pair, plus a progress key for a run that
	  * is still going.
	  */
	 public static final String PURGE_STATUS_SUCCESS 				= "PURGE_STATUS_SUCCESS";
	 public static final String PURGE_STATUS_FAILURE 				= "PURGE_STATUS_FAILURE";
	 public static final String PURGE_PROGRESS_MSG 					= "PURGE_PROGRESS_MSG";
	 public static final String PURGE_LABELS_MSG 					= "PURGE_LABELS_MSG";
	 public static final String PURGE_LABELS_LABEL 					= "PURGE_LABELS_LABEL";
	 public static final String REPOS_PARTITION_LABEL 				= "REPOS_PARTITION_LABEL";
	 public static final String PURGE_LABELS_CONF_MSG 				= "PURGE_LABELS_CONF_MSG";
	 public static final String MANAGE_LABELS_MSG 					= "MANAGE_LABELS_MSG";
	 public static final String DELETE_LABELS_LABEL 				= "DELETE_LABELS_LABEL";
	 public static final String SELECT_SANDBOX_DEPL_LABEL 			= "SELECT_SANDBOX_DEPL_LABEL";
     /**
      * This key is for an empty result list, for example when a search matches no labels.
      */
     public static final String NO_LABELS_MSG 						= "NO_LABELS_MSG";
	 public static final String LABELS_ASSOC_WITH_PARTITION_MSG 	= "LABELS_ASSOC_WITH_PARTITION_MSG";
	 /**
	  * The COL_ keys name the table column headers. COL_SANDBOX maps to the plural "Sandboxes" in
	  * the English bundle.
	  */
	 public static final String COL_DELETE_LABEL 					= "COL_DELETE_LABEL";
	 public static final String COL_LABEL_NAME 						= "COL_LABEL_NAME";
	 public static final String COL_LABEL_DESC 						= "COL_LABEL_DESC";
	 public static final String COL_CREATION_TIME					= "COL_CREATION_TIME";
	 public static final String COL_LABEL_AGE 						= "COL_LABEL_AGE";
	 public static final String COL_SANDBOX						= "COL_SANDBOX";
	 public static final String COL_DEPLOYMENT					= "COL_DEPLOYMENT";
	 /**
	  * These come in yes/no pairs, so each row shows one text of the pair for deployment
	  * association and one for sandbox association.
	  */
	 public static final String IS_DEPLOY_LABEL				= "IS_DEPLOY_LABEL";
	 public static final String IS_NOT_DEPLOY_LABEL             = "IS_NOT_DEPLOY_LABEL";
	 public static final String IS_SANDBOX_LABEL				= "IS_SANDBOX_LABEL";
     public static final String IS_NOT_SANDBOX_LABEL            = "IS_NOT_SANDBOX_LABEL";
	 public static final String MORE 						    = "MORE";
     public static final String SANDBOXES_LABEL 				= "SANDBOXES_LABEL";
	 public static final String DEPLOYMENT_LABEL                = "DEPLOYMENT_LABEL";
	 public static final String PROMPT_LABEL_SELECTION          = "PROMPT_LABEL_SELECTION";
     public static final String PROMPT_LABEL_SELECTION_DETAIL   = "PROMPT_LABEL_SELECTION_DETAIL";
     public static final String DESCRIPTION_TEXT                = "DESCRIPTION_TEXT";
	 public static final String FILTER_HELP						  = "FILTER_HELP";
	 public static final String ONLINE_HELP						= "ONLINE_HELP";
	 public static final String MORE_LABELS_TEXT						 = "MORE_LABELS_TEXT";
	 public static final String LARGE_RESULT_TEXT                        = "LARGE_RESULT_TEXT";
     public static final String FILTER_LABELS_BY_NAME_HELP              = "FILTER_LABELS_BY_NAME_HELP";
     public static final String FILTER_LABELS_BY_TIME_HELP              = "FILTER_LABELS_BY_TIME_HELP";
	 /**
	  * The key is used exactly as spelled. Renaming it would mean changing the bundle row and
	  * every caller together.
	  */
	 public static final String DELPLOY_LABEL_SELECTION_WARNING         = "DELPLOY_LABEL_SELECTION_WARNING";
	 /**
	  * This message takes one MessageFormat argument, the count of selected labels.
	  */
	 public static final String  NUM_LABELS_SELECTED                    = "NUM_LABELS_SELECTED";
     public static final String MULTIPLE_SANDBOXES                      = "MULTIPLE_SANDBOXES";
     /**
      * This message takes one MessageFormat argument, the count of deleted labels. With 5 it reads
      * "5 labels were deleted.".
      */
     public static final String LABELS_DELETED_MESSAGE                  = "LABELS_DELETED_MESSAGE";
     public static final String SELECT_LABEL                         = "SELECT_LABEL";
     public static final String SPECIFY_DURATION                        = "SPECIFY_DURATION";
     public static final String SELECT_UNIT                             = "SELECT_UNIT";
     /**
      * The unit keys YEAR through HOUR run from the longest unit to the shortest. They label the
      * choices for the age unit in the search filter.
      */
     public static final String YEAR                                    = "YEAR";
	 public static final String MONTH                                   = "MONTH";
     public static final String WEEK                                    = "WEEK";
	 public static final String DAY                                     = "DAY";
     public static final String HOUR                                    = "HOUR";
	 /**
	  * The short forms cover days, hours and minutes only. There is no short form for years,
	  * months or weeks.
	  */
	 public static final String DAYS_SHORT                              = "DAYS_SHORT";
     public static final String HOURS_SHORT                             = "HOURS_SHORT";

	 public static final String MINUTES_SHORT                           = "MINUTES_SHORT";
     public static final String OLDER_THAN                             = "OLDER_THAN";
	 public static final String LABEL_NAME_PROMPT                       = "LABEL_NAME_PROMPT";
     public static final String LABEL_NAME_DESC                         = "LABEL_NAME_DESC";
	 public static final String LABEL_AGE_DESC                          = "LABEL_AGE_DESC";
     public static final String AGE_UNITS_PROMPT                        = "AGE_UNITS_PROMPT";
	 public static final String AGE_UNITS_DESC                          = "AGE_UNITS_DESC";
	 public static final String TENANT_NAME_PROMPT                      = "TENANT_NAME_PROMPT";
     public static final String SEARCH_PROMPT                           = "SEARCH_PROMPT";
	 /**
	  * The OPERATOR_ keys name the comparison choices that the label search offers. Each one needs
	  * a matching bundle row before it can be shown as text.
	  */
	 public static final String OPERATOR_EQUALS                         = "OPERATOR_EQUALS";
	 public static final String OPERATOR_NOT_EQUALS                     = "OPERATOR_NOT_EQUALS";

	 public static final String OPERATOR_OLDER_THAN                     = "OPERATOR_OLDER_THAN";

	 public static final String OPERATOR_IS_BLANK                       = "OPERATOR_IS_BLANK";

     public static final String OPERATOR_MATCH_ALL_LABELS                = "OPERATOR_MATCH_ALL_LABELS";
	 public static final String OPERATOR_IS_GLOBAL_TENANT               = "OPERATOR_IS_GLOBAL_TENANT";

	 public static final String OPERATOR_STARTS_WITH                     = "OPERATOR_STARTS_WITH";
	 public static final String OPERATOR_ENDS_WITH                       = "OPERATOR_ENDS_WITH";
	 public static final String OPERATOR_CONTAINS                        = "OPERATOR_CONTAINS";
	 public static final String OPERATOR_LIKE                            = "OPERATOR_LIKE";
     public static final String OPERATOR_IN                              = "OPERATOR_IN";
     public static final String OPERATOR_NOT_IN                          = "OPERATOR_NOT_IN";
	 /**
	  * LABEL_SELECTED_COUNT_MSG has no {0} argument, unlike NUM_LABELS_SELECTED. The count has to
	  * be displayed next to this text, not inside it.
	  */
	 public static final String LABEL_SELECTED_COUNT_MSG                 = "LABEL_SELECTED_COUNT_MSG";
	 /**
	  * This key supplies the tooltip text for the progress indicator shown while a purge is
	  * running.
	  */
	 public static final String PROGRESS_BAR_TOOLTIP                    = "PROGRESS_BAR_TOOLTIP";
}
