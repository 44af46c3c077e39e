/*
 * Supplies German text for the monitoring template pages as a Java ListResourceBundle, mapping
 * string keys to messages for template setup, deletion, import and export, apply operations and
 * the operations pie chart. ResourceBundle lookup calls getContents and loads every key/value pair
 * into a map, so a key listed twice, like DELETE_TEMPLATE_CONFIRMATION_TIP, keeps the value of its
 * later entry. Values with {0} or {1} placeholders are patterns that callers fill with arguments.
 * Keys missing here fall back to the parent bundle.
 */
package oracle.sysman.core.templ.resource;

import java.util.ListResourceBundle;

/**
 * This class is specialized for German, whose language code is "de".
 */
public class MonitoringTemplateMsg_de extends ListResourceBundle
{
    /**
     * German translations
     */
    static final Object[][] contents = 
    new Object[][] 
   {

        {"TEMPLATES_SETUP_DESCRIPTIVE_TEXT", 
            "\u00DCberwachungsvorlagen k\u00F6nnen verwendet " + 
            "werden, um eine Teilmenge von \u00DCberwachungs- " + 
            "und Erfassungseinstellungen f\u00FCr " + 
            "mehrere " + "Ziele anzuwenden. Auf diese Weise k\u00F6nnen Sie " + 
            "die \u00DCberwachung innerhalb Ihres Unternehmens standardisieren. " + 
            "Wenn eine \u00DCberwachungsvorlage f\u00FCr ein Ziel angewendet " + 
            "wird, bleiben \u00DCberwachungseinstellungen, die " + 
            "nicht in der Vorlage angegeben sind, " + 
            "in dem Ziel unbetroffen."
        },
        {"SETUP_TIP", 
            "Von Oracle bereitgestellte \u00DCberwachungsvorlagen " + 
            "sind Eigentum von <SYSTEM> und k\u00F6nnen nicht " + 
            "bearbeitet oder gel\u00F6scht werden. " + 
            "Sie k\u00F6nnen jedoch von jedem Benutzer angezeigt werden."
        },
        {"SETUP_HEADER", 
            "\u00DCberwachungsvorlagen"
        },
        {"DELETE_CONFIRMATION_TEXT", 
            "Sie haben beschlossen, die \u00DCberwachungsvorlage " + 
            "{0} zu l\u00F6schen."
        },
        {"DELETE_CONFIRMATION_HEADER", 
            "L\u00F6schen von \u00DCberwachungsvorlage best\u00E4tigen"
        },
        {"TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE", 
            "\u00DCberwachungsvorlage {0} ist nicht vorhanden."
        },
        {"DELETE_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE", 
            "\u00DCberwachungsvorlage {0} ist Eigentum von " + 
            "<SYSTEM> und kann nicht gel\u00F6scht werden."
        },
        {"EDIT_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE", 
            "\u00DCberwachungsvorlage {0} ist Eigentum von " + 
            "<SYSTEM> und kann nicht bearbeitet werden."
        },
        {"PAST_SYNCHRONIZE_TEMPLATE_HEADER", 
            "Vergangene Vorg\u00E4nge zur Anwendung " + 
            "der \u00DCberwachungsvorlage"
        },
        {"PENDING_SYNCHRONIZE_TEMPLATE_HEADER", 
            "Ausstehende Vorg\u00E4nge zur Anwendung " + 
            "der \u00DCberwachungsvorlage"
        },
        {"DELETE_TEMPLATE_HEADER", 
            "\u00DCberwachungsvorlage l\u00F6schen"
        },
        {"TEMPLATE_SUCCESSFULLY_CREATED_INFO_MESSAGE", 
            "\u00DCberwachungsvorlage {0} erfolgreich erstellt."
        },
        {"TEMPLATE_SUCCESSFULLY_EDITED_INFO_MESSAGE", 
            "\u00DCberwachungsvorlage {0} erfolgreich bearbeitet."
        },
        {"TEMPLATE_SUCCESSFULLY_DELETED_INFO_MESSAGE", 
            "\u00DCberwachungsvorlage {0} erfolgreich gel\u00F6scht."
        },    
        {"SAVE_TEMPLATE_ERROR_MESSAGE", 
            "Bei dem Versuch, die Daten von \u00DCberwachungsvorlage " + 
            "{0} in dem Repository zu speichern, ist ein Fehler " + 
            "aufgetreten: {1}"
        },    
        {"APPLY_ERROR_MESSAGE", 
            "Bei dem Versuch, \u00DCberwachungsvorlage {0} anzuwenden, ist " + 
            "ein Fehler aufgetreten: {1}"
        },
        {"APPLY_SUCCESS_MESSAGE", 
            "\u00DCberwachungsvorlage {0} erfolgreich angewendet."
        },
        {"INSUFFICIENT_PRIVILEGES_EDIT_ERROR_MESSAGE", 
            "Sie haben keine ausreichenden Berechtigungen, " + 
            "die \u00DCberwachungsvorlage {0} zu bearbeiten."
        },
        {"INSUFFICIENT_PRIVILEGES_DELETE_ERROR_MESSAGE", 
            "Sie haben keine ausreichenden Berechtigungen, " + 
            "die \u00DCberwachungsvorlage {0} zu l\u00F6schen."
        },
        {"TEMPLATE_NAME_PROMPT", 
            "\u00DCberwachungsvorlage"
        },
        {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE", 
            "Der Vorgang \"\u00DCberwachungsvorlage {0} anwenden\" wurde " + 
            "erfolgreich weitergeleitet. M\u00F6glicherweise kommt es " + 
            "zu einer Verz\u00F6gerung, bevor die \u00DCberwachungsvorlage f\u00FCr alle Ziele " + 
            "angewendet wird."
        },
        {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE_2", 
            "Der Vorgang \"\u00DCberwachungsvorlage {0} anwenden\" wurde " + 
            "erfolgreich zur Ausf\u00FChrung weitergeleitet."
        },
        {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE_3", 
            "Um den Fortschritt des Apply-Vorgangs anzuzeigen, w\u00E4hlen " + 
            "Sie die \u00DCberwachungsvorlage und w\u00E4hlen die Option " + 
            "\"Ausstehende Apply-Vorg\u00E4nge anzeigen\" des Kontextmen\u00FCs. " + 
            "Der Apply-Vorgang ist abgeschlossen, wenn keine " + 
            "ausstehenden Vorg\u00E4nge angezeigt werden."
        },
        {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE_4", 
            "Sie k\u00F6nnen auch die weitere Compliance des Ziels mit der " + 
            "\u00DCberwachungsvorlage \u00FCberwachen, indem Sie " + 
            "automatisierte Auswertungen der Metrikeinstellungen " + 
            "des Ziels bezogen auf die \u00DCberwachungsvorlagen " + 
            "planen. M\u00F6chten Sie dies jetzt festlegen? (Diese " + 
            "M\u00F6glichkeit kann auch sp\u00E4ter \u00FCber die Aktion " + 
            "\"Auswertung planen\" festgelegt werden.)"
        },    
        {"DELETE_TEMPLATE_CONFIRMATION_MESSAGE", 
            "Sie haben beschlossen, \u00DCberwachungsvorlage {0} zu " + 
            "l\u00F6schen. Diese \u00DCberwachungsvorlage verf\u00FCgt " + 
            "aktuell \u00FCber {1} ausstehende Apply-Vorg\u00E4nge f\u00FCr " + 
            "Ziele, f\u00FCr die Sie mindestens Anzeigeberechtigungen " + 
            "haben. Ausstehende Apply-Vorg\u00E4nge bleiben wirksam, " + 
            "selbst wenn die \u00DCberwachungsvorlage selbst " + 
            "entfernt wurde."
        },
        {"STOP_ALL_APPLY_OPERATIONS_CHECKBOX_LABEL", 
            "Alle ausstehenden Apply-Vorg\u00E4nge f\u00FCr \u00DCberwachungsvorlage {0} stoppen"
        },
        {"DELETE_TEMPLATE_CONFIRMATION_TIP", 
            "\u00DCberwachungsvorlage {0} enth\u00E4lt au\u00DFerdem {1} " + 
            "ausstehende Apply-Vorg\u00E4nge f\u00FCr Ziele, f\u00FCr " + 
            "die Sie keine Berechtigung haben. Ausstehende Apply-" + 
            "Vorg\u00E4nge f\u00FCr diese Ziele k\u00F6nnen nicht " + 
            "gestoppt werden."
        },        
        {"APPLY_TEMPLATE_ERROR_MESSAGE_SIMPLE", 
            "Bei dem Versuch, \u00DCberwachungsvorlage {0} anzuwenden, " + 
            "ist ein Fehler aufgetreten."
        },
        {"PAST_APPLY_OPERATIONS_RELATED_LINK", 
            "Vergangene Apply-Vorg\u00E4nge"
        },
        {"DELETE_TEMPLATE_ERROR_MESSAGE", 
            "Bei dem Versuch, \u00DCberwachungsvorlage {0} zu l\u00F6schen, " + 
            "ist ein Fehler aufgetreten."
        },
        {"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE", 
            "Bei dem Versuch, \u00DCberwachungsvorlage {0} zu l\u00F6schen, " + 
            "ist ein Fehler aufgetreten. Die ausstehenden Apply-" + 
            "Vorg\u00E4nge wurden nicht gestoppt."
        },
        {"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE_2", 
            "\u00DCberwachungsvorlage {0} wurde erfolgreich gel\u00F6scht, " + 
            "bei dem Versuch, \"Ausstehende Apply-Vorg\u00E4nge\" zu stoppen, " + 
            "ist jedoch ein Fehler aufgetreten."
        },
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS", 
            "Stoppvorgang war erfolgreich."
        },
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV", 
            "{0} der Vorg\u00e4nge konnten nicht gestoppt werden, da Sie keine Berechtigungen " + 
            "zum Verwalten von Zielmetriken auf den Bestimmungszielen haben."
        },    
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING", 
            "{0} der Vorg\u00e4nge konnten nicht gestoppt werden, weil ihre Ausf\u00FChrung schon " + 
            "gestartet wurde."
        },    
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS", 
            "Die verbleibenden {0} Vorg\u00E4nge waren erfolgreich."
        },
        {"STOP_APPLY_OPERATIONS_RESULT_ERROR", 
            "Bei dem Versuch, die Vorg\u00E4nge zu stoppen, " + 
            "ist ein Fehler aufgetreten. "
        },
        {"TEMPLATE_ASSOC_TC_DELETE_ERROR_MESSAGE", 
            "Vorlage {0} ist mit den Vorlagen-Collections {1} verkn\u00FCpft. "
            + "Die Vorlage kann nicht gel\u00F6scht werden."
        },
        {"TEMPLATE_ASSOC_TC_DELETE_ERROR_MESSAGE_2", 
            "Vorlage {0} ist mit einer Vorlagen-Collection verkn\u00FCpft. "
            + "Diese Vorlage kann nicht gel\u00F6scht werden."
        },
        {"APPLY_NON_APPLICABLE_TARGETS_ERROR_MESSAGE",
        "\u00DCberwachungsvorlage {0} kann nicht f\u00FCr ausgew\u00E4hlte Ziele angewendet werden. Pr\u00FCfen " +
        "Sie, ob die Ziele von Management Agents Version 10.2 oder h\u00F6her \u00FCberwacht werden."
        },
        {"SERVICE_TEST_CHANGES_DESCRIPTIVE_TEXT",
            "Um den Status der Servicetest\u00E4nderungen zu pr\u00FCfen, " +
            "verwenden Sie die Seite \"Apply-Vorg\u00E4nge\" der Bestimmungsziele. " +
            "Ein Link zu dieser Seite ist in dem Abschnitt \"Zugeh\u00F6rige Links\" der Homepages " +
            "der Bestimmungsziele verf\u00FCgbar."
        },
        {"SERVICE_TEMPLATE_APPLY_CONFIRMATION_MESSAGE",
            "Die Spalte \"Ausstehende Apply-Vorg\u00E4nge\" umfasst keine ausstehenden Apply-Vorg\u00E4nge " +
            "f\u00FCr Servicetests. Verwenden Sie stattdessen die Seite \"Apply-Vorg\u00E4nge\" der " +
            "Bestimmungsziele. Ein Link zu dieser Seite ist im Abschnitt \"Zugeh\u00F6rige Links\" " +
            "auf den Homepages der Bestimmungsziele verf\u00FCgbar."
        },
        {"TEMPLATE", "\u00DCberwachungsvorlage"},
        {"TEMPLATE_JOB_CONFIMATION", "Vorlagenvergleichs-Job \"{0}\" erfolgreich weitergeleitet. " +
                "Klicken Sie auf OK, um mit der Anzeige von Jobergebnissen " +
                "fortzufahren."},
        {"APPLICABLE_TO", "Zieltyp"},
        {"SYNCHRONIZE", "Anwenden"},
        {"MENU_SYNCHRONIZE", "Anwenden..."},
        {"VIEW_PAST_SYNCHRONIZE_OPERATIONS", "Vergangene Apply-Vorg\u00E4nge anzeigen"},
        {"MENU_VIEW_PAST_SYNCHRONIZE_OPERATIONS", "Vergangene Apply-Vorg\u00E4nge anzeigen..."},
        {"VIEW_PENDING_SYNCHRONIZE_OPERATIONS", "Ausstehende Apply-Vorg\u00E4nge anzeigen"},
        {"MENU_VIEW_PENDING_SYNCHRONIZE_OPERATIONS", "Ausstehende Apply-Vorg\u00E4nge anzeigen..."},
        {"BTN_CANCEL", "Abbrechen"},
        {"BTN_DELETE", "L\u00F6schen"},
        {"BTN_OK", "OK"},
        {"BTN_CREATE_MONITORING", "\u00DCberwachungsvorlage erstellen"},
        {"MENU_CREATE_MONITORING", "\u00DCberwachungsvorlage..."},
        {"BTN_CREATE_CONFIG", "Konfigurationsvorlage erstellen"},
        {"CONFIRMATION_HEADER", "Best\u00E4tigung"},
        {"SYSTEM_DELETE_MSG", "Von Oracle zertifizierte Vorlagen k\u00f6nnen nicht gel\u00F6scht werden."},
        {"DELETE_SUCCESS_MSG", "\u00DCberwachungsvorlage {0} wurde erfolgreich gel\u00F6scht."},
        {"DELETE_CONFIRMATION_STOP_CHECKBOX_MSG", "Alle ausstehenden Apply-Vorg\u00E4nge f\u00FCr Standard \"{0}\" stoppen."},
        {"DEFAULT_TEMPLATE_DELETE_MSG", "Vorlage {0} ist eine Standardvorlage f\u00FCr {1}-Zieltyp und kann nicht gel\u00F6scht werden."},
        {"DELETE_CONFIRMATION_MSG_5", "Sie haben beschlossen, die Vorlage {0} zu l\u00F6schen." },
        {"DELETE_CONFIRMATION_MSG_4", "M\u00F6chten Sie fortfahren?"},
        {"DELETE_CONFIRMATION_MSG_3", "F\u00FCr diese Vorlage stehen aktuell {0} Apply-Vorg\u00E4nge aus. Ausstehende Apply-Vorg\u00E4nge bleiben wirksam, auch wenn die Vorlage selbst entfernt wurde."},
        {"DELETE_TEMPLATE_CONFIRMATION_TIP", "Vorlage {0} enth\u00E4lt au\u00DFerdem {1} Ausstehende Apply-Vorg\u00E4nge f\u00FCr Ziele, f\u00FCr die Sie keine Berechtigung haben. Ausstehende Apply-Vorg\u00E4nge f\u00FCr diese Ziele k\u00F6nnen nicht gestoppt werden."},
        {"LAST_SYNCHRONIZED", "Zuletzt angewendet"},
        {"ANY_LABEL", "Alle"},
        {"APPLY_SOURCE_TEMPLATE_PROMPT", "Quellvorlage \u00fcbernehmen"},
        {"KEY_BASED_METRICS", "Schl\u00FCsselbasierte Metriken"},
        {"METRICS", "Metriken"},
        {"MENU_ACTION", "Aktionen"},
        {"MENU_CREATE_LIKE", "\u00C4hnliche erstellen..."},
        {"MENU_DELETE", "L\u00F6schen..."},
        {"MENU_EXPORT", "Exportieren..."},
        {"MENU_IMPORT", "Importieren..."},
        {"MENU_CREATE", "Erstellen"},
        {"NAME", "Name"},
        {"OWNER", "Eigent\u00FCmer"},
        {"IS_SYSTEM_TIP", "Von Oracle bereitgestellte Vorlage"},
        {"DESCRIPTION", "Beschreibung"},
        {"LASTUPDATED", "Zuletzt aktualisiert"},
        {"LASTUPDATEDBY", "Zuletzt aktualisiert von "},
        {"SP_GETTING_STARTED", "Erste Schritte"},
        {"SP_HEADER_KEY_CONCEPTS", "Grundlegende Begriffe"}, 
        {"SP_HEADER_COMMON_TASKS", "Allgemeine Aufgaben und Vorgehensweisen"},
        {"CONFIRM_DIALOG", "Best\u00E4tigung"},
        {"BTN_NO", "Nein"},
        {"BTN_YES", "Ja"},
        {"BTN_SAVE", "Speichern"},
        {"BTN_REMOVE", "Entfernen"},
        {"DIALOG_TITLE_IMPORT_CONFIG_STD", "Vorlage importieren"},
	{"CONFIG_IMPORT_DIALOG_LABEL", "Verwenden Sie dieses Dialogfeld, um eine Vorlage zu importieren, die vorher aus der Seite \"\u00DCberwachungsvorlagen-Library\" exportiert wurde. W\u00E4hlen Sie die exportierte Datei, und klicken Sie auf \"OK\", um die Vorlage in das Repository zu importieren."},
        {"IMPORT_MESSAGE", "Dieser Vorgang kann eine Minute oder l\u00E4nger dauern."},
        {"IMPORT_INVALID_FILE_TYPE", "Ung\u00FCltiger Dateityp f\u00FCr Import"},
        {"FILE", "Datei"},
        {"SEARCH", "Suchen"},
        {"MONITORING_TEMPLATE", "\u00DCberwachungsvorlage"},
        {"SHOW_PUBLIC_STANDARDS", "Von Oracle zertifizierte Vorlagen anzeigen"},
	{"TARGETTYPE", "Zieltyp"},
	{"APPLY_TEMPLATE", "Anwenden..."},
	{"COMPARE_WITH_TARGETS", "Einstellungen vergleichen..."},
	{"PENDING_CHANGES_HEADER", "Ausstehende Apply-Vorg\u00E4nge"},
	{"SET_DEFAULT_TEMPLATE", "Standardvorlage festlegen"},
	{"DEFAULT_TEMPLATE", "Standardvorlage"},
	{"EDIT", "Bearbeiten"},
	{"TEMPLATES_LIBRARY", "\u00DCberwachungsvorlagen"},
	{"IMPORT_SUCCESS_MSG", "Erfolgreich importiert {0}"},
	{"NO_MS_FOUND", "Keine \u00DCberwachungsvorlage gefunden, die den Suchkriterien entspricht."},
	{"NO_ROWS_SELECTED", "Es wurde keine Zeile gew\u00E4hlt."},
	{"MS_LIB_SEARCH_TEXT", "Bei dem Suchfilter muss die Gro\u00DF-/Kleinschreibung beachtet werden. Verwenden Sie '%' als Platzhalterzeichen. Wenn Sie das Suchfeld leer lassen, wird "
	                        + "die vollst\u00E4ndige Liste der \u00DCberwachungsvorlagen angezeigt."},
	{"IMPORT_VALIDATION_ERRORS", "Fehler"},
	{"IMPORT_VALIDATION_WARNINGS", "Warnung "},
	{"IMP_VERSION_MISMATCH", "\u00DCberwachungsvorlagendatei {0}, die aus {1} OMS exportiert wurde, kann nicht in {2} OMS importiert werden"},
	{"IMP_TEMP_ALREADY_EXISTS_ERR", "\u00DCberwachungsvorlagendatei {0} konnte nicht importiert werden, weil eine Vorlage mit demselben Namen bereits vorhanden ist."},
        {"IMP_INTERNAL_ERROR", "Unbekannter Fehler beim Importieren von \u00DCberwachungsvorlage. Dateiname: {0}"},
        {"EXP_INTERNAL_ERROR", "Unbekannter Fehler beim Exportieren von \u00DCberwachungsvorlage: {0}"},
        {"DEL_INTERNAL_ERROR", "Unbekannter Fehler beim L\u00F6schen von \u00DCberwachungsvorlage: {0}"},
        {"IMP_UNSUPPORTED_METRIC_EXTENSION", "Die \u00DCberwachungsvorlagen-Importdatei " + 
                "{0} enth\u00E4lt Informationen zu der bzw. den folgenden Metrikerweiterungen: " + 
                "{1}, die nicht im Repository enthalten sind bzw. nicht den Status \"Ver\u00F6ffentlicht\" " + 
                "haben. Fahren Sie mit diesem Vorgang erst fort, wenn die Metrikerweiterung(en) " + 
                "in EM importiert und ver\u00F6ffentlicht sind."},
                
    //
    // Operations Pie chart labels
    //

    {"OPSTATUS", "Vorgangsstatus"},
    {"FAILED", "({0}) nicht erfolgreich"},    
    {"COMPLETED", "({0}) erfolgreich"},    
    {"PENDING", "({0}) steht aus"},
    {"EXEC", "({0}) wird ausgef\u00FChrt"},
    {"ABORTED", "({0}) abgebrochen"},
    {"STOPPED", "({0}) gestoppt"},
    {"SUSPENDED", "({0}) unterbrochen"},
    {"TTLAPPLOP", "Apply-Vorg\u00E4nge gesamt: {0}"}, 
    {"NOTE", "Hinweis: In diesem Bereich werden Daten f\u00FCr die letzten 6 Monate angezeigt."},
    {"STATUS", "Status"},
    {"HEADER_PENDING", "Ausstehend"},
    {"HEADER_PASSED", "Erfolgreich abgeschlossen"},    
    {"HEADER_EXECUTING", "Wird ausgef\u00FChrt"},    
    {"HEADER_ABORTED", "Abgebrochen"},
    {"HEADER_FAILED", "Nicht erfolgreich"},
    {"APPLY_TEMPLATE_STATUS", "Apply-Vorlagenstatus"},
    {"APPLY_OPERATIONS", "Apply-Vorg\u00E4nge"},
    {"HEADER_STOPPED", "Gestoppt"},
    {"HEADER_SUSPENDED", "Unterbrochen"},
    
    {"ADVANCED_SETTINGS", "Erweiterte Einstellungen"},
    {"EDIT_ADVANCED_SETTINGS", "Erweiterte \u00dcberwachungseinstellungen bearbeiten"},

   };
   
    /**
     *  Default constructor
     */
    public MonitoringTemplateMsg_de()
    {
        //everything's taken care of by the superclass!
    }

    /**
     *  Override superclass method
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it on the
        // first lookup and caches the pairs in its own map, so later edits to the array do not
        // change what lookups return.
        return contents;
    }
}
