/*
 * Supplies Thai descriptions for messaging status keys as a Java resource bundle. When
 * ResourceBundle.getBundle is asked for this base name with a Thai locale, it picks this class.
 * The ListResourceBundle superclass then calls getContents to read the static table of key and
 * text pairs, and answers each getString lookup from it. If a key is not in this table, the lookup
 * falls back to a parent bundle, when one has been linked.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The _th suffix after the base name is what getBundle matches to the Thai locale. The implicit
 * public no-argument constructor lets the loader create the bundle by reflection.
 */
public class StatusCatalog_th extends ListResourceBundle {
   /**
    * Each row is a {key, text} pair, so row order has no effect on lookups. The superclass copies
    * the pairs into its own map on the first lookup and throws NullPointerException if any key or
    * value is null.
    */
   static final Object[][] contents = new Object[][]{{"TIMEOUT", "หมดเวลาการส่งข้อมูล ขณะรอการตอบรับการส่งข้อความว่าเสร็จสมบูรณ์จากผู้รับนี้"}, {"DELIVERY_TO_GATEWAY_SUCCESS", "การส่งข้อความขาออกไปยังเกตเวย์ระยะไกลเสร็จสมบูรณ์"}, {"DELIVERY_TO_CLIENT_PENDING", "มีการประมวลผลข้อความขาเข้าโดยเอ็นจิน และนำเข้าสู่คิวสำหรับการเรียกโดยแอปพลิเคชันของไคลเอนต์แล้ว"}, {"DELIVERY_TO_DRIVER_PENDING", "มีการประมวลผลข้อความขาออกโดยเอ็นจิน และนำเข้าสู่คิวสำหรับการเรียกโดยไดรเวอร์แล้ว"}, {"READ_ACKNOWLEDGEMENT_SUCCESS", "การตอบรับการอ่านของข้อความขาออกเสร็จสมบูรณ์"}, {"OVERALL_SUCCESS", "นี่คือสถานะขั้นสุดท้ายที่สรุปการส่งที่เสร็จสมบูรณ์ - ระบบจะไม่สร้างสถานะเพิ่มเติมสำหรับการส่งนี้"}, {"UNKNOWN_STATUS_TYPE", "ได้รับสถานะที่ไม่รู้จักจากเกตเวย์ระยะไกล"}, {"DELIVERY_TO_GATEWAY_FAILURE", "การส่งข้อความขาออกไปยังเกตเวย์ระยะไกลล้มเหลว"}, {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "การตอบรับการยกเลิกของข้อความขาออกเสร็จสมบูรณ์"}, {"ENGINE_PROCESSING_FAILURE", "เกิดข้อผิดพลาดระหว่างการประมวลผลข้อความในเอ็นจิน"}, {"ENGINE_BLACKLIST_SUCCESS", "พบผู้รับในแบล็คลิสต์หรือไม่พบในไวท์ลิสต์"}, {"READ_ACKNOWLEDGEMENT_FAILURE", "การตอบรับการอ่านของข้อความขาออกล้มเหลว"}, {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "การตอบรับการแทนที่ของข้อความขาออกล้มเหลว"}, {"DELIVERY_TO_CLIENT_FAILURE", "การส่งข้อความขาเข้าไปยังแอปพลิเคชันของไคลเอนต์ล้มเหลว"}, {"DELIVERY_TO_DRIVER_FAILURE", "การส่งข้อความขาออกไปยังไดรเวอร์ล้มเหลว"}, {"INTERMEDIATE_NOTIFICATION", "กำลังมีการประมวลผลข้อความโดยเอ็นจิน"}, {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "การตอบรับการยกเลิกของข้อความขาออกล้มเหลว"}, {"OVERALL_PENDING", "การส่งข้อความอยู่ในสภาวะรอดำเนินการ - ข้อความอาจอยู่ในคิวหรือกำลังมีการประมวลผลโดยเอ็นจิน"}, {"UNKNOWN_FAILURE", "เกิดข้อผิดพลาดที่ไม่ทราบสาเหตุระหว่างการประมวลผลข้อความ"}, {"DELIVERY_TO_DEVICE_SUCCESS", "การส่งข้อความขาออกจากเกตเวย์ระยะไกลไปยังอุปกรณ์ของผู้รับเสร็จสมบูรณ์"}, {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "การตอบรับการแทนที่ของข้อความขาออกเสร็จสมบูรณ์"}, {"DELIVERY_TO_CLIENT_SUCCESS", "การส่งข้อความขาเข้าไปยังแอปพลิเคชันของไคลเอนต์เสร็จสมบูรณ์"}, {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "การตอบรับการตอบกลับของผู้ใช้ของข้อความขาออกเสร็จสมบูรณ์"}, {"DELIVERY_TO_DRIVER_SUCCESS", "การส่งข้อความขาออกไปยังไดรเวอร์เสร็จสมบูรณ์"}, {"OVERALL_FAILURE", "นี่คือข้อผิดพลาดขั้นสุดท้าย - ระบบจะไม่สร้างสถานะเพิ่มเติมสำหรับการส่งข้อมูลนี้"}, {"DELIVERY_TO_DEVICE_FAILURE", "การส่งข้อความขาออกจากเกตเวย์ระยะไกลไปยังอุปกรณ์ของผู้รับล้มเหลว"}, {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "การตอบรับการตอบกลับของผู้ใช้ของข้อความขาออกล้มเหลว"}, {"INVALID_MESSAGE_FAILURE", "ข้อความไม่ถูกต้อง ระบุข้อผิดพลาดขั้นสุดท้าย - ระบบจะไม่สร้างสถานะเพิ่มเติมสำหรับการส่งข้อมูลนี้"}, {"INVALID_ADDRESS_FAILURE", "แอดเดรสสำหรับข้อความที่ไดรเวอร์ตรวจพบไม่ถูกต้อง"}, {"DRIVER_PROCESSING_FAILURE", "เกิดข้อผิดพลาดระหว่างการประมวลผลข้อความในไดรเวอร์"}, {"DELIVERY_TO_GATEWAY_PENDING", "มีการประมวลผลข้อความโดยไดรเวอร์ และกำลังรอให้เกตเวย์เลือกข้อความ"}};

   @Override
   public Object[][] getContents() {
      // The shared array is returned itself, not a copy. The superclass reads it once, when it
      // first builds its lookup map.
      return contents;
   }
}
