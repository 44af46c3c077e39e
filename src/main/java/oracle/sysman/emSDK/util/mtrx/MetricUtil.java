package oracle.sysman.emSDK.util.mtrx;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Metric helpers of the console pages.
 */
public class MetricUtil
{
  private MetricUtil()
  {
  }

  /**
   * The guid a metric row with several key columns is stored under: the MD5 digest of the key
   * values joined with ";", as 32 upper-case hex digits. A null value counts as empty.
   */
  public static String getCompositeKeyGuid(String[] keyValues)
  {
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < keyValues.length; i++)
    {
      if (i > 0)
        joined.append(';');
      if (keyValues[i] != null)
        joined.append(keyValues[i]);
    }
    try
    {
      byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest)
        hex.append(String.format("%02X", b & 0xff));
      return hex.toString();
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
