/*
 * Supplies the English text for a web wizard that deploys, upgrades and removes ADP and JVMD
 * diagnostics agents on WebLogic servers, as a ListResourceBundle keyed by string IDs. Callers
 * never read the table directly; they ask the standard ResourceBundle lookup for a key, and that
 * lookup reaches the table only through getContents. Each row pairs one key with one display
 * string. Some strings hold numbered placeholders such as {0} or {3}, which the caller fills in,
 * for example through MessageFormat, so the number of arguments it passes must reach the highest
 * index used in that string.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

/**
 * This is the main class which holds content for all messages.
 * 
 */
public class DiagAgentMsg extends ListResourceBundle
{

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the one shared static array, so every instance of this bundle sees the same rows.
    // ListResourceBundle calls this method once, on the first lookup, and copies the rows into its
    // own map. Each row must therefore hold a String key followed by its value, and a null key or
    // null value makes that loading step throw NullPointerException.
    return contents;
  }

  /**
   * As long as contents are static and accessible everywhere,
   * getContents() can return the same.
   */
  static final Object[][] contents = {
    // Strings for msg/labels of main WD page.
    {"HOME_TITLE", "Deploy Diagnostics Agents"},
    {"HOME_HEADER", "Deploy Diagnostics Agents"},
    {"HOME_HELP", "Choose the servers that you want to monitor for Application Dependency and Performance, " +
            "and  JVM Diagnostics. You need to set up the appropriate agent(s) on each server to enable these options." +
            " In order to deploy a diagnostics agent, a corresponding Engine should already be deployed. " +
            "For example, to deploy an ADP agent, an ADP Engine should already be deployed."},
    {"DEPLOY_BUTTON","Deploy"},
    {"SELECT_AGENTS","Select agents"},
    {"DEPLOY_DAGENT","Setup Diagnostics Agents"},
    {"CANCEL_BUTTON","Cancel"},
    {"DEPLOYMENT_OPTIONS","Deployment Options"},
    {"SELECT_OPERATION","Select deploy option to perform a fresh deployment of a diagnostics agent to a managed server." +
            " If the diagnostics agent is already deployed to a managed server, you can choose to redeploy it with the redeploy option."},    
    {"RADIO_REDEPLOY", "Redeploy"},
    {"RADIO_DEPLOY","Deploy"},
    {"DEPLOY","Deploy"},
    {"STATUS","Status"},
    {"NA", "n/a"},
    {"SERVER_STATUS_UP", "Weblogic server is UP"},
    {"SERVER_STATUS_DOWN", "Weblogic server is DOWN"},
    {"AGENT_STATUS_UP", "Agent UP"},
    {"AGENT_STATUS_DOWN", "Agent DOWN"},    
    {"SELECT_TARGETS", "Select Targets"},
    { "NO_TGT_SELECTED", "No targets selected for agent deployment"},
    {"SELECT_TARGETS_HELP", "Clusters and Managed Servers present in current domain are listed below." +
            " Select the diagnostics agents you want to deploy to each managed server."},
    { "NO_TARGETS_AVAIL", "No Targets available for deploy operation"},
    { "NO_TARGETS_AVAIL_UPGRADE", "No Targets Available for upgrade operation"},
    {"NO_TARGETS_AVAIL_REMOVE", "No Targets Available for remove operation"},
    {"TARGET_NAME", "Target Name"},
    {"TARGET_TYPE", "Type"},
    {"OCAMM_NAME", "Enable ADP"},
    {"DEPLOY_ADP_ALL_DESC", "Enabling this option will select all servers for Application Dependency and Performance Agent Deployment"},
    {"DEPLOY_ADP_DESC", "Enabling this option will select the corresponding server for Application Dependency and Performance Agent Deployment"},
    {"DEPLOY_JVMD_ALL_DESC", "Enabling this option will select all servers for JVM Diagnostics Agent Deployment"},
    {"DEPLOY_JVMD_DESC", "Enabling this option will select the corresponding server for JVM Diagnostics Agent Deployment"},
    {"AD4J_NAME", "Enable JVMD"},
    {"CREDENTIALS","Credentials"},
    {"CREDENTIALS_HELP","This operation requires both Management Agent Host and Oracle Weblogic Domain Credentials. " +
            "If you choose Preferred Credentials, the job will use preferred credentials for target at the " +
            "time job runs, and therefore requires the credentials to be set. You can also choose to override " +
            "the preferred credentials."},

    {"EM_DOMAIN_CREDENTIALS","Oracle Enterprise Manager WebLogic Domain Credentials"},    
    {"EM_HOST_CREDENTIALS", "Oracle Enterprise Manager WebLogic Administration Server Host Credentials"},
    {"COMMON_DOMAIN_CREDENTIALS", "Oracle WebLogic Domain Credentials"},


    { "COMMON_DOMAIN_USERNAME", "Administrator Username" },
    { "COMMON_DOMAIN_PASSWORD", "Administrator Password" },
    { "COMMON_HOST_USERNAME", "Normal Username" },
    { "CAMM_MANAGER_HOST_USERNAME", "ADP Engine Host Username" },
    { "CAMM_MANAGER_HOST_PASSWORD", "ADP Engine Host Password" },
    { "COMMON_HOST_PASSWORD", "Normal Password" },    
    { "RADIO_DEPLOY", "Deploy" },
    { "DEPLOYED_VERSION", "Deployed Version"},
    { "BINARY_VERSION", "Version to Deploy"},
    { "TYPE", "Type"},
    {"COMMON_RADIO_TEXT_PREFERRED_CREDS", "Use Preferred Credentials"},
    {"COMMON_RADIO_TEXT_OVERRIDE_CREDENTIALS", "Override Preferred Credentials"},
    { "COMMON_ADMIN_SERVER_HOST_CREDENTIALS", "Oracle EMAgent Target Host Credentials" },
    { "COMMON_CAMM_MANAGER_HOST_CREDENTIALS", "ADP Engine Host Credentials " +
            "(Required only if an ADP agent is selected for deployment)"},
    {"HOST_PREF_NOT_SET","Administration Server Host Preferred Credentials are not set"},
    {"WLS_DOM_PREF_NOT_SET","Weblogic Server Domain Preferred Credentials are not set"},
    {"EMHOST_PREF_NOT_SET", "Host Preferred Credentials for Administration Server of Weblogic domain containing" +
            " the ADP Engine server are not set"},    
    {"EMWLS_DOM_PREF_NOT_SET", "Preferred Credentials for Weblogic domain containing the ADP Engine server are not set"},
    {"CRED_NOT_SAVED", "New credentials could not be saved. Please make sure that the provided details are correct " +
            "and the name given for the new credentials do not match with any of the already existing credentials names"},    
    {"HOST_CRED_NOT_PROVIDED","Administration Server Host Credentials not provided properly. " +
            "Please make sure that the provided details are correct " +
            "and the name given for the new credentials do not match with any of the already existing credentials names"},
    {"EMHOST_CRED_NOT_PROVIDED", "Host credentials are not set properly. Please verify and click on Save"},
    {"WLS_DOM_CRED_NOT_PROVIDED","Weblogic Domain Credentials not provided properly. " +
            "Please make sure that the provided details are correct " +
            "and the name given for the new credentials do not match with any of the already existing credentials names"},
    {"EMWLS_DOM_CRED_NOT_PROVIDED", "Weblogic Domain Credentials for Cloud Control domain are not set properly. " +
            "Please verify and click on Save "},
    {"HOST_OVER_USERNAME_NOT_FIL", "Oracle WebLogic Administration Server Host Username not Entered"},
    {"HOST_OVER_PASSWORD_NOT_FIL", "Oracle WebLogic Administration Server Host Password not Entered"},
    {"WLS_OVER_PREF_USERNAME_NOT_FIL","Oracle WebLogic Server Domain Username not entered"},
    {"WLS_OVER_PREF_PASSWORD_NOT_FIL","Oracle WebLogic Server Domain Password not entered"},
    {"CAMM_HOST_OVER_PREF_USERNAME_NOT_FIL","Oracle ADP Engine Host Username not entered"},
    {"CAMM_HOST_OVER_PREF_PASSWORD_NOT_FIL", "Oracle ADP Engine Host Password not entered"},
    {"AGENT_SPECIFIC_PARAMS","Diagnostics Agent Configuration"},
    {"AGENT_SPECIFIC_PARAMS_HELP","Specify configuration specific to agents here"},
    {"OCAMM_SPECIFIC_PARAMS","ADP Configuration Properties"},
    {"AD4J_SPECIFIC_PARAMS","JVMD Configuration Properties"},
    {"TREE_TABLE_SUMMARY","List of targets for agent deployment"},
    {"CHKMARKIMG_AGENT_ALREADY_PRESENT","Agent already present"},
    {"DEPLOY_ADP_CHECKBOX", "Checkbox for deploying ADP agent"},
    {"DEPLOY_JVMD_CHECKBOX", "Checkbox for deploying JVMD agent"},

    // Strings for msg/labels of deploy progress summary page.
    {"SCHEDULED", "Scheduled"},
	{"STOPPED", "Stopped"},
	{"EXECUTING", "Executing"},
	{"ABORTED", "Aborted"},
	{"FAILED", "Failed"},
	{"COMPLETED", "Completed"},
	{"SUSPENDED_AGENT_DOWN", "Agent Down"},
    {"MISSING_CREDS", "Missing credentials"},
    {"STATUS_SUSPENDED_LOCK", "Job Suspended over lock"},
    {"STATUS_SUSPENDED_LOCK", "Job Suspended over lock"},

    {"PROGRESS_TITLE","Deploy Diagnostics Agents : Job Summary"},
    {"PROGRESS_HEADER","Diagnostics Agents Deployment status"},
    {"PROGRESS_HELP","Monitor the progress of deployments of diagnostics agents from here"},
    {"PROGRESS_TITLE_DELETE","Remove Diagnostics Agents : Job Summary"},
    {"PROGRESS_HEADER_DELETE","Diagnostics Agents Removal Status"},
    {"PROGRESS_HELP_DELETE","Monitor the progress of removal of diagnostics agents from here"},
    {"BUTTON_RETURN","Return"},
    {"EXECUTING_JOBS","Executing agent deployment jobs"},
    {"OCAMM_JOB_PROGRESS","ADP job execution details "},
    {"ADP_REMOVE_INFO","To remove a domain from monitoring completely, please go to ADP Resource Configuration UI and " +
    		"delete resource which matches that domain's <AdminServerHost>_<port> pattern."},
    {"AD4J_JOB_PROGRESS","JVMD job execution details "},
    { "JOB_SUBMITTED_SUCCESS", "Diagnostic agent deployment jobs submitted successfully"},
    { "TGT_FOR_OCAMM", "Targets for ADP Agent deployment"},
    { "TGT_FOR_AD4J", "Targets for JVMD Agent deployment"},
    {"TGT_FOR_OCAMM_DELETE", "Targets for ADP Agent removal"},
    {"TGT_FOR_AD4J_DELETE", "Targets for JVMD Agent removal"},
    { "TIP_BOTH_AGENTS_DEPLOYED","One of the job will be in suspended state if jobs for both agents are " +
            "submitted. Once job for one agent finishes, the other one will automatically start"},
    { "TIP_SERVER_RESTART","In order to complete the ADP agent deployment procedure, " +
            "the corresponding weblogic server(s) need to be restarted after the ADP agent deployment job " +
            "finishes successfully"},
    { "PROCESSING_TIP","Wait while the operation is in progress." +
            " This operation cannot be canceled. It will continue even if the browser window is closed."},
    { "PROCESSING_TIP_IMG","tip image" },
    { "BLANK","" },

    {"ADP_FAIL_GET_REG_MGRS", "Failed to get list of registered ADP Engines from EM Repository"},
    {"ADP_FAIL_ADMIN_SERVER_NAME", "Failed to fetch admin server name"},
    {"ADP_FAIL_ADMIN_SERVER_DISPLAYNAME", "Failed to fetch admin server display name"},
    {"ADP_FAIL_ADMIN_SERVER_DISPLAYNAME", "Failed to fetch admin server display name"},
    {"FAIL_CONFIG_HOST_NAME", "Failed to get the configured HostName of the Admin Server"},
    {"ADP_FAIL_ADP_AGENT_PRESENCE_MGR_DOWN", "Failed to fetch if ADP agent is present on Domain because ADP Engine is unreachable"},
    {"ADP_FAIL_JVMD_AGENT_PRESENCE", "Failed to fetch if JVMD agent is present on Server"},
    {"ADP_FAIL_AGENT_PRESENCE_SERVER", "Failed to fetch if ADP agent is present on Server"},
    {"ADP_FAIL_PARSING_AGENT_REG_XML", "error parsing agent_registry.xml"},
    {"ADP_FAIL_EMAGENT_HOST_ADMIN_SV", "Failed to fetch host of EMAgent corresponding to Target's Admin server"},
    {"ADP_FAIL_EMAGENT_ORACLEHOME_ADMIN_SV", "Failed to fetch oracle home property of EMAgent corresponding to Target's Admin server"},
    {"ADP_FAIL_ADMIN_SV_PORT", "Failed to get Admin server port"},
    {"ADP_FAIL_ADMIN_SV_HOST", "Failed to get Admin server host"},
    {"ADP_FAIL_WL_DOMAIN_VERSION", "Failed to fetch version of weblogic domain"},
    {"ADP_FAIL_WL_HOME", "Failed to fetch Weblogic Home"},
    {"ADP_FAIL_WL_PROPERTIES", "Failed to fetch weblogic properties"},
    {"ADP_FAIL_WL_DOMAIN_PROTOCOL", "Failed to fetch Weblogic protocol t3/t3s"},
    {"ADP_FAIL_WL_DOMAIN_HOME", "Failed to fetch Weblogic domain home"},
    {"ADP_FAIL_WL_MIDDLEWARE_HOME", "Failed to fetch Weblogic Middleware home"},
    {"ADP_FAIL_WL_ADMIN_URL", "Failed to fetch Weblogic admin URL"},
    {"ADP_FAIL_WL_ADMIN_HTTP_URL", "Failed to fetch Weblogic admin http URL"},
    {"ADP_FAIL_WL_CLUSTER_LIST", "Failed to get Clusters under weblogic domain"},
    {"ADP_FAIL_WL_TARGET_LIST", "Failed to get targets under weblogic domain"},
    {"ADP_FAIL_WL_CLUSTER_MEMBERS", "Failed to get members of weblogic cluster"},
    {"ADP_FAIL_SET_CRED", "EM Credential Exception occurred while setting to a credential reference"},
    {"ADP_FAIL_SUBMIT_JOB", "Failed to submit ADP agent deployment job"},
    {"ADP_FAIL_SUBMIT_JOB_REDEP", "Failed to submit ADP agent redeployment job"},
    {"ADP_FAIL_JOB_SUMITTER", "Failed to get reference to Job Submitter class"},
    {"ADP_FAIL_REINIT_CRED_REG","EM Credential Exception occurred while re-initializing credential regions related to ADP Engine"},

    {"ADP_FAIL_BIND_METHOD_CHANGE","Failed to bind value change listeners to agent specific parameters region"},
    {"ADP_FAIL_NOT_IN_RB","ID not in Resource bundle"},
    {"ADP_FAIL_JVMD_MGR_LIST","Failed to get list of  registered JVMD Engines"},
    {"ADP_FAIL_JVMD_MGR_LIST_CLOSE","Failed to cleanup after getting list of JVMD Engines"},
    {"ADP_FAIL_INIT_CRED_REG_HOST","Exception occurred while initializing credential region bean for host " +
            "where Weblogic Administration server is running"},
    {"ADP_FAIL_INIT_CRED_REG_WL","Exception occurred while initializing credential region bean for Weblogic domain credentials"},
    {"ADP_FAIL_INIT_CRED_REG_EMHOST","Exception occurred while initializing credential region bean for host where " +
            "WebLogic Administration Server of the Weblogic Domain containing the ADP Engine server is running"},
    {"ADP_FAIL_INIT_CRED_REG_EMDOMAIN","Exception occurred while initializing credential region bean for Weblogic Domain " +
            "containing the ADP Engine server"},
    {"ADP_FAIL_CRED_REF_HOST","Exception while fetching EM credential reference for host where " +
            "Weblogic Administration server is running"},
    {"ADP_FAIL_CRED_REF_WL_DOM","Exception while fetching EM credential reference for Weblogic domain credentials"},
    {"ADP_FAIL_CRED_REF_EMHOST","Exception while fetching EM credential reference for host where " +
            "WebLogic Administration Server of the Weblogic Domain containing the ADP Engine server is running"},
    {"ADP_FAIL_CRED_REF_EMWL_DOM","Exception while fetching EM credential reference for Weblogic " +
            "Domain containing the ADP Engine server"},
    {"ADP_FAIL_DB_CON","Failed to get connection to repository from pool"},
    {"ADP_FAIL_JOB_STATUS","Failed to get job execution status from repository"},
    {"ADP_FAIL_AGENT_LIST_XML","Failed to get agents from agent_registry.xml"},
    {"ADP_FAIL_NODE_LIST","Failed to get nodes for tree table"},
    {"ADP_FAIL_ROOT_NODE","Failed to get root node for tree table"},
    {"ADP_FAIL_TARGETS","Failed to get list of targets"},
    
    {"HOSTCRED_TITLE","Specify credentials for host where WebLogic Administration Server is running"},
    {"HOSTCRED_TITLE_FIRST","Specify the login credentials for the host "},
    {"HOSTCRED_TITLE_SECOND",", where WebLogic administration server for the monitored domain is running"},
    {"HOSTCRED_TITLE_BULK",", where the EM Agent used to discover WebLogic Domain {0} is running"},
    {"HOSTCRED_REMOTEAGENT_TITLE_SECOND",", where the EM agent used to discover the monitored domain is present"},
    {"WEBCRED_TITLE","Specify the WebLogic credentials (like those used to log into the WebLogic admin console)" +
            " for the domain being monitored"},
    {"WEBCRED_TITLE_BULK","Specify the WebLogic credentials (like those used to log into the WebLogic admin console)" +
            " for the Weblogic Domain {0}"},
    
    {"EMHOSTCRED_TITLE","Specify credentials for host where WebLogic Administration Server of the Weblogic Domain " +
            "containing the ADP Engine server is running"},
    {"EMHOSTCRED_TITLE_FIRST","Specify the login credentials for the host "},
    {"EMHOSTCRED_TITLE_SECOND",", where the WebLogic administration server for the Cloud Control domain is running"},
    {"EMHOSTCRED_REMOTEAGENT_TITLE_SECOND",", where the EM agent used to discover the Cloud Control domain is present"},
    {"EMWEBCRED_TITLE","Specify WebLogic credentials (like those used to log into the WebLogic admin console) " +
            "for the Cloud Control domain"}, 
    
    {"ADP_FAIL_OMS_HOST","Unable to fetch host name for ADP Engine. Re-register the ADP Engine with complete host name"},
    {"ADP_FAIL_DOMAIN_INSTANCE","Unable to fetch target instance for weblogic domain"},
    
    {"JVMD_FAIL_AGENT_PRESENCE","Unable to state whether JVMD agent is present or not"},
    {"JVMD_FAIL_BINARY_VERSION","Unable to fetch the version of the JVMD agent present for deployment"},
    {"JVMD_FAIL_DEP_VERSION","Unable to fetch the version of the JVMD agent present on a target server"},
    {"JVMD_FAIL_AGENT_STATUS","Unable to fetch the status of the JVMD agent present on a target server"},
    {"ADP_FAIL_AGENT_PRESENCE","Unable to state whether ADP agent is present or not"},
    {"ADP_FAIL_BINARY_VERSION","Unable to fetch the version of the ADP agent present for deployment"},
    {"ADP_FAIL_DEP_VERSION","Unable to fetch the version of the ADP agent present on a target server"},
    {"ADP_FAIL_AGENT_STATUS","Unable to fetch the status of the ADP agent present on a target server"},

    
    {"DIAG_FAIL_EMGC_DOMAIN","Unable to fetch the target name for EMGC weblogic domain"},
    {"JOB_RESULT_LIST","The links to the results of the submitted jobs are below:"},
    
    {"ADP_FAIL_CONTROL_APP","Unable to fetch parameters required for stopping/starting ADP Engine application"},
    
    //constants
    {"WEBLOGIC_DOMAIN", "Oracle WebLogic Domain"},
    {"WEBLOGIC_SERVER", "Oracle WebLogic Server"},
    {"WEBLOGIC_CLUSTER", "Oracle WebLogic Cluster"},
    
    {"ADDITIONAL_PARAMS","Additional Configuration"},
    {"ADDITIONAL_HOMES","Home Information"},
    {"ADDITIONAL_PARAMS_HELP","The system could not determine the following home(s). " +
    		"Please provide the additional information required for diagnostic agent deployment"},
    {"INFO","Information"},
    { "INFO_MSG", "Please provide the location on the host where " +
    		"the Weblogic Administration server of the monitored domain is running."},
    { "WLHOME", "WebLogic Home"},
    { "WLHOMEDESC", "Absolute path to the WebLogic Home of the monitored domain"},

    {"TGT_INST_FAIL","Failed to fetch target instance"},
    {"EMPTY_DOMAIN_ERR","Empty domain: not able to get domain members"},
    {"DOMAIN_FETCH_ERR","Failed to get information for weblogic domain, please check the logs for errors"},
    {"NULL_AGENT_REG_STREAM","Stream reading agent_registry.xml is null"},
    {"LIST_AGENT_REG_ERR","Failed to get list of agents from agent_registry.xml"},
    { "WLMHOME", "WebLogic Middleware Home"},
    { "WLMHOMEDESC", "Full absolute path to the WebLogic Middleware Home of the monitored domain"},

    {"DIAGAGENT_AGENT_DEPLOY","Deploy/Upgrade/Remove Diagnostic Agents"},
    {"JVMD_AGENT_UPGRADE","JVMD Agents Upgrade"},
    {"JVMD_AGENT_DESC_DETAIL","Use this deployment wizard to deploy, upgrade, and remove Diagnostic Agents " +
            "running on WebLogic Servers that are part of the same, or different WebLogic Domains. " +
            "Before you use the wizard, ensure that the Weblogic Servers are UP, and the ADP and JVMD engines are active."},
    {"JVMD_AGENTS","JVMD Agent"},
    {"ADP_AGENTS","ADP Agent"},
    {"ADP_NAME","ADP Name"},
    {"DP_DOMAIN_PHASE_DESC","Domain Description"},

    /* Upgrade related messages for diag agents */
    {"UPGRADE","Upgrade"},
    {"NO_TARGET_SELECTED","No target selected!"},
    {"TARGET_HOST","Target Host"},
    {"EM_TARGET_HOST","EMAgent Target Host"},

    {"LATEST_VERSION","Available Version"},
    {"OUT_OF_DATE","Agent is Out of Date"},
    {"AGENT_LATEST","Latest Agent"},
    {"OS_PLATFORM","OS Platform"},
    {"JDK_VENDOR","Java Vendor"},
    {"JDK_VERSION","Java Version"},
    {"TARGET_STATUS","Target Status"},

    /* Wizard related strings for diag agents deployment. */
    {"SET_CREDENTIALS","Target Credentials"},
    {"SET_EM_CREDENTIALS", "OMS Credentials"},
    {"SCHEDULE","Schedule"},
    {"REVIEW","Review"},
    {"OPERATION","Operation"},
    {"DOMAIN","Weblogic Domain(s)"},
    {"SELECTED_SERVERS","Weblogic Servers(s)"},
    {"SET_CREDENTIALS_HDR_MSG","Specify the WebLogic Domain and host credentials for the selected targets."},
    {"NAMED_CRED_DETAIL","Name: {0}, User: {1}"},
    {"PREFERRED_CRED_DETAIL","Preferred Credentials, User: {1}"},
    {"CREDENTIALS_NOT_SET","Credentials Not Set"},
    { "MISSING_DOMAIN_CREDS", "WLS Domain Credentials is not set for {0}" },
    { "PREF_CRED_NOT_SET", "Preferred Credentials not set for {0}, use 'My Preferences' to set up preferred credentials." },
    { "MISSING_ADMIN_SERVER_HOST_CREDS", " Host credentials is not set for host {0} for {1}" },
    {"CREDENTIALS_NOT_SELECTED_MSG","Select target(s) to set credentials for them."},
    {"CREDENTIALS_WILL_SAVE", "Please make sure you test the new credentials before clicking Apply, as all new credentials will be saved"},
    {"CREDENTIALS_DETAIL_MSG","Credentials will be set on the selected domain(s)"},
    {"CREDENTIALS_DETAIL_MSG_ARG","Credentials will be set on the selected domain(s): {0}"},
    {"APPLY","Apply"},
    {"SELECT_TARGET_HEADER","Select Agents"},
    {"SELECT_CREDS_HEADER","Clicking on Apply will set the credentials for the domains selected above"},
    {"SELECTED_SERVER","Selected Server(s)"},
    {"SELECTED_SERVER_JVMD","Servers(JVMD)"},
    {"SELECTED_SERVER_ADP","Servers(ADP)"},

    /* speficy configuration related strings*/
    {"ERROR_TITLE","Error"},    
    {"UPGRADE_FAILED","An error occurred during upgrade"},    
    {"ENGINE_DETAILS","Engine(Host:Port)"},   
    {"JVMD_ENGINE_DETAILS","JVMD Engine(Host:Port)"},
    {"ADP_ENGINE_DETAILS","ADP Engine(Host:Port)"},
    {"DELETE","Remove"},  
    {"CONFIGURATION","Agent Configuration"},
    {"CONFIGURE_AGENT","Configure Agent"},
    {"CONFIGURE_ADP_AGENT","ADP Agents Configurations"},
    {"CONFIGURE_JVMD_AGENT","JVMD Agents Configurations"},
    {"ENGINE_NOT_SELECTED_MSG","Select target(s) to set configuration parameters for them"},
    {"CONFIGURATION_DETAIL_MSG","Configuration parameters will be set on the selected domain(s)"},
    {"CONFIGURATION_DETAIL_MSG_ARG","Configuration parameters will be set on the selected domain(s): {0}"},

    {"JVMD_CONFIG","JVMD Agent Configuration"},
    {"ADP_CONFIG","ADP Agent Configuration"},
    {"JVMD_ENGINES","Available JVMD Engine(s)"},
    {"ADP_ENGINES","Available ADP Engine(s)"},
    {"NO_JVMD_ENGINE","No JVMD Engines are available, you need to have at-least one JVMD Engine to deploy a JVMD agent"},
    {"NO_ADP_ENGINE","No ADP Engines are available, you need to have at-least one ADP Engine to deploy an ADP agent"},
    {"ADD_JVMD_ENGINE","Go to JVMD Engine Deployment Page"},
    {"ADD_ADP_ENGINE","Go to ADP Engine Deployment Page"},
    {"SERVER_NAME","Managed Server Name"},
    {"VERSION","Version"},
    {"REPORTER_COUNT","Reporting Agent Count"},
    {"SAVE_CFG_HEADER","Set Configuration Parameters"},
    { "SAME_ENGINE_HELP_MSG", "Ensure that all the Diagnostic agents deployed on the servers " +
            "in a Weblogic Domain report to same Diagnostic Engine."},   
    { "SAME_ENGINE_JVMD_MSG", "Ensure that all the JVMD agents deployed on the servers " +
            "in a Weblogic Domain report to same JVMD Engine."},
    { "SAME_ENGINE_ADP_MSG", "Ensure that all the ADP agents deployed on the servers " +
            "in a Weblogic Domain report to same ADP Engine."},
    {"UNDEPLOY","Remove"},
    {"TARGETS","Agents"},
    { "MISSING_DOMAIN_ENGINE", "Engine Detail is not set for {0}"}, 
    { "MISSING_JVMD_DOMAIN_ENGINE", "JVMD Engine Detail is not set for {0}"},
    { "MISSING_ADP_DOMAIN_ENGINE", "ADP Engine Detail is not set for {0}"},
    { "MISSING_DOMAIN_JARS_LOCATION", "Location of Required Jars is not set for {0}"},
    { "DEPLOY_REVIEW_SUMMARY", "Diagnostic Agents will be deployed on these servers"},
    { "UPGRADE_REVIEW_SUMMARY", "Diagnostic Agents will be upgraded on these servers"},
    { "UNDEPLOY_REVIEW_SUMMARY", "Diagnostic Agents will be removed from these servers"},
    { "REVIEW_SUMMARY", "Summary of selected servers"},  
    { "SET_CONFIGURATION_HDR_MSG", "Select and specify the agent configuration parameters for the domain(s).\n"
            + " Please specify the mandatory information for the selected domain."},
    { "SET_CONFIGURATION_HDR_MSG_ADP", "Select and specify the agent configuration parameters for the domain(s).\n"
            + " Please specify the mandatory information for the selected domain.\n"
            + " Remote Start Configuration should be enabled if Node Manager is used to restart the servers and "
            + "'StartScriptEnabled' property is set to FALSE in nodemanager.properties. "
            + "Enabling this option will add entries to the Remote Start configuration for the selected servers in "
            + "addition to modifying the commEnv.sh startup script."},
    {"CFG_DOMAIN_PHASE_DESC","WLS Domains in which the agents will be either deployed or upgraded."},
    {"TIP","Tip"},    
    {"EM_CREDENTIALS_TITLE","Enterprise Manager OMS Credentials"},
    {"EM_CREDENTIALS_HDR_MSG","To perform ADP Agent Deployment, We need to update ADP Engine configuration files and "
            + "restart ADP Engines. Enter host and weblogic domain credentials for Enterprise Manager OMS"},
    {"EM_CREDS_BUTTON","Save"},
    {"SET_EM_CREDS_HEADER","Save Credential"},
    {"EDIT_EM_WL","Edit EMGC Weblogic Domain Credential"},
    {"EDIT_EM_HOST","Edit EMGC Host Credential"},
    {"NOT_REQUIRED","Not Required"},
    {"ADMIN_SERVER_HOST","Oracle WebLogic Administration Server Host"},
    {"NODE_MANAGER_SELECTED","Remote Start Configuration"},
    {"NODE_MANAGER_HELP","Select Remote Start Configuration only if both the node manager is used to restart servers " +
    		"and the StartScriptEnabled property is set to false in nodemanager.properties. Enabling this option will add" +
    		" entries to the Remote Start configuration for the selected servers in addition to modifying the commEnv.sh startup script"},
    {"NODE_MANAGER_SHORTDESC","Required only if Node Manager will be used to restart the target servers. " +
            "Enabling this option will ensure that Node Manager related startup scripts are edited"},
    {"SELECT_ALL_NODE_MANGERS","Select all node managers"},
    {"SELECT_ONE_NODE_MANGER","Select node manager"},
    {"ENGINE_IP","Engine Host"},
    {"ENGINE_PORT","Engine Port"},
    {"WARNING","Warning"},
    {"EMGCDOMAIN_NULL_ADP_WARN","GC Domain Name could not be determined, ADP Feature will be disabled." +
            " Please retry after some time"},
    {"ADP_FEAT_DISABLE","Either no ADP Engine is available, or some problem occurred while collecting information." +
            ". Deploy, upgrade and remove operations have been disabled for ADP Agents. " +
            "Make sure that at-least one ADP Engine is installed and it's UP, or check logs for warnings."},
    {"JVMD_FEAT_DISABLE","No JVMD Engine is available. Deploy and upgrade operations have been disabled for JVMD Agents. " +
                 "Make sure that at-least one JVMD Engine is installed and it's UP."},
    {"SAVE_REMINDER","Press on Save button to save credential data"},
    {"APPLY_REMINDER_CRED","Press on Apply button present in the Credentials detail region(below the table) to save credential data"},
    {"APPLY_REMINDER_CONFIG","Press on Apply button present in the Agent Configuration detail region((below the table)" +
    		" to save configuration data"},
    {"SSL_MSG","Please provide the absolute path of the directory containing {0} on {1}"},
    {"NON_SSL_MSG","Please provide the absolute path of the directory containing wlfullclient.jar on {0}"},
    {"ABSOLUTE_PATH","Absolute Path"},
    {"BROWSE_BUTTON","Browse..."},
    {"ABSOLUTE_PATH_DESC","Please provide absolute path of the directory containing the required jar(s). For generating wlfullclient" +
            ".jar, please consult Oracle Weblogic documentation."},
    {"WLFULLCLIENT_EMPTY_ERR_MSG","The path of the directory containing wlfullclient.jar is empty. Please provide the absolute directory path on host {0}"},
    {"WLHOME_EMPTY_ERR_MSG","The Weblogic Home is empty, please provide this value."},
    {"MWHOME_EMPTY_ERR_MSG","The Weblogic Middleware Home is empty, please provide this value."},
    {"GET_OMS_HOSTS_ERROR","Error while Extracting Oms List."},
    {"COMMIT_PROPERTIES_ERROR","Error occurred while committing the agent directory map."},
    {"DEPLOY_DIAGNOSTICS_AGENT_TITLE","Deploy Diagnostics Agents"},
    {"DEPLOY_DIAGNOSTICS_AGENT_TEXT","This demonstration shows you how to deploy the JVM Diagnostics (JVMD) Agent and the " +
            "Application Dependency and Performance (ADP) Agent in Oracle Enterprise Manager Cloud Control 12c."},
    {"DELETE_JVM_TARGET","Remove JVM Target"},
    {"JARS_LOCATION","Mandatory Information"},
    {"JARS_LOCATION_HELP","*Select and specify Jar(s) location for a domain whose Jar(s) Path is not set."},
    {"IMAGE1_SHORT_DESC","Required Jar Paths are Available."},
    {"IMAGE2_SHORT_DESC","Required Jar Paths are not Available."},
    {"DISPLAY_NAME","Name"},
    {"ALL_INFO_AVAIL","All the required information for domain is available."},
    {"ADP_AGENT_DIRECTORY","Agent Directory"},
    { "ADP_AGENT_DIRECTORY_SHORTDESC", "Please choose an alternate empty directory if the " +
     "\"Oracle Enterprise Manager WebLogic Administration Server Host Credentials\"" +
     " do not have write access permissions to the default location." +
     "Browse is disabled if the machine hosting the Weblogic Domain Server is not an EM monitored host target"},
    {"ADP_AGENT_DIRECTORY_MESSAGE","Edit the default ADP Agent Directory"},
    {"HOST_DISPLAY_NAME","Host"},
    {"DOMAIN_DISPLAY_NAME","Domain"},
    {"SEARCH_LABEL","Search"},
    {"FIND_SHORT_DESC","Find Button"},
    {"FIND_INPUT_TEXT_SHORT_DESC","Find input text"},
    {"ADP_VERSION","ADP Deployed Version"},
    {"JVMD_VERSION","JVMD Deployed Version"},
    {"HOST_CREDS_NOT_VALID","{3}. Could not access the \"{1}\" host using host credentials \"{0}\" for domain \"{2}\"."},
    {"DOMAIN_CREDS_NOT_VALID","{2}. Could not access the \"{1}\" Weblogic Domain using WLS Domain Credentials \"{0}\"."},
    {"HOST_CREDS_NOT_HAVE_FILE_PERMISSION","The host credentials \"{0}\" provided for host {1} and domain {2} do not have write permission."},
    {"HOST_CREDS_NOT_HAVE_CERTIFICATE_READ_PERMISSION","The host credentials \"{0}\" provided for host {1} and domain {2} do not have read permission for trust certificate (AgentTrust.jks)."},
    { "ADMIN_NOT_EXIST", "No operation is permitted on this target. Admin server information is not available, make sure that admin server is discovered."},
    { "TARGET_DOWN","No operation is permitted on this target. Target is not reachable, check it's status"},
    { "ADP_ENGINE_DEPLOY","No operation is permitted on this target. ADP agent can not be deployed on ADP Engine"},
    { "ADMIN_DOWN", "No operation is permitted on this target. Admin server is not reachable, check it's status"},
    { "ADMIN_TARGET_DOWN","No operation is permitted on this target. Admin server and the target are not reachable, check their status"},
    { "WRONG_WEBLOGIC_HOME","Weblogic Home entered is not Valid."},
    { "ENTER_INTEGER","Please enter a positive numeric port value."},
    {"ADVANCED","Advanced"},
    {"ADV_TIP_PROTOCOL","Select Administration server protocol"},
    {"ADV_PROTOCOL","Administration server protocol"},
    {"ADV_TIP_HOSTNAME","EnterAdministration server host"},
    {"ADV_HOSTNAME","Administration server host"},
    {"ADV_TIP_PORT","Enter Administration server port"},
    {"ADV_PORT","Administration server port"},
    {"ADV_TIP_DESC","In some cases, e.g., when weblogic administration server is behind firewall or on virtual host, we may not be " +
            "able to connect to administration server using default host's value. In such cases, user can override default properties like " +
            "protocol, host and port for weblogic administration server. " +
            "A combination of 'protocol://host:port' is used as admin-URL to connect to weblogic administration server to perform deployment."},
    {"ADMIN_URL","Administration Server URL"},
    {"IBM_JDK_TIP", "JVMD Agent deployment to a server running on IBM JDK requires additional manual steps. Copy the " +
            "libjamcapability.so library on the server host, and restart the server with the following java option added "},
    {"IBM_JDK_TIP_1","-agentpath:<absolute_path_to_libjamcapability.so>. To add -agentpath in java option please check " +
            "deployment container/server documentation."},
    { "DEPLOY_PROGRESS", "Deployment Job(s) Submitted" }

  };
}
