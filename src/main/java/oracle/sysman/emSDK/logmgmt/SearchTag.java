package oracle.sysman.emSDK.logmgmt;

/**
 * The attributes of a log message that a search can test or group by.
 */
public enum SearchTag
{
  MESSAGE_TYPE, MESSAGE_TEXT, COMPONENT_ID, MODULE_ID, EXEC_CONTEXT_UNIQUE_ID
}
