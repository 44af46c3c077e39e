/*
 * Holds the values for the it language for the same business-term keys as the other catalogs,
 * served through ListResourceBundle. getBundle selects the class by its _it suffix, creates it
 * reflectively and reads getContents into its lookup map. Keys not listed here are resolved by the
 * base BusinessTermsCatalog.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_it extends ListResourceBundle
{
  /**
   * getBundle needs a public no-argument constructor to create the class.
   */
  public BusinessTermsCatalog_it()
  {
  }

  /**
   * ListResourceBundle copies these rows into a map on first use.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Values may repeat across keys, as "Expiration Date" and "Due Date" do here; lookup only needs
   * each key to be unique.
   */
  static final Object[][] messages_ = {
      {"Date", "Data"},
      {"Time", "Ora"},
      {"Priority", "Priorit\u00e0"},
      {"Application", "Applicazione"},
      {"Application Type", "Tipo di applicazione"},
      {"Expiration Date", "Data scadenza"},
      {"From", "Da"},
      {"To", "A"},
      {"Subject", "Oggetto"},
      {"Organization", "Organizzazione"},
      {"Customer Name", "Nome cliente"},
      {"Customer Type", "Tipo di cliente"},
      {"Status", "Stato"},
      {"Amount", "Importo"},
      {"Due Date", "Data scadenza"},
      {"Process Type", "Tipo di processo"},
      {"Expense Type", "Tipo di spesa"},
      {"Total Cost", "Costo totale"},
      {"Processing Time", "Tempo di elaborazione"},
      {"Order Type", "Tipo di ordine"},
      {"Service Request Type", "Tipo di richiesta servizio"},
      {"Group Name", "Nome gruppo"},
      {"Source", "Origine"},
      {"Classification", "Classificazione"},
      {"Duration", "Durata"},
      {"User", "Utente"},
      {"Role", "Ruolo"},
      {"Service Name", "Nome servizio"},
      {"Process Name", "Nome processo"},
      {"System Code", "Codice sistema"},
      {"Error Code", "Codice di errore"},
      {"Occurrence Count", "Conteggio ricorrenze"},
      {"Presence", "Presenza"},
      {"Presence.Available", "Disponibile"},
      {"Presence.Busy", "Occupato"},
      {"Presence.Unknown", "Sconosciuto"},
  };
}
