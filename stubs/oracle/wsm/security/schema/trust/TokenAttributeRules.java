// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
public class TokenAttributeRules {
    protected List<TokenAttributeRule> tokenAttributeRule;

    public List<TokenAttributeRule> getTokenAttributeRule() { if (tokenAttributeRule == null) { tokenAttributeRule = new ArrayList<TokenAttributeRule>(); } return tokenAttributeRule; }
}
