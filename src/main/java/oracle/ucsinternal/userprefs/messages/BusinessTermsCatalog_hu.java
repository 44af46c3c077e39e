/*
 * Maps the business-term keys to values for the hu language through the ResourceBundle mechanism.
 * getBundle picks the class by its _hu suffix and creates it with the public constructor.
 * ListResourceBundle calls getContents and stores the rows in a map for lookup by key. Lookups of
 * keys not found here move on to the base BusinessTermsCatalog.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_hu extends ListResourceBundle
{
   /**
    * Required for reflective creation by ResourceBundle.getBundle.
    */
   public BusinessTermsCatalog_hu()
   {
   }

   /**
    * The array is read when the first key is requested, and later lookups use the stored map.
    */
   public Object[][] getContents()
   {
      return messages_;
   }
   
   static final Object[][] messages_ = {
      {"Date", "D\u00e1tum"},
      {"Time", "Id\u0151"},
      {"Priority", "Priorit\u00e1s"},
      {"Application", "Alkalmaz\u00e1s"},
      {"Application Type", "Alkalmaz\u00e1s t\u00edpusa"},
      {"Expiration Date", "Lej\u00e1rat d\u00e1tuma"},
      {"From", "Felad\u00f3"},
      {"To", "C\u00edmzett"},
      {"Subject", "T\u00e1rgy"},
      {"Organization", "Szervezeti egys\u00e9g"},
      {"Customer Name", "\u00dcgyf\u00e9l neve"},
      {"Customer Type", "\u00dcgyf\u00e9l t\u00edpusa"},
      {"Status", "\u00c1llapot"},
      {"Amount", "\u00d6sszeg"},
      {"Due Date", "Esed\u00e9kess\u00e9g d\u00e1tuma"},
      {"Process Type", "Folyamat t\u00edpusa"},
      {"Expense Type", "K\u00f6lts\u00e9g t\u00edpusa"},
      {"Total Cost", "Teljes k\u00f6lts\u00e9g"},
      {"Processing Time", "Feldolgoz\u00e1si id\u0151"},
      {"Order Type", "Megrendel\u00e9s t\u00edpusa"},
      {"Service Request Type", "Szolg\u00e1ltat\u00e1sig\u00e9nyl\u00e9s t\u00edpusa"},
      {"Group Name", "Csoport neve"},
      {"Source", "Forr\u00e1s"},
      {"Classification", "Oszt\u00e1lyoz\u00e1s"},
      {"Duration", "Id\u0151tartam"},
      {"User", "Felhaszn\u00e1l\u00f3k"},
      {"Role", "Szerepk\u00f6r"},
      {"Service Name", "Szolg\u00e1ltat\u00e1s neve"},
      {"Process Name", "Folyamat neve"},
      {"System Code", "Rendszerk\u00f3d"},
      {"Error Code", "Hibak\u00f3d"},
      {"Occurrence Count", "El\u0151fordul\u00e1sok sz\u00e1ma"},
      {"Presence", "Jelenl\u00e9t"},
      {"Presence.Available", "El\u00e9rhet\u0151"},
      {"Presence.Busy", "Elfoglalt"},
      {"Presence.Unknown", "Ismeretlen"},
   };
}
