/*
 * Spanish translations of the discovery MBean descriptions, chosen by the bundle lookup for a
 * Spanish locale; the six keys match the default Messages bundle, and the parent and member-of
 * keys share one text.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages_es extends ListResourceBundle {
  
  /**
   * Shared base name used by the annotations; this class is reached by adding its locale suffix to
   * it.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  /**
   * Keys must match the default bundle exactly; any key missing here falls back to the parent's
   * English entry.
   */
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "MBean de tiempo de ejecución para la detección de destino del controlador de mensajes" },

    { "oracle.sdp.messaging.driver.name",
      "Nombre del Controlador de Mensajes" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "Tipo de Destino del Controlador de Mensajes" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "Propiedades de Instancia del Controlador de Mensajes" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "Controlador de Mensajes Desplegado en" },

    { "oracle.sdp.messaging.driver.parent",
      "Controlador de Mensajes Desplegado en" },
      
  };

}
