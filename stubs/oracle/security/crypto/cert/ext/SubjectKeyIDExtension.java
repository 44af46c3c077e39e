// Stand-in for oracle.security.crypto.cert.ext: the subject key identifier extension.
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.X509Extension;

public class SubjectKeyIDExtension extends X509Extension
{
  public static final String OID = "2.5.29.14";

  public SubjectKeyIDExtension(boolean critical, byte[] value)
  {
    super(OID, critical, value);
  }

  /**
   * The key identifier: the extension value is an OCTET STRING wrapping an OCTET STRING, whose
   * content is the identifier.
   */
  public byte[] getKeyID()
  {
    byte[] v = getValue();
    if (v == null)
      return new byte[0];
    byte[] inner = unwrap(v);
    return inner == null ? v : unwrap(inner) == null ? inner : unwrap(inner);
  }

  private static byte[] unwrap(byte[] der)
  {
    if (der.length < 2 || der[0] != 0x04)
      return null;
    int len = der[1] & 0xff;
    int off = 2;
    if (len > 0x80)
    {
      int n = len & 0x7f;
      len = 0;
      for (int i = 0; i < n; i++)
        len = (len << 8) | (der[off++] & 0xff);
    }
    if (off + len != der.length)
      return null;
    byte[] out = new byte[len];
    System.arraycopy(der, off, out, 0, len);
    return out;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("Subject Key Identifier:");
    for (byte b : getKeyID())
      sb.append(' ').append(String.format("%02X", b & 0xff));
    return sb.toString();
  }
}
