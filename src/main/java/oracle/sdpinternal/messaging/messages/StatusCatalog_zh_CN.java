/*
 * Supplies Simplified Chinese descriptions for 31 message delivery status keys, covering gateway,
 * driver, device and client delivery outcomes, acknowledgement results and final overall states.
 * The standard ResourceBundle lookup picks this class for the zh_CN locale by its name suffix. It
 * then calls getContents to build its key table and returns each key's text through getString or
 * getObject.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is looked up along the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
public class StatusCatalog_zh_CN extends ListResourceBundle
{
  /**
   * Returns the static array itself, not a copy; ListResourceBundle reads it when the first lookup
   * is made and throws NullPointerException for any null key or value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair with the status name at index 0 and its translation at index 1,
   * so getString("OVERALL_FAILURE") yields the final-failure sentence. Rows are hashed by key, so
   * their order does not affect lookup, and if a key were repeated the later row would replace the
   * earlier one.
   */
  static final Object[][] contents = {
        new Object[] { "TIMEOUT", "等待来自此收件人的成功的消息传送确认时发生传送超时。" },
        new Object[] { "DELIVERY_TO_GATEWAY_SUCCESS", "将出站消息传送到远程网关成功。" },
        new Object[] { "DELIVERY_TO_CLIENT_PENDING", "入站消息已由引擎处理, 并且已入队供客户机应用程序选取。" },
        new Object[] { "DELIVERY_TO_DRIVER_PENDING", "出站消息已由引擎处理, 并且已入队供驱动程序选取。" },
        new Object[] { "READ_ACKNOWLEDGEMENT_SUCCESS", "出站消息的读取确认成功。" },
        new Object[] { "OVERALL_SUCCESS", "这是结束成功传送的最终状态 - 不会再为此传送生成其他状态。" },
        new Object[] { "UNKNOWN_STATUS_TYPE", "从远程网关收到未知状态。" },
        new Object[] { "DELIVERY_TO_GATEWAY_FAILURE", "将出站消息传送到远程网关失败。" },
        new Object[] { "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "出站消息的取消确认成功。" },
        new Object[] { "ENGINE_PROCESSING_FAILURE", "在引擎中处理消息期间出现故障。" },
        new Object[] { "ENGINE_BLACKLIST_SUCCESS", "在黑名单中捕获到收件人, 或者在白名单中未找到收件人" },
        new Object[] { "READ_ACKNOWLEDGEMENT_FAILURE", "出站消息的读取确认失败。" },
        new Object[] { "REPLACE_ACKNOWLEDGEMENT_FAILURE", "出站消息的替换确认失败。" },
        new Object[] { "DELIVERY_TO_CLIENT_FAILURE", "将入站消息传送到客户机应用程序失败。" },
        new Object[] { "DELIVERY_TO_DRIVER_FAILURE", "将出站消息传送到驱动程序失败。" },
        new Object[] { "INTERMEDIATE_NOTIFICATION", "消息正由引擎处理。" },
        new Object[] { "CANCEL_ACKNOWLEDGEMENT_FAILURE", "出站消息的取消确认失败。" },
        new Object[] { "OVERALL_PENDING", "消息传送处于暂挂状态 - 消息可能位于队列中或正由引擎处理。" },
        new Object[] { "UNKNOWN_FAILURE", "消息处理期间出现未知错误。" },
        new Object[] { "DELIVERY_TO_DEVICE_SUCCESS", "将出站消息从远程网关传送到接收设备成功。" },
        new Object[] { "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "出站消息的替换确认成功。" },
        new Object[] { "DELIVERY_TO_CLIENT_SUCCESS", "将入站消息传送到客户机应用程序成功。" },
        new Object[] { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "出站消息的用户回复确认成功。" },
        new Object[] { "DELIVERY_TO_DRIVER_SUCCESS", "将出站消息传送到驱动程序成功。" },
        new Object[] { "OVERALL_FAILURE", "这是最终失败 - 不会再为此传送生成其他状态。" },
        new Object[] { "DELIVERY_TO_DEVICE_FAILURE", "将出站消息从远程网关传送到接收设备失败。" },
        new Object[] { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "出站消息的用户回复确认失败。" },
        new Object[] { "INVALID_MESSAGE_FAILURE", "无效的消息。指示最终失败 - 不会再为此传送生成其他状态。" },
        new Object[] { "INVALID_ADDRESS_FAILURE", "地址对于驱动程序检测到的消息无效。" },
        new Object[] { "DRIVER_PROCESSING_FAILURE", "在驱动程序中处理消息期间出现故障。" },
        new Object[] { "DELIVERY_TO_GATEWAY_PENDING", "驱动程序处理了消息, 在等待网关选取消息。" },
  };
}
