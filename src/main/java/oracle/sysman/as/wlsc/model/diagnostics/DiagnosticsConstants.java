/*
 * String constants shared between the diagnostics model beans and their views, grouped by use:
 * severity levels, watch rule types, alarm reset types, notification action kinds, REST method and
 * HTTP auth keys with their values, scaling actions, and two fixed names. Each value is compared
 * as an exact string, so changing one changes what the matching code recognizes.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

/**
 * Constants used to connect model and view
 */
public class DiagnosticsConstants
{

  /**
   * The literal text "EMPTY", not an empty string.
   */
  public static final String    EMPTY                         = "EMPTY";

  public static final String    LOW                           = "LowValue";

  public static final String    MEDIUM                        = "MediumValue";

  public static final String    HIGH                          = "HighValue";

  /**
   * Rule type names; the Harvester variants share a prefix, so a prefix check on "Harvester" would
   * match all three.
   */
  public static final String    HARVESTER_RULE_TYPE           = "Harvester";

  public static final String    HARVESTER_CALENDAR_RULE_TYPE  = "Harvester-Calendar";

  public static final String    HARVESTER_SMARTRULE_RULE_TYPE = "Harvester-Smartrule";

  public static final String    DOMAIN_LOG_RULE_TYPE          = "DomainLog";

  public static final String    SERVER_LOG_RULE_TYPE          = "Log";

  public static final String    EVENT_DATA_RULE_TYPE          = "EventData";

  /**
   * Alarm reset kinds; "None" here is the same text as NO_HTTP_AUTH_VALUE, so a bare value cannot
   * tell the two groups apart.
   */
  public static final String    MANUAL_RESET_ALARM_TYPE       = "ManualReset";

  public static final String    AUTO_RESET_ALARM_TYPE         = "AutomaticReset";

  public static final String    NONE_ALARM_TYPE               = "None";

  /**
   * Lower-case notification action kinds.
   */
  public static final String    SCHEDULE                      = "schedule";

  public static final String    SMTPEMAIL                     = "smtpemail";

  public static final String    JMSMESSAGE                    = "jmsmessage";

  public static final String    DIAGNOSTICIMAGE               = "diagnosticimage";

  public static final String    JMXNOTIFICATION               = "jmxnotification";

  public static final String    SNMPTRAP                      = "snmptrap";

  public static final String    REST                          = "rest";

  /**
   * Each key constant is paired with the _VALUE constant that follows it, which holds the actual
   * HTTP method text.
   */
  public static final String    REST_PUT_METHOD               = "REST_PUT_METHOD";

  public static final String    REST_PUT_METHOD_VALUE         = "PUT";

  public static final String    REST_POST_METHOD              = "REST_POST_METHOD";

  public static final String    REST_POST_METHOD_VALUE        = "POST";

  public static final String    APPLICATION_JSON              = "APPLICATION_JSON";

  /**
   * Key and value pairs for HTTP authentication choices, laid out the same way as the REST method
   * pairs.
   */
  public static final String    NO_HTTP_AUTH                  = "NO_HTTP_AUTH";

  public static final String    NO_HTTP_AUTH_VALUE            = "None";

  public static final String    BASIC_HTTP_AUTH               = "BASIC_HTTP_AUTH";

  public static final String    BASIC_HTTP_AUTH_VALUE         = "Basic";

  /**
   * Scaling action names, with NoScaling as the value for no action.
   */
  public static final String    SCALE_UP                      = "ScaleUp";

  public static final String    SCALE_DOWN                    = "ScaleDown";

  public static final String    SCALE_NONE                    = "NoScaling";

  public static final String    WLS_ELASTICITY_DIAGNOSTIC_MODULE = "wls_elasticity_diagnostic_module";
  
  public static final String DEFAULT_JMXNOTIFICATION = "weblogic.diagnostics.watch.defaultNotificationType";
}
