// Stand-in for oracle.security.crypto.cert.ext: the basic constraints extension (CA flag, path length).
package oracle.security.crypto.cert.ext;

import oracle.security.crypto.cert.X509Extension;

public class BasicConstraintsExtension extends X509Extension
{
  public static final String OID = "2.5.29.19";

  private final int m_pathLen;

  /** @param pathLen as X509Certificate.getBasicConstraints gives it: -1 for no CA */
  public BasicConstraintsExtension(boolean critical, byte[] value, int pathLen)
  {
    super(OID, critical, value);
    m_pathLen = pathLen;
  }

  public boolean getCA()
  {
    return m_pathLen >= 0;
  }

  @Override
  public String toString()
  {
    if (!getCA())
      return "Basic Constraints: CA=false";
    return "Basic Constraints: CA=true, Path Length="
      + (m_pathLen == Integer.MAX_VALUE ? "unlimited" : String.valueOf(m_pathLen));
  }
}
