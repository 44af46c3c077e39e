/*
 * Supplies the German text for 35 error and warning keys to Java's resource bundle lookup,
 * covering directory logins, repository changes, farm membership and component shutdown. The class
 * holds a static table of key/text pairs. ListResourceBundle calls getContents on the first
 * lookup, copies the pairs into its own map, and answers every later getString or getObject from
 * that map. ResourceBundle.getBundle picks this class for German locales because its name ends in
 * _de, and a key absent here is looked up in the parent bundle chain.
 */
package oracle.sysman.ias.rsc.infr;

import java.util.ListResourceBundle;

/**
 * Keys must be spelled exactly as in the other InfraErr locale classes, since text is fetched by
 * key. A misspelt key here makes the lookup fall back to the parent bundle, or raise
 * MissingResourceException if no bundle in the chain has it. A duplicate key does not fail: when
 * ListResourceBundle fills its map, the later pair replaces the earlier one. A null key or null
 * text raises NullPointerException at that point.
 */
public class InfraErr_de extends ListResourceBundle {

    /**
     * The resources for this class
     */
    static final Object[][] contents = {
            { "INIT_PAGE", "Fehler beim Initialisieren von Seite." },
            { "GET_OID_CONNECT",
                    "Fehler beim Abrufen von Connect-Informationen zu Internet Directory." },

            { "GET_CENTRAL_MANAGEMENT",
                    "Fehler beim Abrufen von Informationen zu Oracle Management Service." },
            { "GET_DEFAULT_METADATA_REPOSITORY",
                    "Fehler beim Abrufen von Informationen zu Standard-Metadaten-Repository." },
            { "GET_SCHEMAS", "Fehler beim Abrufen von Informationen zu Schemas." },
            { "GET_DB_MANAGED_CLUSTER",
                    "Fehler beim Abrufen von Informationen zu datenbankverwaltetem Cluster." },
            { "GET_INFRA_DBS",
                    "Fehler beim Abrufen von Infrastructure-Datenbanken." },
            { "NO_INFRA_DBS_IN_OID",
                    "In dem Internet Directory ist keine Infrastructure-Datenbank registriert ." },
            { "SELECTION_OUT_OF_BOUND", "Die Auswahl liegt außerhalb der zulässigen Grenzwerte:" },
            { "SETTING_CENTRAL_MANAGEMENT",
                    "Fehler beim Festlegen von zentralen Agents." },

            { "FAIL_CONFIG_ID_MGMT", "Fehler beim Konfigurieren von Identity Management."  },
            { "FAIL_CHANGE_ID_MGMT", "Fehler beim Ändern von Identity Management."  },
            
            { "CONNECT_TO_OID", "Fehler bei Anmeldung bei Internet Directory." },
            { "INVALID_OID_HOST_PORT", "Ungültiger OID-Host oder -Port." },
            { "AUTHENTICATE_USER", "Fehler bei der Authentifizierung von Benutzer." },
            { "CHANGING_REPOSITORY", "Fehler beim Ändern von Repository." },
            { "GETTING_CONNECTION_DESCRIPTOR",
                    "Fehler beim Abrufen von Connect-Deskriptor von"
                            + " Repository-Datenbank." },
            { "INVALID_DATABASE", "Ungültige Datenbank." },
            { "INVALID_PASSWORD", "Ungültiges Kennwort." },
            { "INVALID_HOSTNAME_OR_PORT", "Ungültiger Hostname oder Port." },
            { "OID_CONNECTION_NOT_ESTABLISHED",
                    "Verbindung zu Internet Directory wurde noch nicht hergestellt." },
            { "INVALID_CREDENTIALS", "Ungültige Zugangsdaten" },
            { "INVALID_REALM", "Ungültige Realm" },

            { "CONNECT_TO_DATABASE", "Fehler bei Anmeldung bei der Datenbank." },
            { "NO_CONNECTION_DESCRIPTOR",
                    "Kein Connect-Deskriptor in Internet Directory für die Datenbank." },
            { "CLEAR_STATUS_OF_PROPERTIES_FILE",
                    "Fehler beim Löschen von Status-Flags in Datei {0}."
                            + " Löschen Sie diese manuell, bevor Sie den Vorgang wiederholen." },
            { "VERIFY_USER_PRIVILEGE", "Fehler beim Überprüfen von Benutzerberechtigung." },
            { "NOT_IN_IASADMINS_GROUP",
                    "Benutzer ist nicht in IAS-Administratorgruppe." },
            { "VALIDATION_FAILED", "Vorgang konnte nicht validiert werden." },
            { "INVALID_REP_ID", "Ungültige Repository-ID" },           

            { "OID_VALIDATION_FAILED",
                    "Vorgang konnte nicht validiert werden. Die Daten für die Application"
                            + " Server-Instanz wurden möglicherweise nicht zu dem neuen Internet"
                            + " Directory-Server migriert. Die Vorgehensweise wird im Admin Guide"
                            + " beschrieben." },
            { "STOP_ALL_COMPONENTS",
                    "Fehler beim Stoppen aller Komponenten. Prüfen Sie die Logdateien, und beheben"
                            + " Sie das Problem, bevor Sie den Vorgang wiederholen." },
            { "LEAVEFARM",
                    "Fehler bei der Ausführung von leaveFarm in altem Datenbank-Repository." },
            { "JOINFARM",
                    "Fehler bei der Ausführung von joinFarm in neuem Datenbank-Repository."
                            + " Prüfen Sie die Logdateien, und beheben Sie das Problem, bevor Sie"
                            + " den Vorgang wiederholen." },
            { "REINIT_ENTRY_POINT_WARNING",
                    "DCM-Client konnte nicht erneut initialisiert werden. Prüfen Sie die"
                            + " Logdateien, und beheben Sie das Problem. Möglicherweise müssen Sie"
                            + " Application Server Control neu starten." }};

    /**
     * Return the message set received for get
     * 
     * @return resources for this locale
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle reads it
        // only once, on first lookup, so changing the array afterwards does not alter text already
        // served. The messages split with + are constant expressions joined at compile time, so
        // each piece carries its own space at the join: "von" + " Repository-Datenbank." gives
        // "von Repository-Datenbank.". The {0} in CLEAR_STATUS_OF_PROPERTIES_FILE is a
        // MessageFormat argument slot that receives the file.
        return contents;
    }
}
