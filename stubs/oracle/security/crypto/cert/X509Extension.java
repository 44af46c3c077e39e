// Stand-in for oracle.security.crypto.cert: one extension of a certificate, read from the certificate's encoding.
package oracle.security.crypto.cert;

import java.security.cert.X509Certificate;

public class X509Extension
{
  private final String m_oid;
  private final boolean m_critical;
  private final byte[] m_value;

  protected X509Extension(String oid, boolean critical, byte[] value)
  {
    m_oid = oid;
    m_critical = critical;
    m_value = value;
  }

  public String getOID()
  {
    return m_oid;
  }

  public boolean getCritical()
  {
    return m_critical;
  }

  /** The DER octet string the certificate holds for the extension. */
  public byte[] getValue()
  {
    return m_value == null ? null : m_value.clone();
  }

  /** The extension of the certificate with the given object id. */
  static X509Extension of(X509Certificate cert, String oid, boolean critical)
  {
    byte[] value = cert.getExtensionValue(oid);
    if (oracle.security.crypto.cert.ext.BasicConstraintsExtension.OID.equals(oid))
      return new oracle.security.crypto.cert.ext.BasicConstraintsExtension(critical, value,
                                                                          cert.getBasicConstraints());
    if (oracle.security.crypto.cert.ext.KeyUsageExtension.OID.equals(oid))
      return new oracle.security.crypto.cert.ext.KeyUsageExtension(critical, value, cert.getKeyUsage());
    if (oracle.security.crypto.cert.ext.SubjectKeyIDExtension.OID.equals(oid))
      return new oracle.security.crypto.cert.ext.SubjectKeyIDExtension(critical, value);
    return new X509Extension(oid, critical, value);
  }

  @Override
  public String toString()
  {
    return "Extension " + m_oid + (m_critical ? " (critical)" : "");
  }
}
