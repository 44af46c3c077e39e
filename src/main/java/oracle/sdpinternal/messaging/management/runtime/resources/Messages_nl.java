/*
 * Supplies Dutch display text for the messaging runtime management beans as a fixed key-to-string
 * table, served by java.util.ResourceBundle when the requested locale resolves to Dutch. Callers
 * never use the class directly: ResourceBundle.getBundle picks it by its _nl suffix, calls
 * getContents once, and answers later getString calls from the map it builds. The keys come in two
 * kinds. Dotted names under ComponentAdministration and MessageAdministration prefixes give bean
 * descriptions, operation names, parameter names and composite-type item names. Short upper-case
 * names give texts for query fields, query conditions, statuses and send or receive operations.
 * Nothing here changes after class loading.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, caching and fallback to a parent bundle for any key not
 * listed here all come from the library, and this class only supplies the pairs. getBundle finds
 * it by name, so it must keep the Messages base name with the nl suffix. It also needs a public
 * no-argument constructor, which the implicit default constructor provides.
 */
public class Messages_nl extends ListResourceBundle {

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle calls this lazily, on
	 * the first key lookup, and copies every pair into its own hash map, so later lookups never
	 * read the array again. A null key or null value throws NullPointerException during that copy,
	 * so every row must hold two non-null entries. The key must be a String, and getString returns
	 * the value exactly as written, including punctuation and spacing.
	 */
	public Object[][] getContents() { return messages_; }

    /**
     * Each row is one {key, text} pair. Row order does not affect lookups, and if a key appeared
     * twice the later row would replace the earlier one in the library's map. Keys are compared
     * exactly, so renaming one here stops it answering lookups under the old name, and getString
     * then falls back to a parent bundle or throws MissingResourceException. Texts with %s are
     * java.util.Formatter patterns. The scheduled-resend text takes four arguments: a time, then
     * hours, minutes and seconds. For example, String.format(text, "10:15", 1, 5, 30) gives
     * "Gepland voor opnieuw versturen om 10:15 (over 1 u, 5 m en 30 s)". The maxResults text tells
     * users that 0 requests all results.
     */
    private static final Object[][] messages_ = {
    
        /* Component Administration */

        {"oracle.sdp.messaging.ComponentAdministration.description",
         "Runtime-MBean voor algemene informatie over onderdelen van SDP Messaging"},

        {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
         "Lijst met driverinstances voor Messaging"},

        {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
         "Registratie van Messaging-driver ongedaan maken"},

        {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
         "Naam Messaging-driverinstance"},

        {"oracle.sdp.messaging.ComponentAdministration.listClientApplications",
         "Lijst met Messaging-clientapplicaties"},

        {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
         "Registratie van Messaging-clientapplicatie ongedaan maken"},

        {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
         "Naam applicatie-instance Messaging-client"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
         "Messaging-clientapplicaties"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
         "Applicatienaam"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
         "Instancenamen"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
         "Versie"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
         "Type"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
         "Ontvangstwachtrijen"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
         "Eindpunt listener"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
         "Geregistreerde toegangspunten"},

        {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
         "Messaging-driverinstances"},

        {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
         "Naam driver"},


        /* Message Administration */

        {"oracle.sdp.messaging.MessageAdministration.description",
         "Runtime-MBean voor het beheren van berichten in SDP Messaging"},

        {"oracle.sdp.messaging.MessageAdministration.resendMessage",
         "Bericht opnieuw versturen"},

        {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
         "Alle timers voor opnieuw versturen op deze server annuleren"},

        {"oracle.sdp.messaging.MessageAdministration.messageId",
         "Bericht-ID"},

        {"oracle.sdp.messaging.MessageAdministration.recipient",
         "Ontvanger"},

        {"oracle.sdp.messaging.MessageAdministration.recipientId",
         "ID ontvanger"},

        {"oracle.sdp.messaging.MessageAdministration.operation",
         "Bewerking"},

        {"oracle.sdp.messaging.MessageAdministration.deleteMessage",
         "Bericht verwijderen"},

        {"oracle.sdp.messaging.MessageAdministration.deleteMessages",
         "Berichten verwijderen met optie"},

        {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
         "Berichten tellen die worden verwijderd met de optie"},

        {"oracle.sdp.messaging.MessageAdministration.option",
         "Verwijderoptie"},

        {"oracle.sdp.messaging.MessageAdministration.optionDetails",
         "Parameterwaarde voor geselecteerde verwijderoptie"},

        {"oracle.sdp.messaging.MessageAdministration.queryMessages",
         "Zoekvraag berichten"},

        {"oracle.sdp.messaging.MessageAdministration.queryParameters",
         "Zoekvraag parameters"},

        {"oracle.sdp.messaging.MessageAdministration.maxResults",
         "Maximum aantal geretourneerde resultaten. Geef \"0\" op voor alle beschikbare resultaten."},

        {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
         "Informatie zoekvraag parameters ophalen"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
         "Berichtstatuswaarden"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
         "Bericht-ID"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
         "Ontvanger"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
         "ID ontvanger"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
         "Bewerking"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
         "Bewerkingscode"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
         "Applicatienaam"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
         "Naam applicatie-instance"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
         "Algemene status"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
         "Huidig volgnummer voor automatisch opnieuw versturen"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
         "Maximum aantal voor automatisch opnieuw versturen"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
         "Minimumtijd voor opnieuw versturen (seconden)"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
         "Informatie voor opnieuw versturen"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
         "Naam serverinstance"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
         "Namen driverinstances"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
         "Afzenders"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
         "Adressen"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
         "Statuscodes"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
         "Statusberichten"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
         "Gateway-bericht-ID's"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
         "Tijdstempels"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
         "Gepland voor opnieuw versturen om %s (over %s u, %s m en %s s)"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
         "Opnieuw versturen niet gepland"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
         "Zoekvraagparameter"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
         "Zoekvraagveld"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
         "Zoekvraagvoorwaarde"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
         "Zoekvraagwaarde"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
         "Type zoekvraagparameter"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
         "Zoekvraagveld"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
         "Label zoekvraagveld"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
         "Type zoekvraagveld"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
         "Zoekvraagvoorwaarden"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
         "Labels zoekvraagvoorwaarden"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
         "Zoekvraagwaarden"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
         "Labels zoekvraagwaarden"},

        {"MESSAGE_ID", "Bericht-ID"},
        {"GATEWAY_MESSAGE_ID", "ID gateway-bericht"},
        {"OPERATION", "Bewerking"},
        {"OVERALL_STATUS", "Algemene status"},
        {"STATUS_CODE", "Statuscode"},
        {"STATUS_MESSAGE", "Statusbericht"},
        {"DELIVERY_TYPE", "Bezorgingstype"},
        {"DRIVER", "Naam driverinstance"},
        {"APPLICATION", "Applicatienaam"},
        {"APPLICATION_INSTANCE", "Naam applicatie-instance"},
        {"SENDER", "Afzender"},
        {"RECIPIENT", "Ontvanger"},
        {"TIMESTAMP", "Tijdstempel"},
        {"EQUALS", "Gelijk aan"},
        {"CONTAINS", "Bevat"},
        {"STARTS_WITH", "Begint met"},
        {"ENDS_WITH", "Eindigt op"},
        {"BEFORE", "Voor"},
        {"AFTER", "Na"},
        {"SUCCESS", "Gelukt"},
        {"FAILURE", "Mislukt"},
        {"PENDING", "Wachtend"},
        {"SEND", "Versturen"},
        {"RECEIVE", "Ontvangen"},
    };

}
