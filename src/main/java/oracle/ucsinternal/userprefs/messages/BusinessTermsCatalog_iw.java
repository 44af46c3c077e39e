/*
 * Supplies a ListResourceBundle that maps fixed English business-term keys to display text for the
 * iw locale suffix. ResourceBundle.getBundle picks this class by that suffix on the base name. The
 * inherited lookup reads getContents once into an internal map, so each term is then found by an
 * exact, case-sensitive key match.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_iw extends ListResourceBundle {
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Each row is a {key, value} pair. A key missing from this table makes getString try the
	 * parent bundle chain, and if no bundle has it, the call throws MissingResourceException.
	 */
	static final Object[][] messages_ = {
			{"Date","תאריך"},
			{"Time","זמן"},
			{"Priority","קדימות"},
			{"Application","יישום"},
			{"Application Type","סוג יישום"},
			{"Expiration Date","תאריך תפוגה"},
			{"From","מ-"},
			{"To","עד"},
			{"Subject","נושא"},
			{"Organization","ארגון"},
			{"Customer Name","שם הלקוח"},
			{"Customer Type","סוג הלקוח"},
			{"Status","סטטוס"},
			{"Amount","סכום"},
			{"Due Date","תאריך יעד"},
			{"Process Type","סוג עיבוד"},
			{"Expense Type","סוג הוצאה"},
			{"Total Cost","עלות כוללת"},
			{"Processing Time","זמן עיבוד"},
			{"Order Type","סוג הזמנה"},
			{"Service Request Type","סוג בקשת שירות"},
			{"Group Name","שם קבוצה"},
            {"Source","מקור"},
            {"Classification","סיווג"},
            {"Duration","משך"},
            {"User","משתמש"},
            {"Role","תפקיד"},
            {"Service Name","שם השירות"},
            {"Process Name","שם תהליך"},
            {"System Code","קוד מערכת"},
            {"Error Code","קוד שגיאה"},
            {"Occurrence Count","ספירת מופעים"},
            {"Presence","מקום הימצאות"},
            {"Presence.Available","זמין"},
            {"Presence.Busy","עסוק"},
            {"Presence.Unknown","לא ידוע"},
	};
}
