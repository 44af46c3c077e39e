/*
 * Supplies German texts for a procedure interview and its execution-tracking screens as key/value
 * pairs that Java's ResourceBundle machinery looks up by key. The single table holds wizard step
 * titles and prompts, target and credential labels, error headers and details, variable-region
 * column texts and execution-tracking filter and log labels. Nothing here runs on its own: the
 * standard ListResourceBundle base class calls getContents on the first lookup, builds its key map
 * from the returned rows, and then answers getString, getObject and getKeys from that map. Some
 * values carry a {0} slot that the caller fills in at display time.
 */
package oracle.sysman.sdkImpl.core.regions.ui.jobs.resource;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets ResourceBundle.getBundle pick this class for a German locale when
 * asked for the ProcedureMsg base name in this package. A key absent here is then searched in the
 * parent bundles of the locale chain, so leaving out a row yields the fallback text instead of an
 * error, while an extra key nobody asks for is simply never read.
 */
public class ProcedureMsg_de extends ListResourceBundle {

    static final Object[][] contents = { { "USER_DEFINED_TYPE", "Benutzerdefiniert" },
                                         { "BASE_PROC_NAME", "Allgemeine Prozedur" },
                                         { "BASE_PHASE_NAME", "Standardphase" },
                                         { "BASE_PROC_DESC", "Dies ist eine Basisprozedur zur Erstellung neuer Prozeduren." },
                                         { "BASE_PHASE_DESC", "Dies ist die Standardphase f\u00FCr die benutzerdefinierte Prozedur." },
                                         { "HOST_CREDS_NAME", "Hostzugangsdaten" },
                                         { "HOST_CREDS_DESC", "Normale Zugangsdaten f\u00FCr die gew\u00E4hlte Zielliste" },
                                         { "TL_NAME", "Hosts" },
                                         { "TL_DESC", "Standardzielliste f\u00FCr die Prozedur" },
                                         { "PRIV_HOST_CREDS_NAME", "Privilegierte Hostzugangsdaten" },
                                         { "PRIV_HOST_CREDS_DESC", "Privilegierte Zugangsdaten f\u00FCr die gew\u00E4hlte Zielliste" },
                                         { "HOST_CREDS_SELECT_TARGET_LIST", "Zielliste f\u00FCr Festlegung der Zugangsdaten w\u00E4hlen" },
                                         { "TARGETS_SELECT_TARGET_LIST", "Zielliste f\u00FCr Hinzuf\u00FCgen und Entfernen der Ziele w\u00E4hlen" },
                                         { "ADD_LABEL", "Hinzuf\u00FCgen" },
                                         { "REMOVE_LABEL", "Entfernen" },
                                         { "TARGET_FILTER_TABLE_SUMMARY", "Ziele, auf denen die Prozedur ausgef\u00FChrt wird" },
                                         { "TARGET_NAME_LABEL", "Name" },
                                         { "TARGET_TYPE_LABEL", "Typ" },
                                         { "TABLE_EMPTY_MSG", "Keine Ziele gew\u00E4hlt" },
                                         { "PROCESS_NAME", "Prozedurinterview: {0}" },
                                         { "TARGETS_STEP", "Ziele w\u00E4hlen" },
                                         { "VARIABLES_STEP", "Variablen festlegen" },
                                         { "CREDENTIALS_STEP", "Zugangsdaten festlegen" },
                                         { "SCHED_NOTIF_STEP", "Ausf\u00FChrungsplan und Benachrichtigung festlegen" },
                                         { "TARGETS_STEP_MSG", "W\u00E4hlen Sie f\u00FCr alle Ziellisten die Ziele, auf denen Sie diese Prozedur ausf\u00FChren m\u00F6chten." },
                                         { "VARIABLES_STEP_MSG", "Legen Sie die Werte f\u00FCr die Variablen fest, die f\u00FCr die Prozedur und ihre Schritte erforderlich sind." },
                                         { "CREDENTIALS_STEP_MSG", "Legen Sie die Zugangsdaten f\u00FCr die Ziele fest." },
                                         { "SCHED_NOTIF_STEP_MSG", "Legen Sie den Ausf\u00FChrungsplan f\u00FCr die Ausf\u00FChrung dieser Prozedur und die Zust\u00E4nde fest, bei denen die Benutzer Benachrichtigungen erhalten sollen." },
                                         { "SAVE", "Speichern" },
                                         { "CANCEL", "Abbrechen" },
                                         { "SUBMIT", "Weiterleiten" },
                                         { "ERROR", "Ein Fehler ist aufgetreten" },
                                         { "ERROR_DETAIL", "Weitere Einzelheiten finden Sie in den Logs." },
                                         { "CONFIRM_CANCEL", "M\u00F6chten Sie dieses Interview wirklich abbrechen?" },
                                         { "CANCEL_EXPLANATION", "Alle nicht gespeicherten Daten gehen verloren." },
                                         { "CONFIRM_FINISH", "M\u00F6chten Sie das eingebettete Interview wirklich verlassen?" },
                                         { "CONFIRM_SAVE", "Konfiguration speichern" },
                                         { "VARIABLES_TAB_MSG", "Geben Sie Variablenwerte an." },
                                         { "PROC_VARIABLES_HDR", "Variablen auf Prozedurebene" },
                                         { "STEP_VARIABLES_HDR", "Variablen auf Schrittebene" },
                                         { "SAVE_CONFIG_TITLE", "Konfigurationsnamen festlegen und speichern" },
                                         { "SUBMIT_EXEC_TITLE", "Weiterleitungsnamen festlegen und weiterleiten" },
                                         { "CONFIG_PROMPT", "Name" },
                                         { "EXEC_PROMPT", "Weiterleitungsname" },
                                         { "CANCEL_INTW_CONFIRMATION", "Wollen Sie dieses Interview wirklich abbrechen? Alle nicht gespeicherten Daten gehen verloren." },
                                         { "CANCEL_INTW_TITLE", "Interview abbrechen" },
                                         { "SELECT_TARGET_ERROR_HDR", "Fehler bei der Zielauswahl" },
                                         { "SINGLE_TARGET_REQ_ERROR_DESC", "W\u00E4hlen Sie mindestens ein Ziel f\u00FCr jede Zielliste, um fortzufahren." },
                                         { "SCHEDULE_REGION_HEADER", "Ausf\u00FChrungsplan" },
                                         { "NOTIFICATION_REGION_HEADER", "Benachrichtigung" },

                                         { "DUPE_NAMED_CRED_NAME", "Der Name der benannten Zugangsdaten ist bereits vorhanden. \u00C4ndern Sie den Namen, und f\u00FChren Sie den Vorgang erneut aus." },
                                         { "ERR_CREDS_RELATED_SUMMARY", "Zugangsdatenfehler" },
                                         { "ERR_BUILDING_CRED_BEAN", "Zugangsdaten f\u00FCr Interview konnten nicht initialisiert werden." },
                                         { "ERR_CRED_REF_NOT_FOUND", "Zugangsdaten konnten nicht im Voraus f\u00FCr {0} festgelegt werden, weil das referenzierte Zugangsdatenobjekt nicht aus dem Repository abgerufen werden konnte. Sie k\u00F6nnen neue Zugangsdaten festlegen und fortfahren." },
                                         { "ERR_NO_PERMISSION_ON_CRED_REF", "Zugangsdaten konnten f\u00FCr {0} nicht im Voraus festgelegt werden, weil Sie keine Berechtigung f\u00FCr das referenzierte Zugangsdatenobjekt haben. Sie k\u00F6nnen neue Zugangsdaten festlegen und fortfahren." },
                                         { "ERR_CRED_RETRIEVAL", "Zugangsdaten konnten nicht im Voraus festgelegt werden, weil das referenzierte Zugangsdatenobjekt nicht aus dem Repository abgerufen werden konnte. Sie k\u00F6nnen neue Zugangsdaten festlegen und fortfahren." },

                                         // Variable region

                                         { "VAR_REGION_NAME_COL", "Name" },
                                         { "VAR_REGION_VALUE_COL", "Wert" },
                                         { "VAR_REGION_EDIT_COL", "Bearbeiten" },
                                         { "VAR_REGION_EDIT_COL_DESC", "Name und Beschreibung bearbeiten" },
                                         { "VAR_REGION_HIDE_COL", "Ausblenden" },
                                         { "VAR_REGION_UNASSIGNED_COL", "Status" },
                                         { "VAR_REGION_LOCK_COL", "Sperren" },
                                         { "VAR_REGION_VAR_DESC_LABEL", "Beschreibung" },
                                         { "VAR_REGION_HIDE_COL_DESC", "Diesen Knoten aus Operatorbefragung ausblenden" },
                                         { "VAR_REGION_UNLOCK_TEXT", "Sperre von Wert aufheben" },
                                         { "VAR_REGION_LOCK_TEXT", "Wert sperren" },
                                         { "VAR_REGION_CLEAR_VALUE_SELECTION", "Ausgew\u00E4hlten Wert zur\u00FCcksetzen" },
                                         { "VAR_REGION_SWLIB_ENTITY_SELECT_DESC", "Software-Library-Entity w\u00E4hlen" },
                                         { "VAR_REGION_SWLIB_ENTITY_CLEAR_DESC", "Ausgew\u00E4hlte Software-Library-Entity l\u00F6schen" },
                                         { "VAR_REGION_SWLIB_ENTITY_HDR", "Suchen und ausw\u00E4hlen:" },
                                         { "VAR_REGION_SWLIB_ENTITY_NAME", "SWLib-Entity" },
                                         { "VAR_REGION_SWLIB_ENTITY_PARAM_ERROR", "Exception bei der Vorbereitung der Parameter f\u00FCr SWLib-Entityselektor im Bereich \"PAF-Variable\"" }, { "VAR_REGION_TABLE_SUMMARY", "Prozedurvariablen" },

                                         { "VAR_REGION_EDIT_METADATA", "Name und Beschreibung bearbeiten" },
                                         { "VAR_REGION_EDIT_METADATA_DESC", "Name und Beschreibung der Variablen bearbeiten" },

                                         { "VAR_REGION_DISABLE_METADATA_EDIT", "Fertigstellen" },
                                         { "VAR_REGION_DISABLE_METADATA_EDIT_DESC", "Bearbeitung von Name und Beschreibung der Variablen fertigstellen" },

                                         { "VAR_REGION_UNBOUND_VAR_ZONE_LABEL", "Ungebundene Variablen" },

                                         { "VAR_REGION_UNSELECTED_LABEL", "Wert ausw\u00E4hlen" },

                                         //execution tracking
                                         { "ERR_EXECTRACKING_INITIALIZATION", "Ausf\u00FChrungs-Tracking konnte nicht initialisiert werden, weil die Ausf\u00FChrungs-ID nicht vorhanden ist." },
                                         { "EXECUI_EXECUTION_LOAD_ERR", "Prozedurausf\u00FChrungs-Tracking konnte nicht geladen werden. Entweder wurde diese Prozedurausf\u00FChrung gel\u00F6scht oder sie ist ung\u00FCltig." },
                                         { "EXECUI_ERROR_HDR", "UI-Fehler bei Ausf\u00FChrungs-Tracking" },
                                         { "EXECUI_ARTIFACT_ACTION_ERROR_DETAIL", "Interner Fehler bei gew\u00E4hltem Vorgang" },
                                         { "EXECUI_SWITCH_STACK_VIEW_DESCRIPTION", "Zur Stack-Ansicht wechseln" },
                                         { "EXECUI_SWITCH_TAB_VIEW_DESCRIPTION", "In Registeransicht wechseln" },
                                         { "EXECUI_LIST_VIEW_SEL_TOOLTIP", "Schritt gew\u00E4hlt" },
                                         { "EXECUI_TAB_SELECTED_STEPS_LABEL", "Ausgew\u00E4hlte Schritte" },
                                         { "EXECUI_SHOW_FILTER_STEPS_LABEL", "Anzeigen" },
                                         { "EXECUI_SHOW_ALL_STEPS_OPTION", "Alle Schritte" },
                                         { "EXECUI_SHOW_FAILED_STEPS_OPTION", "Nicht erfolgreiche Schritte" },
                                         { "EXECUI_SHOW_ACTION_REQUIRED_STEPS_OPTION", "F\u00FCr Aktion erforderliche Schritte" },
                                         { "EXECUI_SHOW_COMPLETED_WITH_ERROR_STEPS_OPTION", "Mit Fehler abgeschlossene Schritte" },
                                         { "EXECUI_REFRESH_ERROR_HDR", "Aktualisierungsfehler bei Ausf\u00FChrungs-Tracking" },
                                         { "EXECUI_REFRESH_ERROR_DETAIL", "Fehler beim erneuten Laden und Aktualisieren des Ausf\u00FChrungsbaumes" },
                                         { "EXECUI_STEP_SELECTION_ERROR_HDR", "Fehler bei Schrittauswahl" },
                                         { "EXECUI_STEP_SELECTION_ERROR_DETAIL", "Fehler beim Initialisieren des gew\u00E4hlten Schrittes" },
                                         { "EXECTRACKING_APPLY_FILTER_ERR", "Fehler beim Anwenden des UI-Filters" },
                                         { "EXECUI_JOB_PARAMS_LOADING_ERROR_DETAIL", "Fehler beim Laden der Jobparameter:" },
                                         { "EXECUI_JOB_STEPS_LOADING_ERROR_DETAIL", "Fehler beim Laden der Ausgabedetails f\u00FCr Jobschritt {0}" },
                                         { "EXECUI_ACTIONS_LOADING_ERROR_DETAIL", "Fehler beim Aufl\u00F6sen der Aktionen f\u00FCr Prozedurschritt" },
                                         { "SNO_COL_HDR", "S/N" },
                                         { "EXECUI_TABLE_FILTERS_LABEL", "Filter" },
                                         { "EXECUI_TABLE_DEFAULT_VIEW_LABEL", "Standardansicht" },
                                         { "EXECUI_TABLE_FAILED_STATUS_FILTER_LABEL", "Status \"Nicht erfolgreich\"" },
                                         { "JOB_STEP_LOG_FILE_NAME_PREFIX", "JobStepsLog_" },
                                         { "JOB_STEP_LOG_FILE_HEADER_TEXT", "Jobschrittelog f\u00FCr Job:" },
                                         { "JOB_STEP_LOG_FILE_EMPTY_DATA_MSG", "Ausf\u00FChrungsdaten sind leer, Loginformationen k\u00F6nnen nicht angezeigt werden." }, { "JOB_STEP_DETAIL_OUTPUT_ACTION_LABEL", "Schrittausgabe" }, { "JOB_STEP_OUTPUT_VIEW_ACTION_LABEL", "Anzeigen" }, { "JOB_STEP_OUTPUT_DOWNLOAD_ACTION_LABEL", "Herunterladen" }, { "JOB_STEP_OUTPUT_DOWNLOAD_DESCRIPTION", "Joblog herunterladen" }, { "JOB_STEP_OUTPUT_JOB_SUMMARY_ACTION_LABEL", "Jobzusammenfassung" },
                                         { "TARGET_PROPS_INITIALIZATION_ERR", "Fehler beim Initialisieren der Zieleigenschaften" }
    };

    /**
     * ListResourceBundle calls this once, when a key is first looked up in this bundle, and keeps
     * the map it builds from the rows; getKeys and handleGetObject are answered from that map
     * afterwards, not from repeated calls here.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so every call returns the
        // same rows. As a traced example, getString("SAVE") on this bundle finds the row whose key
        // is SAVE and returns Speichern, while getString("PROCESS_NAME") returns the pattern with
        // {0} still in it for the caller to fill with a name.
        return contents;
    }
}
