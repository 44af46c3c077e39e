/*
 * Provides Swedish display text for the business-term keys, loaded by ResourceBundle.getBundle for
 * the sv locale through the class name's suffix.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_sv extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the shared static array, which ListResourceBundle reads to fill its lookup map.
    return messages_;
  }

  /**
   * Keys are matched exactly, so the dotted Presence keys are just longer names with no nesting;
   * for example, "Presence.Busy" returns "Upptagen". "Status" keeps the same text as its key but
   * still has a row, so the lookup is answered here instead of by a parent.
   */
  static final Object[][] messages_ = {
    { "Date", "Datum" },
    { "Time", "Tid" },
    { "Priority", "Prioritet" },
    { "Application", "Applikation" },
    { "Application Type", "Applikationstyp" },
    { "Expiration Date", "Utgångsdatum" },
    { "From", "Från" },
    { "To", "Till" },
    { "Subject", "Ärende" },
    { "Organization", "Organisation" },
    { "Customer Name", "Kund" },
    { "Customer Type", "Kundtyp" },
    { "Status", "Status" },
    { "Amount", "Belopp" },
    { "Due Date", "Sista datum" },
    { "Process Type", "Processtyp" },
    { "Expense Type", "Kostnadstyp" },
    { "Total Cost", "Total kostnad" },
    { "Processing Time", "Bearbetningstid" },
    { "Order Type", "Ordertyp" },
    { "Service Request Type", "Serviceärendetyp" },
    { "Group Name", "Grupp" },
    { "Source", "Källa" },
    { "Classification", "Klassificering" },
    { "Duration", "Tidslängd" },
    { "User", "Användare" },
    { "Role", "Roll" },
    { "Service Name", "Tjänst" },
    { "Process Name", "Process" },
    { "System Code", "Systemkod" },
    { "Error Code", "Felkod" },
    { "Occurrence Count", "Antal förekomster" },
    { "Presence", "Närvaro" },
    { "Presence.Available", "Tillgängligt" },
    { "Presence.Busy", "Upptagen" },
    { "Presence.Unknown", "Okänd" },
  };
}
