package oracle.sysman.emSDK.logmgmt;

/**
 * The type of a log message, from the most severe (incident error) to trace.
 */
public enum MessageType
{
  INCIDENT_ERROR, ERROR, WARNING, NOTIFICATION, TRACE, UNKNOWN
}
