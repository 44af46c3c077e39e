package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_fr_CA extends ListResourceBundle
{
  /**
   * Public and argument-free so that getBundle can create the class by reflection.
   */
  public BusinessTermsCatalog_fr_CA()
  {
  }

  /**
   * Gives ListResourceBundle the rows it indexes by key.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * This table lists every key itself, so no lookup reaches the fr parent. Keys must match the
   * base catalog's keys exactly.
   */
  static final Object[][] messages_ = {
      {"Date", "Date"},
      {"Time", "Heure"},
      {"Priority", "Priorit\u00e9"},
      {"Application", "Application"},
      {"Application Type", "Type d'application"},
      {"Expiration Date", "Date d'expiration"},
      {"From", "De"},
      {"To", "\u00c0"},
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
      {"Group Name", "Nom du groupe"},
      {"Source", "Source"},
      {"Classification", "Classification"},
      {"Duration", "Dur\u00e9e"},
      {"User", "Utilisateur"},
      {"Role", "R\u00f4le"},
      {"Service Name", "Nom du service"},
      {"Process Name", "Nom de processus"},
      {"System Code", "Code du syst\u00e8me"},
      {"Error Code", "Code d'erreur"},
      {"Occurrence Count", "Nombre d'occurrences"},
      {"Presence", "Pr\u00e9sence"},
      {"Presence.Available", "Disponible"},
      {"Presence.Busy", "Occup\u00e9"},
      {"Presence.Unknown", "Inconnu"},
  };
}
