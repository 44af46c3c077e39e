package oracle.sdpinternal.messaging.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimePart;
import javax.mail.internet.ParseException;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;

import oracle.i18n.mail.MimeUtility;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.util.ByteArrayDataSource;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdp.messaging.util.StringDataSource;
import oracle.sdpinternal.messaging.MessageImpl;

public class SOAPAttachmentUtil {
    public static enum DecodeRule {ALL,NONE,INNER,OUTER}
    
    private DecodeRule decodingRule;
    
    //If there is no Content-Transfer-Encoding header
    //on a mime part then this value will be used.
    private static final String DEFAULT_ENCODING = "7bit";

    //Charset used for header and file name encoding when the
    //content type has no charset parameter.
    private static final String DEFAULT_CHARSET =
        javax.mail.internet.MimeUtility.mimeCharset(
            javax.mail.internet.MimeUtility.getDefaultJavaCharset());

    /**
     * Create an instance of this helper class.
     * @param ruleName one of {None, All, Inner, Outer}
     */
    public SOAPAttachmentUtil(String ruleName) {
        try {
            decodingRule = DecodeRule.valueOf(ruleName.toUpperCase());
        } catch (IllegalArgumentException e) {
            decodingRule = DecodeRule.OUTER;
        }
    }

    /**
     * Create a Message from a DataHandler and a MimeHeaders object.
     * @param aDataHandler the DataHandler (to get the main body part)
     * @param aMimeHeaders the MimeHeaders (to get the message headers)
     * @return a MessageImpl
     * @throws MessagingException if the Message cannot be constructed
     */
    public MessageImpl toMessage(DataHandler aDataHandler, MimeHeaders aMimeHeaders)
        throws MessagingException {
        MessageImpl aMessage = (MessageImpl)MessagingFactory.createMessage();
        String encoding = getEncoding(aMimeHeaders);
        //decodeContent fills the message body and returns its content type
        decodeHeaders(
                    aMimeHeaders,
                    aMessage,
                    decodeContent(aDataHandler, aMessage, encoding,true),
                    encoding);
        return aMessage;
    }

