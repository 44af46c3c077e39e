/*
 * Maps the keys of the CCW pages to English texts: run states such as RUNNING and SHUTDOWN,
 * publish states such as OUT_OF_SYNC, and the success, warning and failure notices of EP and bind
 * actions. Most texts are the key reworded in sentence case, so DELETE_EP_SUCC reads "Delete EP
 * succ".
 */
package oracle.sysman.emas.rsc.ccw;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.ccw.CCWMsg.
 * Translated copies such as CCWMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class CCWMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on an instance's first key lookup and copies the rows into its
   * own map, so later lookups do not call it again.
   */
  public Object[][] getContents() {
    // The static array itself is returned, not a copy, so every instance reads the same rows.
    return contents;
  }

  /**
   * Each row is a String key and its text; a null in either throws NullPointerException at that
   * first lookup, and a key given twice keeps the later row's text. The trailing comma is legal
   * Java, so rows can be appended after the last one.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"T3CONN", "T3conn"},
    {"WSCONN", "Wsconn"},
    {"PLAIN_URL", "Plain URL"},
    {"SSL_URL", "SSL URL"},
    {"SVC_NOT_FOUND", "SVC not found"},
    {"NA", "NA"},
    {"RUNNING", "Running"},
    {"SUSPENDED", "Suspended"},
    {"SHUTDOWN", "Shutdown"},
    {"OVERLOADED", "Overloaded"},
    {"UNKNOWN", "Unknown"},
    {"NOT_CONFIGURED", "Not configured"},
    {"NOT_PUBLISHED", "Not published"},
    {"OUT_OF_SYNC", "Out of sync"},
    {"POLICY_MISMATCH", "Policy mismatch"},
    {"PUBLISHED", "Published"},
    {"WIRED", "Wired"},
    {"VIEW_EP_WARN", "View EP warn"},
    {"EDIT_EP_WARN", "Edit EP warn"},
    {"CONFIRMATION", "Confirmation"},
    {"DELETE_EP_SUCC", "Delete EP succ"},
    {"DELETE_EP_FAIL", "Delete EP fail"},
    {"SHARE_EP_WARN", "Share EP warn"},
    {"SHARE_EP_SUCC", "Share EP succ"},
    {"SHARE_EP_FAIL", "Share EP fail"},
    {"UNSHARE_EP_WARN_ONE", "Unshare EP warn ONE"},
    {"UNSHARE_EP_WARN_SHARED", "Unshare EP warn shared"},
    {"UNSHARE_EP_SUCC", "Unshare EP succ"},
    {"UNSHARE_EP_FAIL", "Unshare EP fail"},
    {"PUBLISH_EP_SUCC", "Publish EP succ"},
    {"PUBLISH_EP_FAIL", "Publish EP fail"},
    {"BIND_FAIL_GET_SVC", "Bind fail get SVC"},
    {"BIND_NOT_SUPPORT", "Bind not support"},
    {"BIND_SUCC", "Bind succ"},
    {"BIND_FAIL_SVC_NOT_FOUND", "Bind fail SVC not found"},
    {"BIND_FAIL", "Bind fail"},
    {"EDIT", "Edit"},
    {"ADD", "Add"},
    {"SHARED_SVC", "Shared SVC"},
    {"LOCAL_SVC", "Local SVC"},
    {"EP", "EP"},
    {"EDIT_EP_SUCC", "Edit EP succ"},
    {"ADD_EP_SUCC", "Add EP succ"},
    {"EDIT_EP_FAIL", "Edit EP fail"},
    {"ADD_EP_FAIL", "Add EP fail"},
  };
}
