/*
 * Defines the SMPP driver's log message keys as enum constants, each pairing a message identifier
 * string with a severity. Logging code reads these through the two getters that implement
 * MessageKey.
 */
package oracle.sdpinternal.messaging.driver.smpp.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public enum SmppDriverLogMessages
  implements MessageKey
{
  /**
   * Each constant's name repeats the identifier and severity passed to its constructor, so a new
   * constant should keep its name and arguments in agreement.
   */
  SDP_26150_WARNING("SDP-26150", MessageKey.Type.WARNING),
  
  SDP_26151_ERROR("SDP-26151", MessageKey.Type.ERROR),
  
  SDP_26152_ERROR("SDP-26152", MessageKey.Type.ERROR),
  
  SDP_26153_ERROR("SDP-26153", MessageKey.Type.ERROR),
  
  SDP_26155_ERROR("SDP-26155", MessageKey.Type.ERROR),
  
  SDP_26156_ERROR("SDP-26156", MessageKey.Type.ERROR),
  
  SDP_26158_WARNING("SDP-26158", MessageKey.Type.WARNING),
  
  SDP_26159_WARNING("SDP-26159", MessageKey.Type.WARNING),
  
  SDP_26160_WARNING("SDP-26160", MessageKey.Type.WARNING),
  
  SDP_26161_NOTIFICATION("SDP-26161", MessageKey.Type.NOTIFICATION),
  
  SDP_26163_WARNING("SDP-26163", MessageKey.Type.WARNING),
  
  SDP_26164_WARNING("SDP-26164", MessageKey.Type.WARNING),
  
  SDP_26165_WARNING("SDP-26165", MessageKey.Type.WARNING),
  
  SDP_26166_WARNING("SDP-26166", MessageKey.Type.WARNING);
  
  /**
   * Both fields are final and set only by the constructor, so each constant's key and severity
   * never change.
   */
  private final String mKey;
  private final MessageKey.Type mType;
  
  private SmppDriverLogMessages(String key, MessageKey.Type type)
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
