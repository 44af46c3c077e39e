package oracle.sdpinternal.messaging.xms.converters;

import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.MessageImpl;

/*
 * This converter does nothing. Just copies the message.
 * 
 */
public class NullMessageConverter implements MessageConverter
{
  /**
   * If the input can't be cloned, the input itself is returned, so later changes to the output
   * also affect the input.
   */
  public Message createTransformedMessage(MessageConversionContext context) throws MessageConversionException
  {
    Message message = null;
    try
    {
      //copy the message, so that the in message is not changed
      message = (Message) ((MessageImpl)context.getInputMessage()).clone();
    }
    catch(CloneNotSupportedException cne)
    {
      message = context.getInputMessage();
    }
    return message;
  }
}
