/*
 * Supplies Thai display text for the messaging administration runtime by mapping fixed string keys
 * to Thai strings, which ResourceBundle lookups return when a Thai locale is requested. One static
 * table holds several kinds of text: descriptions of the component and message administration
 * MBeans, their operations and parameters, and item labels for the ClientApplication,
 * DriverInstance, MessageStatus, QueryParameter and QueryParameterType composite types. It also
 * holds short upper-case keys for query fields, query conditions, statuses and operations.
 * ListResourceBundle calls getContents to build its key lookup, so that table is the only state
 * here, and the code shown only reads it.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Localized messages for Administration.
 */
public class Messages_th extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, the first time it needs its lookup, and copies each row
   * into its own map. Every row must therefore be a two-element pair with a non-null String key
   * and a non-null value, or loading the bundle throws. If a key appeared twice, the later row
   * would replace the earlier one in that map.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned as it is. A key that is not listed here is resolved by
    // ResourceBundle through parent bundles for less specific locales, when such bundles exist. If
    // no bundle has the key, getString throws MissingResourceException, so a label missing from
    // this table can still be found further up the locale chain.
    return messages_;
  }

  private static final Object[][] messages_ = {
    { "oracle.sdp.messaging.ComponentAdministration.description",
      "MBean รันไทม์ที่จะให้ข้อมูลทั่วไปขององค์ประกอบการส่งข้อความ SDP" },
    { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
      "ลิสต์ของอินสแตนซ์สำหรับไดรเวอร์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
      "ยกเลิกการรีจิสเตอร์ไดรเวอร์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
      "ชื่ออินสแตนซ์ของไดรเวอร์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
      "ลิสต์ของแอปพลิเคชันไคลเอนต์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
      "ยกเลิกการรีจิสเตอร์แอปพลิเคชันไคลเอนต์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
      "ชื่ออินสแตนซ์ของแอปพลิเคชันไคลเอนต์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
      "แอปพลิเคชันไคลเอนต์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
      "ชื่อแอปพลิเคชัน" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
      "ชื่ออินสแตนซ์" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
      "เวอร์ชัน" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
      "ประเภท" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
      "คิวการรับ" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
      "จุดสิ้นสุดของลิสเทนเนอร์" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
      "จุดเข้าใช้ที่รีจิสเตอร์" },
    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
      "อินสแตนซ์ของไดรเวอร์การส่งข้อความ" },
    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
      "ชื่อไดรเวอร์" },


    { "oracle.sdp.messaging.MessageAdministration.description",
      "MBean รันไทม์ในการจัดการข้อความในการส่งข้อความ SDP" },
    { "oracle.sdp.messaging.MessageAdministration.resendMessage",
      "ส่งข้อความอีกครั้ง" },
    { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
      "ยกเลิกไทม์เมอร์ของการส่งซ้ำทั้งหมดในเซิร์ฟเวอร์นี้" },
    { "oracle.sdp.messaging.MessageAdministration.messageId",
      "ID ข้อความ" },
    { "oracle.sdp.messaging.MessageAdministration.recipient",
      "ผู้รับ" },
    { "oracle.sdp.messaging.MessageAdministration.recipientId",
      "ID ผู้รับ" },
    { "oracle.sdp.messaging.MessageAdministration.operation",
      "การทำงาน" },
    { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
      "ลบข้อความ" },
    { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
      "ลบข้อความโดยใช้ตัวเลือก" },
    { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
      "จำนวนข้อความที่จะลบโดยใช้ตัวเลือก" },
    { "oracle.sdp.messaging.MessageAdministration.option",
      "ตัวเลือกการลบ" },
    { "oracle.sdp.messaging.MessageAdministration.optionDetails",
      "ค่าพารามิเตอร์สำหรับตัวเลือกการลบที่เลือกไว้" },
    { "oracle.sdp.messaging.MessageAdministration.queryMessages",
      "ข้อความการสืบค้น" },
    { "oracle.sdp.messaging.MessageAdministration.queryParameters",
      "พารามิเตอร์การสืบค้น" },
    { "oracle.sdp.messaging.MessageAdministration.maxResults",
      "จำนวนผลลัพธ์สูงสุดที่จะแสดงผล คุณสามารถระบุ \"0\" เพื่อเรียกผลลัพธ์ที่มีอยู่ทั้งหมด" },
    { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
      "เรียกข้อมูลพารามิเตอร์การสืบค้น" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
      "สถานะข้อความ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
      "ID ข้อความ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
      "ผู้รับ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
      "ID ผู้รับ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
      "การทำงาน" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
      "รหัสการทำงาน" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
      "ชื่อแอปพลิเคชัน" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
      "ชื่ออินสแตนซ์ของแอปพลิเคชัน" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
      "สถานะโดยรวม" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
      "เลขลำดับการส่งซ้ำโดยอัตโนมัติในปัจจุบัน" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
      "การส่งซ้ำอัตโนมัติสูงสุด" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
      "ความล่าช้าในการส่งซ้ำ (วินาที)" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
      "ส่งข้อมูลซ้ำ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
      "ชื่ออินสแตนซ์ของเซิร์ฟเวอร์" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
      "ชื่ออินสแตนซ์ของไดรเวอร์" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
      "ผู้ส่ง" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
      "แอดเดรส" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
      "รหัสสถานะ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
      "ข้อความสถานะ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
      "ID ข้อความของเกตเวย์" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
      "เวลาระบบ" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
      "กำหนดการสำหรับส่งซ้ำในวันที่ %s (ภายในเวลา %s h %s m %s s)" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
      "ไม่ได้วางกำหนดการส่งซ้ำ" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
      "พารามิเตอร์การสืบค้น" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
      "ฟิลด์การสืบค้น" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
      "เงื่อนไขการสืบค้น" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
      "ค่าการสืบค้น" },


    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
      "ประเภทพารามิเตอร์การสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
      "ฟิลด์การสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
      "ป้ายกำกับฟิลด์การสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
      "ประเภทฟิลด์การสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
      "เงื่อนไขการสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
      "ป้ายกำกับเงื่อนไขการสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
      "ค่าการสืบค้น" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
      "ป้ายกำกับค่าการสืบค้น" },

    {"MESSAGE_ID", "ID ข้อความ"},
    {"GATEWAY_MESSAGE_ID", "ID ข้อความของเกตเวย์"},
    {"OPERATION", "การทำงาน"},
    {"OVERALL_STATUS", "สถานะโดยรวม"},
    {"STATUS_CODE", "รหัสสถานะ"},
    {"STATUS_MESSAGE", "ข้อความสถานะ"},
    {"DELIVERY_TYPE", "ประเภทการส่ง"},
    {"DRIVER", "ชื่ออินสแตนซ์ของไดรเวอร์"},
    {"APPLICATION", "ชื่อแอปพลิเคชัน"},
    {"APPLICATION_INSTANCE", "ชื่ออินสแตนซ์ของแอปพลิเคชัน"},
    {"SENDER", "ผู้ส่ง"},
    {"RECIPIENT", "ผู้รับ"},
    {"TIMESTAMP", "เวลาของระบบ"},
    {"EQUALS", "เท่ากับ"},
    {"CONTAINS", "ประกอบด้วย"},
    {"STARTS_WITH", "เริ่มต้นด้วย"},
    {"ENDS_WITH", "สิ้นสุดด้วย"},
    {"BEFORE", "ก่อน"},
    {"AFTER", "หลัง"},
    {"SUCCESS", "สำเร็จ"},
    {"FAILURE", "ล้มเหลว"},
    {"PENDING", "รอดำเนินการ"},
    {"SEND", "ส่ง"},
    {"RECEIVE", "รับ"},
  };
}
