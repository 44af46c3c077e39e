/*
 * Supplies the English texts for GlassFish discovery, target saving, deletion, blackout and agent
 * messages as a ListResourceBundle. The static contents table pairs each string key with its text,
 * and getContents hands that table to the ListResourceBundle machinery, which builds its key
 * lookup from it. Callers fetch a text by key through ResourceBundle.getString or getObject. If a
 * key is unknown, any parent bundles are searched and the lookup then ends in
 * MissingResourceException. Texts containing {0}, {1} and so on are patterns whose arguments are
 * filled in by whoever formats them, so placeholder count and order must stay in step with those
 * callers.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates class-based bundles by reflection, so the class must stay
 * public with an accessible no-argument constructor, here the implicit one. As the base bundle for
 * its family name, it is also the fallback parent of any locale-specific bundle named
 * GFDiscoverySDKMsg followed by a locale suffix. A key missing from such a variant is answered
 * from here, and a key missing here as well fails the lookup.
 */
public class GFDiscoverySDKMsg extends ListResourceBundle {

  /**
   * Each row is {key, text}, and ListResourceBundle reads the rows in order into its lookup map,
   * so when a key appears more than once the later row wins. For example, INHERIT_PARENT is listed
   * twice and resolves to "[Inherited From Parent]" rather than "Inherits Parent", so editing its
   * earlier row changes nothing. Every key must be a non-null String and every text non-null, or
   * building the lookup throws an exception. Because every text is a String, getObject returns
   * Strings and getStringArray on these keys fails with ClassCastException.
   */
  static final Object contents[][] = {

      {"FAILED_DISCOVER_ARG", "Failed to discover. Exception: {0}."},
      {"FAILED_DISCOVER", "No targets discovered."},
      {"FAILED_DISCOVER_WLS_ARG", "Failed to discover GlassFish: {0}. No targets discovered. Check host, port, credentials, and protocol and be sure the server is running."},
      {"CUSTOM_CERT_ADD", "If custom certificate is required, it needs to be imported in agent wallet."},
      {"SUPPORT_ID_TIP", "Failed to discover GlassFish domain"},
      {"ERROR_DETAILS", "Error Details:"},
      {"DISCOVERY_DEBUG_FILE", "Discovery Debug File Name"},
      {"DISCOVERY_DEBUG_FILE_HINT", "The agent side discovery messages for this session will be logged into this file. This file will be generated in the discovery agent's log directory <agent home>/sysman/log. If this file already exists, it will be updated."},
      {"FAILED_CREATE_TARGET_TREE_A1", "Failed to create targets hierarchy. Exception: {0}."},
      {"FAILED_SAVE_ALL_ARG", "Failed to save all the targets. Exception: {0}"},
      {"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG", "Local agent is required but no agent is found on host {0}."},
      {"FAILED_SAVE_FARM_ASSOC_TGT_ARG", "Failed to save domain association target {0}."},
      {"FAILED_AGENT_NOT_ASSIGNED", "Agent is not assigned."},
      {"TRAGET_EXIST", "Target Exists"},
      {"TRAGET_NEW", "New Target"},
      {"TARGETS_CHANGED","Modified Targets Found"},
      {"TRAGET_CHANGED", "Modified Target Found"},
      {"TGT_SAVE_SUCCESS", "Successfully saved target to agent. "},
      {"FAILED_SAVE_ARG1", "Failed to save target. Reason {0}"},
      {"NO_DISCO_AGENT", "No discovery agent found for the host {0}."},
      {"TIP_DISC_DOWN_SERVER", "To discover down server check this option. To monitor down servers their Listen Address should be set. Otherwise these servers will have 'temp-host' as  host value, for monitoring local agent cannot be determined, and  will always be shown down. When servers comes up, this GlassFish domain needs to be refreshed for populating right host name and monitoring."},
      {"INVALID_TARGET_NO_SERVICE_URL", "This target will not be saved because serviceURL for jmx connection is not available. Server may be down."},
      {"WARNING_SERVER_TEMP_HOST", "Following servers are down and their listen address is not set: {0}. These servers will have ''temp-host'' as  host value,  for monitoring local agent cannot be determined, and  will always be shown down. When servers comes up, this GlassFish domain needs to be refreshed for monitoring and populating right host name. For monitoring GlassFish servers, during discovery either they should be up or their Listen Address should be set."},
      {"TARGET_EXIST_SAME_HOST", "Target {0} already exists for monitoring GlassFish Domain at {1} and port {2}."},
      {"TARGET_EXIST_SAME_PREFIX", "Target {0} already exists with Unique Domain Identifier - {1}."},
      {"AGENT_UNREACHABLE", "Failed to connect to agent {0}"},
      {"AGENT_UNREACHABLE_DETAILS", "Failed to connect to agent {0}. Reason: {1}."},
      
      {"AGENT_NOT_FOUND", "{0} agent not found."},
      {"AGENT_NOT_FOUND_DETAILS", "{0} agent not found. Reason: {1}."},
      
      {"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR", ""},
      {"FAILED_TO_UPDATE_MEMBERS_INREPO", "Failed to update members in repository. Reason: {1}."},
      {"TIP_PREFIX", "Unique Domain Identifier is used to create unique target name. The Unique Domain Identifier can contain alphanumeric characters or special characters ('_' or '-' or '.' or ':')."} ,
      {"TIP_DISCOVER_DOWN_SERVERS", "The parameter is used to discover down servers. Default value is false indicating if this parameter is not specified  then the down servers will not be discovered."},
      
      {"ADVANCED", "Advanced"},
      {"WEBLOGIC_DOMAIN_DISCOVER_JOB", "GlassFish Domain"},
      {"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL", "Discover GlassFish Domain"},
      
      {"COLUMN_HOST", "Administration Server Host"},
      {"NOT_NULL_HOST", "Administration Server Host must be provided."},
      {"PORT", "Port"},
      {"NOT_NULL_PORT", "Port must be provided."},
      {"FARM_PREFIX", "Unique Domain Identifier" },
      {"DISCOVER_DOWN_SERVERS", "Discover down servers"},
      
      {"AGENT", "Agent"},
      {"TIP_FIND_TARGETS_AGENT", "Only an agent 12.1 or later can be used for finding targets. Enter Agent URL like https://agenthost1.com:1838/emd/main/"},
      
      {"JMX_PROTOCOL", "JMX Protocol"},
      {"TIP_JMX", "Protocol is used to make a http connection to the Administration Server."},
      {"t3", "http"},
      {"t3s", "https"},
      {"iiop", ""},
      {"iiops", ""},
      {"SERVICE_URL", "Service URL"},
      {"TIP_SURL", "Used to make a jmx connection to the Administration Server."
              + "If this is not specified,it will be created based on the input parameters. "
              + "If this is specified,the"
              + " Administration server host and port information still must be provided in the input parameters."},
      {"SYSTEM_PARAM", "External Parameters"},
      {"wlsDomainCreds", "Domain Credentials"},
      {"TIP_EXT_PARAM", "These parameters will be passed to the java process which makes a connection to the Administration Server. All the parameters must begin with -D."},
      {"ADMIN_USERNAME", "Administration Server Username" },
      {"PASSWORD", "Password"},
      {"TARGETS_ADD_SUCCESS_ARG1", "{0} targets have been successfully added to Enterprise Manager."},
      {"NEW_TARGETS_ADD_FAILURE", "{0} new targets could not be added to Enterprise Manager because of errors related to agent assignment."},
      {"ERR_STEP1_FAIL_AGENT_CON_1", "Failed to connect to agent {0}"},
      {"NEW_TARGET_ADDED_FAILURE", "Failed to save the new target {0} of type {1} to agent {2}. Reason: {3}."},
      {"ERROR_ARG1", "Following error occurred: {0}."},
      {"JOB_WRITE_OUTPUT_ERROR", "Could not write job output"},
      {"USERNAME", "Username"},
      {"CANCEL_BUTTON", "Cancel"},
      {"SUBMIT", "Submit"},
      {"CONTINUE", "Continue"},
      
      {"NOT_NULL_USER", "User Name must be provided."},
      {"NOT_NULL_PSWD", "Password must be provided."},
      {"NOT_NULL_AGENT", "Agent must be provided."},
      {"NOT_NULL_PREFIX", "Unique Domain Identifier must be provided."},
      {"INVALID_CHARACTERS", "Invalid Characters"},
      {"NO_TARGETS_DISCOVERED_A1", "No Targets Discovered by Agent {0}."},
      {"TIP_SAVE_TARGETS_AGENT", "The discovered targets can only be saved to an agent 11.1 or later."},
      {"TARGETS_FOUND", "Targets Found"},
      {"LOCAL_AGENTS_FOUND", "Local Agents Found"},
      
      {"INHERIT_PARENT_ARG0", "Inherits Parent {0}"},
      
      {"INHERIT_PARENT","Inherits Parent"},
      
      {"MIDDLEWARE_HOME_DISPLAY_ID" , "Enter value of Middleware Home(s)"},
      {"NLS_ID_FOR_MIDDLEWARE_HOME" ,"Enter the absolute path of GlassFish Domain Home OR You can enter multiple GlassFish Domain Homes each separated by a comma OR To perform a full scan of GlassFish homes, enter a *"},
      {"FUSION_INSTANCE" , "Fusion Applications Instance"},
      
      {"COMMAND_STEP","command step"},
      
      {"MANY_TARGET_EXIST_SAME_PREFIX", "There are still some targets that exist and that use this unique domain identifier."},
      {"UNABLE_TO_VERIFY_PREFIX", "Unable to verify unique domain identifier. Reason: {1}."},
      {"CREATE_DOMAIN_PRIVILEGE_ERROR", "Creation of Domain and Cluster targets now require the user to have CREATE_PROPAGATING_GROUP privilege because the privileges are propagated to child targets. Please give this privilege to the current user and then try again."},
      {"GEN_ERR_FOR_NPT_EXCEPTION", "Failed to retrieve some information. Refer log files for details."},
      
      {"NEW_VERSIONED_APP", "A newer version ({0}) is present for this deployment"},
      {"NO_LONGER_CLUSTER_DEPLYED","This deployment is no longer targeted to cluster. Delete will remove only this clustered deployment target and not its children"},
      {"CLUSTER_APP_DELETED","This cluster deployment is deleted. Delete will remove all its children"},
      {"CLUSTER_DOWN","Can not determine if the target is deleted from GlassFish Domain because the GlassFish Cluster hosting this target is Down."},
      {"DUPLICATE_TARGET_MESSAGE", "A custom target of type ({0}) already exists for this generic target"},
      {"SERVER_DOWN", "GlassFish Server is down"},
      {"CAN_NOT_DETERMINE_DELETE","Can not determine if the target is deleted from GlassFish Domain because the GlassFish Server hosting this target is Down."},
      {"CLICK_CLOSE_TO_CONTINUE","Click Close to Continue"},
      {"SYNC_EXCEPTION","Error while removing Target {0} ({1}): {2}."},
      {"BLACKINGOUT_TARGETS","Performing Blackout of selected targets..."},
      {"TARGETS_BLACKEDOUT","Blackout of selected targets successful"},
      {"BLACKOUT_ERROR","Error while performing Blackout - {0}"},
      {"DELETING_TARGET","Deleting Target {0} ({1})"},
      {"TARGET_DELETED","Target {0} ({1}) has been deleted"},
      {"DELETE_EXCEPTION","Error while deleting Target {0} ({1}): {2}."},
      {"INVALID_TARGET_NOT_MONITORED", "This target will not be monitored because serviceURL for connection is not available. Server may be down."},
      {"MESSAGES_SEVERE", "Severe Message(s):"},
      {"MESSAGES_WARN", "Warning Message(s):"},
      {"MESSAGES_INFO", "Information Message(s):"},
      
      {"TARGET_TYPE_NOT_FOUND", "Target Type is not found."},
      {"UPGRADE_AGENT_PLUGIN_AG_LIST", "You must upgrade the following Management Agents with Oracle Fusion Middleware Plug-in version {0}: {1}. Otherwise the Management Agents will not be able to monitor the new targets listed in the table below."},
      {"UPGRADE_AGENT_PLUGIN_AG", "New Target. Upgrade the Oracle Fusion Middleware Plug-in on the Management Agent assigned to this target to version {0}."},
      {"SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Failed to save target. Oracle Fusion Middleware Plug-in version {0} must be deployed to the Management Agent assigned to this target."},
      {"UPGRADE_AGENT_PLUGIN_AG_MOD_AG", "Oracle Fusion Middleware Plug-in on the new Management Agent assigned to this target must be of version {0} or later."},
      {"MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Failed to modify agent. Oracle Fusion Middleware Plug-in version {0} must be deployed to the new Management Agent assigned to this target."},
      
      {"DISCOVER_APP_VERSIONS","Discover Application Versions"},
      {"TIP_DISCOVER_APP_VERSIONS","By default, each version of a deployed Java EE application will be discovered as a target.  If only the active version of an application should be discovered, then deselect this option."},
      
      {"DISCOVER_FMW_WEBLOGIC_DOMAIN","Oracle GlassFish Domain"},
      {"ERR_STEP1_FAIL_AGENT_CON_2", "Failed to modify target {0}"},
      {"ERR_STEP2_FAIL_AGENT_CON_1", "Failed to save target {0} to agent {1}. Error: {2}"},
      {"LOCAL_AGENT_REQUIRED_ALL_METRICS", "Local Agent is required for collecting all metrics."},

      {"INHERIT_PARENT", "[Inherited From Parent]"},

      {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED",   "Error: Required argument {0} not specified."},
      {"ERR_DELETE_TARGET", "Error: Failed to delete target {0}. {1}"},
      {"ERR_TARGET_NOT_FOUND", "Error: Target {0} not found."},
      {"SUCCESS_DELETE_TARGET", "Target {0} deleted successfully."},
      {"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "Failed to modify target. Target inherits from parent."},

      {"TARGET_DISABLED", "This target is disabled and will not be saved."},
      {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED",  "Error: Required argument {0} not specified."},
      {"ERR_DELETE_TARGET", "Error: Failed to delete target {0}. {1}"},
      {"ERR_TARGET_NOT_FOUND", "Error: Target {0} not found."},
      {"SUCCESS_DELETE_TARGET", "Target {0} deleted successfully."},
      {"FAILED_MODI_AGENT_REPO_ARG1", "Failed to update monitoring agent in repository. Exception: {0}"},

      {"CA_AGENT_INIT_DEST_AG_DOWN", "Change agent initiated but may not be completed because the destination agent is unreachable."},
      {"CA_AGENT_INIT", "Change agent successfully initiated."},

      {"TARGET_DISABLED_PREV", "Target previously discovered."},

      {"ERROR_VERSION_NOT_SUPPORTED","Glassfish 3.1.2 is not supported because of server metric issues. Please upgrade to Glassfish 3.1.2.2 before running through discovery."},
      {"AGENT_VERSION_NOT_SUPPORTED","Oracle Fusion Middleware Plug-in version deployed to the Management Agent is {0}. This version does not support discovery of GlassFish Domains. To perform such discovery, you must deploy Oracle Fusion Middleware Plug-in version 12.1.0.4 or later.  Plug-in deployment can be initiated from the Setup menu > Extensibility sub-menu > Plug-ins page. "}
  };

  /**
   * Returns the shared static array itself on every call, not a copy. ListResourceBundle calls
   * this when it first needs a lookup, copies the rows into a map and keeps that map for the life
   * of the bundle instance. Changes made to the array afterwards through this return value
   * therefore do not reach getString on an already loaded bundle. Code that keeps the returned
   * array, however, sees any such change directly, because it holds the same object as the static
   * field.
   */
  public Object[][] getContents( ) {
    // Because the field is returned directly, the row order and the later-row-wins rule of
    // contents carry over unchanged into lookups. An empty array would give a bundle that answers
    // no key itself and passes every lookup on to its parent. In MessageFormat patterns, a doubled
    // quote such as ''temp-host'' prints as a single quote, so texts meant for formatting keep
    // that doubling when they are edited.
    return contents;
  }
  
}
