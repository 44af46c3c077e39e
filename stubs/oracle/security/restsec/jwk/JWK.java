// Stand-in for oracle.security.restsec.jwk: one JSON web key.
package oracle.security.restsec.jwk;

public class JWK {
    private final String kid;
    private final String kty;

    protected JWK(String kid, String kty) {
        this.kid = kid;
        this.kty = kty;
    }

    public String getKid() { return kid; }
    public String getKeyType() { return kty; }
}
