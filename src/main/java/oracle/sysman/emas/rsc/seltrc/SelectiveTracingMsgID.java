/*
 * Defines the lookup keys for the selective tracing message bundle as public String constants,
 * each holding its own name as its value. SelectiveTracingMsg uses these constants as the keys of
 * its contents table, and callers pass the same constants to getString. The two sides agree as
 * long as both refer to the constant rather than a typed literal. These are compile-time
 * constants, so Java copies their values into the classes that use them, and a changed value
 * reaches those classes only after they are recompiled. The class holds no state and cannot be
 * instantiated.
 */
package oracle.sysman.emas.rsc.seltrc;

/**
 * Acts as the index to
 * SelectiveTracingMsg.java (i.e. properties file for Selective Tracing)
 * 
 **/

public final class SelectiveTracingMsgID {

  // Table headers
  public static final String SELECTIVE_TRACING                = "SELECTIVE_TRACING";
  /**
   * The quoted value, not the field name, is what the bundle matches. Renaming a field is
   * harmless, but editing the quoted text changes the key that SelectiveTracingMsg stores and that
   * any other bundle of the same base name would have to use.
   */
  public static final String OPTION_NAME                      = "OPTION_NAME";
  public static final String OPTION_VALUE                     = "OPTION_VALUE";
  public static final String LEVEL                            = "LEVEL";
  public static final String DESCRIPTION                      = "DESCRIPTION";
  public static final String DURATION                         = "DURATION";
  public static final String START_TIME                       = "START_TIME";
  public static final String STOP_TIME                        = "STOP_TIME";
  public static final String EXPIRATION_TIME                  = "EXPIRATION_TIME";
  public static final String APPLICATION_NAME                 = "APPLICATION_NAME";
  public static final String APPLICATION_STRIPE               = "APPLICATION_STRIPE";
  public static final String CLIENT_ADDRESS                   = "CLIENT_ADDRESS";
  public static final String CLIENT_HOST                      = "CLIENT_HOST";
  public static final String USER_NAME                        = "USER_NAME";
  public static final String WEBSERVICE_NAME                  = "WEBSERVICE_NAME";
  public static final String WEBSERVICE_PORT                  = "WEBSERVICE_PORT";
  public static final String COMPOSITE_NAME                   = "COMPOSITE_NAME";

  // Page text
  public static final String SELECT_APP                       = "SELECT_APP";
  /**
   * These keys, through NO_CUSTOM_TRACE_ID, cover the tracing options form: field labels, the
   * trace ID choice between a generated and a custom value, and the messages shown after a trace
   * is started or rejected.
   */
  public static final String COMPOSITE_SERVICE                = "COMPOSITE_SERVICE";
  public static final String COMPOSITE_REFERENCE              = "COMPOSITE_REFERENCE";
  public static final String ADD_OPTION                       = "ADD_OPTION";
  public static final String ADD_FIELDS                       = "ADD_FIELDS";
  public static final String SELECTIVE_TRACING_HEADER         = "SELECTIVE_TRACING_HEADER";
  public static final String SELECTIVE_TRACING_INFO           = "SELECTIVE_TRACING_INFO";
  public static final String TRACING_OPTIONS                  = "TRACING_OPTIONS";
  public static final String START_TRACING                    = "START_TRACING";
  public static final String TRACING_OPTIONS_INFO             = "TRACING_OPTIONS_INFO";
  public static final String DURATION_HELP                    = "DURATION_HELP";
  public static final String TRACE_ID                         = "TRACE_ID";
  public static final String UNIQUE_TRACE_ID                  = "UNIQUE_TRACE_ID";
  public static final String CUSTOM_TRACE_ID                  = "CUSTOM_TRACE_ID";
  public static final String USE_CUSTOM_TRACE_ID              = "USE_CUSTOM_TRACE_ID";
  public static final String CUSTOM_TRACE_ID_HELP             = "CUSTOM_TRACE_ID_HELP";
  /**
   * Its text carries one {0} argument, so the caller supplies a single value when formatting it.
   * SELECTIVE_TRACING_FAILURE and APPLICATION_NAME_FAILURE likewise take one.
   */
  public static final String SELECTIVE_TRACING_SUCCESS        = "SELECTIVE_TRACING_SUCCESS";
  public static final String SELECTIVE_TRACING_FAILURE        = "SELECTIVE_TRACING_FAILURE";
  public static final String NO_TRACE_OPTION                  = "NO_TRACE_OPTION";
  public static final String APPLICATION_NAME_FAILURE         = "APPLICATION_NAME_FAILURE";
  public static final String SELECT_OPTION                    = "SELECT_OPTION";
  public static final String CUSTOM_OPTION                    = "CUSTOM_OPTION";
  public static final String ADD                              = "ADD";
  public static final String CANCEL                           = "CANCEL";
  public static final String DELETE_A_FIELD                   = "DELETE_A_FIELD";
  public static final String NO_FIELD_SELECTED                = "NO_FIELD_SELECTED";
  public static final String NO_CUSTOM_TRACE_ID               = "NO_CUSTOM_TRACE_ID";
  
