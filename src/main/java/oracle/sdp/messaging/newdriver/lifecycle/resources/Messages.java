/*
 * Supplies the default English descriptions for the driver target discovery MBean, keyed as its
 * description annotations expect. Locale bundles named with a language suffix override these
 * entries; the parent and member-of keys share the same text.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages extends ListResourceBundle {
  
  /**
   * Base name that the MBean annotations pass for lookup; locale classes add a suffix to it.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "Runtime MBean for Messaging Driver Target Discovery" },

    { "oracle.sdp.messaging.driver.name",
      "Messaging Driver Name" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "Messaging Driver Target Type" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "Messaging Driver Instance Properties" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "Messaging Driver Deployed On" },

    { "oracle.sdp.messaging.driver.parent",
      "Messaging Driver Deployed On" },
      
  };

}
