/*
 * Defines a flat set of public string constants that name the text resources of the audit screens:
 * labels, titles, tooltips, menu entries and messages. Nearly every value is an uppercase literal
 * spelled exactly like its field name, and nothing is computed or stored at run time. The final
 * class and private constructor leave only static access. Each field is a compile-time constant,
 * and Java copies such literals into every class that reads them, so changing a value here reaches
 * a caller only once that caller is compiled again.
 */
package oracle.sysman.emas.rsc.audit;

/**
 * This class defines the various string resources used in the Audit beans.
 */
public final class AuditMsgID
{
	/**
	 * Each key from here on is a literal equal to its field name, so a lookup works only when the
	 * resource entry uses this exact text, case included. For example, NAME resolves through an
	 * entry called "NAME" and not through "Name" or "name".
	 */
	public static final String	NAME												= "NAME";
	public static final String	CRITERIA											= "CRITERIA";
	public static final String	ENABLED												= "ENABLED";
	public static final String	FILTER_CRITERIA										= "FILTER_CRITERIA";
	public static final String	EDIT_CRITERIA										= "EDIT_CRITERIA";
	public static final String	FILTER_PRESET										= "FILTER_PRESET";
	public static final String	FILTER_PAGE_TITLE									= "FILTER_PAGE_TITLE";
	public static final String	FILTER_PAGE_HEADER									= "FILTER_PAGE_HEADER";
	public static final String	REPOSITORY_PAGE_TITLE								= "REPOSITORY_PAGE_TITLE";
	public static final String	REPOSITORY_PAGE_HEADER								= "REPOSITORY_PAGE_HEADER";
	public static final String	HOME_PAGE_TITLE										= "HOME_PAGE_TITLE";
	public static final String	HOME_PAGE_HEADER									= "HOME_PAGE_HEADER";
	/**
	 * FILTER_CRITERIA_PAGE_HEADER is a separate key from FILTER_PAGE_HEADER and FILTER_CRITERIA
	 * above. A longer key is never built by joining shorter ones, so each needs its own entry.
	 */
	public static final String	FILTER_CRITERIA_PAGE_HEADER							= "FILTER_CRITERIA_PAGE_HEADER";
	public static final String	CONDITION											= "CONDITION";

	/**
	 * Keys whose names refer to farm settings and repository settings. FILE_SYSTEM, DATABASE and
	 * FILE are three distinct literals, so each kind of store shown to the user needs its own key.
	 * A new kind needs both a new constant and a matching resource entry.
	 */
	public static final String	FARM_SETTINGS										= "FARM_SETTINGS";
	public static final String	VIEW_FARM_SETTINGS									= "VIEW_FARM_SETTINGS";
	public static final String	FARM												= "FARM";
	public static final String	J2EE_APPLICATION_LABEL								= "J2EE_APPLICATION_LABEL";
	public static final String	FILTER_SETTINGS										= "FILTER_SETTINGS";
	public static final String	REPOSITORY_SETTINGS									= "REPOSITORY_SETTINGS";
	public static final String	REPOSITORY_TYPE										= "REPOSITORY_TYPE";
	public static final String	FILE_SYSTEM											= "FILE_SYSTEM";
	public static final String	DATABASE											= "DATABASE";
	public static final String	FILE												= "FILE";
	public static final String	CONNECTION_STRING									= "CONNECTION_STRING";

	// Common String Literals
	public static final String	OFF													= "OFF";
	/**
	 * ON, OFF, YES and NO are keys like every other field here. Their literals happen to read as
	 * words, but the text a user sees comes from whatever entry carries that key, so the
	 * constant's own value is not the shown word.
	 */
	public static final String	ON													= "ON";
	public static final String	NO													= "NO";
	public static final String	YES													= "YES";
	public static final String	MASTER_ENABLED										= "MASTER_ENABLED";
	public static final String	COMPONENT_TYPE										= "COMPONENT_TYPE";
	public static final String	COMPONENT_TYPE_TITLE								= "COMPONENT_TYPE_TITLE";
	public static final String	COPY_TO_LOG											= "COPY_TO_LOG";
	/**
	 * OVERRIDEN and INHERITED form one pair, INHERIT_SETTINGS and OVERRIDE_SETTINGS below form a
	 * second, and OVERRIDE and INHERIT further down form a third. All six are separate literals,
	 * so every one of them needs its own entry.
	 */
	public static final String	OVERRIDEN											= "OVERRIDEN";
	public static final String	INHERITED											= "INHERITED";
	public static final String	REVERT												= "REVERT";
	public static final String	APPLY												= "APPLY";
	public static final String	OK													= "OK";
	public static final String	CANCEL												= "CANCEL";
	public static final String	CLOSE												= "CLOSE";
	public static final String	AND													= "AND";
	public static final String	OR													= "OR";
	public static final String	ADD													= "ADD";
	/**
	 * WARNINGS, ERROR and INFORMATION are three unrelated literals. Code that picks one by message
	 * severity has to choose among them itself, because nothing in this class maps a severity to a
	 * key.
	 */
	public static final String	WARNINGS											= "WARNINGS";
	public static final String	ERROR												= "ERROR";
	public static final String	INFORMATION											= "INFORMATION";
	public static final String	CUSTOMIZE											= "CUSTOMIZE";

	public static final String	INHERIT_SETTINGS									= "INHERIT_SETTINGS";
	public static final String	OVERRIDE_SETTINGS									= "OVERRIDE_SETTINGS";

	/**
	 * AUDITING_ENABLED and AUDITING_DISABLED are two keys rather than one key plus a flag. A
	 * status shown as text selects one of the two literals.
	 */
	public static final String	AUDITING_ENABLED									= "AUDITING_ENABLED";
	public static final String	AUDITING_DISABLED									= "AUDITING_DISABLED";

	public static final String	HOMEPAGE_INFO										= "HOMEPAGE_INFO";

	public static final String	CUSTOMIZATION_INFO									= "CUSTOMIZATION_INFO";

