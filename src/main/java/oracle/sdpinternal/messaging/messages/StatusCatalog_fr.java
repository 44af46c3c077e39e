/*
 * French status texts for message delivery events, supplied as a Java ListResourceBundle.
 * ResourceBundle.getBundle selects this class by its _fr suffix for French locales. It also
 * becomes the parent of the more specific fr_CA bundle. getContents hands the runtime a table of
 * upper-case status keys, each paired with a French description. The same status keys as the
 * Finnish and Canadian French bundles appear here in the same order.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * For Locale.FRENCH this is the first bundle searched. Under fr_CA it is the fallback for any key
 * the Canadian bundle lacks. A key found nowhere in the chain ends in MissingResourceException
 * from getString.
 */
public class StatusCatalog_fr extends ListResourceBundle
{

  /**
   * ListResourceBundle invokes this lazily, once per bundle instance, when the first key is
   * requested. It then serves every later lookup from the map it built.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static table directly. Nothing in this method copies or filters it.
    return contents;
  }

  static final Object contents[][] = {

                                     {"TIMEOUT", "Expiration de la transmission pendant l'attente de l'accus\u00e9 de r\u00e9ception confirmant la r\u00e9ussite de la transmission du message \u00e0 ce destinataire."},
                                     {"DELIVERY_TO_GATEWAY_SUCCESS", "Le message sortant a \u00e9t\u00e9 transmis \u00e0 la passerelle distante."},
                                     {"DELIVERY_TO_CLIENT_PENDING", "Le message entrant a \u00e9t\u00e9 trait\u00e9 par le moteur et mis en file d'attente pour collecte par une application client."},
                                     {"DELIVERY_TO_DRIVER_PENDING", "Le message sortant a \u00e9t\u00e9 trait\u00e9 par le moteur et mis en file d'attente pour collecte par un pilote."},
                                     {"READ_ACKNOWLEDGEMENT_SUCCESS", "Accus\u00e9 de r\u00e9ception de lecture du message sortant - Succ\u00e8s."},
                                     {"OVERALL_SUCCESS", "Statut final qui annonce une transmission r\u00e9ussie - Aucun autre statut ne sera g\u00e9n\u00e9r\u00e9 pour cette transmission."},
                                     {"UNKNOWN_STATUS_TYPE", "Statut inconnu re\u00e7u de la passerelle distante."},
                                     {"DELIVERY_TO_GATEWAY_FAILURE", "Echec de la transmission du message sortant \u00e0 la passerelle distante."},
                                     {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Accus\u00e9 de r\u00e9ception d'annulation du message sortant - Succ\u00e8s."},
                                     {"ENGINE_PROCESSING_FAILURE", "D\u00e9faillance lors du traitement du message par le moteur."},
                                     {"ENGINE_BLACKLIST_SUCCESS", "Un destinataire a \u00e9t\u00e9 d\u00e9tect\u00e9 dans une liste noire ou est introuvable dans la liste blanche."},
                                     {"READ_ACKNOWLEDGEMENT_FAILURE", "Accus\u00e9 de r\u00e9ception de lecture du message sortant - Echec."},
                                     {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "Accus\u00e9 de r\u00e9ception de remplacement du message sortant - Echec. "},
                                     {"DELIVERY_TO_CLIENT_FAILURE", "Echec de la transmission du message entrant \u00e0 l'application client."},
                                     {"DELIVERY_TO_DRIVER_FAILURE", "Echec de la transmission du message sortant au pilote."},
                                     {"INTERMEDIATE_NOTIFICATION", "Message en cours de traitement par le moteur."},
                                     {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "Accus\u00e9 de r\u00e9ception d'annulation du message sortant - Echec."},
                                     {"OVERALL_PENDING", "Transmission de message \u00e0 l'\u00e9tat En attente - Le message est en file d'attente ou en cours de traitement par le moteur."},
                                     {"UNKNOWN_FAILURE", "Erreur inconnue lors du traitement des messages."},
                                     {"DELIVERY_TO_DEVICE_SUCCESS", "Le message sortant a \u00e9t\u00e9 transmis de la passerelle distante au dispositif destinataire."},
                                     {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Accus\u00e9 de r\u00e9ception de remplacement du message sortant - Succ\u00e8s."},
                                     {"DELIVERY_TO_CLIENT_SUCCESS", "Le message entrant a \u00e9t\u00e9 transmis \u00e0 l'application client."},
                                     {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Accus\u00e9 de r\u00e9ception de r\u00e9ponse utilisateur du message sortant - Succ\u00e8s."},
                                     {"DELIVERY_TO_DRIVER_SUCCESS", "Le message sortant a \u00e9t\u00e9 transmis au pilote."},
                                     {"OVERALL_FAILURE", "Echec final - Aucun autre statut ne sera g\u00e9n\u00e9r\u00e9 pour cette transmission."},
                                     {"DELIVERY_TO_DEVICE_FAILURE", "Echec de la transmission du message sortant de la passerelle distante au dispositif destinataire."},
                                     {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Accus\u00e9 de r\u00e9ception de r\u00e9ponse utilisateur du message sortant - Echec."},
                                     {"INVALID_MESSAGE_FAILURE", "Message non valide. Indique un \u00e9chec final ; aucun autre statut ne sera g\u00e9n\u00e9r\u00e9 pour cette transmission."},
                                     {"INVALID_ADDRESS_FAILURE", "Adresse non valide pour le message d\u00e9tect\u00e9 par le pilote."},
                                     {"DRIVER_PROCESSING_FAILURE", "D\u00e9faillance lors du traitement du message par le pilote."},
                                     {"DELIVERY_TO_GATEWAY_PENDING", "Le message a \u00e9t\u00e9 trait\u00e9 par le pilote et est en attente d'une passerelle pour collecter le message."}
                                   };
}
