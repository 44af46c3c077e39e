/*
 * Supplies German messages reported by the server-side part of the domain refresh command. They
 * cover overall success and failure text, per-entry validation errors for the refresh file, enable
 * and disable job results, and removal start and finish notices. Callers fetch a pattern by key
 * and fill its numbered placeholders. getContents is the only method ListResourceBundle needs, and
 * it serves the static table below.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

public class RefreshOMSSideMsg_de extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates class-based bundles through a public no-argument constructor,
   * so this one must stay public and take no arguments.
   */
  public RefreshOMSSideMsg_de()
  {
  }

  /**
   * Placeholders are numbered from {0}, and their indexes must stay as in the other locales. Seven
   * patterns open with "{0})" as a leading number. With arguments 3, 2 and 1,
   * REFRESH_DOMAIN_WRONG_TOKEN_COUNT reads "3) Fehler bei Anzahl von Dateitoken: Erwartete
   * Tokenanzahl - 2, aber ermittelte Tokenzahl war - 1". The Unicode escapes, such as the one for
   * ü, become umlauts at compile time and keep the source ASCII. Keys such as BEGIN_LINE_MASSAGE
   * are matched exactly as spelled.
   */
  static final Object[][] contents = {
    {"REFRESH_DOMAIN_SUCCESS_MSG", "Erfolgreich aktualisiert. Gesamte WLS-Domainaktualisierung wurde erfolgreich abgeschlossen."}
    ,{"REFRESH_DOMAIN_FAILURE_MSG", "{0}) Ursache: \"{1}\"."}
    ,{"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "domain_refresh_file - Korrektes Format ist: \n"+"\t<Zielname>,<Aktualisieraktion>\n"}
    ,{"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI-Ausf\u00fchrungsfehler: <emcli refresh_wls> war wegen der oben aufgef\u00fchrten Fehler nicht erfolgreich. Beheben Sie die angegebenen Probleme, und f\u00fchren Sie den Befehl erneut aus."}
    ,{"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1}, aber ermittelte Tokenzahl war - {2} "}
    ,{"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) Fehler wegen ung\u00fcltiger Aktualisierungsoption: G\u00fcltige Aktualisierungsoptionen sind \"E\" (zur Aktivierung der Aktualisierung), \"D\" (zur Deaktivierung der Aktualisierung) ODER \"R\" (zur Entfernung der Ziele, die aus WebLogic-Domain gel\u00f6scht wurden). Gefunden wurde jedoch - \"{1}\" "}
    ,{"REFRESH_DOMAIN_ERROR", "{0}) Fehler aufgetreten in: {1}"}
    ,{"REFRESH_DOMAIN_MESSAGE", "{0}"}
    ,{"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) Unerwarteter Fehler aufgetreten: Pr\u00fcfen Sie die Werte der obligatorischen Optionen - <Zielname>, <Aktualisieraktion>"}
    ,{"REFRESH_DOMAIN_FILE_NO_ERROR", "Keine Fehler in Datei zur Aktualisierung der Domain gefunden. Aktualisierung f\u00fcr die angegebenen Ziele beginnt jetzt..."}
    ,{"END_LINE_MESSAGE", "Lesen von WLS-Domaineintrag f\u00fcr Zeile # {0} beginnen"}
    ,{"BEGIN_LINE_MASSAGE", "Lesen von WLS-Domaineintrag f\u00fcr Zeile # {0} beginnen"}
    ,{"LINE_ERROR_MESSAGE", "{0}) Unerwarteter Fehler aufgetreten: Pr\u00fcfen Sie die Werte der obligatorischen Optionen - <Zielname>, <Aktualisieraktion>"}
    ,{"SYNTAX_CHECK_MESSAGE", "{0}-Datei wird auf Syntaxfehler gepr\u00fcft..."}
    ,{"REFRESH_ENABLE_SUCCESS", "Aktualisierungsjob wurde f\u00fcr Ziel [{0}] aktiviert"} 
    ,{"REFRESH_ENABLE_FAILURE", "Aktualisierungsjob f\u00fcr Ziel [{0}] konnte nicht aktiviert werden"}
    ,{"REFRESH_DISABLE_SUCCESS", "Aktualisierungsjob wurde f\u00fcr Ziel [{0}] deaktiviert"} 
    ,{"REFRESH_DISABLE_FAILURE", "Aktualisierungsjob f\u00fcr Ziel [{0}] konnte nicht deaktiviert werden"}
    ,{"TARGET_NOT_FOUND", "{0}) Ziel [{1}] nicht gefunden. Pr\u00fcfen Sie den vollst\u00e4ndigen Namen des angegebenen Ziels."}
    ,{"ERRORS", "ERRORS:"}
    ,{"WARNINGS", "WARNINGS:"}
    ,{"CAN_NOT_DETERMINE_DELETE", "Enterprise Manager kann nicht bestimmen, ob die folgenden Ziele gel\u00f6scht werden k\u00f6nnen."}
    ,{"NO_SYNC_REQUIRED", "Keine Ziele gel\u00f6scht. Es wurden keine Ziele gefunden, die gel\u00f6scht werden k\u00f6nnen."}
    ,{"SYNC_START", "Aktualisierung (Entfernen von Zielen) f\u00fcr {0} wird gestartet"}
    ,{"SYNC_FINISH", "Aktualisierung (Entfernen von Zielen) f\u00fcr {0} beendet"}
  };
    

  /**
   * ListResourceBundle calls this when it first needs a key. If a key appeared twice in the table,
   * only the later row would remain.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
