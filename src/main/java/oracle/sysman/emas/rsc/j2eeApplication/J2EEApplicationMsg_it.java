/*
 * Supplies the Italian display strings for the J2EE application pages, mapping the same UI keys to
 * Italian menu labels, table headings and messages. ResourceBundle.getBundle chooses this class
 * for Italian locales from the _it suffix on the family name and instantiates it.
 * ListResourceBundle then resolves each getString call against the rows that getContents exposes.
 * Placeholders such as {0} are returned unformatted, and substitution is left to the caller.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour, including fallback to a parent bundle for keys not listed here, is
 * inherited from ListResourceBundle. This subclass contributes only the data.
 */
public class J2EEApplicationMsg_it extends ListResourceBundle
{

    /**
     * A public no-argument constructor is required because getBundle instantiates bundle classes
     * reflectively. It stays empty since the strings are held statically.
     */
    public J2EEApplicationMsg_it()
    {
    }

    /**
     * Rows are String key and value pairs. ListResourceBundle rejects a null key or value with
     * NullPointerException when it loads them, and getString throws ClassCastException for a
     * non-String value. Loading goes top to bottom into a map, so for a key listed twice the lower
     * row's text wins. Accented characters here are written literally, such as in più or È, so the
     * file must be compiled with the encoding it was saved in for these strings to come out right.
     * For WEB_MODULE, a caller putting "ordini" in {0} would display "ordini (modulo Web)".
     */
    static final Object[][] contents = {
        {"J2EE_APPLICATION_MENU", "Distribuzione applicazione"},
        {"PERFORMANCE_SUBMENU", "Prestazioni"},
        {"PERFORMANCE_OVERVIEW_MENU", "Panoramica"},
        {"VIEW_ROUTING_MENU", "Visualizza topologia di instradamento"},
        {"ADD_SERVICE_MENU", "Aggiungi servizio"},
        {"WEBSERVICES_MENU", "Web Service"},
        {"WEBSERVICES_CONF_MENU", "Configurazione dei Web Service"},
        {"SUMMARY_MENU", "Riepilogo"},
        {"SAVEDTESTS_MENU", "Test salvati"},
        {"ATTACH_POLICY_MENU", "Associa a più oggetti dei criteri"},
        {"SERVICE_REF", "Client Web Service"},
        {"CONFIG_ROUTING_MENU", "Configura instradamento"},

        {"EJB_METHODS", "Metodi EJB"},
        {"NO_EJB_METHODS", "Nessun metodo EJB trovato"},
        {"EJB_NAME", "Nome EJB"},
        {"EJB_MODULE", "Modulo EJB"},
        {"INVOCATIONS", "Richiami"},
        {"AVG_EXEC_TIME", "Tempo medio di esecuzione (secondi)"},
        {"EJB_METHOD_EXEC_RATE", "Frequenza di esecuzione metodo (al secondo)"},
        {"WEB_SERVICES", "Web Service"},
        {"NO_WEB_SERVICES", "Nessun Web Service trovato"},
        {"PORT_NAME", "Nome porta"},
        {"MODULE_NAME", "Nome modulo"},
        {"MODULE_TYPE", "Tipo di modulo"},
        {"FAULTS", "Errori"},
        {"INVOCATION_RATE", "Frequenza richiami (al secondo)"},
        {"AVG_MSG_PROC_TIME", "Tempo medio di elaborazione messaggi (al secondo)"},
        {"TOT_MSG_PROC_TIME", "Tempo totale di elaborazione messaggi (al secondo)"},
        {"MODULES", "Moduli"},
        {"NO_MODULES", "Nessun modulo trovato"},
        {"RESPONSE_LOAD", "Risposta e carico"},
        {"DEPLOYED_ON", "Distribuito su"},
        {"DEPLOYED", "Distribuito"},
        {"ENTRY_POINTS", "Punti di accesso"},
        {"APPLICATION_VERSION", "Versione applicazione"},
        {"CLUSTERING_PROPS_HEADER", "Proprietà configurazione cluster"},
        {"CONFIG_CLASS_LOADING_HEADER", "Librerie condivise"},
        {"CONFIG_MDS_CONN_HEADER", "Connessioni MDS"},
        {"WEB_MODULE", "{0} (modulo Web)"},

        {"ADMIN_SUBMENU", "Amministrazione"},
        {"CONFIGURATION", "Proprietà di configurazione"},
        {"SERVLET_MAPPINGS", "Mapping servlet"},
        {"FILTER_MAPPINGS", "Mapping filtro"},
        {"RESOURCE_REFERENCE_MAPPINGS", "Mapping di riferimenti risorse"},
        {"EJB_REFERENCE_MAPPINGS", "Mapping di riferimenti EJB"},
        {"ENVIRONMENT_ENTRY_MAPPINGS", "Mapping di voci di ambiente"},
        {"CONTEXT_PARAMETER_MAPPINGS", "Mapping di parametri di contesto"},
        {"DESCRIPTOR", "Descrittore di distribuzione"},
        {"PROPRIETARY_DESCRIPTOR", "Descrittore di distribuzione proprietario"},
        {"JSP_PROPS", "Proprietà contenitore JSP"},

        {"WEB_SERVICE_SUMMARY", "Pagina di riepilogo"},
        {"WEB_MODULES", "Moduli Web"},
        {"NO_WEB_MODULES_APP_DOWN", "Impossibile trovare punti di accesso per i moduli Web dell'applicazione. È probabile che l'applicazione sia inattiva al momento."},
        {"SERVICE_NAME", "Web Service"},

        {"PERSISTENCE_UNITS", "Unità di persistenza"},
        {"EDIT_PERSISTENCE_UNIT", "Modifica unità di persistenza"},
        {"TOPLINK_SESSIONS", "Sessioni TopLink"},
        {"SESSION_HOME", "Home di sessione"},
        {"SERVICE_NAME", "Nome servizio"},
        {"SYSTEM_NAME", "Nome sistema"},
        {"WEBSERVICE_NAME", "Nome Web Service"},
        {"WEBSERVICE_ENDPOINT", "Endpoint Web Service"},
        {"J2EE_APPLICATION_NAME", "Nome applicazione"},
        {"J2EE_APPLICATION_TYPE", "Tipo di applicazione"},
        {"FMW_CREATE_SERVICE", "Crea servizio"},
        {"CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS", "È stato creato un nuovo servizio utilizzando il sistema esistente. Accedere al nuovo servizio creato?"},
        {"CREATE_SYSTEM_SERVICE_SUCCESS", "Creazione del sistema e del servizio riuscita. Accedere al nuovo servizio creato?"},
        {"REFRESH_SERVICE_SUCCESS", "Aggiornamento del sistema e del servizio riuscito. Accedere al nuovo servizio aggiornato?"},
        {"CREATE_SERVICE_ERROR", "Si è verificato un errore durante la ricerca automatica delle dipendenze. Controllare i log per ulteriori dettagli."},
        {"WEB_SERVICES_ENDPOINT", "Endpoint Web Service"},
        {"ATTACH_POLICIES", "Associa criteri"},
        {"WS_CALLBACK_CLIENT", "Client di callback"},
        {"WEB_SERVICE_OPERATION", "Operazione Web Service"},
        {"JEE_CLIENT_PORT", "Porta client Web Service Java EE"},
        {"JEE_CLIENT_INSTANCE", "Client Web Service Java EE"},
        {"REST_APPLICATION", "Applicazione RESTful"},
        {"REST_RESOURCE", "Risorsa RESTful"},
        {"OWSM_POLICIES", "Criteri OWSM"},
        {"WLS_ATTACHMENT", "Associazione criteri Weblogic"},
        {"WS_TEST", "Test del Web Service"},
        {"WEBSOCKET_MENU", "Monitoraggio WebSocket"},
        {"WS_ENDPOINT_CONFIG", "Configurazione endpoint Web Service"},
        {"WS_CLIENT_CONFIG", "Configurazione client Web Service"}
    };

    /**
     * Invoked once per bundle instance, on the first key lookup, when ListResourceBundle fills its
     * internal map. Afterwards lookups use that map directly.
     */
    public Object[][] getContents()
    {
        // Returns the single static array, not a copy, so all instances share these rows.
        return contents;
    }

}
