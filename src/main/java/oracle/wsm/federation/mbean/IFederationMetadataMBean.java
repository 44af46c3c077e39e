/*
 * Exposes the federation service operations as a JMX management interface. Each method restates
 * one from IFederationService, and the type-level annotations attach a localized description from
 * the federation message bundle and require the Admin global security role for the MBean.
 */
package oracle.wsm.federation.mbean;

import java.util.List;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.GlobalSecurityRole;
import oracle.as.jmx.framework.annotations.MBeanRequiredGlobalSecurityRole;
import oracle.wsm.federation.IFederationService;
import oracle.wsm.federation.util.FederationException;

/**
 * Management interface for importing, exporting and revoking federation metadata
 * and JWK configurations. Requires the Admin global security role.
 */
@Description(resourceBundleBaseName = "oracle.wsm.resources.federation.FederationMessageBundle",
             resourceKey = "FEDERATION_MBEAN_DESC")
@MBeanRequiredGlobalSecurityRole(value = GlobalSecurityRole.Admin)
public interface IFederationMetadataMBean extends IFederationService{

    @Override
    public List<String> importFederationMetadata(String configName, String metadataLocation, List<String> endPointUrls,
                                                    String endPointType, String iDPTokenServiceUrl) throws FederationException;

    @Override
    public String exportFederationMetadata(String configName, String destination, boolean sign, List<String> signingCertificates, List<String> encryptionCertificates, List<String> endpointUrls)  throws FederationException;
    
    @Override
    public List<String> revokeFederationMetadata(String configName) throws FederationException;       
        
    /**
     * The clear-text authentication password travels as a plain String argument of this management
     * operation.
     */
    @Override
    public List<String> importJWKConfiguration(String configName, String jwkEndpointUrl, String authenticationUserName, String authenticationPassword, List<String> jwkEndPoints, String issuerId, String algorithmsTypes, String clientId) throws FederationException;

    @Override
    public List<String> revokeJWKConfiguration(String configName, String jwkEndpointUrl, String authenticationUserName) throws FederationException;
    
}
