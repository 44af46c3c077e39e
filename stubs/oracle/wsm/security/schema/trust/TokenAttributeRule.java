// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TokenAttributeRule {
    protected String identifier;
    protected String issuer;
    protected AttributeType nameId;
    protected AttributesType attributes;
    protected VirtualUserType virtualUser;

    public String getIdentifier() { return identifier; }
    public void setIdentifier(String v) { this.identifier = v; }
    public String getIssuer() { return issuer; }
    public void setIssuer(String v) { this.issuer = v; }
    public AttributeType getNameId() { return nameId; }
    public void setNameId(AttributeType v) { this.nameId = v; }
    public AttributesType getAttributes() { return attributes; }
    public void setAttributes(AttributesType v) { this.attributes = v; }
    public VirtualUserType getVirtualUser() { return virtualUser; }
    public void setVirtualUser(VirtualUserType v) { this.virtualUser = v; }
}
