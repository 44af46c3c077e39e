/*
 * Supplies German display strings for a deployment wizard, keyed by fixed identifiers, through the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle selects this class by its "_de"
 * suffix when a German locale is requested, and the base class builds its lookup table from the
 * array returned by getContents on first use. A key that is missing here is then looked up in the
 * parent bundle chain. Values containing {0} are message patterns, meant to be filled in with
 * MessageFormat.
 */
package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * Works only through the inherited lookups such as getString and getObject, which call
 * getContents, so the class declares no state of its own beyond the static table. The locale
 * suffix in the class name is what binds it to German. Renaming the class without the suffix would
 * change which locale requests it answers.
 */
public class BPELProvResourceBundle_de extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key that must not be null, then its localized value.
   * Keys must be spelled exactly as the callers request them, because a lookup whose key is found
   * neither here nor in a parent bundle throws MissingResourceException. Values holding {0} take
   * one argument: formatting INVALID_BPEL_SUITCASE with "x.jar" gives "Der Dateiname x.jar ist
   * kein gültiger Suitcase-JAR-Name für einen BPEL-Prozess." Doubled single quotes, as in
   * ''deploy.jar'', come out as one quote only when the text goes through MessageFormat; a plain
   * getString returns both quotes. The \" sequences are ordinary Java escapes for a literal double
   * quote.
   */
  static final Object[][] contents =
    {
      {
        "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
        "Prozedur für das Deployment eines BPEL-Prozesses auf einem gewählten Oracle BPEL Process Manager"}
      ,
      {
        "BPEL_DEPLOY_ORACLE_SOFTWARE_DESC",
        "Prozedur für das Deployment eines BPEL-Prozesses auf einem gewählten Oracle BPEL Process Manager"}
      ,
      {
        "BPEL_DEPLOY_ORACLE_SOFTWARE",
        "BPEL-Prozess-Provisioning"}
      ,
      {
        "BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE",
        "BPEL-Provisioning"}
      ,
      {
        "RUN_DEPLOYMENT_PROCEDURE_PHASE",
        "Ziel-Deployment-Phase"}
      ,
      {
        "RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC",
        "Phase für das Deployment des BPEL-Prozesses auf den BPEL-Zielen"}
      ,
      {
        "BPEL_SCHEDULE_HEADER",
        "Plan"}
      ,
      {
        "BPEL_CREDENTIAL_HEADER",
        "Zugangsdaten"}
      ,
      {
        "BPEL_REVIEW_HEADER",
        "Prüfen"}
      ,
      {
        "TARGET_LIST_HEADER",
        "Auswahl des Ziels"}
      ,
      {
        "NO_BPEL_SUITCASE_AVLB",
        "Wählen Sie mindestens eine BPEL-Prozess-Suitcase-Datei"}
      ,
      {
        "INVALID_BPEL_SUITCASE",
        "Der Dateiname {0} ist kein gültiger Suitcase-JAR-Name für einen BPEL-Prozess."}
      ,
      {
        "NO_TARGET_SELECTED",
        "Wählen Sie mindestens ein BPEL Process Manager-Ziel"}
      ,
      {
        "NO_PREFERRED_CREDENTIAL",
        "Bevorzugte Zugangsdaten von Application Server wurden für Ziel {0} nicht festgelegt. Klicken Sie zum Festlegen der bevorzugten Zugangsdaten auf den Link \"Voreinstellungen\" oben rechts auf der Seite. "}
      ,
      {
        "NO_BPEL_PREFERRED_CREDENTIAL",
        "Bevorzugte Zugangsdaten des Administrators von BPEL PM wurden für Ziel {0} nicht festgelegt. Klicken Sie zum Festlegen der bevorzugten Zugangsdaten auf den Link \"Voreinstellungen\" oben rechts auf der Seite."}
      ,
      {
        "NO_BPEL_CREDENTIAL_AVLB",
        "Legen Sie die Zugangsdaten von BPEL-PM für Ziel {0} fest"}
      ,
      {
        "NO_HOST_CREDENTIAL_AVLB",
        "Legen Sie die Application Server-Zugangsdaten für Ziel {0} fest"}
      ,
      {
        "INVALID_SCHEDULE",
        "Ungültiger Plan"}
      ,
      {
        "NO_DOMAIN_AVLB",
        "Keine Domains für das Deployment auf dem gewählten Ziel verfügbar"}
      ,
      {
        "FAILED_SUBMIT_PROCEDURE",
        "Fehler beim Weiterleiten der Prozedur. Details finden Sie in der Logdatei"}
      ,
      {
        "ERROR_FIND_TARGET_PROP",
        "Fehler beim Suchen der Zieleigenschaften für gewähltes BPEL-Ziel"}
      ,
      {
        "SW_LIB_SELECT_MSG",
        "Wählen Sie die BPEL-Prozess-Suitcase-Dateien, die Sie auf Oracle BPEL Process Managern bereitstellen möchten. Bei den BPEL-Prozess-Suitcase-Dateien handelt es sich um BPEL-Prozess-JAR-Dateien, die als generische Komponenten in der Oracle-Software-Library gespeichert sind."}
      ,
      {
        "SW_LIB_SELECT_TITLE",
        "BPEL-Prozess-Suitcase wählen"}
      ,
      {
        "TARGET_LIST_PHASE",
        "Liste der Ziele"}
      ,
      {
        "BPEL_SUITCASE_DESC",
        "Liste der BPEL-Suitcases"}
      ,
      {
        "DP_STAGE_LBL",
        "Setup bereitstellen"}
      ,
      {
        "DP_STAGE_DESC",
        "Richtet den BPEL-Prozess und andere Abhängigkeiten ein"}
      ,
      {
        "DP_STAGE_BPEL_LBL",
        "BPEL-Prozess-Suitcase bereitstellen"}
      ,
      {
        "DP_STAGE_BPEL_DESC",
        "Richtet die BPEL-Prozess-Suitcase ein"}
      ,
      {
        "DP_STAGE_BPEL_STEP_DESC",
        "Stellt die BPEL-Prozess-Suitcase-Datei in temporärem Verzeichnis für das Deployment bereit"}
      ,
      {
        "DP_STAGE_ANT_LBL",
        "ANT-Skripts bereitstellen"}
      ,
      {
        "DP_STAGE_JAR_LBL",
        "Deployment JAR-Datei bereitstellen"}
      ,
      {
        "DP_STAGE_ANT_DESC",
        "Stellt die build.xml-Datei auf Zielhosts bereit. Dies ist eine vordefinierte Datei, die mit Cloud Control geliefert und von BPEL-Deployment-Prozeduren verwendet wird, um die für BPEL-Prozesse definierten ANT-Aufgaben auszuführen"}
      ,
      {
        "DP_DEPLOY_PHASE_LBL",
        "Phase bereitstellen"}
      ,
      {
        "DP_STAGE_JAR_DESC",
        "Stellen Sie die ''deploy.jar''-Library-Datei auf dem Zielhost bereit. Dabei handelt es sich um eine vordefinierte Datei, die mit Cloud Control geliefert und von BPEL Deployment-Prozeduren für Remote-Deployment von BPEL-Prozessen verwendet wird."}
      ,
      {
        "DP_DEPLOY_PHASE_DESC",
        "Stellt den BPEL-Prozess bereit"}
      ,
      {
        "DP_DEPLOY_PHASE_LBL2",
        "BPEL-Prozess bereitstellen"}
      ,
      {
        "DP_DEPLOY_PHASE_DESC2",
        "Stellt den BPEL-Prozess bereit"}
      ,
      {
        "DP_DEPLOY_STEP_LBL",
        "BPEL-Prozess-Suitcase bereitstellen"}
      ,
      {
        "DP_DEPLOY_STEP_DESC",
        "Führt das Skript für das Deployment des BPEL-Prozesses auf den gewählten BPEL Process Managern aus"}
      ,
      {
        "DP_CLEANUP_PHASE_LBL",
        "Setup bereinigen"}
      ,
      {
        "DP_CLEANUP_PHASE_DESC",
        "Bereinigt die Dateien und Ordner, die auf einzelnen Hosts bereitgestellt sind"}
      ,
      {
        "DP_CLEANUP_STEP_LBL",
        "Temporäres Verzeichnis bereinigen"}
      ,
      {
        "DP_CLEANUP_STEP_DESC",
        "Entfernt die Dateien und Ordner vom Host"}
      ,
      {
        "SELECT_BPEL_MSG",
        "Wählen Sie die BPEL-Prozess-Suitcase aus der Software-Library-Komponente von EM Cloud Control"}
      ,
      {
        "ADD_BPEL_BTN",
        "BPEL-Prozess-Suitcase hinzufügen"}
      ,
      {
        "SWLIB_TABLE_FIELD_1",
        "Komponentenname"}
      ,
      {
        "SWLIB_TABLE_FIELD_2",
        "BPEL-Prozessname"}
      ,
      {
        "SWLIB_TABLE_FIELD_3",
        "Prozessversion"}
      ,
      {
        "SWLIB_TABLE_FIELD_4",
        "BPEL-Suitcase-Name"}
      ,
      {
        "SWLIB_TABLE_FIELD_5",
        "Speicherort für Komponente"}
      ,
      {
        "SELECT_TARGET_MSG",
        "Wählen Sie die Oracle BPEL Process Manager, auf denen Sie die gewählten BPEL-Prozesse bereitstellen möchten."}
      ,
      {
        "TARGET_TABLE_FIELD_1",
        "BPEL-Zielname"}
      ,
      {
        "TARGET_TABLE_FIELD_2",
        "Hostname"}
      ,
      {
        "TARGET_TABLE_FIELD_3",
        "BPEL-Domain"}
      ,
      {
        "APP_CRED_HDR",
        "Application Server-Zugangsdaten"}
      ,
      {
        "APP_CRED_MSG",
        "Geben Sie die Zugangsdaten der Application Server-Instanzen an, auf denen die gewählten Oracle BPEL Process Manager ausgeführt werden"}
      ,
      {
        "APP_CRED_APP_NAME",
        "Application Server"}
      ,
      {
        "BPEL_CRED_HDR",
        "BPEL Process Manager-ID Daten"}
      ,
      {
        "BPEL_CRED_MSG",
        "Geben Sie die Zugangsdaten des BPEL-Administrators für die gewählten Oracle BPEL Process Manager an"}
      ,
      {
        "BPEL_HDR",
        "BPEL Process Manager"}
      ,
      {
        "SCHEDULE_HEADER",
        "Plan"}
      ,
      {
        "SOURCE_SELECTION_HEADER",
        "Auswahl der Quelle"}
      ,
      {
        "REMOVE_BUTTON",
        "Entfernen"}
      ,
      {
        "SELECT_PG_BPEL_SUITCASE_MSG",
        "Im Folgenden sind die BPEL-Prozesskomponenten aufgeführt, die in der Software-Library verfügbar sind. Wählen Sie die Komponenten, die auf Oracle BPEL Process Managern bereitgestellt werden sollen"}
      ,
      {
        "SCHEDULE_PG_MSG",
        "Planen Sie, ob die Deployment-Prozedur des BPEL-Prozess-Provisionings sofort oder zu einem späteren Zeitpunkt ausgeführt werden soll."}
      ,
      {
        "REVIEW_SW_LIB_MGS",
        "Prüfen Sie die folgenden BPEL-Prozess-Suitcases, die für das Provisioning gewählt sind."}
      ,
      {
        "REVIEW_TARGET_MSG",
        "Prüfen Sie die folgenden Oracle BPEL Process Manager, auf denen die gewählten BPEL-Prozess-Suitcases bereitgestellt werden."}
      ,
      {
        "REVIEW_SCHEDULE_MSG",
        "Prüfen Sie den vorbereiteten Plan für diese Deployment-Prozedur des BPEL-Prozess-Provisionings."}
      ,
      {
        "COMPONENT_PATH",
        "Speicherort für Komponente"}
      ,
      {
        "BUILD_SELECT_HDR",
        "Build-Datei"}
      ,
      {
        "BUILD_SELECT_MSG",
        "Stellt den Namen und Speicherort der build.xml-Datei bereit, die mit Cloud Control geliefert wird. Um diese Build-Datei durch eine neuere, umbenannte oder aktualisierte Datei zu ersetzen, klicken Sie auf das Symbol \"Suchen\"."}
      ,
      {
        "REPLACE_BUTTON",
        "Ersetzen"}
      ,
      {
        "BUILD_FILE_LOCATION",
        "Speicherort der Datei"}
      ,
      {
        "BUILD_FILE_NAME",
        "Dateiname"}
      ,
      {
        "CRED_USER_NAME",
        "Benutzername"}
      ,
      {
        "CRED_PASSWORD",
        "Kennwort"}
      ,
      {
        "SELECT_BUILD_FILE_MSG",
        "Wählen Sie eine Deployment-Plandatei aus der Liste der Library-Komponenten."}
      ,
      {
        "MOVE_UP_BUTTON",
        "Nach oben"}
      ,
      {
        "MOVE_DOWN_BUTTON",
        "Nach unten"}
      ,
      {
        "ADD_BUTTON",
        "Hinzufügen"}
      ,
      {
        "SOURCE_SUB_HEADER",
        "Quelle"}
      ,
      {
        "TARGET_SUB_HEADER",
        "Ziel"}
      ,
      {
        "IMPROPER_BUILD_SELECT",
        "Die gewählte Datei ist kein gültiges ''build.xml''-ANT-Skript. Wählen Sie eine gültige Datei."}
      ,
      {
        "SEARCH_SELECT_HDR",
        "Suchen und wählen: {0}"}
      ,
      {
        "ERROR_HEADER",
        "Fehler"}
      ,
      {
        "ERROR_MSG",
        "Korrigieren Sie den folgenden Fehler, und wiederholen Sie den Vorgang."}
      ,
      {
        "SELECTION_ERROR_MSG",
        "Auswahlfehler"}
      ,
      {
        "UNEXPECTED_ERROR_MSG",
        "Unerwarteter Fehler"}
      ,
      {
        "SELECT_WS_LIB_TIP",
        "Ordnen Sie mit \"Nach oben\" und \"Nach unten\" die BPEL-Prozess-Suitcases so an, wie sie auf BPEL Process Manager bereitgestellt werden sollen"}
      ,
      {
        "SELECT_CRED_TIP",
        "Die Felder werden standardmäßig mit den bevorzugten Zugangsdaten aus dem Management-Repository gefüllt. Sie können diese bevorzugten Zugangsdaten übernehmen oder durch neue Zugangsdaten außer Kraft setzen."}
      ,
      {
        "BUILD_PROPERTY_MISSING",
        "Die ''ADMIN_PASSWORD''-Eigenschaft muss für die gewählte Software-Library-Komponente festgelegt werden. Legen Sie die ''ADMIN_PASSWORD''-Eigenschaft in der Einstellung für benutzerdefinierte Eigenschaften für die Komponente fest."}
      ,
      {
        "SOURCE_POPUP_TIP",
        "Standardmäßig stammen die aufgeführten Komponenten aus dem Standardspeicherort von BPEL Suitecase in Oracle Software-Library. Mit der Suchen-Funktionalität können Sie die Komponenten anzeigen, die in anderen Speicherorten erstellt wurden."}
      ,
      {
        "TARGET_SEL_TIP",
        "Wenn mehrere Domains für ein BPEL-Ziel vorhanden sind, können Sie eine entsprechende Domain aus dem Menü \"BPEL-Domain\" wählen, in der die Suitcase-Dateien bereitgestellt werden können"}
      ,
      {
        "NSTANCE_NAME_MSG",
        "Geben Sie einen Namen für die Deployment-Prozedurinstanz an, den Sie zur eindeutigen Identifizierung dieser Instanz erstellen. Diese Instanz ist die aktive Instanz der aktuellen Deployment-Prozedur des BPEL-Prozess-Provisionings."}
      ,
      {
        "INSTANCE_NAME_ID",
        "Name der Deployment-Prozedurinstanz"}
      ,
      {
        "INSTANCE_REVIEW_MSG",
        "Prüfen Sie den Namen, der für die Deployment-Prozedurinstanz des BPEL-Prozess-Provisionings angegeben wurde"}
      ,
      {
        "BUILD_REVIEW_MSG",
        "Prüfen Sie den Namen und Speicherort der build.xml-Datei."}
      ,
      {
        "TARGET_VERSION_1012_HDR",
        "BPEL 10.1.2-Ziele"}
      ,
      {
        "TARGET_VERSION_1013_HDR",
        "BPEL 10.1.3-Ziele"}
      ,
      {
        "RMI_USERNAME",
        "Benutzername für RMI-Zugriff"}
      ,
      {
        "RMI_PASSWORD",
        "Kennwort für RMI-Zugriff"}
      ,
      {
        "BPEL_1012_TIP",
        "Für BPEL 10.1.2-Ziele, geben Sie das BPEL Admin-Kennwort ein. Außerdem müssen Sie die Zugangsdaten für den RMI-Zugriff angeben."}
      ,
      {
        "PROVIDER_URL_ERROR",
        "Für die ausgewählten Ziele ist die Eigenschaft ''Context Provider-URL'' nicht angegeben. Legen Sie auf der Seite ''Überwachen der Konfiguration'' des Ziels den Eigenschaftswert fest und versuchen Sie es erneut."}
      ,
      {
        "NO_TARGETS_AVLB",
        "Keine Ziele verfügbar"}
      ,
      {
        "MISSING_PROPERTY",
        "Für das ausgewählte Ziel sind keine Zieleigenschaften angegeben. Legen Sie auf der Seite ''Überwachen der Konfiguration'' des Ziels den Eigenschaftswert fest und versuchen Sie es erneut."}
      ,
      {
        "DEPLOYMENT_PLAN_LABEL",
        "Deployment-Plan wählen"}
      ,
      {
        "DEPLOYMENT_PLAN_MSG",
        "Wählen Sie einen Deployment-Plan für die BPEL-Suitcase, die Sie einem BPEL-Suitcase-JAR-Archiv zuordnen möchten. Ein Suitcase-JAR-Archiv kann eine einzelne Deployment-Plandatei namens bpeldeployplan.xml enthalten. Deployment-Pläne werden als generische Komponente in der Oracle-Software-Library gespeichert."}
      ,
      {
        "DEPLOYMENT_PLAN_HDR",
        "Deployment-Plan"}
      ,
      {
        "DEPLOYMENT_PLAN_REVIEW",
        "Prüfen Sie den Namen und Speicherort des gewählten Deployment-Plans"}
      ,
      {
        "DEPLOY_PLAN_STAGE_STEP",
        "Deployment-Plandatei zwischenspeichern"}
      ,
      {
        "DEPLOY_PLAN_STAGE_STEP_MSG",
        "Speichern Sie die gewählte \"deployment_plan.xml\"-Datei auf dem Zielhost zwischen. Damit werden die Konfigurationseigenschaften und Partner-Link-Bindings basierend auf den speziellen Umgebungseinstellungen aktualisiert."}
      ,
      {
        "DEPLOY_PLAN_ATTACH_STEP",
        "Deployment-Plandatei anhängen"}
      ,
      {
        "DEPLOY_PLAN_ATTACH_STEP_MSG",
        "Hängen Sie die gewählte \"deployment_plan.xml\"-Datei an die gewählten BPEL-Suitcase-Dateien an. Durch das Zuordnen der Konfigurationseigenschaften zum Deployment-Plan werden die in der Datei angegebenen Partner-Link-Bindings automatisch konfiguriert."}
      ,
      {
        "DEPLOY_PLAN_TIP",
        "Die Funktionalität zum Zuweisen eines Deployment-Plans zu einer BPEL-Prozess-Suitcase ist auf SOA 10.1.3.4 und darauf folgende SOA-Versionen beschränkt"}
      ,
      {
        "NA_MESSAGE",
        "Nicht verfügbar"}
      ,
      {
        "SCHEDULE_START_DATE_ERROR_TEXT",
        "Startdatum"}
      ,
      {
        "SCHEDULE_START_DATE_ERROR_DESC",
        "Ungültiges Datum. Geben Sie das Datum im Format \"mon dd, yyyy\" ein."}
      ,
      {
        "SCHEDULE_START_TIME_ERROR_TEXT",
        "Startzeit"}
      ,
      {
        "SCHEDULE_START_TIME_HOUR_ERROR_TEXT",
        "Ungültige Stunde. Geben Sie einen gültigen numerischen Wert zwischen 1 und 12 für Stunden ein."}
      ,
      {
        "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",
        "Ungültige Minute. Geben Sie einen gültigen numerischen Wert zwischen 0 und 59 für Minuten ein."}
      ,
      {
        "SCHEDULE_GRACE_PERIOD_ERROR_TEXT",
        "Verlängerungsfrist"}
      ,
      {
        "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",
        "Ungültige Stunden. Geben Sie einen gültigen numerischen Wert zwischen 1 und 24 für Stunden ein."}
      ,
      {
        "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT",
        "Ungültige Minuten. Geben Sie einen gültigen numerischen Wert zwischen 0 und 59 für Minuten ein."}
      ,
      {
        "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT",
        "Ungültige Verlängerungsfrist. Die Verlängerungsfrist muss größer als 0 Minuten und kleiner als 24 Stunden sein."}
      ,
      {
        "SCHEDULE_TIMEZONE_CHOICE",
        "scheduleTimezoneChoice"}
      ,
      {
        "SCHEDULE_START_DATE_FIELD",
        "scheduleStartDateField"}
      ,
      {
        "SCHEDULE_START_HOUR_INPUT",
        "scheduleStartHourInput"}
      ,
      {
        "SCHEDULE_START_MINUTE_INPUT",
        "scheduleStartMinuteInput"}
      ,
      {
        "START_TIME_AMPM_RB",
        "startTimeAMPM"}
      ,
      {
        "START_TIME_AM_VALUE",
        "AM_VALUE"}
      ,
      {
        "START_TIME_PM_VALUE",
        "PM_VALUE"}
      ,
      {
        "GRACE_PERIOD_RB",
        "gracePeriod"}
      ,
      {
        "GRACE_PERIOD_INDEFINITE_VALUE",
        "indef_duration"}
      ,
      {
        "GRACE_PERIOD_END_AFTER_VALUE",
        "interval_duration"}
      ,
      {
        "GRACE_PERIOD_HOUR_INPUT",
        "gracePeriodHourInput"}
      ,
      {
        "GRACE_PERIOD_MINUTE_INPUT",
        "gracePeriodMinuteInput"}
      ,
      {
        "IGNORE_WARNING_BTN",
        "Weiter, Warnungen ignorieren"}
      ,
      {
        "NAV_BAR",
        "navBar"}
      ,
      {
        "IMMEDIATELY",
        "Einmal (sofort)"}
      ,
      {
        "END_AFTER",
        "Ende nach"}
      ,
      {
        "HOURS",
        "Stunden"}
      ,
      {
        "MINUTES",
        "Minuten"}
      ,
      {
        "INDEFINITE",
        "Unbestimmt"}
      ,
      {
        "AGENT_TIMEZONE",
        "Agent-Zeitzone"}
      ,
      {
        "CRED_FOR_APP_SERVER_TARGET",
        "Zugangsdaten für Oracle Application Server-Ziel {0}"}
      ,
      {
        "CRED_FOR_HOST_TARGET",
        "Zugangsdaten für Hostziel {0}"}
      ,
      {
        "CRED_FOR_BPEL_TARGET",
        "Zugangsdaten für BPEL Process Manager-Ziel {0}"}
      ,
      {
        "APP_SERVER_TARGETS",
        "Application Server-Hostziele"}
      ,
      {
        "APP_SERVER_CRED_FETCH_ERROR",
        "Zugangsdaten für Application Server-Ziel {0} konnten nicht abgerufen werden."}
      ,
      {
        "HOST_CRED_FETCH_ERROR",
        "Zugangsdaten für Hostziel {0} konnten nicht abgerufen werden"}
      ,
      {
        "BPEL_CRED_FETCH_ERROR",
        "Zugangsdaten für BPEL-Ziel {0} konnten nicht abgerufen werden"}
      ,
      {
        "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG",
        "Im PAF Context ist keine Datenbankverbindung verfügbar. Dies geschieht, wenn ein PAF Context verwendet wird, nachdem er abgelaufen ist."}
    };

  /**
   * Values such as scheduleTimezoneChoice, AM_VALUE, indef_duration and navBar are identifiers
   * rather than German text, and whatever reads those keys receives exactly these strings. The
   * hour and minute ranges quoted in the SCHEDULE_* messages are only wording. Nothing in this
   * class checks input against them, so changing a range in the text does not change any
   * validation.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the same static array object on every call, so all instances of this bundle share
    // one table. The base class reads it once, when it first builds its internal map, which is why
    // the order of rows does not affect lookup.
    return contents;
  }
} // class BPELProvResourceBundle_de
