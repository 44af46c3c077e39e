/*
 * Gives pl display text for the business-term keys through ListResourceBundle. A lookup by English
 * key returns the matching string, or falls back to the parent bundle when the key is absent here.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_pl extends ListResourceBundle {
	/**
	 * Returns the shared static table, which the superclass reads into its map only on the first
	 * access.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Values such as the Presence.* entries are returned exactly as written, parenthesised suffix
	 * included, because the bundle applies no formatting of its own.
	 */
	static final Object[][] messages_ = {
			{"Date","Data"},
			{"Time","Godzina"},
			{"Priority","Priorytet"},
			{"Application","Aplikacja"},
			{"Application Type","Typ aplikacji"},
			{"Expiration Date","Data wygaśnięcia"},
			{"From","Od"},
			{"To","Do"},
			{"Subject","Temat"},
			{"Organization","Organizacja"},
			{"Customer Name","Nazwa klienta"},
			{"Customer Type","Typ klienta"},
			{"Status","Stan"},
			{"Amount","Kwota"},
			{"Due Date","Termin wymagany"},
			{"Process Type","Typ procesu"},
			{"Expense Type","Typ wydatku"},
			{"Total Cost","Koszt łączny"},
			{"Processing Time","Czas przetwarzania"},
			{"Order Type","Typ zamówienia"},
			{"Service Request Type","Typ zlecenia SR"},
			{"Group Name","Nazwa grupy"},
			{"Source","Źródło"},
            {"Classification","Klasyfikacja"},
            {"Duration","Czas trwania"},
            {"User","Użytkownik"},
            {"Role","Rola"},            
            {"Service Name","Nazwa usługi"},
            {"Process Name","Nazwa procesu"},
            {"System Code","Kod systemu"},
            {"Error Code","Kod błędu"},
            {"Occurrence Count","Liczba wystąpień"}, 
            {"Presence","Obecność"},
            {"Presence.Available","Dostępny(-a)"},
            {"Presence.Busy","Zajęty(-a)"},
            {"Presence.Unknown","Nieznane"},
	};
}
