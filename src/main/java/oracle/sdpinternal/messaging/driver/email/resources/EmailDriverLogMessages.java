/*
 * Log message keys for the email driver: each constant pairs an "SDP-261xx" key string with a
 * severity (warning, error or notification). Loggers such as the one in MessageContentUtil take a
 * constant and read both values through the MessageKey accessors. The set is fixed when the enum
 * loads and holds no mutable state.
 */
package oracle.sdpinternal.messaging.driver.email.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public enum EmailDriverLogMessages
  implements MessageKey
{
  /**
   * Each constant name repeats its key digits and its type, so a new entry must keep the name, key
   * string and type in agreement; the numbers are not contiguous.
   */
  SDP_26100_WARNING("SDP-26100", MessageKey.Type.WARNING),
  
  SDP_26101_ERROR("SDP-26101", MessageKey.Type.ERROR),
  
  SDP_26102_WARNING("SDP-26102", MessageKey.Type.WARNING),
  
  SDP_26103_WARNING("SDP-26103", MessageKey.Type.WARNING),
  
  SDP_26104_WARNING("SDP-26104", MessageKey.Type.WARNING),
  
  SDP_26105_WARNING("SDP-26105", MessageKey.Type.WARNING),
  
  SDP_26106_WARNING("SDP-26106", MessageKey.Type.WARNING),
  
  SDP_26107_WARNING("SDP-26107", MessageKey.Type.WARNING),
  
  SDP_26108_WARNING("SDP-26108", MessageKey.Type.WARNING),
  
  SDP_26109_ERROR("SDP-26109", MessageKey.Type.ERROR),
  
  SDP_26110_ERROR("SDP-26110", MessageKey.Type.ERROR),
  
  
  SDP_26111_ERROR("SDP-26111", MessageKey.Type.ERROR),
  
  
  SDP_26112_ERROR("SDP-26112", MessageKey.Type.ERROR),
  
  
  SDP_26118_ERROR("SDP-26118", MessageKey.Type.ERROR),
  
  
  SDP_26119_WARNING("SDP-26119", MessageKey.Type.WARNING),
  
  
  SDP_26122_ERROR("SDP-26122", MessageKey.Type.ERROR),
  
  
  SDP_26123_ERROR("SDP-26123", MessageKey.Type.ERROR),
  
  
  SDP_26126_WARNING("SDP-26126", MessageKey.Type.WARNING),
  
  
  SDP_26130_WARNING("SDP-26130", MessageKey.Type.WARNING),
  
  
  SDP_26131_WARNING("SDP-26131", MessageKey.Type.WARNING),
  
  
  SDP_26134_NOTIFICATION("SDP-26134", MessageKey.Type.NOTIFICATION),
  
  
  SDP_26135_NOTIFICATION("SDP-26135", MessageKey.Type.NOTIFICATION),
  
  
  SDP_26136_WARNING("SDP-26136", MessageKey.Type.WARNING),
  
  
  SDP_26137_WARNING("SDP-26137", MessageKey.Type.WARNING),
  
  
  SDP_26138_WARNING("SDP-26138", MessageKey.Type.WARNING);
  
  /**
   * Key string given to the constructor and returned unchanged by getKey.
   */
  private final String mKey;
  /**
   * Severity given to the constructor and returned by getType.
   */
  private final MessageKey.Type mType;
  
  private EmailDriverLogMessages(String key, MessageKey.Type type)
  {
    this.mKey = key;
    this.mType = type;
  }
  
  public String getKey()
  {
    return this.mKey;
  }
  
  public MessageKey.Type getType()
  {
    return this.mType;
  }
}
