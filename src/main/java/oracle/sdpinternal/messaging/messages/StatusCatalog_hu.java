/*
 * Supplies Hungarian descriptions of message-delivery statuses through the standard Java
 * resource-bundle lookup. Each row of the table pairs a status key, such as "OVERALL_PENDING",
 * with the sentence shown to a user for that status. ResourceBundle.getBundle picks this class
 * when the requested locale's language is Hungarian, because the "_hu" suffix follows the bundle
 * naming rule. ListResourceBundle then calls getContents and builds its key-to-text map from the
 * rows. Each later getString or getObject call is answered from that map, so the Hungarian text
 * for a status comes from this table alone.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * getContents returns the same static array on every call. Each row must be a two-element pair:
 * key first, then text. ListResourceBundle throws a NullPointerException while building its map if
 * any key or value is null. If a key appears twice, the later row replaces the earlier one. A key
 * that is not listed here is looked up in any parent bundle that getBundle attaches. If no bundle
 * in that chain has the key, MissingResourceException is raised. For example, getString("TIMEOUT")
 * returns the first row's text. The rows use the same keys, in the same order, as the Italian
 * bundle.
 */
public class StatusCatalog_hu extends ListResourceBundle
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
    {"TIMEOUT", "Kézbesítési időtúllépés történt a sikeres üzenetkézbesítés nyugtázására való várakozás közben ennél a címzettnél"},
    {"DELIVERY_TO_GATEWAY_SUCCESS", "Sikerült kézbesíteni a kimenő üzenetet a távoli átjáróra."},
    {"DELIVERY_TO_CLIENT_PENDING", "A bejövő üzenetet feldolgozta a vezérlőprogram, és ügyfélalkalmazás választására vár."},
    {"DELIVERY_TO_DRIVER_PENDING", "A kimenő üzenetet feldolgozta a vezérlőprogram, és illesztőprogram választására vár."},
    {"READ_ACKNOWLEDGEMENT_SUCCESS", "Sikerült olvasni a kimenő üzenet nyugtázását."},
    {"OVERALL_SUCCESS", "Ez a sikeres kézbesítést lezáró végleges állapot - a rendszer nem állít elő további állapotokat ehhez a kézbesítéshez."},
    {"UNKNOWN_STATUS_TYPE", "Ismeretlen állapot érkezett a távoli átjáróról"},
    {"DELIVERY_TO_GATEWAY_FAILURE", "Nem sikerült kézbesíteni a kimenő üzenetet a távoli átjáróra."},
    {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Sikerült visszavonni a kimenő üzenet nyugtázását."},
    {"ENGINE_PROCESSING_FAILURE", "Hiba történt az üzenet feldolgozásakor a vezérlőprogramban."},
    {"ENGINE_BLACKLIST_SUCCESS", "A rendszer vagy a letiltott címek listájában találta meg a címzettet, vagy nem találta az engedélyezett címek listájában."},
    {"READ_ACKNOWLEDGEMENT_FAILURE", "Nem sikerült olvasni a kimenő üzenet nyugtázását."},
    {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "Nem sikerült lecserélni a kimenő üzenet nyugtázását. "},
    {"DELIVERY_TO_CLIENT_FAILURE", "Nem sikerült kézbesíteni a kimenő üzenetet az ügyfélalkalmazáshoz."},
    {"DELIVERY_TO_DRIVER_FAILURE", "Nem sikerült kézbesíteni a kimenő üzenetet az illesztőprogramhoz."},
    {"INTERMEDIATE_NOTIFICATION", "Az üzenetet éppen a vezérlőprogram dolgozza fel."},
    {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "Nem sikerült visszavonni a kimenő üzenet nyugtázását."},
    {"OVERALL_PENDING", "Az üzenetkézbesítés függő állapotban van - lehet, hogy az üzenet várakozási sorban van, vagy éppen a vezérlőprogram dolgozza fel."},
    {"UNKNOWN_FAILURE", "Ismeretlen hiba történt az üzenet feldolgozása közben"},
    {"DELIVERY_TO_DEVICE_SUCCESS", "Sikerült kézbesíteni a kimenő üzenetet a távoli átjáróról a címzett eszközre."},
    {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Sikerült lecserélni a kimenő üzenet nyugtázását."},
    {"DELIVERY_TO_CLIENT_SUCCESS", "Sikerült kézbesíteni a kimenő üzenetet az ügyfélalkalmazáshoz."},
    {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "A kimenő üzenet felhasználói válasznyugtázása sikeres."},
    {"DELIVERY_TO_DRIVER_SUCCESS", "Sikerült kézbesíteni a kimenő üzenetet az illesztőprogramhoz."},
    {"OVERALL_FAILURE", "Ez az utolsó hiba - a rendszer nem állít elő további állapotokat ehhez a kézbesítéshez."},
    {"DELIVERY_TO_DEVICE_FAILURE", "Nem sikerült kézbesíteni a kimenő üzenetet a távoli átjáróról a címzett eszközre."},
    {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "A kimenő üzenet felhasználói válasznyugtázása sikertelen."},
    {"INVALID_MESSAGE_FAILURE", "Érvénytelen üzenet. Az utolsó hibát jelzi - a rendszer nem hoz létre további állapotokat ehhez a kézbesítéshez."},
    {"INVALID_ADDRESS_FAILURE", "Érvénytelen cím az illesztőprogram által talált üzenethez."},
    {"DRIVER_PROCESSING_FAILURE", "Hiba történt az üzenet feldolgozásakor az illesztőprogramban."},
    {"DELIVERY_TO_GATEWAY_PENDING", "Az üzenetet feldolgozta az illesztőprogram, és arra vár, hogy egy átjáró kiválassza az üzenetet."},
  };
}
