/*
 * Supplies Finnish display strings for the messaging management runtime as a ListResourceBundle
 * keyed by fixed strings. Under the ResourceBundle naming rule, ResourceBundle.getBundle with the
 * base name oracle.sdpinternal.messaging.management.runtime.resources.Messages and a Finnish
 * locale resolves to this class by its _fi suffix. The JDK then calls getContents once, hashes the
 * returned pairs into its own lookup map, and answers getString or getObject from that map. A key
 * not present here is looked up in the parent bundle if one exists, and otherwise raises
 * MissingResourceException. The only state is the one static table, so nothing here depends on the
 * order of calls.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond supplying the table: key lookup, caching and parent fallback all come
 * from ListResourceBundle. Keys are compared by exact, case-sensitive string equality. A key here
 * that differs by one character from the key a caller asks for is therefore never found, and the
 * caller gets the parent's text or a MissingResourceException instead. A Locale such as fi_FI with
 * no class of its own also lands here, because getBundle drops the country part when it builds its
 * list of candidate bundles.
 */
public class Messages_fi extends ListResourceBundle
{
    /**
     * Returns the whole key/value table. ListResourceBundle invokes this on the first lookup and
     * builds its map from each row, reading index 0 as a String key and index 1 as the value. A
     * row whose key or value is null makes that build throw NullPointerException, and a key that
     * is not a String makes it throw ClassCastException. In either case the failure surfaces at
     * the first lookup, not when the class loads.
     */
    public Object[][] getContents()
    {
        // messages_ is a static final field set during class initialization, which completes
        // before any instance can call this. The array handed back is therefore never null, and
        // every call returns the same array rather than a new one.
        return messages_;
    }

    /**
     * Each inner array is one {key, Finnish text} pair. The long dotted keys label MBean
     * descriptions, operations and parameters, and the items of the ClientApplication,
     * DriverInstance, MessageStatus, QueryParameter and QueryParameterType groups. The bare
     * upper-case keys translate query field names, query conditions, statuses and send/receive
     * operations. The infoResendStrScheduled text keeps four %s placeholders: a clock time
     * followed by hours, minutes and seconds. Whoever fills it must supply four values in that
     * order, and any translation must keep all four. Accented letters are written literally, so
     * the source must be compiled in an encoding that holds them.
     */
    private static final Object[][] messages_ = {

        { "oracle.sdp.messaging.ComponentAdministration.description", "Ajonaikainen MBean, joka antaa yleistietoja SDP Messaging -komponenteista" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Messaging-ohjaimen instanssien lista" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Poista Messaging-ohjaimen rekisteröinti" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Messaging-ohjaimen instanssin nimi" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Messaging-työasemasovellusten lista" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Poista Messaging-työasemasovelluksen rekisteröinti" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Messaging-työasemasovelluksen instanssin nimi" },

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Messaging-työasemasovellukset" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Sovelluksen nimi" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Instanssien nimet" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Versio" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Tyyppi" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Vastaanottojonot" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Kuuntelijan loppupiste" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Rekisteröidyt liityntäpisteet" },

        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Messaging-ohjaimen instanssit" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Ohjaimen nimi" },

        { "oracle.sdp.messaging.MessageAdministration.description", "Ajonaikainen MBean, jolla hallitaan SDP Messaging -sovelluksen viestejä" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Lähetä viesti uudelleen" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Peruuta kaikki tämän palvelimen uudelleenlähetysajastimet" },
        { "oracle.sdp.messaging.MessageAdministration.messageId", "Viestitunnus" },
        { "oracle.sdp.messaging.MessageAdministration.recipient", "Vastaanottaja" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId", "Vastaanottajan tunnus" },
        { "oracle.sdp.messaging.MessageAdministration.operation", "Toiminto" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Poista viesti" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages", "Poista viestit valinnalla" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Poista valinnalla poistettavat viestit" },
        { "oracle.sdp.messaging.MessageAdministration.option", "Poistovalinta" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails", "Valitun poistovalinnan parametrin arvo" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Viestikysely" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters", "Kyselyparametrit" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults", "Palautettujen tulosten enimmäismäärä. Arvo \"0\" palauttaa kaikki saatavana olevat tulokset." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Hae kyselyparametritiedot" },

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Viestien tilat" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "Viestitunnus" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Vastaanottaja" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "Vastaanottajan tunnus" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Toiminto" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Toimintakoodi" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Sovelluksen nimi" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Sovellusinstanssin nimi" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Yleinen tila" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Nykyisen automaattisen uudelleenlähetyksen järjestysnumero" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Automaattisten uudelleenlähetysten enimmäismäärä" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Uudelleenlähetyksen viive (s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Uudelleenlähetyksen tiedot" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Palvelininstanssin nimi" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Ohjaininstanssien nimet" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Lähettäjät" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Osoitteet" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Tilakoodit" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Tilaviestit" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "Yhdyskäytävän viestitunnukset" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Aikaleimat" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Ajoitettu uudelleenlähetettäväksi klo %s (%s h %s m %s s kuluessa)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Ei ajoitettua uudelleenlähetystä." },
        
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Kyselyparametri" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Kyselykenttä" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Kyselyn ehto" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Kyselyarvo" },
        
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Kyselyparametrin tyyppi" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Kyselykenttä" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Kyselykentän otsikko" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Kyselykentän tyyppi" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Kyselyn ehdot" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Kyselyn ehtojen otsikot" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Kyselyarvot" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Kyselyarvojen otsikot" },

        { "MESSAGE_ID", "Viestitunnus" },
        { "GATEWAY_MESSAGE_ID", "Yhdyskäytävän viestitunnus" },
        { "OPERATION", "Toiminto" },
        { "OVERALL_STATUS", "Yleinen tila" },
        { "STATUS_CODE", "Tilakoodi" },
        { "STATUS_MESSAGE", "Tilaviesti" },
        { "DELIVERY_TYPE", "Toimitustyyppi" },
        { "DRIVER", "Ajurin instanssin nimi" },
        { "APPLICATION", "Sovelluksen nimi" },
        { "APPLICATION_INSTANCE", "Sovellusinstanssin nimi" },
        { "SENDER", "Lähettäjä" },
        { "RECIPIENT", "Vastaanottaja" },
        { "TIMESTAMP", "Aikaleima" },

        { "EQUALS", "On sama kuin" },
        { "CONTAINS", "Sisältää" },
        { "STARTS_WITH", "Alkaa" },
        { "ENDS_WITH", "Päättyy" },
        { "BEFORE", "Ennen" },
        { "AFTER", "Jälkeen" },

        { "SUCCESS", "Onnistui" },
        { "FAILURE", "Epäonnistui" },
        { "PENDING", "Odottaa" },
        { "SEND", "Lähetä" },
        { "RECEIVE", "Vastaanota" }};
}
