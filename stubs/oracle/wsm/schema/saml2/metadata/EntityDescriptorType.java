// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

import java.util.ArrayList;
import java.util.List;

public class EntityDescriptorType {
    protected String entityID;
    protected String ID;
    protected oracle.wsm.policy.schema.xmldsig.SignatureType signature;
    protected List<ContactType> contactPerson;
    protected List<RoleDescriptorType> roleDescriptorOrIDPSSODescriptorOrSPSSODescriptor;

    public String getEntityID() { return entityID; }
    public void setEntityID(String v) { this.entityID = v; }
    public String getID() { return ID; }
    public void setID(String v) { this.ID = v; }
    public oracle.wsm.policy.schema.xmldsig.SignatureType getSignature() { return signature; }
    public void setSignature(oracle.wsm.policy.schema.xmldsig.SignatureType v) { this.signature = v; }
    public List<ContactType> getContactPerson() { if (contactPerson == null) { contactPerson = new ArrayList<ContactType>(); } return contactPerson; }
    public List<RoleDescriptorType> getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor() { if (roleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) { roleDescriptorOrIDPSSODescriptorOrSPSSODescriptor = new ArrayList<RoleDescriptorType>(); } return roleDescriptorOrIDPSSODescriptorOrSPSSODescriptor; }
}
