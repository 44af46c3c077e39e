package oracle.sysman.core.discovery.ui;

import java.util.ListResourceBundle;

/**
 * English texts of the discovery pages (discover home, host discovery scans, auto-discovery
 * settings), read through Util.getResourceBundle.
 */
public class CoreDiscoveryUiMsg extends ListResourceBundle
{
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
    };

  public Object[][] getContents()
  {
    return contents;
  }
}
