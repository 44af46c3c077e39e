/*
 * Canadian French text for the five keys. For fr_CA locales, ResourceBundle checks this class
 * first, then Messages_fr, then the base Messages.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_fr_CA extends ListResourceBundle
{
  /**
   * It defines all five keys itself, so none fall through to Messages_fr. The description and name
   * entries differ from the French wording there.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "MBean d'exécution pour l'exploration de cibles EM du serveur de messagerie"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Nom du serveur de messagerie"},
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
