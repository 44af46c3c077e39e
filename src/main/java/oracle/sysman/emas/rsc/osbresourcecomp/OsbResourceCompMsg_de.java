/*
 * Supplies the German display text for the OSB resource component's file pages. This covers table
 * headings, labels for the upload source and storage locations, size units, instruction text, and
 * validation and error messages. Each row of a two-column table pairs a string key with its
 * translated text, and ResourceBundle lookups for a German locale resolve keys through
 * getContents. Several texts are MessageFormat patterns whose {n} placeholders the caller fills.
 * In those patterns a doubled apostrophe comes out as a single quote after formatting. Umlauts and
 * ß are written as Unicode escapes, so the source file itself stays ASCII.
 */
package oracle.sysman.emas.rsc.osbresourcecomp;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * German locale under the same base name. A key missing here is then looked up along the bundle's
 * parent chain, for example in a suffix-free base bundle if one exists. Because lookup goes by
 * key, adding a message means adding the same key to every language variant that should show it.
 */
public class OsbResourceCompMsg_de extends ListResourceBundle
{

  /**
   * Each inner array must hold exactly a key and a value, and neither may be null, or
   * ListResourceBundle throws NullPointerException when it first builds its lookup map. Keys are
   * put into that map in array order, so a repeated key silently keeps only its last value. Keys
   * must match the base bundle exactly, because a typo here makes German users fall back to the
   * parent text. Placeholder patterns are filled by index: "{0} KB" with argument 512 yields "512
   * KB", and DUP_ENTRY_WARNING_MSG with "a.jar" yields "Ein Eintrag mit dem Namen 'a.jar' ist
   * bereits vorhanden." AGENT_LOC_NOT_ACCESS_ERR uses indexes {0} through {7} and
   * AGENT_CRED_DELETED_MSG uses {0} through {4}, so their callers must pass that many arguments.
   * Any unfilled index is left in the output as literal text such as "{5}". PATH_SEP and
   * ORACLE_OWNER_LBL carry the same characters a caller would use untranslated, so changing them
   * alters paths or names built from them rather than just wording.
   */
  static final Object[][] contents = new Object[][] 
  {
      {"NAME_COL", "Name"},
          {"STATUS_COL", "Status"},
          {"NO_FILES_SET", "Mit dieser Entity sind keine Dateien verkn\u00fcpft."},
          {"FILE_SIZE", "Gr\u00f6\u00dfe"},
          {"MIME_TYPE", "MIME-Typ"},
          {"UPLOAD_FILES", "Dateien hochladen"},
          {"REFER_TO_FILES", "Auf Dateien verweisen"},
          {"FILE_SOURCE_LBL", "Dateiquelle"},
          {"UPLOAD_FROM_LOCAL_LBL", "Lokaler Rechner"},
          {"UPLOAD_FROM_AGENT_LBL", "Agent-Rechner"},
          {"HOST_NAME", "Host"},
          {"SELECT_HOST_DESC", "W\u00e4hlen Sie den Quellhost."},
          {"SELECT_STRGE_LOC_LBL", "W\u00e4hlen Sie den Speicherort."},
          {"OMS_CONF_LOC", "Speicherort f\u00fcr Hochladen"},
          {"REMOVE_LBL", "Entfernen"},
          {"NO_NEW_FILES", "Es wurden noch keine neuen Dateien hinzugef\u00fcgt."},
          {"UPLOAD_TABL_SUMR2","In dieser Tabelle werden alle Dateien angezeigt, die in diese Entity hochgeladen werden sollen."},
          {"SRC_PATH", "Quelldatei"},
          {"EXTERNAL_LOC_DIALOG_TITLE", "Externen Speicherort w\u00e4hlen"},
          {"EXTERNAL_LOC_LBL", "Speichertyp"},
          {"HTTP_LOCS_LBL", "HTTP"},
          {"NFS_LOCS_LBL", "NFS"},
          {"SELECT_EXTERNAL_LOC_DESC", "W\u00e4hlen Sie ein externes Quellverzeichnis."},
          {"NO_EXTERNAL_FILES_EMPTY_LBL", "Es wurden noch keine Dateien hinzugef\u00fcgt."},
          {"SUMM_EXT_TABLE", "Zeigt alle Dateien an, die sich an einem externen Speicherort befinden."},
          {"ADD_EXTR_FILE", "Referenzierte Datei ({0}) hinzuf\u00fcgen"},
          {"UPLOAD_INTR_TEXT", "W\u00e4hlen Sie eine oder mehrere Dateien, die mit der Entity verkn\u00fcpft werden sollen. Die Dateien k\u00f6nnen in ein Software-Library-Verzeichnis hochgeladen werden."},

          {"UPLOAD_STORAGE_LOC", "Speicherort f\u00fcr Hochladen"},
          {"SELECT_WRITABLE_LOC", "Speicherort f\u00fcr Hochladen w\u00e4hlen"},
	  {"ADD_SOURCE_FILE", "Datei hinzuf\u00fcgen"},
          {"EXT_AGENT_LOCS_LABEL", "Agent"},
          {"OMS_FILESYSTEM_LBL", "Gemeinsames OMS-Dateisystem"},
          {"AGENT_FILESYSTEM_LBL", "OMS-Agent-Dateisystem"},
          {"BASE_LOC_LBL", "Hauptverzeichnis"},
          {"MAIN_FILE_LBL", "Hauptdatei"},
          {"UNSELECTED_LBL", "<Keine>"},
          {"ORACLE_OWNER_LBL", "ORACLE"},
          {"SELECT_ATTACHMENT_FILE_SHORT_DESC", "W\u00e4hlen Sie eine Datei."},
          {"PATH_SEP", "/"},
          {"ATTACHMENT_SIZE_UI_WARNING", "Die gew\u00e4hlte Datei ist gr\u00f6\u00dfer als 2 MB. Die Datei muss kleiner als 2 MB sein."},
          {"AGENT_LOC_NOT_ACCESS_ERR", "{0}{1}Auf die zugeh\u00f6rigen Zugangsdaten kann nicht zugegriffen werden.{2}{3}Sie sind nicht autorisiert, die mit dem Verzeichnis ''{6}'' verkn\u00fcpften Zugangsdaten ''{4}''{5} anzuzeigen. W\u00e4hlen Sie ein anderes Verzeichnis.{7}"},
          {"AGENT_CRED_DELETED_MSG", "{0}{1} Die verkn\u00fcpften Zugangsdaten wurden m\u00f6glicherweise gel\u00f6scht.{2}{3} Einzelheiten finden Sie in den Logs.{4}"},
          {"EXT_SRC_SHORT_DESC", "Geben Sie den relativen Pfad zu einer Datei unter dem Hauptverzeichnis an."},
          {"BYTES_LBL", "{0} Byte"},
          {"KB_LBL", "{0} KB"},
          {"MB_LBL", "{0} MB"},
          {"GB_LBL", "{0} GB"},
          {"DUP_ENTRY_WARNING_MSG", "Ein Eintrag mit dem Namen ''{0}'' ist bereits vorhanden."},
          {"SIZE_SHORT_DESC", "Geben Sie die Gr\u00f6\u00dfe der Quelldatei an."},
          {"NOT_AVAIL_LBL", "Nicht verf\u00fcgbar"},
          {"SIZE_BYTES_LBL", "Gr\u00f6\u00dfe (Byte)"},
          {"SPECIFY_UPLOAD_DEST_LBL", "Ziel angeben"},
          {"CHOOSE_UPLOAD_DEST_INSTR_TEXT", 
                 "W\u00e4hlen Sie ein Verzeichnis f\u00fcr das Hochladen der Software-Library-Dateien, um die angegebenen Dateien hochzuladen."},
          {"CHOOSE_UPLOAD_SRC_INSTR_TEXT_OSB", 
                  "Die OSB-Ressourcenkomponente muss eine Standard-OSB-Konfigurations-JAR und zus\u00E4tzliche Dateien enthalten, wie eine Anpassungsdatei (0..1) und ein Post-Deployment-Skript (0..1). Diese Dateien k\u00F6nnen separat oder als ZIP-Datei hochgeladen werden, die eine Manifestdatei \"JOSBResourceComp.manifest \" enth\u00E4lt, die den Content der Datei beschreibt. In der Onlinehilfe wird das Format der Manifestdatei beschrieben. Dateien k\u00F6nnen entweder aus dem lokalen Dateisystem oder einem Remotedateisystem hochgeladen werden, das von einem Enterprise Manager Agent \u00FCberwacht wird. Die Aktion \"Speichern und hochladen\" leitet einen Datei\u00FCbertragungsjob weiter, der die Remotedateien in das angegebene Uploadverzeichnis hochl\u00E4dt."},
          {"SPECIFY_SRC_REFER_LOC_LBL", "Quelle angeben"},
          {"EXT_SOURCE_LOC_LBL", "Referenziertes Dateiverzeichnis"},
          {"LOC_PATH_LBL", "Verzeichnispfad"},
          {"CHOOSE_EXT_SRC_INSTR_TEXT", 
          "Dateien k\u00F6nnen von einem vorhandenen referenzierten Dateispeicherungsverzeichnis referenziert werden"},
          {"ASSOCIATED_FILES_LBL", "Verkn\u00fcpfte Dateien"},
          {"STORED_ON_LOC_LBL", "Gespeichert auf"},
          {"NEW_LBL", "Neu"},
          {"GENERIC_ERR_MSG", "Ein Fehler ist aufgetreten. Weitere Einzelheiten finden Sie in den Logs."},
          {"ARCHIVE", "Archiv"},
          {"PLAN", "Plan"},
          {"CUSTOMIZATION_FILE", "Anpassungsdatei"},
          {"PRE_DEPLOYMENT_SCRIPT", "Pre-Deployment-Skript"},
          {"POST_DEPLOYMENT_SCRIPT", "Post-Deployment-Skript"},
          {"TARGET_EXECUTION_SCRIPT", "Zielausf\u00fchrungsskript"},
          {"ADDITIONAL_FILES", "Zus\u00e4tzliche Datei"},
          {"TYPE", "Typ"},
          {"NOT_ZIP_FILE_UPLOAD","Laden Sie eine ZIP-Datei mit der Erweiterung \".zip\" hoch, die dem definierten Format der Java EE-Anwendungskomponente entspricht."},
          {"NOT_PROPER_ZIP_FILE","Die hochgeladene ZIP-Datei entspricht nicht der definierten Struktur der Java EE-Anwendungskomponente. Laden Sie eine ordnungsgem\u00e4\u00dfe ZIP-Datei hoch"},
          {"LOC_TBL_EMPTY_TEXT", "Keine Speicherorte gefunden."},
          {"OMS_LOC_TBL_SUMM","In dieser Tabelle werden die konfigurierten gemeinsamen OMS-Dateisystemverzeichnisse angezeigt."},      
          {"LOCATION_COL_LBL","Speicherort"},
          {"WRITABLE_AGENT_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten Agent-Dateisystemverzeichnisse angezeigt."},
          {"HOST_NAME_LBL", "Hostname"},
          {"HTTP_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten HTTP-Verzeichnisse angezeigt."},
          {"NFS_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten NFS-Verzeichnisse angezeigt."},
          {"EXT_AGENT_LOC_TBL_SUMM", "In dieser Tabelle werden die konfigurierten externen Agent-Verzeichnisse angezeigt."},
          {"INDIVIDUAL_FILE", "Einzelne Dateien"},
          {"FILES_UPLOAD_TYPE", "Dateiuploadtyp"},
          {"ZIP_FILE", "ZIP-Datei"},
          {"FILE_TYPE_ALREADY_SELECTED", "Der Dateityp {0} wurde bereits gew\u00e4hlt"},
          {"MANIFEST_READ_FAILED", "Lesen des Manifests nicht erfolgreich"},
          {"FILE_TYPE_NAME_DONOT_MATCH", "Datei {0} kann nicht als {1} festgelegt werden."},
          {"NEED_ARCHIVE", "Laden Sie mindestens ein Archiv hoch."},
          {"SELECT_FILE_TYPE", "Die Dateitypauswahl ist f\u00FCr alle Dateien obligatorisch."},
          {"SELECT_SINGLE_ZIP_FILE", "W\u00E4hlen Sie beim ZIP-Dateiupload lediglich die ZIP-Datei aus. Wenn Sie andere Dateien ausgew\u00E4hlt haben, m\u00FCssen Sie die Auswahl aufheben."},
          {"WRONG_FILE_STATUS", "Korrigieren Sie die Dateieintr\u00E4ge. Einige der Dateien k\u00F6nnen nicht aktualisiert werden."},
          {"LBL_UploadJobtype", "Dateiupload in Software Library f\u00FCr Java EE-Komponente."},
          {"SET_PREFFERED_CREDENTIALS", "Die vom OMS-Host bevorzugten Zugangsdaten sind nicht festgelegt. Legen Sie die Zugangsdaten fest, bevor Sie mit der Erstellung der Java EE-Anwendungskomponente fortfahren."},
          {"FILE_NAME_VALIDATION_MSG", "Dateiname muss die Erweiterung der hochgeladenen Datei enthalten und muss au\u00DFerdem mit einem alphanumerischen Wert beginnen."},
          {"FILE_TYPE_NOT_SUPPORTED_WARNING", "Nur JAR-, XML- und PL- oder PY-Dateitypen k\u00F6nnen hinzugef\u00FCgt werden"},
  };

  /**
   * ListResourceBundle calls this once per bundle instance, when it lazily builds its key lookup,
   * and afterwards answers getString and getObject from that cached map. Editing the array after
   * the first lookup therefore has no effect on that instance.
   */
  @Override
  public Object[][] getContents() {
    // The static array itself is returned rather than a new one per call, so every instance of
    // this bundle reads the same rows. The order of rows has no effect on lookups, since keys are
    // resolved through the map ListResourceBundle builds from them.
    return contents;
  }

}
