package oracle.wsm.federation.provider.jwk;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.restsec.jwk.JWK;
import oracle.security.restsec.jwk.JWKSet;
import oracle.security.restsec.jwk.RSAKey;
import oracle.security.xmlsec.util.Base64;
import oracle.wsm.federation.util.FederationException;

/**
 * <p>Abstract Provider to fetch JsonWebKey data from input source.
 */
public abstract class AbstractJWKProvider implements JWKProvider {
    
  private static final String CLASSNAME = AbstractJWKProvider.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
  
    /**
     * Primary constructor for AbstractJWKProvider
     * @throws FederationException
     */
    public AbstractJWKProvider() throws FederationException {}

    /**
     * Method to get the JWK object
     * 
     * @param kid Key Identifier
     * @param force reparse the document
     * 
     * @return <code>JWK</code>
     * @throws Exception
     */
    public JWK getJWK(String kid, boolean force) throws Exception {
      LOGGER.log(Level.FINE, "Retrieving public key " + kid);
        JWK foundKey = null;
        JWKSet jwkSet = null;
        
        // With force set, the raw content is read and parsed again into a local set. The cached
        // set returned by getJWKSet is neither used nor updated.
        if (force) {
            jwkSet = JWKSet.parse(getJWKSetContent());
        } else {
            jwkSet = getJWKSet();
        }

        // Returns the first key whose kid equals the argument. Keys without a kid are skipped, and
        // null comes back when nothing matches, including when kid itself is null.
        for (JWK key : jwkSet.getKeys()) {
            if (key.getKid() != null && key.getKid().equals(kid)) {
                foundKey = key;
                break;
            }
        }
        
        return foundKey;
    }
  /**
   * Method to get the key identifier list
   * 
   * @return <code>List</code>
   * @throws FederationException
   */
    public List<String> getKeyIdList() throws FederationException {
      LOGGER.log(Level.FINE, "Retrieving all the kid's present inside jwk");
        // Keys without a kid are left out; duplicate kids are kept in set order.
        List<String> kidList = new ArrayList<>();
        for (JWK key : getJWKSet().getKeys()) {
            if (key.getKid() != null) {
              kidList.add(key.getKid());
            }
        }
        return kidList;
    }
    
  /**
   * Method to to get all the x509 certificate list
   * 
   * @return <code>List</code>
   * @throws FederationException
   */
    public List<X509Certificate> getAllCertificates() throws FederationException {

        List<X509Certificate> allCerts = new ArrayList<>();
        for (JWK key : getJWKSet().getKeys()) {
            List<X509Certificate> certs = getCertificates(key);
            if (certs != null && certs.size() != 0) {
                allCerts.addAll(certs);
            }
        }

        return allCerts;
    }

  /**
   * Method to to get the x509 certificate list for a key
   * @param key - JWK
   * @return <code>List</code>
   * @throws FederationException
   */
    public static List<X509Certificate> getCertificates(JWK key) throws FederationException {
        List<X509Certificate> certs = new ArrayList<>();

        // Only RSA keys yield certificates here; any other key type gives an empty list, never
        // null.
        if (key instanceof RSAKey) {
            RSAKey rsaKey = (RSAKey)key;
            List<String> x5c = rsaKey.getX509CertChain();
            if (x5c != null) {
                for (String cert : x5c) {
                    X509Certificate x509 = getCertificate(cert);
                    // Drops duplicates within one chain by equals. getAllCertificates does not
                    // remove duplicates that appear across keys.
                    if (x509 != null && !certs.contains(x509)) {
                        certs.add(x509);
                    }
                }
            }
        }
        return certs;
    }

  /**
   * Method to to get the Certificate if a encoded string is passed
   * @param x509String - String
   * @return <code>X509Certificate</code>
   * @throws FederationException
   */
    private static X509Certificate getCertificate(String x509String) throws FederationException {

      try {
              // A null entry gives null. A Base64 or certificate parse failure throws, so one bad
              // entry aborts the whole list.
              if (x509String == null) {
                  return null;
              }
              byte[] byteArray = new Base64().decode(x509String);
              CertificateFactory cf = CertificateFactory.getInstance("X.509");
              return (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(byteArray));
      } catch (Exception ex) {
          throw new FederationException(ex);
      }
  }

  /**
   * Method to get the signing certificate
   * @param jwk - JWK
   * @return <code>X509Certificate</code>
   * @throws FederationException
   */
    public static X509Certificate getSigningCertificate(JWK jwk) throws FederationException {

        if (jwk instanceof RSAKey) {
            RSAKey rsaKey = (RSAKey)jwk;
            List<String> x5c = rsaKey.getX509CertChain();
            // Only the first entry of the x5c chain is taken as the signing certificate; the rest
            // of the chain is ignored.
            if (x5c != null && x5c.size() >= 1) {
                String signCert = x5c.get(0);
                X509Certificate x509 = getCertificate(signCert);
                if (x509 != null) {
                    return x509;
                }
            }
        }
        return null;
    }

  /**
   * Method to get the signing certificate list
   * @return <code>List</code>
   * @throws FederationException
   */
    public List<X509Certificate> getSigningCertificates() throws FederationException {
        List<X509Certificate> certs = new ArrayList<>();
        for (JWK key : getJWKSet().getKeys()) {
            // Gives at most one certificate per key; non-RSA keys and keys without a chain
            // contribute nothing.
            X509Certificate x509 = getSigningCertificate(key);
            if (x509 != null) {
                certs.add(x509);
            }
        }
        return certs;
    }
}
