/*
 * Supplies the English text for the label-purge screens as a ListResourceBundle that maps the
 * string keys declared in PurgeLabelsMsgID to display strings. ResourceBundle calls getContents
 * once, loads the pairs into its lookup table, and then answers getString and getObject from that
 * table. Because the class name has no locale suffix, it serves as the base bundle. Locales with
 * no class of their own fall back to it. Some values carry a {0} argument that the caller fills in
 * when it formats the message.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

public class PurgeLabelsMsg extends ListResourceBundle{
	
	/**
	 * ResourceBundle calls this when it first builds its key-to-value table. It returns the shared
	 * static array itself rather than a copy.
	 */
	@Override
	protected Object[][] getContents(){
		return contents;
	}
	
	/**
	 * Each row is a {key, value} pair whose key is a PurgeLabelsMsgID constant. A null key or
	 * value makes loading the bundle fail with NullPointerException. A key with no row here makes
	 * getString throw MissingResourceException, unless a parent bundle supplies it. The final
	 * reference is fixed, but the rows inside the array can still be changed.
	 */
	static final Object[][] contents={
		{PurgeLabelsMsgID.PURGE_STATUS_FAILURE,"Delete metadata labels operation failed"},
		{PurgeLabelsMsgID.PURGE_STATUS_SUCCESS,"Delete metadata label operation succeeded"},
		{PurgeLabelsMsgID.PURGE_PROGRESS_MSG,"Delete metadata labels operation is in progress."},
		{PurgeLabelsMsgID.PURGE_LABELS_MSG,"Delete Metadata Labels"},
		{PurgeLabelsMsgID.PURGE_LABELS_LABEL,"Delete Labels"},
		{PurgeLabelsMsgID.REPOS_PARTITION_LABEL,"Repository Partition"},
		{PurgeLabelsMsgID.PURGE_LABELS_CONF_MSG,"By deleting the metadata labels, the non-tip metadata documents that are identified by the labels can become eligible for purging if they are not selected other labels. Are you sure you want to delete the selected labels?"},
		{PurgeLabelsMsgID.MANAGE_LABELS_MSG,"Manage Labels"},
		{PurgeLabelsMsgID.DELETE_LABELS_LABEL,"Delete Selected..."},
		{PurgeLabelsMsgID.SELECT_SANDBOX_DEPL_LABEL,"Show Labels Associated With"},
		{PurgeLabelsMsgID.NO_LABELS_MSG,"No labels found."},
		{PurgeLabelsMsgID.LABELS_ASSOC_WITH_PARTITION_MSG,"Labels associated with the partition"},
		{PurgeLabelsMsgID.COL_DELETE_LABEL,"Delete?"},
		{PurgeLabelsMsgID.COL_LABEL_NAME,"Name"},
		{PurgeLabelsMsgID.COL_LABEL_DESC,"Description"},
		{PurgeLabelsMsgID.COL_CREATION_TIME,"Creation Time"},
		{PurgeLabelsMsgID.COL_LABEL_AGE,"Age"},
		{PurgeLabelsMsgID.COL_DEPLOYMENT,"Deployment"},
		{PurgeLabelsMsgID.COL_SANDBOX,"Sandboxes"},
		{PurgeLabelsMsgID.IS_DEPLOY_LABEL,"Is a deployment label"},
		{PurgeLabelsMsgID.IS_NOT_DEPLOY_LABEL,"Is not a deployment label"},
		{PurgeLabelsMsgID.IS_SANDBOX_LABEL,"Is associated with a sandbox"},
		{PurgeLabelsMsgID.IS_NOT_SANDBOX_LABEL,"Is not associated with a sandbox"},
		{PurgeLabelsMsgID.MORE,"More..."},
		{PurgeLabelsMsgID.SANDBOXES_LABEL,"Sandboxes"},
		{PurgeLabelsMsgID.DEPLOYMENT_LABEL,"Deployment"},
		{PurgeLabelsMsgID.PROMPT_LABEL_SELECTION,"At least one label must be selected to perform this operation."},
		{PurgeLabelsMsgID.PROMPT_LABEL_SELECTION_DETAIL,"Select one or more labels to delete and retry the operation."},
		{PurgeLabelsMsgID.DESCRIPTION_TEXT,"Use this page to find and delete metadata labels that are no longer in use within the selected partition."},
		{PurgeLabelsMsgID.LARGE_RESULT_TEXT,"The search returned a large number of labels. Only the first 500 are displayed."},
		{PurgeLabelsMsgID.FILTER_HELP,"By default, the table lists all the metadata labels created more than one year ago. To show newer labels in the partition, specify the label search criteria and press Search."},	
		{PurgeLabelsMsgID.ONLINE_HELP,"For more information, click the online help icon at the top of the page."},
		{PurgeLabelsMsgID.DELPLOY_LABEL_SELECTION_WARNING,"One or more deployment associated labels have been selected for deletion. Do you wish to proceed?"},
		{PurgeLabelsMsgID.NUM_LABELS_SELECTED,"Number of labels selected for deletion: {0}"},
		{PurgeLabelsMsgID.MULTIPLE_SANDBOXES,"Multiple Sandboxes..."},
		{PurgeLabelsMsgID.LABELS_DELETED_MESSAGE,"{0} labels were deleted."},

		{PurgeLabelsMsgID.SELECT_LABEL,"Select label"},
		{PurgeLabelsMsgID.SPECIFY_DURATION,"Specify a duration"},	
		{PurgeLabelsMsgID.SELECT_UNIT,"Select a unit"},
		{PurgeLabelsMsgID.YEAR,"Years"},
		{PurgeLabelsMsgID.MONTH,"Months"},
		{PurgeLabelsMsgID.WEEK,"Weeks"},
		{PurgeLabelsMsgID.DAY,"Days"},
		{PurgeLabelsMsgID.HOUR,"Hours"},
		{PurgeLabelsMsgID.DAYS_SHORT,"days"},
		{PurgeLabelsMsgID.HOURS_SHORT,"hr"},

		{PurgeLabelsMsgID.MINUTES_SHORT,"min"},

		{PurgeLabelsMsgID.OLDER_THAN,"Older Than"},
		{PurgeLabelsMsgID.LABEL_NAME_PROMPT,"Label Name"},
		{PurgeLabelsMsgID.LABEL_NAME_DESC,"Metadata Label name matching pattern"},
		{PurgeLabelsMsgID.LABEL_AGE_DESC,"Age of the metadata label"},
		{PurgeLabelsMsgID.AGE_UNITS_PROMPT,"Age (units)"},
		{PurgeLabelsMsgID.AGE_UNITS_DESC,"Units for the metadata label age"},
		{PurgeLabelsMsgID.TENANT_NAME_PROMPT,"Tenant Name"},
		{PurgeLabelsMsgID.SEARCH_PROMPT,"Search Labels"},
		{PurgeLabelsMsgID.OPERATOR_EQUALS,"Equals"},
		{PurgeLabelsMsgID.OPERATOR_NOT_EQUALS,"Not Equals"},
		{PurgeLabelsMsgID.OPERATOR_CONTAINS,"Contains"},
		{PurgeLabelsMsgID.OPERATOR_IS_BLANK,"Is Blank"},
	
		{PurgeLabelsMsgID.OPERATOR_MATCH_ALL_LABELS,"Matches All"},
		{PurgeLabelsMsgID.OPERATOR_IS_GLOBAL_TENANT,"Is Global"},
	
		{PurgeLabelsMsgID.OPERATOR_STARTS_WITH,"Starts With"},
		{PurgeLabelsMsgID.OPERATOR_ENDS_WITH,"Ends With"},
		{PurgeLabelsMsgID.OPERATOR_LIKE,"Like"},
		{PurgeLabelsMsgID.OPERATOR_OLDER_THAN,"Older Than"},
		{PurgeLabelsMsgID.LABEL_SELECTED_COUNT_MSG,"Number of labels selected"},
		{PurgeLabelsMsgID.PROGRESS_BAR_TOOLTIP,"In Progress"},
		

	};
	
	
}
