/*
 * Supplies Traditional Chinese descriptions for the same 31 status keys as the zh_CN bundle,
 * listed in the same order, so either locale resolves every status name without falling back.
 * ResourceBundle selects this class for zh_TW by its name suffix and builds its lookup table from
 * getContents once, on first access. Callers pass a status key such as "TIMEOUT" and receive the
 * localized sentence.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * When a requested key is not present here, lookup moves on to the parent bundle, and getString
 * throws MissingResourceException if no bundle supplies the key.
 */
public class StatusCatalog_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its internal map and requires every key and value to be
   * non-null.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a status name at index 0 with its text at index 1. Values are returned exactly
   * as written, including their ASCII punctuation and any surrounding spaces, because the bundle
   * does not trim them. The trailing comma and blank line before the closing brace add no row.
   */
  static final Object[][] contents = {
        new Object[] { "TIMEOUT", "等待來自此收件者的順利傳遞訊息認可時, 發生傳遞逾時." },
        new Object[] { "DELIVERY_TO_GATEWAY_SUCCESS", "順利將外送訊息傳遞至遠端閘道." },
        new Object[] { "DELIVERY_TO_CLIENT_PENDING", "引擎已處理內送訊息, 並且已排入佇列供從屬端應用程式提取." },
        new Object[] { "DELIVERY_TO_DRIVER_PENDING", "引擎已處理外送訊息, 並且已排入佇列供驅動程式提取." },
        new Object[] { "READ_ACKNOWLEDGEMENT_SUCCESS", "順利讀取外送訊息的認可." },
        new Object[] { "OVERALL_SUCCESS", "這是成功傳遞的最終狀態 - 將不會產生此傳遞的進一步狀態." },
        new Object[] { "UNKNOWN_STATUS_TYPE", "從遠端閘道收到不明的狀態." },
        new Object[] { "DELIVERY_TO_GATEWAY_FAILURE", "將外送訊息傳遞至遠端閘道失敗." },
        new Object[] { "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "順利取消外送訊息的認可." },
        new Object[] { "ENGINE_PROCESSING_FAILURE", "在引擎中處理訊息時發生失敗." },
        new Object[] { "ENGINE_BLACKLIST_SUCCESS", "某位收件者在黑名單中, 或不在白名單中." },
        new Object[] { "READ_ACKNOWLEDGEMENT_FAILURE", "讀取外送訊息的認可失敗." },
        new Object[] { "REPLACE_ACKNOWLEDGEMENT_FAILURE", "取代外送訊息的認可失敗. " },
        new Object[] { "DELIVERY_TO_CLIENT_FAILURE", "將內送訊息傳遞至從屬端應用程式失敗." },
        new Object[] { "DELIVERY_TO_DRIVER_FAILURE", "將外送訊息傳遞至驅動程式失敗." },
        new Object[] { "INTERMEDIATE_NOTIFICATION", "訊息目前正由引擎處理中." },
        new Object[] { "CANCEL_ACKNOWLEDGEMENT_FAILURE", "取消外送訊息的認可失敗." },
        new Object[] { "OVERALL_PENDING", "訊息傳遞為擱置狀態 - 訊息可能在佇列中, 或目前正由引擎處理中." },
        new Object[] { "UNKNOWN_FAILURE", "進行訊息處理時發生不明的錯誤." },
        new Object[] { "DELIVERY_TO_DEVICE_SUCCESS", "順利從遠端閘道將外送訊息傳遞至收件者裝置." },
        new Object[] { "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "順利取代外送訊息的認可." },
        new Object[] { "DELIVERY_TO_CLIENT_SUCCESS", "順利將內送訊息傳遞至從屬端應用程式." },
        new Object[] { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "使用者順利回覆外送訊息的認可." },
        new Object[] { "DELIVERY_TO_DRIVER_SUCCESS", "順利將外送訊息傳遞至驅動程式." },
        new Object[] { "OVERALL_FAILURE", "這是最終的失敗 - 將不會產生這項傳遞的進一步狀態." },
        new Object[] { "DELIVERY_TO_DEVICE_FAILURE", "從遠端閘道將外送訊息傳遞至收件者裝置失敗." },
        new Object[] { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "使用者回覆外送訊息的認可失敗." },
        new Object[] { "INVALID_MESSAGE_FAILURE", "無效的訊息. 指示最終的失敗 - 將不會產生這項傳遞的進一步狀態." },
        new Object[] { "INVALID_ADDRESS_FAILURE", "驅動程式偵測到無效的訊息位址." },
        new Object[] { "DRIVER_PROCESSING_FAILURE", "在驅動程式中處理訊息時發生失敗." },
        new Object[] { "DELIVERY_TO_GATEWAY_PENDING", "驅動程式已處理訊息, 正等待閘道提取訊息." },

  };
}
