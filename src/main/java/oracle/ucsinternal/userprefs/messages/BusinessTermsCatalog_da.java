/*
 * Danish (da) variant of the business-term catalog, selected for Danish locales through its _da
 * suffix. It supplies Danish labels under the same keys as the base bundle, which still answers
 * any key not listed here.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * da (Danish)
 */

public class BusinessTermsCatalog_da extends ListResourceBundle {

	/**
	 * Hands ListResourceBundle the static rows it indexes on first use; the array is shared, not
	 * rebuilt per call.
	 */
	public Object[][] getContents() {

		return messages_;
	}


	/**
	 * The left column is the lookup key and the right column the Danish label. A typo in a key
	 * would not fail; a lookup of the correct key would silently get the English label instead.
	 */
	static final Object[][] messages_ = {
		{"Date",                        "Dato"},
		{"Time",                        "Klokkeslæt"},
		{"Priority",                    "Prioritet"},
		{"Application",                 "Applikation"},
		{"Application Type",            "Applikationstype"},
		{"Expiration Date",             "Udløbsdato"},
		{"From",                        "Fra"},
		{"To",                          "Til"},
		{"Subject",                     "Emne"},
		{"Organization",                "Organisation"},
		{"Customer Name",               "Kundenavn"},
		{"Customer Type",               "Kundetype"},
		{"Status",                      "Status"},
		{"Amount",                      "Beløb"},
		{"Due Date",                    "Forfaldsdato"},
		{"Process Type",                "Procestype"},
		{"Expense Type",                "Udgiftstype"},
		{"Total Cost",                  "Totale omkostninger"},
		{"Processing Time",             "Behandlingstid"},
		{"Order Type",                  "Ordretype"},
		{"Service Request Type",        "Type af serviceanmodning"},
		{"Group Name",                  "Gruppenavn"},
		{"Source",                      "Kilde"},
		{"Classification",              "Klassifikation"},
		{"Duration",                    "Varighed"},
		{"User",                        "Bruger"},
		{"Role",                        "Rolle"},
		{"Service Name",                "Servicenavn"},
		{"Process Name",                "Procesnavn"},
		{"System Code",                 "Systemkode"},
		{"Error Code",                  "Fejlkode"},
		{"Occurrence Count",            "Antal forekomster"},
		{"Presence",                "Tilstedeværelse" },
		{"Presence.Available",      "Tilgængelig"},
		{"Presence.Busy",         "Optaget"},
		{"Presence.Unknown",        "Ukendt"      }
	};

}
