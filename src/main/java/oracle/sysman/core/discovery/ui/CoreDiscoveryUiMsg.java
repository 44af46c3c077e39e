/*
 * Supplies the English texts as key and text pairs, which ListResourceBundle loads from
 * getContents and looks up by key. Texts containing {0}, {1} or {2} are MessageFormat patterns,
 * and each caller passes its arguments in that numbered order. For example, uimodel
 * Util.validatePluginOnAgent loads this class by its full name through its BUNDLE constant and
 * formats PLUGIN_NOT_DEPLOYED with the plug-in id as {0} and the agent URL as {1}. Texts without
 * placeholders are read as they are with getString. A key not listed here makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.core.discovery.ui;

import java.util.ListResourceBundle;

/**
 * English texts of the discovery pages (discover home, host discovery scans, discovered
 * targets and their promotion, auto-discovery and auto-promote settings), read through
 * Util.getResourceBundle.
 */
public class CoreDiscoveryUiMsg extends ListResourceBundle
{
  /**
   * Each row is {key, text}, and keys must be unique. ListResourceBundle throws a
   * NullPointerException while loading if any key or text is null. In a text formatted by
   * MessageFormat, a literal apostrophe must be written twice, because a single one starts a
   * quoted section and hides the placeholders after it. Placeholder numbers refer to argument
   * positions, not to the order in which they appear: PROMOTE_TARGET_FAILED uses {0}, {1} and {2}
   * left to right, so a caller must pass the three values in that order. The comma after the last
   * row is allowed in a Java array initializer.
   */
  static final Object[][] contents =
    {
      { "NETWORK", "Network" },
      { "ADD_TARGET_MANUALLY", "Add Targets Manually" },
      { "ADD_TARGET_PLATFORM_ERROR", "A target of type {0} cannot be added on agent {1}: {2}" },
      { "PLUGIN_NOT_DEPLOYED", "Plug-in {0} is not deployed on the agent {1}." },
      { "ERRTGT", "Target Selection Error" },
      { "ERRTPSEL", "The selected agent could not be read. Select the agent again." },
      { "ERRTPVALEMPTY", "Select an agent host before adding a target." },
      { "ERRHDR_JOBRUNNING", "Discovery Scan Running" },
      { "ERREDIT_JOBRUNNING", "The discovery scan is running and cannot be edited until it ends." },
      { "ERRDEL_JOBRUNNING", "The discovery scan is running and cannot be deleted until it ends." },
      { "TITLEDELHDISC", "Delete Discovery Scan" },
      { "DELHDISC", "Do you want to delete the discovery scan {0}?" },
      { "DELHDISCMULT", "Do you want to delete the {0} selected discovery scans?" },
      { "HOSTDELETEINFO", "The hosts the scans found are deleted with them." },
      { "MSGDELETEERROR", "Error" },
      { "NODELETESELECTION", "Select a discovery scan to delete." },
      { "HDR_SCANDETAILS", "Scan Details" },
      { "HDR_SCANSTATUS", "Scan Details: {0}" },
      { "UNMANAGED_TARGETS", "Targets on Hosts ({0})" },
      { "UNMANAGED_HOST_TARGETS", "Hosts ({0})" },
      { "IGNORED_TARGETS", "Ignored Targets ({0})" },
      { "DELETE_UNMANAGED_TARGETS_TITLE", "Delete Discovered Targets" },
      { "DELETE_TARGET_INSUFFICIENT_PRIVILEGES", "You do not have the privilege to delete the target." },
      { "PROMOTE_SELECTION_ERROR_HEADER", "Promote Targets" },
      { "PROMOTE_SELECTION_ERROR_MESSAGE", "Select targets of one target type to promote them together." },
      { "PROMOTE_SELECTION_MULTI_ERROR_MESSAGE", "Targets of type {0} can be promoted only one at a time." },
      { "PROMOTE_GENERIC_ME_CLASS_ERROR_MESSAGE", "Targets of type {0} cannot be promoted from this page." },
      { "PROMOTE_TARGET_LAUNCH_ERROR", "The promote page of this target type could not be opened." },
      { "ERRDUP", "Duplicate Entry" },
      { "ERRDUPAGENT", "The agent {0} is already in this discovery scan." },
      { "ERRDUPTDAGENT", "Discovery is already configured on the host {0}." },
      { "TITLE_HOSEDISCSPEC", "{0} Host Discovery" },
      { "HD_CREATE", "Create" },
      { "HD_EDIT", "Edit" },
      { "HDR_CONFIGURESERVICES", "Services and Ports Scanned by {0}" },
      { "ERRHDR_DUPNAME", "Duplicate Name" },
      { "ERR_DUPNAME", "A discovery scan named {0} exists already." },
      { "ERRHDR_ADDAGENT", "No Agent" },
      { "ERR_ADDAGENT", "Add at least one agent to run the scan." },
      { "ERRHDR_ADDIPSPEC", "IP Ranges" },
      { "ERR_ADDIPSPEC", "Give the IP ranges that the agent {0} scans." },
      { "ERR_SCANLOCALHOST", "The agent {0} cannot scan its own host." },
      { "ERRHDR_ADDPORTS", "Ports" },
      { "ERR_ADDPORTS", "Give the services and ports that the agent {0} scans." },
      { "ERRHDR_ADDCREDS", "Credentials" },
      { "ERR_ADDCREDS", "Select the host credentials the scan runs with." },
      { "ERR_SETCREDS", "The credentials could not be used: {0}" },
      { "ERRHDR_SUDOCREDS", "Privileged Credentials" },
      { "ERR_SUDOCREDS", "The scan runs as root: the credentials must be of root or run as root." },
      { "ERRHDR_SAVECREDS", "Credentials Not Saved" },
      { "ERR_SAVECREDS", "The credentials could not be saved: {0}" },
      { "DISC_ERRHDRCREDS", "Credentials" },
      { "MSGHDR_DATEINVALID", "Invalid Schedule" },
      { "MSG_ENDDATEINVALID", "The end of the schedule must be after its start." },
      { "MSG_LATERDATEINVALID", "The start of the schedule must not be in the past." },
      { "DH_TITLEDELAGENT", "Remove Agent" },
      { "DH_DELAGENT", "Do you want to remove the agent {0} from the scan?" },
      { "DH_TITLEDELSERVICE", "Remove Service" },
      { "DH_DELSERVICE", "Do you want to remove the service {0}?" },
      { "DH_DELSERVICEMULT", "Do you want to remove the {0} selected services?" },
      { "DH_MSGDELETEERROR", "Error" },
      { "DH_NODELETESELECTION", "Select an entry to remove." },
      { "CONFIGURE_DISC_HEADER", "Configure {0}" },
      { "CONFIGURE_DISCOVERY_PLATFORM_ERROR", "{0} cannot be configured on the host {1}: {2}" },
      { "CONFIGURE_AGENT_DOWN_ERROR_MESSAGE", "The agent of the host {0} is not available." },
      { "TARGET_DISCOVERY_CONFIGURATION_ERROR_HEADER", "Discovery Configuration Error" },
      { "TARGET_DISCOVERY_FAILED", "The discovery plug-ins could not be deployed: {0}" },
      { "TARGET_DISCOVERY_FAILED_ON_HOSTS_HEADER", "Discovery Not Configured" },
      { "TARGET_DISCOVERY_FAILED_ON_HOSTS", "Discovery could not be configured on the hosts {0}." },
      { "REQUIRED_NOT_SPECIFIED_HEADER", "Required Values Missing" },
      { "REQUIRED_NOT_SPECIFIED_ERROR", "Give a value to every required parameter." },
      { "CREDS_REQUIRED_NOT_SPECIFIED_ERROR", "Give the required credentials of every target type enabled for automatic promotion." },
      { "AUTOPROMOTE_ERROR_HEADER", "Automatic Promotion" },
      { "PROMOTE_ERROR_HEADER", "Promote Targets" },
      { "MISSING_VALUE_FOR_ENTITY", "{0}: give a value for {1}." },
      { "PROMOTE_TARGET_TITLE", "Promote Target" },
      { "PROMOTE_TARGETS_TITLE", "Promote Targets" },
      { "CONFIGURE_BULK_EDIT_ENABLE", "Apply the values to all the selected targets" },
      { "PROMOTE_SINGLE_TARGET_PROGRESS_HEADER", "Promoting Target" },
      { "PROMOTE_SINGLE_TARGET_STARTED", "Promoting the target." },
      { "PROMOTE_TARGETS_PROGRESS_HEADER", "Promoting Targets" },
      { "PROMOTE_TARGETS_STARTED", "Promoting the targets." },
      { "PROMOTE_TARGET_FAILED", "The {0} {1} could not be promoted: {2}" },
      { "PROMOTE_TARGETS_FAILED_REASON", "The targets could not be promoted: {0}" },
    };

  /**
   * ListResourceBundle calls this when the bundle is first looked up and copies the pairs into its
   * own lookup table, so later lookups do not call it again.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy.
    return contents;
  }
}
