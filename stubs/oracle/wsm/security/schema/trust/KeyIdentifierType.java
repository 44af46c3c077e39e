// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class KeyIdentifierType {
    protected String enabled;
    protected String keytype;
    protected String value;
    protected String valuetype;

    public String getEnabled() { return enabled; }
    public void setEnabled(String v) { this.enabled = v; }
    public String getKeytype() { return keytype; }
    public void setKeytype(String v) { this.keytype = v; }
    public String getValue() { return value; }
    public void setValue(String v) { this.value = v; }
    public String getValuetype() { return valuetype; }
    public void setValuetype(String v) { this.valuetype = v; }
}
