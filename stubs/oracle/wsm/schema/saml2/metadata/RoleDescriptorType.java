// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata (the base of the role descriptors).
package oracle.wsm.schema.saml2.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps only KeyDescriptor and protocolSupportEnumeration; the real class also maps Signature,
 * Organization, ContactPerson, errorURL, validUntil and other SAML role descriptor members.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleDescriptorType")
@XmlSeeAlso({oracle.wsm.schema.federation.SecurityTokenServiceType.class, oracle.wsm.schema.federation.ApplicationServiceType.class})
public abstract class RoleDescriptorType {
    @XmlElement(name = "KeyDescriptor")
    protected List<KeyDescriptorType> keyDescriptor;
    @XmlAttribute(name = "protocolSupportEnumeration", required = true)
    @XmlList
    protected List<String> protocolSupportEnumeration;

    public List<KeyDescriptorType> getKeyDescriptor() {
        if (keyDescriptor == null) {
            keyDescriptor = new ArrayList<KeyDescriptorType>();
        }
        return keyDescriptor;
    }

    public List<String> getProtocolSupportEnumeration() {
        if (protocolSupportEnumeration == null) {
            protocolSupportEnumeration = new ArrayList<String>();
        }
        return protocolSupportEnumeration;
    }
}
