package oracle.sdpinternal.messaging.driver.smpp;

import static oracle.sdpinternal.messaging.driver.smpp.SMPPConstants.*;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.internet.ContentType;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagePriorityType;
import oracle.sdp.messaging.MessageReliabilityType;
import oracle.sdp.messaging.MessageTrackingType;
import oracle.sdpinternal.messaging.driver.smpp.resources.SmppDriverLogMessages;
import oracle.sdpinternal.messaging.util.Conversion;
import oracle.sdpinternal.messaging.util.GSMDefaultConverter;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * Utility class to provide methods commonly used in the SMPP driver.
 *
 */
public class SMPPDriverUtil
{
    private static final Logger<SmppDriverLogMessages> sLogger =
        LogFactory.getLogger(SMPPDriverUtil.class);
    private static final ContentType TEXT_PLAIN = new ContentType("text", "plain", null);

    // when text is fragmented the parts overlap with the following String.
    private static final String CONTINUATION = "...";

    // when bytes are fragmented the parts overlap with the following byte[].
    private static final byte[] CONTINUATION_IA5 = {0x2e, 0x2e, 0x2e};

    /**
     * Splits text into parts, preferably at spaces, and encodes each part as UTF-16BE.
     * Every part except the last ends with the continuation marker.
     * @param text original text.
     * @param limit max size in bytes for each part.
     *
     * @return fragments with text.
     */
    private static byte[][] fragmentAsText(String text, int limit)
    {
        final int overhead = CONTINUATION.length();

        int safetyLimit = limit / 2;
        ArrayList<String> fragments = new ArrayList<String>();

        while (text.length() > safetyLimit)
        {
            int i = text.lastIndexOf(' ', safetyLimit - 1 - overhead) + 1;
            if (i < 1)
            {
                // failed to find space
                i = safetyLimit - overhead;
            }

            // add +3 for continuation
            String tmp = text.substring(0, i) + CONTINUATION;

            fragments.add(tmp);

            // continue with the remaining text
            text = text.substring(i);
        }
        if (text.length() > 0)
        {
            fragments.add(text);
        }

        // convert it to byte[][]:
        byte[][] result = new byte[fragments.size()][];
        for (int i = 0; i < fragments.size(); i++)
        {
            try
            {
                result[i] = fragments.get(i).getBytes("UTF-16BE");
            }
            catch (UnsupportedEncodingException except)
            {
                // Extremely unlikely.  Use default:
                result[i] = fragments.get(i).getBytes();
            }
        }

        return result;
    }

    /**
     * One point of truth for byte[] fragmentation
     * @param text original string. Needed to test which conversion,
     * size shall be applied
     * @param fullMessage byte[] encoded.
     * @param limit max message size excluded UDH.
     * @param dataCoding the SMPP data_coding of the encoded message
     * @param useTelePath split into numbered parts when there are at most 255 of them
     *
     * @return fragmets.
     */
    public static byte[][] fragmentMessage(String text, byte[] fullMessage, int limit, int dataCoding, boolean useTelePath)
    {
        int parts = 1;

        if (useTelePath)
        {
            parts = (int) Math.ceil((double) fullMessage.length / limit);
        }

        if (parts > 255 || !useTelePath)
        {
            if (dataCoding == DATA_CODING_UCS2)
            {
                // fragment using overlapping text.
                return fragmentAsText(text, limit);
            }
            else
            {
                return fragmentAsBytes(fullMessage, limit);
            }
        }
        else
        {
            // fragment into plain consecutive chunks.
            byte[][] fragments = new byte[parts][];

            int byteIdx = 0;

            for (int i = 0; i < parts; i++)
            {
                int length = Math.min(limit, fullMessage.length - byteIdx);
                fragments[i] = new byte[length];
                System.arraycopy(fullMessage, byteIdx, fragments[i], 0, length);
                byteIdx += length;
            }

            return fragments;
        }
    }

