/*
 * Danish text for the five MBean description keys, used for Danish locales with the base Messages
 * bundle as the fallback parent.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_da extends ListResourceBundle
{
  /**
   * Rows mirror the base bundle's keys. A mistyped key here raises no error; the English value is
   * returned instead.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "Runtime MBean for EM-målfinding for Messaging Server"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Navn på Messaging Server"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Måltype for Messaging Server"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Instansegenskaber for Messaging Server"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Messaging Server distribueret til"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
