/*
 * Supplies the English text for an application administration console as a Java resource bundle:
 * error codes with their causes and actions, page labels, tips, and status messages for MDS
 * repository configuration, metadata import, export and purge, shared libraries, clustering and
 * persistence units. The class fills one static key/value table, and getContents hands that table
 * to ListResourceBundle. ListResourceBundle reads the table on the first lookup and answers each
 * later getString or getObject call by key. The class holds no other state. Callers only need to
 * know the key names, and any {0} or {1} markers in a value are left for the caller to fill in.
 */
package oracle.sysman.emas.rsc.j2eeApplication.admin;

import java.util.ListResourceBundle;

/**
 * As the base-name bundle with no locale suffix, this class is what ResourceBundle.getBundle
 * returns when no locale-specific class or properties file matches. It also sits at the end of the
 * parent chain for any localized variants, so a key missing from a localized bundle is still
 * answered here. Every key a caller requests must exist in this table or in a bundle earlier in
 * that chain. Otherwise getString throws MissingResourceException rather than returning null.
 */
public class AppAdminMsg extends ListResourceBundle{
    /**
     * ResourceBundle.getBundle creates the bundle reflectively, which needs a public no-argument
     * constructor like this one. Removing it or adding parameters would make the lookup fail to
     * instantiate the class. The constructor does no work of its own: the table is static, and
     * getBundle sets the parent link after construction.
     */
    public AppAdminMsg() {
        // Runs the ListResourceBundle constructor. That constructor does not read the table yet;
        // ListResourceBundle calls getContents lazily, on the first key lookup.
        super();
    }