    /**
     * Splits bytes into parts, preferably at spaces.
     * Every part except the last ends with the continuation marker.
     * @param fullMessage original bytes.
     * @param limit max size for each part.
     *
     * @return fragments with text.
     */
    private static byte[][] fragmentAsBytes(byte[] fullMessage, int limit)
    {
        ArrayList<ByteBuffer> fragmets = new ArrayList<ByteBuffer>();
        final int overhead = CONTINUATION_IA5.length;
        int safetyLimit = limit - overhead;
        int i = 0;

        while (i < (fullMessage.length - limit))
        {
            int cut = findTextBreakOffset(fullMessage, i, i + safetyLimit - 1);
            if (cut == -1)
            {
                cut = safetyLimit;
            }

            // Add +3 for continuation
            int level = cut + CONTINUATION_IA5.length;

            byte[] tmpCandidate = new byte[level];
            System.arraycopy(fullMessage, i, tmpCandidate, 0, cut);
            System.arraycopy(CONTINUATION_IA5, 0, tmpCandidate, cut, CONTINUATION_IA5.length);

            i += cut;

            fragmets.add(ByteBuffer.wrap(tmpCandidate));
        }

        if (i < fullMessage.length)
        {
            byte[] tmpCandidate = new byte[fullMessage.length - i];
            System.arraycopy(fullMessage, i, tmpCandidate, 0, tmpCandidate.length);
            fragmets.add(ByteBuffer.wrap(tmpCandidate));
        }

        byte[][] result = new byte[fragmets.size()][];
        for (i = 0; i < fragmets.size(); i++)
        {
            result[i] = fragmets.get(i).array();
        }

        return result;
    }

