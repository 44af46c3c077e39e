/*
 * Supplies the German text for the Java EE application component file upload and file reference
 * screens as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when a
 * German locale is requested for the JavaEEAppCompMsg base name. On its first lookup the bundle
 * calls getContents once, builds a hash table from the key/value rows, and answers every later
 * getString from that table. A key not found here is looked up in the parent bundle for the same
 * base name, if one exists. Several values are java.text.MessageFormat patterns whose numbered
 * placeholders the caller fills.
 */
package oracle.sysman.emas.rsc.jeeappcomp;

import java.util.ListResourceBundle;

/**
 * Every key here has to match a key that the reading code asks for. A key that no bundle in the
 * parent chain holds makes getString throw MissingResourceException. getBundle creates the class
 * by reflection, so it relies on the public no-argument constructor that Java supplies implicitly.
 */
public class JavaEEAppCompMsg_de extends ListResourceBundle
{
    /**
     * Each row holds exactly two strings, the key first and the display text second; a null in
     * either place makes the bundle throw NullPointerException when it builds its table. When a
     * value is formatted with MessageFormat, a doubled apostrophe stands for one literal quote.
     * For example, DUP_ENTRY_WARNING_MSG with the argument app.ear becomes: Ein Eintrag mit dem
     * Namen 'app.ear' ist bereits vorhanden. BYTES_LBL with 512 gives 512 Byte.
     * AGENT_LOC_NOT_ACCESS_ERR expects eight arguments, {0} to {7}, and any argument that is not
     * supplied is left in the output as the literal text {n}. Java's \" escapes put plain double
     * quotes into the German text.
     */
    static final Object contents[][] =
    {

      { "NAME_COL",                "Name"              },
      { "STATUS_COL",              "Status"            },
      { "NO_FILES_SET",            "Mit dieser Entity sind keine Dateien verknüpft."},
      { "FILE_SIZE",               "Größe"             },
      { "MIME_TYPE",               "MIME-Typ"    },
      { "UPLOAD_FILES",            "Dateien hochladen"          },
      { "REFER_TO_FILES",          "Auf Dateien verweisen"          },
      { "FILE_SOURCE_LBL",         "Dateiquelle"           },
      { "UPLOAD_FROM_LOCAL_LBL",   "Lokaler Rechner"        },
      { "UPLOAD_FROM_AGENT_LBL",   "Agent-Rechner"        },
      { "HOST_NAME",               "Host"             },
      { "SELECT_HOST_DESC",        "Wählen Sie den Quellhost."     },
      { "SELECT_STRGE_LOC_LBL",    "Wählen Sie den Speicherort." },
      { "OMS_CONF_LOC",     "Speicherort für Hochladen" },
      { "REMOVE_LBL",              "Entfernen"             },
      { "NO_NEW_FILES",            "Es wurden noch keine neuen Dateien hinzugefügt."},
      { "UPLOAD_TABL_SUMR2",       "In dieser Tabelle werden alle Dateien angezeigt, die in diese Entity hochgeladen werden sollen."},
      { "SRC_PATH", "Quelldatei"},
      { "EXTERNAL_LOC_DIALOG_TITLE","Externen Speicherort wählen"},
      { "EXTERNAL_LOC_LBL",         "Speichertyp"},
      { "HTTP_LOCS_LBL", "HTTP"},
      { "NFS_LOCS_LBL",  "NFS"},
      { "SELECT_EXTERNAL_LOC_DESC","Wählen Sie ein externes Quellverzeichnis."},
      { "NO_EXTERNAL_FILES_EMPTY_LBL","Es wurden noch keine Dateien hinzugefügt."},
      { "SUMM_EXT_TABLE","Zeigt alle Dateien an, die sich an einem externen Speicherort befinden."},
      { "ADD_EXTR_FILE","Referenzierte Datei ({0}) hinzufügen"},
      { "UPLOAD_INTR_TEXT", "Wählen Sie eine oder mehrere Dateien, die mit der Entity verknüpft werden sollen. Die Dateien können in ein Software-Library-Verzeichnis hochgeladen werden."},
      { "UPLOAD_STORAGE_LOC", "Speicherort für Hochladen"},
      { "SELECT_WRITABLE_LOC", "Speicherort für Hochladen wählen"},
      { "ADD_SOURCE_FILE","Datei hinzufügen"},
      { "EXT_AGENT_LOCS_LABEL", "Agent"},
      { "OMS_FILESYSTEM_LBL", "Gemeinsames OMS-Dateisystem"},
      { "AGENT_FILESYSTEM_LBL","OMS-Agent-Dateisystem"},
      { "BASE_LOC_LBL", "Hauptverzeichnis"},
      { "MAIN_FILE_LBL","Hauptdatei"},
      { "UNSELECTED_LBL", "<Keine>"},
      { "ORACLE_OWNER_LBL", "ORACLE"},
      { "SELECT_ATTACHMENT_FILE_SHORT_DESC", "Wählen Sie eine Datei."},
      { "PATH_SEP", "/"},
      { "ATTACHMENT_SIZE_UI_WARNING", "Die gewählte Datei ist größer als 2 MB. Die Datei muss kleiner als 2 MB sein."},
      { "AGENT_LOC_NOT_ACCESS_ERR", "{0}{1}Auf die zugehörigen Zugangsdaten kann nicht zugegriffen werden.{2}{3}Sie sind nicht autorisiert, die mit dem Verzeichnis ''{6}'' verknüpften Zugangsdaten ''{4}''{5} anzuzeigen. Wählen Sie ein anderes Verzeichnis.{7}"},
      { "AGENT_CRED_DELETED_MSG", "{0}{1} Die verknüpften Zugangsdaten wurden möglicherweise gelöscht.{2}{3} Einzelheiten finden Sie in den Logs.{4}"},
      { "EXT_SRC_SHORT_DESC", "Geben Sie den relativen Pfad zu einer Datei unter dem Hauptverzeichnis an."},
      { "BYTES_LBL",               "{0} Byte"},
      { "KB_LBL",                  "{0} KB"},
      { "MB_LBL",                  "{0} MB"},
      { "GB_LBL",                  "{0} GB"},
      { "DUP_ENTRY_WARNING_MSG",   "Ein Eintrag mit dem Namen ''{0}'' ist bereits vorhanden."},
      { "SIZE_SHORT_DESC",         "Geben Sie die Größe der Quelldatei an."},
      { "NOT_AVAIL_LBL",           "Nicht verfügbar"},
      { "SIZE_BYTES_LBL",          "Größe (Byte)"  },
      { "SPECIFY_UPLOAD_DEST_LBL",  "Ziel angeben"        },
      { "CHOOSE_UPLOAD_DEST_INSTR_TEXT", "Wählen Sie ein Verzeichnis für das Hochladen der Software-Library-Dateien, um die angegebenen Dateien hochzuladen."},
      { "CHOOSE_UPLOAD_SRC_INSTR_TEXT", "Die Java EE-Anwendungskomponente muss ein Java EE-Standardarchiv (Beispiel: EAR, WAR, JAR, RAR oder GAR) und optionale Dateien enthalten, wie Plan (0..1), Pre-Deployment-Skript (0..1), Post-Deployment-Skript (0..1), Zielausführungsskript (0..1), Zusätzliche Datei (0..N). Diese Dateien können separat oder als ZIP-Datei hochgeladen werden, die eine Manifestdatei \"JavaEEAppComp.manifest\" enthält, die den Inhalt der Datei beschreibt. In der Onlinehilfe wird das Format der Manifestdatei beschrieben. Dateien können entweder aus dem lokalen Dateisystem oder einem Remote-Dateisystem hochgeladen werden, das von einem Enterprise Manager-Agent überwacht wird. Die Aktion \"Speichern und hochladen\" leitet einen Dateiübertragungsjob weiter, mit dem die Remote-Dateien in das angegebene Uploadverzeichnis hochgeladen werden."},
      { "SPECIFY_SRC_REFER_LOC_LBL",        "Quelle angeben"},
      { "EXT_SOURCE_LOC_LBL",   "Referenziertes Dateiverzeichnis"},
      { "LOC_PATH_LBL",                "Verzeichnispfad"    },
      { "CHOOSE_EXT_SRC_INSTR_TEXT", "Dateien können von einem vorhandenen referenzierten Dateispeicherungsverzeichnis referenziert werden"},
      { "ASSOCIATED_FILES_LBL",         "Verknüpfte Dateien"         },
      { "STORED_ON_LOC_LBL",        "Gespeichert auf"},
      { "NEW_LBL", "Neu"},
      { "GENERIC_ERR_MSG",         "Ein Fehler ist aufgetreten. Weitere Einzelheiten finden Sie in den Logs."},
      { "ARCHIVE",           "Archiv"     },
      { "PLAN",              "Plan"        },
      { "PRE_DEPLOYMENT_SCRIPT",    "Pre-Deployment-Skript"   },
      { "POST_DEPLOYMENT_SCRIPT",   "Post-Deployment-Skript"  },
      { "TARGET_EXECUTION_SCRIPT",   "Zielausführungsskript"   },
      { "ADDITIONAL_FILES",         "Zusätzliche Datei"   },
      { "TYPE",                    "Typ"              },
      { "NOT_ZIP_FILE_UPLOAD", "Laden Sie eine ZIP-Datei mit der Erweiterung \".zip\" hoch, die dem definierten Format der Java EE-Anwendungskomponente entspricht."},
      { "NOT_PROPER_ZIP_FILE", "Die hochgeladene ZIP-Datei entspricht nicht der definierten Struktur der Java EE-Anwendungskomponente. Laden Sie eine ordnungsgemäße ZIP-Datei hoch"},
      { "LOC_TBL_EMPTY_TEXT","Keine Speicherorte gefunden."},
      { "OMS_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten gemeinsamen OMS-Dateisystemverzeichnisse angezeigt."},
      { "LOCATION_COL_LBL", "Speicherort"},
      { "WRITABLE_AGENT_LOC_TBL_SUMM","In dieser Tabelle werden die konfigurierten Agent-Dateisystemverzeichnisse angezeigt."},
      { "HOST_NAME_LBL", "Hostname"},
      { "HTTP_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten HTTP-Verzeichnisse angezeigt."},
      { "NFS_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten NFS-Verzeichnisse angezeigt."},
      { "EXT_AGENT_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten externen Agent-Verzeichnisse angezeigt."},
      { "INDIVIDUAL_FILE", "Einzelne Dateien"},
      { "FILES_UPLOAD_TYPE", "Dateiuploadtyp"},
      { "ZIP_FILE",  "ZIP-Datei"},
      { "FILE_TYPE_ALREADY_SELECTED",  "Der Dateityp {0} wurde bereits gewählt"},
      { "MANIFEST_READ_FAILED", "Lesen des Manifests nicht erfolgreich"},
      { "FILE_TYPE_NAME_DONOT_MATCH", "Datei {0} kann nicht als {1} festgelegt werden."},
      { "NEED_ARCHIVE", "Laden Sie mindestens ein Archiv hoch."},
      { "SELECT_FILE_TYPE", "Die Dateitypauswahl ist für alle Dateien obligatorisch."},
      { "SELECT_SINGLE_ZIP_FILE", "Wählen Sie beim ZIP-Dateiupload lediglich die ZIP-Datei aus. Wenn Sie andere Dateien ausgewählt haben, müssen Sie die Auswahl aufheben."},
      { "WRONG_FILE_STATUS", "Korrigieren Sie die Dateieinträge. Einige der Dateien können nicht aktualisiert werden."},
      { "LBL_UploadJobtype", "Dateiupload in Software Library für Java EE-Komponente."},
      { "SET_PREFFERED_CREDENTIALS","Die vom OMS-Host bevorzugten Zugangsdaten sind nicht festgelegt. Legen Sie die Zugangsdaten fest, bevor Sie mit der Erstellung der Java EE-Anwendungskomponente fortfahren."},
      { "FILE_NAME_VALIDATION_MSG", "Dateiname muss die Erweiterung der hochgeladenen Datei enthalten und muss außerdem mit einem alphanumerischen Wert beginnen."},
      { "SELECT_UPLOAD_LOCATION", "Wählen Sie ein Uploadverzeichnis."}


    }; // End of contents

    /**
     * ListResourceBundle calls this itself, not the code that calls getString, when the first key
     * is looked up. The rows are read into the bundle's internal map once per instance, so a
     * change to the array after that first lookup is not guaranteed to appear in lookups.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The order of the rows does not
        // affect lookup, because keys are found by hashing and not by position.
        return contents;
    }

}
