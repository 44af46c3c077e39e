/*
 * Supplies Italian descriptions of message-delivery statuses through the standard Java
 * resource-bundle lookup. Each row of the table pairs a status key, such as
 * "DELIVERY_TO_DRIVER_PENDING", with the sentence shown to a user for that status.
 * ResourceBundle.getBundle picks this class for a locale whose language is Italian, because the
 * "_it" suffix follows the bundle naming rule. ListResourceBundle calls getContents the first time
 * a key is looked up and copies the rows into a lookup map. Each later getString call with a
 * status key then returns the Italian sentence from that map without reading the array again.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The static contents array is shared by all instances, and getContents hands out the same array
 * each time. Every row must hold exactly a key and a text. A null in either position makes
 * ListResourceBundle fail with a NullPointerException when it builds its map. A repeated key keeps
 * only its last text. Keys missing here fall through to any parent bundle set by getBundle, and
 * otherwise raise MissingResourceException. For example, getString("OVERALL_FAILURE") yields the
 * row that says no further statuses follow. The key set matches the Hungarian bundle, so switching
 * between these two locales never loses a status.
 */
public class StatusCatalog_it extends ListResourceBundle
{     
/**
  * Returns the contents of this ResourceBundle. <p>
  * @return the contents of this ResourceBundle. <p>
  */

  public Object[][] getContents() { return contents; }

/**
  * Contents of the resource bundle. <p> 
  */

  static final Object[][] contents = {
    {"TIMEOUT", "Si è verificato un timeout di consegna durante l'attesa di conferma della consegna del messaggio da questo destinatario."},
    {"DELIVERY_TO_GATEWAY_SUCCESS", "Consegna al gateway remoto del messaggio in uscita riuscita."},
    {"DELIVERY_TO_CLIENT_PENDING", "Il messaggio in entrata è stato elaborato dal motore e inserito in coda per essere recuperato da un'applicazione client."},
    {"DELIVERY_TO_DRIVER_PENDING", "Il messaggio in uscita è stato elaborato dal motore e inserito in coda per essere recuperato da un driver."},
    {"READ_ACKNOWLEDGEMENT_SUCCESS", "Conferma della lettura del messaggio in uscita riuscita."},
    {"OVERALL_SUCCESS", "Questo è lo stato finale che conclude la consegna. Non verranno generati altri stati per questa consegna."},
    {"UNKNOWN_STATUS_TYPE", "È stato ricevuto uno stato sconosciuto dal gateway remoto."},
    {"DELIVERY_TO_GATEWAY_FAILURE", "Consegna al gateway remoto del messaggio in uscita non riuscita."},
    {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Conferma dell'annullamento del messaggio in uscita riuscita."},
    {"ENGINE_PROCESSING_FAILURE", "Si è verificato un errore durante l'elaborazione del messaggio nel motore."},
    {"ENGINE_BLACKLIST_SUCCESS", "Destinatario inserito in una lista di esclusione o non trovato in una lista di inclusione."},
    {"READ_ACKNOWLEDGEMENT_FAILURE", "Conferma della lettura del messaggio in uscita non riuscita."},
    {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "Conferma della sostituzione del messaggio in uscita non riuscita. "},
    {"DELIVERY_TO_CLIENT_FAILURE", "Consegna all'applicazione client del messaggio in entrata non riuscita."},
    {"DELIVERY_TO_DRIVER_FAILURE", "Consegna al driver del messaggio in uscita non riuscita."},
    {"INTERMEDIATE_NOTIFICATION", "Messaggio in corso di elaborazione da parte del motore."},
    {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "Conferma dell'annullamento del messaggio in uscita non riuscita."},
    {"OVERALL_PENDING", "La consegna del messaggio è in sospeso. Il messaggio potrebbe trovarsi in coda o essere elaborato dal motore."},
    {"UNKNOWN_FAILURE", "Si è verificato un errore sconosciuto durante l'elaborazione del messaggio."},
    {"DELIVERY_TO_DEVICE_SUCCESS", "Consegna del messaggio in uscita dal gateway remoto al dispositivo del destinatario riuscita."},
    {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Conferma della sostituzione del messaggio in uscita riuscita."},
    {"DELIVERY_TO_CLIENT_SUCCESS", "Consegna all'applicazione client del messaggio in entrata riuscita."},
    {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Conferma della risposta utente al messaggio in uscita riuscita."},
    {"DELIVERY_TO_DRIVER_SUCCESS", "Consegna al driver del messaggio in uscita riuscita."},
    {"OVERALL_FAILURE", "Errore definitivo. Non verranno generati altri stati per questa consegna."},
    {"DELIVERY_TO_DEVICE_FAILURE", "Consegna del messaggio in uscita dal gateway remoto al dispositivo del destinatario non riuscita."},
    {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Conferma della risposta utente al messaggio in uscita non riuscita."},
    {"INVALID_MESSAGE_FAILURE", "Messaggio non valido. Indica un errore definitivo. Non verranno generati altri stati per questa consegna."},
    {"INVALID_ADDRESS_FAILURE", "Il driver ha rilevato un indirizzo non valido per il messaggio."},
    {"DRIVER_PROCESSING_FAILURE", "Si è verificato un errore durante l'elaborazione del messaggio nel driver."},
    {"DELIVERY_TO_GATEWAY_PENDING", "Il messaggio è stato elaborato dal driver ed è in attesa di essere recuperato da un gateway."},
  };
}
