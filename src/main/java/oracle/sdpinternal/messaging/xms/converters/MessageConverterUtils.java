package oracle.sdpinternal.messaging.xms.converters;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimePart;
import javax.mail.internet.ParseException;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdpinternal.messaging.MimeType;

/*
 * This class contains utility methods which are useful for message converter.
 */
public class MessageConverterUtils
{
  public final static String CRLF = "\r\n";

  /**
   * Hashtable rejects null values, so a null value is skipped instead of stored, and any earlier
   * value under the key stays.
   */
  public static void putAttribute(Hashtable<String , String> inHeaders, String key, String value)
  {
    if(value != null)
      inHeaders.put(key, value);
  }

  public static String parseUntil(BufferedReader reader, String endIndicator, final int maxSize) throws IOException
  {
    return parseUntil(reader, endIndicator, maxSize, false);
  }

  /**
   * Parses the Bufferedreader stops reading until endIndicator reached or IOException is thrown
   * @param entry Bufferedreader
   * @param endIndicator the stop indicator
   * @param maxSize 
   * @return the parsed String
   * @throws IOException 
   */
  public static String parseUntil(BufferedReader entry, String endIndicator,  final int maxSize, boolean appendEndIndicator) throws IOException
  {
    StringBuffer wrpString = new StringBuffer();
    
    
    String temp = null;
    while((temp = entry.readLine()) != null)
    {
      if(temp.startsWith(endIndicator))
      {
        if(appendEndIndicator)
        {
          wrpString.append(endIndicator).append(CRLF);
        }
        break;
      }
      else
      {
        wrpString.append(temp).append(CRLF);
        if(wrpString.length() > maxSize)
          throw new IllegalArgumentException("Content to large. maxSize=" + maxSize + " reached.");
      }
    }
    // Reaching end of stream without the indicator throws, and everything read so far is
    // discarded.
    if(temp == null) throw new IOException("Could not find end token " + endIndicator);
    return wrpString.toString();
  }

  /**
   * Returns an empty message and sets the id from the input message
   * @param context
   * @return a message instance
   * @throws MessageConversionException 
   */
  public static Message createMessage(MessageConversionContext context) throws MessageConversionException
  {
    return createMessage(context.getInputMessage());
  }
  /**
   * Returns an empty message and sets the id from the input message
   * @param inMessage
   * @return a message instance
   * @throws MessageConversionException
   */
  public static Message createMessage(Message inMessage) throws MessageConversionException
  {
    Message m = MessagingFactory.createMessage();
    m.setId(inMessage.getId());
    m.addAllSenders(inMessage.getSenders());
    m.addAllReplyTos(inMessage.getReplyTos());
    // The raw sets from the message API are cast to Set<String> for iteration.
    for (String ns : (Set<String>) (Set) inMessage.getAllNamespaces())
    {
      for (String name : (Set<String>) (Set) inMessage.getMetaDataNames(ns))
      {
        m.setMetaData(ns, name, inMessage.getMetaData(ns, name));
      }
    }
    m.setMessageInfo(inMessage.getMessageInfo());
    m.setSubject(inMessage.getSubject());
    return m;
  }
  /**
   * Copy headers from source to target
   * @param source
   * @param target
   * @throws MessageConversionException 
   */
  public static void copyHeaders(MimePart source, MimePart target) throws MessageConversionException
  {
    // The null array cast makes the varargs parameter itself null, so every header is copied.
    copyHeaders(source, target, (String[])null);
  }

  
  
