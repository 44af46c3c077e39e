/*
 * Supplies Czech text for message delivery status codes as a Java resource bundle. The inherited
 * ListResourceBundle machinery calls getContents, builds a key-to-text map from the pairs, and
 * answers getString and getObject from that map. A bundle request for base name
 * oracle.sdpinternal.messaging.messages.StatusCatalog with a Czech locale resolves to this class
 * through its _cs suffix. Renaming the class or moving the package therefore breaks that match
 * without any compile error.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit no-argument constructor, because ResourceBundle.getBundle
 * creates the class by reflection from its name.
 */
public class StatusCatalog_cs extends ListResourceBundle
{
  /**
   * Hands back the shared static array itself, not a copy. ListResourceBundle reads it once, on
   * the first lookup, and caches the map it builds, so later changes to the array are not seen by
   * an already loaded bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a String key with its message. A null key or value makes the bundle throw
   * NullPointerException when it loads, and a repeated key keeps the later row. A key missing here
   * falls through to a parent bundle if there is one; otherwise getString ends in
   * MissingResourceException. Row order has no effect, since lookup is by key.
   */
  static final Object[][] contents = {

    { "TIMEOUT",                   "Při čekání na potvrzení úspěšného doručení zprávy od tohoto příjemce vypršel časový limit pro doručení.",},
    { "DELIVERY_TO_GATEWAY_SUCCESS", "Odchozí zpráva byla úspěšně doručena vzdálené bráně.",},
    { "DELIVERY_TO_CLIENT_PENDING",   "Příchozí zpráva byla zpracována modulem a zařazena do fronty k vyzvednutí klientskou aplikací.",},
    { "DELIVERY_TO_DRIVER_PENDING",   "Odchozí zpráva byla zpracována modulem a zařazena do fronty k vyzvednutí ovladačem.",},
    { "READ_ACKNOWLEDGEMENT_SUCCESS", "Potvrzení o přečtení u odchozí zprávy bylo úspěšně odesláno.",},
    { "OVERALL_SUCCESS",           "Jedná se o konečný status, který uzavírá úspěšné doručení - žádné další statusy nebudou pro toto doručení generovány.",},
    { "UNKNOWN_STATUS_TYPE",       "Byl přijat neznámý status ze vzdálené brány.",},
    { "DELIVERY_TO_GATEWAY_FAILURE", "Doručení odchozí zprávy na vzdálenou bránu se nezdařilo.",},
    { "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Potvrzení o zrušení u odchozí zprávy bylo úspěšně odesláno.",},
    { "ENGINE_PROCESSING_FAILURE", "Při zpracování zprávy v modulu došlo k chybě.",},
    { "ENGINE_BLACKLIST_SUCCESS", "Příjemce je uveden v seznamu zakázaných adres nebo nebyl nalezen v seznamu povolených adres.",},
    { "READ_ACKNOWLEDGEMENT_FAILURE", "Potvrzení o přečtení u odchozí zprávy selhalo.",},
    { "REPLACE_ACKNOWLEDGEMENT_FAILURE", "Potvrzení o nahrazení u odchozí zprávy selhalo. ",},
    { "DELIVERY_TO_CLIENT_FAILURE", "Doručení příchozí zprávy klientské aplikaci selhalo.",},
    { "DELIVERY_TO_DRIVER_FAILURE", "Doručení odchozí zprávy ovladači selhalo.",},
    { "INTERMEDIATE_NOTIFICATION", "Probíhá zpracování zprávy v modulu.",},
    { "CANCEL_ACKNOWLEDGEMENT_FAILURE", "Potvrzení o zrušení u odchozí zprávy selhalo.",},
    { "OVERALL_PENDING",                  "Doručení zprávy čeká na vyřízení - je možné, že je zpráva ve frontě nebo že je zpracovávána modulem.",},
    { "UNKNOWN_FAILURE",              "Při zpracování zprávy došlo k neznámé chybě.",},
    { "DELIVERY_TO_DEVICE_SUCCESS", "Odchozí zpráva byla úspěšně doručena ze vzdálené brány do zařízení příjemce.",},
    { "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Potvrzení o nahrazení u odchozí zprávy bylo úspěšně odesláno.",},
    { "DELIVERY_TO_CLIENT_SUCCESS",   "Příchozí zpráva byla úspěšně doručena klientské aplikaci.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Potvrzení o odpovědi uživatele u odchozí zprávy bylo úspěšně odesláno.",},
    { "DELIVERY_TO_DRIVER_SUCCESS",   "Odchozí zpráva byla úspěšně doručena ovladači.",},
    { "OVERALL_FAILURE",           "Jde o konečné selhání - pro toto doručení nebudou generovány žádné další statusy.",},
    { "DELIVERY_TO_DEVICE_FAILURE", "Odchozí zprávu se nepodařilo doručit ze vzdálené brány do zařízení příjemce.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Potvrzení o odpovědi uživatele u odchozí zprávy selhalo.",},
    { "INVALID_MESSAGE_FAILURE", "Neplatná zpráva. Znamená, že jde o konečné selhání - pro toto doručení nebudou generovány žádné další statusy.",},
    { "INVALID_ADDRESS_FAILURE", "Neplatná adresa pro zprávu zjištěná ovladačem.",},
    { "DRIVER_PROCESSING_FAILURE", "Při zpracování zprávy v ovladači došlo k chybě.",},
    { "DELIVERY_TO_GATEWAY_PENDING", "Zpráva byla zpracována ovladačem a čeká na bránu, která zprávu vyzvedne.",},
  };
}
