/*
 * Supplies the page texts by key through ListResourceBundle. getContents hands the key and text
 * pairs to the base class, which builds its lookup from them. When ResourceBundle.getBundle loads
 * a locale's ApplyOperationsMsg_xx, any key that bundle lacks falls back to the texts here.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * English texts of the apply-operations pages (past and pending applications of monitoring
 * templates), the base bundle of the ApplyOperationsMsg_xx translations, with the same keys.
 */
public class ApplyOperationsMsg extends ListResourceBundle
{
  /**
   * Each entry pairs a key with its English text. Pages and translations refer to the key, so
   * renaming a key means changing every place that uses it, while the text can change on its own.
   * A key missing from the whole bundle chain makes getString throw MissingResourceException. None
   * of these texts has MessageFormat placeholders, so they are shown as they stand.
   */
  static final Object[][] contents =
    {
      { "TEMPLATE", "Template" },
      { "APPLIED_BY", "Applied By" },
      { "MESSAGE", "Message" },
      { "AGENT", "Agent" },
      { "APPLIED_ON", "Applied On" },
      { "MWKS", "Metrics with Key Value Settings" },
      { "REPLACE_METRICS", "Replace Metrics" },
      { "OPSTATUS", "Operation Status" },
      { "TARGETNAME", "Target Name" },
      { "TARGETTYPE", "Target Type" },
      { "MONITORING_TEMPLATES", "Monitoring Templates" },
      { "APPLY_OPERATIONS", "Apply Operations" },
      { "TEMPLATE_DETAILS", "None" },
      { "TARGET", "Targets" },
      { "OPERATION", "Apply Operation" },
      { "STATUS", "Status" },
      { "DETAILS", "Details" },
      { "OSOT", "Operation Status" },
      { "PASSED", "Passed" },
      { "PENDING", "Pending" },
      { "EXECUTING", "Executing" },
      { "FAILED", "Failed" },
      { "ABORTED", "Aborted" },
      { "OPERATION_NAME", "Operation Name" },
      { "TEMPLATE_NAME", "Template Name" },
      { "EMPTY_TEXT", "No matching templates found for the search" },
      { "DELETED_TEMPLATE_STRING", "<Deleted Template>" },
      { "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "You have chosen to delete past apply operations." },
      { "DO_YOU_WANT_TO_CONTINUE", "Do you want to continue?" },
      { "DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "To delete a past apply operation, you need the Manage Target Metrics privilege on the destination target." },
      { "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "You have chosen to delete all past apply operations." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "You have chosen to stop the selected pending apply operations." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_TIP", "You can stop only apply operations in the Scheduled state, and you need the Manage Target Metrics privilege on the destination targets." },
      { "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "You have chosen to stop all pending apply operations." },
      { "DELETE", "Delete" },
      { "DELETE_ALL", "Delete All" },
      { "DIAGNOSE", "Diagnose" },
      { "STOP", "Stop" },
      { "STOP_ALL", "Stop All" },
      { "SHOW_BY", "Show By" },
      { "SHOW_BY_SRTDSC", "Show by template, target and operation details" },
      { "ADVANCED_SETTINGS", "Advanced Settings" },
      { "EDIT_ADVANCED_SETTINGS", "Edit Advanced Settings" },
      { "TEMPLATE_COLL_SYNC_AT", "Template collection synchronization at" },
      { "GLOBAL_SYNC_AT", "Global synchronization at" },
      { "BY", "by" },
      { "FROM", "From" },
      { "TO", "To" },
      { "SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS", "Show only template collection operations" },
      { "CONFIRMATION", "Confirmation" },
      { "CONTINUE", "Do you want to continue the operation?" },
      { "CLOSE", "Close" },
    };

  /**
   * ListResourceBundle calls this to build its lookup table, and after that it serves getString
   * from that table rather than from this array.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
