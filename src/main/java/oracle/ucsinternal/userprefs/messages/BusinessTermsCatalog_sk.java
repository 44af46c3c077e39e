/*
 * Supplies Slovak display text for the business-term keys, picked by ResourceBundle.getBundle for
 * the sk locale from the class name's suffix.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_sk extends ListResourceBundle
{
  /**
   * The returned pairs become this bundle's own key set; getKeys also reports any keys contributed
   * by parent bundles.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Each row maps an English key to its Slovak text; for example, "Error Code" gives "Kód chyby".
   * The trailing comma after the last row is legal Java and adds no element.
   */
  static final Object[][] messages_ = {
    { "Date", "Dátum" },
    { "Time", "Čas" },
    { "Priority", "Priorita" },
    { "Application", "Aplikácia" },
    { "Application Type", "Typ aplikácie" },
    { "Expiration Date", "Dátum exspirácie" },
    { "From", "Od" },
    { "To", "Do" },
    { "Subject", "Predmet" },
    { "Organization", "Organizácia" },
    { "Customer Name", "Meno zákazníka" },
    { "Customer Type", "Typ zákazníka" },
    { "Status", "Stav" },
    { "Amount", "Čiastka" },
    { "Due Date", "Termín splnenia" },
    { "Process Type", "Typ procesu" },
    { "Expense Type", "Typ výdavkov" },
    { "Total Cost", "Celkové náklady" },
    { "Processing Time", "Čas spracovania" },
    { "Order Type", "Typ objednávky" },
    { "Service Request Type", "Typ požiadavky na servis" },
    { "Group Name", "Názov skupiny" },
    { "Source", "Zdroj" },
    { "Classification", "Klasifikácia" },
    { "Duration", "Trvanie" },
    { "User", "Používateľ" },
    { "Role", "Rola" },
    { "Service Name", "Názov služby" },
    { "Process Name", "Názov procesu" },
    { "System Code", "Kód systému" },
    { "Error Code", "Kód chyby" },
    { "Occurrence Count", "Počet výskytov" },
    { "Presence", "Prítomnosť" },
    { "Presence.Available", "Dostupný" },
    { "Presence.Busy", "Zaneprázdnený" },
    { "Presence.Unknown", "Neznáme" },
  };
}
