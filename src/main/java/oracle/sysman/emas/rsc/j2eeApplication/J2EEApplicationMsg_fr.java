/*
 * Supplies the French display strings for the J2EE application pages. Each UI key, such as a menu
 * label, column heading or status message, is paired with its French text.
 * ResourceBundle.getBundle loads this class for French locales because of the _fr suffix on the
 * bundle family name, and creates it through the public constructor. ListResourceBundle then
 * answers getString and getObject from the key/value array that getContents returns. Nothing here
 * formats or computes: strings with a {0} placeholder come back raw for the caller to fill in.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to provide getContents. Lookup, caching
 * and the fallback to a parent bundle for keys absent here all come from the base class.
 */
public class J2EEApplicationMsg_fr extends ListResourceBundle {

    /**
     * getBundle creates bundle classes reflectively, so this public no-argument constructor must
     * stay. It needs no body because all the data lives in the static array.
     */
    public J2EEApplicationMsg_fr() {
    }

    /**
     * Each row is a pair of a String key and its value. A null in either place makes
     * ListResourceBundle throw NullPointerException when it builds its map, and a non-String value
     * makes getString throw ClassCastException. Rows are put into that map in order, so where a
     * key appears in more than one row, the later row's text is the one returned. Most accented
     * letters are written as Unicode escapes, which the compiler turns into the same characters as
     * a literal accented letter; the literal form depends on the source encoding given to the
     * compiler. For WEB_MODULE, a caller substituting "orders" for {0} would show "orders (module
     * Web)".
     */
    static final Object[][] contents = {
        {"J2EE_APPLICATION_MENU", "D\u00e9ploiement d'application"},
        {"PERFORMANCE_SUBMENU", "Performances"},
        {"PERFORMANCE_OVERVIEW_MENU", "Aper\u00e7u"},
        {"VIEW_ROUTING_MENU", "Visualiser la topologie de routage"},
        {"ADD_SERVICE_MENU", "Ajouter un service"},
        {"WEBSERVICES_MENU", "Services Web"},
        {"WEBSERVICES_CONF_MENU", "Configuration des services Web"},
        {"SUMMARY_MENU", "R\u00e9capitulatif"},
        {"SAVEDTESTS_MENU", "Tests enregistr\u00e9s"},
        {"ATTACH_POLICY_MENU", "Attacher \u00e0 plusieurs sujets de strat\u00e9gie"},
        {"SERVICE_REF", "Clients de services Web"},
        {"CONFIG_ROUTING_MENU", "Configurer le routage"},

        {"EJB_METHODS", "M\u00e9thodes EJB"},
        {"NO_EJB_METHODS", "Aucune m\u00e9thode EJB trouv\u00e9e"},
        {"EJB_NAME", "Nom EJB"},
        {"EJB_MODULE", "Module EJB"},
        {"INVOCATIONS", "Appels"},
        {"AVG_EXEC_TIME", "Temps d'ex\u00e9cution moyen (secondes)"},
        {"EJB_METHOD_EXEC_RATE", "Taux d'ex\u00e9cution de m\u00e9thodes (par seconde)"},
        {"WEB_SERVICES", "Services Web"},
        {"NO_WEB_SERVICES", "Aucun service Web n'a \u00e9t\u00e9 trouv\u00e9."},
        {"PORT_NAME", "Nom de port"},
        {"MODULE_NAME", "Nom de module"},
        {"MODULE_TYPE", "Type de module"},
        {"FAULTS", "Erreurs"},
        {"INVOCATION_RATE", "Taux d'appels (par seconde)"},
        {"AVG_MSG_PROC_TIME", "Dur\u00e9e moyenne de traitement des messages (par seconde)"},
        {"TOT_MSG_PROC_TIME", "Temps total de traitement des messages (par seconde)"},
        {"MODULES", "Modules"},
        {"NO_MODULES", "Aucun module trouv\u00e9"},
        {"RESPONSE_LOAD", "Temps de réponse et charge"},
        {"DEPLOYED_ON", "D\u00e9ploy\u00e9 le"},
        {"DEPLOYED", "D\u00e9ploy\u00e9"},
        {"ENTRY_POINTS", "Points d'entr\u00e9e"},
        {"APPLICATION_VERSION", "Version de l'application"},
        {"CLUSTERING_PROPS_HEADER", "Propri\u00e9t\u00e9s de cr\u00e9ation de clusters"},
        {"CONFIG_CLASS_LOADING_HEADER", "Biblioth\u00e8ques partag\u00e9es"},
        {"CONFIG_MDS_CONN_HEADER", "Connexions MDS"},
        {"WEB_MODULE", "{0} (module Web)"},

        {"ADMIN_SUBMENU", "Administration"},
        {"CONFIGURATION", "Propri\u00e9t\u00e9s de configuration"},
        {"SERVLET_MAPPINGS", "Correspondances de servlets"},
        {"FILTER_MAPPINGS", "Correspondances de filtres"},
        {"RESOURCE_REFERENCE_MAPPINGS", "Correspondances de r\u00e9f\u00e9rences aux ressources"},
        {"EJB_REFERENCE_MAPPINGS", "Correspondances de r\u00e9f\u00e9rences EJB"},
        {"ENVIRONMENT_ENTRY_MAPPINGS", "Correspondances d'entr\u00e9es d'environnement"},
        {"CONTEXT_PARAMETER_MAPPINGS", "Correspondances de param\u00e8tres de contexte"},
        {"DESCRIPTOR", "Descripteur de d\u00e9ploiement"},
        {"PROPRIETARY_DESCRIPTOR", "Descripteur de d\u00e9ploiement propri\u00e9taire"},
        {"JSP_PROPS", "Propri\u00e9t\u00e9s du conteneur JSP"},

        {"WEB_SERVICE_SUMMARY", "Page r\u00e9capitulative"},
        {"WEB_MODULES", "Modules Web"},
        {"NO_WEB_MODULES_APP_DOWN", "Impossible de trouver des points d'entr\u00e9e pour les modules Web d'application. Il est possible que l'application soit arr\u00eat\u00e9e."},
        {"SERVICE_NAME", "Service Web"},

        {"PERSISTENCE_UNITS", "Unit\u00e9s de persistance"},
        {"EDIT_PERSISTENCE_UNIT", "Modifier l'unit\u00e9 de persistance"},
        {"TOPLINK_SESSIONS", "Sessions TopLink"},
        {"SESSION_HOME", "R\u00e9pertoire de base de la session"},
        {"SERVICE_NAME", "Nom de service"},
        {"SYSTEM_NAME", "Nom de syst\u00e8me"},
        {"WEBSERVICE_NAME", "Nom de service Web"},
        {"WEBSERVICE_ENDPOINT", "Adresse du service Web"},
        {"J2EE_APPLICATION_NAME", "Nom de l'application"},
        {"J2EE_APPLICATION_TYPE", "Type d'application"},
        {"FMW_CREATE_SERVICE", "Cr\u00e9er un service"},
        {"CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS", "Un service a \u00e9t\u00e9 cr\u00e9\u00e9 via le syst\u00e8me existant. Voulez-vous acc\u00e9der \u00e0 ce service ?"},
        {"CREATE_SYSTEM_SERVICE_SUCCESS", "Un syst\u00e8me et un service ont \u00e9t\u00e9 cr\u00e9\u00e9s. Voulez-vous acc\u00e9der \u00e0 ce service ?"},
        {"REFRESH_SERVICE_SUCCESS", "Le syst\u00e8me et le service ont \u00e9t\u00e9 r\u00e9g\u00e9n\u00e9r\u00e9s. Voulez-vous acc\u00e9der \u00e0 ce service ?"},
        {"CREATE_SERVICE_ERROR", "Une erreur a \u00e9t\u00e9 d\u00e9tect\u00e9e lors du rep\u00e9rage des d\u00e9pendances. Pour plus de d\u00e9tails, consultez les journaux."},
        {"WEB_SERVICES_ENDPOINT", "Adresse du service Web"},
        {"ATTACH_POLICIES", "Attacher des strat\u00e9gies"},
        {"WS_CALLBACK_CLIENT", "Client de callback"},
        {"WEB_SERVICE_OPERATION", "Op\u00e9ration de service Web"},
        {"JEE_CLIENT_PORT", "Port du client de service Web Java EE"},
        {"JEE_CLIENT_INSTANCE", "Client de service Web Java EE"},
        {"REST_APPLICATION", "Application RESTful"},
        {"REST_RESOURCE", "Ressource RESTful"},
        {"OWSM_POLICIES", "Strat\u00e9gies OWSM"},
        {"WLS_ATTACHMENT", "Rattachement de strat\u00e9gie WebLogic"},
        {"WS_TEST", "Tester un service Web"},
        {"WEBSOCKET_MENU", "Surveillance de socket Web"},
        {"WS_ENDPOINT_CONFIG", "Configuration d'adresse de service Web"},
        {"WS_CLIENT_CONFIG", "Configuration du client de service Web"}
    };

    /**
     * ListResourceBundle calls this the first time any key or the key set is requested on an
     * instance. It copies the rows once into its own lookup map, so later lookups on that instance
     * do not call it again.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows.
        return contents;
    }

}
