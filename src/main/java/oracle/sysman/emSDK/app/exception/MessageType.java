package oracle.sysman.emSDK.app.exception;

/**
 * Severity of a message that the console shows to the user (an exception's message or a
 * page message).
 */
public enum MessageType
{
  ERROR,
  WARNING,
  INFO
}
