/*
 * French text for the five MBean description keys, used for French locales. It is also the parent
 * of Messages_fr_CA when ResourceBundle resolves a Canadian French locale.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_fr extends ListResourceBundle
{
  /**
   * Keys must match the base bundle. Edits here also reach fr_CA users for any key that
   * Messages_fr_CA does not define.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "MBean d'exécution pour le repérage de cibles EM du serveur de messagerie"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Nom de serveur de messagerie"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Type de cible du serveur de messagerie"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Propriétés de l'instance du serveur de messagerie"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Serveur de messagerie déployé sur"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
