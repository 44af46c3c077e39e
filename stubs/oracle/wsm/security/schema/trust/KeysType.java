// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class KeysType {
    protected String refreshInterval;
    protected String type;
    protected byte[] value;

    public String getRefreshInterval() { return refreshInterval; }
    public void setRefreshInterval(String v) { this.refreshInterval = v; }
    public String getType() { return type; }
    public void setType(String v) { this.type = v; }
    public byte[] getValue() { return value; }
    public void setValue(byte[] v) { this.value = v; }
}
