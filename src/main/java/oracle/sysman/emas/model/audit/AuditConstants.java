/*
 * Holds the string constants shared by the audit model code: the resource bundle base name,
 * outcome and repository labels, view-scope bean names, navigation outcomes, JMX operation and
 * attribute names, composite item keys and audit property names. Every member is a public static
 * final String, so the class holds no state. Values that name MBean operations, attributes or
 * composite items must match the server side exactly, because JMX looks each of them up by its
 * exact name.
 */
package oracle.sysman.emas.model.audit;

/**
 * This class contains all the constants referenced within the Audit 
 * related classes.
 * 
 * 
 */

public class AuditConstants {

	/**
	 * Base name passed to ResourceBundle.getBundle together with the page locale; the repository
	 * model reads its error messages and its Yes/No and property labels from this bundle.
	 */
	public static final String BUNDLE = "oracle.sysman.emas.rsc.audit.AuditMsg";
	public static final String FAILURE_UPPER_CASE = "FAILURE";
	public static final String SUCCESS_UPPER_CASE = "SUCCESS";
	
	public static final String FAILURE_LOWER_CASE = "Failure";
	public static final String SUCCESS_LOWER_CASE = "Success";
	
	public static final String DB_REPOSITORY = "Db";
	public static final String FILE_REPOSITORY = "File";
	public static final String REPO_TYPE_KEY = "RepositoryType";
	
	public static final String ALL = "All";
	public static final String CUSTOM = "Custom";
	
	//Audit Filter Start
	public static final String CATEGORY = "CATEGORY";
	public static final String EVENT = "EVENT";
	public static final String OUTCOME = "OUTCOME";
	
	/**
	 * The model and page model bean names start with the viewScope. prefix, while the two view
	 * bean names carry no prefix, so any change has to keep that split.
	 */
	public static final String FILTER_PAGEMODEL_BEAN_NAME = 
			"viewScope.emas_pagemodel_audit_AuditFilterPageModel";
	public static final String FILTER_MODEL_BEAN_NAME = 
			"viewScope.emas_model_audit_AuditFilterModel";
	public static final String FILTER_CRITERIA_VIEW_BEAN_NAME = 
			"emas_view_audit_AuditFilterCriteriaView";
	//Audit Filter End
	
	//Audit Repository Start
	public static final String REPOSITORY_PAGEMODEL_BEAN_NAME = 
			"viewScope.emas_pagemodel_audit_AuditRepositoryPageModel";
	
	public static final String REPOSITORY_VIEW_BEAN_NAME = 
			"emas_view_audit_AuditRepositoryView";
	
	/**
	 * AuditRepositoryModel.BEAN_NAME repeats this exact value, so the two must be changed
	 * together.
	 */
	public static final String REPOSITORY_MODEL_BEAN_NAME = 
			"viewScope.emas_model_audit_AuditRepositoryModel";
	
	//Audit Repository End
	
	public static final String EMPTY_STRING = "";
	public static final String OPEN_PARENTHESIS = "(";
	public static final String CLOSE_PARENTHESIS = ")";
	
	public static final String ADD_TEXT = "add";
	/**
	 * The condition forms carry a leading dash and a trailing space, so they can be concatenated
	 * directly before the next term, while OR_TEXT and AND_TEXT are the bare words.
	 */
	public static final String CONDITION_OR = "-or ";
	public static final String OR_TEXT = "or";
	public static final String CONDITION_AND = "-and ";
	public static final String AND_TEXT = "and";
	public static final String CLOSE_BRACE_TEXT = "closeBrace";
	public static final String OPEN_BRACE_TEXT = "openBrace";
	public static final String BACK_ARROW = " <- ";
	/**
	 * SPACE_BACK_SLASH holds a space then a double quote, and BACK_SLASH_SPACE a double quote then
	 * a space, so a value placed between them comes out quoted and set apart by spaces.
	 */
	public static final String SPACE_BACK_SLASH = " \"";
	public static final String BACK_SLASH_SPACE = "\" ";
	public static final String SPACE_STRING = " ";
	public static final String FORWARD_SLASH = "/";
	public static final String COLON =":";
	
