/*
 * Supplies Canadian French display text for the messaging management runtime through the standard
 * Java ResourceBundle lookup. ResourceBundle.getBundle picks this class for a fr_CA locale by the
 * suffix on its base name, then asks getContents for a single static table of key and text pairs.
 * Dotted keys hold descriptions for the MBean attributes, operations, parameters and composite
 * types of component and message administration. Bare upper-case keys label query fields, query
 * conditions, delivery statuses and send or receive operations. Nothing changes the table after
 * class loading, so each lookup reads the same fixed contents.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * French CA ListResourceBundle.
 * 
 */
public class Messages_fr_CA extends ListResourceBundle
{

  /**
   * Implements the abstract method of ListResourceBundle, which is protected there; declaring it
   * public widens access, which Java allows. This also lets code outside the resource framework
   * read the raw table. The base class calls it lazily, on the first key lookup for a bundle
   * instance rather than on every getString call. It then copies the pairs into its own lookup
   * map, so later lookups never come back here.
   */
  public Object[][] getContents()
  {
    // Hands back the one static array rather than building a new one, so every bundle instance for
    // this locale sees identical contents. Returning it costs nothing beyond the reference.
    return messages_;
  }

  /**
   * Each row is a two-element pair, key first and display text second. ListResourceBundle throws
   * NullPointerException for a null key or value while building its map, and if a key repeated,
   * the later row would replace the earlier one. Keys are matched as exact, case-sensitive
   * strings. A key missing here falls through to the parent bundle if getBundle set one; otherwise
   * getString throws MissingResourceException. The infoResendStrScheduled text has four positional
   * %s slots: a time, then hours, minutes and seconds. Any formatter must pass its arguments in
   * that order, and changing the slot count would misalign them.
   */
  private final static Object[][] messages_ =
  {
    { "oracle.sdp.messaging.ComponentAdministration.description",       "MBean d'exécution utilisé pour fournir des informations générales sur les composants de messagerie SDP" },
    { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",       "Liste des instances de pilote de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",       "Désinscrire le pilote de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",       "Nom de l'instance du pilote de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",       "Liste des applications clients de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",       "Désinscrire l'application client de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",       "Nom de l'instance de l'application client de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",       "Applications clients de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",       "Nom de l'application" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",       "Nom de l'instance" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",       "Version" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",       "Type" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",       "Files d'attente de réception" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",       "Point d'extrémité du module d'écoute" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",       "Points d'accès inscrits" },
    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",       "Instances du pilote de messagerie" },
    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",       "Nom du pilote" },
    { "oracle.sdp.messaging.MessageAdministration.description",  "MBean d'exécution utilisé pour gérer les messages d'une messagerie SDP" },
    { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Renvoyer le message" },
    { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Annuler tous les temporisateurs de renvoi sur ce serveur" },
    { "oracle.sdp.messaging.MessageAdministration.messageId", "ID message" },
    { "oracle.sdp.messaging.MessageAdministration.recipient", "Destinataire" },
    { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID destinataire" },
    { "oracle.sdp.messaging.MessageAdministration.operation", "Opération" },
    { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Supprimer le message" },
    { "oracle.sdp.messaging.MessageAdministration.deleteMessages", "Supprimer les messages avec l'option" },
    { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Compter les messages à supprimer avec l'option" },
    { "oracle.sdp.messaging.MessageAdministration.option", "Option de suppression" },
    { "oracle.sdp.messaging.MessageAdministration.optionDetails", "Valeur de paramètre pour l'option de suppression sélectionnée" },
    { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Interroger les messages" },
    { "oracle.sdp.messaging.MessageAdministration.queryParameters", "Paramètres d'interrogation" },
    { "oracle.sdp.messaging.MessageAdministration.maxResults", "Nombre maximal de résultats renvoyés. Indiquez \"0\" pour obtenir tous les résultats disponibles." },
    { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Obtenir des informations sur les paramètres d'interrogation" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Statuts des messages" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID message" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Destinataire" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "ID destinataire" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Opération" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Code d'opération" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Nom de l'application" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Nom de l'instance d'application" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Statut global" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Numéro de séquence courant du renvoi automatique" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Nombre maximal de renvois automatiques" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Délai de renvoi (secondes)" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Informations de renvoi" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Nom de l'instance du serveur" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Noms d'instance du pilote" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Expéditeurs" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adresses" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Codes de statut" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Messages de statut" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "ID message de passerelle" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Horodatages" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Renvoi programmé à %s (dans %s h %s min %s s)" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Aucun renvoi programmé" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Paramètre d'interrogation" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Champ d'interrogation" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Condition d'interrogation" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Valeur de l'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Type de paramètre d'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Champ d'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Étiquette de champ d'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Type de champ d'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Conditions d'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Étiquettes de condition d'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Valeurs de l'interrogation" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Étiquettes de valeur de l'interrogation" },
    { "MESSAGE_ID", "ID message" },
    { "GATEWAY_MESSAGE_ID", "ID message de passerelle" },
    { "OPERATION", "Opération" },
    { "OVERALL_STATUS", "Statut global" },
    { "STATUS_CODE", "Code de statut" },
    { "STATUS_MESSAGE", "Message de statut" },
    { "DELIVERY_TYPE", "Type de transmission" },
    { "DRIVER", "Nom de l'instance du pilote" },
    { "APPLICATION", "Nom de l'application" },
    { "APPLICATION_INSTANCE", "Nom de l'instance d'application" },
    { "SENDER", "Expéditeur" },
    { "RECIPIENT", "Destinataire" },
    { "TIMESTAMP", "Horodatage" },
    { "EQUALS", "Est égal à" },
    { "CONTAINS", "Contient" },
    { "STARTS_WITH", "Commence par" },
    { "ENDS_WITH", "Se termine par" },
    { "BEFORE", "Avant" },
    { "AFTER", "Après" },
    { "SUCCESS", "Succès" },
    { "FAILURE", "Échec" },
    { "PENDING", "En attente" },
    { "SEND", "Envoyer" },
    { "RECEIVE", "Recevoir" },
  };

}
