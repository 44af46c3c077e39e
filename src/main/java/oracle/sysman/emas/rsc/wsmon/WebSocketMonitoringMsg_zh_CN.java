/*
 * Holds the Simplified Chinese texts for the same WebSocket monitoring keys, which ResourceBundle
 * selects under the _zh_CN suffix.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_zh_CN extends ListResourceBundle {

	/**
	 * Keys and their order match the pt_BR and zh_TW tables. A key left out here is looked up in
	 * the parent bundle, and getString throws MissingResourceException if no bundle has it.
	 */
	static final Object[][] contents = {
		{"WS_MON_HEADER", "WebSocket 监视"},
		{"SUMMARY", "概要"},
		{"SERVER_NAME", "服务器名称"},
		{"TOTAL_NO_ENDPT", "端点"},
		{"STATISTICS", "WebSocket 统计信息"},
		{"SESS_STATISTICS", "会话"},
		{"ERR_STATISTICS", "错误"},
		{"MSG_STATISTICS", "消息"},
		{"TXT_MSG_STATISTICS", "文本消息"},
        {"BIN_MSG_STATISTICS", "二进制消息"},
        {"CTRL_MSG_STATISTICS", "控制消息"},
        {"ENDPOINTS", "端点"},
        {"NAME", "名称"},
        {"TEST", "测试"},
        {"TEST_ENDPOINT", "测试端点"},
        {"OPEN_SESS", "打开的会话数"},
        {"MAX_OPEN_SESS", "最大打开会话数"},
        {"THROWABLE_CLASS_NAME", "可引发类名"},
        {"ERROR_COUNT", "错误计数"},
        {"SENT", "已发送"},
        {"RECEIEVED", "已接收"},
        {"MSG_COUNT", "消息计数"},
        {"MSG_SIZE", "消息大小"},
        {"CNT_PER_SEC", "每秒消息数"},
        {"MIN", "最小值"},
        {"MAX", "最大值"},
        {"AVG", "平均值"},
        {"EMPTY_SESS_STATISTICS", "没有会话统计信息可用。"},
        {"EMPTY_ERR_STATISTICS", "没有错误统计信息可用。"},
        {"EMPTY_MSG_STATISTICS", "没有消息统计信息可用。"},
        {"EMPTY_TXT_MSG_STATISTICS", "没有文本消息统计信息可用。"},
        {"EMPTY_BIN_MSG_STATISTICS", "没有二进制消息统计信息可用。"},
        {"EMPTY_CTRL_MSG_STATISTICS", "没有控制消息统计信息可用。"},
		{"ERROR_MESSAGE_1", "初始化 WebSocket 监视数据时出现异常错误"}
	};

	@Override
	public Object[][] getContents() {
		// Hands back the static table unchanged. Every value is a String, so getString's cast of
		// the looked-up object succeeds for each key.
		return contents;
	}
}
