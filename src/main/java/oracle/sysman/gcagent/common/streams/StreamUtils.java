package oracle.sysman.gcagent.common.streams;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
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
}
