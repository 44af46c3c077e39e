// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document (its root element).
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "tokenIssuerTrust")
@XmlAccessorType(XmlAccessType.FIELD)
public class TokenIssuerTrust {
    protected String name;
    protected String displayName;
    protected Issuers issuers;
    protected TokenAttributeRules tokenAttributeRules;

    public String getName() { return name; }
    public void setName(String v) { this.name = v; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String v) { this.displayName = v; }
    public Issuers getIssuers() { return issuers; }
    public void setIssuers(Issuers v) { this.issuers = v; }
    public TokenAttributeRules getTokenAttributeRules() { return tokenAttributeRules; }
    public void setTokenAttributeRules(TokenAttributeRules v) { this.tokenAttributeRules = v; }
}
