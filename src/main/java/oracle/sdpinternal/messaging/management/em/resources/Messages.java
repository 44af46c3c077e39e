/*
 * Base English text for the five description keys named in ServerEMTargetMXBean's annotations;
 * ResourceBundle falls back here when a locale bundle lacks a key.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle
{
  /**
   * Keys must match the annotations' resourceKey strings exactly. A key absent here and in every
   * bundle searched makes lookup throw MissingResourceException.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "Runtime MBean for Messaging Server EM Target Discovery"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Messaging Server Name"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Messaging Server Target Type"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Messaging Server Instance Properties"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Messaging Server Deployed On"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
