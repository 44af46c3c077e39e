package oracle.ucsinternal.messaging.extension.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

/**
 * Log message keys for the extension driver: an "SDP-" key with the number of the constant's name
 * and the severity of its suffix.
 */
public enum ExtensionDriverLogMessages
  implements MessageKey
{
  /** The notification service's WSDL could not be read, so no client was created. */
  SDP_26455_ERROR("SDP-26455", MessageKey.Type.ERROR);

  private final String mKey;
  private final MessageKey.Type mType;

  private ExtensionDriverLogMessages(String key, MessageKey.Type type)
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
