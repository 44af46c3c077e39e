/*
 * German translations of the UI message keys, supplied to java.util.ResourceBundle as a
 * locale-specific list bundle. ResourceBundle.getBundle picks this class when the requested base
 * name carries the "_de" suffix for a German locale. The bundle then calls getContents, which
 * hands over the static key/value table. Lookups go through ResourceBundle.getString or getObject.
 * A key missing here falls through to any parent bundle in the chain. MissingResourceException is
 * thrown only when no bundle in the chain has the key. Callers fill the {0} and {1} placeholders
 * in some values themselves.
 */
package oracle.sysman.ai.siteguard.ui.rsc;

import java.util.ListResourceBundle;

/**
 * Each row of the contents table is a two-element pair: the String key first, then the translated
 * String value. When ListResourceBundle builds its lookup map, a null key or value makes it throw
 * NullPointerException. If a key appears twice, the later row overwrites the earlier one, so new
 * keys must be unique. Values with placeholders expect arguments in a fixed order. For example,
 * OPERATION_CLICK_HERE_LINK wraps "klicken Sie hier" between {0} and {1}, so a caller passes an
 * opening and a closing link fragment. CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING uses {0} twice, so
 * one argument fills both places.
 */
public class SiteGuardUIMsg_de extends ListResourceBundle
{
  /**
   * Static constants of the translated resources.
   */
  static final  Object[][] contents = { 
    
    { "SUBMENU_SITEGUARD", "Site Guard"}
    , { "SUBMENU_SITEGUARD_CONFIGURE", "Konfigurieren" }
    , { "SUBMENU_SITEGUARD_OPERATION", "Vorgänge" }
    , { "SUBMENU_SITEGUARD_OPACTIVITY", "Vorgangsaktivität" }
    , { "WARNING", "Warnung" }
    , { "SAVE", "Speichern" }
    , { "CREATE", "Erstellen" }
    , { "CANCEL", "Abbrechen" }
    , { "ADD", "Hinzufügen" }
    , { "EDIT", "Bearbeiten" }
    , { "DELETE", "Löschen" }
    , { "REMOVE", "Entfernen" }
    , { "MOVE_UP", "Nach oben verschieben" }
    , { "MOVE_DOWN", "Nach unten verschieben" }
    , { "DELETE_STEP", "Schritt löschen" }
    , { "YES", "Ja" }
    , { "NO", "Nein" }
    , { "CREDENTIAL_REFERENCE", "Site Guard" }
    , { "CONFIG_PAGE_TITLE", "Site Guard-Konfiguration" }
    , { "CONFIG_TAB_GENERAL", "Allgemein" }
    , { "CONFIG_TAB_CREDENTIALS", "Zugangsdaten" }
    , { "CONFIG_TAB_PRE_POST_SCRIPTS", "Pre-/Post-Skripts" }
    , { "CONFIG_TAB_STORAGE_SCRIPTS", "Speicherungsskripte" }
    , { "CONFIG_USE_PREFERRED_CREDENTIALS", "Bevorzugte Zugangsdaten verwenden" }
    , { "CONFIG_NAMED_CREDENTIALS", "Benannte Zugangsdaten" }
    , { "CONFIG_NAMED_CREDENTIALS_SOURCE_APPLIANCE", "Zugangsdaten von Quellspeicher" }
    , { "CONFIG_NAMED_CREDENTIALS_TARGET_APPLIANCE", "Zugangsdaten von Zielspeicher" }
    , { "CONFIG_SCRIPT_PATH", "Skriptpfad" }
    , { "CONFIG_TARGET_HOSTS", "Zielhosts" }
    , { "CONFIG_TARGET_RUN_ON", "Ausführen unter" }
    , { "CONFIG_TARGET_RUN_ON_ANY", "Beliebiger Host" }
    , { "CONFIG_TARGET_RUN_ON_ALL", "Alle Hosts" }
    , { "CONFIG_SCRIPT_TYPE", "Skripttyp" }
    , { "CONFIG_SCRIPT_TYPE_PRE_SCRIPT", "Pre-Skript" }
    , { "CONFIG_SCRIPT_TYPE_POST_SCRIPT", "Post-Skript" }
    , { "CONFIG_SCRIPT_TYPE_GLOBAL_PRE_SCRIPT", "Globales Pre-Skript" }
    , { "CONFIG_SCRIPT_TYPE_GLOBAL_POST_SCRIPT", "Globales Post-Skript" }
    , { "CONFIG_SCRIPT_TYPE_MOUNT", "Mount" }
    , { "CONFIG_SCRIPT_TYPE_UNMOUNT", "UnMount" }
    , { "CONFIG_SCRIPT_TYPE_STORAGE_SWITCHOVER", "Storage-Switchover" }
    , { "CONFIG_SCRIPT_TYPE_STORAGE_FAILOVER", "Storage-Failover" }
    , { "CONFIG_OPERATION", "Vorgang" }
    , { "CONFIG_OPERATION_TYPE", "Vorgangstyp" }
    , { "CONFIG_OPERATION_TYPE_SWITCHOVER", "Switchover" }
    , { "CONFIG_OPERATION_TYPE_FAILOVER", "Failover" }
    , { "CONFIG_OPERATION_TYPE_START", "Start" }
    , { "CONFIG_OPERATION_TYPE_STOP", "Stopp" }
    , { "CONFIG_ROLE_TYPE", "Rolle" }
    , { "CONFIG_ROLE_TYPE_PRIMARY", "Primär" }
    , { "CONFIG_ROLE_TYPE_STANDBY", "Standby" }
    , { "CONFIG_TARGET", "Ziel" }
    , { "CONFIG_CREDENTIAL_NAME", "Zugangsdatenname" }
    , { "CONFIG_TARGET_CREDENTIAL_NAME", "Zugangsdatenname für Ziel" }
    , { "CONFIG_SOURCE_CREDENTIAL_NAME", "Zugangsdatenname für Quelle" }
    , { "CONFIG_CREDENTIAL_TYPE", "Zugangsdatentyp" }
    , { "CONFIG_CREDENTIAL_TYPE_NORMAL_HOST", "Normale Hostzugangsdaten" }
    , { "CONFIG_CREDENTIAL_TYPE_PRIVILEGED_HOST", "Privilegierte Hostzugangsdaten" }
    , { "CONFIG_CREDENTIAL_TYPE_WEBLOGIC_ADMIN", "Zugangsdaten für Oracle WebLogic-Administration" }
    , { "CONFIG_CREDENTIAL_TYPE_SYSDBA_DATABASE", "SYSDBA-Datenbank-Zugangsdaten" }
    , { "CONFIG_CREDENTIAL_EDIT_NORMAL_HOST", "Verknüpfung von normalen Hostzugangsdaten bearbeiten" }
    , { "CONFIG_CREDENTIAL_ADD_NORMAL_HOST", "Verknüpfung von normalen Hostzugangsdaten hinzufügen" }
    , { "CONFIG_CREDENTIAL_EDIT_PRIVILEGED_HOST", "Verknüpfung von privilegierten Hostzugangsdaten bearbeiten" }
    , { "CONFIG_CREDENTIAL_ADD_PRIVILEGED_HOST", "Verknüpfung von privilegierten Hostzugangsdaten hinzufügen" }
    , { "CONFIG_CREDENTIAL_EDIT_WEBLOGIC_ADMIN", "Verknüpfung von Zugangsdaten von WebLogic-Admin-Server bearbeiten" }
    , { "CONFIG_CREDENTIAL_ADD_WEBLOGIC_ADMIN", "Verknüpfung von Zugangsdaten von WebLogic-Admin-Server hinzufügen" }
    , { "CONFIG_CREDENTIAL_EDIT_SYSDBA_DATABASE", "Verknüpfung von Datenbankzugangsdaten bearbeiten" }
    , { "CONFIG_CREDENTIAL_ADD_SYSDBA_DATABASE", "Verknüpfung von Datenbankzugangsdaten hinzufügen" }
    , { "CONFIG_CREDENTIALS_SAVE_FAILED", "Zugangsdatenkonfiguration für {0} war nicht erfolgreich" }
    , { "CONFIG_EDIT_PREPOST_SCRIPT", "Pre-/Post-Skript bearbeiten" }
    , { "CONFIG_ADD_PREPOST_SCRIPT", "Pre-/Post-Skript hinzufügen" }
    , { "CONFIG_EDIT_STORAGE_SCRIPT", "Speicherungsskript bearbeiten" }
    , { "CONFIG_ADD_STORAGE_SCRIPT", "Speicherungsskript hinzufügen" }
    , { "CONFIG_SYSTEM_NAME", "Systemname" }
    , { "CONFIG_SYSTEM_STATUS", "Status" }
    , { "CONFIG_CURRENT_ROLE", "Aktuelle Rolle" }
    , { "CONFIG_PRIMARY_SYSTEM", "Primäres System" }
    , { "CONFIG_STANDBY_SYSTEMS", "Standby-System(e)" }
    , { "CONFIG_ADD_STANDBY_POPUP_HEADER", "Suchen und wählen: Standbysysteme" }
    , { "CONFIG_NO_STANDBY_SYSTEMS_MSG", "Für dieses Primärsystem sind keine Standbysysteme konfiguriert" }
    , { "CONFIG_DELETE_ALL_STANDBY_WARNING", "Wenn alle Standbysysteme entfernt würden, würde diese Site Guard-Konfiguration gelöscht. Möchten Sie fortfahren?" }
    , { "CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING", "Site Guard-Konfiguration ist bereits für {0} vorhanden. Alle Vorgangspläne, die mit {0} verknüpft sind, werden gelöscht. Möchten Sie fortfahren?" }
    , { "CONFIG_DELETE_WARNING", "Möchten Sie diese Site Guard-Konfiguration wirklich löschen?" }
    , { "CONFIG_NOT_SAVED_WARNING", "Speichern Sie die Konfiguration, bevor Sie zu einer anderen Registerkarte navigieren" }
    , { "CONFIG_SAVE_SUCCESSFUL", "Site Guard-Konfiguration erfolgreich gespeichert" }
    , { "CONFIG_DELETE_SUCCESSFUL", "Site Guard-Konfiguration erfolgreich gelöscht" }
    , { "CONFIG_DELETE_CRED_ASSOC_WARNING", "Möchten Sie diese Zugangsdatenverknüpfung wirklich löschen?" }
    , { "CONFIG_DELETE_SCRIPT_WARNING", "Möchten Sie dieses Skript wirklich löschen?" }
    , { "CONFIG_SCRIPT_EXISTS_ERROR", "Ein Skript mit diesem Pfad ist bereits für diesen Vorgang vorhanden" }
    , { "CONFIG_SECTION_OVERVIEW", "Überblick" }
    , { "CONFIG_OVERVIEW_MSG1", "Oracle Site Guard verknüpft die Primärsite und die Standbysite und automatisiert den Disaster Recovery-Vorgang wie Switchover und Failover." }
    , { "CONFIG_OVERVIEW_MSG2", "Oracle Site Guard verwendet die Speicherreplikationstechnologie für den Disaster-Schutz von Middle Tier-Komponenten." }
    , { "CONFIG_OVERVIEW_MSG3", "Disaster-Schutz für Oracle-Datenbanken wird über Oracle Data Guard (empfohlen) oder Speicherreplikation bereitgestellt." }
    , { "CONFIG_OVERVIEW_MSG4", "Oracle Site Guard muss vor Ausführung von Vorgängen konfiguriert werden." }
    , { "CONFIG_OVERVIEW_MSG5", "Mindestens eine Standbysite kann für eine bestimmte Primärsite konfiguriert werden." }
    , { "CONFIG_TAB_CREDENTIALS_MSG1", "Site Guard erfordert die folgenden Zugangsdaten zur Ausführung von Vorgängen -" }
    , { "CONFIG_TAB_CREDENTIALS_MSG2", "Die benannten oder bevorzugten Zugangsdaten müssen erstellt werden, bevor sie mit der Site Guard-Konfiguration verknüpft werden können" }
    , { "CONFIG_TAB_PREPOST_SCRIPTS_MSG1", "Pre- und Post-Skripte sind benutzerdefinierte Skripte, die mit einer Site verknüpft sind. Ein Skript kann mit mehr als einem Hostziel in der Site verknüpft werden. Skripte werden im Rahmen des Workflows ausgeführt - Pre-Skripte werden als erster Schritt und Post-Skripte werden als letzter Schritt im Workflow ausgeführt." }
    , { "CONFIG_TAB_PREPOST_SCRIPTS_MSG2", "Beispiel: script.sh -param1 value1 -param2 value2" }
    , { "CONFIG_TAB_PREPOST_SCRIPTS_MSG3", "Switchover- und Failover-Vorgangstypen werden angezeigt, wenn die Site Guard-Konfiguration über eine Primär- und mindestens eine Standbysite verfügt." }
    , { "CONFIG_TAB_STORAGE_SCRIPTS_MSG1", "Oracle Site Guard verwendet die Speicherreplikationstechnologie für den Disaster-Schutz von Middle Tier-Komponenten. Disaster-Schutz für Oracle-Datenbanken wird über Oracle Data Guard (empfohlen) oder Speicherreplikation bereitgestellt. Oracle Site Guard bietet Speicher-Callouts, bei denen Benutzer Skripte bereitstellen können, die an den angegebenen Stellen in dem Vorgangsworkflow ausgeführt werden können. Die folgenden Speicherskripte müssen mit der Oracle Site Guard-Konfiguration verknüpft werden -" }
    , { "CONFIG_TAB_STORAGE_SCRIPTS_MSG2", "Speicherskripte können nur für Switchover- und Failover-Vorgänge hinzugefügt werden, d.h. Oracle Site Guard muss mit Primär- und Standbysites konfiguriert werden." }
    , { "OPERATION_PLAN_PAGE_TITLE", "Site Guard-Vorgänge" }
    , { "OPERATION_PLAN_TAB_HEADER", "Vorgangspläne" }
    , { "OPERATION_ACTIVITY_TAB_HEADER", "Vorgangsaktivitäten" }
    , { "OPERATION_PLAN_MSG1", "Ein Vorgangsplan muss erstellt werden, damit ein Site Guard-Vorgang ausgeführt werden kann. Er enthält den Ausführungsfluss für einen Site Guard-Vorgang." }
    , { "OPERATION_PLAN_MSG2", "Beispiel: Stoppen von Oracle HTTP Servern, Stoppen der Managed Server und des Administrationsservers in einer WebLogic-Domain usw. Sie können entweder den Standardvorgangsplan verwenden oder ihn aktualisieren, um die Reihenfolge der Ziele in den entsprechenden Schritten zu ändern." }
    , { "OPERATION_PLAN_MSG3", "Ein Vorgangsplan kann im Repository gespeichert und nach Bedarf ausgeführt werden." }
    , { "OPERATION_PLAN_NAME", "Planname" }
    , { "OPERATION_PLAN_TYPE", "Vorgangstyp" }
    , { "OPERATION_PLAN_DELETE_WARNING", "Möchten Sie den Vorgangsplan wirklich löschen: {0}?" }
    , { "OPERATION_PLAN_DELETE_WARNING_POST", "Durch das Löschen eines Vorgangsplans würden auch alle zukünftigen Ausführungen von Integritätsprüfungen gestoppt." }
    , { "OPERATION_PLAN_EDIT_WARNING", "Für diesen Vorgangsplan sind Integritätsprüfungen geplant. Wenn er bearbeitet wird, würden alle zukünftigen Ausführungen von Integritätsprüfungen gestoppt. Möchten Sie wirklich mit der Bearbeitung fortfahren?" }
    , { "OPERATION_PLAN_EDIT_WARNING_POST", "Sie können die Ausführung von Integritätsprüfungen nach der Bearbeitung des Vorgangsplans neu planen." }
    , { "OPERATION_PLAN_EXECUTE_WARNING", "Möchten Sie den Vorgangsplan wirklich ausführen: {0}?" }
    , { "OPERATION_PLAN_EXECUTE_WARNING_POST", "Alle zukünftigen Ausführungen von Integritätsprüfungen werden vor Ausführung des Vorgangsplans gestoppt" }
    , { "OPERATION_PLAN_RUN_PRECHECKS_WARNING", "Möchten Sie wirklich Vorabprüfungen für den Vorgangsplan ausführen: {0}?" }
    , { "OPERATION_PLAN_STOP_HEALTHCHECK_WARNING", "Möchten Sie alle zukünftigen Ausführungen von Integritätsprüfungen für den Vorgangsplan stoppen: {0}?" }
    , { "OPERATION_PLAN_ADD_OPERATION_PLAN", "Neuen Vorgangsplan erstellen" }
    , { "OPERATION_PLAN_SCHEDULE_HEALTH_CHECK", "Integritätsprüfungen für den Vorgangsplan planen - {0}" }
    , { "OPERATION_PLAN_NOTIFY_HEALTH_CHECK", "Empfänger der Benachrichtigung zum Status nach jeder Ausführung" }
    , { "OPERATION_PRIMARY_SITE_NAME", "Primäres System" }
    , { "OPERATION_STANDBY_SITE_NAME", "Standbysystem" }
    , { "OPERATION_SYSTEM_NAME", "Systemname" }
    , { "OPERATION_HEALTHCHECK_SCHEDULE", "Plan für Integritätsprüfung" }
    , { "OPERATION_HEALTHCHECK_SCHEDULE_VIEW", "Plan für Integritätsprüfung anzeigen" }
    , { "OPERATION_EXECUTE_BUTTON", "Vorgang ausführen" }
    , { "OPERATION_RUN_PRECHECKS_BUTTON", "Vorabprüfungen ausführen" }
    , { "OPERATION_SCHEDULE_HEALTHCHECKS_BUTTON", "Integritätsprüfungen planen" }
    , { "OPERATION_STOP_HEALTHCHECKS_BUTTON", "Integritätsprüfungen stoppen" }
    , { "OPERATION_EDIT_MSG", "Vorgangsplan bearbeiten" }
    , { "OPERATION_CLICK_HERE_LINK", "Um den Fortschritt zu überwachen, {0}klicken Sie hier{1}, oder gehen zu \"Enterprise > Provisioning und Patching > Prozeduraktivität\"." }
    , { "EXCEPTION_OCCURED", "Bei der Verarbeitung Ihrer Anforderung ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie in den Logs.\n" }
    , { "OPERATION_PLANS_NOT_FOUND", "Keine Vorgangspläne zur Anzeige vorhanden." }
    , { "OPERATION_CREATED_ON", "Erstellt am" }
    , { "OPERATION_DETAILS_HEADER", "Vorgangsplan - {0}" }
    , { "OPERATION_DETAILS_EDIT_HEADER", "Vorgangsplan bearbeiten - {0}" }
    , { "OPERATION_DETAILS_TABLE_SUMMARY", "Details des Vorgangsplans." }
    , { "OPERATION_DETAILS_EMPTY_TEXT", "Keine Vorgangspläne gewählt." }
    , { "OPERATION_DETAILS_NO_STEPS", "Dieser Vorgangsplan verfügt über keine ausführbaren Schritte." }
    , { "OPERATION_DETAILS_INIT_FAILED", "Beim Abrufen der Details des ausgewählten Vorgangsplans ist ein interner Fehler aufgetreten. Weitere Einzelheiten finden Sie in den Logs." }
    , { "OPERATION_DETAILS_TARGET_NAME", "Zielname" }
    , { "OPERATION_DETAILS_TARGET_HOST", "Zielhost" }
    , { "OPERATION_DETAILS_OPERATION_TYPE", "Vorgangstyp" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_STOP_DOMAIN", "Domain stoppen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_STOP_NODEMANAGER", "Node Manager stoppen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_STOP_ADMINSERVER", "Admin-Server stoppen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_STOP_MANAGEDSERVER", "Verwalteten Server stoppen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_STOP_DATABASE", "Datenbank stoppen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_STOP_ORACLEINSTANCE", "Oracle-Instanz stoppen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_RUN_SCRIPT", "Skript ausführen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_RUN_STORAGE_SCRIPT", "Speicherskript ausführen" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_SWITCHOVER_DATABASE", "Datenbank-Switchover" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_FAILOVER_DATABASE", "Datenbank-Failover" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_START_DOMAIN", "Domain starten" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_START_NODEMANAGER", "Node Manager starten" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_START_ADMINSERVER", "Admin-Server starten" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_START_MANAGEDSERVER", "Verwalteten Server starten" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_START_DATABASE", "Datenbank starten" }
    , { "OPERATION_DETAILS_OPERATION_TYPE_START_ORACLEINSTANCE", "Oracle-Instanz starten" }
    , { "OPERATION_DETAILS_ERROR_MODE", "Fehlermodus" }
    , { "OPERATION_DETAILS_ERROR_MODE_STOP", "Bei Fehler stoppen" }
    , { "OPERATION_DETAILS_ERROR_MODE_CONTINUE", "Bei Fehler fortfahren" }
    , { "OPERATION_DETAILS_EXECUTION_MODE", "Ausführungsmodus" }
    , { "OPERATION_DETAILS_EXECUTION_MODE_PARALLEL", "Parallel" }
    , { "OPERATION_DETAILS_EXECUTION_MODE_SERIAL", "Seriell" }
    , { "OPERATION_DETAILS_RUN_MODE", "Laufzeitmodus" }
    , { "OPERATION_DETAILS_RUN_MODE_ENABLED", "Aktiviert" }
    , { "OPERATION_DETAILS_RUN_MODE_DISABLED", "Deaktiviert" }
    , { "OPERATION_DETAILS_SAVE_CONFIRM", "Vorgangsplan gespeichert" }
    , { "OPERATION_DETAILS_TARGETTYPE_PRE_SCRIPT", "Pre-Skripte" }
    , { "OPERATION_DETAILS_TARGETTYPE_POST_SCRIPT", "Post-Skripte" }
    , { "OPERATION_DETAILS_TARGETTYPE_GLOBAL_PRE_SCRIPT", "Globale Pre-Skripte" }
    , { "OPERATION_DETAILS_TARGETTYPE_GLOBAL_POST_SCRIPT", "Globale Post-Skripte" }
    , { "OPERATION_DETAILS_TARGETTYPE_ORACLE_INSTANCE", "OPMN-verwaltete Komponenten" }
    , { "OPERATION_DETAILS_TARGETTYPE_ADMIN_SERVER", "Oracle WebLogic Administration Server" }
    , { "OPERATION_DETAILS_TARGETTYPE_MANAGED_SERVER", "Oracle WebLogic Server" }
    , { "OPERATION_DETAILS_TARGETTYPE_NODE_MANAGER", "Oracle WebLogic Node Manager" }
    , { "OPERATION_DETAILS_TARGETTYPE_MOUNT_SCRIPT", "Mount-Skripte für Speicher" }
    , { "OPERATION_DETAILS_TARGETTYPE_UMOUNT_SCRIPT", "Unmount-Skripte für Speicher" }
    , { "OPERATION_DETAILS_TARGETTYPE_STORAGE", "Speicherungsskripte" }
    , { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_SCRIPT", "Vorabprüfungsskripte" }
    , { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_DATABASE", "Vorabprüfungsdatenbanken" }
    , { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_STORAGE", "Vorabprüfung des Speichers" }
    , { "OPERATION_DETAILS_TARGETTYPE_DATABASE", "Datenbankinstanzen" }
    , { "OPERATION_DETAILS_TARGETTYPE_SYSTEM_COMPONENT", "OPMN-Managed Server" }
    , { "OPERATION_DETAILS_TARGETTYPE_WLS_DOMAIN", "Oracle WebLogic Domain" }
    , { "OPERATION_DETAILS_TARGETTYPE_ALL_RAC_DATABASE_LIST", "RAC-Datenbanken" }
    , { "OPERATION_ACTIVITIES_HEADER", "Vorgangsaktivitäten" }
    , { "OPERATION_ACTIVITY_MSG1", "In dieser Tabelle wird eine Liste aller weitergeleiteten Ausführungen von Vorgangsplänen angezeigt. Sie können die Details von jeder dieser Aktivitäten anzeigen, indem Sie auf den Aktivitätsnamen klicken." }
    , { "OPERATION_ACTIVITY_CHECKS_FILTER", "Vorabprüfungs- und Integritätsprüfungsaktivitäten anzeigen" }
    , { "OPERATION_ACTIVITIES_TABLE_SUMMARY", "Liste aller weitergeleiteten Ausführungen von Vorgangsplänen." }
    , { "OPERATION_ACTIVITIES_ACTIVITY_NAME", "Aktivitätsname" }
    , { "OPERATION_ACTIVITIES_PLAN_NAME", "Planname" }
    , { "OPERATION_ACTIVITIES_PRIMARY_SYSTEM", "Primäres System" }
    , { "OPERATION_ACTIVITIES_STANDBY_SYSTEM", "Standbysystem" }
    , { "OPERATION_ACTIVITIES_OPERATION_TYPE", "Vorgangstyp" }
    , { "OPERATION_ACTIVITIES_START_TIME", "Startzeit" }
    , { "OPERATION_ACTIVITIES_END_TIME", "Endzeit" }
    , { "OPERATION_ACTIVITIES_STATUS", "Status" }  };

  /**
   * Returns the list of resources available in this ListResourceBundle.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy. ListResourceBundle reads it when
    // it builds its lookup map on the first key access.
    return contents;
  }
}
