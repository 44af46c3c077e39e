/*
 * Hungarian text for the five MBean description keys, picked for Hungarian locales with the base
 * Messages bundle as fallback.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_hu extends ListResourceBundle
{
  /**
   * The description value keeps the English phrase Messaging Server EM Target Discovery inside the
   * Hungarian text. The other values are fully translated, and the keys match the base bundle.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "Futásidejű MBean a Messaging Server EM Target Discovery számára"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Üzenetkezelő kiszolgáló neve"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Üzenetkezelő kiszolgáló céltípusa"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Üzenetkezelő kiszolgáló példányának tulajdonságai"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Üzenetkezelő kiszolgáló telepítési helye"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
