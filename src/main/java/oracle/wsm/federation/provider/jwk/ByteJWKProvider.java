/*
 * Holds a JWK set supplied as Base64-encoded bytes. The constructor decodes them at once into JSON
 * text. getJWKSet parses that text on first use and caches the result. getJWKSetContent returns
 * the decoded text, which the inherited getJWK parses again when force is true.
 */
package oracle.wsm.federation.provider.jwk;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.restsec.jwk.JWKSet;
import oracle.security.xmlsec.util.Base64;
import oracle.wsm.federation.util.FederationException;

/**
 * <p>Provider to read jwk details from base64 encoded bytes.</p>
 */

public class ByteJWKProvider extends AbstractJWKProvider {

  private static final String CLASSNAME = ByteJWKProvider.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
  private String jwkContent;
  protected JWKSet jwkSet;

    /**
     * Primary constructor for ByteJWKProvider
     * @throws FederationException
     */
    public ByteJWKProvider(byte[] jwkSet) throws FederationException {
        // Both byte-to-String conversions use the platform default charset.
        this.jwkContent=new String(new Base64().decode(new String(jwkSet)));
    }

    public JWKSet getJWKSet() throws FederationException {
      LOGGER.log(Level.FINE, "Retrieving the JWKSet");
        // A parse failure leaves jwkSet null, so the next call tries to parse again.
        if (jwkSet == null) {
            try {
                jwkSet = JWKSet.parse(jwkContent);
            } catch (Exception e) {
                throw new FederationException(e);
            }
        }
        return jwkSet;
    }

    public String getJwkSourcePath() {
        // There is no file or URL behind these bytes, so no path is returned.
        return null;
    }


    public String getJWKSetContent() throws FederationException {
        return jwkContent;
    }

}