  /**
   * Copy headers from source to target
   * @param source
   * @param target
   * @param headerExceptionList list of headers that should not be copied
   * @throws MessageConversionException 
   */
  public static void copyHeaders(MimePart source, MimePart target, String ... headerExceptionList) throws MessageConversionException 
  {
    // Names are matched exactly and case-sensitively against the exception list. Headers are
    // added, not replaced, so headers already on the target are kept.
    List l = null;
    if(headerExceptionList != null)
    {
      l = new ArrayList();
      Collections.addAll(l, headerExceptionList);
    }
    try
    {
      Enumeration hdrEnum = source.getAllHeaders();

      // Make sure headerEnum is not null
      if (hdrEnum == null)
      {
        return;
      }
      while (hdrEnum.hasMoreElements()) 
      {
        Header header = (Header) hdrEnum.nextElement();
        if(l == null || !l.contains(header.getName()))
        {
          target.addHeader(header.getName(), header.getValue());
        }
      }
    }
    catch (MessagingException me)
    {
      throw new MessageConversionException(me);
    }
    
    
    
  }
  /**
   * Returns the attachment mime body part and if needed it will create a new attachment of the markup part
   * @param context
   * @param outMessage
   * @return 
   * MimePart[] - index 0=attachment part, 1= markup part
   * @throws MessageConversionException
   */
  public static MimePart[] getMarkupParts(MessageConversionContext context, Message outMessage) throws MessageConversionException
  {
    MimePart[] value = new MimePart[2];
    try
    {
      String contentType = context.getInputMessage().getContentType();
      if(contentType.startsWith("multipart/")) //mutlipart
      {
        MimeMultipart mpSource = (MimeMultipart) context.getInputMessage().getContent();
        value[0] = (MimeBodyPart) mpSource.getBodyPart(0);
        MimeMultipart mpAttach = new MimeMultipart();
        value[1] = new MimeBodyPart();
        copyHeaders(value[0], value[1]);
        mpAttach.addBodyPart((BodyPart) value[1]); 
        for (int i = 1, n = mpSource.getCount(); i < n; ++i)
        {
          mpAttach.addBodyPart(mpSource.getBodyPart(i));          
        }
        outMessage.setContent(mpAttach, contentType);
      }
      else //the markup mime part is the same as the message mime part
      {
        // For single-part input, the whole input and output messages serve as the markup parts.
        value[0] = context.getInputMessage();
        value[1] = outMessage;
               
      }
    }
    catch(Exception e)
    {
      throw new MessageConversionException(e);
    }
    return value;
  }
  
  private static int fileCounter = 1;
  
  /**
   * Creates a unique filename. You can pass optionally a content type and then the algorithm will try to find
   * the most suitable extension.
   * @param contentType 
   * @return a basic filename
   */
  public static String getUniqueFilename(String contentType)
  {
    String value;
    synchronized(MessageConverterUtils.class)
    {
      if(fileCounter == Integer.MAX_VALUE)
        fileCounter = 1;
    
      value = Integer.toString(fileCounter++);
    }
    
    
    if(contentType != null)
    {
      contentType = getMimeType(contentType);
      if(mimeToExt.containsKey(contentType))
        value = value + '.' + mimeToExt.get(contentType);
    }
    
    return value;
  }
  
  /**
   * Lower-cases the type and drops parameters, so "Image/JPEG; charset=x" becomes "image/jpeg". If
   * the string can't be parsed, it is returned unchanged.
   */
  public static String getMimeType(String contentType)
  {
    String value = contentType;
    try
    {
      ContentType ct = new ContentType(contentType.toLowerCase());
      StringBuffer mimeType = new StringBuffer(64);
      mimeType.append(ct.getPrimaryType().toLowerCase()).append('/').append(ct.getSubType().toLowerCase());
      value = mimeType.toString();
    }
    catch(Exception e){}
    return value;
  }
  
  /**
   * Mapping for content-type to file extension.
   */
  private static Map<String,String> mimeToExt = new HashMap<String,String>();
  static
  {
    mimeToExt.put("image/bmp", "bmp");
    mimeToExt.put("image/tiff", "tif");
    mimeToExt.put("image/gif", "gif");
    mimeToExt.put("image/jpeg", "jpg");
    mimeToExt.put("image/vnd.wap.wbmp", "wbmp");
    mimeToExt.put("image/png", "png");
    mimeToExt.put("audio/midi", "mid");
    mimeToExt.put("audio/rtttl", "txt");
    mimeToExt.put("audio/imelody", "mld");
    mimeToExt.put("audio/amr", "amr"); 
    mimeToExt.put("audio/basic", "au");
    mimeToExt.put("audio/wav", "wav");
    mimeToExt.put("audio/mpeg", "mp2");
    mimeToExt.put("audio/midi", "mid");
    mimeToExt.put("text/plain", "txt");
    mimeToExt.put("text/html", "htm");
    mimeToExt.put(MimeType.VCARD.toString().toLowerCase(), "vcf");
    mimeToExt.put(MimeType.VCALENDAR.toString().toLowerCase(), "vcs");

  }
  
    

  
  
  private static boolean isBefore10120 = false;
  private static boolean isBefore10121 = false;
  
  /**
   * Returns null when the charset parameter is absent or the content type can't be parsed.
   */
  public static String getCharset(String contentType)
  {
    String charEncoding = null;
    
    //MIME charset
    try
    {
      ContentType ct = new ContentType(contentType);
      charEncoding = ct.getParameter("charset");
    }catch(ParseException mpe){}
    
    return charEncoding;
  }
  
