/*
 * Italian text for the five MBean description keys, chosen by ResourceBundle for Italian locales.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_it extends ListResourceBundle
{
  /**
   * Keys must equal the base bundle's. Values keep the English term Messaging Server and use
   * accented letters such as à, so compile with the file's saved encoding.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "MBean di runtime per il ricerca automatica destinazioni di Messaging Server EM"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Nome Messaging Server"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Tipo di destinazione Messaging Server"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Proprietà istanza Messaging Server"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Messaging Server distribuito su"}
                            };

  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call.
    return messages_;
  }
}
