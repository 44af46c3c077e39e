/*
 * Finnish text for the five MBean description keys, used for Finnish locales with the base
 * Messages bundle behind it.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_fi extends ListResourceBundle
{
  /**
   * Only values are translated. Letters such as ö and ä depend on compiling the source with its
   * saved encoding.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "Messaging Server EM -kohteen löydön ajonaikainen MBean"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Messaging-palvelimen nimi"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Messaging-palvelimen kohdetyyppi"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Messaging-palvelimen instanssin ominaisuudet"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Messaging-palvelimen käyttöönotto"}
                            };

  @Override
  public Object[][] getContents()
  {
    // Returns the static table directly; nothing is computed per call.
    return messages_;
  }
}
