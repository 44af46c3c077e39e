/*
 * Supplies Italian display text for the same messaging runtime MBeans, under the same keys as the
 * Hungarian class beside it. The entries cover MBean and operation descriptions, parameter names,
 * composite-type item labels, and labels for query fields, conditions and statuses.
 * ResourceBundle.getBundle selects this class for an Italian locale from the _it suffix on base
 * name Messages. ListResourceBundle then reads the table once through getContents and serves every
 * later getString call from the map it built.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle, so the classes for different locales differ
 * only in their table. Lookups are exact, per key and case-sensitive. A key present in another
 * locale class but absent here therefore resolves through the parent chain, or ends in
 * MissingResourceException, for Italian users alone. Keeping the key sets of the locale classes
 * equal is what keeps every locale resolving alike.
 */
public class Messages_it extends ListResourceBundle {

    /**
     * Each row must have exactly two elements, a String key first and its value second.
     * ListResourceBundle throws NullPointerException for a null key or value while building its
     * map, and that failure affects every lookup on this bundle. A repeated key raises no error:
     * only the later row's value is kept.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the shared static array directly rather than a copy. The superclass puts its
        // rows into a map on first use, so the table is consulted only once per bundle instance
        // and later lookups never see it again.
        return messages_;
    }

    /**
     * The \' and \" sequences are Java literal escapes, so the stored text holds a plain
     * apostrophe or double quote, and maxResults reads with 0 in quotes. The
     * infoResendStrScheduled value keeps the four %s specifiers of the Hungarian text, reading
     * time, hours, minutes and seconds. Because %s takes arguments in order, the same caller
     * arguments fit both locales. The bare upper-case keys at the end, from MESSAGE_ID to RECEIVE,
     * are the same set as in the Hungarian class, each matched by exact string.
     */
    private static final Object[][] messages_ = {
        { "oracle.sdp.messaging.ComponentAdministration.description",
          "Runtime MBean che fornisce informazioni generali sui componenti di SDP Messaging"},

        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
          "Lista di istanze del driver di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
          "Annulla registrazione del driver di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
          "Nome istanza driver di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
          "Lista di applicazioni client di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
          "Annulla registrazione dell'applicazione client di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
          "Nome istanza dell'applicazione client di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
          "Applicazioni client di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
          "Nome applicazione"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
          "Nomi istanza"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
          "Versione"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
          "Tipo"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
          "Code di ricezione"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
          "Endpoint listener"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
          "Punti di accesso registrati"},

        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
          "Istanze driver di messaggistica"},

        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
          "Nome driver"},

        { "oracle.sdp.messaging.MessageAdministration.description",
          "Runtime MBean per gestire i messaggi in SDP Messaging"},

        { "oracle.sdp.messaging.MessageAdministration.resendMessage",
          "Reinvia messaggio"},

        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
          "Annulla tutti i timer di reinvio su questo server"},

        { "oracle.sdp.messaging.MessageAdministration.messageId",
          "ID messaggio"},

        { "oracle.sdp.messaging.MessageAdministration.recipient",
          "Destinatario"},

        { "oracle.sdp.messaging.MessageAdministration.recipientId",
          "ID destinatario"},

        { "oracle.sdp.messaging.MessageAdministration.operation",
          "Operazione"},

        { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
          "Elimina messaggio"},

        { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
          "Elimina messaggi con opzione"},

        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
          "Conteggio messaggi da eliminare con opzione"},

        { "oracle.sdp.messaging.MessageAdministration.option",
          "Opzione di eliminazione"},

        { "oracle.sdp.messaging.MessageAdministration.optionDetails",
          "Valore parametro per l\'opzione di eliminazione selezionata"},

        { "oracle.sdp.messaging.MessageAdministration.queryMessages",
          "Messaggi di query"},

        { "oracle.sdp.messaging.MessageAdministration.queryParameters",
          "Parametri della query"},

        { "oracle.sdp.messaging.MessageAdministration.maxResults",
          "Numero massimo di risultati restituiti. Specificare \"0\" per ottenere tutti i risultati disponibili."},

        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
          "Recupera informazioni sui parametri di query"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
          "Stati del messaggio"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
          "ID messaggio"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
          "Destinatario"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
          "ID destinatario"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
          "Operazione"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
          "Codice operazione"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
          "Nome applicazione"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
          "Nome istanza dell\'applicazione"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
          "Stato globale"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
          "Numero di sequenza corrente di rinvio automatico"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
          "Numero massimo reinvii automatici"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
          "Ritardo reinvio (sec)"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
          "Informazioni di reinvio"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
          "Nome di istanza server"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
          "Nomi di istanze driver"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
          "Mittenti"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
          "Indirizzi"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
          "Codici di stato"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
          "Messaggi di stato"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
          "ID messaggio gateway"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
          "Indicatori orario"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
          "Pianificato per il reinvio alle %s (tra %s h %s m %s s)"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
          "Nessun reinvio pianificato."},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
          "Parametro query"},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
          "Campo query"},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
          "Condizione di query"},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
          "Valore query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
          "Tipo di parametro query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
          "Campo query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
          "Etichetta campo query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
          "Tipo di campo query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
          "Condizioni di query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
          "Etichette di condizioni di query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
          "Valori query"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
          "Etichette di valori query"},

        { "MESSAGE_ID",                "ID messaggio"},
        { "GATEWAY_MESSAGE_ID",        "ID messaggio gateway"},
        { "OPERATION",                 "Operazione"},
        { "OVERALL_STATUS",            "Stato globale"},
        { "STATUS_CODE",               "Codice di stato"},
        { "STATUS_MESSAGE",            "Messaggio di stato"},
        { "DELIVERY_TYPE",             "Tipo di consegna"},
        { "DRIVER",                    "Nome istanza del driver"},
        { "APPLICATION",               "Nome applicazione"},
        { "APPLICATION_INSTANCE",      "Nome istanza dell\'applicazione"},
        { "SENDER",                    "Mittente"},
        { "RECIPIENT",                 "Destinatario"},
        { "TIMESTAMP",                 "Indicatore orario"},
        { "EQUALS",                    "Uguale a"},
        { "CONTAINS",                  "Contiene"},
        { "STARTS_WITH",               "Inizia con"},
        { "ENDS_WITH",                 "Termina con"},
        { "BEFORE",                    "Prima"},
        { "AFTER",                     "Dopo"},
        { "SUCCESS",                   "Operazione completata"},
        { "FAILURE",                   "Non riuscito"},
        { "PENDING",                   "In sospeso"},
        { "SEND",                      "Invia"},
        { "RECEIVE",                   "Ricevi"}
    };


}
