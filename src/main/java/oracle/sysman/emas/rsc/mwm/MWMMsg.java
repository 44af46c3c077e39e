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
  };
}
