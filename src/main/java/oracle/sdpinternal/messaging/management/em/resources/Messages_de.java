/*
 * German text for the five MBean description keys, picked by ResourceBundle for German locales.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle
{
  /**
   * The value strings use non-ASCII letters such as ü, so the file must be compiled with its saved
   * encoding. Keys stay identical to the base bundle's.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "Runtime MBean für EM-Zielerkennung des Messaging-Servers"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Messaging-Servername"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Messaging-Serverzieltyp"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Messaging-Serverinstanzeigenschaften"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Messaging-Server bereitgestellt am"}
                            };

  @Override
  public Object[][] getContents()
  {
    // getContents returns the one static array, so every lookup for German sees the same entries.
    return messages_;
  }
}