    /**
     * Encode the content of a DataHandler.
     * @param aDataHandler DataHandler with the content to encode
     * @return DataHandler with the encoded content
     * @throws MessagingException if the content cannot be encoded
     */
    public DataHandler encodeContent(DataHandler aDataHandler) throws MessagingException {
        try {
            String encoding = getHeaderEncoding(aDataHandler);

            String contentType = aDataHandler.getContentType();

            ContentType aContentType = new ContentType(contentType);
            String fname = aContentType.getParameter("name");
            if (fname != null) {
                aContentType.setParameter("name", MimeUtility.encodeFilename(fname, encoding));
            }

            if (ContentUtil.ANY_MULTIPART_TYPE.match(contentType)) {
                Multipart multipart = (Multipart)aDataHandler.getContent();
                MimeMultipart newMultipart = new MimeMultipart(aContentType.getSubType());
                int count = multipart.getCount();
                for (int i = 0; i < count; i++) {
                    BodyPart part = multipart.getBodyPart(i);
                    BodyPart tempPart = new MimeBodyPart();
                    encodeContent(part, tempPart, encoding);
                    newMultipart.addBodyPart(tempPart);
                }
                return new DataHandler(newMultipart, newMultipart.getContentType());
            } else {
                InputStream is = aDataHandler.getInputStream();
                try {
                    return new DataHandler(new ByteArrayDataSource(is, aContentType.toString()));
                } finally {
                    is.close();
                }
            }
        } catch (Exception e) {
            throw new MessagingException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Decode the content of a DataHandler.
     * @param aDataHandler DataHandler with the content to decode
     * @param encoding optional encoding
     * @return DataHandler with the decoded content
     * @throws MessagingException if the content cannot be decoded
     */
    public DataHandler decodeContent(DataHandler aDataHandler, String encoding)
        throws MessagingException {
        try {
            // If there is no encoding passed then use the default
            if (encoding == null) {
                encoding = DEFAULT_ENCODING;
            }

            String contentType = decodeContentType(aDataHandler.getContentType());
            if (ContentUtil.ANY_TEXT_TYPE.match(contentType)) {
                InputStream is = aDataHandler.getInputStream();
                InputStream bis = null;
                try {
                    bis = getDecodedStream(is, encoding,true);
                    return new DataHandler(
                        new StringDataSource(bis, contentType));
                } finally {
                    safeClose(is);
                    safeClose(bis);
                }
            } else if (ContentUtil.ANY_MULTIPART_TYPE.match(contentType)) {
                Multipart multipart = (Multipart)aDataHandler.getContent();
                ContentType aContentType = new ContentType(contentType);
                MimeMultipart newMultipart =
                    new MimeMultipart(aContentType.getSubType());
                int count = multipart.getCount();
                for (int i = 0; i < count; i++) {
                    BodyPart part = multipart.getBodyPart(i);
                    MimeBodyPart tempPart = new MimeBodyPart();
                    String bodyPartEncoding = getEncoding(part);
                    decodeHeaders(
                                part,
                                tempPart,
                                decodeContent(part.getDataHandler(), tempPart,bodyPartEncoding,false),
                                bodyPartEncoding);
                    newMultipart.addBodyPart(tempPart);
                }
                return new DataHandler(
                    newMultipart, newMultipart.getContentType());
            } else {
                InputStream is = aDataHandler.getInputStream();
                InputStream bis = null;
                try {
                    bis = getDecodedStream(is, encoding,true);
                    return new DataHandler(
                        new ByteArrayDataSource(bis, contentType));
                } finally {
                    safeClose(is);
                    safeClose(bis);
                }
            }
        } catch (IOException e) {
            throw new MessagingException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Return the value of the "charset" parameter from the body part
     * of data handler. For a multi-part, that's the charset of the
     * first body part.
     * @param aDataHandler the DataHandler
     * @return encoding
     */
    protected String getHeaderEncoding(DataHandler aDataHandler) {
        try {
            String contentType = aDataHandler.getContentType();
            ContentType aContentType = new ContentType(contentType);
            if (ContentUtil.ANY_MULTIPART_TYPE.match(aContentType)) {
                Object content = aDataHandler.getContent();
                if (content instanceof Multipart) {
                    Multipart multipart = (Multipart) content;
                    BodyPart part = multipart.getBodyPart(0);
                    contentType = part.getContentType();
                    aContentType = new ContentType(contentType);
                }
            }
            String encoding = aContentType.getParameter("charset");
            if (encoding == null)
                encoding = DEFAULT_CHARSET;
            return encoding;
        } catch (MessagingException e) {
            return DEFAULT_ENCODING;
        } catch (IOException e) {
            return DEFAULT_ENCODING;
        }
    }

    /**
     * Encode the content of a Part into another Part.
     * @param aPart the Part to encode
     * @param encodedPart the result Part
     * @param encoding the encoding
     * @throws MessagingException if the content cannot be encoded
     */
    protected void encodeContent(
                Part aPart, 
                Part encodedPart, 
                String encoding
            )
        throws MessagingException {

        try {
            String contentType = aPart.getDataHandler().getContentType();

            ContentType aContentType = new ContentType(contentType);
            String fname = aContentType.getParameter("name");
            if (fname != null) {
                aContentType.setParameter("name", MimeUtility.encodeFilename(fname, encoding));
            }

            if (ContentUtil.ANY_MULTIPART_TYPE.match(contentType)) {
                Multipart multipart = (Multipart) aPart.getContent();
                MimeMultipart newMultipart = new MimeMultipart(aContentType.getSubType());
                int count = multipart.getCount();
                for (int i = 0; i < count; i++) {
                    BodyPart part = multipart.getBodyPart(i);
                    BodyPart tempPart = new MimeBodyPart();
                    encodeContent(part, tempPart, encoding);
                    newMultipart.addBodyPart(tempPart);
                }
                encodedPart.setContent(newMultipart);
                // Set the original headers in the encoded message
                encodeHeaders(aPart, encodedPart, true, encoding);
            } else {
                encodedPart.setDataHandler(aPart.getDataHandler());
                // Set the original headers in the encoded message
                encodeHeaders(aPart, encodedPart, false, encoding);
                // Need to set Content type with file name encoded
                encodedPart.setHeader("Content-Type", aContentType.toString());
            }
        } catch (Exception e) {
            throw new MessagingException(e.getLocalizedMessage(), e);
        }
    }

    
    /**
     * Copy headers of the original Part into the encoded Part.
     * @param aPart original Part
     * @param encodedPart encoded Part
     * @param content whether the part content is multipart (unused)
     * @param encoding charset used to encode the header values
     * @throws IOException Signals that an I/O exception has occurred.
     * @throws MessagingException the messaging exception
     */
    protected static void encodeHeaders(
            Part aPart, 
            Part encodedPart, 
            boolean content, 
            String encoding
        )
        throws IOException, MessagingException {
        Enumeration iter = aPart.getAllHeaders();
        while (iter != null && iter.hasMoreElements()) {
            Header header = (Header)iter.nextElement();
            if (!"Content-Type".equals(header.getName())) {
                String val = header.getValue();
                //Content-Disposition values are copied unchanged.
                if (!"Content-Disposition".equals(header.getName())) {
                    val = MimeUtility.encodeText(val,encoding,null);
                }
                encodedPart.addHeader(header.getName(), val);
            }
        }
    }

    /** Decode the content of the Part into another part
     * @param aDataHandler the DataHandler containing the content to decode
     * @param decodedPart the Part to store the decoded content in
     * @param encoding the encoding to use
     * @param outer - true if outer
     * @return String contentType
     * @throws MessagingException if the content cannot be decoded
     */
    private String decodeContent(
            DataHandler aDataHandler,
            MimePart decodedPart, 
            String encoding, 
            boolean outer
        ) throws MessagingException {
        try {
            // If there is no encoding passed then use the default 
            if (encoding == null) {
                encoding = DEFAULT_ENCODING;
            }
            //Content type of the part
            String contentType = decodeContentType(aDataHandler.getContentType());
            if (ContentUtil.ANY_TEXT_TYPE.match(contentType)) {
                InputStream is = null;
                InputStream bis = null;
                try {
                    is = aDataHandler.getInputStream();
                    bis = getDecodedStream(is, encoding,outer);
                    decodedPart.setDataHandler(
                        new DataHandler(new StringDataSource(bis,contentType)));
                } finally {
                    safeClose(is);
                    safeClose(bis);
                }
            } else if (ContentUtil.ANY_MULTIPART_TYPE.match(contentType)) {
                Multipart multipart = (Multipart) aDataHandler.getContent();
                ContentType aContentType = new ContentType(contentType);
                MimeMultipart newMultipart =
                    new MimeMultipart(aContentType.getSubType());
                int count = multipart.getCount();
                // A seperate Part is created for each individual BodyPart
                for (int i = 0; i < count; i++) {
                    BodyPart part = multipart.getBodyPart(i);
                    MimeBodyPart tempPart = new MimeBodyPart();
                    String bodyPartEncoding = getEncoding(part);
                    decodeHeaders(
                            part,
                            tempPart,
                            decodeContent(part.getDataHandler(), tempPart, bodyPartEncoding, false),
                            bodyPartEncoding);
                    newMultipart.addBodyPart(tempPart);
                }
                decodedPart.setContent(newMultipart);
            } else {
                InputStream is = aDataHandler.getInputStream();
                InputStream bis = null;
                try {
                    bis = getDecodedStream(is, encoding,outer);
                    decodedPart.setDataHandler(
                        new DataHandler(new ByteArrayDataSource(bis,contentType)));
                } finally {
                    safeClose(is);
                    safeClose(bis);
                }
            }
            return contentType;
        } catch (IOException e) {
            throw new MessagingException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Return the decoded stream based on decoding rules.
     * @param is InputStream to decode
     * @param encoding encoding
     * @param outer - true if outer
     * @return decoded InputStream
     * @throws MessagingException the messaging exception
     */
    private InputStream getDecodedStream(InputStream is, String encoding, boolean outer) throws MessagingException {
        InputStream bis = is;
        if (outer) {
            if ((decodingRule == DecodeRule.OUTER)
                || (decodingRule == DecodeRule.ALL))
                bis = javax.mail.internet.MimeUtility.decode(is, encoding);
        } else {
            if ((decodingRule == DecodeRule.INNER)
                || (decodingRule == DecodeRule.ALL))
                bis = javax.mail.internet.MimeUtility.decode(is, encoding);
        }
        return bis;
    }

    /**
     * Get the decoded content type.
     * If failed to decode, return the original.
     * @param contentType content type from which to decode
     * @return content type
     */
    protected String decodeContentType(String contentType) {
        try {
            ContentType aContentType = new ContentType(contentType);
            String fname = aContentType.getParameter("name");
            if (fname != null) {
                aContentType.setParameter("name", 
                        MimeUtility.decodeFilename(fname));
            }
            return aContentType.toString();
        } catch (ParseException e) {
            return contentType;
        } catch (UnsupportedEncodingException e) {
            return contentType;
        }
    }

    private static void decodeHeaders(
            Part aPart, 
            MimePart decodedPart,
            String contentType, 
            String encoding
        ) throws MessagingException {
        
        Enumeration<?> iter = aPart.getAllHeaders();
        while (iter.hasMoreElements()) {
            Header header = (Header) iter.nextElement();
            if (SOAPAttachmentUtil.isValidHeader(header)) {
                try {
                    String val = header.getValue();
                    //Content-Disposition values are copied unchanged.
                    if (!"Content-Disposition".equals(header.getName())) {
                        val = MimeUtility.decodeText(val);
                    }
                    decodedPart.addHeader(header.getName(), val);
                } catch (UnsupportedEncodingException e) {
                    //If we cannot decode we store the raw value
                    decodedPart.addHeader(header.getName(), header.getValue());
                }
            }
        }
        if (contentType != null) {
            decodedPart.setHeader("Content-Type", contentType);
        }
        if (encoding != null) {
            decodedPart.setHeader(
                    "Content-Transfer-Encoding",
                    encoding);
        }
    }

    /**
     * Copy headers of the original Part into the decoded Part.
     * @param headers MimeHeaders
     * @param decodedPart part to update
     * @param contentType content type
     * @param transferEncoding content transfer encoding (optional)
     * @throws MessagingException the messaging exception
     */
    private static void decodeHeaders(
            MimeHeaders headers, 
            MimePart decodedPart,
            String contentType, 
            String transferEncoding
        ) throws MessagingException {
        if (headers == null) return;

        Iterator<?> iter = headers.getAllHeaders();
        while (iter.hasNext()) {
            MimeHeader header = (MimeHeader) iter.next();
            if (SOAPAttachmentUtil.isValidHeader(header)) {
                try {
                    String val = header.getValue();
                    //Content-Disposition values are copied unchanged.
                    if (!"Content-Disposition".equals(header.getName())) {
                        val = MimeUtility.decodeText(val);
                    }
                    decodedPart.addHeader(header.getName(), val);
                } catch (UnsupportedEncodingException e) {
                    //If we cannot decode we store the raw value
                    decodedPart.addHeader(header.getName(), header.getValue());
                }
            }
        }
        if (contentType != null) {
            decodedPart.setHeader("Content-Type", contentType);
        }
        if (transferEncoding != null) {
            decodedPart.setHeader(
                    "Content-Transfer-Encoding",
                    transferEncoding);
        }
    }

    /**
     * Test whether a Header value is a valid value that can be stored
     * on a <code>javax.mail.Message</code> object.
     * @param aHeader the Header to test
     * @return <code>true</code> if it is valid
     */
    private static boolean isValidHeader(Header aHeader) {
        if ("Content-Type".equals(aHeader.getName())
             || aHeader.getValue() == null) {
            return false;
        }
        return true;
    }

    /**
     * Test whether a Header value is a valid value that can be stored
     * on a <code>javax.mail.Message</code> object.
     * @param aHeader the MimeHeader to test
     * @return <code>true</code> if it is valid
     */
    private static boolean isValidHeader(MimeHeader aHeader) {
        if ("Content-Type".equals(aHeader.getName())
             || aHeader.getValue() == null) {
            return false;
        }
        return true;
    }

    /**
     * Return the encoding of a BodyPart or null.
     * @param part BodyPart to inspect
     * @return encoding String or null
     */
    private static String getEncoding(BodyPart part) {
        try {
            return getEncoding(part.getHeader("Content-Transfer-Encoding"));
        } catch (MessagingException e) {
            return null;
        }
    }

    /**
     * Get the first value of the Content-Transfer-Encoding header.
     * @param headers MimeHeaders to inspect
     * @return encoding String or null
     */
    private static String getEncoding(MimeHeaders headers) {
        if (headers == null) return null;
        return getEncoding(headers.getHeader("Content-Transfer-Encoding"));
    }

    /**
     * Get first value from the array of somethinng.
     * @param headers array of values to inspect
     * @return first value or null if array is empty or null
     */
    private static String getEncoding(String[] headers) {
        if (headers == null || headers.length == 0) return null;
        return headers[0];
    }

    /**
     * Close the Closeable instance quietly.
     * @param c Closeable object to close, may be null
     */
    private void safeClose(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignore
            }
        }    
    }
}