  // Logger page
  public static final String LOGGERS                          = "LOGGERS";
  /**
   * ENABLE_LOGGERS is the key for the button text, which the bundle sets to "Apply" rather than
   * "Enable", so the key name and the displayed word differ.
   */
  public static final String ENABLE_LOGGERS                   = "ENABLE_LOGGERS";
  public static final String LOGGERS_HELP                     = "LOGGERS_HELP";
  public static final String LOGGERS_FAILURE                  = "LOGGERS_FAILURE";
  public static final String NO_LOGGERS                       = "NO_LOGGERS";
  public static final String LOGGER_NAME                      = "LOGGER_NAME";
  /**
   * LOGGER_STATUS is the column header, and the next three keys give its cell texts All, None and
   * Some, describing on how many servers a logger is enabled.
   */
  public static final String LOGGER_STATUS                    = "LOGGER_STATUS";
  public static final String LOGGER_STATUS_ALL                = "LOGGER_STATUS_ALL";
  public static final String LOGGER_STATUS_NONE               = "LOGGER_STATUS_NONE";
  public static final String LOGGER_STATUS_SOME               = "LOGGER_STATUS_SOME";
  public static final String LOGGER_ENABLE_ALL_SERVERS        = "LOGGER_ENABLE_ALL_SERVERS";
  public static final String LOGGER_ENABLE_ALL_INFO           = "LOGGER_ENABLE_ALL_INFO";
  public static final String LOGGER_ENABLE_INFO               = "LOGGER_ENABLE_INFO";
  public static final String LOGGER_ENABLE_SUCCESS            = "LOGGER_ENABLE_SUCCESS";
  public static final String LOGGER_ENABLE_FAILURE            = "LOGGER_ENABLE_FAILURE";
  
  // Active traces page
  public static final String ACTIVE_TRACES                    = "ACTIVE_TRACES";
  /**
   * The disable keys come in two families, a plain disable and a disable that also creates an
   * incident, each with its own action label, success, failure and confirmation text.
   */
  public static final String ACTIVE_TRACES_DISABLE            = "ACTIVE_TRACES_DISABLE";
  public static final String ACTIVE_TRACES_DISABLE_CI         = "ACTIVE_TRACES_DISABLE_CI";
  public static final String ACTIVE_TRACES_TAB                = "ACTIVE_TRACES_TAB";
  public static final String ACTIVE_TRACES_HEADER             = "ACTIVE_TRACES_HEADER";
  public static final String ACTIVE_TRACES_INFO               = "ACTIVE_TRACES_INFO";
  public static final String ACTIVE_TRACES_SELECT             = "ACTIVE_TRACES_SELECT";
  public static final String NO_ACTIVE_TRACES                 = "NO_ACTIVE_TRACES";
  public static final String ACTIVE_TRACES_FAILURE            = "ACTIVE_TRACES_FAILURE";
  public static final String DISABLE_TRACE_SUCCESS            = "DISABLE_TRACE_SUCCESS";
  /**
   * Unlike the other success texts, this one takes two arguments: {0} for the trace and {1} for
   * the incident problem key.
   */
  public static final String DISABLE_TRACE_CI_SUCCESS         = "DISABLE_TRACE_CI_SUCCESS";
  public static final String DISABLE_TRACE_FAILURE            = "DISABLE_TRACE_FAILURE";
  public static final String DISABLE_TRACE_CI_FAILURE         = "DISABLE_TRACE_CI_FAILURE";
  /**
   * Singular and plural confirmation texts are separate keys for both disable actions; their
   * bundle texts differ only in "trace" versus "traces".
   */
  public static final String DISABLE_TRACE_CONFIRMATION       = "DISABLE_TRACE_CONFIRMATION";
  public static final String DISABLE_TRACES_CONFIRMATION      = "DISABLE_TRACES_CONFIRMATION";
  public static final String DISABLE_TRACE_CI_CONFIRMATION    = "DISABLE_TRACE_CI_CONFIRMATION";
  public static final String DISABLE_TRACES_CI_CONFIRMATION   = "DISABLE_TRACES_CI_CONFIRMATION";
  public static final String DISABLE_TRACE_NO_TRACE           = "DISABLE_TRACE_NO_TRACE";
  public static final String TRACING_HISTORY                  = "TRACING_HISTORY";
  public static final String TRACING_HISTORY_INFO             = "TRACING_HISTORY_INFO";
  public static final String NO_TRACING_HISTORY               = "NO_TRACING_HISTORY";
  public static final String TRACING_HISTORY_FAILURE          = "TRACING_HISTORY_FAILURE";
  public static final String TRACING_HISTORY_DELETE           = "TRACING_HISTORY_DELETE";
  /**
   * The clear-history action has its own confirmation, success and failure keys. Only the failure
   * text takes a {0} argument.
   */
  public static final String TRACING_HISTORY_DELETE_CONFIRMATION = "TRACING_HISTORY_DELETE_CONFIRMATION";
  public static final String TRACING_HISTORY_DELETE_SUCCESS   = "TRACING_HISTORY_DELETE_SUCCESS";
  public static final String TRACING_HISTORY_DELETE_FAILURE   = "TRACING_HISTORY_DELETE_FAILURE";

  // Trace provider page
  public static final String TRACING_PROVIDER_FAILURE         = "TRACING_PROVIDER_FAILURE";
  /**
   * TRACING_PROVIDER_UNSUPPORTED and TRACING_NOT_APPLICABLE state version requirements inside
   * their bundle text, so a change in supported versions is made in SelectiveTracingMsg, not here.
   */
  public static final String TRACING_PROVIDER_UNSUPPORTED     = "TRACING_PROVIDER_UNSUPPORTED";
  public static final String TRACING_PROVIDER_ENABLE          = "TRACING_PROVIDER_ENABLE";
  public static final String TRACING_PROVIDER_OPTIONS         = "TRACING_PROVIDER_OPTIONS";
  public static final String TRACING_PROVIDER_INFO            = "TRACING_PROVIDER_INFO";
  
  //Selective Tracing not applicable
  public static final String TRACING_NOT_APPLICABLE           = "TRACING_NOT_APPLICABLE";
  
  /**
   * Private and empty so no instance can be made. Because the class is also final, the constants
   * are reached only through the class name.
   */
  private SelectiveTracingMsgID()
  {
    
  }

}
