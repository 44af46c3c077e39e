/*
 * Read-only DataSource over a byte array. getInputStream wraps the array in a new stream on every
 * call, so the content can be read again and again. getOutputStream always throws IOException.
 */
package oracle.sdp.messaging.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * A data source holding binary content.
 */
public class ByteArrayDataSource implements DataSource {

  private final byte[] mBytes;
  private final String mContentType;

  public ByteArrayDataSource(byte[] bytes, String contentType) {
    // The array is kept, not copied, and getBytes returns that same array. A caller changing it
    // changes what later reads see.
    mBytes = bytes;
    mContentType = contentType;
  }

  /**
   * Drains the stream to its end through StringDataSource.readAll; the stream is not closed here.
   */
  public ByteArrayDataSource(InputStream is, String contentType) throws IOException {
    this(StringDataSource.readAll(is), contentType);
  }

  public byte[] getBytes() {
    return mBytes;
  }

  public InputStream getInputStream() throws IOException {
    return new ByteArrayInputStream(mBytes);
  }

  public OutputStream getOutputStream() throws IOException {
    throw new IOException("ByteArrayDataSource is read-only");
  }

  public String getContentType() {
    return mContentType;
  }

  public String getName() {
    return "ByteArrayDataSource";
  }
}
