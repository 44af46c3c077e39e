// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyDescriptorType")
public class KeyDescriptorType {
    /**
     * Only KeyInfo is mapped here; the real class also holds the EncryptionMethod list.
     */
    @XmlElement(name = "KeyInfo", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected oracle.wsm.policy.schema.xmldsig.KeyInfoType keyInfo;
    @XmlAttribute(name = "use")
    protected KeyTypes use;

    public oracle.wsm.policy.schema.xmldsig.KeyInfoType getKeyInfo() { return keyInfo; }
    public void setKeyInfo(oracle.wsm.policy.schema.xmldsig.KeyInfoType v) { this.keyInfo = v; }
    public KeyTypes getUse() { return use; }
    public void setUse(KeyTypes v) { this.use = v; }
}
