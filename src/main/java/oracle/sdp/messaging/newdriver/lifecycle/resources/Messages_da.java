/*
 * Danish translations of the discovery MBean descriptions, used when the bundle lookup resolves a
 * Danish locale; the six keys match the default Messages bundle.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages_da extends ListResourceBundle {
  
  /**
   * Same base name as the default bundle, which the annotations reference; the class itself is
   * found by its suffix.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  /**
   * Each key here must match a default key exactly, or the lookup falls back to the English entry.
   */
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "Runtime-MBean for målopdagelse med beskeddriver" },

    { "oracle.sdp.messaging.driver.name",
      "Navn på meddelelsesdriver" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "Meddelelsesdriver for måltype" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "Egenskaber for meddelelsesdriverinstans" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "Meddelelsesdriver distribueret til" },

    { "oracle.sdp.messaging.driver.parent",
      "Meddelelsesdriver distribueret til" },
      
  };

}
