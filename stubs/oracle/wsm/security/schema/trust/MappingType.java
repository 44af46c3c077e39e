// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MappingType {
    protected String userAttribute;
    protected String userMappingAttribute;

    public String getUserAttribute() { return userAttribute; }
    public void setUserAttribute(String v) { this.userAttribute = v; }
    public String getUserMappingAttribute() { return userMappingAttribute; }
    public void setUserMappingAttribute(String v) { this.userMappingAttribute = v; }
}
