// Stand-in for oracle.i18n.mail: MIME header and file name encoding (RFC 2047), done by the mail API's MimeUtility.
package oracle.i18n.mail;

import java.io.UnsupportedEncodingException;

public class MimeUtility {

    public static String encodeText(String text, String charset, String encoding) throws UnsupportedEncodingException {
        return javax.mail.internet.MimeUtility.encodeText(text, charset, encoding);
    }

    public static String decodeText(String text) throws UnsupportedEncodingException {
        return javax.mail.internet.MimeUtility.decodeText(text);
    }

    /** A file name parameter encoded as an encoded-word in the charset. */
    public static String encodeFilename(String fileName, String charset) throws UnsupportedEncodingException {
        return javax.mail.internet.MimeUtility.encodeText(fileName, charset, null);
    }

    public static String decodeFilename(String fileName) throws UnsupportedEncodingException {
        return javax.mail.internet.MimeUtility.decodeText(fileName);
    }

    public static String javaCharset(String charset) {
        return javax.mail.internet.MimeUtility.javaCharset(charset);
    }
}
