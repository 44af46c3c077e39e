/*
 * Gives the Spanish translation of the delivery status messages, using the standard
 * ListResourceBundle key lookup. The _es suffix makes ResourceBundle.getBundle select this class
 * for a Spanish locale under base name oracle.sdpinternal.messaging.messages.StatusCatalog. The
 * inherited code obtains the rows through getContents, loads them into a map once, and uses that
 * map for getString, getObject and getKeys. Message text can be changed freely, but a key must not
 * be renamed unless every caller and every sibling locale class changes with it.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The bundle loader constructs this class reflectively from its fully qualified name, which is why
 * it must be public and keep a no-argument constructor.
 */
public class StatusCatalog_es extends ListResourceBundle
{
  /**
   * Exposes the same array object on every call. Since the base class builds its lookup map from
   * it only once, editing the array after the bundle has been used changes nothing that getString
   * returns.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Example: getString("DELIVERY_TO_GATEWAY_PENDING") on this bundle returns the Spanish text in
   * the final row, and the row's position in the list does not matter. Keys must be non-null
   * Strings and values non-null, otherwise loading throws NullPointerException. A value that is
   * not a String would make getString fail with ClassCastException. A key omitted here is resolved
   * from a parent bundle when one exists, and otherwise produces MissingResourceException.
   */
  static final Object[][] contents = {

    { "TIMEOUT",                   "Se ha producido un timeout de entrega al esperar la confirmación de entrega correcta del mensaje de este destinatario.",},
    { "DELIVERY_TO_GATEWAY_SUCCESS", "La entrega del mensaje saliente al gateway remoto se ha realizado correctamente.",},
    { "DELIVERY_TO_CLIENT_PENDING",   "El motor ha procesado el mensaje entrante y una aplicación cliente lo ha puesto en cola para su recogida.",},
    { "DELIVERY_TO_DRIVER_PENDING",   "El motor ha procesado el mensaje saliente y un controlador lo ha puesto en cola para su recogida.",},
    { "READ_ACKNOWLEDGEMENT_SUCCESS", "La confirmación de lectura del mensaje saliente es correcta.",},
    { "OVERALL_SUCCESS",           "Éste es un estado final que termina la entrega correcta. No se generarán más estados para esta entrega.",},
    { "UNKNOWN_STATUS_TYPE",       "Se ha recibido un estado desconocido del gateway remoto.",},
    { "DELIVERY_TO_GATEWAY_FAILURE", "Fallo en la entrega del mensaje saliente al gateway remoto.",},
    { "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "La confirmación de cancelación del mensaje saliente es correcta.",},
    { "ENGINE_PROCESSING_FAILURE", "Se ha producido un fallo durante el procesamiento del mensaje en el motor.",},
    { "ENGINE_BLACKLIST_SUCCESS", "Se ha encontrado un destinatario en una lista negra o no se ha encontrado en la lista blanca.",},
    { "READ_ACKNOWLEDGEMENT_FAILURE", "Fallo en la confirmación de lectura del mensaje saliente.",},
    { "REPLACE_ACKNOWLEDGEMENT_FAILURE", "Fallo en la confirmación de sustitución del mensaje saliente. ",},
    { "DELIVERY_TO_CLIENT_FAILURE", "Fallo en la entrega del mensaje entrante a la aplicación cliente.",},
    { "DELIVERY_TO_DRIVER_FAILURE", "Fallo en la entrega del mensaje saliente al controlador.",},
    { "INTERMEDIATE_NOTIFICATION", "El motor está procesando el mensaje.",},
    { "CANCEL_ACKNOWLEDGEMENT_FAILURE", "Fallo en la confirmación de cancelación del mensaje saliente.",},
    { "OVERALL_PENDING",                  "La entrega del mensaje está en un estado pendiente. Puede que el mensaje esté en una cola o que lo esté procesando el motor.",},
    { "UNKNOWN_FAILURE",              "Se ha producido un error desconocido durante el procesamiento de mensajes.",},
    { "DELIVERY_TO_DEVICE_SUCCESS", "La entrega del mensaje saliente del gateway remoto al dispositivo destinatario se ha realizado correctamente.",},
    { "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "La confirmación de sustitución del mensaje saliente es correcta.",},
    { "DELIVERY_TO_CLIENT_SUCCESS",   "La entrega del mensaje entrante a la aplicación cliente se ha realizado correctamente.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "La confirmación de respuesta de usuario del mensaje saliente es correcta.",},
    { "DELIVERY_TO_DRIVER_SUCCESS",   "La entrega del mensaje saliente al controlador se ha realizado correctamente.",},
    { "OVERALL_FAILURE",           "Éste es un fallo final. No se generarán más estados para esta entrega.",},
    { "DELIVERY_TO_DEVICE_FAILURE", "Fallo en la entrega del mensaje saliente del gateway remoto al dispositivo destinatario.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Fallo en la confirmación de respuesta de usuario del mensaje saliente.",},
    { "INVALID_MESSAGE_FAILURE",    "Mensaje no válido. Indica un fallo final. No se generarán más estados para esta entrega.",},
    { "INVALID_ADDRESS_FAILURE",    "Dirección no válida para el mensaje detectado por el controlador.",},
    { "DRIVER_PROCESSING_FAILURE",  "Se ha producido un fallo durante el procesamiento del mensaje en el controlador.",},
    { "DELIVERY_TO_GATEWAY_PENDING", "El controlador ha procesado el mensaje y este espera que un gateway seleccione el mensaje.",},
  };
}
