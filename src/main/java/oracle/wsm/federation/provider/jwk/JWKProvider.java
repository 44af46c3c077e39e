package oracle.wsm.federation.provider.jwk;

import java.security.cert.X509Certificate;
import java.util.List;

import oracle.security.restsec.jwk.JWK;
import oracle.security.restsec.jwk.JWKSet;
import oracle.wsm.federation.util.FederationException;

/**
 * <p> Interface for json-web-token providers. </p>  
 *
 */

public interface JWKProvider {
    
    /**
     * Method to get the JWK set from the source
     * 
     * @return <code>JWKSet</code>
     * @throws FederationException
     */
    JWKSet getJWKSet() throws FederationException;

    /**
     * Method to fetch particular JWK with the passed key identifier 
     * 
     * @param kid Key Identifier
     * @param force Flag to reparse the document
     * 
     * @return <code>JWK</code>
     * @throws Exception
     */
    JWK getJWK(String kid, boolean force) throws Exception ;
    
  /**
   * <p>Method to get the X509 certificates availible</p>
   * @return List
   * @throws FederationException
   */
    List<X509Certificate> getSigningCertificates() throws FederationException;

  /**
   * <p>Method to get the X509 certificates</p>
   * @return List
   * @throws FederationException
   */
    List<X509Certificate> getAllCertificates() throws FederationException;

  /**
   * <p>Method to get the key id list from jwk</p>
   * @return List
   * @throws FederationException
   */
    List<String> getKeyIdList() throws FederationException;

  /**
   * <p>Method to get the jwk source path</p>
   * @return String
   */
    String getJwkSourcePath();
    
  /**
   * <p>Method to get the string representation of content</p>
   * @return String
   */
    String getJWKSetContent() throws FederationException;
}
