// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityDescriptorType", propOrder = {"signature", "roleDescriptorOrIDPSSODescriptorOrSPSSODescriptor", "contactPerson"})
public class EntityDescriptorType {
    @XmlAttribute(name = "entityID", required = true)
    protected String entityID;
    @XmlAttribute(name = "ID")
    protected String ID;
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected oracle.wsm.policy.schema.xmldsig.SignatureType signature;
    @XmlElement(name = "ContactPerson")
    protected List<ContactType> contactPerson;
    // Only a RoleDescriptor element fills this list here; the real class also reads
    // IDPSSODescriptor, SPSSODescriptor and the other SAML 2.0 role descriptor elements into it.
    @XmlElement(name = "RoleDescriptor")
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
