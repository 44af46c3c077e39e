/*
 * Provides the zh_CN locale texts for the driver message keys as a ListResourceBundle.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_zh_CN extends ListResourceBundle {
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   public Object[][] getContents() {
      // ListResourceBundle reads this once to build its key map, so the array is not consulted
      // again after the first lookup.
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Same eight keys as the other locale files, each with a String value.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "消息传送驱动程序配置"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "消息传送驱动程序配置的属性"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "消息传送驱动程序配置的 PropertyGroups"}, {"oracle.sdp.messaging.driver.description", "消息传送驱动程序的运行时 MBean"}, {"oracle.sdp.messaging.driver.validate", "验证驱动程序配置"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "如果配置有效, 则为真/假。"}, {"oracle.sdp.messaging.driver.ValidationResult.description", "验证结果的说明。"}, {"oracle.sdp.messaging.driver.ValidationResult.class", "驱动程序配置验证"}};
   }
}
