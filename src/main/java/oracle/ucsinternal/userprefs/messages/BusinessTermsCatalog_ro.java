/*
 * Holds Romanian display text for the business-term keys, found by ResourceBundle.getBundle for
 * the ro locale through the class name's suffix.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_ro extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the key/value pairs it turns into its lookup map. Keys match exactly
   * and case-sensitively, so "due date" would not find "Due Date".
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Rows pair an English key with Romanian text; for example, "Status" yields "Stare". The
   * non-ASCII literals rely on the compiler reading this source in the encoding it was saved in.
   */
  static final Object[][] messages_ = {
    { "Date", "Data" },
    { "Time", "Ora" },
    { "Priority", "Prioritate" },
    { "Application", "Aplicaţie" },
    { "Application Type", "Tip aplicaţie" },
    { "Expiration Date", "Data expirării" },
    { "From", "De la" },
    { "To", "La" },
    { "Subject", "Subiect" },
    { "Organization", "Organizaţie" },
    { "Customer Name", "Nume client" },
    { "Customer Type", "Tip client" },
    { "Status", "Stare" },
    { "Amount", "Valoare" },
    { "Due Date", "Data scadentă" },
    { "Process Type", "Tip proces" },
    { "Expense Type", "Tip cheltuială" },
    { "Total Cost", "Cost total" },
    { "Processing Time", "Durată procesare" },
    { "Order Type", "Tip comandă" },
    { "Service Request Type", "Tip solicitare de servicii" },
    { "Group Name", "Nume grup" },
    { "Source", "Sursă" },
    { "Classification", "Clasificare" },
    { "Duration", "Durată" },
    { "User", "Utilizator" },
    { "Role", "Rol" },
    { "Service Name", "Nume serviciu" },
    { "Process Name", "Nume proces" },
    { "System Code", "Cod sistem" },
    { "Error Code", "Cod de eroare" },
    { "Occurrence Count", "Total apariţii" },
    { "Presence", "Prezenţă" },
    { "Presence.Available", "Disponibil" },
    { "Presence.Busy", "Ocupat" },
    { "Presence.Unknown", "Necunoscut" },
  };
}