	/**
	 * Keys whose names refer to file-store settings. MAXFILESIZE has no underscore, while its
	 * companion MAX_FILESIZE_HELPTEXT has one. A help key formed by appending a suffix to
	 * MAXFILESIZE would therefore not match; both literals must be used exactly as written.
	 */
	public static final String	LOCATION											= "LOCATION";
	public static final String	ROTATION_FREQ										= "ROTATION_FREQ";
	public static final String	BASE_ROTATION_TIME									= "BASE_ROTATION_TIME";
	public static final String	MAXFILESIZE											= "MAXFILESIZE";
	public static final String	MAX_FILESIZE_HELPTEXT								= "MAX_FILESIZE_HELPTEXT";
	public static final String	MAXDIRSIZE											= "MAXDIRSIZE";
	/**
	 * DATA_STORE_SUCCESS_MESSAGE ends in MESSAGE and DATA_STORE_CONFIG_SUCCESS_MSG ends in MSG.
	 * The suffixes differ, so neither key can be derived from the other.
	 */
	public static final String	DATA_STORE_SUCCESS_MESSAGE							= "DATA_STORE_SUCCESS_MESSAGE";
	public static final String	DATA_STORE_CONFIG_SUCCESS_MSG						= "DATA_STORE_CONFIG_SUCCESS_MSG";

	public static final String	POLICY_CONFIG_SUCCESS_MESSAGE						= "POLICY_CONFIG_SUCCESS_MESSAGE";

	/**
	 * Keys whose names refer to the search page: title, header, the field labels of the query form
	 * and its CLEAR and ADD_FIELDS actions. AUDIT_RECORDS_BETWEEN is one key of its own, not a
	 * join of AUDIT_RECORDS with another word.
	 */
	public static final String	SEARCH_PAGE_TITLE									= "SEARCH_PAGE_TITLE";
	public static final String	SEARCH_PAGE_HEADER									= "SEARCH_PAGE_HEADER";
	public static final String	AUDIT_RECORDS										= "AUDIT_RECORDS";
	public static final String	SEARCH												= "SEARCH";
	public static final String	COMPONENT_NAME										= "COMPONENT_NAME";
	public static final String	APPLICATION											= "APPLICATION";
	public static final String	EVENT_CATEGORY										= "EVENT_CATEGORY";
	public static final String	EVENT_TYPE											= "EVENT_TYPE";
	public static final String	CATEGORY											= "CATEGORY";
	public static final String	OUTCOME												= "OUTCOME";
	public static final String	EVENT												= "EVENT";
	public static final String	EVENT_OUTCOME										= "EVENT_OUTCOME";
	public static final String	USER_NAME											= "USER_NAME";
	public static final String	QUERY_STRING										= "QUERY_STRING";
	public static final String	AUDIT_RECORDS_BETWEEN								= "AUDIT_RECORDS_BETWEEN";
	public static final String	CLEAR												= "CLEAR";
	public static final String	ADD_FIELDS											= "ADD_FIELDS";

	/**
	 * Keys whose names refer to the result table of a search and its export action. TIME and
	 * TIMESTAMP further down are distinct literals, so a column label has to pick one of them
	 * deliberately.
	 */
	public static final String	SEARCH_RESULTS										= "SEARCH_RESULTS";
	public static final String	AUDIT_TEXT											= "AUDIT_TEXT";
	public static final String	TIME												= "TIME";
	public static final String	COMPONENT											= "COMPONENT";
	public static final String	EXPORT_RESULTS										= "EXPORT_RESULTS";

	/**
	 * QUICK_SEARCH and USER_SEARCH_ATTR are plain keys like the rest. Nothing here ties them to
	 * the search keys above apart from their names.
	 */
	public static final String	QUICK_SEARCH										= "QUICK_SEARCH";
	public static final String	USER_SEARCH_ATTR									= "USER_SEARCH_ATTR";

	/**
	 * Keys whose names match the fields of one audit record on its detail page. Each field label
	 * is its own literal, so adding a record field to that page means adding a constant here and a
	 * resource entry with the same text.
	 */
	public static final String	RECORD_PAGE_TITLE									= "RECORD_PAGE_TITLE";
	public static final String	ORGANIZATION										= "ORGANIZATION";
	public static final String	AUDIT_RECORD										= "AUDIT_RECORD";
	public static final String	INSTANCE											= "INSTANCE";
	public static final String	HOSTING_CLIENT										= "HOSTING_CLIENT";
	public static final String	HOST_NW_ADDR										= "HOST_NW_ADDR";
	public static final String	MODULE												= "MODULE";
	public static final String	ORACLE_HOME											= "ORACLE_HOME";
	public static final String	ORACLE_INSTANCE										= "ORACLE_INSTANCE";
	public static final String	THREAD_ID											= "THREAD_ID";
	public static final String	UP_COMPONENT_ID										= "UP_COMPONENT_ID";
	public static final String	DOWN_COMPONENT_ID									= "DOWN_COMPONENT_ID";
	public static final String	ECID												= "ECID";
	public static final String	SESSION_ID											= "SESSION_ID";
	public static final String	APPLICATION_NAME									= "APPLICATION_NAME";
	public static final String	USER												= "USER";
	public static final String	AUTH_TYPE											= "AUTH_TYPE";
	/**
	 * ATTRIBUTE1 carries the digit inside its literal, and no ATTRIBUTE2 or higher is defined in
	 * this class. A caller that builds a key by appending a number would find a match only for 1.
	 */
	public static final String	ATTRIBUTE1											= "ATTRIBUTE1";
	public static final String	CLIENT_DETAILS										= "CLIENT_DETAILS";
	public static final String	CONTEXT_DETAILS										= "CONTEXT_DETAILS";
	public static final String	EVENT_DETAILS										= "EVENT_DETAILS";
	public static final String	OTHER_DETAILS										= "OTHER_DETAILS";
	public static final String	SERVER_NAME											= "SERVER_NAME";
	public static final String	SERVICE_NAME										= "SERVICE_NAME";
	public static final String	SCHEMA_NAME											= "SCHEMA_NAME";
	public static final String	SCHEMA_TYPE											= "SCHEMA_TYPE";
	public static final String	USER_ID												= "USER_ID";

	public static final String	HELP												= "HELP";

	public static final String	SETTINGS											= "SETTINGS";
	public static final String	EDIT												= "EDIT";

