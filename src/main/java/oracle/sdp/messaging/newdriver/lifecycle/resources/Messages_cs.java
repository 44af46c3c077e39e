/*
 * Czech translations of the six discovery MBean descriptions, chosen when the requested locale is
 * Czech; keys mirror the default Messages bundle.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages_cs extends ListResourceBundle {
  
  /**
   * Equal to the base name the annotations use; changing it here does not change how this class is
   * found.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  /**
   * A key left out of this table resolves through the parent bundle, so the English text appears.
   */
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "Objekt MBean modulu runtime pro cílové vyhledávání ovladače zpráv" },

    { "oracle.sdp.messaging.driver.name",
      "Název ovladače zpráv" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "Cílový typ ovladače zpráv" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "Vlastnosti instance ovladače zpráv" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "Ovladač zpráv nasazen do" },

    { "oracle.sdp.messaging.driver.parent",
      "Ovladač zpráv nasazen do" },

  };

}
