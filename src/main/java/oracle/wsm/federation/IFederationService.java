package oracle.wsm.federation;

import java.util.List;

import oracle.wsm.federation.util.FederationException;

/**
 * <p>FederationService interface.</p>
 *
 */
public interface IFederationService 
{
    /**
     * This API is used to import federation metadata for the given partner and role.
     * 
     * @param partnerName
     * @param role
     * @param entityIds
     * @param idpLocation
     * @param idpName
     * @throws FederationException
     */
    public List<String> importFederationMetadata(String partnerName, String role,   List<String> entityIds, String idpLocation, String idpName) throws FederationException;
    
    /**
     * <p>Initiate federation metadata export for the given partner and role.</p> 
     *   
     * @param partnerName
     * @param role
     * @param signMetadata
     * @param certificates
     * @param endpoints
     * @param activeProtocols
     * @throws FederationException
     */
    public String exportFederationMetadata(String partnerName, String role, boolean signMetadata, List<String> certificates, List<String> endpoints, List<String> activeProtocols) throws FederationException;
    
    /**
     * This API is used to remove the federation metadata of the given partner.
     * 
     * @param partnerName
     * @throws FederationException
     */
    public List<String> revokeFederationMetadata(String partnerName) throws FederationException;
    
    /**
     * This API is used to import JWK URL into the keystore under the provided alias name
     * 
     * @param stripe
     * @param storeName
     * @param keystorePassword
     * @param alias
     * @param jwkURL
     * @param storeType
     * @param entryType
     * @param partner
     * @throws FederationException
     */
    public List<String> importJWKConfiguration(String stripe, String storeName, String keystorePassword, String alias, List<String> jwkURL, String storeType, String entryType, String partner) throws FederationException;

    /**
     * This API is used to remove the configuration of JWK URL from a keystore.
     * 
     * @param stripe
     * @param storeName
     * @param alias
     * @throws FederationException
     */
    public List<String> revokeJWKConfiguration(String stripe, String storeName,
                                               String alias) throws FederationException;


}
