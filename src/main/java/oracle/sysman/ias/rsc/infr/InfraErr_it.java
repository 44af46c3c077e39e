/*
 * Supplies the Italian text for the same 35 error and warning keys, in the same order, as the
 * German and Chinese InfraErr bundles. The messages cover directory logins, repository and farm
 * changes, and component shutdown. ResourceBundle.getBundle selects the class for Italian locales
 * through its _it suffix. ListResourceBundle then calls getContents once, builds a key-to-text map
 * from the pairs, serves every later lookup from that map, and passes any key it lacks to the
 * parent bundle.
 */
package oracle.sysman.ias.rsc.infr;

import java.util.ListResourceBundle;

/**
 * Most texts are split over several string literals joined by +, which the compiler folds into one
 * constant, so the spaces at the joins are part of the message: "di Internet " + "Directory."
 * yields "di Internet Directory.". SELECTION_OUT_OF_BOUND ends in a colon followed by a space, so
 * any value appended after it stays separated from the colon. Keys must match the other locale
 * classes exactly, or lookups fall through to the parent bundle.
 */
public class InfraErr_it extends ListResourceBundle {

    /**
     * The resources for this class
     */
    static final Object[][] contents = {
            { "INIT_PAGE", "Errore durante l'inizializzazione della pagina." },
            { "GET_OID_CONNECT",
                    "Errore durante il recupero delle informazioni di connessione di Internet "
                            + "Directory." },

            { "GET_CENTRAL_MANAGEMENT",
                    "Errore durante il recupero delle informazioni di Oracle Management Service." },
            { "GET_DEFAULT_METADATA_REPOSITORY",
                    "Errore durante il recupero delle informazioni del metadata repository "
                            + "predefinito." },
            { "GET_SCHEMAS", "Errore durante il recupero delle informazioni degli schemi." },
            { "GET_DB_MANAGED_CLUSTER",
                    "Errore durante il recupero delle informazioni del cluster gestito da "
                            + "database." },
            { "GET_INFRA_DBS",
                    "Errore durante il recupero dei database Infrastructure." },
            { "NO_INFRA_DBS_IN_OID",
                    "Nessun database Infrastructure registrato in Internet Directory." },
            { "SELECTION_OUT_OF_BOUND", "La selezione è fuori dai limiti: " },

            { "SETTING_CENTRAL_MANAGEMENT",
                    "Errore durante l'impostazione degli agenti centrali." },

            { "FAIL_CONFIG_ID_MGMT", "Errore durante la configurazione della gestione delle "
                    + "identità." },
            { "FAIL_CHANGE_ID_MGMT", "Errore durante la modifica della gestione delle identità." },

            { "CONNECT_TO_OID",
                    "Errore durante la connessione a Internet Directory." },
            { "INVALID_OID_HOST_PORT", "Host o porta OID non valida." },
            { "AUTHENTICATE_USER", "Errore durante l'autenticazione dell'utente." },
            { "CHANGING_REPOSITORY", "Errore durante la modifica del repository." },
            { "GETTING_CONNECTION_DESCRIPTOR",
                    "Errore durante il recupero del descrittore di connessione del database "
                            + "repository." },
            { "INVALID_DATABASE", "Database non valido." },
            { "INVALID_PASSWORD", "Password non valida." },
            { "INVALID_HOSTNAME_OR_PORT", "Nome host o porta non valida." },
            { "OID_CONNECTION_NOT_ESTABLISHED",
                    "Connessione a Internet Directory non ancora stabilita." },
            { "INVALID_CREDENTIALS", "Credenziali non valide." },
            { "INVALID_REALM", "Realm non valido." },

            { "CONNECT_TO_DATABASE",
                    "Errore durante la connessione al database." },
            { "NO_CONNECTION_DESCRIPTOR",
                    "Nessun descrittore di connessione in Internet Directory per il database." },
            { "CLEAR_STATUS_OF_PROPERTIES_FILE",
                    "Errore durante la cancellazione dei flag di stato nel file {0}."
                            + " Cancellare i flag manualmente prima di riprovare a eseguire"
                            + " l''operazione." },
            { "VERIFY_USER_PRIVILEGE",
                    "Errore durante la verifica del privilegio utente." },
            { "NOT_IN_IASADMINS_GROUP",
                    "L'utente non appartiene al gruppo di amministratori IAS." },
            { "VALIDATION_FAILED", "L'operazione non è riuscita a superare la convalida." },
            { "INVALID_REP_ID", "ID repository non valido" },

            { "OID_VALIDATION_FAILED",
                    "L'operazione non è riuscita a superare la convalida. È possibile che non"
                            + " sia stata eseguita la migrazione dei dati per l'istanza di"
                            + " Application Server nel nuovo Internet Directory Server. Vedere le"
                            + " procedure nella Guida per gli amministratori." },
            { "STOP_ALL_COMPONENTS",
                    "Errore durante l'interruzione di tutti i componenti."
                            + " Controllare i file di log e risolvere il problema prima di"
                            + " tentare di nuovo l'operazione."

            },
            { "LEAVEFARM",
                    "Errore durante l'esecuzione di leaveFarm su un vecchio repository del database." },
            { "JOINFARM",
                    "Errore durante l'esecuzione di joinFarm su un nuovo repository del database."
              + " Controllare i file di log e risolvere il problema prima di"
              + " tentare di nuovo l'operazione." },
            { "REINIT_ENTRY_POINT_WARNING",
                    "Reinizializzazione del client DCM non riuscita. Controllare i file"
                            + " di log e risolvere il problema. Potrebbe essere necessario riavviare"
                            + " Application Server Control." }};

    /**
     * Return the message set received for get
     * 
     * @return resources for this locale
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy; ListResourceBundle turns it into its lookup
        // map on first use, so later edits to the array have no effect on lookups. In
        // CLEAR_STATUS_OF_PROPERTIES_FILE the apostrophe is doubled because that text holds a {0}
        // argument. When MessageFormat formats it, '' becomes one apostrophe, whereas a lone one
        // would open a quoted section and leave the text after it, including any later
        // placeholder, taken literally. Formatting it with a file name therefore ends in "eseguire
        // l'operazione.".
        return contents;
    }
}
