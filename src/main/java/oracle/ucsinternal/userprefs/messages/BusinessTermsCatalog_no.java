/*
 * Provides the no-suffixed translations of the business-term keys. ResourceBundle.getBundle loads
 * this class for a matching locale, and ListResourceBundle turns the table into a key-to-value map
 * on first use.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_no extends ListResourceBundle {
	/**
	 * Hands back the static array once per loaded bundle, and that array is the only source of
	 * entries for this locale.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Keys are compared exactly, so a key such as Service Name resolves only with that spacing and
	 * case, while the value may be worded freely.
	 */
	static final Object[][] messages_ = {
			{"Date","Dato"},
			{"Time","Tidspunkt"},
			{"Priority","Prioritet"},
			{"Application","Applikasjon"},
			{"Application Type","Applikasjonstype"},
			{"Expiration Date","Utløpsdato"},
			{"From","Fra"},
			{"To","Til"},
			{"Subject","Emne"},
			{"Organization", "Organisasjon"},
			{"Customer Name", "Kundenavn"},
			{"Customer Type", "Kundetype"},
			{"Status","Status"},
			{"Amount","Beløp"},
			{"Due Date","Forfallsdato"},
			{"Process Type","Prosesstype"},
			{"Expense Type","Utgiftstype"},
			{"Total Cost","Total kostnad"},
			{"Processing Time", "Behandlingstid"},
			{"Order Type","Ordretype"},
			{"Service Request Type", "Type serviceforespørsel"},
			{"Group Name","Gruppenavn"},
            {"Source","Kilde"},
            {"Classification","Klassifisering"},
            {"Duration","Varighet"},
            {"User","Bruker"},
            {"Role","Rolle"},            
            {"Service Name","Navn på tjeneste"},
            {"Process Name","Prosessnavn"},
            {"System Code","Systemkode"},
            {"Error Code","Feilkode"},
            {"Occurrence Count","Antall forekomster"}, 
            {"Presence","Tilstedeværelse"},
            {"Presence.Available", "Tilgjengelig"},
            {"Presence.Busy","Opptatt"},
            {"Presence.Unknown","Ukjent"},
	};
}
