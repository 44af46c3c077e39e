/*
 * German (de) variant of the business-term catalog, picked for German locales via the _de suffix.
 * Its values are German labels for the base bundle's keys, and keys not found here resolve through
 * the parent English bundle.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * de (German)
 */

public class BusinessTermsCatalog_de extends ListResourceBundle {

	/**
	 * Supplies the static rows that ListResourceBundle turns into its key map the first time the
	 * bundle is used.
	 */
	public Object[][] getContents() {

		return messages_;
	}


	/**
	 * Each pair is {key, German label}, and keys follow the base bundle exactly, including the
	 * dotted Presence.* keys used for status labels. A null in either column would make loading
	 * the bundle throw NullPointerException.
	 */
	static final Object[][] messages_ = {
		{"Date",                        "Datum"},
		{"Time",                        "Uhrzeit"},
		{"Priority",                    "Priorität"},
		{"Application",                 "Anwendung"},
		{"Application Type",            "Anwendungstyp"},
		{"Expiration Date",             "Ablaufdatum"},
		{"From",                        "Von"},
		{"To",                          "An"},
		{"Subject",                     "Betreff"},
		{"Organization",                "Organisation"},
		{"Customer Name",               "Kundenname"},
		{"Customer Type",               "Kundentyp"},
		{"Status",                      "Status"},
		{"Amount",                      "Betrag"},
		{"Due Date",                    "Fälligkeitsdatum"},
		{"Process Type",                "Prozesstyp"},
		{"Expense Type",                "Ausgabentyp"},
		{"Total Cost",                  "Gesamte Kosten"},
		{"Processing Time",             "Verarbeitungszeit"},
		{"Order Type",                  "Auftragstyp"},
		{"Service Request Type",        "Serviceanfragetyp"},
		{"Group Name",                  "Gruppenname"},
		{"Source",                      "Quelle"},
		{"Classification",              "Klassifizierung"},
		{"Duration",                    "Dauer"},
		{"User",                        "Benutzer"},
		{"Role",                        "Rolle"},
		{"Service Name",                "Servicename"},
		{"Process Name",                "Prozessname"},
		{"System Code",                 "Systemcode"},
		{"Error Code",                  "Fehlercode"},
		{"Occurrence Count",            "Anzahl Vorkommen"},
		{"Presence",                "Präsenz" },
		{"Presence.Available",      "Verfügbar"},
		{"Presence.Busy",         "Belegt"},
		{"Presence.Unknown",        "Unbekannt"      }
	};

}
