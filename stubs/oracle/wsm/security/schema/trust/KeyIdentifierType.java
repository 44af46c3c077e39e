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

    /** Equal when all four values are equal. */
    public boolean equals(Object o) {
        if (!(o instanceof KeyIdentifierType)) return false;
        KeyIdentifierType k = (KeyIdentifierType) o;
        return java.util.Objects.equals(enabled, k.enabled) && java.util.Objects.equals(keytype, k.keytype)
            && java.util.Objects.equals(value, k.value) && java.util.Objects.equals(valuetype, k.valuetype);
    }

    public int hashCode() { return java.util.Objects.hash(enabled, keytype, value, valuetype); }
}