	public static final String GET_COMPONENT_EVENTS = "getComponentEvents";
	public static final String LOAD = "load";
	public static final String SAVE = "save";
	public static final String PERSIST = "persist";
	
	/**
	 * Operation names passed to JMXUtil.invokeOperation, which selects the operation by this exact
	 * name; AUDIT is the single String argument sent with the list, query and update service
	 * property operations.
	 */
	public static final String VALIDATEEXPRESSION="validateExpression";
	public static final String LISTSERVICEPROPERTYMETADATA="listServicePropertyMetadata";
	public static final String QUERYSERVICEPROPERTIES="queryServiceProperties";
	public static final String UPDATESERVICEPROPERTIES="updateServiceProperties";
	public static final String AUDIT="AUDIT";
	public static final String NAME="name";
	public static final String VALUES="values";
	
	public static final String JNDI_DEFAULT = "jdbc/AuditDB";
	/**
	 * Property names written by setAuditServiceProperties, each paired with a one-element values
	 * array inside a name/values composite.
	 */
	public static final String CDKEY_AUDIT_REPOTYPE	= "audit.loader.repositoryType";		
	public static final String CDKEY_AUDIT_INTERVAL	= "audit.loader.interval";		
	public static final String CDKEY_AUDIT_LOGDIR 	= "audit.logDirectory";	
	public static final String CDKEY_AUDIT_TIMEZONE	= "audit.timezone";			
	public static final String CDKEY_AUDIT_JNDI = "audit.loader.jndi";		
	public static final String CDKEY_AUDIT_JDBCSTR	= "audit.loader.jdbc.string";					
	public static final String CANONICALPATH="CanonicalPath";
	
	/**
	 * Item names of the loader configuration composite built in setAuditLoaderConfiguration; they
	 * must equal the item names of the CompositeType passed in, or CompositeDataSupport rejects
	 * the data.
	 */
	public static final String CDKEY_INTERVAL="interval";
	public static final String CDKEY_TIMEZONE="timezone";
	public static final String CDKEY_LOG_DIRECTORY="logDirectory";
	public static final String CDKEY_PASSWORD="password";
	public static final String CDKEY_JNDI="jndi";
	public static final String CDKEY_USERNAME="username";
	public static final String CDKEY_JDBCSTRING="jdbcString";
	public static final String CDKEY_REPOSITORY="repositoryType";
	public static final String CDKEY_FILTERPRESET="filterPreset";
	public static final String CDKEY_MAXFILESIZE="maxLogFileSize";
	public static final String CDKEY_SPECIALUSERS="specialUsers";
	public static final String CDKEY_CUSTOMEVENTS="customEvents";
	
	public static final String CDKEY_COMPONENTTYPE="componentType";
	public static final String CDKEY_DISPLAYNAME="displayName";
	public static final String CDKEY_EMTARGETTYPE="emTargetType";
	public static final String CDKEY_CATEGORIES="categories";
	public static final String CDKEY_NAME="name";
	
	public static final String CDKEY_HELPTEXT="helpText";
	public static final String CDKEY_EVENTS="events";
	public static final String CDKEY_ATTRIBUTES="attributes";
	public static final String CDKEY_FILTERPRESETS="filterPresets";
	
	public static final String CDKEY_INFILTEREXPR="inFilterExpr";
	
	public static final String CDKEY_TYPE="type";
	
