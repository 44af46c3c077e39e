/*
 * Supplies the German text of the upgrade plug-in's log messages as a key/value table that
 * getContents returns. Each message has a public base key whose value is its own name. Appending
 * the private suffixes to that key builds the related keys, so one message yields up to five rows:
 * its text, its display ID, its severity type, and optionally a cause and an action. Message texts
 * carry positional placeholders such as {0} and {1}, which callers fill in when the message is
 * formatted. The table is built once in a static initializer and shared by every instance.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * ResourceBundle for information, warning and error log messages.
 *
 */
public class UpgradePluginLogMessages_de extends ComponentResourceBundle
{
  /**
   * Severity values stored under the -TYPE rows. Each message's TYPE row uses the value that
   * matches the suffix of its key name, so SDP_25820_INCIDENT_ERROR gets INCIDENT_ERROR and
   * SDP_25823_ERROR gets ERROR. These constants are private, so code outside the class reads a
   * severity only through the bundle rows.
   */
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  private static final String ERROR = "ERROR";
  private static final String WARNING = "WARNING";
  private static final String NOTIFICATION = "NOTIFICATION";

  /**
   * Suffixes appended to a base key to form the keys of its metadata rows. For example,
   * SDP_25801_NOTIFICATION + ID gives the key "SDP_25801_NOTIFICATION-ID", whose value is the
   * displayed identifier "SDP-25801"; the key uses an underscore where the ID uses a hyphen. Every
   * message in the table has ID and TYPE rows, but only some have CAUSE and ACTION rows, such as
   * 25810 and 25820 and not 25800.
   */
  private static final String ID = "-ID";
  private static final String TYPE = "-TYPE";
  private static final String CAUSE = "-CAUSE";
  private static final String ACTION = "-ACTION";

  //notifications
  public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";
  /**
   * Public keys for callers. Each constant's value equals its own name, so a message can be looked
   * up through the constant or through the same literal string. The numeric part matches the value
   * of the message's ID row, and the suffix names its severity.
   */
  public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";
  public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";
  public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";
  public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";

  /**
   * Notifications 25801, 25804 and 25807 report that a driver, server or user preference
   * configuration still needs upgrading. Notifications 25802, 25805 and 25808 report that the
   * upgrade is done. Each of these takes the component name as {0} and the configuration file or
   * location as {1}.
   */
  public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";
  public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";
  public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";
  public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";
  public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";
  public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";
  public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";
  public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";
  
  //incidents
  public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";
  /**
   * Incident-level failures 25820 to 25822 cover a failed configuration upgrade, an unreadable
   * configuration file and a failed save. All three have CAUSE and ACTION rows that tell the user
   * to fix the problem before running the upgrade assistant again.
   */
  public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";
  public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";

  //errors
  public static final String SDP_25823_ERROR = "SDP_25823_ERROR";
  /**
   * Plain errors 25823 to 25827 cover deleting the old file, parsing, and copying from or
   * connecting to remote managed servers. 25825 and 25826 take the server name as {0}, 25823 and
   * 25824 take a file location, and 25827 takes no argument.
   */
  public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
  public static final String SDP_25825_ERROR = "SDP_25825_ERROR";
  public static final String SDP_25826_ERROR = "SDP_25826_ERROR";
  public static final String SDP_25827_ERROR = "SDP_25827_ERROR";

  //DB related
  public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";
  /**
   * Schema notifications. 25850 and 25851 take no arguments, while 25852 inserts the schema
   * version as {0} and is the only one of the three with CAUSE and ACTION rows.
   */
  public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";
  public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";

  /**
   * 25853 reports a schema that was upgraded but is invalid. 25854 reports an unsupported starting
   * schema version, passed as {0}.
   */
  public static final String SDP_25853_ERROR = "SDP_25853_ERROR";
  public static final String SDP_25854_ERROR = "SDP_25854_ERROR";

  /**
   * 25855 appends the failure detail as {0} after its fixed text. 25856 takes no argument.
   */
  public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";
  public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";

  /**
   * Readiness-check failure for the schema. It takes no argument and has CAUSE and ACTION rows.
   */
  public static final String SDP_25857_ERROR = "SDP_25857_ERROR";

