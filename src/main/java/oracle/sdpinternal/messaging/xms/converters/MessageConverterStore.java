/*
 * Keeps a fixed table of converter mapping rules as rows of strings and turns them into
 * MessageConverterRule objects, either every row or only the rows matching a given MIME type and
 * delivery type. The shared instance is created lazily by getInstance with double-checked locking.
 * Both getConverterMappings overloads go through a private getMessageConvertersFromClass method
 * that walks the table in row order and builds a new rule object for each selected row. Each call
 * returns a new ArrayList, so a caller can change it without touching the table.
 */
package oracle.sdpinternal.messaging.xms.converters;

import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.ContentType;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdpinternal.messaging.MimeType;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * Class for managing the set of available message converter mapping rules. The available rules are hard-coded inside
 * this class.
 */
public class MessageConverterStore 
{
  private static final Logger sLogger = LogFactory.getLogger(MessageConverterStore.class);
  /**
   * Volatile is needed for the double-checked locking in getInstance: without it, another thread
   * could see a non-null reference before the constructor's writes are visible.
   */
  private static volatile MessageConverterStore instance;
  
  private static final String packageName = "oracle.sdpinternal.messaging.xms.converters.";
  
  /**
   * These instance fields supply values for the rows in the rules table, so they must be declared
   * before it; instance initializers run in textual order.
   */
  public final String channelPayloadConverter = "oracle.sdpinternal.messaging.xms.converters.ChannelPayloadMessageConverter";    
  public final String textToVoiceXMLConverter = "oracle.sdpinternal.messaging.xms.converters.TextToVoiceXMLMessageConverter";
  
  public final String defaultFilter = "oracle.sdpinternal.messaging.xms.EncodingRecipientFilter";
  
  public static final String VOICE_XML_MIME_TYPE = "text/vxml";
  public static final String VOICE_XML_MIME_TYPE2 = "text/x-vxml";
  
