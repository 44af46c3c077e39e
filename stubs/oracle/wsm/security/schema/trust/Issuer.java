// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Issuer {
    protected String name;
    protected String tokentype;
    protected String enabled;
    protected TrustedKeysType trustedKeys;
    protected TrustedRPType trustedRP;

    public String getName() { return name; }
    public void setName(String v) { this.name = v; }
    public String getTokentype() { return tokentype; }
    public void setTokentype(String v) { this.tokentype = v; }
    public String getEnabled() { return enabled; }
    public void setEnabled(String v) { this.enabled = v; }
    public TrustedKeysType getTrustedKeys() { return trustedKeys; }
    public void setTrustedKeys(TrustedKeysType v) { this.trustedKeys = v; }
    public TrustedRPType getTrustedRP() { return trustedRP; }
    public void setTrustedRP(TrustedRPType v) { this.trustedRP = v; }
}
