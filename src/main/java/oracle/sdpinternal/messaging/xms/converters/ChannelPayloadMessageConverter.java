/*
 * Builds a message that carries only the payload meant for the context's delivery type. A
 * single-payload input is returned as a clone, or as the input itself if cloning fails. A
 * multi-payload input must hold a MimeMultipart. Each body part whose delivery-type header matches
 * rebuilds a fresh output message from the context, taking that part's content and content type.
 * Any failure, including finding no matching part, surfaces as a MessageConversionException.
 */
package oracle.sdpinternal.messaging.xms.converters;

import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.xms.TransformationContext;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class ChannelPayloadMessageConverter implements MessageConverter
{

  private static final Logger sLogger = LogFactory
      .getLogger(ChannelPayloadMessageConverter.class);

  public ChannelPayloadMessageConverter()
  {
  }

  /*
   * 
   * @see
   * oracle.sdpinternal.messaging.xms.converters.MessageConverter#createTransformedMessage
   * (oracle.sdpinternal.messaging.xms.converters.MessageConversionContext)
   */
  public Message createTransformedMessage(MessageConversionContext context)
      throws MessageConversionException
  {
    if(sLogger.isEnteringLoggable())
    {
      sLogger.entering(context.getInputMessage());
    }

    Message inputMessage = context.getInputMessage();
    Message outputMessage = null;
    // A single payload needs no part selection, so the method returns early and skips the exit
    // logging.
    if(!inputMessage.isMultiplePayload())
    {
      try
      {
        outputMessage = (Message) ((MessageImpl) inputMessage).clone();
      }
      catch(CloneNotSupportedException e)
      {
        // Fall back to the original input message.
        outputMessage = context.getInputMessage();
      }
      return outputMessage; // no need to do more transformation
    }

    // This cast assumes the context passed in is a TransformationContext, since only that type
    // supplies the target delivery type.
    TransformationContext tc = (TransformationContext) context;
    DeliveryType deliveryType = tc.getDeliveryType();
    boolean hasPayload = false;
    try
    {
      if(inputMessage.getContent() instanceof MimeMultipart)
      {
        MimeMultipart mm = (MimeMultipart) inputMessage.getContent();
        int nbody = mm.getCount();
        for(int i = 0; i < nbody; i++)
        {
          MimeBodyPart body = (MimeBodyPart) mm.getBodyPart(i);
          String[] pdts = body
              .getHeader("X-Oracle-SDPM-Payload-Part-DeliveryType");
          // A part without the header yields null, which counts as zero values, so that part is
          // skipped.
          for(int j = 0, len = (pdts == null) ? 0 : pdts.length; j < len; j++)
          {
            // Header values are in external format and are mapped before comparing. A part listing
            // two values matches if either maps to the delivery type.
            if(deliveryType.equals(DeliveryType
                .getDeliveryTypeFromExternalFormat(pdts[j])))
            {
              try
              {
                outputMessage = context.buildOutputMessage();
                MessageConverterUtils.copyHeaders(body, outputMessage,
                    "X-Oracle-SDPM-Payload-Part-DeliveryType");
                outputMessage.setContent(
                    body.getContent(), // content
                    body.getContentType()); // type
                hasPayload = true;
              }
              catch(Exception e)
              {
                throw new MessageConversionException(
                    "Error while creating delivery type-specific "
                        + "message. DeliveryType=" + deliveryType
                        + ", Message=" + inputMessage, e);
              }
              // This break leaves only the header loop. The outer loop keeps scanning, so a later
              // matching part replaces outputMessage and the last match wins.
              break;
            }
          }
        }
        if(!hasPayload)
          throw new MessageConversionException("Error while creating "
              + "delivery type-specific message. " + "Payload not found for "
              + "DeliveryType=" + deliveryType);
      }
      else
      {
        sLogger.log(CoreLogMessages.SDP_25083_WARNING);
        throw new MessageConversionException(
            "Error while creating delivery type-specific message. "
                + "Content not instanceof MimeMultipart.");
      }
    }
    catch(Exception e)
    {
      // This catch also wraps the MessageConversionExceptions thrown above, so callers see them as
      // the cause of this generic exception.
      throw new MessageConversionException("Exception occurred during message "
          + "conversion.", e);
    }

    if(sLogger.isExitingLoggable())
    {
      sLogger.exiting(outputMessage);
    }
    return outputMessage;
  }

}
