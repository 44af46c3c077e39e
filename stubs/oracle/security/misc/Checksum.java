// Stand-in for oracle.security.misc: message digests (MD5, SHA-1) of a byte array.
package oracle.security.misc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Checksum
{
  private Checksum()
  {
  }

  /** MD5 digest of the data, followed by the extra bytes when given. */
  public static byte[] MD5(byte[] data, byte[] extra) throws NoSuchAlgorithmException
  {
    return digest("MD5", data, extra);
  }

  /** SHA-1 digest of the data, followed by the extra bytes when given. */
  public static byte[] SHA(byte[] data, byte[] extra) throws NoSuchAlgorithmException
  {
    return digest("SHA-1", data, extra);
  }

  private static byte[] digest(String algorithm, byte[] data, byte[] extra) throws NoSuchAlgorithmException
  {
    MessageDigest md = MessageDigest.getInstance(algorithm);
    md.update(data);
    if (extra != null)
      md.update(extra);
    return md.digest();
  }
}
