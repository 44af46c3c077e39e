package oracle.sdpinternal.messaging.xms.converters;

import oracle.sdp.messaging.Message;

/**
 * MessageConverter interface describes functions to support a message converter.
 * Message converters should implement this interface.
 * 
 */
public interface MessageConverter
{
  /**
   * Failures are reported by throwing MessageConversionException.
   */
  public Message createTransformedMessage(MessageConversionContext context)
      throws MessageConversionException;
}
