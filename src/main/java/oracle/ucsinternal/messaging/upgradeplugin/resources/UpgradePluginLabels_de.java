/*
 * Holds the German label and message table, with the same 31 keys as the English labels table in
 * the same grouping. It extends the German log-message class rather than the English labels. Any
 * key missing from this table therefore comes only from that German parent. getContents merges the
 * two into one two-column array, with the German labels first and the inherited German rows after
 * them.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_de extends UpgradePluginLogMessages_de {
  /**
   * The texts are translations keyed exactly like the English table. Placeholders {0} to {2} keep
   * their numbers, though a translation may place them at a different point in the sentence.
   */
  private static final Object[][] sContents =
  {
     { "CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "UMS-Remote-Server"},
     { "CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC",
       "User Messaging Service (UMS) hat ermittelt, dass sich mindestens ein Managed Server in dieser Domain möglicherweise auf einem Remote-Server befindet. Remote-Server sind Managed Server auf einem anderen Rechner als dem, der den Administrationsserver für diese Domain hostet."},
     { "REMOTE_COPY_CHOICE", "Ist das korrekt?"},
     { "REMOTE_COPY_CHOICE1", "<html>Ja, diese Server in das Upgrade einbeziehen."},
     { "REMOTE_COPY_CHOICE2", "<html>Ja, diese Server aber nicht in das Upgrade einbeziehen."},
     { "REMOTE_COPY_CHOICE3", "<html>Nein. Es gibt keine Remote-Server für diese Domain."},
     { "CUSTOM_PAGE_REMOTE_COPY_LABEL", "Anmeldung bei UMS-Remote-Server"},
     { "CUSTOM_PAGE_REMOTE_COPY_DESC",
       "Geben Sie die Anmeldedaten für die Remote-Server ein, von denen die UMS 11g-Konfigurationsdateien gehostet werden."},
     { "USERNAME", "Ben&utzername:"},
     { "PASSWORD", "&Kennwort: "},
     { "MANAGED_SERVER", "Managed Server"},
     { "MANAGED_SERVER_LISTEN_ADDRESS", "Managed Server-Adresse"},
     { "MANAGED_SERVER_TOOLTIP", "Remote Managed Server-Name."},
     { "MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP",
       "Vollständiger Hostname oder IP-Adresse für den Knoten, auf dem der Remote Managed Server ausgeführt wird."},
     { "MANAGED_SERVER_TABLE_LABEL", "Managed Server"},
     { "MANAGED_SERVER_TABLE_DESC",
       "Der Hostname und die IP-Adresse für die folgenden Managed Server sind nicht verfügbar. Geben Sie den vollständigen Hostnamen oder die IP-Adresse für jeden Managed Server in die Spalte \"Managed Server-Adresse\" ein."},
     { "ILLEGAL_VALUE", "Ungültiger Wert für Parameter {0} eingegeben"},

     {"UPGRADE_CONFIGURATION", "Konfiguration wird upgegradet"},
     {"COPY_CONFIGURATION", "UMS 11g {0}-Konfigurationsdateien werden aus {1} bei {2} kopiert"},

     {"TEST_USERMESSAGINGCONFIG_DESC", "Testet, ob die Konfigurationsdatei usermessagingconfig.xml zugänglich, vorhanden und gültig ist."},
     {"TEST_USERMESSAGINGCONFIG_PASS", "Konfigurationsdatei usermessagingconfig.xml ist zugänglich, vorhanden und gültig."},
     {"TEST_USERMESSAGINGCONFIG_FAIL", "Konfigurationsdatei usermessagingconfig.xml ist nicht zugänglich, vorhanden oder gültig."},
    
     {"TEST_ALREADY_UPGRADED_DESC", "Testes, ob bereits ein Upgrade für die Konfiguration vorgenommen wurde."},
     {"TEST_ALREADY_UPGRADED_PASS", "Konfiguration wurde noch nicht upgegradet."},
     {"TEST_ALREADY_UPGRADED_FAIL", "Konfiguration wurde bereits upgegradet."},

     {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "Testet, ob alle Listening-Adressen von Remote Managed Servern verfügbar sind."},
     {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "Alle Listening-Adressen von Remote Managed Servern sind verfügbar."},
     {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "Alle Listening-Adressen von Remote Managed Servern sind nicht verfügbar."},

     {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "Testet, ob eine Verbindung zu allen Remote Managed Servern hergestellt werden kann."},
     {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "Es kann eine Verbindung zu allen Remote Managed Servern hergestellt werden."},
     {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "Es kann keine Verbindung zu allen Remote Managed Servern hergestellt werden."}
  };

  public Object[][] getContents() {
    // super here is the German log-message class, so the inherited rows are the German log
    // messages.
    Object[][] parent = super.getContents();
    // The combined length is the sum of both tables. With 31 own rows and a parent of 10, it holds
    // 41 rows.
    Object[][] combined = new Object[parent.length + sContents.length][2];
    // The German labels occupy the first sContents.length slots in their table order.
    for (int i = 0; i < sContents.length; i++) {
      combined[i][0] = sContents[i][0];
      combined[i][1] = sContents[i][1];
    }
    int index = sContents.length;
    // Parent rows are copied after the own rows, starting at index 31 for this 31-row table. Order
    // within the parent's table is kept.
    for (int i = 0; i < parent.length; i++) {
      combined[index+i][0] = parent[i][0];
      combined[index+i][1] = parent[i][1];
    }
    return combined;
  }
}
