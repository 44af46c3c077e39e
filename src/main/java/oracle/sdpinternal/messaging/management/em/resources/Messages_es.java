/*
 * Spanish text for the five MBean description keys, chosen by ResourceBundle for Spanish locales
 * and backed by the base Messages bundle.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_es extends ListResourceBundle
{
  /**
   * Each row pairs a key identical to the base bundle's with its translation. An entry missing
   * here makes that key resolve to the English text.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "MBean de tiempo de ejecución para la detección de destino EM del servidor de mensajes"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Nombre del Servidor de Mensajes"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Tipo de Destino del Servidor de Mensajes"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Propiedades de Instancia del Servidor de Mensajes"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Servidor de Mensajes Desplegado en"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
