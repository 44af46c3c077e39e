/*
 * Supplies the Polish texts for the messaging runtime management resources as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class through the _pl suffix on the base
 * name Messages. ListResourceBundle then calls getContents once per bundle instance and answers
 * every later lookup from the pairs it got. The single static table holds all the pairs, and
 * getContents only hands it over. Dotted keys label MBean descriptions, operations, parameters and
 * composite-type items. The short uppercase keys label query fields, query conditions, and status
 * or operation values.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public, with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the bundle reflectively. The _pl suffix in the class name is
 * what matches it to the Polish locale, so renaming the class breaks that match. A key that is
 * absent here is resolved through the parent chain that getBundle sets up. getObject throws
 * MissingResourceException if no bundle in that chain has the key.
 */
public class Messages_pl extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, to build its
     * internal map, and after that it never calls it again for this instance.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy. Since ListResourceBundle
        // copies the pairs into its own hash map at first use, editing the array afterwards would
        // not change what an already loaded bundle returns.
        return messages_;
    }

    /**
     * Each row is a two-element {key, value} pair. Neither element may be null, or
     * ListResourceBundle throws NullPointerException while building its map. If a key appeared
     * twice, the later row would silently replace the earlier one. Keys match exactly and
     * case-sensitively, so a renamed key must change in every caller and every other locale
     * bundle. Equal texts under different keys, such as the message ID under MessageAdministration
     * and under MessageStatus, are separate entries to edit separately. The scheduled-resend text
     * has four %s slots, filled in order with the time, hours, minutes and seconds. The trailing
     * comma adds no row.
     */
    private static final Object[][] messages_ = {

        { "oracle.sdp.messaging.ComponentAdministration.description",
                "Wykonawczy MBean dostarczający ogólnych wiadomości o składnikach usługi SDP Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
                "Lista instancji programu obsługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
                "Wyrejestruj program obsługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
                "Nazwa instancji programu obsługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
                "Lista aplikacji klienckich usługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
                "Wyrejestruj aplikację kliencką usługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
                "Nazwa klienckiej aplikacji usługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
                "Aplikacje klienckie usługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Nazwa aplikacji" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
                "Nazwy instancji" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Wersja" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Typ" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
                "Kolejki odbierające" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
                "Punkt końcowy nasłuchu" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
                "Zarejestrowane punkty dostępowe" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
                "Instancje programu obsługi Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
                "Nazwa programu obsługi" },
        { "oracle.sdp.messaging.MessageAdministration.description",
                "Wykonawczy MBean do zarządzania wiadomościami w usłudze SDP Messaging" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Wyślij ponownie wiadomość" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
                "Anuluj na tym serwerze wszystkie czasomierze ponownych wysłań" },
        { "oracle.sdp.messaging.MessageAdministration.messageId", "ID wiadomości" },
        { "oracle.sdp.messaging.MessageAdministration.recipient", "Odbiorca" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID odbiorcy" },
        { "oracle.sdp.messaging.MessageAdministration.operation", "Operacja" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Usuń wiadomość" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
                "Usuń wiadomość z użyciem opcji" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
                "Zlicz wiadomości do usunięcia z użyciem opcji" },
        { "oracle.sdp.messaging.MessageAdministration.option", "Opcja usuwania" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails",
                "Wartość parametru wybranej opcji usuwania" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages",
                "Wiadomości z zapytaniami" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters",
                "Parametry zapytania" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults",
                "Maksymalna liczba zwracanych wyników. Użycie \"0\" powoduje zwracanie wszystkich dostępnych wyników." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
                "Uzyskaj informacje o parametrze zapytania" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Stany wiadomości" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID wiadomości" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Odbiorca" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
                "ID odbiorcy" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Operacja" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
                "Kod operacji" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
                "Nazwa aplikacji" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
                "Nazwa instancji aplikacji" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Stan ogólny" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
                "Bieżący nr sekwencji automatycznego ponownego wysłania" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
                "Maks. liczba automatycznych ponownych wysłań" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
                "Opóźnienie ponownego wysyłania (sekundy)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
                "Informacje o ponownym wysyłaniu" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
                "Nazwa instancji serwera" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
                "Nazwy instancji programu obsługi" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Nadawcy" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adresy" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Kody stanu" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
                "Komunikaty o stanie" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
                "Identyfikatory wiadomości bramki" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
                "Znaczniki czasu" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
                "Zaplanowane do ponownego wysłania: %s (za %s godz. %s min %s s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
                "Nie zaplanowano ponownego wysyłania." },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
                "Parametr zapytania" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
                "Pole zapytania" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
                "Warunek zapytania" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
                "Wartość zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
                "Typ parametru zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
                "Pole zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
                "Etykieta pola zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
                "Typ pola zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
                "Warunki zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
                "Etykiety warunków zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
                "Wartości zapytania" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
                "Etykiety wartości zapytania" },

        { "MESSAGE_ID", "ID wiadomości" },
        { "GATEWAY_MESSAGE_ID", "ID wiadomości bramki" },
        { "OPERATION", "Operacja" },
        { "OVERALL_STATUS", "Stan ogólny" },
        { "STATUS_CODE", "Kod stanu" },
        { "STATUS_MESSAGE", "Wiadomość o stanie" },
        { "DELIVERY_TYPE", "Typ dostarczania" },
        { "DRIVER", "Nazwa instancji programu obsługi" },
        { "APPLICATION", "Nazwa aplikacji" },
        { "APPLICATION_INSTANCE", "Nazwa instancji aplikacji" },
        { "SENDER", "Nadawca" },
        { "RECIPIENT", "Odbiorca" },
        { "TIMESTAMP", "Znacznik czasu" },
        { "EQUALS", "Równa się" },
        { "CONTAINS", "Zawiera" },
        { "STARTS_WITH", "Zaczyna się od" },
        { "ENDS_WITH", "Kończy się na" },
        { "BEFORE", "Przed" },
        { "AFTER", "Po" },
        { "SUCCESS", "Powodzenie" },
        { "FAILURE", "Niepowodzenie" },
        { "PENDING", "Oczekujące" },
        { "SEND", "Wyślij" },
        { "RECEIVE", "Odbierz" },
    };

}
