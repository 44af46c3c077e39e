/*
 * Supplies the text for a log-location and log-search feature as a Java resource bundle: each
 * entry pairs a string key with a display string. Callers obtain an instance through
 * ResourceBundle.getBundle with this class's fully qualified name as the base name, then call
 * getString with a key. The bundle is loaded only through the base class. It calls getContents
 * when it builds its lookup table and answers every later lookup from that table, so no method
 * here is called directly by lookup code. The only state is the static table, shared by every
 * instance.
 */
package oracle.sysman.emas.rsc.logmgmt;

import java.util.ListResourceBundle;

/**
 * Serves as the root bundle for its base name. When getBundle is given a locale, a class named
 * with this base name plus a locale suffix, if one exists, is tried first, and any key it lacks
 * falls back to this class. A key found in neither throws MissingResourceException from getString.
 * Because every value here is a String, getString's cast never fails for these keys. A value
 * containing placeholders such as {0} is a MessageFormat pattern that the caller must format
 * itself; getString returns it unchanged.
 */
public class MASLogViewerMsg extends ListResourceBundle
{
	/**
	 * getBundle creates the bundle by reflection through a public no-argument constructor, so this
	 * constructor must stay public and parameterless. Adding required arguments or making it
	 * non-public would make getBundle fail to instantiate the class and move on to other
	 * candidates. The constructor does no work of its own, so creating several instances is cheap.
	 */
	public MASLogViewerMsg()
	{
		// Runs the protected ListResourceBundle constructor, the same call the compiler would
		// insert if this line were removed. The lookup table is not built here: it is filled
		// lazily on the first key lookup. That makes construction independent of the contents
		// array.
		super();
	}


