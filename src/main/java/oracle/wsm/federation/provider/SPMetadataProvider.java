/*
 * Builds the Service Provider's metadata locally instead of fetching it. On the first call,
 * getMetadata takes the base class's default entity descriptor and adds one ApplicationServiceType
 * role, then caches the result. That role is built from the supported protocols, the encryption
 * certificates and the endpoint URLs, all supplied by the base class. The STS role method returns
 * null, because this entity has no such role.
 */
package oracle.wsm.federation.provider;

import java.util.ArrayList;
import java.util.List;

import oracle.wsm.federation.util.FederationException;
import oracle.wsm.schema.addressing.AttributedURIType;
import oracle.wsm.schema.addressing.EndpointReferenceType;
import oracle.wsm.schema.federation.ApplicationServiceType;
import oracle.wsm.schema.federation.EndpointType;
import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;
import oracle.wsm.schema.saml2.metadata.KeyDescriptorType;
import oracle.wsm.schema.saml2.metadata.KeyTypes;
import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

/**
 * <p>Metadata provider of the Service Provider entity</p>
 *
 */

public class SPMetadataProvider extends AbstractMetadataProvider {
  
  /**
   * Stays null until the first getMetadata call, which builds the descriptor once and reuses it
   * afterwards.
   */
  private EntityDescriptorType metadata=null;

  /**
   * Primary constructor for SPMetadataProvider
   * @throws FederationException
   */
  public SPMetadataProvider() throws FederationException {}
  
  
  /**
   * Method to get the SecurityTokenServiceType role
   * @return RoleDescriptorType
   */
  @Override
  public RoleDescriptorType getSecurityTokenServiceTypeRole(List<String> supportedProtocols) {
    // Callers asking for an STS role must handle null.
    return null;
  }

  /**
   * Method to get the ApplicationServiceType role
   * @return RoleDescriptorType
   */
  @Override
  public RoleDescriptorType getApplicationServiceTypeRole(List<String> supportedProtocols) {
    ApplicationServiceType application = new ApplicationServiceType();
    //add supported protocols
    application.getProtocolSupportEnumeration().addAll(supportedProtocols);
    //add keys
    List<KeyDescriptorType> keysDescriptors=
    getKeyDescriptors(getEncodedEncCerts(),KeyTypes.ENCRYPTION);
    // Only encryption certificates are added, each marked with KeyTypes.ENCRYPTION; signing
    // certificates are not listed in this role.
    application.getKeyDescriptor().addAll(keysDescriptors);
    //add service endpoints
    List<EndpointType> endPoints=getApplicationEndPoints();
    // A null result means no endpoint URLs are configured, and the role then has no endpoints.
    if(endPoints!=null)
    {
      application.getApplicationServiceEndpoint().addAll(endPoints);
    }
    return application;
  }
  
  /**
   * Wraps each URL string in an EndpointReference whose address holds that string, one
   * EndpointType per URL, in input order. It returns null, not an empty list, when getEndPointUrls
   * returns null.
   */
  private List<EndpointType> getApplicationEndPoints()
  {
    List<EndpointType> endPointTypes=null;
    List<String> endPoints=getEndPointUrls();
    if(endPoints!=null)
    {
      endPointTypes=new ArrayList<EndpointType>();
      for(String endPt:endPoints)
      {
        EndpointType endPointType=new EndpointType();
        EndpointReferenceType reference=new EndpointReferenceType();
        AttributedURIType type=new AttributedURIType();
        type.setValue(endPt);
        reference.setAddress(type);
        // For a URL string u, the result satisfies
        // getEndpointReference().get(0).getAddress().getValue() equal to u.
        endPointType.getEndpointReference().add(reference);
        endPointTypes.add(endPointType);
      }
      
    }
   return endPointTypes; 
  } 
  
  /**
   * Method to get the metadata of the SPetadataProvider entity
   * @return EntityDescriptorType
   */
  @Override
  public EntityDescriptorType getMetadata() {
    if(this.metadata==null)
    {
      this.metadata=getDefaultEntityDescriptor();
      // Protocols and certificates are read only at this first build, so later changes to them do
      // not show in the cached descriptor.
      RoleDescriptorType application=getApplicationServiceTypeRole(getSupportedProtocols());
      this.metadata.getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add(application);
      
    }
  // Every call returns the same instance, so a change a caller makes to it is seen by all later
  // callers.
  return this.metadata;
  }


  /**
   * Method to initialise the SPMetadataProvider
   */
  
  protected void initialize() throws Exception {
  }
  
  
}
