/*
 * Czech (cs) variant of the business-term catalog, which ResourceBundle chooses from the _cs
 * suffix. It repeats the base bundle's keys with Czech labels, and any key absent here resolves to
 * the English base label.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * native language support
 */

public class BusinessTermsCatalog_cs extends ListResourceBundle {

	/**
	 * Returns the static table directly; ListResourceBundle reads it once to build its key lookup.
	 */
	public Object[][] getContents() {

		return messages_;
	}


	/**
	 * Rows are {key, label}, and keys must equal the base bundle's keys character for character.
	 * Some labels, such as Status and Role, match the English text, so they read the same in
	 * either language.
	 */
	static final Object[][] messages_ = {
		{"Date",                        "Datum"},
		{"Time",                        "Čas"},
		{"Priority",                    "Priorita"},
		{"Application",                 "Aplikace"},
		{"Application Type",            "Typ aplikace"},
		{"Expiration Date",             "Datum konce platnosti"},
		{"From",                        "Od"},
		{"To",                          "Do"},
		{"Subject",                     "Předmět"},
		{"Organization",                "Organizace"},
		{"Customer Name",               "Jméno zákazníka"},
		{"Customer Type",               "Typ zákazníka"},
		{"Status",                      "Status"},
		{"Amount",                      "Částka"},
		{"Due Date",                    "Termín dokončení"},
		{"Process Type",                "Typ procesu"},
		{"Expense Type",                "Typ výdajů"},
		{"Total Cost",                  "Celkové náklady"},
		{"Processing Time",             "Čas zpracování"},
		{"Order Type",                  "Typ objednávky"},
		{"Service Request Type",        "Typ požadavku na službu"},
		{"Group Name",                  "Název skupiny"},
		{"Source",                      "Zdroj"},
		{"Classification",              "Klasifikace"},
		{"Duration",                    "Doba trvání"},
		{"User",                        "Uživatel"},
		{"Role",                        "Role"},
		{"Service Name",                "Název služby"},
		{"Process Name",                "Název procesu"},
		{"System Code",                 "Kód systému"},
		{"Error Code",                  "Kód chyby"},
		{"Occurrence Count",            "Počet výskytů"},
		{"Presence",                "Přítomnost" },
		{"Presence.Available",      "Dostupný"},
		{"Presence.Busy",         "Zaneprázdněn"},
		{"Presence.Unknown",        "Nezjištěno"      }
	};

}
