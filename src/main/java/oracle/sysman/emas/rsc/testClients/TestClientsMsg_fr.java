/*
 * French text for the JMS test client screens, supplied as key and translation pairs through the
 * standard ResourceBundle mechanism. A lookup by the base name
 * oracle.sysman.emas.rsc.testClients.TestClientsMsg with a French locale resolves to this class
 * through its _fr suffix. Lookups by key then return the French string from the table below. The
 * entries cover destination browsing, message listing and selector filtering, message creation
 * with headers, properties and payloads, durable subscribers, and error and field help texts. The
 * class keeps no state beyond the static table, and callers need no particular order of calls.
 */
package oracle.sysman.emas.rsc.testClients;

import java.util.ListResourceBundle;

/**
 * All lookup logic is inherited from ListResourceBundle; this class only supplies the table.
 * ResourceBundle.getBundle creates it by reflection, so the class stays public and keeps its
 * implicit no-argument constructor. When a key is not found here, the lookup continues into the
 * parent bundle chain that getBundle set up. It throws MissingResourceException only if no bundle
 * in that chain has the key. A key must be spelled exactly as the screens request it and as the
 * other locale variants of this base name define it, because a misspelled key silently falls
 * through to the parent's text.
 */
public class TestClientsMsg_fr extends ListResourceBundle
{
  /**
   * Each row holds exactly two cells: a String key and its French String value. ListResourceBundle
   * loads these rows into a map on first lookup, so a null key or value would fail there with
   * NullPointerException, and a repeated key would keep only its later row. Values with {0} are
   * patterns for java.text.MessageFormat, where a lone apostrophe starts a quoted run that hides
   * the placeholder. That is why JMS_MSG_ERROR_2 writes L''en-tête: formatting it with JMSType
   * gives "L'en-tête de message JMS JMSType ne peut pas être vide". The \n in DELIVERY_TIME_HELP
   * is a real line break.
   */
  static final Object[][] contents =
  {
   {"TEST_JMS_SMOKE_TEST", "Test de détection de fumée JMS"},
   {"TEST_JMS_SMOKE_TEST_HEADER", "Test de détection de fumée JMS (Java Messaging Service)"},
   {"JMS_MSG_CONFIG", "Utilisez cette page pour parcourir les destinations JMS, parcourir les messages dans une destination JMS spécifique et manipuler les messages."},
   {"JMS_DESTINATIONS_INST_TEXT", "Une destination JMS identifie une file d'attente (point à point) ou une rubrique (publication/abonnement) qui est ciblée vers un serveur JMS. Cette région répertorie toutes les destinations JMS actives dans ce domaine. Une destination étrangère (rubrique ou file d'attente) est une destination sur un serveur distant. Cette région répertorie toutes les files d'attente avancées Oracle configurées en tant que destinations JMS étrangères dans ce domaine."},
   {"JMS_DESTINATIONS", "Destinations JMS"},
   {"ORACLE_AQ_JMS_INST_TEXT", "Une destination étrangère (rubrique ou file d'attente) est une destination située sur un serveur distant. Cette région répertorie toutes les files d'attentes avancées Oracle configurées en tant que destinations étrangères JMS dans ce domaine WebLogic."},
   {"ORACLE_AQ_QUEUE", "Files d'attente Oracle AQ"},
   {"DESTINATION", "Destination"},
   {"DESTINATION_TYPE", "Type"},
   {"PROVIDER", "Fournisseur"},
   {"QUEUE", "File d'attente"},
   {"TOPIC", "Rubrique"},
   {"NATIVE", "Natif"},
   {"FOREIGN", "Etranger (Oracle AQ)"},
   {"AQ_USER_NAME", "Nom utilisateur AQ"},
   {"AQ_PASS_WORD", "Mot de passe AQ"},
   {"JMS_MESSAGES", "Messages JMS"},
   {"JMS_MESSAGES_INST", "Voici la liste des messages disponibles. Utilisez cette page pour visualiser des détails de message et créer des messages."},
   {"NO_MESSAGES_FOUND", "Aucun message trouvé"},
   {"FILTER_MESSAGES","Filtrer les messages"},
   {"MESSAGE_SELECTOR","Sélecteur de message"},


   {"SELECTOR_EXPR","Entrer une expression de sélecteur"},
   {"MSG_SUMMARY","Récapitulatif des messages JMS"},
   {"LABEL_SEND" ,"Envoyer"},
   {"LABEL_CANCEL" ,"Annuler"},
   {"EXPORT_ALL","Tout exporter"},
   {"MOVE_ALL","Tout déplacer"},
   {"PURGE_ALL","Tout purger"},
   {"PURGE", "Purger"},
   {"EXPORT", "Exporter"},
   {"IMPORT", "Importer"},
   {"MOVE", "Déplacer"},
   {"MESSAGE_ID", "ID de message"},
   {"TIMESTAMP", "Horodatage"},
   {"TYPE", "Type"},
   {"PRIORITY", "Priorité"},
   {"MSG_SIZE", "Taille du message"},
   {"CORR_ID", "ID de corrélation"},
   {"STATE", "Etat"},
   {"EXPIRATION", "Expiration"},
   {"REPLY_TO", "Répondre à"},
   {"DELIVERY_TIME", "Heure de distribution"},
   {"REDELIVERY_LIMIT", "Limite de redistribution"},
   {"REDELIVERY_DELAY", "Délai de redistribution"},
   {"TEST_CLIENT_CREATE_JMS_PAGEHEADER", "Utilisez cette page pour créer et envoyer des messages JMS"},
   {"ORACLE_AQ_ADMIN_CRED","Informations d'identification d'administrateur Oracle AQ"},
   {"NO_JMSDESTAQ_CONFIGURED","Aucune file d'attente JMS Oracle WebLogic configurée. Cette page exige la configuration des ressources système JMS en tant que prérequis"},
   {"NO_JMSDESTQUEUE_CONFIGURED","Aucune instance Oracle AQ configurée."},

   { "", ""},

   {"PERSISTENT", "Persistant"},
   {"NON_PERSISTENT", "Non persistant"},
   {"TEXT", "Texte"},
   {"MAP", "Correspondance"},
   {"STREAM", "Flux de données"},
   {"BYTES", "Octets"},
   {"OBJECT", "Objet"},
   {"NONE", "Aucun"},
   {"XML", "XML"},

   {"STRING", "String"},
   {"INTEGER", "Integer"},
   {"LONG", "Long"},
   {"FLOAT", "Float"},
   {"DOUBLE", "Double"},
   {"BYTE", "Byte"},
   {"SHORT", "Short"},
   {"BOOLEAN", "Boolean"},

   {"JMS_HEADERS", "En-têtes JMS"},
   {"JMS_MSG_PROPS", "Propriétés de message"},
   {"NAME", "Nom"},
   {"KEY", "Clé"},
   {"VALUE", "Valeur"},
   {"SECURITY", "Sécurité"},

   {"MSG_PAYLOAD", "Données traitées (payload) de message"},
   {"REQ_TYPE", "Type de demande"},
   {"REQ_MSG", "Message de demande"},
   {"DEL_MODE", "Mode de distribution"},
   {"LOAD_FILE_NAME", "Télécharger"},

   {"GENERAL", "Général"},
   {"TRANSPORT_DETAILS", "Détails de transport"},

   {"REQ_SAMPLE_TEXT_MESSAGE", "Saisissez du texte pour créer un message. Vous pouvez également charger le texte à partir d'un fichier. Le message texte peut également contenir du contenu XML."},
   {"REQ_SAMPLE_XML_MESSAGE", "Saisissez du contenu XML pour créer un message. Vous pouvez également charger du contenu XML à partir d'un fichier."},
   {"REQ_SAMPLE_BYTES_MESSAGE", "Flux d'octets, qui doit être compris par l'expéditeur et le destinataire. Exemple : {-128, 127, -1, 0, 1, -64, 64}"},
   {"REQ_SAMPLE_OBJECT_MESSAGE", "Saisissez une chaîne pour valider le message d'objet."},
   {"LOAD_PAYLOAD_FAILED_SHORT", "Echec de la tentative de chargement des données traitées XML à partir du fichier {0}"},
   {"LOAD_PAYLOAD_FAILED_LONG", "L'erreur suivante est survenue lors de la tentative de chargement des données traitées XML à partir du fichier"},
   {"LOAD_PAYLOAD_FAILED_TITLE", "Echec du chargement"},
   {"JMS_MSG_ERROR","Echec de la création/l'envoi du message. Raison : "},
   {"JMS_MSG_ERROR_1","Le message contient l''en-tête de message JMS {0} en double"},
   {"JMS_MSG_ERROR_2","L''en-tête de message JMS {0} ne peut pas être vide"},
   {"ERROR_TITLE","Erreur"},
   {"INIT_MSG_FAILED_ERROR", "Exception lors de l'initialisation des messages pour la file d'attente"},
   {"INIT_QUEUE_FAILED_ERROR", "Exception lors de l'initialisation de la destination JMS"},
   {"INIT_CONN_ERROR", "Une erreur est survenue lors de l'initialisation de la connexion au serveur de MBeans."},
   {"JMS_CONF_MESSAGE","Le message a été envoyé à {0}."},
   {"SUCCESS","SUCCESS."},
   {"MSG_SEL_INST_TEXT", "Un sélecteur de message est une chaîne qui contient une expression. La syntaxe de l'expression repose sur un sous-ensemble de la syntaxe d'expression conditionnelle SQL92. "},
   {"UNSUPPORTED_FILE_TYPE", "Type de fichier {0} non pris en charge."},
   {"UNSUPPORTED_FILE_TYPE_MSG", "Téléchargez des types de fichier texte."},
   {"UNSUPPORTED_FILE_TYPE_MSG_1", "Téléchargez des types de fichier XML."},
   {"MSG_SEL_EXAMPLE_2", "Exemple 2 : JMSMessageID = 'ID:<570359.1405490666659.0>'"},
  {"MSG_SEL_EXAMPLE_1", "Exemple 1 : JMSType = 'car' AND color = 'blue' AND weight > 2500"},
  {"MAP_MSG_SUM", "Mettre en correspondance le contenu d'en-tête de message"},
  {"STREAM_MSG_TABLE", "Transmettre en continu le contenu d'en-tête de message"},
  {"DURABALE_SUBSCRIBER", "Abonnés durables"},
  {"DURABALE_SUBSCRIBER_HEADER", "Voici la liste des abonnés durables configurés dans la rubrique {0}."},
  {"DURABALE_SUBSCRIBER_HEADER_1", "Sélectionnez un abonné durable pour parcourir ou créer des messages."},
  {"CLIENT_ID","ID de client"},
  {"SUBSCRIPTION_NAME","Nom de l'abonnement"},
  {"TOPIC_AQ","File d'attente multidestinataire (Rubrique JMS Oracle AQ)"},
  {"JMS_MSG_DETAIL_HDR","Détail de message JMS"},
  {"XID_STRING","Chaîne XID"},
  {"SEQ_NUMBER","Numéro de séquence"},
  {"SEARCH","Rechercher"},
  {"LIST_OF_DEST","Liste des destinations"},
  {"SEARCH_DEST","Rechercher une destination"},
  {"SEARCH_SELECT_DEST","Rechercher et sélectionner une destination"},
  {"TRUE","True"},
  {"FALSE","False"},
  {"DELIVERY_TIME_HELP", "Programmez les livraisons de messages à des heures spécifiques dans le futur. Si l'attribut TimeToDeliverOverride sur une destination est défini, indépendamment de l'heure de livraison définie sur le fournisseur, \nla destination vers laquelle un message est envoyé ou publié peut remplacer le paramètre."},
  {"REDELIVERY_LIMIT_HELP", "Nombre maximal de tentatives dont dispose WebLogic JMS pour livrer un message"},
  {"REDELIVERY_DELAY_HELP", "Durée pendant laquelle un message est mis à l'écart avant l'exécution d'une tentative de nouvelle livraison du message. Si l'attribut RedeliveryDelayOverride est configuré sur une destination, le délai de nouvelle livraison défini ici sera remplacé par la valeur définie au niveau de la destination."},
  {"EXPIRATION_HELP", "Si la valeur de durée de vie spécifiée (JMSExpiration) est inférieure ou égale à la valeur de délai de livraison indiquée, le message est livré. Toutefois, le message arrive ensuite à expiration sans invite."},
  {"PRIORITY_HELP", "Spécifie le niveau de priorité. Ce champ est défini sur le fournisseur de portlets. Si l'attribut PriorityOverride est configuré sur une destination, la priorité définie ici sera remplacée par la valeur définie au niveau de la destination."},
  {"REPLY_TO_HELP", "Spécifie une file d'attente ou une rubrique à laquelle les messages de réponse doivent être envoyés."},
  {"CORR_ID_HELP", "Utilisé pour mettre les messages en corrélation."},
  {"JMS_MSG_ERROR_3", "Sélectionnez un abonné durable pour publier le message."},
  {"TIME_DELAY","Délai d'attente"},
  {"TIME_TO_LIVE","Durée de vie"},
  {"STATE_READY","Prêt"},
  {"STATE_WAITING","En attente"},
  {"STATE_PROCESSED","Traité"},
  {"STATE_EXPIRED","Expiré"},
  {"JMS_MSG_PROP_ERROR","Propriété de message non valide. Entrez une propriété de message valide en fonction du type de données de propriété de message."},
  {"JMS_DEST_DELETED","Echec de la recherche pour la destination JMS sélectionnée. La destination JMS n'existe peut-être plus dans le système JMS. Choisissez une autre destination pour envoyer un message"},
  {"JMS_MSG_SENT_ERROR","Echec de la création/l'envoi du message. Cause possible : l'en-tête ou la propriété de message JMS n'a pas été défini correctement. La valeur de propriété de message doit être définie en fonction du type de données. S'il s'agit d'un en-tête JMS, la valeur de propriété d'en-tête doit être définie de façon adéquate."},
  {"JMS_MSG_AQ_SENT_ERROR","Echec de la création/l'envoi du message. Cause possible : le service de base de données Oracle est arrêté. Assurez-vous que la base de données est démarrée, et que les destinations Oracle AQ existent et sont configurées correctement."},
  {"TEST_CLIENT_CREATE_JMS_HEADER" , "Créer et envoyer des messages JMS"},
 };

  /**
   * ListResourceBundle calls this itself, not application code, the first time any key is looked
   * up or the key set is requested. The base class then copies the returned rows into its internal
   * map. Both handleGetObject and handleKeySet answer from that map afterwards, so a key listed
   * here is found directly, without falling back to the parent bundle. Because loading happens
   * once per bundle instance, this method is not consulted again for the later lookups that
   * follow. Adding or changing a translation therefore means editing the contents table itself,
   * not this method.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned directly rather than copied. The base class reads it
    // only once during loading, and every instance of this bundle builds its map from these same
    // rows.
    return contents;
  }

}
