/*
 * Finnish status texts for message delivery events, supplied as a Java ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _fi suffix when the base name StatusCatalog is
 * requested for a Finnish locale. It then calls getContents to read the key/value table. Each key
 * is an upper-case status name, and each value is the text shown for it. Texts cover outbound
 * steps (engine, driver, gateway, device), inbound steps (client application), acknowledgements,
 * and the final overall states.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Lookups through getString or getObject search this table first. For a key that is not in it,
 * they go to the parent bundle chosen by getBundle. If no bundle in the chain has the key, they
 * throw MissingResourceException. Keys are case-sensitive, so callers must use the exact
 * upper-case names listed below.
 */
public class StatusCatalog_fi extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * map. Later edits to the array are not seen by a bundle that has already loaded.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // one table.
    return contents;
  }

  static final Object contents[][] = {

                                     {"TIMEOUT", "Odotettaessa t\u00e4lt\u00e4 vastaanottajalta sanoman l\u00e4hetyksen onnistumisen kuittausta tapahtui l\u00e4hetyksen aikakatkaisu."},
                                     {"DELIVERY_TO_GATEWAY_SUCCESS", "L\u00e4htev\u00e4n sanoman l\u00e4hetys et\u00e4yhdysk\u00e4yt\u00e4v\u00e4lle onnistui."},
                                     {"DELIVERY_TO_CLIENT_PENDING", "Ohjelma k\u00e4sitteli saapuvan sanoman, ja se asettiin jonoon ty\u00f6asemasovelluksen poimittavaksi."},
                                     {"DELIVERY_TO_DRIVER_PENDING", "Ohjelma k\u00e4sitteli l\u00e4htev\u00e4n sanoman, ja se asetettiin jonoon ajurin poimittavaksi."},
                                     {"READ_ACKNOWLEDGEMENT_SUCCESS", "L\u00e4htev\u00e4n sanoman luvun kuittaus onnistui."},
                                     {"OVERALL_SUCCESS", "T\u00e4m\u00e4 on lopullinen tila, joka p\u00e4\u00e4t\u00e4\u00e4 onnistuneen l\u00e4hetyksen - t\u00e4lle l\u00e4hetykselle ei luoda mit\u00e4\u00e4n muita tiloja."},
                                     {"UNKNOWN_STATUS_TYPE", "Vastaanotettiin tuntematon tila et\u00e4yhdysk\u00e4yt\u00e4v\u00e4st\u00e4."},
                                     {"DELIVERY_TO_GATEWAY_FAILURE", "L\u00e4htev\u00e4n sanoman l\u00e4hetys et\u00e4yhdysk\u00e4yt\u00e4v\u00e4lle ep\u00e4onnistui."},
                                     {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "L\u00e4htev\u00e4n sanoman peruutuskuittaus onnistui."},
                                     {"ENGINE_PROCESSING_FAILURE", "Ohjelman k\u00e4sitelless\u00e4 sanomaa tapahtui virhe."},
                                     {"ENGINE_BLACKLIST_SUCCESS", "Vastaanottaja oli joutunut estolistalle tai h\u00e4nt\u00e4 ei l\u00f6ytynyt sallittujen listalta."},
                                     {"READ_ACKNOWLEDGEMENT_FAILURE", "L\u00e4htev\u00e4n sanoman luvun kuittaus ep\u00e4onnistui."},
                                     {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "L\u00e4htev\u00e4n sanoman korvauskuittaus ep\u00e4onnistui. "},
                                     {"DELIVERY_TO_CLIENT_FAILURE", "Saapuvan sanoman toimitus ty\u00f6asemasovellukselle ep\u00e4onnistui."},
                                     {"DELIVERY_TO_DRIVER_FAILURE", "L\u00e4htev\u00e4n sanoman l\u00e4hetys ajurille ep\u00e4onnistui."},
                                     {"INTERMEDIATE_NOTIFICATION", "Ohjelma k\u00e4sittelee sanomaa."},
                                     {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "L\u00e4htev\u00e4n sanoman peruutuskuittaus ep\u00e4onnistui."},
                                     {"OVERALL_PENDING", "Sanoman l\u00e4hetys on odottavassa tilassa - sanoma voi olla joko jonossa tai ohjelman k\u00e4sitelt\u00e4v\u00e4n\u00e4."},
                                     {"UNKNOWN_FAILURE", "Tuntematon virhe sanoman k\u00e4sittelyn aikana."},
                                     {"DELIVERY_TO_DEVICE_SUCCESS", "L\u00e4htev\u00e4n sanoman l\u00e4hetys et\u00e4yhdysk\u00e4yt\u00e4v\u00e4st\u00e4 vastaanottolaitteeseen onnistui."},
                                     {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "L\u00e4htev\u00e4n sanoman korvauskuittaus onnistui."},
                                     {"DELIVERY_TO_CLIENT_SUCCESS", "Saapuvan sanoman l\u00e4hetys ty\u00f6asemasovellukselle onnistui."},
                                     {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "L\u00e4htev\u00e4n sanoman k\u00e4ytt\u00e4j\u00e4n vastauskuittaus onnistui."},
                                     {"DELIVERY_TO_DRIVER_SUCCESS", "L\u00e4htev\u00e4n sanoman l\u00e4hetys ajurille onnistui."},
                                     {"OVERALL_FAILURE", "T\u00e4m\u00e4 on lopullinen virhe - t\u00e4lle l\u00e4hetykselle ei luoda mit\u00e4\u00e4n muita tiloja."},
                                     {"DELIVERY_TO_DEVICE_FAILURE", "L\u00e4htev\u00e4n sanoman l\u00e4hetys et\u00e4yhdysk\u00e4yt\u00e4v\u00e4st\u00e4 vastaanottolaitteeseen ep\u00e4onnistui."},
                                     {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "L\u00e4htev\u00e4n sanoman k\u00e4ytt\u00e4j\u00e4n vastauskuittaus ep\u00e4onnistui."},
                                     {"INVALID_MESSAGE_FAILURE", "Virheellinen viesti. Ilmaisee lopullisen virheen - t\u00e4lle l\u00e4hetykselle ei luoda mit\u00e4\u00e4n muita tiloja."},
                                     {"INVALID_ADDRESS_FAILURE", "Ohjain havaitsi viestille virheellisen osoitteen."},
                                     {"DRIVER_PROCESSING_FAILURE", "Ohjaimen k\u00e4sitelless\u00e4 viesti\u00e4 tapahtui virhe."},
                                     {"DELIVERY_TO_GATEWAY_PENDING", "Ohjain k\u00e4sitteli viestin, ja se odottaa, ett\u00e4 yhdysk\u00e4yt\u00e4v\u00e4 poimii viestin."}

                                   };
}
