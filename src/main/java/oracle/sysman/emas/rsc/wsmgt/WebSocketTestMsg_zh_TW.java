/*
 * Supplies Traditional Chinese display strings for the same WebSocket endpoint test page under the
 * same key names as the zh_CN bundle, including labels, field help and result messages.
 * ResourceBundle.getBundle selects this class for the zh_TW locale from its name suffix. On the
 * first lookup it loads the pairs returned by getContents into a map and serves later lookups from
 * that map.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * The implicit public no-argument constructor must remain, because ResourceBundle.getBundle
 * instantiates the class reflectively. The _zh_TW suffix is what ties it to the locale.
 */
public class WebSocketTestMsg_zh_TW extends ListResourceBundle {

   /**
    * Rows are String key and String value pairs; a null key or value causes NullPointerException
    * when the map is first built. The repeated HOST and RESPONSE_PATTERN rows share the same text,
    * so the map's single value for each is unaffected. Placeholders {0} and {1}, for example in
    * TEST_FAIL_MISMATCH_PATTERN, must keep their numbers so the two arguments fill the same slots
    * as in zh_CN.
    */
   static final Object[][] contents = {
      { "WEBSOCKET_TESTPAGE_INSTR_TEXT", "您可以使用此頁面來驗證 WebSocket 應用程式的 URI 端點. 請輸入必要的訊息, 包括 WebSocket 端點主機和連接埠、URI 路徑, 以及要使用的 WebSocket 協定, 然後按一下「執行測試」."},
      { "CANCEL", "重設"},
      { "INVOKE_TEST", "執行測試"},
      { "GENERAL", "一般資訊"},
      { "HOST", "主機"},
      { "PORT", "連接埠"},

      { "HOST", "主機"},
      { "PROTOCOL", "協定"},
      { "PATH", "路徑"},
      { "PROXY_HOST", "代理主機"},
      { "PROXY_PORT", "代理主機連接埠"},
      { "PROXY_USER", "代理主機使用者"},
      { "PROXY_PWD", "代理主機密碼"},
      { "PROXY_INFORMATION", "代理主機資訊"},
      { "PROXY_INFORMATION_INST_TEXT", "如果是透過防火牆存取 WebSocket 端點, 請指定下列代理伺服器設定值:"},
      { "WEBSOCKET_REQUEST", "WebSocket 要求"},
      { "QUERY_PARAMS", "查詢參數"},
      { "WEBSOCKET_RESPONSE", "WebSocket 回應"},
      { "RESPONSE_PATTERN", "回應模式"},
      { "TIMEOUT", "逾時 (毫秒)"},
      { "CONNECTION", "連線"},

      { "REQUEST", "要求"},
      { "RESPONSE", "回應"},
      { "PAYLOAD", "有效負載"},
      { "REQUEST_TYPE", "要求類型"},
      { "LOAD_INPUT", "載入輸入"},
      { "RESPONSE_PATTERN", "回應模式"},
      { "WS", "WS"},
      { "WSS", "WSS"},
      { "TEXT", "文字"},
      { "PING", "偵測"},
      { "HOST_SHORT_DESC", "主機: WebSocket 端點主機 (伺服器端 WebSocket 元件的位置)."},
      { "PORT_SHORT_DESC", "連接埠: WebSocket 伺服器監聽的連接埠 (通常為 HTTP 連接埠 80)."},
      { "PROTOCOL_SHORT_DESC", "協定: WS 前置碼主要識別 WebSocket 連線. WSS 前置碼主要識別 WebSocket 安全連線."},
      { "PATH_SHORT_DESC", "路徑: 相對 URI 路徑."},
      { "PROXY_HOST_SHORT_DESC", "代理主機: 代理主機伺服器主機的名稱."},
      { "PROXY_PORT_SHORT_DESC", "代理主機連接埠: 與 WebSocket 通訊時所使用的代理主機伺服器連接埠."},
      { "PROXY_USER_SHORT_DESC", "用於代理主機伺服器認證的完整使用者名稱."},
      { "PROXY_PWD_SHORT_DESC", "用於代理主機伺服器認證的密碼."},
      { "REQ_TYPE_SHORT_DESC", "要求類型: 要傳輸的資料類型."},
      { "NAME", "名稱"},
      { "VALUE", "值"},
      { "TABLE_SUMM", "查詢參數摘要"},
      { "PING_MESSAGE", "偵測訊息從屬端"},
      { "TEST_PASS", "已順利執行測試"},
      { "TEST_FAIL", "測試失敗"},
      { "RES_MSG", "收到的回應"},
      { "LOAD_PAYLOAD_FAILED_SHORT", "嘗試從檔案 {0} 載入 XML 有效負載失敗"},
      { "LOAD_PAYLOAD_FAILED_LONG", "嘗試從檔案載入 XML 有效負載時發生以下錯誤"},
      { "LOAD_PAYLOAD_FAILED_TITLE", "載入失敗"},
      { "PING_MSG_REQ", "將執行的偵測命令"},
      { "TEST_TEXT_PASS", "收到的回應 {0}"},
      { "WEB_SOCKET", "測試 WebSocket"},
      { "TEST_FAIL_MISMATCH_PATTERN", "收到的回應 {0} 不符合回應模式 {1}."},
      { "UNSUPPORTED_FILE_TYPE", "不支援的檔案類型 {0}."},
      { "UNSUPPORTED_FILE_TYPE_MSG", "請上傳文字或 XML 檔案類型."},
      { "ATTACHMENT_FILESIZE_ERROR", "所選檔案的大小超過 2MB. 檔案大小必須小於 2MB."},
      { "ATTACHMENT_FILESIZE_ERROR_MSG", "請選取具有適當檔案大小的檔案."},
      { "TEST_CONN_FAIL_MSG", "連線失敗. 可能原因: 無效的主機或連接埠."},
      { "TEST_CONNECTION", "連線"},
      { "HANDSHAKE", "交握式確認"},
      { "ERROR", "錯誤:"},
      { "CONN_TIMEOUT", "連線逾時"},
      { "INVALID_ERROR_FIELD_VALUE", "欄位 {0} 的項目無效. 只能輸入整數."},
      { "TEST_HANDSHAKE_FAIL_MSG", "交握式確認失敗. 可能原因: 可能是組態或部署問題. 請驗證提供的「主機」、「連接埠」和「路徑」詳細資訊."}
   };

   /**
    * Invoked once by ListResourceBundle while building its lookup map, not once per key lookup.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands out the same static array on every call rather than a copy. Edits made after the
      // first lookup are not seen, since the map has already been built.
      return contents;
   }

}
