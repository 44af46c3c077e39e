/*
 * Supplies the English texts of the topology viewer as a ListResourceBundle. getContents returns
 * one static key/text table that the bundle machinery indexes by key, and the caller's message
 * formatting fills the {n} placeholders.
 */
package oracle.sysman.resources.topology;

import java.util.ListResourceBundle;

/**
 * Texts of the topology viewer component, looked up by key string.
 */
public class TopologyViewerMsg extends ListResourceBundle
{
  /**
   * Widened from protected to public, so other code can read the table directly as well as through
   * bundle lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Code looks texts up by these exact key strings, so renaming a key breaks those lookups. A text
   * with {n} placeholders expects that many arguments. For example, FIND_LABEL_WITH_COUNT_FORMAT
   * with 3 and 10 reads "3 of 10". UNKNOWN_STATUS_TOOLTIP2 with "Agent down: h1" and "Status
   * pending: h2" gives "Agent down: h1, Status pending: h2".
   */
  static final Object contents[][] =
    {
      {"NAME", "Name"},
      {"TYPE", "Type"},
      {"TARGET_NAME", "Target Name"},
      {"TARGET_TYPE", "Target Type"},
      {"HOST", "Host"},
      {"OTHER", "Other"},
      {"OPTIONS", "Options"},
      {"RESET", "Reset"},
      {"RESET_FIND", "Reset Find"},
      {"EMPTY_GRAPH", "There are no nodes to show."},
      {"TOO_MANY_NODES_ERR", "The topology has more than {0} nodes; only part of it is shown."},
      {"NO_FLASH_PLUGIN", "{0}The topology viewer needs a browser plug-in: {1}{2}"},
      {"METRIC_SAVE_DIALOG", "Save the metrics chosen for {0}?"},
      {"FIND_RESULTS_HEADER", "Results ({0})"},
      {"FIND_LABEL_WITH_COUNT_FORMAT", "{0} of {1}"},
      {"TBAR_UP", "Up ({0})"},
      {"TBAR_DOWN", "Down ({0})"},
      {"TBAR_BLACKOUT", "Blackout ({0})"},
      {"TBAR_OTHER", "Other ({0})"},
      {"FATAL_TBAR", "Fatal ({0})"},
      {"CRITICAL_TBAR", "Critical ({0})"},
      {"WARNING_TBAR", "Warning ({0})"},
      {"ESCALATED_TBAR", "Escalated ({0})"},
      {"INCIDENTS_FATAL", "Fatal"},
      {"INCIDENTS_CRITICAL", "Critical"},
      {"INCIDENTS_WARNING", "Warning"},
      {"INCIDENTS_ESCALATED", "Escalated"},
      {"UNKNOWN_STATUS_AGENT_DOWN", "Agent down: {0}"},
      {"UNKNOWN_STATUS_AGENT_UNREACHABLE", "Agent unreachable: {0}"},
      {"UNKNOWN_STATUS_STATUS_PENDING", "Status pending: {0}"},
      {"UNKNOWN_STATUS_METRIC_COLLECTION_ERROR", "Metric collection error: {0}"},
      {"UNKNOWN_STATUS_TOOLTIP1", "{0}"},
      {"UNKNOWN_STATUS_TOOLTIP2", "{0}, {1}"},
      {"UNKNOWN_STATUS_TOOLTIP3", "{0}, {1}, {2}"},
      {"UNKNOWN_STATUS_TOOLTIP4", "{0}, {1}, {2}, {3}"},
      {"PROGRESS_TARGET_PROPERTIES_MSG", "Fetching target properties..."},
      {"PROGRESS_FETCH_STATUS_MSG", "Fetching status..."},
      {"PROGRESS_FETCH_INCIDENTS_MSG", "Fetching incidents..."},
      {"PROGRESS_FETCH_METRICS_MSG", "Fetching metrics..."}
    };
}
