// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class RPType {
    protected String type;
    protected String value;

    public String getType() { return type; }
    public void setType(String v) { this.type = v; }
    public String getValue() { return value; }
    public void setValue(String v) { this.value = v; }
}
