/*
 * Supplies nl labels for the business-term keys as a ListResourceBundle. Callers never touch the
 * table directly: they ask the bundle for a key, and the superclass answers from its cached map.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_nl extends ListResourceBundle {
	/**
	 * Invoked by the superclass when it loads the lookup map, not by callers looking up a single
	 * term.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Expiration Date and Due Date carry the same value here, but the keys stay distinct, so each
	 * lookup still succeeds on its own and both return identical text.
	 */
	static final Object[][] messages_ = {
			{"Date","Datum"},
			{"Time","Tijd"},
			{"Priority","Prioriteit"},
			{"Application","Applicatie"},
			{"Application Type","Applicatietype"},
			{"Expiration Date","Vervaldatum"},
			{"From","Van"},
			{"To","Aan"},
			{"Subject","Onderwerp"},
			{"Organization", "Organisatie"},
			{"Customer Name", "Naam klant"},
			{"Customer Type", "Klanttype"},
			{"Status","Status"},
			{"Amount","Bedrag"},
			{"Due Date","Vervaldatum"},
			{"Process Type","Procestype"},
			{"Expense Type","Declaratietype"},
			{"Total Cost","Totale kosten"},
			{"Processing Time", "Verwerkingstijd"},
			{"Order Type","Ordertype"},
			{"Service Request Type", "Type serviceaanvraag"},
			{"Group Name","Groepsnaam"},
            {"Source","Bron"},
            {"Classification","Classificatie"},
            {"Duration","Duur"},
            {"User","Gebruiker"},
            {"Role","Rol"},            
            {"Service Name","Servicenaam"},
            {"Process Name","Procesnaam"},
            {"System Code","Systeemcode"},
            {"Error Code","Foutcode"},
            {"Occurrence Count","Aantal voorvallen"}, 
            {"Presence","Aanwezigheid"},
            {"Presence.Available", "Beschikbaar"},
            {"Presence.Busy","Bezet"},
            {"Presence.Unknown","Onbekend"},
	};
}
