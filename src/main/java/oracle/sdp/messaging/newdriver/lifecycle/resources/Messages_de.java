/*
 * German translations of the discovery MBean descriptions, returned by the bundle lookup for a
 * German locale; the six keys mirror those of the default Messages bundle.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages_de extends ListResourceBundle {
  
  /**
   * Shared base name referenced by the annotations; this class is located by appending its locale
   * suffix to it.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  /**
   * Keys must match the default bundle; a misspelled key falls back to the parent's English text.
   */
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "Runtime MBean für Zielerkennung des Messaging-Treibers" },

    { "oracle.sdp.messaging.driver.name",
      "Messaging-Treibername" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "Messaging-Treiberzieltyp" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "Messaging-Treiberinstanzeigenschaften" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "Messaging-Treiber bereitgestellt auf" },

    { "oracle.sdp.messaging.driver.parent",
      "Messaging-Treiber bereitgestellt auf" },
      
  };

}
