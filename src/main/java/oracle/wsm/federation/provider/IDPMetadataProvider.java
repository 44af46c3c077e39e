package oracle.wsm.federation.provider;

import java.util.List;

import oracle.wsm.federation.util.FederationException;
import oracle.wsm.schema.federation.SecurityTokenServiceType;
import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;
import oracle.wsm.schema.saml2.metadata.KeyDescriptorType;
import oracle.wsm.schema.saml2.metadata.KeyTypes;
import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

/**
 * <p>Metadata provider of the identity provider entity</p>
 */

public class IDPMetadataProvider extends AbstractMetadataProvider {
  private EntityDescriptorType metadata=null;

  /**
   * Primary constructor for IDPMetadataProvider
   * @throws FederationException
   */
  public IDPMetadataProvider() throws FederationException {
  }

  /**
   * Method to initialise the IDPMetadataProvider
   */
  
  protected void initialize() throws Exception {
  }
  
  /**
   * Method to get the SecurityTokenServiceType role
   * @return RoleDescriptorType
   */
  @Override
  public RoleDescriptorType getSecurityTokenServiceTypeRole(List<String> supportedProtocols) {
    // A new role object is built on each call, and only signing certificates are added as key
    // descriptors, tagged SIGNING.
    SecurityTokenServiceType stsType = new SecurityTokenServiceType();
    stsType.getProtocolSupportEnumeration().addAll(supportedProtocols);
    List<KeyDescriptorType> keyDescriptors =
      getKeyDescriptors(getEncodedSignCerts(), KeyTypes.SIGNING);
    stsType.getKeyDescriptor().addAll(keyDescriptors);
    return stsType;
  }

  @Override
  public RoleDescriptorType getApplicationServiceTypeRole(List<String> supportedProtocols) {
    // This provider never offers an application service role; getMetadata uses only the STS role.
    return null;
  }
  
  /**
   * Method to get the metadata of the IDPetadataProvider entity
   * @return EntityDescriptorType
   */
  @Override
  public EntityDescriptorType getMetadata() {
    // The descriptor is built on the first call and then reused, so later changes to protocols or
    // certificates do not show up in it.
    if(this.metadata==null)
    {
      this.metadata=getDefaultEntityDescriptor();
      RoleDescriptorType application=getSecurityTokenServiceTypeRole(getSupportedProtocols());
      this.metadata.getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add(application);
      
    }
    return this.metadata;
  }

  
}
