/*
 * Serves lv translations of the business-term catalog. ResourceBundle.getBundle resolves it from
 * the base name plus the lv suffix, and callers read it through the inherited getString or
 * getObject.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_lv extends ListResourceBundle {
	/**
	 * Exposes the static table unchanged. The superclass copies what it reads into its own map, so
	 * later edits to the array would not reach a bundle that is already loaded.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Only keys listed here resolve locally, and any absent key, such as a newly added term, is
	 * looked up in the parent bundle instead.
	 */
	static final Object[][] messages_ = {
			{"Date","Datums"},
			{"Time","Laiks"},
			{"Priority","Prioritāte"},
			{"Application","Lietotne"},
			{"Application Type","Lietotnes tips"},
			{"Expiration Date","Derīguma beigu datums"},
			{"From","No"},
			{"To","Līdz"},
			{"Subject","Tēma"},
			{"Organization","Organizācija"},
			{"Customer Name","Klienta nosaukums"},
			{"Customer Type","Klienta tips"},
			{"Status","Statuss"},
			{"Amount","Summa"},
			{"Due Date","Termiņš"},
			{"Process Type","Procesa tips"},
			{"Expense Type","Izdevumu tips"},
			{"Total Cost","Kopējās izmaksas"},
			{"Processing Time","Apstrādes laiks"},
			{"Order Type","Pasūtījuma tips"},
			{"Service Request Type","Pakalpojuma pieprasījuma tips"},
			{"Group Name","Grupas nosaukums"},
            {"Source","Avots"},
            {"Classification","Klasifikācija"},
            {"Duration","Ilgums"},
            {"User","Lietotājs"},
            {"Role","Loma"},            
            {"Service Name","Pakalpojuma nosaukums"},
            {"Process Name","Procesa nosaukums"},
            {"System Code","Sistēmas kods"},
            {"Error Code","Kļūdas kods"},
            {"Occurrence Count","Gadījumu skaits"},            
            {"Presence","Klātbūtne"},
            {"Presence.Available", "Pieejams"},
            {"Presence.Busy","Aizņemts"},
            {"Presence.Unknown","Nezināms"},
	};
}
