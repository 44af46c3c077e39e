/*
 * Supplies German message texts for the log-archive verb's checks, each under a fixed key:
 * argument and file validation, target lookups, SQL failures, host login, per-target update
 * results and the privilege check. Numbered placeholders such as {0} and {1} follow
 * java.text.MessageFormat pattern syntax. In "{0}({1})" they take values such as the target name
 * and type.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for German locales through the _de suffix.
 */
@SuppressWarnings("serial")
public class LogMgmtOMSSideMsg_de extends ListResourceBundle {
    /**
     * The contents of this resource bundle.
     */
    static final Object[][] contents = new Object[][] {
    	{ "ARGUMENT_REQUIRED", "Syntaxfehler: Fehlendes obligatorisches Argument {0}" },
        { "INVALID_ARGUMENT_VALUE", "Validierungsfehler: Ungültiger Wert für Argument {0} angegeben. {1}" },
        { "FILE_NOT_EXISTS", "Dateipfad \"{0}\" ist nicht vorhanden" },
        { "PATH_IS_NOT_A_FILE", "Dateipfad \"{0}\" ist keine Datei" },
        { "FILE_NO_READ_PRIVS", "Benutzer hat keine Leseberechtigungen auf Dateipfad \"{0}\"" },
        { "TARGET_NOT_EXIST_ERROR", "Validierungsfehler: Ziel \"{0}({1})\" ist nicht vorhanden" },
        { "TARGET_CHECK_SQL_ERROR", "SQL-Fehler: Prüfung auf Vorhandensein des Ziels für \"{0}({1})\" nicht erfolgreich. {2}" },
        { "TARGET_HIERARCHY_SQL_ERROR", "SQL-Fehler: Die Zielhierarchie für das Ziel \"{0}({1})\" konnte nicht abgerufen werden. {2}" },
        { "VALID_HOSTS_SQL_ERROR", "SQL-Fehler: Die Liste der gültigen Hostziele konnte nicht abgerufen werden. {0}" },
        { "HOST_LOGIN_FAILED", "Anmeldung bei Host {0} als Benutzer {1} nicht erfolgreich: {2}" },
        { "INPUT_FILE_READ_FAILED", "Die Datei im Zielarchivverzeichnis {0} konnte nicht gelesen werden. {1}" },
        { "IGNORED_TARGETS_MSG", "Die folgenden Ziele werden ignoriert" },
        { "NONUPDATED_TARGETS_MSG", "Die folgenden Ziele werden nicht aktualisiert, weil diese Ziele bereits konfiguriert sind" },
        { "UPDATED_TARGETS_NSG", "Die folgenden Ziele wurden erfolgreich aktualisiert" },
        { "UPDATE_FAILED_TARGETS_MSG", "Die folgenden Ziele konnten nicht aktualisiert werden: {1}" },
        { "EMTPY_UPDATE_TARGETS_MSG", "Keine Ziele für Update verfügbar" },
        { "CONFIG_PRIV_ERROR", "Zur Ausführung dieses Vorgangs benötigt der Benutzer die Berechtigung \"Operatorziel\" auf \"{0}({1})\"" }
    };
    
    /**
     * ListResourceBundle reads this once to fill its key map, and a null key or value makes that
     * load fail with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
    	// Returns the shared array itself, so callers must not alter its rows.
    	return contents;
    }
   
}
