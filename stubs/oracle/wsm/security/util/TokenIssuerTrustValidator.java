// Stand-in for oracle.wsm.security.util: the token, key and value types of token issuer trust documents.
package oracle.wsm.security.util;

public class TokenIssuerTrustValidator {
    public enum TokenType {
        SamlSV("dns.sv"), SamlHok("dns.hok"), JWT("dns.jwt");

        private final String tokenType;

        TokenType(String t) { tokenType = t; }

        public String getTokenType() { return tokenType; }
    }

    public enum KeyType {
        X509Certificate("x509cert"), PublicKey("publickey");

        private final String keyType;

        KeyType(String t) { keyType = t; }

        public String getKeyType() { return keyType; }
    }

    public enum KeyValueType {
        DN("DN"), KID("KID"), THUMBPRINT("Thumbprint");

        private final String valueType;

        KeyValueType(String t) { valueType = t; }

        public String getValueType() { return valueType; }
    }

    public enum Keys {
        JWK("jwk");

        private final String type;

        Keys(String t) { type = t; }

        public String getType() { return type; }
    }
}
