package oracle.wsm.federation.provider;

import java.util.List;

import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;
import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

import org.w3c.dom.Document;

/**
 * <p> Interface for metadata providers. </p>  
 *
 */

public interface MetadataProvider {
  /**
   * Method to get the SecurityTokenServiceType role
   * @return RoleDescriptorType
   */
  public RoleDescriptorType getSecurityTokenServiceTypeRole(List<String> supportedProtocols);
  
  /**
   * Method to get the ApplicationServiceType role
   * @return RoleDescriptorType
   */
  public RoleDescriptorType getApplicationServiceTypeRole(List<String> supportedProtocols);
  
  /**
   * Method to get the EntityDescriptorType
   * @return EntityDescriptorType
   */
  public EntityDescriptorType getMetadata();
  
  /**
   * Method to get the metadata document <br>
   * @return org.w3c.dom.Document
   */
  public Document getMetadataDocument() throws Exception;
  
  /**
   * Method to get the Entity ID of the Service Provider/STS
   * 
   * @return the entity ID
   */
  public String getEntityID();
} // MetadataProvider
