/*
 * Provides values for the fr language for the business-term keys via ListResourceBundle. getBundle
 * loads it for any French locale, and it also serves as the parent of the fr_CA catalog. The map
 * built from getContents answers exact, case-sensitive key lookups. Keys absent here, and absent
 * from a more specific child, fall back to the base catalog.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_fr extends ListResourceBundle
{
  /**
   * getBundle instantiates this class reflectively, so the public no-argument constructor must
   * stay.
   */
  public BusinessTermsCatalog_fr()
  {
  }

  /**
   * Read once per bundle instance, when the first key is requested.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Some values equal their keys, for example "Date". Such a row must still stay, or the lookup
   * would fall back to the base catalog instead of this one.
   */
  static final Object[][] messages_ = {
      {"Date", "Date"}, {"Time", "Heure"},
      {"Priority", "Priorit\u00e9"},
      {"Application", "Application"},
      {"Application Type", "Type d'application"},
      {"Expiration Date", "Date d'expiration"},
      {"From", "De"}, {"To", "A"},
      {"Subject", "Objet"},
      {"Organization", "Organisation"},
      {"Customer Name", "Nom du client"},
      {"Customer Type", "Type de client"},
      {"Status", "Statut"},
      {"Amount", "Montant"},
      {"Due Date", "Date d'\u00e9ch\u00e9ance"},
      {"Process Type", "Type de processus"},
      {"Expense Type", "Type de d\u00e9pense"},
      {"Total Cost", "Co\u00fbt total"},
      {"Processing Time", "Temps de traitement"},
      {"Order Type", "Type de commande"},
      {"Service Request Type", "Type de demande de service"},
      {"Group Name", "Nom de groupe"},
      {"Source", "Source"},
      {"Classification", "Classification"},
      {"Duration", "Dur\u00e9e"},
      {"User", "Utilisateur"},
      {"Role", "R\u00f4le"},
      {"Service Name", "Nom de service"},
      {"Process Name", "Nom de processus"},
      {"System Code", "Code syst\u00e8me"},
      {"Error Code", "Code d'erreur"},
      {"Occurrence Count", "Nombre d'occurrences"},
      {"Presence", "Situation g\u00e9ographique"},
      {"Presence.Available", "Disponible"},
      {"Presence.Busy", "Occup\u00e9(e)"},
      {"Presence.Unknown", "Inconnu(e)"},
  };
}
