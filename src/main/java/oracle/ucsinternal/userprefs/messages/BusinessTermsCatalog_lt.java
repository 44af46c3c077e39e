/*
 * Maps the English business-term keys to lt display text as a ListResourceBundle. getBundle
 * selects this class for locales whose language is lt, and the inherited handleGetObject answers
 * from a map built from the table below.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_lt extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this once to build its lookup map, so a null key or value in the
	 * table would make that load fail with NullPointerException.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Rows are {String key, String value} pairs, and the trailing comma after the last row is
	 * legal in a Java array initializer.
	 */
	static final Object[][] messages_ = {
			{"Date","Data"},
			{"Time","Laikas"},
			{"Priority","Prioritetas"},
			{"Application","Programa"},
			{"Application Type","Programos tipas"},
			{"Expiration Date","Galiojimo pabaigos data"},
			{"From","Nuo"},
			{"To","Iki"},
			{"Subject","Tema"},
			{"Organization","Organizacija"},
			{"Customer Name","Kliento vardas"},
			{"Customer Type","Kliento Tipas"},
			{"Status","Būsena"},
			{"Amount","Suma"},
			{"Due Date","Termino data"},
			{"Process Type","Proceso tipas"},
			{"Expense Type","Išlaidų tipas"},
			{"Total Cost","Bendri kaštai"},
			{"Processing Time","Apdorojimo laikas"},
			{"Order Type","Užsakymo tipas"},
			{"Service Request Type","Tarnybos užklausos tipas"},
			{"Group Name","Grupės pavadinimas"},
            {"Source","Šaltinis"},
            {"Classification","Klasifikavimas"},
            {"Duration","Trukmė"},
            {"User","Naudotojas"},
            {"Role","Vaidmuo"},            
            {"Service Name","Tarnybos pavadinimas"},
            {"Process Name","Proceso pavadinimas"},
            {"System Code","Sistemos kodas"},
            {"Error Code","Klaidos kodas"},
            {"Occurrence Count","Atvejų skaičius"},            
            {"Presence","Dalyvavimas"},
            {"Presence.Available", "Pasiekiama"},
            {"Presence.Busy","Užimta"},
            {"Presence.Unknown","Nežinoma"},
	};
}
