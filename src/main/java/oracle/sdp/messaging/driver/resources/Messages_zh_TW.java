/*
 * Supplies the zh_TW locale texts for the messaging driver keys through ListResourceBundle.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_zh_TW extends ListResourceBundle {
   /**
    * getBundle finds this class when this base name is requested with a zh_TW locale, falling back
    * to zh and then the base bundle for missing keys.
    */
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   public Object[][] getContents() {
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Each row is a key followed by its text.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "訊息驅動程式組態"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "訊息驅動程式組態的特性"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "訊息驅動程式組態的 PropertyGroups"}, {"oracle.sdp.messaging.driver.description", "訊息驅動程式的程式實際執行 MBean"}, {"oracle.sdp.messaging.driver.validate", "驗證驅動程式組態"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "組態是否有效, true/false."}, {"oracle.sdp.messaging.driver.ValidationResult.description", "驗證結果的描述."}, {"oracle.sdp.messaging.driver.ValidationResult.class", "驅動程式組態驗證"}};
   }
}
