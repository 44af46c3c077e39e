/*
 * Supplies Traditional Chinese (Taiwan) display strings for the messaging management runtime as a
 * class-based resource bundle keyed by string. Java's ResourceBundle lookup picks this class for
 * the zh_TW locale by its name suffix and creates an instance. On the first lookup it calls
 * getContents once and copies the pairs into its own key map, which later getString calls read
 * from. Keys fall into two groups: dotted names that describe management beans, their operations
 * and parameters, and the fields of their composite types; and short uppercase names for query
 * fields, query conditions, statuses and operation kinds. A key absent here resolves through the
 * bundle's parent chain, if one has been set.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only the table has to be supplied here, because key lookup
 * and key enumeration are inherited from the superclass.
 */
public class Messages_zh_TW extends ListResourceBundle
{
  /**
   * This constructor stays public and takes no arguments because ResourceBundle.getBundle
   * instantiates class-based bundles through an accessible nullary constructor, so removing or
   * hiding it stops this locale's bundle from loading.
   */
  public Messages_zh_TW() {
  }

  /**
   * ListResourceBundle declares getContents as protected, and this override widens it to public,
   * so code outside the bundle hierarchy can also read the raw key/value table.
   */
  public Object[][] getContents()
  {
    // Each call returns the same static array, not a copy, and the superclass reads it into its
    // map only once per instance, on the first lookup. After that load, changes to the array are
    // not visible through that bundle's getString.
    return messages_;
  }

  private static final Object[][] messages_ = {
    {"oracle.sdp.messaging.ComponentAdministration.description",
      "程式實際執行 MBean, \u53EF\u63D0\u4F9B SDP 訊息元件的一般\u8CC7\u8A0A."},

    {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
      "訊息驅動程式執行處理清單"},
    {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
      "取消註冊訊息驅動程式"},
    {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
      "訊息驅動程式執行處理名稱"},
    {"oracle.sdp.messaging.ComponentAdministration.listClientApplications",
      "訊息從屬端應用程式清單"},
    {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
      "取消註冊訊息從屬端應用程式"},
    {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
      "訊息從屬端應用程式執行處理名稱"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type","訊息從屬端應用程式"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName","應用程式名稱"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames","執行處理名稱"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version","版本"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType","類型"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues","接收佇列"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint","監聽器端點"},
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints","註冊的存取點"},
    {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type","訊息驅動程式執行處理"},
    {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName","驅動程式名稱"},

    {"oracle.sdp.messaging.MessageAdministration.description",
      "程式實際執行 MBean, \u53EF\u7BA1\u7406 SDP 訊息中的訊息."},
    {"oracle.sdp.messaging.MessageAdministration.resendMessage",
      "重新傳送訊息"},
    {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
      "取消此伺服器的所有重新傳送計時器"},
    {"oracle.sdp.messaging.MessageAdministration.messageId",
      "訊息 ID"},
    {"oracle.sdp.messaging.MessageAdministration.recipient",
      "收件者"},
    {"oracle.sdp.messaging.MessageAdministration.recipientId",
      "收件者 ID"},
    {"oracle.sdp.messaging.MessageAdministration.operation",
      "作業"},

    {"oracle.sdp.messaging.MessageAdministration.deleteMessage",
      "刪除訊息"},
    {"oracle.sdp.messaging.MessageAdministration.deleteMessages",
      "使用選項刪除訊息"},

    {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
      "計算要使用選項刪除的訊息數目"},

    {"oracle.sdp.messaging.MessageAdministration.option",
      "刪除選項"},
    {"oracle.sdp.messaging.MessageAdministration.optionDetails",
      "選取之刪除選項的參數值"},

    {"oracle.sdp.messaging.MessageAdministration.queryMessages",
      "查詢訊息"},
    {"oracle.sdp.messaging.MessageAdministration.queryParameters",
      "查詢參數"},
    {"oracle.sdp.messaging.MessageAdministration.maxResults",
      "傳回的結果數目上限. \u82E5\u8981\u53D6\u5F97\u6240\u6709\u7D50\u679C, \u8ACB\u6307\u5B9A \"0\"."},

    {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
      "取得查詢參數資訊"},

    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type","訊息狀態"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId","訊息 ID"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient","收件者"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId","收件者 ID"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation","作業"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode","作業代碼"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName","應用程式名稱"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName","應用程式執行處理名稱"},

    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus","整體狀態"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend","目前的自動重新傳送序號"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend","自動重新傳送次數上限"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend","重新傳送延遲 (秒)"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend","重新傳送資訊"},

    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName","伺服器執行處理名稱"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames","驅動程式執行處理名稱"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders","寄件者"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses","位址"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes","狀態代碼"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages","狀態訊息"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds","閘道訊息 ID"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps","時戳"},

    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled","已排定在 %s (在 %s 時 %s 分 %s 秒) 重新傳送"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled","未排定重新傳送."},

    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type","查詢參數"},
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField","查詢欄位"},
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition","查詢條件"},
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue","查詢值"},

    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type","查詢參數類型"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName","查詢欄位"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel","查詢欄位標籤 "},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType","查詢欄位類型"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions","查詢條件"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels","查詢條件標籤"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values","查詢值"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels","查詢值標籤"},

    {"MESSAGE_ID","訊息 ID"},
    {"GATEWAY_MESSAGE_ID","閘道訊息 ID"},
    {"OPERATION","作業"},
    {"OVERALL_STATUS","整體狀態"},
    {"STATUS_CODE","狀態代碼"},
    {"STATUS_MESSAGE","狀態訊息"},
    {"DELIVERY_TYPE","傳遞類型"},
    {"DRIVER","驅動程式執行處理名稱"},
    {"APPLICATION","應用程式名稱"},
    {"APPLICATION_INSTANCE","應用程式執行處理名稱"},
    {"SENDER","寄件者"},
    {"RECIPIENT","收件者"},
    {"TIMESTAMP","時戳"},

    {"EQUALS","等於"},
    {"CONTAINS","包含"},
    {"STARTS_WITH","開頭為"},
    {"ENDS_WITH","結尾為"},
    {"BEFORE","早於"},
    {"AFTER","晚於"},

    {"SUCCESS","成功"},
    {"FAILURE","失敗"},
    {"PENDING","擱置中"},
    {"SEND","傳送"},
    {"RECEIVE","接收"},

  };
}
