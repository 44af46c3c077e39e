package oracle.sysman.gcagent.common;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

import oracle.sysman.emSDK.agent.logging.LoggerFactory;

/**
 * File helpers of the agent client: closing without failing, and the CRC-32 checksums with which
 * a resumable file transfer checks that both ends hold the same leading blocks.
 */
public final class FileUtils
{
  private FileUtils()
  {
  }

  /**
   * Closes the stream; null is skipped and a failure to close is only logged.
   */
  public static void silentClose(Closeable stream)
  {
    if (stream == null)
      return;
    try
    {
      stream.close();
    }
    catch (IOException iox)
    {
      LoggerFactory.getLogger(FileUtils.class).debug("unable to close stream: " + iox.toString());
    }
  }

  /** The checksum of no bytes at all, that of a transfer that has not begun. */
  public static long getEmptyChecksum()
  {
    return new CRC32().getValue();
  }

  /** The checksum of the whole file. */
  public static long getChecksum(File file) throws IOException
  {
    return getChecksum(file, Long.MAX_VALUE);
  }

  /** The checksum of the first length bytes of the file (all of it when it is shorter). */
  public static long getChecksum(File file, long length) throws IOException
  {
    CRC32 crc = new CRC32();
    InputStream in = new BufferedInputStream(new FileInputStream(file));
    try
    {
      byte[] buffer = new byte[8192];
      long remaining = length;
      int n;
      while (remaining > 0 && (n = in.read(buffer, 0, (int)Math.min(buffer.length, remaining))) >= 0)
      {
        crc.update(buffer, 0, n);
        remaining -= n;
      }
    }
    finally
    {
      in.close();
    }
    return crc.getValue();
  }
}
