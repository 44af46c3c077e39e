// Stand-in for oracle.security.restsec.jwk: a JSON web key set, read with Jackson.
package oracle.security.restsec.jwk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class JWKSet {
    private final List<JWK> keys;

    public JWKSet(List<JWK> keys) {
        this.keys = keys;
    }

    public List<JWK> getKeys() { return keys; }

    /**
     * This stub keeps only kid, kty and, for RSA, the x5c strings; other key members such as
     * modulus and exponent are not read as a full JWK parser would read them.
     */
    public static JWKSet parse(String json) throws ParseException {
        try {
            JsonNode root = new ObjectMapper().readTree(json);
            JsonNode arr = root.get("keys");
            if (arr == null || !arr.isArray()) {
                throw new ParseException("no keys array", 0);
            }
            List<JWK> keys = new ArrayList<JWK>();
            for (JsonNode k : arr) {
                String kid = k.hasNonNull("kid") ? k.get("kid").asText() : null;
                String kty = k.hasNonNull("kty") ? k.get("kty").asText() : null;
                if ("RSA".equals(kty)) {
                    List<String> x5c = new ArrayList<String>();
                    if (k.has("x5c")) {
                        for (JsonNode c : k.get("x5c")) {
                            x5c.add(c.asText());
                        }
                    }
                    keys.add(new RSAKey(kid, x5c));
                } else {
                    keys.add(new JWK(kid, kty));
                }
            }
            return new JWKSet(keys);
        } catch (IOException e) {
            ParseException pe = new ParseException(e.getMessage(), 0);
            pe.initCause(e);
            throw pe;
        }
    }
}
