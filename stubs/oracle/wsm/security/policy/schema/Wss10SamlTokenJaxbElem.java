// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss10SamlTokenJaxbElem
{
    private SamlTokenType samlToken;
    private SecureConversationType secureConversation;

    public SamlTokenType getSamlToken() { return samlToken; }
    public void setSamlToken(SamlTokenType samlToken) { this.samlToken = samlToken; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
