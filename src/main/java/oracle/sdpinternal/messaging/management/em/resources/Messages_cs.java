/*
 * Czech text for the five MBean description keys, found by ResourceBundle for Czech locales before
 * it falls back to the base Messages bundle.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_cs extends ListResourceBundle
{
  /**
   * Only the value column is translated. Accented literals such as "zpráv" stay correct only if
   * javac reads the file in its saved encoding.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "Objekt MBean modulu runtime pro cílové vyhledávání serveru zasílání zpráv"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Název serveru zasílání zpráv"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Cílový typ serveru zasílání zpráv"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Vlastnosti instance serveru zasílání zpráv"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Server zasílání zpráv nasazený do"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