	/**
	 * Keys whose names refer to report pages. FILTER_REPORTS and VIEW_FILTER_REPORTS differ only
	 * by a prefix, but they are separate literals and resolve to separate entries.
	 */
	public static final String	AUDIT_REPORTS										= "AUDIT_REPORTS";
	public static final String	FILTER_REPORTS										= "FILTER_REPORTS";
	public static final String	VIEW_FILTER_REPORTS									= "VIEW_FILTER_REPORTS";
	public static final String	REPOSITORY_REPORTS									= "REPOSITORY_REPORTS";
	public static final String	LOGIN_REPORTS										= "LOGIN_REPORTS";

	/**
	 * FILE_PATH_ERROR_MSG, INSTANCE_NAME and REPOSITORY_DETAILS are unrelated single keys. Each
	 * follows the rule that the key equals the field name.
	 */
	public static final String	FILE_PATH_ERROR_MSG									= "FILE_PATH_ERROR_MSG";
	public static final String	INSTANCE_NAME										= "INSTANCE_NAME";
	public static final String	REPOSITORY_DETAILS									= "REPOSITORY_DETAILS";

	public static final String	AUDIT_REPORTS_PAGE_HEADER							= "AUDIT_REPORTS_PAGE_HEADER";

	public static final String	CANONICAL_PATH										= "CANONICAL_PATH";
	public static final String	INTERNAL_ID											= "INTERNAL_ID";
	public static final String	DBSCHEMAS_DIALOG_HEADER								= "DBSCHEMAS_DIALOG_HEADER";

	/**
	 * Keys with a MENU_ prefix name menu entries. AUDIT_REPO_REPORTS and AUDIT_FILTER_REPORTS are
	 * separate from REPOSITORY_REPORTS and FILTER_REPORTS above, so both sets of entries must
	 * exist.
	 */
	public static final String	AUDIT_REPO_REPORTS									= "AUDIT_REPO_REPORTS";
	public static final String	AUDIT_FILTER_REPORTS								= "AUDIT_FILTER_REPORTS";
	public static final String	MENU_AUDIT_CONFUGURATION							= "MENU_AUDIT_CONFUGURATION";
	public static final String	MENU_AUDIT_HOME										= "MENU_AUDIT_HOME";
	public static final String	MENU_AUDIT_REPOSITORY								= "MENU_AUDIT_REPOSITORY";
	public static final String	MENU_AUDIT_FILTER									= "MENU_AUDIT_FILTER";
	public static final String	MENU_AUDIT_SEARCH									= "MENU_AUDIT_SEARCH";
	public static final String	MENU_AUDIT_SEARCH_DATA								= "MENU_AUDIT_SEARCH_DATA";
	public static final String	MENU_AUDIT_STORE									= "MENU_AUDIT_STORE";
	public static final String	MENU_DOMAIN_AUDIT_POLICY							= "MENU_DOMAIN_AUDIT_POLICY";

	public static final String	MENU_AUDIT_POLICY									= "MENU_AUDIT_POLICY";
	public static final String	TARGET_TYPE											= "TARGET_TYPE";
	public static final String	TARGET_NAME											= "TARGET_NAME";

	public static final String	MENU_AUDIT_SETTINGS									= "MENU_AUDIT_SETTINGS";

	/**
	 * NO_DATA_AVAILABLE, NO_SEARCH_CONDUCTED and NO_RECORDS_AVAILABLE are three separate
	 * empty-state keys. Before a search has run, with no data at all, and after a search that
	 * returned nothing are three cases, and each takes its own literal.
	 */
	public static final String	NO_DATA_AVAILABLE									= "NO_DATA_AVAILABLE";

	public static final String	NO_SEARCH_CONDUCTED									= "NO_SEARCH_CONDUCTED";

	public static final String	NO_RECORDS_AVAILABLE								= "NO_RECORDS_AVAILABLE";

	public static final String	SUCCESS												= "SUCCESS";
	public static final String	FAILURE												= "FAILURE";
	/**
	 * Unlike the plain keys around it, this literal carries the prefix "AuditMsgID.", so its
	 * resource entry must be named with that prefix. An entry called just "USERS" would not match
	 * it.
	 */
	public static final String	USERS												= "AuditMsgID.USERS";
	/**
	 * FAILURES_ONLY, AUDIT_FAILURES_ONLY and SELECT_FAILURES_ONLY are three distinct keys.
	 * Swapping one for another changes which entry is read.
	 */
	public static final String	FAILURES_ONLY										= "FAILURES_ONLY";

	/**
	 * Keys whose names refer to enabling auditing and to event settings at component, library and
	 * user level. COMP_EVENT_SETTINGS is its own literal and is not derived from EVENT_SETTINGS.
	 */
	public static final String	ENABLE_AUDITING										= "ENABLE_AUDITING";
	public static final String	EVENT_SETTINGS										= "EVENT_SETTINGS";
	public static final String	COMP_EVENT_SETTINGS									= "COMP_EVENT_SETTINGS";
	public static final String	OVERRIDE											= "OVERRIDE";						
	public static final String	INHERIT												= "INHERIT";
	public static final String	ADVANCE_CONF										= "ADVANCE_CONF";
	public static final String	USER_LEVEL_OVERRIDE									= "USER_LEVEL_OVERRIDE";

	public static final String	FILE_SEARCH_ERROR_MSG								= "FILE_SEARCH_ERROR_MSG";
	public static final String	FILE_SEARCH_INFO_MSG								= "FILE_SEARCH_INFO_MSG";

	/**
	 * EDIT_CRITERIA_TITLE and VIEW_CRITERIA_TITLE are separate from EDIT_CRITERIA and
	 * FILTER_CRITERIA at the top. Title and label entries are looked up apart.
	 */
	public static final String	EDIT_CRITERIA_TITLE									= "EDIT_CRITERIA_TITLE";
	public static final String	VIEW_CRITERIA_TITLE									= "VIEW_CRITERIA_TITLE";

	/**
	 * AT_INDEX is a literal of its own. It is not the key AT followed by the key INDEX, so all
	 * three entries are needed.
	 */
	public static final String	AT													= "AT";
	public static final String	INDEX												= "INDEX";
	public static final String	AT_INDEX											= "AT_INDEX";
	public static final String	TYPE												= "TYPE";

