/*
 * Supplies the English user-interface text for the audit configuration and search screens as a
 * resource bundle of fixed key-to-text pairs. It is loaded through ResourceBundle.getBundle with
 * this class's fully qualified name as the base name. ListResourceBundle calls getContents on
 * first lookup to build its own map, and then answers getString and getKeys from that map. The
 * two-element rows in the static contents array therefore hold every string this bundle can
 * return. A key absent here and from any parent bundle makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.audit;

import java.util.ListResourceBundle;

/**
 * AuditMsg file for storing english localisation info(English locale)
 */
public class AuditMsg extends ListResourceBundle
{

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {

    // Returns the shared static array itself rather than a new one, so each call yields the same
    // rows. ListResourceBundle reads it once while building its lookup map. Changing rows after
    // the first lookup has no effect on strings already served by that bundle instance. Each row
    // must be a two-element pair whose first element is a String key and whose second is a
    // non-null value. ListResourceBundle throws NullPointerException while building its map if
    // either element is null.
    return contents;
  }

  /**
   * Each row is a key followed by its display text. Lookups match the key exactly and
   * case-sensitively, dot prefix included, so a caller must pass "AuditMsgID.USERS" in full, not
   * "USERS". Values use two incompatible placeholder styles. Rows with %s, such as "Audit Data
   * Store changed to %s.", need String.format. Rows with {0} and {1}, such as "Edit Filter: {0}
   * ({1})", need MessageFormat. With the wrong formatter the placeholder prints as literal text.
   * Some values keep trailing spaces or rely on string concatenation, so "Unable to retrieve
   * Database Details." plus "Check the Configurations." joins with no space between them.
   */
  static final Object contents[][] = {

  { "NAME", "Name" },
  { "ENABLED", "Enable Audit" },
  { "CRITERIA", "Filter" },
  { "FILTER_CRITERIA", "Filter Criteria" },
  { "EDIT_CRITERIA", "Edit Filter" },
  { "FILTER_PRESET", "Audit Policy" },
  { "FILTER_PAGE_TITLE", "Audit Policy Settings" },
  { "FILTER_PAGE_HEADER", "Audit Policy Settings" },
  { "REPOSITORY_PAGE_TITLE", "Audit Store Settings" },
  { "REPOSITORY_PAGE_HEADER", "Audit Store" },
  { "FILTER_CRITERIA_PAGE_HEADER", "Filter Criteria - Expression Builder" },
  { "HOME_PAGE_TITLE", "Audit Home Page" },
  { "HOME_PAGE_HEADER", "Audit Configuration" },
  { "CONDITION", "Condition" },
  { "FARM_SETTINGS", "Farm Settings" },
  { "VIEW_FARM_SETTINGS", "View Farm Settings" },
  { "COMPONENT_TYPE", "Show Audit Policy " },

  { "COPY_TO_LOG", "Send Audit Records to Logger" },
  { "INHERITED", "Inherited" },
  { "OVERRIDEN", "Overridden" },
  { "REVERT", "Revert" },
  { "APPLY", "Apply" },
  { "OK", "OK" },
  { "CANCEL", "Cancel" },
  { "CLOSE", "Close" },
  { "AND", "AND" },
  { "OR", "OR" },
  { "ADD", "Add" },
  { "WARNINGS", "Warning" },
  { "ERROR", "Error" },
  { "INFORMATION", "Information" },
  { "CUSTOMIZE", "Customize" },
  { "INHERIT_SETTINGS", "Click to Inherit Default Values from Farm"
  },
  {
    "OVERRIDE_SETTINGS",
    "Values in Table Inherited from Farm. Click to Override"
  },

  { "FILTER_SETTINGS", "Filter Settings" },
  { "REPOSITORY_SETTINGS", "Repository Settings" },
  { "REPOSITORY_TYPE", "Store Type" },
  { "FILE_SYSTEM", "File System" },
  { "DATABASE", "Database" },
  { "FILE", "File" },
  { "CONNECTION_STRING", "Connection String" },
  { "FARM", "Farm" },
  { "J2EE_APPLICATION_LABEL", "J2EE Application" },

  { "MASTER_ENABLED", "Enable Audit" },
  { "AUDITING_ENABLED", "Auditing is Currently Enabled " },
  { "AUDITING_DISABLED", "Auditing is Currently Disabled " },
  {
    "HOMEPAGE_INFO",
    "By Default Auditing is Off. You can Configure Audit Repository across Cluster "
        + "and Instance Levels and Configure Filter Setting from Here."
  },
  { "LOCATION", "Location" },
  { "ROTATION_FREQ", "Rotation Frequency (min)" },
  { "BASE_ROTATION_TIME", "Base Rotation Time" },
  { "MAXFILESIZE", "Maximum File Size (Mb)" },
  {
    "MAX_FILESIZE_HELPTEXT",
    "Enter maximum file size for selected Audit Component. "
        + "This controls the size of the bus stop file where audit events are written."
  },
  { "MAXDIRSIZE", "Maximum Directory Size (Mb)" },

  { "DATA_STORE_SUCCESS_MESSAGE", "Audit Data Store changed to %s." },
  { "DATA_STORE_CONFIG_SUCCESS_MSG", "Audit Data Store configuration modified." },
  { "POLICY_CONFIG_SUCCESS_MESSAGE", "Audit Policy Configuration changes applied successfully for Component: %s" },
  { "SEARCH_PAGE_TITLE", "Audit Data" },
  { "SEARCH_PAGE_HEADER", "Search Audit Records" },
  { "AUDIT_RECORDS", "Audit Records" },
  { "SEARCH", "Search" },
  { "COMPONENT_NAME", "Component Name" },
  { "APPLICATION", "Application" },
  { "EVENT_CATEGORY", "Event Category" },
  { "EVENT_TYPE", "Event Type" },
  { "CATEGORY", "Category" },
  { "OUTCOME", "Outcome" },
  { "EVENT", "Event" },
  { "EVENT_OUTCOME", "Event Outcome" },
  { "USER_NAME", "User Name" },
  { "QUERY_STRING", "Query String" },
  { "AUDIT_RECORDS_BETWEEN", "Records Between" },
  { "CLEAR", "Clear" },
  { "ADD_FIELDS", "Add Fields" },
  { "SEARCH_RESULTS", "Search Results" },
  { "AUDIT_TEXT", "Audit Text" },
  { "TIME", "Time" },
  { "COMPONENT", "Component" },
  { "EXPORT_RESULTS", "Export Results" },
  { "QUICK_SEARCH", "Quick Search" },
  { "USER_SEARCH_ATTR", "User Selected Search Attributes" },
  { "ORGANIZATION", "Organization" },
  { "AUDIT_RECORD", "Audit Record" },
  { "INSTANCE", "Instance" },
  { "HOSTING_CLIENT", "Hosting Client" },
  { "HOST_NW_ADDR", "Hosting NW Address" },
  { "MODULE", "Module" },
  { "ORACLE_HOME", "Oracle Home" },
  { "ORACLE_INSTANCE", "Oracle Instance" },
  { "THREAD_ID", "Thread ID" },
  { "UP_COMPONENT_ID", "Upstream Component ID" },
  { "DOWN_COMPONENT_ID", "Downstream Component ID " },
  { "ECID", "ECID" },
  { "SESSION_ID", "Session ID" },
  { "APPLICATION_NAME", "Application Name" },
  { "USER", "User" },
  { "AUTH_TYPE", "Auth Type" },
  { "ATTRIBUTE1", "Attribute1" },
  { "HELP", "Help" },

  { "RECORD_PAGE_TITLE", "Audit Record" },
  { "CLIENT_DETAILS", "Process Details" },
  { "CONTEXT_DETAILS", "Request Details" },
  { "EVENT_DETAILS", "Event Details" },
  { "OTHER_DETAILS", "Other Details" },

  { "SERVER_NAME", "Server Name" },
  { "SERVICE_NAME", "Service Name" },
  { "SCHEMA_NAME", "Schema Name" },
  { "SCHEMA_TYPE", "Schema Type" },
  { "USER_ID", "User Name" },

  { "ON", "On" },
  { "OFF", "Off" },
  { "NO", "No" },
  { "YES", "Yes" },

  { "SETTINGS", "Settings" },
  { "EDIT", "Edit" },
  { "AUDIT_REPORTS", "Overriding Settings" },
  { "FILTER_REPORTS", "Components overriding audit policy settings" },
  { "VIEW_FILTER_REPORTS", "View Targets overriding filter settings" },
  { "REPOSITORY_REPORTS", "View Instances Overriding Repository Settings" },
  { "LOGIN_REPORTS", "View Failed Login Reports" },
  { "FILE_PATH_ERROR_MSG", "Not a valid file path" },
  { "INSTANCE_NAME", "AS Instance" },
  { "REPOSITORY_DETAILS", "Repository Details" },
  { "AUDIT_REPORTS_PAGE_HEADER", "Audit Reports" },
  { "CANONICAL_PATH", "Canonical Path" },
  { "INTERNAL_ID", "Internal Id" },
  { "DBSCHEMAS_DIALOG_HEADER", "Select audit schema" },
  { "AUDIT_FILTER_REPORTS", "Detailed Filter Reports" },
  { "AUDIT_REPO_REPORTS", "Detailed Repository Reports" },
    // MENU TABS...

  { "MENU_AUDIT_CONFUGURATION", "Audit" },
  { "MENU_AUDIT_HOME", "Audit Home" },
  { "MENU_AUDIT_REPOSITORY", "Repository Settings" },

  { "MENU_AUDIT_SEARCH", "Search" },
  { "MENU_AUDIT_SEARCH_DATA", "Audit Data" },
  { "MENU_AUDIT_FILTER", "Event Settings" },
  { "MENU_AUDIT_STORE", "Audit Store" },
  { "MENU_DOMAIN_AUDIT_POLICY", "Audit Registration and Policy" },
  { "MENU_AUDIT_POLICY", "Audit Policy" },
  { "MENU_AUDIT_SETTINGS", "Settings" },

  { "TARGET_TYPE", "Target Type" },
  { "COMPONENT_TYPE_TITLE", "Component Type" },
  { "TARGET_NAME", "Target Name" },
  { "NO_DATA_AVAILABLE", "No data available." },
  { "NO_RECORDS_AVAILABLE", "No records available." },
  { "NO_SEARCH_CONDUCTED", "No search conducted." },
  { "NO_DB_SCHEMAS_REGISTERED", "No Audit Schemas registered with MAS." },
  { "NO_EVENT_CATEGORIES_AVAILABLE", "No event categories available." },
  { "NO_EVENTS_AVAILABLE", "No events available." },
  { "NO_TARGETS_FOUND", "No targets found." },
  { "NO_SHARED_LIBRARIES_AVAILABLE", "No Shared Libraries available." },
  { "AUDIT_POLICY_TABLE", "This table lists down the categories and events for which audit policy can be set." },
  { "SEARCH_ADD_FIELDS_TITLE", "Audit Data - Add Fields" },
  { "SUCCESS", "Success" },
  { "FAILURE", "Failure" },
  { "AuditMsgID.USERS", "Users" },
  { "AUDIT_FAILURES_ONLY", "Failed Events Only" },
  { "ENABLE_AUDITING", "Auditing" },
  { "EVENT_SETTINGS", "Audit Registration and Policy" },
  { "COMP_EVENT_SETTINGS", "Audit Policy" },
  { "OVERRIDE", "Override" },
  { "INHERIT", "Inherit" },
  { "ADVANCE_CONF", "Advanced Configuration" },
  { "USER_LEVEL_OVERRIDE", "Users to Always Audit" },
  { "FAILED_LOGIN_QUICK_SEARCH_ITEM", "Failed Logins in last 24 hours" },
  { "CHANGE_AUDIT_POLICY", "Audit Level" },
  { "TYPE", "Type" },
  { "FAILURES_ONLY", "Failures Only" },
  { "AUDIT_EVENTS", "Audit Policies" },
  { "INHERIT_FOR_LIB", "Inherit default settings for shared libraries" },
  { "COMPONENT_EVENTS", "{0}" },
  { "LIB_EVENTS", "Shared Libraries for {0}" },
  { "FILTER_CRITERIA_GENERAL_INFO",
   "Define an audit filter by specifying one or more conditions."
   + " Only events that meet the conditions will be audited."
  },
  { "ENABLE_GENERAL_INFO",
   "Use this section to view and set the audit policies for the Java EE applications deployed on this domain."
   + " To set the policies for System Components, such as Oracle HTTP Server, refer to the component's home page."
  },
  { "ENABLE_GENERAL_INFO_FOR_COMPONENT",
   "Use this page to view and set the audit policies for this {0} instance."
   + " To set the audit policies for other System Components, refer to the component's home pages."
   + " To set the audit policies for deployed Java EE applications, refer to the domain page."
  },
  { "CUSTOMIZATION_INFO", "You can also create a custom policy using the pre-defined audit policies." },
  { "EVENT_SETTING_GENERAL_INFO",
   "Select an Audit Policy for the events generated by Component."
   + " Use a predefined Audit Policy to pick the events."
  },
  { "COMPONENT_SETTING_GENERAL_INFO",
   "Select an Audit Policy for the events generated by {0}."
   + " Use a predefined Audit Policy to pick the events."
  },
  { "LIB_SETTINGS_GENERAL_INFO",
   "Select an Audit Policy for the events generated by shared libraries used by {0}."
  },
  { "AUDIT_FILTER_REPORT_INFO",
   "The table below lists down all the targets that have event settings different from what is specified at the farm."
  },
  { "ERROR_MESSAGE", "{0} not integrated with audit." },
  {"FILE_SEARCH_ERROR_MSG", "Search is not supported at farm level when the repository type is set to File. "
                            + "Please perform search at component level."
  },
  {"FILE_SEARCH_INFO_MSG","Audit Store is File-based. Target needs to be selected to perform search at Farm Level."
  },
  { "EDIT_CRITERIA_TITLE", "Edit Filter: {0} ({1})" },
  { "VIEW_CRITERIA_TITLE", "View Filter: {0} ({1})" },
  { "CONTAINER_TITLE", "Configuring the Audit Store" },
  { "CONTAINER_TYPES_LABEL", "The Audit Framework supports two types of stores: " },
  { "FILE_TYPE", "- File-based" },
  { "DB_TYPE", "- Database" },
  { "FILE_REPOSITORY", "File-based Store" },
  { "DATABASE_REPOSITORY", "Database Store" },
  { "FILE_REPO_INFO", "Each file store supports a single Oracle instance only." },
  { "DB_REPO_INFO",
   "The database store centralizes records from all Oracle instances, "
   +
   "which allows EM to query all of the instances across the farm."
  },
  { "DB_REPO_ADV", "BI Publisher reports rely on the database store." },
  { "REPO_SWITCH_LABEL", "Switching from File to Database" },
  { "REPO_SWITCH_INFO",
   "You can switch from a file-based store to a database. However, you cannot switch back to a file store."
   + "  Audit data can be migrated from a file based store to a database store using asctl command."
  },

  { "DESCRIPTION", "Description" },
  { "DATA_TYPE", "Data Type" },
  { "INITIATOR", "Initiator" },
  { "SEARCH_SOURCE_TYPE", "Target Type" },
  { "SEARCH_SOURCE_NAME", "Target Name" },
  { "ALL", "All" },
  { "TIMESTAMP", "Timestamp" },
  { "QUERY_EXPRESSION", "Query Expression" },
  { "SEARCH_ATTRIBUTES", "Search Attributes" },
  { "ADVANCED_USERS", "Users" },
  { "NA", "n/a" },
  { "SHARED_LIBRARIES", "Shared Library Events" },
  { "TARGETS", "Component Events" },
  { "HOST", "Host" },
  { "PORT", "Port" },
  { "TOTAL", "Total" },
  { "SELECTED", "Selected" },
  { "CUSTOM", "Custom" },
  { "RELATED_LINKS", "Related Links" },
  { "AT", "at" },
  { "INDEX", "index" },
  { "AT_INDEX", "at index" },
  { "RECORDS_MORETHAN_THOUSAN", "{0} out of {1}" },

  /** Message Ids **/

  { "AUDIT_REPOTYPE_ERROR", "Exception occurred while querying the Repository Type." },
  { "AUDIT_REPOTYPE_DETAILED_ERROR", "Unable to retrieve RepositoryType from MAS may be due to connection failed." },
  { "AuditMsgID.AUDIT_FILE_REPO_ERROR", "Exception occurred while querying File Repository." },
  { "AuditMsgID.AUDIT_FILE_REPO_DETAILED_ERROR", "Unable to retrieve File Repository Details from MAS. " },
  { "AUDIT_REPO_INITIALIZE_ERROR", "Exception in Initialize operation." },
  { "AUDIT_REPO_INITIALIZE_DETAILED_ERROR", "Exception occurred while initializing Repository Model." },
  { "AUDIT_DB_CONFIG_ERROR", "Exception occurred while retrieving DB details." },
  { "AUDIT_DB_CONFIG_DETAILED_ERROR", "Unable to retrieve Database Details."
                                      + "Check the Configurations."
  },
  { "AUDIT_SCHEMA_ERROR", "Exception occurred while querying instance from Topology Service." },
  { "AUDIT_SCHEMA_DETAILED_ERROR", "Unable to retrieve the DB Schemas from MAS. Check the Logs." },

  { "AUDIT_SET_DB_ERROR", "Exception while setting DB repository." },
  { "AUDIT_SET_DB_DETAILED_ERROR", "Unable to set the Database Repository. Check the logs." },
  { "AUDIT_SET_FILE_ERROR", "Exception while setting File Repository." },
  { "AUDIT_SET_FILE_DETAILED_ERROR", "Unable to set the File Repository. Check the logs." },


  { "AUDIT_DB_ERROR", "Exception while retrieving DB details." },
  { "AUDIT_DB_DETAILED_ERROR", "Unable to retrieve DB details from topology service." },
  { "ADD_SUMMARY_ERROR_MESSAGE", "Nothing to add." },
  { "ADD_DETAILED_ERROR_MESSAGE", "Select a valid attribute and operator." },
  { "NO_CATEGORY_SELECTED_ERROR_MSG",
   "Select at least one category to audit. To disable current audit settings, choose Audit Level as None"
  },
  { "TOPOLOGYSERVICE_ERROR_MSG", "Failed to invoke operation getTopologyNodeMBeanName." },
  {
    "NO_TOPOLOGYNODE_ERROR_MSG",
    "The Audit Schema that was previously registered with MAS has "
        + "now been unregistered. Select a new Audit Schema."
  },
  { "UNEXPECTED_ERROR_MSG", "Unexpected error occurred." },
  { "FILE_BIGGER_THAN_DIR", "File size should not be greater than Directory size." },
  { "INVALID_SCHEMA_NAME",
   "You have specified either an invalid Audit Schema "
       + "or a Schema that is not registered with MAS. Specify a valid Audit Schema name."
  },
  { "AUDIT_TYPE_NULL", "Audit Component type cannot be null." },
  { "DB_CONFIRMATION_MSG",
   "You are switching from file-based store to database store. Once "
       + "the database settings are saved, you cannot return to file-based store. Do you want to proceed?"
  },

  { "INVALID_TARGET_NAME", "Target name specified is invalid. Select a valid target." },
  {
    "NONAUDIT_TARGET_NAME",
    "Target name specified does not support auditing. Select a different target."
  },
  { "INVALID_EVENT_CATEGORY", "Event category specified is invalid. Specify a valid event category. " },
  { "INVALID_EVENT", "Event specified is invalid. Specify a valid event. " },
  { "FILTER_CRITERIA_OPERATOR_LABEL",
   "Operator"
  },
  { "FILTER_CRITERIA_ADD_TEXT_LABEL", "Add text" },
  { "FILTER_CRITERIA_LABEL",
   "Filter criteria"
  },
  { "SEARCH_ATTRIBUTES_TABLE",
   "This table lists down all the searchable attributes."
  },
  { "AUDIT_SCHEMA_TABLE",
   "This table lists down all the registered audit schemas."
  },
  { "SEARCH_RECORDS_TABLE",
   "This table lists down all the searched records."
  },
  { "SEARCH_TARGET_SELECTOR_TOOLTIP",
   "Select target"
  },
  { "SEARCH_CATEGORY_LOV_TOOLTIP",
   "Select event category"
  },
  { "SEARCH_EVENT_LOV_TOOLTIP",
   "Select event"
  },

  { "FILTER_COMPONENT_EVENTS_TABLE",
   "This table lists down all the events for specific component."
  },
  { "FILTER_LIBRARY_EVENTS_TABLE", "This table lists down all the events for specific library." },
  { "END_DATE", "End date" },
  { "DELETE", "Delete" },
  { "ALL_SHARED_LIBRARIES",
   "Java Platform Security and Web Services"
  },
  { "AUDIT_USERS_TOOLTIP",
   "User name should be separated with commas. Example: user1, user2."
  },
  { "ADVANCE_CONFIG_GENERAL_INFO",
   "Enter a comma-delimited list of user accounts that will always be audited."
   + " This ensures audit of specified user accounts, regardless of the policy settings."
  },
  { "DATABASE_NAME", "Database Name" },
  { "JNDINAME", "JNDI Name" },
  { "POPUP_TITLE", "Select Data Source" },

  {
    "DB_CONFIGURE_MSG",
    "By default the audit store is file-based and Data Source JNDI name is empty. "
        + "Using a database to store audit data lets you generate reports and analyze audit data efficiently. "
        + "First, prepare a database with the proper schemas and create a data source for the database. "
        + "Next, select a valid JNDI name. "
        + "Select the timezone to use for the date-time stamps of audit events. "
        + "Click Apply to apply changes."
  },

  {
    "DB_JSE_CONFIGURE_MSG",
    "If auditing Java SE Applications, check Java SE Related Configuration to modify Audit User Password and Log Directory. "
        + "Enter the password of an audit user for the Audit IAU Append user. "
        + "Enter the location of a writable log directory to store audit logs for Java SE applications. "
        + "Click Apply to apply changes."
  },

  { "DB_JNDNAME", "Data Source JNDI Name" },
  { "DB_CONFIGURE_STEPS_TITLE", "How to configure a Database Store ?" },
  { "DB_CONFIGURE_STEPS", "The following steps are required to configure audit to use a Database Store." },
  { "DB_CONFIGURE_STEP_ONE", "1.Install audit schema on the database where audit events need to be stored." },
  {
    "DB_CONFIGURE_STEP_TWO",
    "2.Configure a datasource to point to the database with audit schema installed" + " from weblogic console."
  },
  { "DB_CONFIGURE_STEP_THREE", "3.Select the database configured in step 2 from this screen." },
  { "AUDIT_DATASOURCE_TABLE",
   "This table lists down all the audit datasources."
  },
  { "NO_DATASOURCES", "No audit datasources." },
  { "LOV_TOOLTIP",
   "Search datasource"
  },
  { "DATASOURCE_NAME", "Data Source Name" },
  { "URL", "URL" },
  { "PROPERTIES", "Properties" },
  {
    "MBEAN_DIR_SIZE_EXCEPTION_MSG",
    "Maximum directory size should not be less than 4097 and "
        + "must also be greater than the value of Maximum file size."
  },
  { "MBEAN_EXCEPTION_MSG", "Unexpected error occurred. Check the error logs for details." },
  { "MBEAN_LOOKUP_EXCEPTION_MSG", "Unable to find the audit Mbean. Check the error logs for details." },
  {
    "MODEL_INITIALIZATION_ERROR_MSG",
    "Unable to initialize the audit store configuration. Check the error logs for details."
  },
  {
    "LIST_SERVICE_PROPERTY_METADATA_ERROR_MSG",
    "Unable to retrieve audit service properties metadata. Check the error logs for details."
  },
  {
    "QUERY_SERVICE_PROPERTIES_ERROR_MSG",
    "Unable to retrieve audit service properties like repository type, timezone etc. "
        + "Check the error logs for details."
  },
  {
    "UPDATE_SERVICE_PROPERTIES_ERROR_MSG",
    "Unable to update audit service properties like repository type, timezone etc. "
        + "Check the error logs for details."
  },
  {
    "GET_AUDIT_LOADER_CONFIG_ERROR_MSG",
    "Unable to retrieve audit store configuration like repository type, "
        + "datasource details etc. Check the error logs for details."
  },
  {
    "SET_AUDIT_LOADER_CONFIG_ERROR_MSG",
    "Unable to save audit store configuration like repository type, datasource details etc."
        + " Check the error logs for details."
  },
  {
    "GET_DS_DETAILS_ERROR_MSG",
    "Unable to retrieve datasource details like JNDI name, datasource name, url etc."
        + " Check the error logs for details."
  },
  {
    "GET_AUDIT_CONFIG_ERROR_MSG",
    "Unable to retrieve audit configuration like filter preset, custom events, special users etc. "
        + "Check the error logs for details."
  },
  {
    "GET_COMPONENT_EVENT_DEF_ERROR_MSG",
    "Unable to retrieve audit component events. Check the error logs for details."
  },
  {
    "AUDIT_CONFIG_ATTRIBUTES_ERROR_MSG",
    "Unable to save audit configurations like filter preset, custom events, special users etc. "
        + "Check the error logs for details."
  },
  { "INVALID_JNDINAME", "Provide valid JNDI name." },
  { "SELECT_FAILURES_ONLY",
   "Select Failures Only"
  },
  { "INVALID_CRITERIA_ERROR_MSG", "Filter Criteria is not valid." },
  { "EXPORT_EXCEPTION", "Failed to export audit configuration. Check the error logs for details." },
  { "IMPORT_EXCEPTION", "Failed to import audit configuration. Check the error logs for details." },
  { "INVALID_FILE_TYPE", "Invalid selection. Select an audit configuration file in text format." },
  { "INVALID_COMPONENT_TYPE", "Import failed. Component type in file does not match expected type {0}" },
  { "INVALID_FILE_CONTENTS", "Import failed. The file does not contain valid audit configuration." },
  { "IMPORT_DIALOG_TITLE", "Select an audit configuration file" },
  { "NO_FILE_SELECTED", "No file selected. Select an audit configuration file in text format." },
  { "UNSUPPORTED_PRESET_WARNING", "\"{0}\" is not a valid audit level. Check the audit configuration file." },
  { "INVALID_FILTERPRESET", "Failed to save audit configurations. Select a valid audit level." },
  { "MULTIDATASOURCE", "Multi Data Source" },
  { "DATASOURCES", "Data Sources" },
  { "VALIDATE_EXP_ERROR_MSG", "Failed to validate the expression. Check the error logs for details." },
  { "VALIDATE_DATASOURCE_ERROR_MSG", "Failed to retrieve audit datasources. Check the error logs for details." },
  { "OVD_START_STOP_MSG",
   "All changes made in this page require a stop and start of server to take effect. "
       + "Note that just restart is not sufficient."
  },

  // String related to Audit Policy page
  { "AUDIT_COMPONENT_NAME", "Audit Component Name" },
  { "SELECT_ALL", "Select All" },
  { "SELECT_ALL_CATEGORIES", "Select All Categories" },
  { "DESELECT_ALL_CATEGORIES", "Deselect All Categories" },
  { "SELECT", "Select" },
  { "NONE", "None" },
  { "AUDIT_ALL_EVENTS", "Audit All Events" },
  { "AUDIT_ALL_EVENTS_DESC", "Audit all events across all categories of the selected component" },
  { "CATEGORIES", "Categories" },
  { "SELECT_FOR_AUDIT", "Select For Audit" },
  { "SELECT_TO_AUDIT_EVENT", "Select to audit this event" },
  { "SELECT_TO_AUDIT_ALL_EVENT", "Select to audit all events" },
  { "SELECT_TO_AUDIT_CATEGORY", "Select to audit events of this category" },
  { "SELECTED_FOR_AUDIT", "Selected for Audit" },
  { "CATEGORY_NOT_SELECTED", "Category is not selected for Audit" },
  { "EVENT_SUCCESS_NOT_SELECTED", "Event Success is not selected for Audit" },
  { "EVENT_FAILURE_NOT_SELECTED", "Event Failure is not selected for Audit" },
  { "SELECT_SUCCESS_ONLY", "Select Success Only" },
  { "EVENT_NAME", "Event Name" },

  {
    "SELECT_CATEGORIES_INFO",
    "Select categories to view or customize audit policies for their events. Selecting a category enables "
        + "the corresponding events in the events table. You can select one or more events from the events "
        + "table for auditing. You can also pick success-only, failure-only, or both types of events for "
        + "auditing. To enable auditing of all events, across all categories of the selected component, "
        + "click the Audit All Events button. Events will not be audited until the Apply button is clicked "
        + "after selecting the events. Clicking Deselect All Categories button will deselect all "
        + "the categories and disable all the events."
  },
  { "CATEGORIES_TABLE_SUMMARY", "List of all the categories of the selected component. To select all the "
                                + "categories for audit, click Select All. To deselect all, click Deselect All."
  },
  { "EVENTS_TABLE_SUMMARY", "List of all the events belonging to the selected category. To select all success "
                            + "events for audit, check the header success checkbox. To select all failure "
                            + "events for audit, check the header failure checkbox."
  },
  // operators
  { "OPR_CONTAINS", "contains" },
  { "OPR_CONTAINSCASE", "contains exact case" },
  { "OPR_ENDSWITH", "ends with" },
  { "OPR_ENDSWITHCASE", "ends with exact case" },
  { "OPR_EQUALS", "equals" },
  { "OPR_GREATEROREQUALS", "greater than or equals" },
  { "OPR_GREATER", "greater than" },
  { "OPR_LESSOREQUALS", "less than or equals" },
  { "OPR_LESS", "less than" },
  { "OPR_NOTEQUALS", "does not equal" },
  { "OPR_STARTSWITH", "starts with" },
  { "OPR_STARTSWITHCASE", "starts with exact case" },
  { "CHANGES_HAVE_BEEN_APPLIED", "Changes have been applied for %s." },
  { "CHANGES_HAVE_BEEN_IMPORTED", "Changes have been imported and applied for %s." },
  {
    "ACCESS_PERMISSION_DENIED",
    "Error in displaying Audit Policies. Admin privileges are required to view this page."
  },

  { "SELECT_TIMEZONE", "Timezone Settings" },
  {
    "SELECT_TIMEZONE_DESC",
    "Select the timezone to use for the date-time stamps of audit events."
  },
  { "SERVER_TIMEZONE", "Server Timezone" },
  { "UTC_TIMEZONE", "UTC" },

  { "LOG_DIRECTORY", "Log Directory" },
  {
    "LOG_DIRECTORY_TOOLTIP",
    "Enter a writable directory where audit logs for Java SE applications would be written."
  },
  { "PASSWORD", "Audit User Password" },
  { "PASSWORD_TOOLTIP",
   "Enter the password for the Audit IAU Append user for Java SE clients."
  },
  { "JAVA_SE_CONFIG", "Java SE Related Configuration" },
  { "JAVA_SE_CONFIG_DESC",
   "Check to specify configuration related to auditing Java SE Application."
  },
  { "ERROR_CIPHER_PASSWORD", "Error while encrypting password." },
  { "ERROR_DECIPHER_PASSWORD", "Error while decrypting password." },

  {
    "REGISTER_AUDIT_COMPONENTS",
    "Register Components for Audit"
  },
  {
    "REG_AUDIT_MSG",
    "To register a new component with the Audit Service use Register New action. Specify the component name,"
        + " the event definition xml file, the translation content (xlf jar file) and the type of IAU database"
        + " view that will be created for your component. To update an existing component use Update Existing action."
        + " You can additionally specify the registration mode. To remove the event definition and "
        + "translation content from the audit store use Deregister action."
  },
  { "BUTTON_REGISTER", "Register" },
  { "BUTTON_DEREGISTER", "Deregister" },
  { "COMPONENT_NAME_DESC", "Enter the component name." },
  { "REGISTER_MODE", "Register Mode" },
  {
    "REGISTER_MODE_DESC",
    "Select the mode used while registering for audit - to overwrite or upgrade the existing configuration"
  },
  { "OVERWRITE", "Overwrite" },
  { "UPGRADE", "Upgrade" },
  { "CREATE_VIEW", "IAU Database View" },
  { "CREATE_VIEW_DESC", "Type of IAU database view to be created for the component." },
  { "COMPONENT_EVENT_XML", "Component Event Definition File" },
  { "COMPONENT_EVENT_XML_DESC", "Component's event definition file, i.e component_events.xml" },
  { "COMPONENT_XLF_JAR", "Component Translation Content Jar File" },
  { "COMPONENT_XLF_JAR_DESC", "Component's translation content(XLF files) compressed in a jar file." },
  { "DISABLE", "Disable" },
  { "SIMPLE", "Simple" },
  { "INDEXABLE", "Indexable" },
  { "REGISTER_AUDIT_SUCCESS_MSG", "Component %s registered for audit." },
  { "REGISTER_AUDIT_ERROR_MSG", "Unable to register component for audit. Check the error logs for details." },
  { "DEREGISTER_AUDIT_SUCCESS_MSG", "Component %s deregistered for audit." },
  {
    "DEREGISTER_AUDIT_ERROR_MSG",
    "Unable to deregister component for audit. Check the error logs for details."
  },
  { "ERROR_GET_STRING_FROM_FILE", "Unable to retrieve data from file. Check the error logs for details." },
  { "COMPONENT_NAME_REQUIRED", "You must enter a component name." },
  { "XML_FILE_REQUIRED", "No XML or empty file selected. Select a valid component_events.xml file." },
  { "XLF_FILE_REQUIRED", "No XLF or empty file selected. Select a valid xlf file." },
  { "COMPNAME_AND_XMLFILE",
   "Component Name and Component Event Definition File"
  },
  { "VALUE_MUST", "%s : You must enter a value." },
  { "REGISTER_NEW", "Register New" },
  { "UPDATE_EXISTING", "Update Existing" },
  { "DEREGISTER", "Deregister" },
  { "ACTION", "Action" },
  { "NEW_COMP_INFO_NOT_AVAILABLE", "Not able retrieve new components events." },
  { "COMPONENT_EXISTS",
   "Component already registered with audit. Use Update Existing to update component events."
  },
  { "DEREG_CONFIRM_TEXT",
   "Deregistering %s will remove its event definition and translation content from the audit store. Do you want to proceed?"
  }

  };

}