    /**
     * ListResourceBundle calls this once to build its internal lookup map and then answers every
     * key from that map. The method must therefore return the complete table on that first call.
     * Each row must be a two-element array holding a String key and a non-null value. A null key
     * or value makes the map build throw NullPointerException. If a key appeared twice, the later
     * row would replace the earlier one in the map.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a fresh copy, so every instance of
        // this bundle sees the same rows. Lookups go through the map built from it on first use,
        // not through this array.
        return contents;
    }

    static final Object[][] contents={


    {"EM-01321", "Cannot obtain application information"},
    {"CAUSE-01321", "The application is not active"},
    {"ACTION-01321", "Make sure that the application is active or running"},

    {"EM-01322", "Cannot obtain MDS information for selected application"},
    {"CAUSE-01322", "MDS is not properly configured for the application"},
    {"ACTION-01322",
     "Make sure that MDS config mbean is accessible on the mbean server. If it is not, " +
     "verify that appropriate MDS configuration file (web.xml) contains ADFConfigRuntimeLifeCycleCallBack "  +
     "listener to register MDS config mbean and MDS is configured properly in adf-config.xml."},

    {"EM-01323", "Error while performing MDS runtime (import, export or purge) operation"},
    {"CAUSE-01323", "MDS runtime mbean is not found on runtime mbean server"},
    {"ACTION-01323",
     "Make sure that the MDS runtime mbean is accessible on runtime mbean server. If it is not, " +
     "verify that appropriate MDS configuration file (weblogic-application.xml) contains " +
     "WLLifecycleListener listener to register MDS runtime mbean."},

    {"EM-01324", "Error while retrieving data from page cache"},
    {"CAUSE-01324", "JavaBean stored in the session has expired or was destroyed"},
    {"ACTION-01324", "Start a fresh session by logging into EM again."},

    {"EM-01325", "Cannot obtain MDS target repository information"},
    {"CAUSE-01325", "MDS target repository is not configured"},
    {"ACTION-01325", "Verify the MDS configuration by checking the contents of the configuration files (for example, adf-config.xml" +
     " and mds-config.xml)."},

    {"MODEL_BEAN_ACCESS_ERROR", "Could not get model bean instance."},
    {"REASON_FOR_FAILURE", "Reason for failure: {0}"},
    {"GET_MDS_SVC_MBEAN_ERROR", "Could not get MDS config mbean."},
    {"MAS_CONN_ERROR","Could not get MBeanServer connection."},
    {"INIT_TARGET_REPO_ERROR","Unexpected error while initializing page data."},
    {"INIT_SHARED_REPO_ERROR","Error while initializing shared repository data."},
    {"SET_SHARED_REPO_ERROR","Error while setting shared repository data."},
    {"COMMIT_MDS_CONFIG_ERROR","Error while committing MDS configuration."},
    {"GET_APP_OBJ_NAME_ERROR","Error while getting application object name."},
    {"GET_APP_CFG_MBEAN_ERROR","Error while getting application config mbean."},
    {"GET_AVAIL_SHARED_LIBS_ERROR","Error while getting available shared libraries."},
    {"INIT_SH_LIBS_ERROR","Error while initializing shared libraries."},
    {"SET_SHARED_LIBS_ERROR","Error while setting imported shared libraries."},
    {"GET_AVAIL_REPO_ERROR","Error while getting available MDS repositories"},
    {"NO_MDS_CFG_MBEAN", "MDS configuration information is not found. This application does not use " +
     "MDS repository or MDS repository may not have been configured properly."},
    {"NO_MDS_PAGE_IN_RJRF", "MDS configuration page is not available in restricted JRF domain."},
    {"ERROR_WITH_MBEAN", "Error Initializing Page: Could not get MBean values."},
    {"ERROR_GETTING_MBEAN_OBJECT_NAME","Error getting mbean object name using {0}"},
    {"ERROR_FINDING_TARGET","Error finding target."},
    {"ERROR_SETTING_PROPERTIES","Error setting properties."},
    {"GET_SH_MDS_REPO_ERROR", "Error while getting shared Metadata repositories."},

    {"NO_REPOSITORY_SELECTED", "No repository selected."},
    {"NO_PARTITION_SELECTED", "No partition selected."},
    {"SELECT_A_REPOSITORY", "Select a repository."},
    {"SELECT_A_PARTITION", "Select a partition for selected repository."},
    {"CONFIG_MDS_CONN_HDR", "MDS Configuration"},
    {"TARGET_MDS_REP", "Target Metadata Repository"},
    {"PARTITION", "MDS Repository Partition"},
    {"CHG_TARGET_REPO_BUTTON", "Change Target Repository"},
    {"CHG_SHARED_REPO_BUTTON", "Change Shared Repository"},
    {"SHARED_MDS_REP", "Shared Metadata Repositories"},
    {"NO_SHARED_MDS_REPOS_FOUND_MSG", "No shared repositories are used by the application."},
    {"NO_TARGET_MDS_REPOS_FOUND_MSG", "No metadata repositories are found."},
    {"PACKAGE", "Namespace"},
    {"SELECT_TARGET_MDS_REPO", "Select Target Metadata Repository"},
    {"SELECT_TARGET_REPO_TEXT", "Select a new target metadata repository. The new repository should " +
     "have a partition with the same name as the current target repository partition name. " +

     "The application needs to be restarted for these changes to take affect."},
    {"SELECT_SHARED_MDS_REPO", "Select Shared Metadata Repository"},

    {"APPLY_MDS_CONNECTION_CHANGES", "Apply MDS Connection Changes"},
    {"CONFIRM_APPLY_MDS_CONNECTION_CHANGES", "Are you sure that you want to apply these changes?"},

    {"SAVE", "Save"},
    {"CANCEL","Cancel"},

    {"CONFIRM_RESTART_APP", "Restart application after saving the changes"},
    {"INLINE_SAVED_AND_RESTARTED_MSG", "Saved MDS Configuration changes and restarted application successfully."},
    {"INLINE_SAVED_MSG", "Saved MDS Configuration changes successfully."},
    {"FAILED_TO_SAVE_MSG", "Failed to save MDS Configuration changes."},

    {"INVALID_REPOSITORY_SELECTED", "Invalid repository selected: {0}"},
    {"NEED_REPO_WITH_SAME_PARTITION","Selected repository does not contain partition: {0}"},

    {"TARGET_MDS_REPO_TABLE", "Target Metadata Repository"},
    {"SHARED_MDS_REPOS_TABLE", "Shared Metadata Repositories"},

    {"ADVANCED_CONFIGURATION", "Advanced Configuration"},
    {"CONFIG_MBEAN_BROWSER", "Configuration MBean Browser"},
    {"RUNTIME_MBEAN_BROWSER", "Runtime MBean Browser"},
    {"IMPORT", "Import"},
    {"EXPORT", "Export"},
    {"IMPORT_TASK_NAME", "Import Operation"},
    {"EXPORT_TASK_NAME", "Export Operation"},
    {"PURGE_TASK_NAME", "Purge Operation"},

    {"MDS_EXPORT_OPTION_LABEL_LOCAL", "Export metadata documents to an archive on the machine where this web browser is running."},
    {"MDS_EXPORT_OPTION_LABEL_REMOTE", "Export metadata documents to a directory or archive on " +
     "the machine where this application is running."},
    {"MDS_IMPORT_OPTION_LABEL_LOCAL", "Import metadata documents from an archive on the machine where this web browser is running."},
    {"MDS_IMPORT_OPTION_LABEL_REMOTE", "Import metadata documents from a directory or archive on " +
     "the machine where this application is running."},

    {"DIALOG_HD_PROCESSING", "Processing"},
    {"MDS_IMPORT_IN_PROGRESS_MSG", "Import Operation - In Progress."},
    {"MDS_IMPORT_SUC_MSG_TEMP", "<html>Import Operation - Completed Successfully. {0} </html>"},
    {"MDS_IMPORT_SUC_MSG", "Import Operation - Completed Successfully."},
    {"MDS_IMPORT_FAILS_MSG", "Import Operation - Failed."},

    {"MDS_EXPORT_IN_PROGRESS_MSG", "Export Operation - In Progress."},
    {"MDS_EXPORT_SUC_MSG", "Export Operation - Completed Successfully."},
    {"MDS_EXPORT_SUC_MSG_TEMP", "<html>Export Operation - Completed Successfully. {0} </html>"},

    {"MDS_EXPORT_FAILS_MSG", "Export Operation - Failed"},
    {"MDS_EXPORT_FAILS_MSG_TEMP", "Export Operation - Failed. {0}"},

    {"ERROR_POPUP_TITLE", "Error"},
    {"MDS_IMPORT_EMPTY_FILE_PATH", "The source directory or archive for importing metadata is not specified."},
    {"MDS_EXPORT_EMPTY_FILE_PATH", "The target directory or archive for exporting metadata is not specified."},
    {"MDS_IMPORT_EMPTY_FILE", "The archive for importing metadata is empty."},

    {"TENANT_NAME_LABEL","Tenant Name"},
    {"SELECT_EXISTING_TENANT_LABEL","Select an existing tenant"},
    {"ENTER_A_NEW_TENANT_LABEL","Enter a new tenant"},
    {"ENTER_A_NEW_TENANT_SHORT_DESC","Name of provisioned tenant not yet having content in MDS repository or use GLOBAL for content shared across all tenants"},
    {"TENANT_NAME_GLOBAL","GLOBAL"},
    {"NEW_TENANT_NAME_EMPTY","The new tenant name is empty."},
    {"DOMADMIN_NOPERMIT_FOR_PART_MSG", "You are logging in domain context. Domain user is not allowed "
     + "to import, export ,or purge the partition specific metadata. You need to log in to corresponding partition to perform these operations "
     + "for partition specific metadata."},
    {"HEADER_SOURCE_SECTION","From"},
    {"HEADER_DESTINATION_SECTION","To"},
    {"LABEL_SOURCE_REPOSITORY","Source Repository"},
    {"LABEL_SOURCE_PARTITION","Partition"},
    {"LABEL_TARGET_DIRECTORY","Target Directory"},
    {"LABEL_CREATE_SUB_DIR","Export metadata to sub-directory \"{0}\" under specified location"},
    {"EXPORT_MESSAGE","Export a versioned stripe of metadata documents from a metadata repository partition to a file system directory or archive. " +
      "Only the tip version will be exported for a file repository"},
    {"LABEL_REPOSITORY", "Repository"},
    {"LABEL_APPLICATION", "Application"},
    {"LABEL_HELP", "Help"},
    {"LABEL_OK","OK"},
    {"LABEL_CANCEL","Cancel"},
    {"LABEL_CLOSE","Close"},
    {"LABEL_SOURCE_FILE_REPOSITORY","Location on Server"},
    {"LABEL_EXCLUDE_BASE_DOCUMENTS","Exclude base documents"},
    {"EXCLUDE_BASE_DOCS_TIP","Exclude base metadata documents from being exported."},
    {"EXPORT_SOURCE_DIR_HELP","The directory or archive must be accessible from the managed server " +
     "where the application is running.  Exporting to an existing archive will overwrite the existing file." +
     "  If the location does not exist, documents will be exported to an archive " +
      "if the location ends with '.jar', '.JAR', '.zip', or '.ZIP'.  Otherwise, they will be exported to a directory."},
    {"EXPORT_SOURCE_DIR_INSTRUCTION","Enter the absolute path to a directory or archive on the file system to which the metadata can be exported."},
    {"SOURCE_DIR_TIP","The directory or archive must be accessible from the managed server " +
      "where the application is running."},

    {"EXPORT_MESSAGE_SHORT","Export Metadata"},
    {"EXPORT_PROGRESS_MESSAGE","Metadata export in progress."},
    {"EXPORT_STATUS_SUCCESS","Metadata export operation completed."},
    {"EXPORT_STATUS_FAILURE","Metadata export failed."},
    {"IMPORT_STATUS_SUCCESS","Metadata import operation completed."},
    {"IMPORT_STATUS_FAILURE","Metadata import failed."},
    {"VIEW_LOG_MESSAGES","View Log Messages"},

    {"LABEL_SOURCE_DIRECTORY","Location on Server"},
    {"LABEL_TARGET_REPOSITORY","Target Repository"},
    {"LABEL_TARGET_PARTITION","Partition"},
    {"IMPORT_MESSAGE","Import metadata documents from a file system directory or archive to a metadata repository partition. " +
      "If the target metadata repository is a database repository, the documents will be imported as new tip versions."},
    {"IMPORT_SOURCE_DIR_HELP","The directory or archive must be accessible from the managed server " +
      "where the application is running."},
    {"IMPORT_SOURCE_DIR_INSTRUCTION","Enter the absolute path to a directory or archive on the file " +
      "system from where metadata can be imported."},
    {"IMPORT_MESSAGE_SHORT","Import Metadata"},
    {"IMPORT_PROGRESS_MESSAGE","Metadata import operation in progress"},
    {"IMPORT_CONFIRM_MSG","Are you sure you want to import the metadata from the selected file system directory or archive?"},
    {"PURGE","Purge"},
    {"PURGE_INST","Purge the version history of unlabeled documents from the Application's repository partition " +
      "that are older than the selected time period. The tip version of a document will not be purged even if it " +
      "is not labeled."},
    {"PURGE_MSG1", "Purge all unlabeled past versions older than :"},
    {"PURGE_MSG2", "will be purged from the repository"},
    {"PURGE_CONFIRM_MSG","Are you sure you want to purge specified documents?"},
    {"HOURS", "Hours"},
    {"DAYS", "Days"},
    {"WEEKS", "Weeks"},
    {"MONTHS", "Months"},
    {"YEARS", "Years"},
    {"PURGE_ERROR", "There was problem purging the metadata history"},
    {"PURGE_FAILED", "Purge Failed"},
    {"LOCATION", "Location"},
           {"RESTART_TIP", "If you intend on making multiple changes, restart the application only after the last change."},
    {"OP_TIP", "Import, Export and Purge operation will function only after the application is restarted."},
    {"ERROR_SETTING", "Setting selected repository - Failed"},
    {"ERROR_RESTARTING", "Restarting application - Failed"},
    {"ERROR_RESTARTING_TIME", "The application failed to restart in reasonable time. " +
      "You can use Application Availability menu to try restarting application again"},
    {"ERROR_TAREGETING", "Targeting MDS Repository to target server - Failed"},
    {"ERROR_TAREGETING_LOCK", "Edit session could not be started on the server. Edit lock may be held by another client (WLST tool, WLS Administration Console)"},
    {"SUCCESS_SETTING","Setting selected repository - Success"},
    {"SUCCESS_RESTARTING","Restarting application - Success"},
    {"SUCCESS_TARGETING","Targeting MDS Repository to target server - Success"},

    {"DBUSER", "DB User"},
    {"DBNAME", "DB Name"},
    {"DBVENDOR", "DB Vendor"},
    {"JNDI", "Jndi"},
    {"JDBCURL", "JDBC Url"},
    {"PATH", "Path"},
    {"REPO_DETAILS", "Repository Details"},

    {"SELECT","Select"},

    {"CONFIG_CLASS_LOADING","Configure Class Loading"},
    {"SHARED_LIBRARIES","Shared Libraries"},
    {"IMPORTED_SH_LIB_ICON_DESC", "Min Version: {0} / Max Version: {1}"},
    {"NULL","null"},
    {"SHARED_LIBS_TABLE","Shared Libraries"},
    {"APPLY_SHARED_LIB_CHANGES", "Apply Shared Library Changes"},
    {"CONFIRM_APPLY_SHARED_LIB_CHANGES", "Are you sure that you want to save these changes?"},
    {"SELECT_SHARED_REPO_TEXT", "Select a shared repository for namespace: {0}. " +
     "The application needs to be restarted for these changes to take affect."},
    {"CLUSTERING_PROPERTIES", "Clustering Properties"},
    {"INTRO", "By default, your application inherits clustering properties from its parent " +
       "application and is clustered if the parent application is clustered. You can configure a " +
       "different cluster configuration for your application by specifying the replication properties specific to this application."},
    {"INHERIT_SETTINGS", "Inherit parent application clustering settings"},
    {"OVERRIDE_SETTINGS", "Override parent application clustering settings"},
    {"CLUSTERING", "Clustering"},
    {"CLUSTERED", "Clustered"},
    {"NOT_CLUSTERED", "Not Clustered"},
    {"PARENT_APPLICATION", "Parent Application"},
    {"PARENT_NAME", "Parent Name"},
    {"PARENT_PROTOCOL", "Parent Protocol"},
    {"REPLICATION_PROTOCOL", "Replication Protocol"},
    {"PEER_PEER_REP", "Peer-Peer Replication"},
    {"MULTICAST_IP_REPLICATION", "Multicast IP Replication"},
    {"DATABASE_REPLICATION", "Database Replication"},
    {"BIND_ADDRESS", "Bind Address"},
    {"REP_PROTOCOL_INFO","Specify IP address to use for replication if host has multiple network cards."},
    {"MULTICAST_IP_ADDRESS", "Multicast IP Address"},
    {"MULTICAST_PORT", "Multicast Port"},
    {"DATABASE_JNDI_LOCATION", "Database JNDI Location"},
    {"REP_PROTOCOL_INTRO","Select the replication protocol that you wish to use. Note that all OC4J instances in the cluster must be configured to use the same protocol."},
    {"PEER_PEER_REP_INFO","1. Peer-Peer Replication: OPMN will dynamically discover the peer OC4J instances for this application across the cluster and replicate state to these instances."},
    {"MULTICAST_IP_REP_INFO","2. Multicast Replication: OC4J uses multicast packages to send and receive HTTP session and stateful session bean changes. All instances must be configured to use the same multicast address and port."},
    {"DATABASE_REP_INFO","3. Database Replication: Session data is persisted in a database outside of the OC4J clustering framework. The database connection data is specified in a data source. Note that the replication write quota and allow colocation attributes do not apply in this case."},
    {"REPLICATION_PROPERTIES", "Replication Properties"},
    {"REPLICATION_WRITE_QUOTA", "Replication Write Quota"},
    {"REP_WRITE_QUOTA_INFO","Number of nodes to replicate state to. Default is 1. Ignored for Database Replication protocol."},
    {"ALLOW_COLOCATION", "Allow Colocation"},
    {"ALLOW_COLOCATION_INFO","Replicate state to another group node on the same host machine. Ignored for Database Replication protocol."},
    {"REPLICATION_FREQUENCY", "Replication Frequency"},
    {"REP_FREQUENCY_INFO", "Defines when replication of state occurs."},
    {"CHANGES_TO_REPLICATE", "Changes to Replicate"},
    {"ENABLE", "Enable"},
    {"DISABLE", "Disable"},
    {"ON_REQUEST_END", "On Request End"},
    {"ON_SET_ATTRIBUTE", "On Set Attribute"},
    {"ON_SHUTDOWN", "On Shutdown"},
    {"MODIFIED_SETTINGS_ONLY", "Modified Settings Only"},
    {"ALL_SETTINGS", "All Settings"},
    {"CACHE_MISS_DELAY","Cache Miss Delay (ms)"},
    {"NODES", "Nodes"},
    {"NO_NODES_FOUND", "No Nodes Found"},
    {"HOST", "Host"},
    {"PORT", "Port"},
    {"ADD", "Add"},
    {"DELETE", "Delete"},
    {"OK", "OK"},
    {"ADD_NODE", "Add Node"},
    {"START_PORT","Start Port"},
    {"RESPONSE_TIMEOUT","Response Timeout (ms)"},

    {"PERSISTENCE_UNITS", "Persistence Units"},
    {"NO_PERSISTENCE_UNITS_FOUND", "No Persistence units found in application"},
    {"PERSISTENCE_PROVIDER","Provider"},
    {"MODULE_NAME", "Module"},
    {"TRANSACTION_TYPE","Transaction Type"},
    {"JTA_DS_LOCATION","JTA Datasource Location"},
    {"NON_JTA_DS_LOCATION","Non JTA Datasource Location"},
    {"EDIT_PERSISTENCE_UNIT","Edit Persistence Unit"},
    {"CONFIGURABLE","Configurable"},
    {"READONLY","Read Only"},
    {"PROVIDER","Provider"},
    {"MAPPING_FILES","Mapping Files"},
    {"JAR_FILES", "JAR files with JPA annotations"},
    {"JPA_CLASSES", "Class files with JPA annotations"},
    {"NO_MAPPING_FILES_FOUND", "No mapping files found"},
    {"NO_JAR_FILES_FOUND", "No jar files found with JPA annotations"},
    {"NO_CLASSES_FOUND", "No class files found with JPA annotations"},

    {"ERROR_GETTING_PERSISTENCE_UNIT_BEANS","Error getting persistence unit config mbeans"},
    {"PERSISTENCE_UNIT_UPDATED_SUCCESSFULLY","Persistence unit configuration successfully updated."},
    {"ERROR_UPDATING_PERSISTENCE_UNIT","Error updating persistence unit configuration"},
    {"TOPLINK", "Toplink"},
    {"SELECT_JTA_DATA_SOURCE", "Select JTA Data Source"},
    {"NO_DATA_SOURCES_FOUND", "No Data Sources Found"},
    {"JNDI_LOCATION", "JNDI Location"},
    {"SELECT_NON_JTA_DATA_SOURCE", "Select Non-JTA Data Source"},
    {"ENTER_PROVIDER_PROPERTIES", "Enter required properties for the provider."},
    {"ADD_ANOTHER_ROW", "Add Another Row"},
    {"NO_PROPERTIES_FOUND", "No Properties Found"}

    };
}
