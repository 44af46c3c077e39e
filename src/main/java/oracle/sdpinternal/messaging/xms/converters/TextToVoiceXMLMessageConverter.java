/*
 * Converts a plain-text message into a VoiceXML document. The input's text is XML-escaped and
 * wrapped between a fixed prefix and suffix, and the result becomes the content of an output
 * message built by the conversion context. Any other content type is rejected, and every failure
 * inside the conversion surfaces as a MessageConversionException. Entry and exit are logged when
 * the logger allows it.
 */
package oracle.sdpinternal.messaging.xms.converters;

import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.MimeType;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * Converter which converts plain text to Voice XML
 * 
 */
public class TextToVoiceXMLMessageConverter implements MessageConverter
{
  // Internal logger
  private static final Logger sLogger = LogFactory.getLogger(TextToVoiceXMLMessageConverter.class);  
 
  /**
   * Opens a VoiceXML 2.0 document and leaves a form and block open, so the escaped text becomes
   * the block's spoken content.
   */
  private final static String VXML_PREFIX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n" +
                                                                               "<vxml xmlns=\"http://www.w3.org/2001/vxml\" " +
                                                                               "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                                                                               "xsi:schemaLocation=\"http://www.w3.org/2001/vxml http://www.w3.org/TR/voicexml20/vxml.xsd\" " +
                                                                               "version=\"2.0\">\r\n" +
                                                                               " <meta name=\"author\" content=\"Oracle SDP Messaging\"/>\r\n" +
                                                                               " <form>\r\n" +
                                                                               " <block>";
  
  /**
   * Closes the block with a jump to the say_goodbye form, which speaks a fixed farewell, and then
   * closes the document; prefix and suffix must stay paired or the markup is unbalanced.
   */
  private final static String VXML_SUFFIX = "\r\n   <goto next=\"#say_goodbye\"/>\r\n" +
                                                                                "  </block>\r\n" +
                                                                                " </form>\r\n" +
                                                                                " <form id=\"say_goodbye\">\r\n" +
                                                                                "  <block>\r\n" +
                                                                                "    Goodbye!\r\n" +
                                                                                "  </block>\r\n" +
                                                                                " </form>\r\n" +
                                                                                "</vxml>";

  
  public Message createTransformedMessage(MessageConversionContext context) throws MessageConversionException
  {
    if (sLogger.isEnteringLoggable())
    {
      sLogger.entering(context.getInputMessage());
    }
    
    final Message message = context.getInputMessage();
    Message outputMessage = null;
    
    try
    {
      // Checked before anything is built, so non-text input never yields an output message; the
      // exception thrown here is wrapped again by the catch below.
      if(!MessagingUtil.contentTypeMatches(MimeType.TEXT_PLAIN.toString(),message.getContentType()))
      {
        throw new MessageConversionException("Unsupported content type for message conversion. Expected " 
                                                          + MimeType.TEXT_PLAIN.toString() + ", got " + message.getContentType());
      }
      
      StringBuilder builder = new StringBuilder();
      builder.append(VXML_PREFIX);
      // Escaping keeps markup characters in the text from breaking the document, e.g. "a<b & c"
      // becomes "a&lt;b &amp; c"; an existing "&amp;" is left as is.
      builder.append(MessageConverterUtils.escapeXML(message.getContent().toString()));
      builder.append(VXML_SUFFIX);
      outputMessage = context.buildOutputMessage();
      // Replaces the text content type with the VoiceXML one.
      outputMessage.setContent(builder.toString(), MimeType.TEXT_VXML.toString());
    }
    catch (Exception e)
    {
      // Gives callers a single exception type, with the underlying failure kept as its cause.
      throw new MessageConversionException("Exception occurred during message conversion.", e);
    }
    
    if (sLogger.isExitingLoggable())
    {
      sLogger.exiting(outputMessage);
    }
    
    // Never null here, since every path that leaves it unset throws first.
    return outputMessage;
  }
}
