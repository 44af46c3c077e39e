/*
 * Holds the English text for the selective tracing pages and exposes it through the standard
 * ListResourceBundle mechanism, keyed by the string constants of SelectiveTracingMsgID. Callers
 * obtain the bundle with ResourceBundle.getBundle using this class's fully qualified name, then
 * read text with getString. getString looks the key up in a map that the base class builds from
 * getContents. Because the class name carries no locale suffix, it is the base bundle that any
 * locale-specific bundle of the same base name falls back to for a key it lacks. The only state is
 * the static contents table, which all instances share.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * 
 * This class contains translatable contents
 * 
 */
public class SelectiveTracingMsg extends ListResourceBundle {

  /** {@inheritDoc} */
  @Override
  protected Object[][] getContents() {
    // Hands back the shared table itself. ListResourceBundle calls this the first time it needs a
    // lookup and copies the pairs into its own map, so later getString calls do not walk the array
    // again. A key found neither here nor in any parent bundle makes getString throw
    // MissingResourceException rather than return null, so a key added to SelectiveTracingMsgID
    // also needs a row here before a page asks for it.
    return contents;
  }

  /**
   * Each row is a two-element pair of key then value: the key is a SelectiveTracingMsgID constant
   * and the value is the displayed text. For example, getString(SelectiveTracingMsgID.DURATION)
   * finds the key "DURATION" and returns "Duration (minutes)". Row order does not affect lookup,
   * and if a key appeared twice the later row would replace the earlier one in the base class's
   * map. A null key or value makes ListResourceBundle throw NullPointerException when it builds
   * that map. getString casts the value to String, so values here must stay Strings. Texts
   * containing {0} or {1} come back from getString unchanged, and the caller fills them with a
   * formatter such as java.text.MessageFormat. For example, SELECTIVE_TRACING_SUCCESS formatted
   * with "t1" gives "Trace t1 has been successfully started", and DISABLE_TRACE_CI_SUCCESS needs
   * two values, the trace and the problem key. Under MessageFormat a single quote starts quoted
   * text, so an apostrophe added to such a value has to be doubled to appear.
   */
  static final Object[][] contents = {
      { SelectiveTracingMsgID.SELECTIVE_TRACING, "Selective Tracing" },
      { SelectiveTracingMsgID.OPTION_NAME, "Option Name" },
      { SelectiveTracingMsgID.OPTION_VALUE, "Option Value" },
      { SelectiveTracingMsgID.LEVEL, "Level" },
      { SelectiveTracingMsgID.DESCRIPTION, "Description" },
      { SelectiveTracingMsgID.DURATION, "Duration (minutes)" },
      { SelectiveTracingMsgID.START_TIME, "Start Time" },
      { SelectiveTracingMsgID.STOP_TIME, "Stop Time" },
      { SelectiveTracingMsgID.EXPIRATION_TIME, "Expiration Time" },
      { SelectiveTracingMsgID.APPLICATION_NAME, "Application Name" },
      { SelectiveTracingMsgID.APPLICATION_STRIPE, "Application Stripe" },
      { SelectiveTracingMsgID.CLIENT_ADDRESS, "Client Address" },
      { SelectiveTracingMsgID.CLIENT_HOST, "Client Host" },
      { SelectiveTracingMsgID.USER_NAME, "User Name" },
      { SelectiveTracingMsgID.WEBSERVICE_NAME, "Web Service Name" },
      { SelectiveTracingMsgID.WEBSERVICE_PORT, "Web Service Port" },
      { SelectiveTracingMsgID.COMPOSITE_NAME, "Composite Name" },
      { SelectiveTracingMsgID.SELECT_APP, "Select Application" },
      { SelectiveTracingMsgID.COMPOSITE_SERVICE, "Composite Service Name" },
      { SelectiveTracingMsgID.COMPOSITE_REFERENCE, "Composite Reference Name" },
      { SelectiveTracingMsgID.ADD_OPTION, "Additional Option" },
      { SelectiveTracingMsgID.ADD_FIELDS, "Add Fields" },
      { SelectiveTracingMsgID.SELECTIVE_TRACING_HEADER, "Use this page to configure the selective tracing settings." },
      { SelectiveTracingMsgID.SELECTIVE_TRACING_INFO,
          "Selective Tracing feature should be used only for critical diagnostics purposes. "
              + "This feature adds more diagnostic logging messages and could be a performance impact. Enable Selective Tracing only for the needed tracing options." },
      { SelectiveTracingMsgID.TRACING_OPTIONS, "Tracing Options" },
      { SelectiveTracingMsgID.START_TRACING, "Start Tracing" },
      { SelectiveTracingMsgID.TRACING_OPTIONS_INFO,
          "Use this page for configuring selective tracing options."
              + "The configuration settings done on this page will be applied to all the Weblogic servers of the Weblogic domain." },
      { SelectiveTracingMsgID.DURATION_HELP, "Duration in minutes for which selective tracing will be active" },
      { SelectiveTracingMsgID.TRACE_ID, "Trace ID" },
      { SelectiveTracingMsgID.UNIQUE_TRACE_ID, "Generate A New Unique Trace ID" },
      { SelectiveTracingMsgID.CUSTOM_TRACE_ID, "Custom Trace ID" },
      { SelectiveTracingMsgID.USE_CUSTOM_TRACE_ID, "Use A Custom Trace ID" },
      { SelectiveTracingMsgID.CUSTOM_TRACE_ID_HELP, "Custom Trace ID will not be verified for uniqueness" },
      { SelectiveTracingMsgID.SELECTIVE_TRACING_SUCCESS, "Trace {0} has been successfully started" },
      { SelectiveTracingMsgID.SELECTIVE_TRACING_FAILURE, "Unable to start the specified trace - {0}" },
      { SelectiveTracingMsgID.NO_TRACE_OPTION, "No options provided" },
      { SelectiveTracingMsgID.APPLICATION_NAME_FAILURE, "Unable to find target - {0}" },
      { SelectiveTracingMsgID.SELECT_OPTION, "Select an option" },
      { SelectiveTracingMsgID.CUSTOM_OPTION, "Enter an option" }, { SelectiveTracingMsgID.ADD, "Add" },
      { SelectiveTracingMsgID.CANCEL, "Cancel" }, { SelectiveTracingMsgID.DELETE_A_FIELD, "Remove this field" },
      {
          SelectiveTracingMsgID.NO_FIELD_SELECTED,
          "No field was selected. Select one or more fields before clicking the Add button." },
      { SelectiveTracingMsgID.NO_CUSTOM_TRACE_ID, "No Custom Trace ID provided" },
      { SelectiveTracingMsgID.LOGGERS, "Loggers" }, { SelectiveTracingMsgID.ENABLE_LOGGERS, "Apply" },
      {
          SelectiveTracingMsgID.LOGGERS_HELP,
          "Choose the loggers for which selective tracing should be enabled. This only affects selective tracing, not regular logging. "
              + "Enabling and Disabling selective tracing for loggers applies to all active tracing sessions." },
      { SelectiveTracingMsgID.LOGGERS_FAILURE, "Unable to retrieve loggers - {0}" },
      { SelectiveTracingMsgID.NO_LOGGERS, "No Loggers" }, { SelectiveTracingMsgID.LOGGER_NAME, "Logger Name" },
      {
          SelectiveTracingMsgID.LOGGER_STATUS,
          "Current Status (Enabled On How Many Servers)" },
      { SelectiveTracingMsgID.LOGGER_STATUS_ALL, "All" }, { SelectiveTracingMsgID.LOGGER_STATUS_NONE, "None" },
      { SelectiveTracingMsgID.LOGGER_STATUS_SOME, "Some" },
      { SelectiveTracingMsgID.LOGGER_ENABLE_ALL_SERVERS, "Enable All?" },
      {
          SelectiveTracingMsgID.LOGGER_ENABLE_ALL_INFO,
          "This enables all loggers on all servers." },
      {
          SelectiveTracingMsgID.LOGGER_ENABLE_INFO,
          "This enables the current logger on all servers." },
      {
          SelectiveTracingMsgID.LOGGER_ENABLE_SUCCESS,
          "Configured selective tracing on the selected loggers" },
      {
          SelectiveTracingMsgID.LOGGER_ENABLE_FAILURE,
          "Unable to configure selective tracing on the selected loggers - {0}" },
      { SelectiveTracingMsgID.ACTIVE_TRACES, "Active Traces" },
      { SelectiveTracingMsgID.ACTIVE_TRACES_DISABLE, "Disable" },
      { SelectiveTracingMsgID.ACTIVE_TRACES_DISABLE_CI, "Disable and Create Incident" },
      { SelectiveTracingMsgID.ACTIVE_TRACES_TAB, "Active Traces And Tracing History" },
      {
          SelectiveTracingMsgID.ACTIVE_TRACES_HEADER,
          "Use this page to see the active traces and the disabled traces (tracing history)." },
      {
          SelectiveTracingMsgID.ACTIVE_TRACES_INFO,
          "The table below shows a list of all the active traces. An active trace can be disabled. A disabled trace will show up in the Tracing History table below." },
      { SelectiveTracingMsgID.ACTIVE_TRACES_SELECT, "Select" },
      { SelectiveTracingMsgID.NO_ACTIVE_TRACES, "No active traces" },
      { SelectiveTracingMsgID.ACTIVE_TRACES_FAILURE, "Unable to retrieve the active traces - {0}" },
      { SelectiveTracingMsgID.DISABLE_TRACE_SUCCESS, "Successfully disabled the following trace - {0}" },
      {
          SelectiveTracingMsgID.DISABLE_TRACE_CI_SUCCESS,
          "Successfully disabled the following trace - {0} and created an incident with problem key - {1} on all servers. "
              + "You can view these incidents by logging into EM Cloud Control." },
      { SelectiveTracingMsgID.DISABLE_TRACE_FAILURE, "Unable to disable the following traces - {0}" },
      { SelectiveTracingMsgID.DISABLE_TRACE_CI_FAILURE, "Unable to disable and create incidents for the following traces - {0}" },
      {
          SelectiveTracingMsgID.DISABLE_TRACE_CONFIRMATION,
          "Are you sure you want to disable the selected trace?" },
      { SelectiveTracingMsgID.DISABLE_TRACES_CONFIRMATION, "Are you sure you want to disable the selected traces?" },
      {
          SelectiveTracingMsgID.DISABLE_TRACE_CI_CONFIRMATION,
          "Are you sure you want to disable and create incident for the selected trace?" },
      {
          SelectiveTracingMsgID.DISABLE_TRACES_CI_CONFIRMATION,
          "Are you sure you want to disable and create incidents for the selected traces?" },
      { SelectiveTracingMsgID.DISABLE_TRACE_NO_TRACE, "No traces selected" },
      { SelectiveTracingMsgID.TRACING_HISTORY, "Tracing History" },
      {
          SelectiveTracingMsgID.TRACING_HISTORY_INFO,
          "The table below shows a list of all the disabled traces." },
      { SelectiveTracingMsgID.NO_TRACING_HISTORY, "No tracing history" },
      { SelectiveTracingMsgID.TRACING_HISTORY_FAILURE, "Unable to retrieve the trace history - {0}" },
      { SelectiveTracingMsgID.TRACING_HISTORY_DELETE, "Clear History" },
      {
          SelectiveTracingMsgID.TRACING_HISTORY_DELETE_CONFIRMATION,
          "Are you sure you want to clear all tracing history?" },
      {
          SelectiveTracingMsgID.TRACING_HISTORY_DELETE_SUCCESS,
          "Successfully cleared tracing history" },
      { SelectiveTracingMsgID.TRACING_HISTORY_DELETE_FAILURE, "Unable to clear tracing history - {0}" },
      { SelectiveTracingMsgID.TRACING_PROVIDER_FAILURE, "Unable to retrieve trace providers - {0}" },
      {
          SelectiveTracingMsgID.TRACING_PROVIDER_UNSUPPORTED,
          "Trace providers are only supported for Weblogic versions 10.3.6.0 and later." },
      { SelectiveTracingMsgID.TRACING_PROVIDER_ENABLE, "Enable" },
      { SelectiveTracingMsgID.TRACING_PROVIDER_OPTIONS, "Options" },
      {
          SelectiveTracingMsgID.TRACING_PROVIDER_INFO,
          ". Output from this trace provider will not be shown on the log viewer." },
      {
          SelectiveTracingMsgID.TRACING_NOT_APPLICABLE,
          "Selective tracing is only supported for a WebLogic Domain which is JRF enabled and version 10.3.5.0 and later." } };
}