	/**
	 * MBean attribute names that getDatasourceDetails follows from a JDBC system resource down to
	 * its JNDI names, URL and driver properties; ATTR_SERVERNAME is read from the domain service
	 * runtime MBean during initialization.
	 */
	public static final String ATTR_SERVERNAME="ServerName";
	public static final String ATTR_NAME="Name";
	public static final String ATTR_VALUE="Value";
	public static final String ATTR_URL="Url";
	public static final String ATTR_JDBCRESOURCE="JDBCResource";
	public static final String ATTR_JDBCDATASOURCEPARAMS="JDBCDataSourceParams";
	public static final String ATTR_JNDINAMES="JNDINames";
	public static final String ATTR_JNDINAME="jndiName"; 
	public static final String ATTR_JBOSS_JNDINAME = "JndiName";
	public static final String ATTR_JDBCDRIVERPARAMS="JDBCDriverParams";
	public static final String ATTR_PROPERTIES="Properties";
	
	/**
	 * ATTR_AUDITLOADERCONFIGURATION is both read and written as a single composite attribute on
	 * the audit MBean.
	 */
	public static final String ATTR_AUDITLOADERCONFIGURATION="AuditLoaderConfiguration";
	public static final String ATTR_AUDITCONFIGURATION="AuditConfiguration";
	public static final String ATTR_FILTERPRESET="FilterPreset";
	
	public static final String ATTR_SPECIALUSERS="SpecialUsers";
	public static final String ATTR_CUSTOMEVENTS="CustomEvents";
	public static final String ATTR_AUDITMBEANNAME="AuditMBeanName";
	public static final String ATTR_DATASOURCE_LIST="DataSourceList";
	
	public static final String DOMAIN="weblogic_domain";
	public static final String WEBSPHERE="websphere_cell";
	public static final String JBOSS="jboss_domain";
	
	public static final String DOMAIN_TYPE="Domain";
	
	public static final String IMPORTAUDITCONFIG="importAuditConfig";
	public static final String EXPORTAUDITCONFIG="exportAuditConfig";
	public static final String EXPORT_FILENAME="AuditConfiguration.txt";
	
	/**
	 * getDatasourceDetails keeps only the data sources whose JNDI names appear in the array this
	 * operation returns.
	 */
	public static final String VALIDATEAUDITDATASOURCES="validateAuditDataSources";
	
	public static final String ORACLE_OVD_TARGET_TYPE="oracle_ovd";
	
	public static final String DEFAULTCELLNODE="DefaultCellDepMgrNode";
	
	public static final String GOTO_AUDIT_REPOSITORY_PAGE = "goto_as_audit_auditRepository"; 
	public static final String GOTO_AUDIT_FILTER_PAGE = "goto_as_audit_auditFilter"; 
	public static final String GOTO_AUDIT_FILTER_COMP_PAGE = "goto_as_audit_auditFilter_comp";
	public static final String GOTO_AUDIT_SVC_CONFIG_PAGE = "go_audSvcConfig";

	public static final String UPDATEAUDITPOLICY = "updateAuditPolicy";
	public static final String IMPORTAUDITCONFIGURATION = "importAuditConfiguration";
	public static final String EXPORTAUDITCONFIGURATION = "exportAuditConfiguration";
	
	public static final String GET_AUDITCONFIGURATION="getAuditConfiguration";
	
	public static final String REGISTER_AUDIT="registerAudit";
	public static final String DEREGISTER_AUDIT="deregisterAudit";
	
	public static final String AUDIT_FILTERPRESET 	= "audit.filterPreset";
	public static final String AUDIT_SPECIALUSERS   = "audit.specialUsers";
	public static final String AUDIT_CUSTOMEVENTS 	= "audit.customEvents";
	public static final String AUDIT_MAXFILESIZE 	= "audit.maxFileSize";
	public static final String AUDIT_MAXDIRSIZE 	= "audit.maxDirSize";
	
	public static final String CDKEY_SUCCESSENABLED="successEnabled";
	public static final String CDKEY_FAILUREENABLED="failureEnabled";
	public static final String CDKEY_SUCCESSCRITERIA="successCriteria";
	public static final String CDKEY_FAILUREECRITERIA="failureCriteria";
	
	public static final String REGISTER_NEW = "RegisterNew";
	public static final String UPDATE_EXISTING = "UpdateExisting";
	public static final String DEREGISTER = "Deregister";
	
}