    private static int findTextBreakOffset(byte[] b, int start, int end)
    {
        // check for bytes between middle of split and the splitter
        for (int i = end - start - 1 ; i >= ((end - start) / 2); i--)
        {
            if (b[start + i] == (byte) 0x20)
            {
                // return offset to the spliter
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * @param message the API message that shall be converted to SMPP representation.
     * shall never be null.
     *
     * @return a non null Strimg with 0 or more chars.
     */
    private static String createTextMessage(oracle.sdp.messaging.Message message)
        throws IOException, MessagingException
    {
        String content = getTextContent(message);
        String subject = message.getSubject();
        if (content != null)
        {
            String sp = "";
            if (subject == null)
            {
                sp = "";
            }
            else
            {
                sp = subject.trim();
                if (sp.length() > 0)
                {
                    // add prefix and line feed around subject.
                    sp = "Sub: " + sp + '\n';
                }
            }

            subject = sp + content;
        }

        // If there is no text then use 2 spaces instead
        if (subject == null)
        {
            subject = "  ";
        }

        return subject.trim();
    }

    /**
     * test for  "Content-Type", "multipart/alternative" and naively search for
     * "Content-Type", "text/plain".
     *
     * @param message the API message
     *
     * @return The text/plain content for the message.
     */
    private static String getTextContent(oracle.sdp.messaging.Message message)
        throws MessagingException, IOException
    {
        String content = null;
        ContentType ctype = new ContentType(message.getContentType());

        if (TEXT_PLAIN.match(ctype))
        {
            content = (String) message.getContent();
        }
        else
        {
            final ContentType mpa = new ContentType("multipart", "alternative", null);
            if (mpa.match(ctype))
            {
                sLogger.finer(new Object[]
                    {"Find text/plain content within multipart/alternative"});
                Multipart multi = (Multipart) message.getContent();
                for (int i = 0; i < multi.getCount(); i++)
                {
                    BodyPart part = multi.getBodyPart(i);
                    if (TEXT_PLAIN.match(part.getContentType()))
                    {
                        content = (String) part.getContent();
                        break;
                    }
                    else
                    {
                        sLogger.finer(new Object[]
                            {"Ignore alternative part: " + part.getContentType()});
                    }
                }
            }
        }

        if (content == null)
        {
            throw new IllegalArgumentException("Found no text/plain content. Message ContentType: "
                + message.getContentType());
        }

        return content;
    }

    /**
     * Utility to match the API priority to a SMPP prio value.
     *
     * @param message The API representation to extract numer from
     * @param prioLimit the highest SMPP priority allowed
     *
     * @return in the range int[0..2].
     */
    public static int convertApiPrioToSmppPrio(oracle.sdp.messaging.Message message, int prioLimit)
    {
        MessagePriorityType mpt = message.getMessageInfo().getPriority();
        int i = 0;

        if (MessagePriorityType.NORMAL.equals(mpt))
        {
            i = 0;
        }
        else if (MessagePriorityType.HIGH.equals(mpt))
        {
            i = 1;
        }
        else if (MessagePriorityType.HIGHEST.equals(mpt))
        {
            i = 2;
        }
        if (i > prioLimit)
        {
            i = prioLimit;
        }

        if (sLogger.isFinestLoggable())
        {
            String s = mpt + " converted to smpp prio " + i + " SMPP PrioLimit=" + prioLimit;
            sLogger.finest(new Object[] {s});
        }
        return i;
    }

    /**
     * To resolv given message reg deliver setting
     *
     * @param message API level representation
     * @param mask filter applied to the computed value
     *
     * @return the registered_delivery value
     */
    public static byte getRegisteredDeliveryParam(Message message, byte mask)
    {
        byte result = 0;

        MessageInfo imsi = message.getMessageInfo();
        MessageReliabilityType reliability = imsi.getReliability();
        MessageTrackingType tracking = imsi.getTracking();

        if (reliability == MessageReliabilityType.RELIABLE)
        {
            if (tracking == MessageTrackingType.TIGHT_FULL_TRACK ||
                tracking == MessageTrackingType.TIGHT_NOTIFICATION)
            {
                result = 4 + 8 + 16;
            }

            if (tracking != MessageTrackingType.NO_TRACK)
            {
                result |= 1;
            }
        }

        result = (byte) (mask & result);

        return result;
    }

    /**
     * Create a transport friendly entity from an API entity.
     * Performs all neccessary conversion etc,
     *
     * @param message target API entity
     * @param coding internal coding choice
     * @param smscDefault use SMSC Default when preferred coding is not possible
     *
     * @return the wrapped text, encoding and data coding
     */
    public static SMPPTextWrapper createOutgoingTextWrapper(Message message, String coding, boolean smscDefault) throws Exception
    {
        SMPPTextWrapper result;
        String encoding = coding;

        ContentType ctype = new ContentType(message.getContentType());
        String ct_charset = ctype.getParameter("charset");

        if (ct_charset != null)
        {
            encoding = ct_charset.toUpperCase();
        }

        int dataCoding = DATA_CODING_SMSC_DEFAULT_ALPHABET;
        byte[] content = null;

        String plainText = createTextMessage(message);

        if (coding != null && coding.length() > 0)
        {
            if (GSM_CODING.equals(coding))
            {
                if (GSMDefaultConverter.canStringToGSM(plainText))
                {
                    content = GSMDefaultConverter.stringToGSM(plainText);
                    dataCoding = DATA_CODING_SMSC_DEFAULT_ALPHABET;
                }
            }
            else if (IA5_CODING.equals(coding))
            {
                content = encodeOrNull(plainText, US_ASCII);
                if (content != null)
                {
                    dataCoding = smscDefault ? DATA_CODING_SMSC_DEFAULT_ALPHABET : DATA_CODING_IA5;
                }
            }
            else if (LATIN1_CODING.equals(coding))
            {
                content = encodeOrNull(plainText, LATIN1_CODING);
                if (content != null)
                {
                    dataCoding = smscDefault ? DATA_CODING_SMSC_DEFAULT_ALPHABET: DATA_CODING_LATIN_1;
                }
            }

            if (content == null)
            {
                // handles UCS2, UTF-16BE.
                content = plainText.getBytes("UTF-16BE");
                dataCoding = DATA_CODING_UCS2;
                if (UCS2_CODING.equals(coding) && smscDefault)
                {
                    dataCoding = DATA_CODING_SMSC_DEFAULT_ALPHABET;
                }
            }
        }
        else
        {
            // No preferred coding is set.  Choose based on the content type charset.
            if (encoding == null || encoding.length() == 0)
            {
                encoding = US_ASCII;
            }
            if (encoding.equals(US_ASCII) || encoding.equalsIgnoreCase(IA5_CODING))
            {
                content = encode(plainText, US_ASCII);
                dataCoding = smscDefault ? DATA_CODING_SMSC_DEFAULT_ALPHABET: DATA_CODING_IA5;
            }
            else if (encoding.equals("UTF-8") ||
                     encoding.equals("UTF-16") || encoding.equals("UTF-16BE") ||
                     encoding.equals("UTF-16LE") || encoding.equals(UCS2_CODING))
            {
                // Unicode charsets are sent as UCS2.
                content = plainText.getBytes("UTF-16BE");
                dataCoding = DATA_CODING_UCS2;
            }
            else if (encoding.equalsIgnoreCase(LATIN1_CODING))
            {
                content = plainText.getBytes(LATIN1_CODING);
                dataCoding = smscDefault ? DATA_CODING_SMSC_DEFAULT_ALPHABET: DATA_CODING_LATIN_1;
            }
            else if (encoding.equalsIgnoreCase(GSM_CODING))
            {
                content = GSMDefaultConverter.stringToGSM(plainText);
                dataCoding = DATA_CODING_SMSC_DEFAULT_ALPHABET;
            }
            else
            {
                content = plainText.getBytes(encoding);
                dataCoding = DATA_CODING_SMSC_DEFAULT_ALPHABET;
            }
        }

        result = new SMPPTextWrapper(plainText, encoding, content, dataCoding);

        if (sLogger.isFinestLoggable())
        {
            sLogger.finest(new Object[] {result});
        }
        return result;
    }

    /**
     * Create a transport friendly entity from an byte[].
     * Performs all neccessary conversion etc,
     *
     * @param content given content, can never be null.
     * @param dataCoding smsc data coding
     * @param defaultEncoding internal default coding choice, used
     * only if data coding dont help.
     *
     * @return the wrapped decoded text
     */
    public static SMPPTextWrapper createIncomingTextWrapper(byte[] content, int dataCoding, String defaultEncoding)
        throws IOException
    {
        SMPPTextWrapper result;
        String encoding = null;
        String string;

        if (dataCoding == DATA_CODING_SMSC_DEFAULT_ALPHABET && GSM_CODING.equals(defaultEncoding))
        {
            try
            {
                string = GSMDefaultConverter.GSMToString(content, 0, content.length);
                encoding = "UTF-8";
                result = new SMPPTextWrapper(string, encoding, content, dataCoding);
            }
            catch (Exception except)
            {
                if (sLogger.isFinerLoggable())
                {
                    String s = "SMDefaultConverter.GSMToString failed for byte[](hex):" + Conversion.toHexString(content) + " e=" + except;
                    sLogger.finer(new Object[] {s});
                }

                throw new IOException(except.getMessage());
            }
        }
        else
        {
            encoding = getCharsetName(dataCoding, defaultEncoding);

            int cnt = content.length;

            // drop a trailing NUL terminator
            if (cnt > 0 && content[cnt - 1] == (byte) 0
                && (cnt % 2 == 1 || !"UTF-16BE".equals(encoding)))
            {
                cnt--;
            }
            string = new String(content, 0, cnt, encoding);
            result = new SMPPTextWrapper(string, encoding, content, dataCoding);
        }

        if (sLogger.isFinestLoggable())
        {
            sLogger.finest(new Object[] {result});
        }
        return result;
    }

    private static String getCharsetName(int dataCoding, String defaultCharset) throws IOException
    {
        String result = null;

        if (dataCoding == DATA_CODING_IA5 ||
            (dataCoding == DATA_CODING_SMSC_DEFAULT_ALPHABET && IA5_CODING.equals(defaultCharset)))
        {
            result = US_ASCII;
        }
        else if (dataCoding == DATA_CODING_UCS2 ||
                 (dataCoding == DATA_CODING_SMSC_DEFAULT_ALPHABET && UCS2_CODING.equals(defaultCharset)))
        {
            result = "UTF-16BE";
        }
        else if (dataCoding == DATA_CODING_LATIN_1 ||
                 (dataCoding == DATA_CODING_SMSC_DEFAULT_ALPHABET && LATIN1_CODING.equals(defaultCharset)))
        {
            result = LATIN1_CODING;
        }
        else if (dataCoding == DATA_CODING_SMSC_DEFAULT_ALPHABET)
        {
            result = defaultCharset;
        }
        else
        {
            throw new IOException("Unsupported data_coding " + dataCoding);
        }

        return result;
    }

    /**
     * use just when registered encoding/charset has no way to tell
     * if a given string can be represented. Use for popular and/or lossy charsets
     * such as US-ASCII, ISO-8859-1 etc.
     *
     * @param plainText target string, any string can apply
     * @param charsetName one of the INet names that identifies a charset.
     *
     * @return byte[] in given charset, or null when encoding fails.
     */
    private static byte[] encodeOrNull(String plainText, String charsetName)
    {
        byte[] content;
        CharsetEncoder charsetEncoding = Charset.forName(charsetName).newEncoder();

        charsetEncoding.onUnmappableCharacter(CodingErrorAction.REPORT);

        try
        {
            ByteBuffer bb = charsetEncoding.encode(CharBuffer.wrap(plainText));
            content = new byte[bb.limit()];
            bb.position(0);
            bb.get(content);
        }
        catch (CharacterCodingException except)
        {
            content = null;
        }

        return content;
    }

    /**
     * Encodes a string with the given charset, replacing characters
     * that cannot be mapped.
     *
     * @param plainText the text to encode
     * @param charsetName the charset name
     *
     * @return the encoded bytes
     */
    private static byte[] encode(String plainText, String charsetName)
        throws CharacterCodingException
    {
        byte[] result;
        ByteBuffer bb = Charset.forName(charsetName).encode(plainText);
        result = new byte[bb.limit()];
        bb.position(0);
        bb.get(result);
        return result;
    }

    /**
     * Serialize a string to byte[] making sure that a trailing \u0000 char
     * is also written.
     *
     * @param out target stream. Can not be null else NPE
     * @param str the pdu field value
     */
    public static void writeCString(OutputStream out, String str) throws IOException
    {
        writeCString(out, str, LATIN1_CODING);
    }

    public static void writeCString(OutputStream out, String str, String encoding) throws IOException
    {
        if (str != null)
        {
            byte[] octets = str.getBytes(encoding);
            if (octets.length > 0)
            {
                out.write(octets);
            }
        }
        out.write((byte) 0);
    }

    /**
     * Create a SMPPMessage that have its body set when constructed.
     *
     * @param commandId the SMPP command id
     * @param commandStatus the SMPP command status
     * @param body the PDU body, may be null
     *
     * @return the new message
     */
    public static SMPPMessage buildMessage(int commandId, int commandStatus, byte[] body)
    {
        SMPPMessage message = new SMPPMessage(commandId, commandStatus);
        message.setBody(body);

        return message;
    }

    public static SMPPMessage buildUnbind()
    {
        return buildMessage(SMPPConstants.UNBIND, SMPPConstants.CommandStatus.ESME_ROK.code(), null);
    }

}
