/*
 * Supplies the default English texts for the MDS repository pages as a ListResourceBundle that
 * maps each message key to its display text. Code finds a text by this bundle's class name plus a
 * key, as TopologyHelper does when it builds a LocalizedMessage for MDS_DOMAIN_MBEAN_UNREACHABLE.
 * Entries with {0} or {1} are patterns whose arguments the caller supplies, such as a repository
 * name, a partition name, or a target name and type.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * ResourceBundle lookup falls back to this base bundle when no bundle for the requested locale
 * supplies a key, so every key used by the pages should appear here.
 */
public class MDSCommonMsg extends ListResourceBundle
{
  /**
   * Each row is a key followed by its text, and keys must be unique because the bundle indexes
   * rows by key. The array is static and package-visible, so code in this package shares the same
   * instance. Adding a message means adding one row here, with any {n} placeholders numbered to
   * match the arguments the caller passes. The delete-confirmation detail contains a line break
   * that is shown as part of the text.
   */
  static final Object[][] contents = {
          {"MDS_HOME_PAGE_HEADER", "{0} ({1})"},
	      {"MDS_HOME_PAGE_ID", "Metadata Repository"},
	      {"MDS_HOME_PAGE_TITLE","MDS Home Page"},
	      {"REPOSITORY_PARTITIONS_TABLE_HEADER", "Repository Partitions"},
	      {"RESPONSE_CHART_HEADER", "Response and Load"},
	      {"GENERAL_SECTION_HEADER", "General"},
	      {"REPOSITORY_NAME", "Repository Name"},
	      {"REPOSITORY_TYPE","Repository Type"},
	      {"FILE_REPOSITORY_TYPE", "File-Based Repository"},
	      {"DB_REPOSITORY_TYPE", "Database-Based Repository"},
	      {"DB_VENDOR_DESCRIPTION", "Database Type"},
	      {"DATABASE_NAME", "Database"},
	      {"DB_SCHEMA", "Schema"},
	      {"REPOSITORY_VERSION", "Version"},
	      {"XML_ROOT_PATH", "Location"},
	      {"REPOS_JNDI_NAME", "JNDI Name"},
	      {"REPOS_JDBC_URL", "JDBC Url"},
	      {"COL_REPOSITORY_PARTITION", "Repository Partition"},
	      {"COL_DEPLOYED_APPLICATION", "Deployed Applications"},
	      {"COL_REFERENCING_APPLICATION", "Referenced by Applications"},
	      {"COL_RESPONSE", "Read Response (seconds)"},
	      {"COL_LOAD", "Read Load (reads/second)"},
              {"COL_WRITE_RESPONSE", "Write Response (seconds)"},
              {"COL_WRITE_LOAD", "Write Load (writes/second)"},
	      {"COL_APPLICATIONS","Applications"},
              {"COL_READ","Read"},
              {"COL_HEADER_RESPONSE","Response (seconds)"},
              {"COL_HEADER_LOAD","Load (reads/second)"},
              {"COL_WRITE","Write"},
	      {"VIEW_APPLICATIONS", "View Applications"},
	      {"MENU_PURGE", "Purge"},
	      {"MENU_DELETE", "Delete"},
	      {"MENU_MIGRATE", "Transfer"},
	      {"MENU_IMPORT", "Import"},
	      {"MENU_EXPORT", "Export"},
	      {"MANAGE_LABELS", "Manage Labels"},
	      {"REGION_RESOURCE_CENTER_TITLE", "Resource Center"},
	      {"REGION_HOME_PAGE_CHART_TITLE", "Read Response and Load"},
	      {"REGION_GENERAL_TITLE", "General"},
	      {"REGION_EVENTS_TITLE", "Events"},
	      {"PROMPT_PARTITION_SELECTION", "A repository partition must be selected to perform this operation."},
	      {"PROMPT_PARTITION_SELECTION_DETAIL", "Click on a row in the Repository Partitions table."},
	      {"PROMPT_DELETE_PARTITION_CONFIRMATION", "Are you sure you want to delete the partition: {0} ?"},
	      {"PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "Deleting the partition will delete all the metadata in contains.\n Make sure that no other application is accessing this partition"},
	      {"STATUS_DELETE_PARTITION_SUCCESS","The selected partition {0} was successfully deleted."},
	      {"STATUS_DELETE_PARTITION_FAIL","The delete operation was not successful: {0}."},
	      {"PROMPT_INVALID_OPERATION","This operation is not supported on the selected partition."},
	      {"PROMPT_INVALID_OPERATION_DETAIL","The selected partition does not contain a deployed application. To perform any metadata lifecycle operation (with the exception of delete), the selected partition must have at least one deployed application."},
	      {"PROMPT_PARTITION_NOT_EMPTY","The selected partition cannot be deleted."},
	      {"PROMPT_PARTITION_NOT_EMPTY_DETAIL","The selected partition has one or more deployed applications. So it cannot be deleted."},
	      {"PERMISSION_DENIED_MESSAGE","You do not have permission to view this page. Please contact your administrator."},
	      {"TOOLTIP_MENU_PURGE","Purge metadata version history."},
	      {"TOOLTIP_MENU_DELETE","Delete the selected metadata partition."},
	      {"TOOLTIP_MENU_MIGRATE","Transfer metadata from source application to the target application."},
	      {"TOOLTIP_MENU_IMPORT","Import metadata into the selected partition."},
	      {"TOOLTIP_MENU_EXPORT", "Export application metadata to a location on the file system."},
          {"HEADER_LABEL","Information"},
          {"LABEL_HELP","Help"},
          {"LABEL_OK", "OK"},
          {"LABEL_CANCEL","Cancel"},
          {"LABEL_CLOSE", "Close"},
          {"LABEL_VIEW_LOG_MESSAGES","View Log Messages"},
          {"SHOW_ADDITIONAL_TRACE_INFO","Show additional trace information"},
          {"HIDE_ADDITIONAL_TRACE_INFO","Hide additional trace information"},
          {"PROMPT_CLICK_TABLE_ROW", "To select a partition click on a row in the Repository Partitions table."},
          {"GENERIC_PAGE_LOAD_ERROR_TITLE","Error"},
          {"EMPTY_REPOS_MSG","No partitions found"},
          {"SELECT_PROMPT","Select ..."},
          {"SELECT_PARTITION","Select Partition"},
          {"TIP_LABEL","Tip"},
          {"TABLE_SUMMARY","Repository partitions table"},
          {"DETAILS_TIP","Details"},
          {"INITIALIZE_DATA_ERROR", "Error encountered during data initialization"},
          {"ERROR_FETCHING_REPOS_INFO", "Error fetching info for repository: {0}"},
          {"ERROR_FETCHING_REPOS_INFO_DETAIL", "Verify that the repository with target name {0} and type {1} exists."},
          {"ERROR_FETCHING_PARTITIONS", "Error fetching repository partitions"},
          {"INVALID_MDS_REPOSITORY", "{0} is not a valid MDS repository."},
          {"ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "Error fetching available servers for targeting the repository."},
          {"ERROR_GETTING_REPOSITORY_NAME", "Error getting the name of the repository: {0}."},
          {"ERROR_GETTING_DS_NAME", "Error getting the name of the DataSource for the repository: {0}."},
          {"APPS_USING_PARTITION", "Applications using the partition"},
          {"REPOS_PARTITION", "Repository partition:"},
          {"DEPLOYED_APPS", "Deployed Applications"},
          {"PARTITION_NOT_REFERENCED", "This partition is not being referenced by any application."},
          {"REFERENCED_BY", "Referenced by Applications"},
          {"SELECT_SERVER", "Select server"},
          {"APPLICATION_NAME","Application Name"},
          {"EDIT_SESSION_NON_PARTICIPANT", "Any operation supported on this page does not modify the application or server configuration. It is not necessary to obtain the lock from the Change Center panel."},
          {"MDS_DOMAIN_MBEAN_UNREACHABLE", "The MDS domain runtime management operations are inaccessible."},
          {"ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "Unable to determine if the repository {0} is registered in a ResourceGroup."}
	  };

  /**
   * ListResourceBundle calls this to build its key lookup when the bundle is first used; the
   * shared static table is returned as it is.
   */
  @Override
  protected Object[][] getContents()
    {
			return contents;
    }
}
