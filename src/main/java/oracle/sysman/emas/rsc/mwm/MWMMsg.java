package oracle.sysman.emas.rsc.mwm;

import java.util.ListResourceBundle;

/**
 * Texts of the middleware machine (Exalogic and Exalytics system) pages, looked up by the base
 * name oracle.sysman.emas.rsc.mwm.MWMMsg.
 */
public class MWMMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // {0} is the localized target type, such as "Exalogic Elastic Cloud"
    { "DELETE_SYSTEM", "Remove {0}" },
    { "CLICK_ANY_BUTTON_TO_CONTINUE", "The system and its members were removed. Click any button to continue." },
    { "DELETE_EXCEPTION", "The system could not be removed. See the log for details." },
    // folders of a rack in the system's target tree
    { "TREE_STORAGE", "Storage" },
    { "TREE_ILOM", "Compute Nodes" },
    { "TREE_PDU", "Power Distribution Units" },
    { "TREE_SWITCH", "InfiniBand Switches" },
    { "TREE_CISCO", "Ethernet Switches" },
    { "TREE_HOST", "Hosts" },
    { "NO_CONTROL_SW_FOUND", "No control software was found for this system." },
    // {0} is the system's target name
    { "MWMHOME_PAGEMODEL_TITLE", "{0}" },
    { "TARGETS_DATA_EXCEPTION", "The targets of the system could not be loaded. See the log for details." },
    // {0} is a link to the plug-in deployment page
    { "INFRA_PLUGIN_MISSING_TEXT", "The infrastructure of this system is not monitored. Deploy its plug-in on the {0} page and discover the system again." },
    { "PLUGIN_SELF_UPDATE", "Plug-ins" },
    // {0} is a link that discovers the system again
    { "HW_TGTS_NOT_DISC", "The hardware of this system was not discovered. {0} to discover it." },
    { "REFRESH_EXALOGIC", "Refresh the system" },
    { "MONITORING_AGENT_NOT_UP", "The agent that monitors the system cannot be reached, so its monitoring settings cannot be shown or changed." },
    // what a discovery found for a target
    { "NEW_TARGET", "New" },
    { "MODIFIED_TARGET", "Modified" },
    { "UNMODIFIED_TARGET", "Unchanged" },
    // status choices of the target search
    { "STATUS_UP", "Up" },
    { "STATUS_DOWN", "Down" },
    { "STATUS_BLACKOUT", "Blackout" },
    { "STATUS_UNKNOWN", "Unknown" },
    // target types of the system's members (key: the type in upper case)
    { "EXA_RACK", "Rack" },
    { "ORACLE_EXA_ILOM", "Compute Node ILOM" },
    { "HOST", "Host" },
    { "SUN_STORAGE_7000", "Storage Appliance" },
    { "ORACLE_EXA_PDU", "Power Distribution Unit" },
    { "ORACLE_IBSWITCH", "InfiniBand Switch" },
    { "ORACLE_EXA_CISCO_SWITCH", "Ethernet Switch" },
  };
}
