/*
 * Formats plug-in log lines for the messaging T2P steps: each message key is resolved through
 * UmsResourceUtil into a message ID and a body, prefixed with a timestamp, and passed to the
 * T2PPluginLogger with the fixed "ums" tag. Error entries also resolve cause and action texts from
 * keys ending in -CAUSE and -ACTION, while trace entries pass the caller's text through unchanged.
 */
package oracle.ucsinternal.messaging.t2p;

import oracle.as.t2p.sdk.util.DateUtil;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

public class UmsLoggingUtil 
{
  private static final String LOG_POSTFIX = "ums";

  private static String createPreMsgString(String msgIDKey)
  {
    String crntDate = DateUtil.getCurrentTimeStamp("MMM d, yyyy HH:mm:ss");

    // The ID comes from the key with "-ID" appended, so CLONE_92100_NOTIFICATION looks up
    // CLONE_92100_NOTIFICATION-ID.
    String msgID = UmsResourceUtil.getResourceString(msgIDKey + "-ID");

    String preMsgString = crntDate + " - " + msgID;
    return preMsgString;
  }

  public static void logErrorCauseActionId(T2PPluginLogger logger,
      String msgIDKey) 
  {
    logErrorCauseActionId(logger, msgIDKey, null, null, null);
  }

  public static void logErrorCauseActionId(T2PPluginLogger logger, 
      String msgIDKey, Object[] bodyParams, Object[] causeParams, Object[] actionParams) 
  {
    String preMsgString = createPreMsgString(msgIDKey);

    String msgBody = UmsResourceUtil.getMessage(msgIDKey, bodyParams);
    // Cause and action each take their own parameter array; UmsCopyConfigImpl passes null for
    // both.
    String msgCause =
      UmsResourceUtil.getMessage(msgIDKey + "-CAUSE", causeParams);
    String msgAction =
      UmsResourceUtil.getMessage(msgIDKey + "-ACTION", actionParams);

    logErrorCauseActionMessage(logger, preMsgString, msgBody, msgCause, msgAction);
  }

  private static void logErrorCauseActionMessage(T2PPluginLogger logger, 
            String preMsgString, String msgBody, String msgCause,
            String msgAction) 
  {
    String fullMsgBody = preMsgString + " " + msgBody;
    logger.logErrorCauseAction(fullMsgBody, msgCause, msgAction, LOG_POSTFIX);
  }

  
  public static void logInfoId(T2PPluginLogger logger, String msgIDKey)
  {
    logInfoId(logger, msgIDKey, null);
  }

  public static void logInfoId(T2PPluginLogger logger, String msgIDKey, Object[] params)
  {
    String preMsgString = createPreMsgString(msgIDKey);

    String msgBody = UmsResourceUtil.getMessage(msgIDKey, params);
    logInfoMessage(logger, preMsgString, msgBody);
  }

  private static void logInfoMessage(T2PPluginLogger logger, 
        String preMsgString, String msgBody)
  {
    String fullMsgBody = preMsgString + " " + msgBody;
    logger.logInfo(fullMsgBody, LOG_POSTFIX);
  }
  

  /**
   * Simply prints a string to the log (at TRACE level)
   */
  public static void logTraceMessage(T2PPluginLogger logger, 
    String string)
  {
    // Unlike the other methods, adds no timestamp or message ID and does no resource lookup.
    logger.logTrace(string, LOG_POSTFIX);
  }
}
