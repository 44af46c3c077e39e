/*
 * Thai texts for the messaging driver's eight message keys, exposed as a ListResourceBundle found
 * by ResourceBundle.getBundle.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_th extends ListResourceBundle {
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   /**
    * Returns the pairs ListResourceBundle turns into its lookup table on first use; later calls to
    * getString or getObject read that table, not this array.
    */
   public Object[][] getContents() {
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Values are plain Strings, so getString can return them without a ClassCastException.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "คอนฟิเกอเรชันของไดรเวอร์การส่งข้อความ"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "คุณสมบัติของคอนฟิเกอเรชันของไดรเวอร์การส่งข้อความ"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "PropertyGroups ของคอนฟิเกอเรชันของไดรเวอร์การส่งข้อความ"}, {"oracle.sdp.messaging.driver.description", "MBean รันไทม์สำหรับไดรเวอร์การส่งข้อความ"}, {"oracle.sdp.messaging.driver.validate", "ตรวจสอบความถูกต้องของคอนฟิเกอเรชันของไดรเวอร์"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "คอนฟิเกอเรชันถูกต้องหรือไม่ (จริง/เท็จ)"}, {"oracle.sdp.messaging.driver.ValidationResult.description", "คำอธิบายของผลลัพธ์การตรวจสอบ"}, {"oracle.sdp.messaging.driver.ValidationResult.class", "การตรวจสอบคอนฟิกของไดรเวอร์"}};
   }
}
