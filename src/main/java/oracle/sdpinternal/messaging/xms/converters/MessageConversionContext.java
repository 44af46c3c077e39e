package oracle.sdpinternal.messaging.xms.converters;

import java.util.Map;

import oracle.sdp.messaging.Message;

/**
 * MessageConversionContext interface describes the information required to
 * support a message conversion.
 * 
 */
public interface MessageConversionContext
{
  public Message getInputMessage();

  public Map getInputMessageParts();

  /**
   * ChannelPayloadMessageConverter calls this once per matching part to get a message to fill.
   */
  public Message buildOutputMessage() throws MessageConversionException;

  public String getOutputEncoding();


}
