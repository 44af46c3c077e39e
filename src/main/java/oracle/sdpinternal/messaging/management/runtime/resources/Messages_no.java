/*
 * Supplies Norwegian display text for the messaging runtime management beans as a fixed
 * key-to-string table, served by java.util.ResourceBundle when the requested locale resolves to
 * the language code no. The library loads it by name, calls getContents once, and answers later
 * getString calls from the map built from that table. Dotted keys under ComponentAdministration
 * and MessageAdministration prefixes give bean, operation, parameter and composite-item
 * descriptions. Short upper-case keys give texts for query fields, query conditions, statuses and
 * send or receive operations. The table is static and is not changed after class loading.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for lookup, caching and parent-bundle fallback, so this class only
 * has to provide pairs. getBundle locates it from the Messages base name plus the no suffix. With
 * the default ResourceBundle.Control, a Norwegian Bokmål (nb) locale also lists no among its
 * candidates, so this bundle answers those requests too. The implicit public no-argument
 * constructor is what the library uses to create it.
 */
public class Messages_no extends ListResourceBundle {

	/**
	 * Hands the library the shared static array directly. ListResourceBundle calls this once, at
	 * the first lookup, and copies every row into a hash map. After that, getString and getObject
	 * read only that map. A row with a null key or null value makes this copy throw
	 * NullPointerException, so each row needs a non-null String key and a non-null text. Values
	 * are returned verbatim, so any trailing space or full stop in a text shows up in the
	 * displayed label.
	 */
	public Object[][] getContents() { return messages_; }

    /**
     * One {key, text} pair per row. Order carries no meaning, and a repeated key would leave only
     * its last row in effect. A key absent here, or spelled differently from the one being looked
     * up, resolves through the parent bundle or ends in MissingResourceException. The two resend
     * texts are chosen by whether a resend is pending. The scheduled one is a java.util.Formatter
     * pattern with four %s slots, filled in order with a time, hours, minutes and seconds. For
     * example, String.format(text, "10:15", 1, 5, 30) yields "Planlagt for ny sending klokken
     * 10:15 (om 1 t 5 m 30 s)". The maxResults text explains that 0 means all results.
     */
    private static final Object[][] messages_ = {
    
        /* Component Administration */

        {"oracle.sdp.messaging.ComponentAdministration.description",
         "Kjøretids-MBean for å gi generell informasjon om SDP-meldingskomponentene"},

        {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
         "Liste over meldingsdriverforekomster"},

        {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
         "Avregistrer meldingsdriver"},

        {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
         "Navn på meldingsdriverforekomst"},

        {"oracle.sdp.messaging.ComponentAdministration.listClientApplications",
         "Liste over meldingsklientapplikasjoner"},

        {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
         "Avregistrer meldingsklientapplikasjonen"},

        {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
         "Navnet på forekomsten av meldingsklientapplikasjonen"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
         "Meldingsklientapplikasjoner"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
         "Applikasjonsnavn"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
         "Forekomstnavn"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
         "Versjon"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
         "Type"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
         "Mottar køer"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
         "Sluttpunkt for lytter"},

        {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
         "Registrerte tilgangspunkter"},

        {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
         "Meldingsdriverforekomster"},

        {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
         "Drivernavn"},


        /* Message Administration */

        {"oracle.sdp.messaging.MessageAdministration.description",
         "Kjøretids-MBean for å behandle meldinger i en SDP-melding"},

        {"oracle.sdp.messaging.MessageAdministration.resendMessage",
         "Send melding på nytt"},

        {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
         "Avbryt alle tidtakere for ny sending på denne tjeneren"},

        {"oracle.sdp.messaging.MessageAdministration.messageId",
         "Meldings-ID"},

        {"oracle.sdp.messaging.MessageAdministration.recipient",
         "Mottaker"},

        {"oracle.sdp.messaging.MessageAdministration.recipientId",
         "Mottaker-ID"},

        {"oracle.sdp.messaging.MessageAdministration.operation",
         "Operasjon"},

        {"oracle.sdp.messaging.MessageAdministration.deleteMessage",
         "Slett melding"},

        {"oracle.sdp.messaging.MessageAdministration.deleteMessages",
         "Slett meldinger med parameter"},

        {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
         "Tell meldinger som skal slettes med parameter"},

        {"oracle.sdp.messaging.MessageAdministration.option",
         "Slettevalg"},

        {"oracle.sdp.messaging.MessageAdministration.optionDetails",
         "Parameterverdi for valgt slettealternativ"},

        {"oracle.sdp.messaging.MessageAdministration.queryMessages",
         "Spørringsmeldinger"},

        {"oracle.sdp.messaging.MessageAdministration.queryParameters",
         "Spørringsparametre"},

        {"oracle.sdp.messaging.MessageAdministration.maxResults",
         "Maksimalt antall returnerte resultater. Sett til 0 for å få alle tilgjengelige resultater."},

        {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
         "Hent informasjon om spørringsparameter"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
         "Meldingsstatuser"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
         "Meldings-ID"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
         "Mottaker"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
         "Mottaker-ID"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
         "Operasjon"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
         "Operasjonskode"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
         "Applikasjonsnavn"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
         "Navnet på applikasjonsforekomsten"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
         "Generell status"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
         "Gjeldende sekvensnummer for automatisk forsøk på ny sending"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
         "Maksimalt antall automatiske forsøk på ny sending"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
         "Forsinkelse for ny sending (s)"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
         "Send opplysninger på nytt"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
         "Navn på tjenerforekomst"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
         "Navn på driverforekomst"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
         "Avsendere"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
         "Adresser"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
         "Statuskoder"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
         "Statusmeldinger"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
         "Meldings-ID-er for innfallsport"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
         "Tidsstempler"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
         "Planlagt for ny sending klokken %s (om %s t %s m %s s)"},

        {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
         "Ingen ny sending er planlagt."},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
         "Spørringsparameter"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
         "Spørringsfelt"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
         "Spørringsbetingelse"},

        {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
         "Spørringsverdi"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
         "Type spørringsparameter"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
         "Spørringsfelt"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
         "Etikett for spørringsfelt "},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
         "Type spørringsfelt"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
         "Spørringsbetingelser"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
         "Etiketter for spørringsbetingelse"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
         "Spørringsverdier"},

        {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
         "Etiketter for spørringsverdi"},

        {"MESSAGE_ID", "Meldings-ID"},
        {"GATEWAY_MESSAGE_ID", "Meldings-ID for innfallsport"},
        {"OPERATION", "Operasjon"},
        {"OVERALL_STATUS", "Generell status"},
        {"STATUS_CODE", "Statuskode"},
        {"STATUS_MESSAGE", "Statusmelding"},
        {"DELIVERY_TYPE", "Leveringstype"},
        {"DRIVER", "Navn på driverforekomst"},
        {"APPLICATION", "Applikasjonsnavn"},
        {"APPLICATION_INSTANCE", "Navnet på applikasjonsforekomsten"},
        {"SENDER", "Avsender"},
        {"RECIPIENT", "Mottaker"},
        {"TIMESTAMP", "Tidsstempel"},
        {"EQUALS", "Er lik"},
        {"CONTAINS", "Inneholder"},
        {"STARTS_WITH", "Begynner med"},
        {"ENDS_WITH", "Slutter med"},
        {"BEFORE", "Før"},
        {"AFTER", "Etter"},
        {"SUCCESS", "Vellykket"},
        {"FAILURE", "Mislykket"},
        {"PENDING", "Venter"},
        {"SEND", "Send"},
        {"RECEIVE", "Motta"},
    };

}
