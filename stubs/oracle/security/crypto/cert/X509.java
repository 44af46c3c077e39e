// Stand-in for oracle.security.crypto.cert: an X.509 certificate over the JDK's certificate, with its extension set and a sized public key.
package oracle.security.crypto.cert;

import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Date;

public class X509
{
  private final X509Certificate m_cert;

  private X509(X509Certificate cert)
  {
    m_cert = cert;
  }

  public static X509 toX509(X509Certificate cert)
  {
    return new X509(cert);
  }

  public java.security.Principal getSubjectDN()
  {
    return m_cert.getSubjectX500Principal();
  }

  public java.security.Principal getIssuerDN()
  {
    return m_cert.getIssuerX500Principal();
  }

  public int getVersion()
  {
    return m_cert.getVersion();
  }

  public BigInteger getSerialNumber()
  {
    return m_cert.getSerialNumber();
  }

  public Date getNotBefore()
  {
    return m_cert.getNotBefore();
  }

  public Date getNotAfter()
  {
    return m_cert.getNotAfter();
  }

  public String getSigAlgName()
  {
    return m_cert.getSigAlgName();
  }

  public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException
  {
    m_cert.checkValidity();
  }

  public byte[] getEncoded() throws CertificateEncodingException
  {
    return m_cert.getEncoded();
  }

  public X509ExtensionSet getExtensionSet()
  {
    return new X509ExtensionSet(m_cert);
  }

  /** The certificate's key; an EC key stays an ECPublicKey. */
  public oracle.security.crypto.core.PublicKey getPublicKey()
  {
    java.security.PublicKey key = m_cert.getPublicKey();
    if (key instanceof ECPublicKey)
      return new ECKey((ECPublicKey) key);
    return new Key(key);
  }

  private static class Key implements oracle.security.crypto.core.PublicKey
  {
    private static final long serialVersionUID = 1L;
    private final java.security.PublicKey m_key;

    Key(java.security.PublicKey key)
    {
      m_key = key;
    }

    public String getAlgorithm()
    {
      return m_key.getAlgorithm();
    }

    public String getFormat()
    {
      return m_key.getFormat();
    }

    public byte[] getEncoded()
    {
      return m_key.getEncoded();
    }

    public int getBitLength()
    {
      if (m_key instanceof RSAPublicKey)
        return ((RSAPublicKey) m_key).getModulus().bitLength();
      if (m_key instanceof DSAPublicKey)
        return ((DSAPublicKey) m_key).getParams().getP().bitLength();
      return 0;
    }
  }

  private static class ECKey extends Key implements ECPublicKey
  {
    private static final long serialVersionUID = 1L;
    private final ECPublicKey m_ec;

    ECKey(ECPublicKey key)
    {
      super(key);
      m_ec = key;
    }

    public ECPoint getW()
    {
      return m_ec.getW();
    }

    public ECParameterSpec getParams()
    {
      return m_ec.getParams();
    }

    @Override
    public int getBitLength()
    {
      return m_ec.getParams().getCurve().getField().getFieldSize();
    }
  }
}
