package oracle.sysman.gcagent.common.streams;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/**
 * Byte-level helpers of the packet streams: packet lengths travel as four bytes, most significant
 * first.
 */
public final class StreamUtils
{
  private StreamUtils()
  {
  }

  /**
   * Whether packet streams log every packet they send and receive (at debug level): the system
   * property oracle.sysman.gcagent.logPackets, read when asked.
   */
  public static final Supplier<Object> LOG_PACKETS_PROPERTY =
    () -> Boolean.valueOf(Boolean.getBoolean("oracle.sysman.gcagent.logPackets"));

  public static byte[] intToBytes(int value)
  {
    return new byte[] { (byte)(value >>> 24), (byte)(value >>> 16), (byte)(value >>> 8), (byte)value };
  }

  public static int bytesToInt(byte[] bytes)
  {
    return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
  }

  /**
   * Reads exactly buffer.length bytes.
   *
   * @throws EOFException when the stream ends first
   */
  public static void fillBuffer(InputStream is, byte[] buffer) throws IOException
  {
    int offset = 0;
    while (offset < buffer.length)
    {
      int n = is.read(buffer, offset, buffer.length - offset);
      if (n < 0)
        throw new EOFException("stream ended after " + offset + " of " + buffer.length + " bytes");
      offset += n;
    }
  }

  /**
   * Copies the input to the output until the input ends; the streams stay open.
   *
   * @return the number of bytes copied
   */
  public static long pipeStreams(InputStream in, OutputStream out) throws IOException
  {
    byte[] buffer = new byte[8192];
    long total = 0;
    int n;
    while ((n = in.read(buffer)) >= 0)
    {
      out.write(buffer, 0, n);
      total += n;
    }
    return total;
  }

  /**
   * Pipes an input into an output and keeps count: how many bytes were read and written, and
   * whether the input was read to its end (a copy cut short by an I/O error is not).
   */
  public static class Juncture
  {
    public void pipe(InputStream in, OutputStream out) throws IOException
    {
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) >= 0)
      {
        m_totalBytesRead += n;
        out.write(buffer, 0, n);
        m_totalBytesWritten += n;
      }
      m_completelyRead = true;
    }

    public long getTotalBytesRead()
    {
      return m_totalBytesRead;
    }

    public long getTotalBytesWritten()
    {
      return m_totalBytesWritten;
    }

    public boolean isCompletelyRead()
    {
      return m_completelyRead;
    }

    @Override
    public String toString()
    {
      return "bytes read:" + m_totalBytesRead + " written:" + m_totalBytesWritten
        + (m_completelyRead ? " (input ended)" : " (input not ended)");
    }

    private long m_totalBytesRead;
    private long m_totalBytesWritten;
    private boolean m_completelyRead;
  }

  /**
   * Re-encodes text from this machine's charset into another.
   */
  public static class CharsetConverter
  {
    public CharsetConverter(Charset from, Charset to)
    {
      m_from = from;
      m_to = to;
    }

    /**
     * The text of the stream, read in the source charset, as bytes of the target charset; read
     * as it is consumed.
     */
    public InputStream convertTo(InputStream in)
    {
      final Reader reader = new InputStreamReader(in, m_from);
      final CharsetEncoder encoder = m_to.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                                         .onUnmappableCharacter(CodingErrorAction.REPLACE);
      return new InputStream()
      {
        @Override
        public int read() throws IOException
        {
          while (!m_bytes.hasRemaining())
          {
            if (m_ended)
              return -1;
            fill();
          }
          return m_bytes.get() & 0xFF;
        }

        private void fill() throws IOException
        {
          char[] chars = new char[4096];
          int n = reader.read(chars);
          if (n < 0)
          {
            m_ended = true;
            m_bytes = ByteBuffer.allocate(0);
            return;
          }
          m_bytes = encoder.encode(CharBuffer.wrap(chars, 0, n));
        }

        @Override
        public void close() throws IOException
        {
          reader.close();
        }

        private ByteBuffer m_bytes = ByteBuffer.allocate(0);
        private boolean m_ended;
      };
    }

    private final Charset m_from;
    private final Charset m_to;
  }

  /** Re-encodes text of this machine's charset as UTF-8. */
  public static CharsetConverter getUTF8Converter()
  {
    return new CharsetConverter(Charset.defaultCharset(), StandardCharsets.UTF_8);
  }
}