	public static final String	AUDIT_FAILURES_ONLY									= "AUDIT_FAILURES_ONLY";
	public static final String	AUDIT_EVENTS										= "AUDIT_EVENTS";
	public static final String	INHERIT_FOR_LIB										= "INHERIT_FOR_LIB";
	public static final String	COMPONENT_EVENTS									= "COMPONENT_EVENTS";
	public static final String	LIB_EVENTS											= "LIB_EVENTS";

	/**
	 * Keys ending in GENERAL_INFO. ENABLE_GENERAL_INFO and ENABLE_GENERAL_INFO_FOR_COMPONENT are
	 * two distinct literals, so text meant for a component needs the longer key.
	 */
	public static final String	FILTER_CRITERIA_GENERAL_INFO						= "FILTER_CRITERIA_GENERAL_INFO";
	public static final String	ENABLE_GENERAL_INFO									= "ENABLE_GENERAL_INFO";
	public static final String	ENABLE_GENERAL_INFO_FOR_COMPONENT					= "ENABLE_GENERAL_INFO_FOR_COMPONENT";
	public static final String	EVENT_SETTING_GENERAL_INFO							= "EVENT_SETTING_GENERAL_INFO";
	public static final String	COMPONENT_SETTING_GENERAL_INFO						= "COMPONENT_SETTING_GENERAL_INFO";
	public static final String	ADVANCE_CONFIG_GENERAL_INFO							= "ADVANCE_CONFIG_GENERAL_INFO";
	public static final String	LIB_SETTINGS_GENERAL_INFO							= "LIB_SETTINGS_GENERAL_INFO";

	// String to display error message.
	public static final String	ERROR_MESSAGE										= "ERROR_MESSAGE";

	/**
	 * Keys whose names refer to choosing between file and database stores. FILE_TYPE and DB_TYPE,
	 * FILE_REPOSITORY and DATABASE_REPOSITORY, and FILE_REPO_INFO and DB_REPO_INFO come in
	 * parallel pairs, and each side of every pair is a separate key.
	 */
	public static final String	CONTAINER_TITLE										= "CONTAINER_TITLE";
	public static final String	CONTAINER_TYPES_LABEL								= "CONTAINER_TYPES_LABEL";
	public static final String	FILE_TYPE											= "FILE_TYPE";
	public static final String	DB_TYPE												= "DB_TYPE";
	public static final String	FILE_REPOSITORY										= "FILE_REPOSITORY";
	public static final String	DATABASE_REPOSITORY									= "DATABASE_REPOSITORY";
	public static final String	FILE_REPO_INFO										= "FILE_REPO_INFO";
	public static final String	DB_REPO_INFO										= "DB_REPO_INFO";
	public static final String	DB_REPO_ADV											= "DB_REPO_ADV";
	public static final String	REPO_SWITCH_LABEL									= "REPO_SWITCH_LABEL";
	public static final String	REPO_SWITCH_INFO									= "REPO_SWITCH_INFO";
	public static final String	DESCRIPTION											= "DESCRIPTION";
	public static final String	DATA_TYPE											= "DATA_TYPE";
	public static final String	INITIATOR											= "INITIATOR";

	// Search Target selection
	public static final String	SEARCH_SOURCE_TYPE									= "SEARCH_SOURCE_TYPE";
	/**
	 * SEARCH_SOURCE_NAME sits beside SEARCH_SOURCE_TYPE. The two empty-list keys that follow are
	 * separate, one for no event categories and one for no events.
	 */
	public static final String	SEARCH_SOURCE_NAME									= "SEARCH_SOURCE_NAME";
	public static final String	NO_EVENT_CATEGORIES_AVAILABLE						= "NO_EVENT_CATEGORIES_AVAILABLE";
	public static final String	NO_EVENTS_AVAILABLE									= "NO_EVENTS_AVAILABLE";

	// Messages displayed if there is no database schema registered with audit trail.
	public static final String	NO_DB_SCHEMAS_REGISTERED							= "NO_DB_SCHEMAS_REGISTERED";
	/**
	 * NO_TARGETS_FOUND is listed under the schema heading but is a literal of its own, independent
	 * of NO_DB_SCHEMAS_REGISTERED.
	 */
	public static final String	NO_TARGETS_FOUND									= "NO_TARGETS_FOUND";

	// Messages displayed if there is no shared libraries available to add to the Audit Policy Table
	public static final String	NO_SHARED_LIBRARIES_AVAILABLE						= "NO_SHARED_LIBRARIES_AVAILABLE";
	/**
	 * AUDIT_POLICY_TABLE and ALL follow the usual rule that the value equals the name. ALL here is
	 * separate from ALL_SHARED_LIBRARIES and SELECT_ALL further down.
	 */
	public static final String	AUDIT_POLICY_TABLE									= "AUDIT_POLICY_TABLE";
	public static final String	ALL													= "ALL";

	public static final String	TIMESTAMP											= "TIMESTAMP";
	public static final String	QUERY_EXPRESSION									= "QUERY_EXPRESSION";
	public static final String	SEARCH_ATTRIBUTES									= "SEARCH_ATTRIBUTES";
	public static final String	ADVANCED_USERS										= "ADVANCED_USERS";
	public static final String	SEARCH_ADD_FIELDS_TITLE								= "SEARCH_ADD_FIELDS_TITLE";

	/**
	 * NA, HOST, PORT and TOTAL are short plain keys. Like ON and OFF, they are lookup keys and not
	 * display text.
	 */
	public static final String	NA													= "NA";
	public static final String	SHARED_LIBRARIES									= "SHARED_LIBRARIES";
	public static final String	TARGETS												= "TARGETS";
	public static final String	HOST												= "HOST";
	public static final String	PORT												= "PORT";
	public static final String	TOTAL												= "TOTAL";

	public static final String	SELECTED											= "SELECTED";
	public static final String	CUSTOM												= "CUSTOM";
	public static final String	RELATED_LINKS										= "RELATED_LINKS";
	
