/*
 * Supplies Hebrew display text for messaging management MBeans, keyed by resource name, through
 * the standard ListResourceBundle lookup. The keys fall into two groups: dotted names for MBean
 * descriptions, operations, parameters and composite-type items, and short uppercase names that
 * label query fields, query conditions, statuses and operations. Nothing here is resolved at load
 * time: the base class pulls the table once through getContents and answers getString or getObject
 * from it, deferring any key absent here to the parent bundle that ResourceBundle.getBundle
 * attaches.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * The class name carries the locale suffix "iw", which is the legacy Java code for Hebrew, so
 * ResourceBundle.getBundle selects this class when the requested locale is Hebrew. Renaming the
 * class or moving it out of the package of its base bundle would stop that match. Lookups would
 * then fall back to a less specific bundle.
 */
public class Messages_iw extends ListResourceBundle {
    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle creates bundle
     * classes reflectively through it. Removing it or making it non-public would make this locale
     * fail to load.
     */
    public Messages_iw() {
        // The base constructor does not read getContents, so the lookup table is built lazily on
        // the first key query rather than here.
        super();
    }

    /**
     * Returns the same static array on every call without copying it. ListResourceBundle calls
     * this once and copies each row into its own lookup map, so later key queries never reach this
     * method again. Each row must be a two-element array holding a String key and a non-null
     * value, or loading the table throws.
     */
    public Object getContents()[] []{
        return messages_;
    }
    /**
     * Rows may appear in any order, because the base class indexes them by key. Several different
     * keys map to the same text, and each key still resolves on its own. The
     * infoResendStrScheduled value is a format pattern with four %s slots, so a caller formatting
     * it with java.util.Formatter must pass at least four arguments, or a
     * MissingFormatArgumentException is thrown. The escaped quotes in the maxResults text stay
     * literal characters within that value.
     */
    private static final Object[] [] messages_ = {
            {"oracle.sdp.messaging.ComponentAdministration.description", "MBean של זמן ריצה לאספקת מידע כללי על רכיבי שליחת הודעות SDP"},
            {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "רשימת מופעי מנהל התקן לשליחת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "ביטול רישום מנהל התקן לשליחת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "שם מופע של מנהל התקן לשליחת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.listClientApplications", "רשימת יישומי לקוח לשליחת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "ביטול רישום של יישום לקוח לשליחת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "שם מופע של יישום לקוח לשליחת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "יישומי לקוח להעברת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "שם יישום"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "שמות מופעים"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "גרסה"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "סוג"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "תורים מקבלים"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "נקודת קצה Listener Endpoint"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "נקודות גישה רשומות"},
            {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "מופעי מנהל התקן של העברת הודעות"},
            {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "שם מנהל התקן"},
            {"oracle.sdp.messaging.MessageAdministration.description", "MBean של זמן ריצה לניהול הודעות בשליחת הודעות SDP"},
            {"oracle.sdp.messaging.MessageAdministration.resendMessage", "שליחה מחדש של הודעה"},
            {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "בטל את כל קוצבי הזמן של שליחה מחדש בשרת זה"},
            {"oracle.sdp.messaging.MessageAdministration.messageId", "זיהוי הודעה"},
            {"oracle.sdp.messaging.MessageAdministration.recipient", "נמען"},
            {"oracle.sdp.messaging.MessageAdministration.recipientId", "זיהוי נמען"},
            {"oracle.sdp.messaging.MessageAdministration.operation", "פעולה"},
            {"oracle.sdp.messaging.MessageAdministration.deleteMessage", "מחק הודעה"},
            {"oracle.sdp.messaging.MessageAdministration.deleteMessages", "מחק הודעות עם אפשרות"},
            {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "ספירת הודעות שיימחקו עם אפשרות"},
            {"oracle.sdp.messaging.MessageAdministration.option", "אפשרות מחיקה"},
            {"oracle.sdp.messaging.MessageAdministration.optionDetails", "ערכי פרמטר לאפשרות המחיקה שנבחרה"},
            {"oracle.sdp.messaging.MessageAdministration.queryMessages", "הודעות שאילתא"},
            {"oracle.sdp.messaging.MessageAdministration.queryParameters", "פרמטרי שאילתא"},
            {"oracle.sdp.messaging.MessageAdministration.maxResults", "המספר המרבי של תוצאות מוחזרות. ציין \"0\" כדי לקבל את כל התוצאות הזמינות."},
            {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "הבא מידע על פרמטר שאילתא"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "סטטוסי הודעות"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "זיהוי הודעה"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "נמען"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "זיהוי נמען"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "פעולה"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "קוד פעולה"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "שם יישום"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "שם מופע היישום"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "סטטוס כולל"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "מספר רצף נוכחי של שליחה מחדש אוטומטית"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "מספר מרבי של פעולות שליחה מחדש"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "השהיית שליחה מחדש, בשניות"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "פרטי שליחה מחדש"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "שם מופע שרת"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "שמות מופעים של מנהל התקן"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "שולחים"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "כתובות"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "קודי הסטטוסים"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "הודעות סטטוס"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "זיהויי הודעות Gateway"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "חותמות זמן"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "מתוזמן לשליחה מחדש במועד %s, ב: %s h %s m %s s"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "לא מתוזמנת שליחה מחדש."},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "פרמטר שאילתא"},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "שדה שאילתא"},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "תנאי שאילתא"},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "ערך שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "סוג פרמטר שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "שדה שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "תווית שדה שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "סוג שדה שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "תנאי שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "תוויות תנאי שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "ערכי שאילתא"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "תוויות ערכי שאילתא"},
            {"MESSAGE_ID", "זיהוי הודעה"},
            {"GATEWAY_MESSAGE_ID", "זיהוי הודעת Gateway"},
            {"OPERATION", "פעולה"},
            {"OVERALL_STATUS", "סטטוס כולל"},
            {"STATUS_CODE", "קוד הסטטוס"},
            {"STATUS_MESSAGE", "הודעת סטטוס"},
            {"DELIVERY_TYPE", "סוג מסירה"},
            {"DRIVER", "שם מופע מנהל התקן"},
            {"APPLICATION", "שם יישום"},
            {"APPLICATION_INSTANCE", "שם מופע היישום"},
            {"SENDER", "השולח"},
            {"RECIPIENT", "נמען"},
            {"TIMESTAMP", "חותמת זמן"},
            {"EQUALS", "שווה ל-"},
            {"CONTAINS", "מכיל"},
            {"STARTS_WITH", "מתחיל ב-"},
            {"ENDS_WITH", "מסתיים ב-"},
            {"BEFORE", "לפני "},
            {"AFTER", "אחרי"},
            {"SUCCESS", "הצלחה"},
            {"FAILURE", "נכשל"},
            {"PENDING", "בהמתנה"},
            {"SEND", "שליחה"},
            {"RECEIVE", "קבלה"},
    };
}