  /**
   * Rows are grouped per message in the order text, ID, TYPE, then the optional CAUSE and ACTION
   * rows. To add a message, add a base constant and at least its text, ID and TYPE rows here, and
   * keep the numeric part of the key in step with the ID value.
   */
  private static final Object[][] sContents = new Object[][]
    {
      //notifications
      {SDP_25800_NOTIFICATION, "Konfiguration von Oracle User Messaging Service wurde erfolgreich aktualisiert."},
      {SDP_25800_NOTIFICATION + ID, "SDP-25800"},
      {SDP_25800_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25801_NOTIFICATION, "Treiber {0} muss mit Konfigurationsdatei in {1} aktualisiert werden."},
      {SDP_25801_NOTIFICATION + ID, "SDP-25801"},
      {SDP_25801_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25802_NOTIFICATION, "Upgrade von Treiber {0} mit {1}."},
      {SDP_25802_NOTIFICATION + ID, "SDP-25802"},
      {SDP_25802_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25803_NOTIFICATION, "Upgrade für Treiber {0} bereits ausgeführt. Konfiguration in {1} wird ignoriert."},
      {SDP_25803_NOTIFICATION + ID, "SDP-25803"},
      {SDP_25803_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25804_NOTIFICATION, "Server {0} muss mit Konfigurationsdatei in {1} aktualisiert werden."},
      {SDP_25804_NOTIFICATION + ID, "SDP-25804"},
      {SDP_25804_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25805_NOTIFICATION, "Server {0} aktualisiert mit {1}."},
      {SDP_25805_NOTIFICATION + ID, "SDP-25805"},
      {SDP_25805_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25806_NOTIFICATION, "Server {0} bereits aktualisiert. Konfiguration in {1} wird ignoriert."},
      {SDP_25806_NOTIFICATION + ID, "SDP-25806"},
      {SDP_25806_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25807_NOTIFICATION, "Benutzervoreinstellungskonfiguration für {0} muss mit Datei in {1} aktualisiert werden."},
      {SDP_25807_NOTIFICATION + ID, "SDP-25807"},
      {SDP_25807_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25808_NOTIFICATION, "Benutzervoreinstellungskonfiguration für {0} mit {1} aktualisiert."},
      {SDP_25808_NOTIFICATION + ID, "SDP-25808"},
      {SDP_25808_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25809_NOTIFICATION, "Ungültiger Managed Server eingegeben. Fahren Sie mit dem Upgrade fort, um festzustellen, ob dennoch eine"  +
                              " Remote-Kopie der 11g-Konfigurationsdateien erstellt werden kann."},
      {SDP_25809_NOTIFICATION + ID, "SDP-25809"},
      {SDP_25809_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25810_NOTIFICATION, "UMS-Anwendung mit angepasstem Deployment {0} wird aus der Domain gelöscht."},
      {SDP_25810_NOTIFICATION + ID, "SDP-25810"},
      {SDP_25810_NOTIFICATION + TYPE, NOTIFICATION},
      {SDP_25810_NOTIFICATION + CAUSE, "UMS-Anwendungen mit angepasstem Deployment werden nicht mehr unterstützt."},
      {SDP_25810_NOTIFICATION + ACTION, ""},

      {SDP_25811_NOTIFICATION, "Konfiguration für Treiber {0} konnte nicht gelesen werden, {1}. Wahrscheinliche Ursache ist Zieltreiber " +
                              "ohne Konfiguration."},
      {SDP_25811_NOTIFICATION + ID, "SDP-25811"},
      {SDP_25811_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25812_NOTIFICATION, "Konfiguration für Anwendung {0} wird ignoriert."},
      {SDP_25812_NOTIFICATION + ID, "SDP-25812"},
      {SDP_25812_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25820_INCIDENT_ERROR, "Fehler beim Upgrade der Konfiguration von Oracle User Messaging Service. Grund: {0}"},
      {SDP_25820_INCIDENT_ERROR + ID, "SDP-25820"},
      {SDP_25820_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
      {SDP_25820_INCIDENT_ERROR + CAUSE, "Beim Upgrade der Konfiguration von Oracle User Messaging Service ist ein " +
                                         "unerwarteter Fehler aufgetreten."},
      {SDP_25820_INCIDENT_ERROR + ACTION, "Prüfen Sie die Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie den " +
                                          "Upgradeassistenten erneut ausführen. Wenden Sie sich an Oracle Support Services, wenn Sie das " +
                                          "Problem nicht beheben können."},
           
      {SDP_25821_INCIDENT_ERROR, "Konfigurationsdatei {0} konnte nicht gelesen werden."},
      {SDP_25821_INCIDENT_ERROR + ID, "SDP-25821"},
      {SDP_25821_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
      {SDP_25821_INCIDENT_ERROR + CAUSE, "Die Konfigurationsdatei fehlt oder hat das falsche Format."},
      {SDP_25821_INCIDENT_ERROR + ACTION, "Prüfen Sie, ob die Konfigurationsdatei im richtigen Format vorhanden ist. " +
                                          "Beheben Sie das Problem, bevor Sie den Upgradeassistenten erneut ausführen. Wenden Sie sich an " +
                                          "Oracle Support Services, wenn Sie das Problem nicht beheben können."},

      {SDP_25822_INCIDENT_ERROR, "Konfiguration konnte nicht in {0} gespeichert werden"},
      {SDP_25822_INCIDENT_ERROR + ID, "SDP-25822"},
      {SDP_25822_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
      {SDP_25822_INCIDENT_ERROR + CAUSE, "Fehler beim Speichern der Konfiguration in der Konfigurationsdatei."},
      {SDP_25822_INCIDENT_ERROR + ACTION, "Prüfen Sie die Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie den " +
                                          "Upgradeassistenten erneut ausführen. Wenden Sie sich an Oracle Support Services, wenn Sie das " +
                                          "Problem nicht beheben können."},

      {SDP_25823_ERROR, "Alte Konfigurationsdatei konnte nicht aus {0} gelöscht werden."},
      {SDP_25823_ERROR + ID, "SDP-25823"},
      {SDP_25823_ERROR + TYPE, ERROR},
      {SDP_25823_ERROR + CAUSE, "Fehler beim Löschen der alten Konfigurationsdatei."},
      {SDP_25823_ERROR + ACTION, "Prüfen Sie das Dateisystem. Beheben Sie das Problem, bevor Sie den Upgradeassistenten erneut ausführen."},

      {SDP_25824_ERROR, "Konfigurationsdatei konnte nicht unter {0} geparst werden."},
      {SDP_25824_ERROR + ID, "SDP-25824"},
      {SDP_25824_ERROR + TYPE, ERROR},
      {SDP_25824_ERROR + CAUSE, "Beim Parsen der Konfigurationsdatei ist ein Fehler aufgetreten."},
      {SDP_25824_ERROR + ACTION, "Prüfen Sie die Fehlermeldungen in den Logdateien. Beheben Sie das Problem, bevor Sie den " +
                                 "Upgradeassistenten erneut ausführen."},

      {SDP_25825_ERROR, "Fehler beim Kopieren der Konfigurationsdateien aus Remote Managed Server {0}."},
      {SDP_25825_ERROR + ID, "SDP-25825"},
      {SDP_25825_ERROR + TYPE, ERROR},
      {SDP_25825_ERROR + CAUSE, "Alte 11g-Konfigurationsdateien wurden aufgrund eines Problems nicht korrekt in den AdminServer kopiert. " +
                                "Möglicherweise fehlen für das Plug-in erforderliche Informationen zum Herstellen der Verbindung zu " +
                                "einem der Managed Server und zum Kopieren der Konfiguration, oder sshd wird nicht auf allen Managed " +
                                "Servern ausgeführt."},
      {SDP_25825_ERROR + ACTION, "Ermitteln Sie das Problem anhand der Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie " +
                                 "den Upgradeassistenten erneut ausführen, oder kopieren Sie die alte Konfiguration manuell von den " +
                                 "Remote Managed Servern in den AdminServer."},

      {SDP_25826_ERROR, "Fehler beim Verbinden mit dem Remote Managed Server {0}."},
      {SDP_25826_ERROR + ID, "SDP-25826"},
      {SDP_25826_ERROR + TYPE, ERROR},
      {SDP_25826_ERROR + CAUSE, "Möglicherweise fehlen für das Plug-in erforderliche Informationen zum Herstellen der Verbindung zu " +
                                "einem der Managed Server, oder sshd wird nicht auf allen Managed Servern ausgeführt."},
      {SDP_25826_ERROR + ACTION, "Ermitteln Sie das Problem anhand der Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie den " +
                                 "Upgradeassistenten erneut ausführen, oder kopieren Sie die alte Konfiguration manuell von den " +
                                 "Remote Managed Servern in den AdminServer."},

      {SDP_25827_ERROR, "Weder die Konfiguration noch die vom Benutzer eingegebenen Daten enthalten alle erforderlichen Informationen zum " +
                        "Kopieren der UMS 11g-Konfigurationsdateien."},
      {SDP_25827_ERROR + ID, "SDP-25827"},
      {SDP_25827_ERROR + TYPE, ERROR},
      {SDP_25827_ERROR + CAUSE, "Der Upgradeassistent benötigt weitere Informationen zu den Remote Managed Servern, um eine Verbindung " +
                                "herstellen und die UMS 11g-Konfigurationsdateien kopieren zu können."},
      {SDP_25827_ERROR + ACTION, "Achten Sie darauf, den Namen und die Adresse für alle Remote Managed Server einzugeben, bei denen diese " +
                                 "Informationen nicht konfiguriert sind."},

      //DB related
      {SDP_25850_NOTIFICATION, "Oracle User Messaging Service-Schema wurde upgegradet."},
      {SDP_25850_NOTIFICATION + ID, "SDP-25850"},
      {SDP_25850_NOTIFICATION + TYPE, NOTIFICATION},                               

      {SDP_25851_NOTIFICATION, "Upgrade von Oracle User Messaging Service-Schema ist gültig."},
      {SDP_25851_NOTIFICATION + ID, "SDP-25851"},
      {SDP_25851_NOTIFICATION + TYPE, NOTIFICATION},

      {SDP_25852_NOTIFICATION, "Die Version {0} des Oracle User Messaging Service-Schemas ist die aktuellste. " +
                               "Ein Upgrade ist nicht erforderlich."},
      {SDP_25852_NOTIFICATION + ID, "SDP-25852"},
      {SDP_25852_NOTIFICATION + TYPE, NOTIFICATION},
      {SDP_25852_NOTIFICATION + CAUSE, "Die angegebene Version des Oracle User Messaging Service-Datenbankschemas ist die aktuellste. " +
                                       "Ein Upgrade ist nicht erforderlich."},
      {SDP_25852_NOTIFICATION + ACTION, "Keine Maßnahme durch Benutzer erforderlich."},

      {SDP_25853_ERROR, "Upgrade von Oracle User Messaging Service-Schema ist ungültig."},
      {SDP_25853_ERROR + ID, "SDP-25853"},
      {SDP_25853_ERROR + TYPE, ERROR},      
      {SDP_25853_ERROR + CAUSE, "Das angegebene Oracle User Messaging Service-Schema wurde aktualisiert, ist aber ungültig."},
      {SDP_25853_ERROR + ACTION, "Stellen Sie das User Messaging Service-Schema aus einem Backup wieder her, und wiederholen Sie den " +
                                 "Vorgang erneut. Prüfen Sie die Fehlermeldungen in den Logdateien der Oracle User Messaging Service-" +
                                 "Komponenten. Beheben Sie das Problem, bevor Sie den Upgradeassistenten erneut ausführen."},

      {SDP_25854_ERROR, "Das Upgrade wird von der Version {0} des Oracle User Messaging Service-Schemas nicht unterstützt."},
      {SDP_25854_ERROR + ID, "SDP-25854"},
      {SDP_25854_ERROR + TYPE, ERROR},
      {SDP_25854_ERROR + CAUSE, "Es wurde ein Upgrade für eine nicht unterstützte Basisschemaversion ausgeführt."},
      {SDP_25854_ERROR + ACTION, "Unterstützte, für ein Upgrade geeignete Versionen finden Sie im Upgrade Guide für " +
                                 "Oracle User Messaging Service."},

      {SDP_25855_INCIDENT_ERROR, "Fehler beim Upgrade des Oracle User Messaging Service-Schemas. {0}"},
      {SDP_25855_INCIDENT_ERROR + ID, "SDP-25855"},
      {SDP_25855_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
      {SDP_25855_INCIDENT_ERROR + CAUSE, "Beim Upgrade der Konfiguration des Oracle User Messaging Service-Schemas ist ein " +
                                         "unerwarteter Fehler aufgetreten."},
      {SDP_25855_INCIDENT_ERROR + ACTION, "Prüfen Sie die Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie den " +
                                          "Upgradeassistenten erneut ausführen. Wenden Sie sich an Oracle Support Services, wenn Sie das " +
                                          "Problem nicht beheben können."},

      {SDP_25856_INCIDENT_ERROR, "Schemastatus von Oracle User Messaging Service ist ungültig."},
      {SDP_25856_INCIDENT_ERROR + ID, "SDP-25856"},
      {SDP_25856_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},

      {SDP_25856_INCIDENT_ERROR + CAUSE, "Das angegebene Oracle User Messaging Service-Datenbankschema war ungültig."},
      {SDP_25856_INCIDENT_ERROR + ACTION, "Prüfen Sie die Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie den " +
                                          "Upgradeassistenten erneut ausführen. Wenden Sie sich an Oracle Support Services, wenn Sie das " +
                                          "Problem nicht beheben können."},
           
      {SDP_25857_ERROR, "Fehler bei der Bereitschaftsprüfung des Oracle User Messaging Service-Schemas."},
      {SDP_25857_ERROR + ID, "SDP-25857"},
      {SDP_25857_ERROR + TYPE, ERROR},      
      {SDP_25857_ERROR + CAUSE, "Bei der Bereitschaftsprüfung des Oracle User Messaging Service-Schemas ist ein " +
                                "unerwarteter Fehler aufgetreten."},
      {SDP_25857_ERROR + ACTION, "Prüfen Sie die Fehlermeldungen in der Logdatei. Beheben Sie das Problem, bevor Sie den " +
                                 "Upgradeassistenten erneut ausführen. Wenden Sie sich an Oracle Support Services, wenn Sie das " +
                                 "Problem nicht beheben können."}
    };

  /**
   * Returns the message table as two-element rows, with the key first and the value second. It
   * takes no arguments and does no work per call.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so each call and each instance see
    // the same rows, built once when the class is initialized.
    return sContents;
  }
}