	public static final String RECORDS_MORETHAN_THOUSAND = "RECORDS_MORETHAN_THOUSAN";
	public static final String FAILED_LOGIN_QUICK_SEARCH_ITEM = "FAILED_LOGIN_QUICK_SEARCH_ITEM";
	
	public static final String	CHANGE_AUDIT_POLICY									= "CHANGE_AUDIT_POLICY";
	
	/**
	 * The error keys from here to AUDIT_DB_DETAILED_ERROR come as eight pairs: a short key and a
	 * key with _DETAILED_ inserted before ERROR. Both members of each pair are defined, so a new
	 * error in this style needs two constants and two entries.
	 */
	public static final String AUDIT_REPOTYPE_ERROR = "AUDIT_REPOTYPE_ERROR";
	public static final String AUDIT_REPOTYPE_DETAILED_ERROR = "AUDIT_REPOTYPE_DETAILED_ERROR";
	/**
	 * Only this pair, AUDIT_FILE_REPO_ERROR and its detailed key, carries the "AuditMsgID." prefix
	 * in its literals. The matching entries must be named with the prefix, while the other seven
	 * pairs use bare names.
	 */
	public static final String AUDIT_FILE_REPO_ERROR = "AuditMsgID.AUDIT_FILE_REPO_ERROR";
	public static final String AUDIT_FILE_REPO_DETAILED_ERROR = "AuditMsgID.AUDIT_FILE_REPO_DETAILED_ERROR";
	public static final String AUDIT_REPO_INITIALIZE_ERROR = "AUDIT_REPO_INITIALIZE_ERROR";
	public static final String AUDIT_REPO_INITIALIZE_DETAILED_ERROR = "AUDIT_REPO_INITIALIZE_DETAILED_ERROR";
	public static final String AUDIT_DB_CONFIG_ERROR = "AUDIT_DB_CONFIG_ERROR";
	public static final String AUDIT_DB_CONFIG_DETAILED_ERROR = "AUDIT_DB_CONFIG_DETAILED_ERROR";
	public static final String AUDIT_SCHEMA_ERROR = "AUDIT_SCHEMA_ERROR";
	public static final String AUDIT_SCHEMA_DETAILED_ERROR = "AUDIT_SCHEMA_DETAILED_ERROR";
	public static final String AUDIT_SET_DB_ERROR = "AUDIT_SET_DB_ERROR";
	public static final String AUDIT_SET_DB_DETAILED_ERROR = "AUDIT_SET_DB_DETAILED_ERROR";
	public static final String AUDIT_SET_FILE_ERROR = "AUDIT_SET_FILE_ERROR";
	public static final String AUDIT_SET_FILE_DETAILED_ERROR = "AUDIT_SET_FILE_DETAILED_ERROR";
	public static final String AUDIT_DB_ERROR = "AUDIT_DB_ERROR";
	public static final String AUDIT_DB_DETAILED_ERROR = "AUDIT_DB_DETAILED_ERROR";

	public static final String AUDIT_FILTER_REPORT_INFO = "AUDIT_FILTER_REPORT_INFO";
	
	/**
	 * ADD_SUMMARY_ERROR_MESSAGE and ADD_DETAILED_ERROR_MESSAGE form another summary and detail
	 * pair, but their wording differs from the _ERROR and _DETAILED_ERROR pattern above. The two
	 * styles cannot be derived from each other.
	 */
	public static final String ADD_SUMMARY_ERROR_MESSAGE = "ADD_SUMMARY_ERROR_MESSAGE";
	public static final String ADD_DETAILED_ERROR_MESSAGE = "ADD_DETAILED_ERROR_MESSAGE";
	public static final String NO_CATEGORY_SELECTED_ERROR_MSG = "NO_CATEGORY_SELECTED_ERROR_MSG";
	
	// Messages for various exceptions that can occur
	public static final String TOPOLOGYSERVICE_ERROR_MSG = "TOPOLOGYSERVICE_ERROR_MSG";
	/**
	 * Each exception key here is a bare literal. None of them carries a placeholder in its name,
	 * and any arguments inserted into the text depend on the resource entry, not on this class.
	 */
	public static final String NO_TOPOLOGYNODE_ERROR_MSG = "NO_TOPOLOGYNODE_ERROR_MSG";
	public static final String UNEXPECTED_ERROR_MSG = "UNEXPECTED_ERROR_MSG";
	public static final String FILE_BIGGER_THAN_DIR = "FILE_BIGGER_THAN_DIR";
	public static final String INVALID_SCHEMA_NAME = "INVALID_SCHEMA_NAME";
	public static final String AUDIT_TYPE_NULL = "AUDIT_TYPE_NULL";
	public static final String DB_CONFIRMATION_MSG = "DB_CONFIRMATION_MSG";
	public static final String INVALID_TARGET_NAME = "INVALID_TARGET_NAME";
	public static final String NONAUDIT_TARGET_NAME = "NONAUDIT_TARGET_NAME";
	public static final String INVALID_EVENT_CATEGORY = "INVALID_EVENT_CATEGORY";
	public static final String INVALID_EVENT = "INVALID_EVENT";

	/**
	 * FILTER_CRITERIA_OPERATOR_LABEL, FILTER_CRITERIA_ADD_TEXT_LABEL and FILTER_CRITERIA_LABEL are
	 * three labels for the filter-criteria editor. Each is distinct from the plain FILTER_CRITERIA
	 * key.
	 */
	public static final String FILTER_CRITERIA_OPERATOR_LABEL = "FILTER_CRITERIA_OPERATOR_LABEL";
	public static final String FILTER_CRITERIA_ADD_TEXT_LABEL = "FILTER_CRITERIA_ADD_TEXT_LABEL";
	public static final String FILTER_CRITERIA_LABEL = "FILTER_CRITERIA_LABEL";

	/**
	 * The _TABLE keys and the _TOOLTIP keys that follow are separate literals for table text and
	 * hover text. A control that shows both needs both keys.
	 */
	public static final String SEARCH_ATTRIBUTES_TABLE = "SEARCH_ATTRIBUTES_TABLE";
	public static final String AUDIT_SCHEMA_TABLE = "AUDIT_SCHEMA_TABLE";
	public static final String SEARCH_RECORDS_TABLE = "SEARCH_RECORDS_TABLE";
	public static final String SEARCH_TARGET_SELECTOR_TOOLTIP = "SEARCH_TARGET_SELECTOR_TOOLTIP";
	public static final String SEARCH_CATEGORY_LOV_TOOLTIP = "SEARCH_CATEGORY_LOV_TOOLTIP";
	public static final String SEARCH_EVENT_LOV_TOOLTIP = "SEARCH_EVENT_LOV_TOOLTIP";
	
