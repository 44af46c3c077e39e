/*
 * Supplies the German texts for the diagnostic collection messages as a ListResourceBundle, so a
 * ResourceBundle lookup for a German locale gets these strings by key. The static table pairs each
 * key with a text in which {0} to {3} mark arguments filled in at format time, and getContents
 * hands that table to ListResourceBundle, which reads it into its own key map on first lookup.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales because of the _de suffix on the
 * bundle's base name, so the class name and package must stay in step with the base name callers
 * pass. A key not found here is resolved through the bundle's parent chain, as ResourceBundle
 * defines it.
 */
public class DiagnosticCollectionMsg_de extends ListResourceBundle
{

    /**
     * Each row is a pair of key and text, and ListResourceBundle throws a NullPointerException on
     * a null key or value; a repeated key ends with the later row winning. The + joins are
     * compile-time constants, so each text becomes one string and the space before each break is
     * what separates the sentences. With MessageFormat, a missing argument stays as literal {n}:
     * formatting COLLECTION_NAME_NOT_EXISTS with "db1" yields "Sammlung mit dem Namen db1 ist
     * nicht vorhanden", while giving no argument leaves "{0}" in the text. The escaped \" in two
     * rows prints plain quotation marks.
     */
    static final Object[][] contents =
    {
        {"NO_COLLECTION", "Eingabesammlungsobjekt ist null"}, {"NO_COLLECTION_NAME", "Eingabesammlungsname ist null oder leer"},
        {"COLLECTION_NAME_EXISTS", "Eingabesammlungsname ist bereits vorhanden"},
        {"COLLECTION_NAME_NOT_EXISTS", "Sammlung mit dem Namen {0} ist nicht vorhanden"},
        {"NO_COLLECTION_DESC", "Eingabesammlungsbeschreibung ist null oder leer"},
        {"NO_COLLECTION_START_DATE", "Eingabesammlungsanfangsdatum ist null oder leer"},
        {"INVALID_COLLECTION_START_DATE",
         "Eingabesammlungsanfangsdatum ist ungültig. Geben Sie ein Datum vor dem aktuellen Datum ein. "
                         + "Sammlungsanfangsdatum ist {0}, aktuelles Datum ist {1}"},
        {"NO_COLLECTION_END_DATE", "Feld für Eingabesammlungsenddatum ist null oder leer"},
        {"INVALID_COLLECTION_END_DATE", "Eingabesammlungsenddatum ist ungültig. Geben Sie ein Datum vor dem aktuellen Datum ein. "
                                        + "Sammlungsenddatum ist {0}, aktuelles Datum ist {1}"},
        {"COLLECTION_START_DATE_BEFORE_END_DATE",
         "Eingabesammlungsanfangsdatum muss vor dem Enddatum liegen. Das eingegebene Anfangsdatum ist {0}, "
                                                 + "das eingegebene Enddatum ist {1}"},
        {"NO_COLLECTION_USER", "Eingabesammlungsbenutzer ist null oder leer"},
        {"COLLECTION_EMTPY_TARGET_LIST", "Eingabesammlungszielliste ist leer"},
        {"COLLECTION_INVALID_TARGET_PROPS", "Mindestens ein Eingabesammlungszielparameter ist ungültig. "
                +
            "Zielname ist {0}, Zieltyp ist {1}, Zielhost ist {2}, Zieltypversion ist {3}"},
        {"COLLECTION_EMPTY_DIAG_TYPES", "Eingabesammlungsdiagnosetypliste ist leer"},
        {"COLLECTION_INVALID_DIAG_TYPE_PROPS", "Mindestens ein Eingabesammlungsdiagnosetypparameter ist ungültig. "
                +
            "Diagnosetypname ist {0}, Diagnosetypversion ist {1}, Diagnosetypklassenname ist {2}"},
        {"COLLECTION_DIAG_TYPE_TARGET_NOT_EXIST",
         "Eines der Eingabesammlungsdiagnosetypziele ist in der Eingabesammlungszielliste nicht vorhanden. "
                 +
                                                 "Zielname ist {0}, Zieltyp ist {1}, Zielhost ist {2}, Zieltypversion ist {3}"},
        {"COLLECTION_DIAG_TYPE_SUPPORT_INST_ERROR", "Es kann keine Diagnosetypsupportinstanz für den Diagnosetyp erstellt werden. "
                +
            "Diagnosetypname ist {0}, Diagnosetypversion ist {1}, Diagnosetypklassenname ist {2}"},
        {"INIT_DIAG_TYPE", "Diagnosetyp wird initialisiert. " + "Diagnosetypname ist {0}, Diagnosetypversion ist {1}"},
        {"INIT_DIAG_TYPE_FAILED",
         "Diagnosetyp konnte nicht initialisiert werden. " + "Diagnosetypname ist {0}, Diagnosetypversion ist {1}"},
        {"IGNORE_DIAG_TYPE", "Diagnosetyp wird ignoriert. " + "Diagnosetypname ist {0}, Diagnosetypversion ist {1}"},
        {"VALIDATE_DIAG_TYPE_TARGETS", "Die Ziele für den angegebenen Diagnosetyp werden validiert; "
                + "Diagnosetypname ist {0}, Diagnosetypversion ist {1}"},
        {"DIAG_TYPE_INVALID_TARGETS", "Folgende Ziele sind für Diagnosetypname {0}, Diagnosetypversion {1} ungültig: {2}"},
        {"DIAG_TYPE_ALL_INVALID_TARGETS", "Alle Ziele sind für Diagnosetypname {0}, Diagnosetypversion {1} ungültig"},
        {"VALIDATE_DIAG_TYPE_TARGETS_FAILED",
         "Zielvalidierung für Diagnosetypname {0}, Diagnosetypversion {1} nicht erfolgreich"},
        {"DIAG_TYPE_DATA_COLLECTION", "Diagnosedaten für Diagnosetypname{0}, " + "Diagnosetypversion {1} werden gesammelt"},
        {"DIAG_TYPE_DATA_COLLECTION_FAILED",
         "Diagnosedaten für Diagnosetypname{0}, " + "Diagnosetypversion {1} konnten nicht gesammelt werden"},
        {"STORING_COLLECTION_DATA", "Sammlungsinformationen werden gespeichert"},
        {"ATLEAST_ONE_DIAG_TYPE_COLLECTION_ERROR",
         "Diagnosedaten konnten nicht erfolgreich erfasst werden. Mindestens zu einem Diagnosetyp müssen Daten erfasst "
                 + "werden, damit die Collection erstellt werden kann"},
        {"STORING_COLLECTION_DATA_FAILED",
         "Erstellung der Diagnosedatensammlung war nicht erfolgreich. Die Diagnosesammlungsinformationen konnten nicht "
                 + "gespeichert werden."},
        {"CREATE_COLLECTION_FAILED", "Erstellung der Diagnosedatensammlung war nicht erfolgreich"},
        {"COLLECTION_FETCH_FAILED",
         "Diagnosesammlungsinformationen für den Sammlungsnamen {0} konnten nicht abgerufen werden"},
        {"COLLECTION_EXISTS_CHECK_FAILED",
         "Es konnte nicht geprüft werden, ob die Diagnosesammlung für Sammlungsname {0} vorhanden ist"},
        {"COLLECTION_DIAG_TYPE_INIT_FAILED",
         "Die Diagnosetypsupportinstanz für Diagnosetypname{0}, Diagnosetypversion {1} konnte nicht initialisiert werden"},
        {"DELETE_COLLECTION_INFO_FAILED",
         "Diagnosesammlungsinformationen für Sammlungsname {0} konnten nicht gelöscht werden"},
        {"DELETE_COLLECTION_DIAG_TYPE_FAILED",
         "Diagnosetypspezifische Daten für Diagnosetypname{0}, Diagnosetypversion {1} konnten nicht gelöscht werden"},
        {"DELETE_COLLECTION_FAILED", "Diagnosesammlung für Sammlungsname {0} konnte nicht gelöscht werden"},
        {"EXPORT_COLLECTION_INFO_FAILED",
         "Diagnosesammlungsinformationen für Sammlungsname {0} konnten nicht exportiert werden"},
        {"EXPORT_COLLECTION_INFO_FILE_CLOSE_FAILED",
         "Der ZIP-Eintrag mit Diagnosesammlungsinformationen im Exportsammlungs-Stream für Sammlungsname {0} konnte nicht "
                 + "geschlossen werden"},
        {"EXPORT_COLLECTION_DIAG_TYPE_FAILED",
         "Diagnosetypspezifische Daten für Diagnosetypname{0}, Diagnosetypversion {1} konnten nicht exportiert werden"},
        {"EXPORT_COLLECTION_DIAG_TYPE_INFO_FILE_CLOSE_FAILED",
         "Der ZIP-Eintrag für den Diagnosetyp im Exportsammlungs-Stream für Diagnosetypname {0}, Diagnosetypversion {1} konnte "
                 + "nicht geschlossen werden"},
        {"EXPORT_COLLECTION_FLUSH_FAILED",
         "Die Daten konnten während des Exports für Sammlungsname {0} nicht in den Stream weggeschrieben werden"},
        {"EXPORT_COLLECTION_OUTPUT_FILE_ERROR",
         "Der Stream für den angegebenen Exportdateipfad {0} konnte nicht erstellt werden"},
        {"EXPORT_COLLECTION_OUTPUT_FILE_CLOSE_ERROR",
         "Der Stream für den angegebenen Exportdateipfad {0} konnte nicht geschlossen werden"},
        {"DIAG_TYPE_INSTANCE_CAST_FAILED",
         "Für den Diagnosetyp \"{0}\" wurde eine ungültige Diagnosetypinstanz angegeben"},
        {"CREATE_REGION_OPTION_ERROR",
         "Sowohl \"Onlinelogs\" als auch \"Archive-Logs\" sind nicht gewählt. Wählen Sie mindestens eine der Optionen"}
    };


    /**
     * This method returns the message keys and their MessageFormat texts.
     *
     * @return - Object[][]
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it only
        // once, when it first builds its lookup map, so editing an element after the first lookup
        // does not change the texts that bundle instance returns. Editing it before then changes
        // them for every user of the field.
        return contents;
    }
}
