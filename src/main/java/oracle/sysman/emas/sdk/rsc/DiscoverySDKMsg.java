/*
 * Holds the English text for discovery, refresh, agent-assignment and diagnostic messages as
 * key/value pairs that `java.util.ResourceBundle` serves to callers by key. The keys are plain
 * strings, and the values are either fixed labels and tips or templates with numbered `{0}`, `{1}`
 * placeholders that the caller fills in at display time. The only runtime behaviour is
 * `getContents`, which hands the single static table to the `ListResourceBundle` machinery. That
 * machinery then builds its own key lookup from the table. Nothing else in the class keeps state
 * or depends on call order.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * As a bundle class with no locale suffix in its name, it serves as the base bundle:
 * `ResourceBundle.getBundle` falls back to it when no locale-specific variant exists. Keys a
 * locale-specific variant of this name lacks are also resolved from here through the parent chain.
 * Because it extends `ListResourceBundle`, a lookup of an unknown key ends in
 * `MissingResourceException` rather than a null result, so callers must use keys spelled exactly
 * as listed, including unusual spellings such as `TRAGET_EXIST` and `LISTEM`.
 */
public class DiscoverySDKMsg extends ListResourceBundle {
	/**
	 * Each inner array must be exactly a key string followed by its value, because
	 * `ListResourceBundle` reads element 0 as the key and element 1 as the value. A null key or
	 * value makes it throw `NullPointerException` when it first builds its lookup. If the same key
	 * appeared twice, the later row would replace the earlier one in that lookup. Templates with
	 * placeholders follow `java.text.MessageFormat` syntax. For example, formatting
	 * `TARGET_EXIST_SAME_HOST` with the arguments `"/d1"`, `"hostA"`, `7001` yields `"Target /d1
	 * already exists for monitoring WebLogic Domain at hostA and port 7001."`. Under that syntax a
	 * doubled single quote, as in `WARNING_SERVER_TEMP_HOST`, prints as one apostrophe.
	 */
	static final Object[][] contents = {               

			// --------------------  MESSAGE TEMPLATES  ---------------------------

			// Following message is shown when any exception occurs during discovery
			{"FAILED_DISCOVER_ARG", "Failed to discover. Exception: {0}."}, 
			// The following message is to show when no target discovered
			{"FAILED_DISCOVER", "No targets discovered."}, 
			{"FAILED_DISCOVER_WLS_ARG", "Failed to discover WebLogic: {0}. No targets discovered. "
					+ "Check host, port, credentials, and protocol and be sure the server is running. "
					+ "This UI cannot be used to discover WebLogic version 7.x to 8.x."},

			{"CUSTOM_CERT_ADD", "If custom certificate is required, it needs to be imported in agent wallet."},
			
			{"SUPPORT_ID_TIP", "For more troubleshooting tips refer support note: 1458357.1"},
			
			{"ERROR_DETAILS", "Error Details:"},
			
			{"DISCOVERY_DEBUG_FILE", "Discovery Debug File Name"}, 
			{"DISCOVERY_DEBUG_FILE_HINT", "The agent side discovery messages for this session will be logged " +
					"into this file. This file will be generated in the discovery agent's " +
					"log directory <agent home>/sysman/log. If this file already exists, it will be updated."}, 
			{"DISCOVERY_CREATE_INCDNT", "Create Incident for Discovery Failure"},
			{"DISCOVERY_CREATE_INCDNT_HINT", "To raise incident for discovery failures check this option." +
					" It will be raised for Oracle Management Services target."},

					// Following message is shown when targets failed to create host->target mapping
					{"FAILED_CREATE_TARGET_TREE_A1", "Failed to create targets hierarchy. Exception: {0}."}, 

					// Following message is shown when fails to save all targets
					{"FAILED_SAVE_ALL_ARG", "Failed to save all the targets. Exception: {0}"}, 

					// Following message is shown when fails to save target due to missing agent
					{"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG", "Local agent is required but no agent is found on host {0}."}, 

					{"FAILED_SAVE_FARM_ASSOC_TGT_ARG", "Failed to save farm association target {0}."}, 

					// Following message is shown when agent is not assigned properly
					{"FAILED_AGENT_NOT_ASSIGNED", "Agent is not assigned."}, 

					// Following message is the title of Target Exist table
					{"TRAGET_EXIST", "Target Exists"},
					{"TRAGET_NEW", "New Target"},                      

					{"TARGETS_CHANGED", "Modified Targets Found"},                      

					{"TRAGET_CHANGED", "Modified Target Found"},                      
					// Following message is used when target is saved successfully on agent
					{"TGT_SAVE_SUCCESS", "Successfully saved target to agent. "}, 

					// Following message is used when failed to save target on agent
					{"FAILED_SAVE_ARG1", "Failed to save target. Reason {0}"}, 
					{"NO_DISCO_AGENT", "No discovery agent found for the host {0}."}, 
					{"TIP_DISC_DOWN_SERVER", "To discover down server check this option. To monitor down servers " +
							"their Listen Address should be set. Otherwise these servers will have 'temp-host' " +
							"as  host value, for monitoring local agent cannot be determined, and  will always " +
							"be shown down. When servers comes up, this WebLogic domain needs " +
							"to be refreshed for populating right host name and monitoring."}, 

					{"INVALID_TARGET_NO_SERVICE_URL", "This target will not be saved because serviceURL for jmx " +
							"connection is not available. Server may be down."},                     
							
					// The following message is shown when down servers are discovered and their listen address is not set.
					{"WARNING_SERVER_TEMP_HOST", "Following servers are down and their listen address is not set: {0}. " +
							"These servers will have ''temp-host'' as  host value,  for monitoring local agent cannot be " +
							"determined, and  will always be shown down. When servers comes up, this WebLogic domain needs " +
							"to be refreshed for monitoring and populating right host name. For monitoring WebLogic servers, " +
							"during discovery either they should be up or their Listen Address should be set."},                     

							
							// First Arg path, second administratorHost, third adminport
							{"TARGET_EXIST_SAME_HOST", "Target {0} already exists for monitoring WebLogic Domain at {1} and port {2}."},

							// First Arg target name, second unique domain id
							{"TARGET_EXIST_SAME_PREFIX", "Target {0} already exists with Unique Domain Identifier - {1}."},                  
							{"AGENT_UNREACHABLE", "Failed to connect to agent {0}"}, 
							{"AGENT_UNREACHABLE_DETAILS", "Failed to connect to agent {0}. Reason: {1}."}, 
							{"AGENT_NOT_FOUND","{0} agent not found."}, 
							{"AGENT_NOT_FOUND_DETAILS","{0} agent not found. Reason: {1}."}, 
							{"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR", "The Oracle Fusion Middleware refresh job is applicable only to WebLogic Domain targets that were discovered as agent monitored targets."}, 
							{"FAILED_TO_UPDATE_MEMBERS_INREPO","Failed to update members in repository. Reason: {1}."},                 
							{"TIP_PREFIX", "Unique Domain Identifier is used to create unique " +
									"target name. The Unique Domain Identifier can contain alphanumeric characters or special " +
									"characters ('_' or '-' or '.' or ':')."},

									{"TIP_DISCOVER_DOWN_SERVERS", "The parameter is used to discover down servers. Default " +
											"value is false indicating if this parameter is not specified  then the down " +
											"servers will not be discovered."},
											{"ADVANCED","Advanced"},
											{"WEBLOGIC_DOMAIN_DISCOVER_JOB","Oracle Fusion Middleware"},
											{"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL","Discover Oracle Fusion Middleware"},
											{"REFRESH_WEBLOGIC_DOMAIN_JOB", "Refresh Oracle Fusion Middleware"},
											{"COLUMN_HOST", "Administration Server Host"},   
											{"NOT_NULL_HOST", "Administration Server Host must be provided."},
											{"PORT", "Port"}, 
											{"NOT_NULL_PORT", "Port must be provided."},                    
											{"FARM_PREFIX", "Unique Domain Identifier"},
											{"DISCOVER_DOWN_SERVERS", "Discover Down Servers"},
											{"AGENT", "Agent"},
											{"TIP_FIND_TARGETS_AGENT", "Only an agent 12.1 or later can be used for finding targets. Enter agent name, Example  agenthost1.com:1838"},
											{"JMX_PROTOCOL", "JMX Protocol"},
											{"TIP_JMX", "JMX protocol is used to make a jmx connection to the Administration Server."},
											{"t3", "t3"},
											{"t3s", "t3s"},
											{"iiop", "iiop"},
											{"iiops", "iiops"},
											{"SERVICE_URL","JMX Service URL"},
											{"TIP_SURL", "Used to make a jmx connection to the Administration Server." +
													"If this is not specified,it will be created based on the input parameters."
													+ " If this is specified,the Administration server host "
													+ "and port information still must be provided in the input parameters."},
													{"SYSTEM_PARAM","External Parameters"},
													{"wlsDomainCreds", "Domain Credentials"},
													{"TIP_EXT_PARAM","These parameters will be passed to the java process which makes a "
															+ "connection to the Administration Server. All the parameters must "
															+ "begin with -D."},
															{"ADMIN_USERNAME", "Administration Server Username"},
															{"PASSWORD", "Password"},

															// Following message tell number of targets added, arg1=number
															{"TARGETS_ADD_SUCCESS_ARG1", "{0} targets have been successfully added to Enterprise Manager."}, 

															{"NEW_TARGETS_ADD_FAILURE", "{0} new targets could not be added to Enterprise Manager" +
																	" because of errors related to agent assignment."}, 

																	// Following message is to show when fail to connect to agent -- Step 1
																	{"ERR_STEP1_FAIL_AGENT_CON_1", "Failed to connect to agent {0}"}, 
																	{"ERR_STEP1_FAIL_AGENT_CON_2", "Failed to modify target {0}"},

																	// 1st arg target name, 2nd arg agent name and third is reason 
																	// Following message is to show when fail to connect to agent -- Step 2
																	{"ERR_STEP2_FAIL_AGENT_CON_1", "Failed to save target {0} to agent {1}. Error: {2}"}, 

																	// 1st target name, 2nd Target Type 3rd Agent Name, 4th exception            
																	{"NEW_TARGET_ADDED_FAILURE", "Failed to save the new target {0} of type {1}"+
																			" to agent {2}. Reason: {3}."},

																	// Following message is to tell that error has ocurred, arg is error
																	{"ERROR_ARG1", "Following error occurred: {0}."},
																	{"JOB_WRITE_OUTPUT_ERROR", "Could not write job output"},  
																	{"JOB_PREF_CRED_ERROR", "Preferred credentials are not supported for this job."},

																	{"REFRESH_OP", "Refresh Operation"},
																	{"TIP_REFRESH_OP", "Refresh Operation to be performed. Allowed operations are 1. Add / Update Targets 2. Remove Targets"},
																	{"REFRESH_OP_ADD", "Add / Update Targets"},
																	{"REFRESH_OP_REMOVE", "Remove Targets"},
																	{"USERNAME", "Username"},

																	{"CANCEL_BUTTON", "Cancel"},
																	{"SUBMIT", "Submit"},
																	{"CONTINUE", "Continue"},
																	{"LOCAL_AGENT_REQUIRED_ALL_METRICS", "Local Agent is required for collecting all metrics."},
																	{"NOT_NULL_USER","User Name must be provided."},                    
																	{"NOT_NULL_PSWD", "Password must be provided."},
																	{"NOT_NULL_AGENT", "Agent must be provided."},
																	{"NOT_NULL_PREFIX", "Unique Domain Identifier must be provided."},
																	{"INVALID_CHARACTERS", "Invalid Characters"},
																	{"NO_TARGETS_DISCOVERED_A1", "No Targets Discovered by Agent {0}."},
																	{"TIP_SAVE_TARGETS_AGENT", "The discovered targets can only be saved to an agent 11.1 or later."},
																	{"TARGETS_FOUND", "Targets Found"},
																	{"LOCAL_AGENTS_FOUND", "Local Agents Found"},
																	{"INHERIT_PARENT_ARG0", "Inherits Parent {0}"},
																	{"INHERIT_PARENT", "[Inherited From Parent]"},
																	{"INHERIT_FROM_ARG0", "[Inherited From {0}]"},
																	{"MIDDLEWARE_HOME_DISPLAY_ID", "Enter value of Middleware Home(s)"},
																	{"NLS_ID_FOR_MIDDLEWARE_HOME", "Enter the absolute path of WebLogic Middleware Home OR You can enter multiple Middleware Homes each separated by a comma."},
																	{"FUSION_INSTANCE","Fusion Applications Instance"},
																	{"COMMAND_STEP","command step"},

																	// Following message is used to show that another target with same prefix exists
																	{"MANY_TARGET_EXIST_SAME_PREFIX", "There are still some "
																			+ "targets that exist and that use this unique domain "
																			+ "identifier."},                                                
																	{"UNABLE_TO_VERIFY_PREFIX", "Unable to verify unique domain identifier. Reason: {1}."},                 

																	// Following message says that user needs create domain privilege
																	{"CREATE_DOMAIN_PRIVILEGE_ERROR", "Creation of Domain and Cluster " +
																			"targets now require the user to have CREATE_PROPAGATING_GROUP " +
																			"privilege because the privileges are propagated to child targets. " +
																			"Please give this privilege to the current user and then try again."},

																			{"GEN_ERR_FOR_NPT_EXCEPTION", "Failed to retrieve some " +
																					"information. Refer log files for details."},                     
																					{"NEW_VERSIONED_APP", "A newer version ({0}) is present for this deployment"},              // 0 -> String latest Version   
																					{"NO_LONGER_CLUSTER_DEPLYED", "This deployment is no longer targeted to cluster. Delete will remove only this clustered deployment target and not its children"},                     

																					{"CLUSTER_APP_DELETED", "This cluster deployment is deleted. Delete will remove all its children"},                        

																					{"CLUSTER_DOWN", "Can not determine if the target is deleted from WebLogic Domain because the WebLogic Cluster hosting this target is Down."},                        
																					{"DUPLICATE_TARGET_MESSAGE", "A custom target of type ({0}) already exists for this generic target"},

																					{"SERVER_DOWN", "WebLogic Server is down"},                        
																					{"CAN_NOT_DETERMINE_DELETE", "Can not determine if the target is deleted from WebLogic Domain because the WebLogic Server hosting this target is Down."},                        
																					{"CLICK_CLOSE_TO_CONTINUE","Click Close to Continue"},


																					{"SYNC_EXCEPTION", "Error while removing Target {0} ({1}): {2}."}, 
																					{"BLACKINGOUT_TARGETS", "Performing Blackout of selected targets..."}, 
																					{"TARGETS_BLACKEDOUT", "Blackout of selected targets successful"}, 
																					{"BLACKOUT_ERROR", "Error while performing Blackout - {0}"}, 
																					{"DELETING_TARGET", "Deleting Target {0} ({1})"}, 
																					{"TARGET_DELETED", "Target {0} ({1}) has been deleted"},
																					{"DELETE_EXCEPTION", "Error while deleting Target {0} ({1}): {2}."},
																					{"INVALID_TARGET_NOT_MONITORED", "This target will not be monitored because serviceURL for jmx " +
																							"connection is not available. Server may be down."},                     


																							{"MESSAGES_SEVERE","Severe Message(s):"},
																							{"MESSAGES_WARN","Warning Message(s):"},
																							{"MESSAGES_INFO","Information Message(s):"},
																							{"TARGET_TYPE_NOT_FOUND","Target Type is not found."},

																							//Following messages are for upgrade feature
																							{"UPGRADE_AGENT_PLUGIN_AG_LIST","You must upgrade the following Management Agents with Oracle Fusion Middleware Plug-in version {0}: {1}. Otherwise the Management Agents will not be able to monitor the new targets listed in the table below."}, // arg0 required plugin version; arg1 list of agent
																							{"UPGRADE_AGENT_PLUGIN_AG", "New Target. Upgrade the Oracle Fusion Middleware Plug-in on the Management Agent assigned to this target to version {0}."},// arg0 required plugin version
																							{"SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Failed to save target. Oracle Fusion Middleware Plug-in version {0} must be deployed to the Management Agent assigned to this target."}, // arg0 required plugin version
																							{"UPGRADE_AGENT_PLUGIN_AG_MOD_AG", "Oracle Fusion Middleware Plug-in on the new Management Agent assigned to this target must be of version {0} or later."},// arg0 required plugin version
																							{"MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Failed to modify agent. Oracle Fusion Middleware Plug-in " +
																									"version {0} must be deployed to the new Management Agent assigned to this target."}, // arg0 required plugin version
											 																		
																									{"INSUFFICIENT_PRIVILEDGE", "User does not have privilege for this operation. {0}"},
																									{"DISCOVER_APP_VERSIONS", "Discover Application Versions"}, 
																									{"TIP_DISCOVER_APP_VERSIONS", "By default, each version of a deployed Java EE " +
																											"application will be discovered as a target.  If only the active version of an " +
																											"application should be discovered, then deselect this option."},
																											{"DISCOVER_FMW_WEBLOGIC_DOMAIN", "Oracle Fusion Middleware/WebLogic Domain"}, 

																											{"ENABLE_REFRESH_JOB", "Enable Automatic Refresh"},
																											{"TIP_ENABLE_REFRESH_JOB", "Select this option to enable automatic refresh of the " +
																													"WebLogic Domain. Targets that are added to or removed from the" +
																													" WebLogic Domain " +
																													"without using Enterprise Manager Cloud Control are not known to Enterprise Manager" +
																													" Cloud Control until the WebLogic Domain is refreshed. The automatic refresh operation" +
																													" is provided by a job that, by default, runs once a day. Regardless of whether automatic" +
																													" refresh is enabled, you can manually refresh at any time by using 'Refresh WebLogic" +
																													" Domain' from the WebLogic Domain menu."},
																													// Diagnostic Review Titles
																													{"OK","OK"},
																													{"DIAG_DISC_TEST_DESC", "Verify that targets can be discovered."},
																													{"DIAG_IMPACT_DISCO_FAIL", "No targets within the domain will be discovered or monitored."},
																													{"DIAG_IMPACT_DISCO_FIX_RECOM_CREDS", "Specify the correct username and password."},
																													{"DIAG_IMPACT_DISCO_FIX_RECOM_HOST", "Ensure that the host name is valid or that the host is accessible from the agent."},
																													{"DIAG_IMPACT_DISCO_FIX_RECOM_CONNECTION", "Ensure that the port is valid or that the Administration Server is up."},
																													{"DIAG_IMPACT_GEN_VIEW_LOG", "Check the log files (emoms.log and emoms.trc) and take appropriate action."},
																													{"DIAG_DOWN_SERVERS_DESC", "Check for down servers during discovery."},
																													{"DIAG_DOWN_SERVERS_IMPACT", "Down servers cannot be patched."},
																													{"DIAG_DOWN_SERVERS_RECOM", "Ensure that all servers are up prior to initial discovery.."},
																													{"DIAG_SERVERS_LISTEM_ADDR_DESC", "Ensure that the WebLogic Server listen address is set."},
																													{"DIAG_SERVERS_LISTEM_ADDR_IMPACT", "Without a listen address, the local agent cannot be assigned, which in turn affects Support Workbench and patching availability."},
																													{"DIAG_SERVERS_LISTEM_ADDR_REC", "Set the listen address for the WebLogic Servers."},
																													{"DIAG_MISSING_HOST", "Check for discovery of all host targets."},
																													{"DIAG_MISSING_HOST_IMPACT", "Without a host, the local agent cannot be assigned, which in turn affects Support Workbench and patching availability."},
																													{"DIAG_MISSING_HOST_REC", "Installing an agent makes a host target discoverable. Install agents on the following hosts. Figure out the right host, if host value is 0.0.0.0  ."},

																													// Log Management
																													{"DIAG_JRF_ENABLED_TARGET", "Check if Target is JRF Enabled."},
																													{"DIAG_JRF_ENABLED_TARGET_IMPACT", "If the Target is not JRF enabled, Log Viewer menu item for this target will not be displayed."},
																													{"DIAG_JRF_ENABLED_TARGET_REC", "Target should be JRF enabled to access Logs of this target. Enable JRF for following targets"},
																													{"DIAG_NON_JRF_LOG_CONFIG", "Check if Log Location is Configured for Non JRF Target."},
																													{"DIAG_NON_JRF_LOG_CONFIG_IMPACT", "If Log location is not configured for a Non JRF server target, Logs will not be accessible."},
																													{"DIAG_NON_JRF_LOG_CONFIG_REC", "Log location of Non JRF enabled server targets needs to be configured to view logs."},
																													{"DIAG_NON_JRF_LOG_CONFIG_REC_2", "Since Domain is Non JRF, log location of all server targets needs to be configured to view logs."},
																													{"DIAG_DOWN_SERVER_LOG_CONFIG", "Check if Log Location is Configured for Down Server Target."},
																													{"DIAG_DOWN_SERVER_LOG_CONFIG_IMPACT", "If Log location is not configured for a down Server target, Logs will not be accessible."},
																													{"DIAG_DOWN_SERVER_LOG_CONFIG_REC", "Log location needs to be configured to view logs of down Server targets."},
																													{"DIAG_DOWN_SERVER_LOG_CONFIG_REC_2", "Since Admin Server is down, log location of all Server targets needs to be configured to view logs."},
																													{"DIAG_TARGET_UP", "Check if Target is Up."},  
																													{"DIAG_TARGET_UP_IMPACT", "If the Target is not up, Logs will not be seen for this target."},
																													{"DIAG_TARGET_UP_REC", "Target should be up to access Logs of this target. Bring up targets."},
																													{"DIAG_ADMINSERVER_UP", "Check if Admin Server is Up."},  
																													{"DIAG_ADMINSERVER_UP_IMPACT", "If the AdminServer is down, log viewer will not work for any of the targets in this domain"},
																													{"DIAG_ADMINSERVER_UP_REC", "Bring Up the Admin Server."},
																													{"DIAG_SOCKET_CONNECTION_TEST", "Check if Socket Connection is successful."},  
																													{"DIAG_SOCKET_CONNECTION_TEST_IMPACT", "Unable to make Socket Connection for the Secure Target {0} in timeout period of 30 seconds." +
																															" You will not be able to make MBean connection to retrieve logs for all the targets under this domain."},
																															{"DIAG_SOCKET_CONNECTION_TEST_REC", "Verify the firewall settings and host name configuration for target." +
																																	" Make sure that: 1)Host name is not virtual host name. " +
																																	"2) Host name is visible to the oms. " +
																																	"3) If the AdminServer is behind a firewall, port should be open in the firewall."},                       
																																	{"DIAG_MBEAN_CONNECTION_TEST", "Check if MBean Connection is successful."},
																																	{"DIAG_MBEAN_CONNECTION_TEST_IMPACT", "Unable to make Mbean Connection for the Secure Target {0}. You will not be able to retrieve logs for all the targets under this domain."},
																																	{"DIAG_MBEAN_CONNECTION_TEST_REC", "Verify the firewall settings and host name configuration for target."},
																																	{"DIAG_TARGET_META_VERSION_TEST", "Check if Target Meta Version is supported."}, 
																																	{"DIAG_TARGET_META_VERSION_TEST_IMPACT", "User cannot use LogViewer feature for these targets."},
																																	{"DIAG_TARGET_META_VERSION_TEST_REC", "LogViewer does not support MetaVersions of targets. Contact Oracle Support."},
																																	{"DIAG_TARGET_VERSION_CATEGORY_TEST", "Check if Target Version Category is supported."},
																																	{"DIAG_TARGET_VERSION_CATEGORY_TEST_IMPACT", "User cannot use LogViewer feature for these targets."},
																																	{"DIAG_TARGET_VERSION_CATEGORY_TEST_REC", "The Version of targets are not supported by LogViewer. Contact Oracle Support."},
																																	{"DIAG_VIEW_LOGS_PRIVILEGE_TEST", "Check if the user has required privilege."}, 
																																	{"DIAG_VIEW_LOGS_PRIVILEGE_TEST_IMPACT", "If the user does not have required privilege on a target, LogViewer menu item for that target will not be displayed."},
																																	{"DIAG_VIEW_LOGS_PRIVILEGE_TEST_REC", "User should have \"Ability to view Fusion Middleware Logs\" privilege on targets."},

																																	{"DIAG_FILE_PERMISSIONS_TEST", "Check for file Permissions."},
																																	{"DIAG_FILE_PERMISSIONS_TEST_IMPACT", "Enterprise manager cannot retrieve Fusion Apps business metrics."},
																																	{"DIAG_FILE_PERMISSIONS_TEST_REC", "The following files require owner: read/write access and group read access to be able to get fusion apps key performance indicators to collect in Cloud Control:{0}"}, 
																																	{"FUSION_APPS_MONITORING", "Fusion Apps Monitoring"},

																																	// Relocate Agent Review Check Strings
																																	{"DIAG_RELOCATE_AGENT", "Ensure that targets are monitored by a local agent."},
																																	{"DIAG_RELOCATE_AGENT_IMPACT", "A missing local agent affects Support Workbench and patching availability."},
																																	{"DIAG_RELOCATE_AGENT_REC", "Use the Modify Agent feature to assign a local agent."},
																																	{"DIAG_PLUGIN_ON_AGENT", "Check that plug-in {0} is the same on all agents."},
																																	{"DIAG_PLUGIN_ON_AGENT_IMPACT", "If the plug-in is not the same on all agents, new target location and target relocation to different agents will be adversely affected."},
																																	{"DIAG_PLUGIN_ON_AGENT_REC", "Ensure that all agents have the latest plug-in for {0}. The following agents do not have the same plug-in version: {1}"},
																																	{"DIAG_PLUGIN_EXIST_ON_AGENT", "Check that plug-in {0} is deployed on all agents."},
																																	{"DIAG_PLUGIN_EXIST_ON_AGENT_IMPACT", "If the plug-in is not deployed on all agents, new targets will not be discovered or monitored by those agents."},
																																	{"DIAG_PLUGIN_EXIST_ON_AGENT_REC", "Manually deploy plug-in {0} on agents."},           

																																	{"DIAG_ALL_MS_DOWN_SERVERS", "Check If All Managed Servers Are Down During Discovery"},
																																	{"DIAG_ALL_MS_DOWN_SERVERS_IMPACT", "It will impact Patching of All down servers."},
																																	{"DIAG_ALL_MS_DOWN_SERVERS_RECOM", "Bring all the servers up before discovering first time."},          
																																	{"DIAG_0_LISTEN_ADDR", "Ensure that the WebLogic Server listen address is not set to 0.0.0.0."},
																																	{"DIAG_0_LISTEN_ADDR_IMPACT", "It will impact assigning local agent. If local agent is not assigned it will impact Support Workbench patching availability."},
																																	{"DIAG_0_LISTEN_ADDR_REC", "Set the Right Listen Address of Weblogic Servers"},

																																	// JVM Diagnostics
																																	{"DIAG_JVMD_CATEG", "JVM Diagnostics"},
																																	{"DIAG_JVMD_MGR_EXIST", "Check if JVM Diagnostics Engine is deployed"},
																																	{"DIAG_JVMD_MGR_EXIST_IMPACT", "It is required for Deploying JVMD Agents. JVMD Agents can diagnose performance problems in Java applications."},
																																	{"DIAG_JVMD_MGR_EXIST_REC", "Deploy JVM Diagnostics Engine. (Setup->Middleware Management->Application Performance Management)"},
																																	{"DIAG_JVMD_AG_EXIST", "Check if JVM Diagnostics Agents are deployed"},
																																	{"DIAG_JVMD_AG_EXIST_IMPACT", "It will limit diagnostics of performance problems in Java applications of those Servers, where JVM Diagnostics Agents is not deployed."},
																																	{"DIAG_JVMD_AG_EXIST_REC", "Deploy JVM Diagnostics Agents on those servers where it is not deployed"},
																																	{"TARGET_DISABLED", "This target is disabled and will not be saved."},                     
																																	{"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "Error: Required argument {0} not specified."},
																																	{"ERR_DELETE_TARGET", "Error: Failed to delete target {0}. {1}"},
																																	{"ERR_TARGET_NOT_FOUND", "Error: Target {0} not found."},
																																	{"SUCCESS_DELETE_TARGET", "Target {0} deleted successfully."},                     
																																	{"FAILED_MODI_AGENT_REPO_ARG1", "Failed to update monitoring agent in repository. Exception: {0}"}, 
																																	{"CA_AGENT_INIT_DEST_AG_DOWN", "Change agent initiated but may not be completed because the destination agent is unreachable."},
																																	{"CA_AGENT_INIT", "Change agent successfully initiated."},                     
																																	{"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "Failed to modify target. Target inherits from parent."},
																																	{"TARGET_TYPE_DISABLED", "Target type is disabled"},
																																	{"TARGET_DISABLED_PREV", "Target previously discovered."},
																																	{"TIP_DOWN_SERVERS_CHECK", "Warning: This option can later cause an incorrect status to show for targets. See online help for more information."},
																																	{"DONE","Done"},

																																	{"USE_HOST_NAME_IN_SERVICE_URL","Use Host Name in Service URL"},
																																	{"TIP_USE_HOST_NAME", "By default, discovery uses IP address in Service URL. If host name " +
																																			"should be used in Service URL, then select this option."},
 
																																	{"INVALID_AGENT_VERSION_CHECK", "Ensure that Management Agent used for discovery must be of version {0} or later."},
																																	{"REMOVED_DOMAIN_AGENT", "Removed Domain target from Agent: {0}"},   
																																	{"FMW_AG_CHECK_FAIL","All Management Agents monitoring an Oracle Fusion Middleware target must use the same version of the Oracle Fusion Middleware Plug-in. The following Management Agents currently use different versions of the plug-in: \n\n {0} \n\n Note that if possible, all Management Agents should be upgraded to the latest available plug-in release."},      
																																	{"DISCOVERY","Discovery"},  
																																	{"SUPPORT_WORKBENCH","Support Workbench"},                     
																																	{"LOG_MANAGEMENT","Log Management"},
																																	{"PUSH_DEMO_CERT_WARN_NON_SECURE_AG","SSL Demo Certificate push will fail on agent because it is not configured " +
																																			"in secure mode. If SSL Demo Certificate is used with this domain, " +
																																			"either secure the agent or push the certificate manually."},
																																	{"EM-05151","WebLogic Discovery Problem Key EM-05151"},
																																	
																																	// ADR related checks
																																	
																																	{"ADR_HOME_NOT_EXIST_RECO", "Ensure that user has all permission to create folder"},
																																	{"ADR_HOME_NOT_EXIST_IMPACT", "User will not be able to login to Support Workbench for following targets"},
																																	
																																	{"PREF_CRED_WRITE_PRIV_RECO", "WebLogic credential with Admin privilege is required to execute image dumps"},
																																	{"PREF_CRED_WRITE_PRIV_IMPACT", "User will not be able to execute dumps for the targets."},
																																	
																																	{"ADR_HOME_PROP_NOT_SET_RECO", "ADR Home property is required to be set to be able to login to Support Workbench"},
																																	{"ADR_HOME_PROP_NOT_SET_IMPACT", "User will not be able to run Support Workbench tests for targets."},
																																	
																																	{"ADR_HOME_PREF_CRED_NOT_SET_RECO", "Preferred Credentials are required to be set to run Support Workbench tests"},
																																	{"ADR_HOME_PREF_CRED_NOT_SET_IMPACT", "User will not be able to run Support Workbench tests for targets."},
																																	
																																	
																																	{"SWB_ADR_TEST_DESC", "Verify that ADR Home exists for Support Work Bench applicable targets"},
																																	{"SWB_ADR_WRITE_PRIV_TEST_DESC", "Verify that Write privilege on ADR Home exists for Support Work Bench applicable targets"},
																																	
																																	// Following messages used for disable target type feature
																																	{"SHOW_DISABLE_TARGETS","Disabled Target Types"},
																																	{"HIDE_DISABLE_TARGETS","Hide Target Types Selected"},
																																	{"DISC_TARGET_TYPES_TIP","In rare cases, you might want to disable one or more target types so that they are not discovered.  If you disable a target type, it will remain disabled by default for future Refresh operations."},
																																	{"DISC_TARGET_TYPES_TIP_2","Child target types are disabled if you disable a parent target type."},
																																	{"SELECTED_TARGET_TYPES","Selected Target Types"},
																																	{"AVAILABLE_TARGET_TYPES","Available Target Types"},
																																	{"REFRESH_TARGET_TYPES_TIP","After selecting target types, click the button below to refresh the \"Targets and Agents Assignments\" table above."},
																																	{"FILTER_TARGETS","Refresh Targets"},
																																	{"SHUTTLE_LABEL_TEXT",""}                                
	};


	/**
	 * Called by `ListResourceBundle` when it first needs a key, to build its key map. The returned
	 * rows are then served from that map, so edits to the array after that point do not change
	 * what lookups return.
	 */
	@Override
	public Object[][] getContents() { 
		// Returns the same static array instance on every call, not a copy, so any caller holding
		// the result sees and shares the live table.
		return contents;
	}
}