	/**
	 * FILTER_COMPONENT_EVENTS_TABLE and FILTER_LIBRARY_EVENTS_TABLE are two table keys, matching
	 * COMPONENT_EVENTS and LIB_EVENTS above. They are looked up separately from those labels.
	 */
	public static final String FILTER_COMPONENT_EVENTS_TABLE = "FILTER_COMPONENT_EVENTS_TABLE";
	public static final String FILTER_LIBRARY_EVENTS_TABLE = "FILTER_LIBRARY_EVENTS_TABLE";
	public static final String END_DATE = "END_DATE";
	public static final String DELETE = "DELETE";
	public static final String ALL_SHARED_LIBRARIES = "ALL_SHARED_LIBRARIES";
	public static final String AUDIT_USERS_TOOLTIP = "AUDIT_USERS_TOOLTIP";
	
	/**
	 * DB_CONFIGURE_MSG and DB_JSE_CONFIGURE_MSG are two separate configuration messages. The steps
	 * are three numbered keys, ONE through THREE; a fourth step would need a new constant, because
	 * nothing here counts or lists them.
	 */
	public static final String DB_CONFIGURE_MSG = "DB_CONFIGURE_MSG";
	public static final String DB_JSE_CONFIGURE_MSG = "DB_JSE_CONFIGURE_MSG";
	public static final String DB_JNDNAME = "DB_JNDNAME";
	public static final String DATABASE_NAME = "DATABASE_NAME";
	public static final String JNDINAME = "JNDINAME";
	public static final String POPUP_TITLE = "POPUP_TITLE";
	public static final String DB_CONFIGURE_STEPS_TITLE = "DB_CONFIGURE_STEPS_TITLE";
	public static final String DB_CONFIGURE_STEPS = "DB_CONFIGURE_STEPS";
	public static final String DB_CONFIGURE_STEP_ONE = "DB_CONFIGURE_STEP_ONE";
	public static final String DB_CONFIGURE_STEP_TWO = "DB_CONFIGURE_STEP_TWO";
	public static final String DB_CONFIGURE_STEP_THREE = "DB_CONFIGURE_STEP_THREE";
	public static final String AUDIT_DATASOURCE_TABLE = "AUDIT_DATASOURCE_TABLE";
	public static final String NO_DATASOURCES = "NO_DATASOURCES";
	public static final String LOV_TOOLTIP = "LOV_TOOLTIP";
	public static final String DATASOURCE_NAME = "DATASOURCE_NAME";
    /**
     * URL and PROPERTIES follow the usual rule. URL is a key string, not a location.
     */
    public static final String URL = "URL";
    public static final String PROPERTIES = "PROPERTIES";
    
    
    /**
     * Keys whose names refer to failures of MBean access and of service or loader configuration
     * calls. Each failure has its own literal, so a caller reports one kind of failure per key.
     */
    public static final String MBEAN_DIR_SIZE_EXCEPTION_MSG = "MBEAN_DIR_SIZE_EXCEPTION_MSG";
    public static final String MBEAN_EXCEPTION_MSG = "MBEAN_EXCEPTION_MSG";
    public static final String MODEL_INITIALIZATION_ERROR_MSG = "MODEL_INITIALIZATION_ERROR_MSG";
    public static final String QUERY_SERVICE_PROPERTIES_ERROR_MSG = "QUERY_SERVICE_PROPERTIES_ERROR_MSG";
    public static final String LIST_SERVICE_PROPERTY_METADATA_ERROR_MSG = "LIST_SERVICE_PROPERTY_METADATA_ERROR_MSG";
    public static final String UPDATE_SERVICE_PROPERTIES_ERROR_MSG = "UPDATE_SERVICE_PROPERTIES_ERROR_MSG";
    public static final String GET_AUDIT_LOADER_CONFIG_ERROR_MSG = "GET_AUDIT_LOADER_CONFIG_ERROR_MSG";
    public static final String SET_AUDIT_LOADER_CONFIG_ERROR_MSG = "SET_AUDIT_LOADER_CONFIG_ERROR_MSG";
    public static final String GET_DS_DETAILS_ERROR_MSG = "GET_DS_DETAILS_ERROR_MSG";
    public static final String GET_AUDIT_CONFIG_ERROR_MSG = "GET_AUDIT_CONFIG_ERROR_MSG";
    public static final String GET_COMPONENT_EVENT_DEF_ERROR_MSG = "GET_COMPONENT_EVENT_DEF_ERROR_MSG";
    public static final String AUDIT_CONFIG_ATTRIBUTES_ERROR_MSG = "AUDIT_CONFIG_ATTRIBUTES_ERROR_MSG";
    public static final String INVALID_JNDINAME = "INVALID_JNDINAME";
    public static final String SELECT_FAILURES_ONLY = "SELECT_FAILURES_ONLY";
    
    public static final String MBEAN_LOOKUP_EXCEPTION_MSG = "MBEAN_LOOKUP_EXCEPTION_MSG";
    
    public static final String INVALID_CRITERIA_ERROR_MSG = "INVALID_CRITERIA_ERROR_MSG";
    
	/**
	 * Keys whose names refer to importing and exporting a policy file. INVALID_FILE_TYPE,
	 * INVALID_COMPONENT_TYPE and INVALID_FILE_CONTENTS are distinct keys, so each kind of rejected
	 * input maps to its own message.
	 */
	public static final String EXPORT_EXCEPTION	= "EXPORT_EXCEPTION";
	public static final String IMPORT_EXCEPTION	 = "IMPORT_EXCEPTION";
	public static final String INVALID_FILE_TYPE = "INVALID_FILE_TYPE";
	public static final String INVALID_COMPONENT_TYPE = "INVALID_COMPONENT_TYPE";
	public static final String INVALID_FILE_CONTENTS = "INVALID_FILE_CONTENTS";
	public static final String IMPORT_DIALOG_TITLE = "IMPORT_DIALOG_TITLE";
	public static final String NO_FILE_SELECTED = "NO_FILE_SELECTED";
	public static final String UNSUPPORTED_PRESET_WARNING = "UNSUPPORTED_PRESET_WARNING";	
	public static final String INVALID_FILTERPRESET = "INVALID_FILTERPRESET";
	
