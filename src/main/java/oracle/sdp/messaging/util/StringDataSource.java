/*
 * Read-only DataSource over text. The byte and stream constructors decode with the charset named
 * in the content type, and getInputStream encodes the stored string with that same charset on each
 * call. Bytes in and bytes out therefore agree whenever the charset can represent the text.
 */
package oracle.sdp.messaging.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.activation.DataSource;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

/**
 * A data source holding text. The bytes it hands out are the text in the charset of its content
 * type (UTF-8 when the content type names none).
 */
public class StringDataSource implements DataSource {

  private final String mString;
  private final String mContentType;

  public StringDataSource(String string, String contentType) {
    mString = string;
    mContentType = contentType;
  }

  public StringDataSource(byte[] bytes, String contentType) throws UnsupportedEncodingException {
    mContentType = contentType;
    // An unsupported charset name makes this String constructor throw
    // UnsupportedEncodingException.
    mString = new String(bytes, charset(contentType));
  }

  public StringDataSource(InputStream is, String contentType) throws IOException {
    this(readAll(is), contentType);
  }

  /**
   * Reads in 4096-byte chunks until read returns -1 and returns every byte read. An empty stream
   * gives an empty array. The stream is left open, and the method is package-private so
   * ByteArrayDataSource can share it.
   */
  static byte[] readAll(InputStream is) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = is.read(buffer)) != -1) {
      bos.write(buffer, 0, n);
    }
    return bos.toByteArray();
  }

  /**
   * A content type with a charset parameter yields MimeUtility's Java name for that charset. A
   * null content type, one without a charset parameter, or one that fails to parse yields UTF-8.
   */
  private static String charset(String contentType) {
    String charset = null;
    if (contentType != null) {
      try {
        charset = new ContentType(contentType).getParameter("charset");
      } catch (ParseException e) {
        charset = null;
      }
    }
    return charset == null ? "UTF-8" : MimeUtility.javaCharset(charset);
  }

  public String getString() {
    return mString;
  }

  public InputStream getInputStream() throws IOException {
    // Encodes again on each call. String.getBytes replaces characters the charset cannot map, and
    // an unsupported charset name throws UnsupportedEncodingException, which is an IOException.
    return new ByteArrayInputStream(mString.getBytes(charset(mContentType)));
  }

  public OutputStream getOutputStream() throws IOException {
    throw new IOException("StringDataSource is read-only");
  }

  public String getContentType() {
    return mContentType;
  }

  public String getName() {
    return "StringDataSource";
  }
}
