// Stand-in for oracle.security.xmlsec.dsig: the key info of an XML signature: X.509 certificates.
package oracle.security.xmlsec.dsig;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class XSKeyInfo {
    final List<X509Certificate> certificates = new ArrayList<X509Certificate>();

    public X509Certificate createX509Data(X509Certificate cert) { return cert; }

    public void addKeyInfoData(X509Certificate cert) { certificates.add(cert); }
}