	/**
	 * MULTIDATASOURCE and DATASOURCES are separate from DATASOURCE_NAME and NO_DATASOURCES above.
	 * VALIDATE_EXP_ERROR_MSG and VALIDATE_DATASOURCE_ERROR_MSG are two separate validation keys.
	 */
	public static final String MULTIDATASOURCE												= "MULTIDATASOURCE";
	public static final String DATASOURCES													= "DATASOURCES";
	public static final String VALIDATE_EXP_ERROR_MSG								= "VALIDATE_EXP_ERROR_MSG";
	public static final String VALIDATE_DATASOURCE_ERROR_MSG								= "VALIDATE_DATASOURCE_ERROR_MSG";
	
	public static final String OVD_START_STOP_MSG										= "OVD_START_STOP_MSG";
	// Filtering Operators
	public static final String OPR_CONTAINS = "OPR_CONTAINS";
	/**
	 * Of the twelve operator keys, only CONTAINS, ENDSWITH and STARTSWITH also have a CASE
	 * variant. EQUALS, NOTEQUALS and the four ordering operators each have a single key, so no
	 * CASE key exists for them.
	 */
	public static final String OPR_CONTAINSCASE = "OPR_CONTAINSCASE";
	public static final String OPR_ENDSWITH = "OPR_ENDSWITH";
	public static final String OPR_ENDSWITHCASE = "OPR_ENDSWITHCASE";
	public static final String OPR_EQUALS = "OPR_EQUALS";
	public static final String OPR_GREATEROREQUALS = "OPR_GREATEROREQUALS";
	public static final String OPR_GREATER = "OPR_GREATER";
	public static final String OPR_LESSOREQUALS = "OPR_LESSOREQUALS";
	public static final String OPR_LESS = "OPR_LESS";
	public static final String OPR_NOTEQUALS = "OPR_NOTEQUALS";
	public static final String OPR_STARTSWITH = "OPR_STARTSWITH";
	public static final String OPR_STARTSWITHCASE = "OPR_STARTSWITHCASE";

	public static final String	AUDIT_COMPONENT_NAME								= "AUDIT_COMPONENT_NAME";

	/**
	 * SELECT_ALL, SELECT_ALL_CATEGORIES and DESELECT_ALL_CATEGORIES are three literals. Selecting
	 * and clearing use different keys rather than one key with a flag.
	 */
	public static final String	SELECT_ALL											= "SELECT_ALL";
	public static final String	SELECT_ALL_CATEGORIES								= "SELECT_ALL_CATEGORIES";
	public static final String	DESELECT_ALL_CATEGORIES								= "DESELECT_ALL_CATEGORIES";
	public static final String	SELECT												= "SELECT";
	public static final String	NONE												= "NONE";
    /**
     * Keys whose names refer to choosing which events and categories are audited. AUDIT_ALL_EVENTS
     * and AUDIT_ALL_EVENTS_DESC pair a label with its description, and the same _DESC pattern
     * appears for the timezone and registration keys below.
     */
    public static final String  AUDIT_ALL_EVENTS                                        = "AUDIT_ALL_EVENTS";
    public static final String  AUDIT_ALL_EVENTS_DESC                                   = "AUDIT_ALL_EVENTS_DESC";
    public static final String  CATEGORIES                                              = "CATEGORIES";
    public static final String  SELECT_FOR_AUDIT                                        = "SELECT_FOR_AUDIT";
    public static final String  SELECT_TO_AUDIT_EVENT                                   = "SELECT_TO_AUDIT_EVENT";
    public static final String  SELECT_TO_AUDIT_ALL_EVENT                               = "SELECT_TO_AUDIT_ALL_EVENT";
    public static final String  SELECT_TO_AUDIT_CATEGORY                                = "SELECT_TO_AUDIT_CATEGORY";
    public static final String  SELECTED_FOR_AUDIT                                      = "SELECTED_FOR_AUDIT";
    public static final String  CATEGORY_NOT_SELECTED                                   = "CATEGORY_NOT_SELECTED";
    /**
     * EVENT_SUCCESS_NOT_SELECTED and EVENT_FAILURE_NOT_SELECTED are two separate keys, one per
     * outcome. SELECT_SUCCESS_ONLY sits beside the earlier SELECT_FAILURES_ONLY and is also
     * separate from it.
     */
    public static final String  EVENT_SUCCESS_NOT_SELECTED                              = "EVENT_SUCCESS_NOT_SELECTED";
    public static final String  EVENT_FAILURE_NOT_SELECTED                              = "EVENT_FAILURE_NOT_SELECTED";
    public static final String  SELECT_SUCCESS_ONLY                                     = "SELECT_SUCCESS_ONLY";
    public static final String  EVENT_NAME                                              = "EVENT_NAME";
    public static final String  SELECT_CATEGORIES_INFO                                  = "SELECT_CATEGORIES_INFO";
    public static final String  CATEGORIES_TABLE_SUMMARY								= "CATEGORIES_TABLE_SUMMARY";
    public static final String  EVENTS_TABLE_SUMMARY									= "EVENTS_TABLE_SUMMARY";
    /**
     * CHANGES_HAVE_BEEN_APPLIED and CHANGES_HAVE_BEEN_IMPORTED are two confirmations. An import
     * and a plain apply each take their own key.
     */
    public static final String  CHANGES_HAVE_BEEN_APPLIED								= "CHANGES_HAVE_BEEN_APPLIED";        
    public static final String  CHANGES_HAVE_BEEN_IMPORTED                              = "CHANGES_HAVE_BEEN_IMPORTED"; 
    public static final String  ACCESS_PERMISSION_DENIED								= "ACCESS_PERMISSION_DENIED";
    
