/*
 * Supplies French display strings for the messaging management runtime. It holds the same keys in
 * the same order as the Finnish table, so either locale answers the same set of lookups.
 * ResourceBundle.getBundle with the base name
 * oracle.sdpinternal.messaging.management.runtime.resources.Messages and a French locale resolves
 * to this class by its _fr suffix. The JDK calls getContents once, turns the pairs into a cached
 * map, and serves getString or getObject from it. Keys absent here fall through to the parent
 * bundle when one exists, and otherwise raise MissingResourceException. The only state is the
 * static table, which is fixed once the class is initialized.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Contributes only data; lookup, caching and fallback are inherited from ListResourceBundle. A
 * Locale such as fr_FR or fr_CA with no more specific class also lands here, because getBundle
 * searches Messages_fr_FR, then Messages_fr, then Messages. Keys match only by exact,
 * case-sensitive equality. For example, asking for "Equals" instead of "EQUALS" finds nothing in
 * this table.
 */
public class Messages_fr extends ListResourceBundle
{
    /**
     * Returns the whole key/value table. ListResourceBundle reads it once per bundle instance to
     * build its map, taking index 0 of each row as a String key and index 1 as the value. A null
     * key or value there throws NullPointerException, and a non-String key throws
     * ClassCastException. Either failure appears at the first lookup rather than when the class
     * loads.
     */
    public Object[][] getContents()
    {
        // The static final field is assigned during class initialization, before any instance
        // exists. This returns that one shared array on every call, and it is never null.
        return messages_;
    }

    /**
     * Each row is one {key, French text} pair, grouped in the same way as the Finnish table. The
     * dotted keys label MBean descriptions, operations, parameters and composite items, and the
     * bare upper-case keys translate query fields, conditions, statuses and send/receive
     * operations. Accented characters are written as Unicode escapes, which javac turns into real
     * characters before parsing. The strings at run time are therefore the same as if typed
     * directly, and they do not depend on the source file's encoding. The infoResendStrScheduled
     * text keeps four %s placeholders, for a time and then hours, minutes and seconds, so it needs
     * four values in that order. The escaped quotes in maxResults put literal double quotes around
     * 0.
     */
    private static final Object[][] messages_ = {

        { "oracle.sdp.messaging.ComponentAdministration.description", "MBean d'ex\u00e9cution utilis\u00e9 pour fournir des informations g\u00e9n\u00e9rales sur les composants de messagerie SDP" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Liste des instances de pilote de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "D\u00e9sinscrire le pilote de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Nom de l'instance du pilote de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Liste des applications client de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "D\u00e9sinscrire l'application client de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Nom de l'instance de l'application client de messagerie" },

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Applications client de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Nom de l'application" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Noms d'instance" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Version" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Type" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Files d'attente de r\u00e9ception" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Adresse de processus d'\u00e9coute" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Points d'acc\u00e8s inscrits" },

        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Instances du pilote de messagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Nom de pilote" },

        { "oracle.sdp.messaging.MessageAdministration.description", "MBean d'ex\u00e9cution utilis\u00e9 pour g\u00e9rer les messages d'une messagerie SDP" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Renvoyer le message" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Annuler toutes les horloges de renvoi sur ce serveur" },
        { "oracle.sdp.messaging.MessageAdministration.messageId", "ID de message" },
        { "oracle.sdp.messaging.MessageAdministration.recipient", "Destinataire" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID de destinataire" },
        { "oracle.sdp.messaging.MessageAdministration.operation", "Op\u00e9ration" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Supprimer le message" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages", "Supprimer les messages avec l'option" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Compter les messages \u00e0 supprimer avec l'option" },
        { "oracle.sdp.messaging.MessageAdministration.option", "Option de suppression" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails", "Valeur de param\u00e8tre pour l'option de suppression s\u00e9lectionn\u00e9e" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Interroger les messages" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters", "Param\u00e8tres de requ\u00eate" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults", "Nombre maximal de r\u00e9sultats renvoy\u00e9s. Indiquez \"0\" pour obtenir tous les r\u00e9sultats disponibles." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Obtenir des informations sur les param\u00e8tres de requ\u00eate" },

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Statuts des messages" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID de message" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Destinataire" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "ID de destinataire" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Op\u00e9ration" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Code d'op\u00e9ration" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Nom de l'application" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Nom de l'instance d'application" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Statut global" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Num\u00e9ro de s\u00e9quence de renvoi automatique en cours" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Nombre maximal de renvois automatiques" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "D\u00e9lai de renvoi (s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Informations de renvoi" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Nom de l'instance du serveur" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Noms d'instance du pilote" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Exp\u00e9diteurs" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adresses" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Codes de statut" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Messages de statut" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "ID de message de passerelle" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Horodatages" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Programm\u00e9 pour renvoi \u00e0 %s (dans %s h %s min %s s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Aucun renvoi programm\u00e9." },
        
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Param\u00e8tre de requ\u00eate" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Champ de requ\u00eate" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Condition de requ\u00eate" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Valeur de requ\u00eate" },
        
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Type de param\u00e8tre de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Champ de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Libell\u00e9 de champ de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Type de champ de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Conditions de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Libell\u00e9s de condition de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Valeurs de requ\u00eate" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Libell\u00e9s de valeur de requ\u00eate" },

        { "MESSAGE_ID", "ID de message" },
        { "GATEWAY_MESSAGE_ID", "ID de message de passerelle" },
        { "OPERATION", "Op\u00e9ration" },
        { "OVERALL_STATUS", "Statut global" },
        { "STATUS_CODE", "Code de statut" },
        { "STATUS_MESSAGE", "Message de statut" },
        { "DELIVERY_TYPE", "Type de livraison" },
        { "DRIVER", "Nom de l'instance du pilote" },
        { "APPLICATION", "Nom de l'application" },
        { "APPLICATION_INSTANCE", "Nom de l'instance d'application" },
        { "SENDER", "Exp\u00e9diteur" },
        { "RECIPIENT", "Destinataire" },
        { "TIMESTAMP", "Horodatage" },

        { "EQUALS", "Est \u00e9gal \u00e0" },
        { "CONTAINS", "Contient" },
        { "STARTS_WITH", "Commence par" },
        { "ENDS_WITH", "Se termine par" },
        { "BEFORE", "Avant" },
        { "AFTER", "Apr\u00e8s" },

        { "SUCCESS", "Succ\u00e8s" },
        { "FAILURE", "Echec" },
        { "PENDING", "En attente" },
        { "SEND", "Envoyer" },
        { "RECEIVE", "Recevoir" }};
}
