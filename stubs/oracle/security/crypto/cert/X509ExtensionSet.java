// Stand-in for oracle.security.crypto.cert: the extensions of a certificate, critical ones first.
package oracle.security.crypto.cert;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class X509ExtensionSet
{
  private final List<X509Extension> m_extensions = new ArrayList<X509Extension>();

  X509ExtensionSet(X509Certificate cert)
  {
    add(cert, cert.getCriticalExtensionOIDs(), true);
    add(cert, cert.getNonCriticalExtensionOIDs(), false);
  }

  private void add(X509Certificate cert, Set<String> oids, boolean critical)
  {
    if (oids == null)
      return;
    for (String oid : new TreeSet<String>(oids))
      m_extensions.add(X509Extension.of(cert, oid, critical));
  }

  public List<X509Extension> getExtensionsAsList()
  {
    return new ArrayList<X509Extension>(m_extensions);
  }
}
