/*
 * Supplies Traditional Chinese display strings for a WebSocket endpoint test page, keyed by
 * constant names: form labels, field help text, and connection, handshake and upload results.
 * ResourceBundle.getBundle chooses this class for the zh_CN locale by its name suffix. On the
 * first lookup it reads the key and value pairs from getContents and then answers each key from a
 * map it builds from them.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this bundle by reflection, so the implicit public no-argument
 * constructor must stay. Changing the class name or its _zh_CN suffix detaches it from that
 * locale.
 */
public class WebSocketTestMsg_zh_CN extends ListResourceBundle {

   /**
    * Each row is a two-element pair: a String key, then its String value. A null in either slot
    * makes the first lookup throw NullPointerException. HOST and RESPONSE_PATTERN each appear
    * twice with identical text, so the one value the map keeps for each is the same either way.
    * Texts such as TEST_FAIL_MISMATCH_PATTERN keep the numbered placeholders {0} and {1} with the
    * same numbers as the zh_TW file, so arguments line up in both locales.
    */
   static final Object[][] contents = {
      { "WEBSOCKET_TESTPAGE_INSTR_TEXT", "使用此页验证 WebSocket 应用程序的 URI 端点。输入所需的信息 (包括 WebSocket 端点主机和端口, URI 路径和要使用的 WebSocket 协议), 然后单击“执行测试”。"},
      { "CANCEL", "重置"},
      { "INVOKE_TEST", "执行测试"},
      { "GENERAL", "一般信息"},
      { "HOST", "主机"},
      { "PORT", "端口"},

      { "HOST", "主机"},
      { "PROTOCOL", "协议"},
      { "PATH", "路径"},
      { "PROXY_HOST", "代理主机"},
      { "PROXY_PORT", "代理端口"},
      { "PROXY_USER", "代理用户"},
      { "PROXY_PWD", "代理口令"},
      { "PROXY_INFORMATION", "代理信息"},
      { "PROXY_INFORMATION_INST_TEXT", "如果通过防火墙访问 WebSocket 端点, 请指定以下代理服务器设置:"},
      { "WEBSOCKET_REQUEST", "WebSocket 请求"},
      { "QUERY_PARAMS", "查询参数"},
      { "WEBSOCKET_RESPONSE", "WebSocket 响应"},
      { "RESPONSE_PATTERN", "响应模式"},
      { "TIMEOUT", "超时 (毫秒)"},
      { "CONNECTION", "连接"},

      { "REQUEST", "请求"},
      { "RESPONSE", "响应"},
      { "PAYLOAD", "有效负载"},
      { "REQUEST_TYPE", "请求类型"},
      { "LOAD_INPUT", "负载输入"},
      { "RESPONSE_PATTERN", "响应模式"},
      { "WS", "WS"},
      { "WSS", "WSS"},
      { "TEXT", "文本"},
      { "PING", "试通"},
      { "HOST_SHORT_DESC", "主机: WebSocket 端点主机 (服务器端 WebSocket 组件的位置)。"},
      { "PORT_SHORT_DESC", "端口: WebSocket 服务器监听的端口 (通常为 HTTP 端口 80)。"},
      { "PROTOCOL_SHORT_DESC", "协议: 前缀 WS 标识 WebSocket 连接。前缀 WSS 标识 WebSocket 安全连接。"},
      { "PATH_SHORT_DESC", "路径: 相对 URI 路径。"},
      { "PROXY_HOST_SHORT_DESC", "代理主机: 代理服务器主机的名称。"},
      { "PROXY_PORT_SHORT_DESC", "代理端口: 与 WebSocket 端点通信的代理服务器端口。"},
      { "PROXY_USER_SHORT_DESC", " 代理服务器验证将使用的 (全限定) 用户名。"},
      { "PROXY_PWD_SHORT_DESC", "将随代理服务器验证一起使用的口令。"},
      { "REQ_TYPE_SHORT_DESC", "请求类型: 要传输的数据的类型。"},
      { "NAME", "名称"},
      { "VALUE", "值"},
      { "TABLE_SUMM", "查询参数概要"},
      { "PING_MESSAGE", "试通消息客户机"},
      { "TEST_PASS", "测试执行成功"},
      { "TEST_FAIL", "测试失败"},
      { "RES_MSG", "已接收响应"},
      { "LOAD_PAYLOAD_FAILED_SHORT", "尝试从文件{0}加载 XML 有效负载时失败"},
      { "LOAD_PAYLOAD_FAILED_LONG", "尝试从文件加载 XML 有效负载时出现以下错误"},
      { "LOAD_PAYLOAD_FAILED_TITLE", "加载失败"},
      { "PING_MSG_REQ", "将执行试通命令"},
      { "TEST_TEXT_PASS", "收到的响应{0}"},
      { "WEB_SOCKET", "测试 WebSocket"},
      { "TEST_FAIL_MISMATCH_PATTERN", "收到的响应{0}与响应模式{1}不匹配。"},
      { "UNSUPPORTED_FILE_TYPE", "不支持的文件类型{0}。"},
      { "UNSUPPORTED_FILE_TYPE_MSG", "请上载文本或 xml 文件类型。"},
      { "ATTACHMENT_FILESIZE_ERROR", "所选文件的大小超过 2MB。文件大小必须小于 2MB。"},
      { "ATTACHMENT_FILESIZE_ERROR_MSG", "选择具有合适文件大小的文件。"},
      { "TEST_CONN_FAIL_MSG", "连接失败。可能的原因为: 主机或端口无效。"},
      { "TEST_CONNECTION", "连接"},
      { "HANDSHAKE", "握手"},
      { "ERROR", "错误:"},
      { "CONN_TIMEOUT", "连接超时"},
      { "INVALID_ERROR_FIELD_VALUE", "输入的字段{0}无效。请仅输入整数。"},
      { "TEST_HANDSHAKE_FAIL_MSG", "握手失败。原因可能是配置或部署问题。请验证所提供的主机, 端口和路径详细信息。"}
   };

   /**
    * ListResourceBundle calls this when it first builds its lookup map, not on every getString.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so every call yields the same object.
      // Changes made to it after the first lookup never reach the map that was already built.
      return contents;
   }

}