  /**
   * Each row holds, in order, the MIME type, delivery type, predicate, recipient filter class,
   * converter pipeline, the final flag as "true" or "false", and comments.
   * createMessageConverterRule reads the row by these positions, so every row needs all seven
   * entries even when a value is null or empty.
   */
  String[][] rules = new String[][]
  {
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.SMS.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.EMS.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.MMS.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.EMAIL.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.IM.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.VOICE.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.FAX.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.ONE_WAY_PAGER.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.TWO_WAY_PAGER.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.MOBILE_PUSH.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.WAP_PUSH.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.WORKLIST.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.MULTIPART_ALTERNATIVE.toString(), DeliveryType.URI.toString(), null, defaultFilter, channelPayloadConverter, "false", "Extracts channel (DeliveryType) specific part from a multipart/alternative message."},
      new String[] {MimeType.TEXT_PLAIN.toString(), DeliveryType.VOICE.toString(), null, defaultFilter, textToVoiceXMLConverter, "true", ""},
  };  

  /**
   * The constructor is protected rather than private, so subclasses and code in this package can
   * still build their own instances; getInstance creates and hands out the shared one.
   */
  protected MessageConverterStore()
  {
  }

  /**
   * Gets the singleton instance of this class.
   * @return the singleton instance of this class.
   */  
  public static MessageConverterStore getInstance()
  {
    // The first check skips the lock once the instance exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating an instance.
    if (instance == null)
    {
      synchronized(MessageConverterStore.class)
      {
        if (instance == null)
        {
          instance = new MessageConverterStore();
        }
      }
    }

    return instance;
  }

  /**
   * Returns a newly created list containing all of the hard-coded message converter rules.
   * @return a list containing all of the message converter rules.
   */  
  public List<MessageConverterRule> getConverterMappings()
  {
    List list = null;
    
    {
      list = getMessageConvertersFromClass();
    }
    
    return list;
  }
  
  /**
   * Returns a newly created list containing the hard-coded message converter rules that match the specified MIME type
   * and DeliveryType.
   * 
   * @param mimeType the MIME type to filter on (only returns rules whose MIME type matches this).
   * @param deliveryType the DeliveryType to filter on (only returns rules whose DeliveryType matches this).
   * @return a list containing the matching message converter rules.
   */  
  public List<MessageConverterRule> getConverterMappings(String mimeType, String deliveryType)
  {
    List list = null;
    
    {
      list = getMessageConvertersFromClass(mimeType, deliveryType);
    }
    
    return list;    
  }
  
  private List<MessageConverterRule> getMessageConvertersFromClass()
  {
    sLogger.finer(new Object[]{"Loading hard-coded list of message converter mappings..."});
      
    // Rules are added in table order, so a caller that picks the first or last rule depends on the
    // row order above.
    List<MessageConverterRule> list = new ArrayList();
    
    for (int i = 0; i < rules.length; i++)
    {
      String[] rule = rules[i];
      
      MessageConverterRule msgRule = createMessageConverterRule(rule);
      
      list.add(msgRule);
    }
    
    return list;    
  }  
  
  private List<MessageConverterRule> getMessageConvertersFromClass(String mimeType, String deliveryType)
  {
    StringBuffer buf = null;
    
    // The log text is built only when finer logging is enabled. Otherwise buf stays null, and the
    // append after the loop runs only under the same check.
    if (sLogger.isFinerLoggable())
    {
      buf = new StringBuffer();
      
      buf.append("Loading hard-coded list of message converter mappings for MIME ").append(mimeType).append(", deliveryType \"").append(deliveryType).append("\"");
      buf.append("...found ");
    }
    
    List<MessageConverterRule> list = new ArrayList();
    
    for (int i = 0; i < rules.length; i++)
    {
      String[] rule = rules[i];
      
      String ruleMimeType = rule[0];
      String ruleDeliveryType = rule[1];
      
      // The MIME type match is delegated to MessagingUtil, but the delivery type must equal the
      // row's string exactly, case included. For example, a text/plain message for VOICE can match
      // only the last row, while multipart/alternative with SMS can match only the first. A null
      // deliveryType matches no row because String.equals returns false for null, so it yields an
      // empty list.
      if (contentTypeMatches(ruleMimeType, mimeType) && ruleDeliveryType.equals(deliveryType))
      {
        MessageConverterRule msgRule = createMessageConverterRule(rule);
      
        list.add(msgRule);
      }
    }
    
    if (sLogger.isFinerLoggable())
    {
      buf.append(list.size()).append(".");
      
      sLogger.finer(new Object[]{buf.toString()});
    }
    
    return list;    
  }
  
  /**
   * The type registered in the table is passed first and the caller's type second. Swapping them
   * changes the result if MessagingUtil treats the two sides differently.
   */
  private boolean contentTypeMatches(String contentTypeRegistered, String contentTypeIn)
  {
    return MessagingUtil.contentTypeMatches(contentTypeRegistered, contentTypeIn);
  }
  
  /**
   * Builds the same kind of rule as the array overload, but from separate values, for callers that
   * do not have a table row.
   */
  static MessageConverterRule createMessageConverterRule(String mimeType, String deliveryType, String predicate, String recipientFilter, String converterName, String isFinal, String comments)
  {
    return new MessageConverterRule(mimeType, deliveryType, predicate, recipientFilter, converterName, isFinal, comments);
  }
  
  static MessageConverterRule createMessageConverterRule(String[] rule)
  {
    // Reads indexes 0 through 6 directly, so a shorter row throws ArrayIndexOutOfBoundsException.
    return new MessageConverterRule(rule[0], rule[1], rule[2], rule[3], rule[4], rule[5], rule[6]);
  }
  
  /**
   * Reduces a content type to a lowercase primary/subtype key with its parameters dropped; for
   * example, "Text/Plain; charset=UTF-8" becomes "text/plain".
   */
  String getMimeTypeKey(String mimeType)
  {
    try
    {
      ContentType ct = new ContentType(mimeType);
      
      StringBuffer buf = new StringBuffer(64);
      
      buf.append(ct.getPrimaryType().toLowerCase());
      buf.append('/');
      buf.append(ct.getSubType().toLowerCase());
      
      return buf.toString();      
    }
    catch(Exception ex)
    {
      return mimeType;
    }
  }
}