  /**
   * Finds a message part recursively with the given CID in the MimeMultipart parameter.
   * return MimeBodypart with matching CID . Can be null if there is no such CID.
   * @param mm mime multiparts - if null then null is returned.
   * @param cid content id - if null or empty then null is returned. Angle brackets around it are removed.
   * @param allowPrefixMatch if true then the method will try prefix matching - i.e return CID that matches the beginning of the criteria
   * @return 
   */
  public static MimeBodyPart findMessagePartByCID(MimeMultipart mm, String cid, boolean allowPrefixMatch) throws MessageConversionException
  {
    if(mm == null || cid == null || cid.isEmpty())
      return null;
    MimeBodyPart mbp = null;
    // A leading '<' is taken to mean the CID is wrapped in angle brackets, so one character is
    // removed from each end.
    if(cid.charAt(0) == '<') //clear up the angle brackets
      cid = cid.substring(1,cid.length()-1);
    try
    {
      // The search is depth-first, so a match inside a nested multipart wins over later siblings.
      // With prefix matching, a part matches when the searched CID begins with that part's CID.
      for (int i = 0,length = mm.getCount(); i < length; i++)
      {
          MimeBodyPart current = (MimeBodyPart)mm.getBodyPart(i);
          String cidCurrent = current.getContentID();
          if(cidCurrent !=null && cidCurrent.length() > 1 && cidCurrent.charAt(0) == '<' && cidCurrent.endsWith(">"))
            cidCurrent = cidCurrent.substring(1,cidCurrent.length()-1);// raw CID without the angle brackets.
          if(cidCurrent !=null && (cid.equalsIgnoreCase(cidCurrent) || (allowPrefixMatch && cid.startsWith(cidCurrent)) ))
          {
            return current;
          }
          //search the next level of attachments if the current attachment is also a multipart
          if (current.getContent() instanceof MimeMultipart)
          {
            mbp = findMessagePartByCID((MimeMultipart) current.getContent(), cid, allowPrefixMatch);
            if(mbp != null)
              return mbp;
          }
      }
    }
    catch(Exception e)
    {
      throw new MessageConversionException(e);
    }
    return mbp;
  }

  /**
   * Finds the message part with the Start CID specified in the content type
   * @param mm MimeMultipart - if null then null is returned.
   * @param contentType 
   * @return MimeBodyPart with CID matching the start parameter - null if no such CID was found.
   * @throws MessageConversionException 
   */
  
  public static MimeBodyPart findMessagePartStart(MimeMultipart mm, ContentType contentType) throws MessageConversionException
  {
    if(mm == null)
      return null;
    MimeBodyPart mbp = null;
    
    try
    {
      // The start value is compared as-is, brackets included and case-sensitively, with each
      // part's Content-ID. If no part matches, null is returned. With no start value, an empty
      // multipart makes getBodyPart(0) throw, which is wrapped below.
      String start = contentType.getParameter("start");
      if(start == null)
      {
        // if no "start" parameter is given then the first body part is assumed to be the start
        mbp = (MimeBodyPart)mm.getBodyPart(0);
      }
      else
      {
        for (int i = 0,length = mm.getCount(); i < length; i++)
        {
            MimeBodyPart current = (MimeBodyPart)mm.getBodyPart(i);
            
            if(start.equals(current.getContentID()))
            {
              return current;
            }
        }
        
      }
    }
    catch(Exception e)
    {
      throw new MessageConversionException(e);
    }
    return mbp;
  }
  
 /**
  * Tries to format a date given as dddddddd[T]HHMMSS[Z].
  * @param src date
  * @return the formatted date, or src if it is not in that format
  */
  public static String formatDate(String src)
  {
    String value = src;
    
    if(isValidFormat(src))
    {
      Calendar calendar = convertToCalendar(src);      
           
      DateFormat f = null;
          
      // A 't' or 'T' after position 0 selects date and time output, otherwise date only.
      if(src.indexOf("t") > 0 || src.indexOf("T") > 0)       
      {
        f = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
      } else 
      {
        f = DateFormat.getDateInstance(DateFormat.LONG);
      }
      
      // Without this, a UTC time would be shown in the default time zone.
      if(src.indexOf("Z") > 0 || src.indexOf("z") > 0)
      {
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
      }
      Date d = calendar.getTime();
      value = f.format(d);
            
    }
    return value;
  }
  
