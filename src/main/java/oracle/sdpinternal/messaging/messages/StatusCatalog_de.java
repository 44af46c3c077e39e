/*
 * Provides German messages for the delivery status keys by extending ListResourceBundle. Callers
 * ask ResourceBundle for the base name oracle.sdpinternal.messaging.messages.StatusCatalog with a
 * German locale, and the _de suffix makes the standard lookup pick this class. The base class then
 * calls getContents, turns the rows into a key-to-message map on first access, and resolves each
 * getString call against it. A key not listed here is looked up in a parent bundle if one is
 * chained, so the same key set should be kept in every locale class.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Loaded by name through reflection during bundle lookup, so the class must stay public with a
 * default constructor. Making it abstract or adding only constructors that take arguments would
 * stop it from loading.
 */
public class StatusCatalog_de extends ListResourceBundle
{
  /**
   * No other method needs overriding. ListResourceBundle supplies handleGetObject and the key
   * enumeration from whatever this returns, and it reads the returned array once, on the first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Worked example: a lookup of "INTERMEDIATE_NOTIFICATION" in a German bundle finds this row and
   * returns the German in-progress text, while a misspelled key such as "Timeout" matches nothing
   * here, because keys are case-sensitive. Each inner array must be exactly a String key followed
   * by its message. A null in either slot raises NullPointerException when the map is built, and
   * with a duplicated key the later row wins.
   */
  static final Object[][] contents = {

    { "TIMEOUT",                   "Zustellungstimeout beim Warten auf Bestätigung für erfolgreiche Nachrichtenzustellung von diesem Empfänger.",},
    { "DELIVERY_TO_GATEWAY_SUCCESS", "Outbound-Nachrichtenzustellung zu Remote Gateway erfolgreich.",},
    { "DELIVERY_TO_CLIENT_PENDING",   "Inbound-Nachricht wurde von der Engine verarbeitet und für die Auswahl durch eine Client-Anwendung in die Queue gestellt.",},
    { "DELIVERY_TO_DRIVER_PENDING",   "Outbound-Nachricht wurde von der Engine verarbeitet und für die Auswahl von einem Treiber in die Queue gestellt.",},
    { "READ_ACKNOWLEDGEMENT_SUCCESS", "Lesen von Bestätigung von Outbound-Nachricht erfolgreich.",},
    { "OVERALL_SUCCESS",           "Dies ist ein endgültiger Status für die erfolgreiche Zustellung: Es werden für diese Zustellung keine weiteren Statusangaben generiert.",},
    { "UNKNOWN_STATUS_TYPE",       "Es wurde ein unbekannter Status vom Remote Gateway empfangen.",},
    { "DELIVERY_TO_GATEWAY_FAILURE", "Outbound-Nachrichtenzustellung zu Remote Gateway nicht erfolgreich.",},
    { "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Abbruch der Bestätigung von Outbound-Nachricht erfolgreich.",},
    { "ENGINE_PROCESSING_FAILURE", "Bei der Nachrichtenverarbeitung ist in der Engine ein Fehler aufgetreten.",},
    { "ENGINE_BLACKLIST_SUCCESS", "Ein Empfänger wurde auf der schwarzen Liste ermittelt oder in der weißen Liste nicht gefunden.",},
    { "READ_ACKNOWLEDGEMENT_FAILURE", "Lesen der Bestätigung von Outbound-Nachricht nicht erfolgreich.",},
    { "REPLACE_ACKNOWLEDGEMENT_FAILURE", "Ersetzen der Bestätigung von Outbound-Nachricht nicht erfolgreich. ",},
    { "DELIVERY_TO_CLIENT_FAILURE", "Inbound-Nachrichtenzustellung zu Client-Anwendung nicht erfolgreich.",},
    { "DELIVERY_TO_DRIVER_FAILURE", "Outbound-Nachrichtenzustellung zu Treiber nicht erfolgreich.",},
    { "INTERMEDIATE_NOTIFICATION", "Nachricht wird gerade von der Engine verarbeitet.",},
    { "CANCEL_ACKNOWLEDGEMENT_FAILURE", "Abbruch der Bestätigung von Outbound-Nachricht nicht erfolgreich.",},
    { "OVERALL_PENDING",                  "Die Nachrichtenzustellung ist ausstehend: Die Nachricht befindet sich entweder in einer Queue oder sie wird gerade von der Engine verarbeitet.",},
    { "UNKNOWN_FAILURE",              "Während der Nachrichtenverarbeitung ist ein unbekannter Fehler aufgetreten.",},
    { "DELIVERY_TO_DEVICE_SUCCESS", "Outbound-Nachrichtenzustellung vom Remote Gateway an das Empfängergerät erfolgreich.",},
    { "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Ersetzen der Bestätigung von Outbound-Nachricht erfolgreich.",},
    { "DELIVERY_TO_CLIENT_SUCCESS",   "Inbound-Nachrichtenzustellung zu Client-Anwendung erfolgreich.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Benutzerantwort zur Bestätigung von Outbound-Nachricht erfolgreich.",},
    { "DELIVERY_TO_DRIVER_SUCCESS",   "Outbound-Nachrichtenzustellung zu Treiber erfolgreich.",},
    { "OVERALL_FAILURE",           "Dies ist ein endgültiger Fehler: Es werden für diese Zustellung keine weiteren Statusangaben mehr generiert.",},
    { "DELIVERY_TO_DEVICE_FAILURE", "Outbound-Nachrichtenzustellung vom Remote Gateway an das Empfängergerät nicht erfolgreich.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Benutzerantwort zur Bestätigung von Outbound-Nachricht nicht erfolgreich.",},
    { "INVALID_MESSAGE_FAILURE",    "Ungültige Nachricht. Gibt einen endgültigen Fehler an: Für diese Zustellung werden keine weiteren Statusangaben mehr generiert.",},
    { "INVALID_ADDRESS_FAILURE", "Ungültige Adresse für die Nachricht vom Treiber ermittelt.",},
    { "DRIVER_PROCESSING_FAILURE",  "Bei der Nachrichtenverarbeitung im Treiber ist ein Fehler aufgetreten.",},
    { "DELIVERY_TO_GATEWAY_PENDING", "Nachricht wurde vom Treiber verarbeitet und wartet, bis sie von einem Gateway aufgenommen wird.",},
  };
}
