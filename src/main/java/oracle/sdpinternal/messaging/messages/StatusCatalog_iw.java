/*
 * Supplies Hebrew description texts for message delivery status keys, as a Java resource bundle.
 * The keys cover delivery stages to and from the gateway, driver, client and device, plus
 * acknowledgements and overall outcomes. ListResourceBundle takes all pairs from getContents and
 * answers key lookups from them.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its "_iw" suffix, the legacy code Java uses for
 * the Hebrew locale; a key missing here is looked up in the parent bundle, if one is set.
 */
public class StatusCatalog_iw extends ListResourceBundle 
{
   /**
    * ListResourceBundle calls this when a key is first looked up and builds its key-to-text map
    * from the rows, so later lookups do not call it again.
    */
   public Object[][] getContents() 
   {
      // Hands back the shared static array itself, not a copy.
      return contents;
   }

   /**
    * Each row is a {key, text} pair; keys must be Strings, and only keys listed here resolve in
    * this bundle.
    */
   static final Object[][] contents = 
   {
      {"UNKNOWN_STATUS_TYPE","התקבל סטטוס בלתי ידוע מה-gateway המרוחק."},
      {"DELIVERY_TO_GATEWAY_FAILURE","מסירת הודעה יוצאת ל-gateway מרוחק נכשלה."},
      {"DELIVERY_TO_GATEWAY_PENDING","ההודעה עברה עיבוד במנהל ההתקן וממתינה להיאסף על-ידי gateway."},
      {"DELIVERY_TO_GATEWAY_SUCCESS","מסירת הודעה יוצאת ל-gateway מרוחק הצליחה."},
      {"DELIVERY_TO_CLIENT_FAILURE","מסירת ההודעה הנכנסת ליישום הלקוח נכשלה."},
      {"DELIVERY_TO_CLIENT_PENDING","הודעה נכנסת עובדה על-ידי המנוע והוכנסה לתור כדי שתאסף על-ידי יישום הלקוח."},
      {"DELIVERY_TO_CLIENT_SUCCESS","מסירת ההודעה הנכנסת ליישום הלקוח הצליחה."},
      {"DELIVERY_TO_DEVICE_SUCCESS","מסירת הודעה יוצאת מ-gateway מרוחק להתקן מקבל הצליחה."},
      {"DELIVERY_TO_DEVICE_FAILURE","מסירת הודעה יוצאת מ-gateway מרוחק להתקן מקבל נכשלה."},
      {"DELIVERY_TO_DRIVER_FAILURE","מסירת הודעה יוצאת למנהל ההתקן נכשלה."},
      {"DELIVERY_TO_DRIVER_PENDING","הודעה יוצאת עובדה על-ידי המנוע והוכנסה לתור כדי שתאסף על-ידי מנהל ההתקן."},
      {"DELIVERY_TO_DRIVER_SUCCESS","מסירת ההודעה היוצאת למנהל ההתקן הצליחה."},
      {"INTERMEDIATE_NOTIFICATION","ההודעה מעובדת על-ידי המנוע."},
      {"ENGINE_PROCESSING_FAILURE","כשל אירע במהלך עיבוד הודעה במנוע."},
      {"ENGINE_BLACKLIST_SUCCESS","נמען נקלט ברשימה שחורה או שלא נמצא ברשימה לבנה."},
      {"INVALID_MESSAGE_FAILURE","הודעה לא תקפה. מציינת כשל סופי - לא יופקו סטטוסים נוספים למסירה זו."},
      {"INVALID_ADDRESS_FAILURE","כתובת לא תקפה של ההודעה נתגלתה על-ידי מנהל ההתקן."},
      {"DRIVER_PROCESSING_FAILURE","אירע כשל במהלך עיבוד הודעה במנהל ההתקן."},
      {"READ_ACKNOWLEDGEMENT_FAILURE","אישור קריאה להודעה יוצאת נכשל."},
      {"READ_ACKNOWLEDGEMENT_SUCCESS","אישור קריאה להודעה יוצאת הצליח."},
      {"REPLACE_ACKNOWLEDGEMENT_FAILURE","אישור החלפה להודעה יוצאת נכשל."},
      {"REPLACE_ACKNOWLEDGEMENT_SUCCESS","אישור החלפה להודעה יוצאת הצליח."},
      {"CANCEL_ACKNOWLEDGEMENT_FAILURE","אישור ביטול להודעה יוצאת נכשל."},
      {"CANCEL_ACKNOWLEDGEMENT_SUCCESS","אישור ביטול להודעה יוצאת הצליח."},
      {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE","אישור מענה משתמש להודעה יוצאת נכשל."},
      {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS","אישור מענה משתמש להודעה יוצאת הצליח."},
      {"UNKNOWN_FAILURE","שגיאה בלתי ידועה אירעה במהלך עיבוד הודעה."},
      {"TIMEOUT","פסק זמן למסירה אירע בעת המתנה לאישור על מסירה מוצלחת של הודעה מהנמען."},
      {"OVERALL_PENDING","מסירת ההודעה במצב המתנה - ההודעה בתור או שהיא מעובדת על-ידי המנוע."},
      {"OVERALL_SUCCESS","זהו סטטוס סופי המציין מסירת מוצלחת - לא ייווצרו סטטוסים נוספים למסירה זו."},
      {"OVERALL_FAILURE","זהו כשל סופי - לא יווצרו סטטוסים נוספים למסירה זו."}
   };
}