  /**
   * Tries to convert the String into calendar. If it tries to extract all information, 
   * but if checkFormat fails, the values are set to default 0.
   * @param source
   * @return Calendar object
   * 
   */
  private static Calendar convertToCalendar(String source)
  {
    String cYear = null;
    String cMonth=null;
    String cDay=null;
    String cHour=null;
    String cMinute=null;
    String cSec=null;
    
    // The first eight characters are read as yyyyMMdd.
    cYear = source.substring(0,4);
    cMonth = source.substring(4,6);
    cDay = source.substring(6,8);
    
    int year=0,month=0,day=0,hour=0,min=0,sec=0;
    try
    {
      year = Integer.parseInt(cYear);
      month = Integer.parseInt(cMonth);
      day = Integer.parseInt(cDay);
      // Calendar months are zero-based, so "01" becomes 0. Parse failures leave the field at 0.
      if ( month > 0)
        month = month-1;
    }catch(Exception e){}
    
    if(source.indexOf("T") >0 || source.indexOf("t") > 0)
    { 
      // The time fields sit after the 'T' separator at index 8, as HHmmss.
      cHour = source.substring(9,11);
      cMinute = source.substring(11,13);
      cSec = source.substring(13,15);
      try
      {
        if(cHour != null && cHour.length() > 0)
          hour = Integer.parseInt(cHour);
        if(cMinute != null && cMinute.length() > 0)
          min = Integer.parseInt(cMinute);
        if(cSec != null && cSec.length() > 0)
          sec = Integer.parseInt(cSec);
      }catch(Exception e){}
    }
    
    GregorianCalendar calendar = null;
    
    // A 'Z' or 'z' selects UTC for the calendar. Otherwise the default zone is used.
    if(source.indexOf("Z") > 0 || source.indexOf("z") > 0)
    {
      calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    } else 
    {
      calendar = new GregorianCalendar();
    }
    
    calendar.set(year,month,day,hour,min,sec);
    return calendar;
    
  }
  
  /**
   * Method which defines if the string represents a particular date format. 
   * @param source the String to be checked
   * @return true if this is a date object, otherwise false
   */
  private static boolean isValidFormat(String source)
  {
    //check for dddddddd[T]HHMMSS[Z] - full date format
    Pattern pattern = Pattern.compile(DATE_TIME_REGEX);
    Matcher matcher = pattern.matcher(source);
    
    boolean match = false;
    // matches() accepts only the whole string.
    if(matcher.matches())
    {
      match = true; 
    }
    
    //check for just dddddddd format
    if(!match)
    {
      pattern = Pattern.compile(DATE_REGEX);
      matcher = pattern.matcher(source);
      if(matcher.matches() && source.length() >= 8)
      {
        match = true;
      }
    }
    
    return match;
  }
  
  /**
   * Full date time format
   */
  static final String DATE_TIME_REGEX = "\\d\\d\\d\\d\\d\\d\\d\\d[tT]\\d\\d\\d\\d\\d\\d[zZ]*";
  
  /**
   * Date only format
   */
  static final String DATE_REGEX = "\\d\\d\\d\\d\\d\\d\\d\\d*";
  
  /**
   * Encodes a string into XML.
   * @param original
   * @return the encoded string
   */
  public static String escapeXML(String original)
  {
    if (original == null)
    {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    int max = original.length();

    for (int i = 0; i < max; i++)
    {
      int diff = max - i;
      char currentChar = original.charAt(i);
      switch (currentChar)
      {
        case '&':
          escapeIfNecessary(original, i, diff, currentChar, "&amp;", sb);
          break;
        case '<':
          escapeIfNecessary(original, i, diff, currentChar, "&lt;", sb);
          break;
        case '>':
          escapeIfNecessary(original, i, diff, currentChar, "&gt;", sb);
          break;
        default:
          sb.append(currentChar);
          break;
      }
    }
    return sb.toString();
  }

  /**
   * The return value is the length appended to the output, either 1 or the length of the escape.
   */
  private static int escapeIfNecessary(String original, int index, int diff, char currentChar, String escapedChar, StringBuilder sb)
  {
    int len = escapedChar.length();
    if (isEscapeStart(original, index, escapedChar))
    {
      sb.append(currentChar);
      return 1;
    }
    sb.append(escapedChar);
    return len;
  }

  private static boolean isEscapeStart(String original, int index, String escapedChar)
  {
    int len = escapedChar.length();
    // The check only matches when the escape text starts with the current character, which in
    // practice means '&'.
    return original.length() - index >= len && original.substring(index, (index + len)).equals(escapedChar);
  }

  public static boolean isVersionBefore10120()
  {
    return isBefore10120;
  }

  public static boolean isVersionBefore10121()
  {
    return isBefore10121;
  }
}
