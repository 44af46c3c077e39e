/*
 * Provides the French strings for the WebSocket monitoring display, keyed by the same identifiers
 * as the other language tables. getBundle chooses this class for a French locale; Locale.FRANCE,
 * for instance, falls back from fr_FR to fr and lands here. Each getString call then returns the
 * French text stored under the requested key.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_fr extends ListResourceBundle {

    /**
     * Row order does not matter for lookup, since the pairs are loaded into a map. If the same key
     * appeared twice, the later row would replace the earlier one. The trailing comma after the
     * last row is allowed by Java and adds no element.
     */
    final static Object[][] contents = {
    

            { "WS_MON_HEADER", "Surveillance de socket Web" },
            { "SUMMARY", "Récapitulatif" },
            { "SERVER_NAME", "Nom de serveur" },
            { "TOTAL_NO_ENDPT", "Adresses" },
            { "STATISTICS", "Statistiques de socket Web" },
            { "SESS_STATISTICS", "Session" },
            { "ERR_STATISTICS", "Erreur" },
            { "MSG_STATISTICS", "Message" },
            { "TXT_MSG_STATISTICS", "Message texte" },
            { "BIN_MSG_STATISTICS", "Message binaire" },
            { "CTRL_MSG_STATISTICS", "Message de contrôle" },
            { "ENDPOINTS", "Adresses" },
            { "NAME", "Nom" },
            { "TEST", "Test" },
            { "TEST_ENDPOINT", "Adresse de test" },
            { "OPEN_SESS", "Sessions ouvertes" },
            { "MAX_OPEN_SESS", "Nombre maximal de sessions ouvertes" },
            { "THROWABLE_CLASS_NAME", "Nom de classe Throwable" },
            { "ERROR_COUNT", "Nombre d'erreurs" },
            { "SENT", "Envoyé" },
            { "RECEIEVED", "Reçu" },
            { "MSG_COUNT", "Nombre de messages" },
            { "MSG_SIZE", "Taille du message" },
            { "CNT_PER_SEC", "Nombre de messages par seconde" },
            { "MIN", "Minimum" },
            { "MAX", "Maximum" },
            { "AVG", "Moyen" },
            { "EMPTY_SESS_STATISTICS", "Aucune statistique de session disponible." },
            { "EMPTY_ERR_STATISTICS", "Aucune statistique d'erreur disponible." },
            { "EMPTY_MSG_STATISTICS", "Aucune statistique de message disponible." },
            { "EMPTY_TXT_MSG_STATISTICS", "Aucune statistique de message texte disponible." },
            { "EMPTY_BIN_MSG_STATISTICS", "Aucune statistique de message binaire disponible." },
            { "EMPTY_CTRL_MSG_STATISTICS", "Aucune statistique de message de contrôle disponible." },
            { "ERROR_MESSAGE_1", "Exception lors de l'initialisation des données de surveillance de socket Web" },


            
    
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
