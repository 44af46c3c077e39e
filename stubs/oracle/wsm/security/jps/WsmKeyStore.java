// Stand-in for oracle.wsm.security.jps: the signing key and certificate of the web-service keystore.
package oracle.wsm.security.jps;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class WsmKeyStore {
    public enum KEYSTORE_TYPES_ENUM { JKS, KSS, PKCS11, HSM, LUNA }

    private final PrivateKey signKey;
    private final X509Certificate signCert;

    public WsmKeyStore(PrivateKey signKey, X509Certificate signCert) {
        this.signKey = signKey;
        this.signCert = signCert;
    }

    public PrivateKey getSignKey() { return signKey; }
    public X509Certificate getSignCert() { return signCert; }
}
