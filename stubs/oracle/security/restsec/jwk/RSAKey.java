// Stand-in for oracle.security.restsec.jwk: an RSA JSON web key with its certificate chain.
package oracle.security.restsec.jwk;

import java.util.List;

public class RSAKey extends JWK {
    private final List<String> x5c;

    public RSAKey(String kid, List<String> x5c) {
        super(kid, "RSA");
        this.x5c = x5c;
    }

    public List<String> getX509CertChain() { return x5c; }
}