	/**
	 * Hands the base class its key/value table, which the base class turns into a hash map. Row
	 * order therefore has no effect on lookups. If a key appears twice, the later row replaces the
	 * earlier one during that load. A null key or value in any row makes the load throw
	 * NullPointerException, so every row must hold two non-null elements with a String key.
	 * Lookups are by exact, case-sensitive key: getString("HOST_NAME") returns "Host", while
	 * "host_name" throws MissingResourceException.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance hands the base
		// class the same rows. Once an instance has built its lookup table, later changes to the
		// array do not reach that instance. They would only reach an instance that had not yet
		// loaded its table.
		return contents;
	}

	/**
	 * Each row is {key, text}, and the keys are the public contract: callers and any
	 * locale-suffixed variant must use exactly these spellings. A locale variant that omits a key
	 * still resolves it here. Texts with numbered placeholders are MessageFormat patterns. For
	 * example, HOST_LOGIN_ERROR formatted with "h1", "admin" and "timeout" gives "Connection to
	 * host h1 as user admin failed: timeout", and IMPACTED_TARGETS with "Server" gives "Impacted
	 * Servers". In a pattern a single apostrophe starts quoted text, so literal apostrophes are
	 * written doubled. HOST_NAME_INVALID_MSG therefore formats "doesn''t" with "x" as "Host \"x\"
	 * doesn't exists. Please enter a valid host name". Values split with + are joined at compile
	 * time into one constant string. The \n escapes in MBEAN_CONNECTION_FAILED put real line
	 * breaks into the text.
	 */
	static final Object[][] contents =
			{
					{ "CONFIGURE_LOG_LOCATIONS_HDR", "Configure Log Location Settings" },
					{ "CONFIGURE_LOG_LOCATIONS_HDR_MSG",
					"Use this page to configure the log locations. These configuration settings are used in fetching the log messages" },
					{ "ONLINE_LOG_CONFIG_HDR", "Configure Log Locations" },
					{
							"ONLINE_LOG_CONFIG_HDR_MSG",
							"Use this table to provide the Host name, Login Credentials and Locations of the log files for every target. These credentials and log archive file locations are used to fetch the archive log messages of the selected target. Select any target and click on the \"Assign Host Credentials\" button to provide the Host name and Login credentials. After providing the Host name and Login credentials, click on the \"Assign Log Location\" button to provide the log file locations." },
					{
							"DOMAIN_ONLINE_LOG_CONFIG_HDR_MSG",
							"Use this table to provide the Login Credentials for the hosts in this WebLogic Domain. These credentials are used to connect to the host and fetch the log messages when the WebLogic Domain targets are down. Select one or more hosts and click on the \"Assign Host Credentials\" button to provide the Login credentials. Note that you can configure the Login credentials only for the hosts which are monitored by an agent with version not less than 12.1.0.5." },
					{
							"DOMAIN_ONLINE_LOG_CONFIG_NONJRF_HDR_MSG",
							"Use this table to provide the Login Credentials for the hosts in this WebLogic Domain. These credentials are used to connect to the host and fetch the log messages for the Non JRF WebLogic Domain targets. Select one or more hosts and click on the \"Assign Host Credentials\" button to provide the Login credentials. Note that you can configure the Login credentials only for the hosts which are monitored by an agent with version not less than 12.1.0.5." },
					{
							"FUSION_INSTANCE_ONLINE_LOG_CONFIG_HDR_MSG",
							"Use this table to provide the Login Credentials for the hosts in this Fusion Instance. These credentials are used to connect to the host and fetch the log messages when the Fusion Instance targets are down. Select one or more hosts and click on the \"Assign Host Credentials\" button to provide the Login credentials. Note that you can configure the Login credentials only for the hosts which are monitored by an agent with version not less than 12.1.0.5." },
					{ "ARCHIVE_LOG_CONFIG_HDR", "Configure Log Archive Locations" },
					{
							"ARCHIVE_LOG_CONFIG_HDR_MSG",
							"Use this table to provide the Host name, Login Credentials and Locations of the log archive files for every target. These credentials and log archive file locations are used to fetch the archive log messages of the selected target. Select any target and click on the \"Assign Host Credentials\" button to provide the Host name and Login credentials. After providing the Host name and Login credentials, click on the \"Assign Log Archive Location\" button to provide the log archive file locations. After providing the log archive file location, click on the \"Extract Log Archive Locations\" button to extract the log archive file locations for the children of the selected target." },
					{ "ASSIGN_HOST_CREDS", "Assign Host Credentials" },
					{ "ASSIGN_ARC_LOCATION", "Assign Log Archive Location" },
					{ "ASSIGN_ONLINE_LOCATION", "Assign Log Location" },
					{ "DERIVE_ARC_LOCATION", "Extract Log Archive Locations" }, { "TOTAL_ROWS", "Total rows" },
					{ "NO_TARGETS_FOUND", "No targets found" }, { "TARGET_NAME", "Target Name" },
					{ "TARGET_TYPE", "Target Type" }, { "HOST_NAME", "Host" },
					{ "HOST_NAME_REQ_MSG", "A valid host must be provided" },
					{ "HOST_NAME_EMPTY_MSG", "Please enter a valid host name for the field \"Host\"" },
					{ "HOST_NAME_INVALID_MSG", "Host \"{0}\" doesn''t exists. Please enter a valid host name" },
					{ "IMPACTED_TARGETS", "Impacted {0}s" }, { "USER_NAME", "User Name" }, { "PASSWORD", "Password" },
					{ "ARCHIVE_LOCATION", "Log Archive Location" }, { "ONLINE_LOCATION", "Log Location" },
					{ "ASSIGN_HOST_CREDS_DIALOG_MSG", "Use this dialog to provide the credentials for multiple targets" },
					{
							"ASSIGN_HOST_AND_CREDS_DIALOG_MSG",
							"Use this dialog to provide the host and credentials for multiple targets" },
					{ "SELECT_HOST_CREDS_SEGMENT_TITLE", "Host Credentials" },
					{
							"SELECT_HOST_CREDS_SEGMENT_INST_MSG",
							"These credentials will be used to connect to the host and retrieve the log locations. Make sure that these credentials will have the read access to any file in the above host." },
					{ "APPLY_HOST_CREDS_CHILD_CHECKBOX", "Apply Above Host Credentials to Child Targets" },
					{ "ARCHIVE_LOG_CONFIG_SAVE_FAILED",
							"Failed to save the log archive location configuration details. {0}" },
					{ "ONLINE_LOG_CONFIG_SAVE_FAILED", "Failed to save the log location configuration details. {0}" },
					{ "DOMAIN_ONLINE_LOG_CONFIG_SAVE_FAILED",
							"Failed to save the host credentials configuration details. {0}" },
					{ "CONFIGURE_LOG_LOCATIONS_SAVE_SUCCESS",
							"Successfully saved the log location settings configuration changes" },
					{
							"DERIVE_ARC_LOCATIONS_INFO_MSG",
							"Extracted the log archive locations for the child targets. Please make sure that these new extracted log archive locations exist." },
					{ "TARGET_URL_PARAMS_EMPTY", "Target specific parameters are not provided" },
					{ "HOST_LOGIN_ERROR", "Connection to host {0} as user {1} failed: {2}" },
					{ "HOST_PRIV_LOAD_ERROR",
							"Failed to retrieve the Host Credentials for the targets {0}. User don''t have "
									+ "the required privileges to access the Host Credentials" },
					{ "JOB_TYPE_LABEL", "Configure Log Archive Locations" }, { "JOB_COMMAND_STEP", "Command Step" },
					{ "JOB_TARGET_NAME", "Target name" }, { "JOB_TARGET_TYPE", "Target type" },
					{ "JOB_ARCHIVE_HOST", "Archive host target name" },
					{ "JOB_ARCHIVE_HOST_TIP", "Archive host target name must be provided" },
					{ "JOB_ARCHIVE_HOST_CREDS", "Named credentials of the archive host target" },
					{ "JOB_ARCHIVE_HOST_CREDS_TIP", "Named credentials of the archive host target must be provided" },
					{ "JOB_ARCHIVE_LOCATION", "Log archive directory path" },
					{ "JOB_ARCHIVE_LOCATION_TIP", "Log archive directory path must be provided" },
					{ "JOB_NO_UPDATE", "Don't update targets already configured" },
					{ "JOB_NO_UPDATE_TIP", "Accepted values are true or false. Default is set to false" },
					{ "JOB_NAMED_CREDS_OWNER", "Owner of the named credentials" },
					{ "JOB_NAMED_CREDS_OWNER_TIP", "Owner of the named credentials is optional. Default is current user" },
					{ "JOB_DB_CONNECTION_ERROR", "Failed to make a database connection. {0}" },
					{ "JOB_INPUT_PARAM_NULL", "Input Parameter \"{0}\" is empty" },
					{ "JOB_TARGET_NOT_EXIST_ERROR", "Target \"{0}({1})\" not exists" },
					{ "JOB_TARGET_CHECK_SQL_ERROR", "Target existance check failed for \"{0}({1})\". {2}" },
					{ "JOB_TARGET_CONFIG_PRIV_ERROR",
							"User should have \"Operator Target\" privilege on \"{0}({1})\" to perform this operation" },
					{ "JOB_VALID_HOSTS_SQL_ERROR", "Failed to retrieve the valid archive host targets list. {0}" },
					{
							"JOB_INVALID_ARCHIVE_HOST",
							"Archive host target \"{0}\" is not a valid host target. Also check the agent"
									+ " monitoring this host has the Fusion Middleware 12.1.0.4 plug-in installed" },
					{ "JOB_ARCHIVE_HOST_CREDS_CHECK_ERROR",
							"Archive host target named credentials \"{0}\" does n''t exists. "
									+ "Also check whether you have the sufficient privileges to access it" },
					{ "JOB_HOST_LOGIN_FAILED", "Connection to host {0} as user {1} failed: {2}" },
					{ "JOB_ARCHIVE_HOST_CREDS_INVALID",
							"Archive host target named credentials \"{0}\" invalid. {1}" },
					{ "JOB_TARGET_HIERARCHY_SQL_ERROR",
							"Failed to retrieve the target hierarchy for the target \"{0}({1})\". {2}" },
					{
							"JOB_UPDATE_FAILED_TARGETS_MSG",
							"Failed to update the archive configuration changes for target \"{0}({1})\". {2}" },
					{ "JOB_NONUPDATED_TARGETS_MSG",
							"{0} targets are not updated because they are already configured" },
					{ "JOB_UPDATED_TARGETS_NSG", "{0} targets are successfully updated with archive configuration changes" },
					{ "JOB_EMTPY_UPDATE_TARGETS_MSG", "No targets available for update" },
					{ "JOB_PARAM_VALIDATION", "Validating the input parameters" },
					{ "JOB_RETRIEVING_HIERARCHY", "Retrieving the target hierarchy for {0}({1})" },
					{ "JOB_PROCESSING_TARGETS", "Iterating the targets and updating the archive properties" },
					{ "JOB_DB_UPDATION", "Updating the modified archive configuration changes into db" },
					{ "SCRIPT_USAGE_ERROR", "Usage: {0}" },
					{ "SCRIPT_ARGUMENT_NOVALUE", "Value is not provider for argument \"{0}\"" },
					{ "SCRIPT_ARGUMENT_VALUE_INVALID", "Value \"{0}\" is invalid for argument \"{1}\"" },
					{ "SCRIPT_TARGET_DIR_INVALID", "Invalid target directory combination \"{0}\" provided" },
					{ "SCRIPT_TARGET_OBJECT_INVALID", "Invalid target object name \"{0}\" provided" },
					{ "SCRIPT_GROUPBY_INVALID", "Invalid GroupBy name \"{0}\" provided" },
					{ "SCRIPT_START_TIME_INVALID", "Invalid start time \"{0}\" provided" },
					{ "SCRIPT_END_TIME_INVALID", "Invalid end time \"{0}\" provided" },
					{ "SCRIPT_START_EMD_TIMES_INVALID",
							"Invalid start time \"{0}\" and end time \"{1}\" provided. End time is before start time" },
					{ "SCRIPT_MESSAGE_TYPE_INVALID", "Invalid message type \"{0}\" provided" },
					{ "SCRIPT_SEARCH_KEYWORD_INVALID", "Invalid search keyword \"{0}\" provided" },
					{ "SCRIPT_SEARCH_ELEMENT_INVALID", "Invalid search element \"{0}\" provided" },
					{ "SCRIPT_SUPP_SEARCH_ELEMENT_INVALID", "Invalid supplemental search element \"{0}\" provided" },
					{ "SCRIPT_MATCH_ALL_INVALID", "Invalid match all flag value \"{0}\" provided" },
					{ "SCRIPT_TARGET_DIR_LIST_EMPTY", "Input directory list is empty" },
					{ "SCRIPT_TARGET_DIR_LIST_INVALID", "Invalid directories {0} specified" },
					{ "SCRIPT_TARGET_FIND_LOGS_FAILED", "Failed to get the input log file list. {0}" },
					{ "SCRIPT_LOGREP_CREATION_FAILED",
							"Failed to create the log repository with directory list {0}. {1}" },
					{ "SCRIPT_LOGREPQUERY_CREATION_FAILED", "Failed to create the log repository query. {0}" },
					{ "SCRIPT_LOGREPQUERY_SC_FAILED",
							"Failed to set the search criteria to log repository query. {0}" },
					{ "SCRIPT_GROUPBY_FAILED", "GroupBy operation failed. {0}" },
					{ "SCRIPT_QUERYLOGS_FAILED", "Querying Logs operation failed. {0}" },
					{ "SCRIPT_QUERYLOGS_PARSE_FAILED", "Failed to parse the queried logs. {0}" },
					{ "GET_CREDS_FAILED", "Failed to fetch the credentials. {0}" },
					{ "GET_CRED_REF_FAILED", "Failed to fetch the credential reference from GUID. {0}" },
					{ "SERVER_NAME_INVALID",
							"Invalid value for \"Server Names\" property. Make sure the value is not empty "
									+ "and has valid name of the associated server." },
					{
							"MBEAN_CONNECTION_FAILED",
							"Failed to establish MBean connection. Possible reasons are: 1. The Admin Server is behind the firewall and \n"
									+ "the mbean server connection fails because of the ports not opened up; 2. The external listen address is \n"
									+ "not configured; 3. The JMX service url has a logical host name and the logical host name is not resolvable \n"
									+ "from the OMS host; 4. There is no JMX connectivity from OMS to the WLS domain's Admin Server; 5. Admin \n"
									+ "Server is down; 6. Invalid monitoring credentials." },
					{ "LOG_CONFIG_INVALID",
							"Logging configuration is missing or invalid. Possible reasons are : 1. Target version is not supported." },
					{ "TARGET_DOWN_FAILED", "Target validation failed. Make sure target status is up." },
					{ "SECURE_TARGET_NO_JRF_ENABLED", "JRF is not enabled on the Secure Target." },
					{ "SECURE_TARGET_NO_JMX_URL", "Secure Target doesn''t have the JMX Service URL Property." },
					{ "SECURE_TARGET_NO_MON_CREDS", "Secure Target doesn''t have the monitoring credentials." },
					{ "PREFERRED_CRED_NOT_SET", "Host Preferred Credentials not set for agent host or target {0}." },
					{ "JRFTGT_NO_HOST_SET", "Credentials are not set for the WebLogic Domain targets. {0}" },
					{
							"JRFTGT_INVALID_CREDS",
							"Credentials are not configured or you may not have the privileges to access the Host credentials for the WebLogic Domain targets. {0}" },
					{ "NONJRF_NO_HOST_SET", "Credentials are not set for the Non JRF targets. {0}" },
					{
							"NONJRF_INVALID_CREDS",
							"Credentials are not configured or you may not have the privileges to access the Host credentials for the Non JRF targets. {0}" },
					{ "DOWNTGT_NO_HOST_SET", "Credentials are not set for the WebLogic Server down targets. {0}" },
					{
							"DOWNTGT_INVALID_CREDS",
							"Credentials are not configured or you may not have the privileges to access the Host credentials for the WebLogic Server down targets. {0}" },
					{ "ADMINDOWNTGT_NO_HOST_SET",
							"Credentials are not set for the WebLogic Domain targets where AdminServer is down. {0}" },
					{
							"ADMINDOWNTGT_INVALID_CREDS",
							"Credentials are not configured or you may not have the privileges to access the Host credentials for the WebLogic Domain targets where AdminServer is down. {0}" },
					{
							"NAV_CONF_LOG_SETTINGS_PAGE",
							"Configure Credentials by navigating to corresponding WebLogic Domain Menu -> Logs -> Configure Log Locations Settings." },
					{
							"NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE",
							"Please contact Administrator to navigate to the \"Configure Log Location Settings\" page "
									+ "in the context of corresponding WebLogic Domain target for configuring the log archive locations." },
					{ "UNABLE_TO_VALIDATE_TARGETS", "Unable to identify the provider for the targets" },
					{ "ARCHIVE_NO_CONFIG", "Archive log location settings are not configured. {0}" },
					{
							"ARCHIVE_INVALID_CREDS",
							"Either the Host credentials are not configured or you may not have the privileges to access the Host credentials for accessing the archive log locations. {0}" },
					{
							"ARCHIVE_INVALID_HOST",
							"Selected host {0} is either not monitored by an agent or agent version is less than 12.1.0.5." },
					{ "INVALID_PARTITION_APP_TARGET",
							"Invalid partition targets. Application Name is missing in the target property list" },
					{ "INVALID_PARTITION_TARGET", "Invalid partition targets. Partition Name is missing in the target property list"},
					{ "INVALID_PARTITION_SERVERS","Invalid partition targets. All the WebLogic J2EE Servers in this partition are down or Non JRF enabled" }
			};
}
