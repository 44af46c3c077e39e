// Stand-in for oracle.security.crypto.cert.ext: the key usage extension.
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.X509Extension;

public class KeyUsageExtension extends X509Extension
{
  public static final String OID = "2.5.29.15";

  private static final String[] NAMES =
    { "digitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment", "keyAgreement",
      "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

  private final boolean[] m_usage;

  /** @param usage as X509Certificate.getKeyUsage gives it */
  public KeyUsageExtension(boolean critical, byte[] value, boolean[] usage)
  {
    super(OID, critical, value);
    m_usage = usage == null ? new boolean[0] : usage.clone();
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("Key Usage:");
    for (int i = 0; i < m_usage.length && i < NAMES.length; i++)
    {
      if (m_usage[i])
        sb.append(' ').append(NAMES[i]);
    }
    return sb.toString();
  }
}