    // Message IDs used for Select Timezone description
    public static final String  SELECT_TIMEZONE                                         = "SELECT_TIMEZONE";
    /**
     * SERVER_TIMEZONE and UTC_TIMEZONE are the two choice keys defined here. A third timezone
     * option would need a new constant and entry.
     */
    public static final String  SELECT_TIMEZONE_DESC                                    = "SELECT_TIMEZONE_DESC";
    public static final String  SERVER_TIMEZONE                                         = "SERVER_TIMEZONE";
    public static final String  UTC_TIMEZONE                                            = "UTC_TIMEZONE";

    //String literals for Audit Java SE configuration
    public static final String  LOG_DIRECTORY											= "LOG_DIRECTORY";
    public static final String  LOG_DIRECTORY_TOOLTIP									= "LOG_DIRECTORY_TOOLTIP";
    /**
     * PASSWORD and PASSWORD_TOOLTIP hold only key text for a label and its hint, not a credential
     * value.
     */
    public static final String  PASSWORD												= "PASSWORD";
    public static final String  PASSWORD_TOOLTIP										= "PASSWORD_TOOLTIP";
    public static final String  JAVA_SE_CONFIG											= "JAVA_SE_CONFIG";
    public static final String  JAVA_SE_CONFIG_DESC										= "JAVA_SE_CONFIG_DESC";
    /**
     * ERROR_CIPHER_PASSWORD and ERROR_DECIPHER_PASSWORD are separate keys, one for each direction
     * of the password conversion.
     */
    public static final String  ERROR_CIPHER_PASSWORD									= "ERROR_CIPHER_PASSWORD";
    public static final String  ERROR_DECIPHER_PASSWORD									= "ERROR_DECIPHER_PASSWORD";
    
    //String literals for Register Audit Components
    public static final String	REGISTER_AUDIT_COMPONENTS								= "REGISTER_AUDIT_COMPONENTS";
    /**
     * Keys whose names refer to registering and deregistering audit components. Most input fields
     * have a label key plus a _DESC key, for example COMPONENT_EVENT_XML and
     * COMPONENT_EVENT_XML_DESC.
     */
    public static final String  REG_AUDIT_MSG											= "REG_AUDIT_MSG";
	public static final String	BUTTON_REGISTER										= "BUTTON_REGISTER";
	public static final String	BUTTON_DEREGISTER										= "BUTTON_DEREGISTER";
	public static final String	COMPONENT_NAME_DESC=	"COMPONENT_NAME_DESC";
	public static final String	REGISTER_MODE =	"REGISTER_MODE";
	public static final String	REGISTER_MODE_DESC =	"REGISTER_MODE_DESC";
	/**
	 * OVERWRITE and UPGRADE are the mode keys. DISABLE, SIMPLE and INDEXABLE, a few lines down,
	 * are a further set of three, and each option shown needs its own literal.
	 */
	public static final String	OVERWRITE =	"OVERWRITE";
	public static final String	UPGRADE =	"UPGRADE";
	public static final String	CREATE_VIEW =	"CREATE_VIEW";
	public static final String	CREATE_VIEW_DESC="CREATE_VIEW_DESC";
	public static final String	COMPONENT_EVENT_XML =	"COMPONENT_EVENT_XML";
	public static final String	COMPONENT_EVENT_XML_DESC =	"COMPONENT_EVENT_XML_DESC";
	public static final String	COMPONENT_XLF_JAR 	="COMPONENT_XLF_JAR";
	public static final String	COMPONENT_XLF_JAR_DESC =	"COMPONENT_XLF_JAR_DESC";
	public static final String	DISABLE =	"DISABLE";
	public static final String	SIMPLE =	"SIMPLE";
	public static final String	INDEXABLE =	"INDEXABLE";
	/**
	 * Registration and deregistration each have a success key and an error key, four literals in
	 * all.
	 */
	public static final String	REGISTER_AUDIT_SUCCESS_MSG = "REGISTER_AUDIT_SUCCESS_MSG";
	public static final String	REGISTER_AUDIT_ERROR_MSG = "REGISTER_AUDIT_ERROR_MSG";
	public static final String	DEREGISTER_AUDIT_SUCCESS_MSG = "DEREGISTER_AUDIT_SUCCESS_MSG";
	public static final String	DEREGISTER_AUDIT_ERROR_MSG = "DEREGISTER_AUDIT_ERROR_MSG";
	public static final String	ERROR_GET_STRING_FROM_FILE = "ERROR_GET_STRING_FROM_FILE";
	/**
	 * The _REQUIRED keys name one missing input each. COMPNAME_AND_XMLFILE is a single key
	 * covering the component name and the XML file together, and VALUE_MUST stands alone.
	 */
	public static final String	COMPONENT_NAME_REQUIRED = "COMPONENT_NAME_REQUIRED";
	public static final String	XML_FILE_REQUIRED = "XML_FILE_REQUIRED";
	public static final String	XLF_FILE_REQUIRED = "XLF_FILE_REQUIRED";
	public static final String	COMPNAME_AND_XMLFILE = "COMPNAME_AND_XMLFILE";
	public static final String	VALUE_MUST = "VALUE_MUST";
	
	/**
	 * REGISTER_NEW, UPDATE_EXISTING and DEREGISTER are separate action keys. DEREGISTER is also
	 * distinct from BUTTON_DEREGISTER above, so the action choice and the button text are looked
	 * up apart.
	 */
	public static final String	REGISTER_NEW = "REGISTER_NEW";
	public static final String	UPDATE_EXISTING = "UPDATE_EXISTING";
	public static final String	DEREGISTER = "DEREGISTER";
	public static final String	ACTION = "ACTION";
	public static final String	NEW_COMP_INFO_NOT_AVAILABLE = "NEW_COMP_INFO_NOT_AVAILABLE";
	/**
	 * COMPONENT_EXISTS and DEREG_CONFIRM_TEXT close the registration set. Both follow the rule
	 * that each value equals its field name.
	 */
	public static final String	COMPONENT_EXISTS = "COMPONENT_EXISTS";
	public static final String	DEREG_CONFIRM_TEXT = "DEREG_CONFIRM_TEXT";

	// Constants holder, not meant to be instantiated
	private AuditMsgID() {}
	
}
