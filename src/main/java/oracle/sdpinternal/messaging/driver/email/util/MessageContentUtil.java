/*
 * Copies a mail part's content and headers into another MIME part, recursing through multiparts,
 * with helpers for headers, content types, addresses and priorities. copyContent reads the source
 * in one guarded phase and builds the destination in a second. It sets Content-Type last because
 * copyHeaders leaves that header out. Streams it opens are closed through safeclose.
 */
package oracle.sdpinternal.messaging.driver.email.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.ContentType;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimePart;
import javax.mail.internet.ParseException;

import oracle.i18n.mail.MimeUtility;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.util.ByteArrayDataSource;
import oracle.sdp.messaging.util.StringDataSource;
import oracle.sdpinternal.messaging.driver.email.LogFactory;
import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class MessageContentUtil
{
  private static final Logger<EmailDriverLogMessages> sLogger = LogFactory.getLogger(MessageContentUtil.class);
  
  private static final String MESSAGE_CONTENT_EXCEPTION = "Message content error!";
  
  @SuppressWarnings("resource")
  public static void copyContent(Part src, MimePart dest)
    throws DriverException
  {
    InputStream is = null;
    String encCtype;
    Object content;
    try
    {
      String ctype = src.getContentType();
      is = src.getInputStream();
      // Decodes an encoded name parameter before the type is reused below; see buildContentType.
      encCtype = buildContentType(ctype);
      
      content = src.getContent();
    }
    catch (UnsupportedEncodingException e)
    {
      // Both catches log first; an unsupported encoding becomes a NOT_SUPPORTED driver exception,
      // and anything else becomes a generic one.
      sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, e);
      throw new DriverException(DriverExceptionType.NOT_SUPPORTED, e);
    }
    catch (Exception e)
    {
      sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, e);
      throw new DriverException("Message content error!", e);
    }
    finally
    {
      safeclose(is);
    }
    try
    {
      String contentType;
      if ((content instanceof Multipart))
      {
        Multipart msrc = (Multipart)content;
        // The copy keeps the source subtype but gets a new boundary, which is why contentType is
        // read from nmp rather than from the source.
        ContentType contentCT = new ContentType(msrc.getContentType());
        MimeMultipart nmp = new MimeMultipart(contentCT.getSubType());
        
        int count = msrc.getCount();
        for (int i = 0; i < count; i++)
        {
          BodyPart bp = msrc.getBodyPart(i);
          MimeBodyPart nmbp = new MimeBodyPart();
          // Nested multiparts are rebuilt level by level; a child's DriverException is rethrown
          // below without being wrapped again.
          copyContent(bp, nmbp);
          nmp.addBodyPart(nmbp);
        }
        contentType = nmp.getContentType();
        dest.setContent(nmp);
        copyHeaders(src, dest);
      }
      else if ((content instanceof String))
      {
        contentType = encCtype;
        is = src.getInputStream();
        StringDataSource basSource = new StringDataSource(is, encCtype);
        dest.setDataHandler(new DataHandler(basSource));
        copyHeaders(src, dest);
      }
      else
      {
        contentType = encCtype;
        is = src.getInputStream();
        ByteArrayDataSource basSource = new ByteArrayDataSource(is, encCtype);
        dest.setDataHandler(new DataHandler(basSource));
        copyHeaders(src, dest);
      }
      // Runs after copyHeaders, which skips Content-Type, and replaces any existing value with the
      // rebuilt one.
      dest.setHeader("Content-Type", contentType);
    }
    catch (DriverException drvEx)
    {
      throw drvEx;
    }
    catch (Exception e)
    {
      sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, e);
      throw new DriverException("Message content error!", e);
    }
    finally
    {
      safeclose(is);
    }
  }
  
  /**
   * An IOException is logged, not thrown, so a call in a finally block cannot replace an exception
   * already in flight.
   */
  public static void safeclose(InputStream is)
  {
    if (is != null) {
      try
      {
        is.close();
      }
      catch (IOException e)
      {
        sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, e);
      }
    }
  }
  
  public static void copyHeaders(Part src, MimePart dest)
    throws MessagingException
  {
    String value = null;
    for (Enumeration<Header> enumeration = src.getAllHeaders(); enumeration.hasMoreElements();)
    {
      Header header = enumeration.nextElement();
      if (isValidHeader(header)) {
        try
        {
          // Content-Disposition is copied raw; other values go through decodeText, falling back to
          // the raw value on UnsupportedEncodingException. addHeader appends, so values already on
          // dest stay.
          if ("Content-Disposition".equals(header.getName())) {
            value = header.getValue();
          } else {
            value = MimeUtility.decodeText(header.getValue());
          }
          dest.addHeader(header.getName(), value);
        }
        catch (UnsupportedEncodingException e)
        {
          dest.addHeader(header.getName(), header.getValue());
        }
      }
    }
  }
  
  public static boolean isValidHeader(Header header)
  {
    // The whole or-chain picks the false branch: a Subject header with a value gives true.
    return ("Content-Type".equals(header.getName())) || ("Content-Transfer-Encoding".equals(header.getName())) || (header.getValue() == null) ? false : true;
  }
  
  public static boolean addressMatch(Address addr, String destAddr)
  {
    // An InternetAddress matches only on exact, case-sensitive equality of its bare address; other
    // Address types match when their string form contains destAddr.
    if ((addr instanceof InternetAddress)) {
      return ((InternetAddress)addr).getAddress().equals(destAddr);
    }
    return addr.toString().contains(destAddr);
  }
  
  public static String buildContentType(String contentType)
  {
    try
    {
      // On a parse failure or an unsupported encoding in the name, the input string is returned
      // unchanged.
      ContentType ct = new ContentType(contentType);
      String nameParam = ct.getParameter("name");
      if (nameParam != null) {
        ct.setParameter("name", MimeUtility.decodeFilename(nameParam));
      }
      return ct.toString();
    }
    catch (ParseException e) {}catch (UnsupportedEncodingException e) {}
    return contentType;
  }
  
  public static int getPriorityValue(String str)
  {
    int value = 3;
    try
    {
      // Takes the first token split on '(', space or tab, so "2 (High)" gives 2. "(1)" yields the
      // token "1)" and fails, as do null and empty input; failures are logged and leave the
      // default 3.
      value = Integer.parseInt(new StringTokenizer(str, "( \t").nextToken());
    }
    catch (Exception e)
    {
      sLogger.log(EmailDriverLogMessages.SDP_26100_WARNING, e);
    }
    return value;
  }
}
