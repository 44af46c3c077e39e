// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class CoreidSecurityJaxbElem
{
    private CoreidTokenType coreidToken;
    private SecureConversationType secureConversation;

    public CoreidTokenType getCoreidToken() { return coreidToken; }
    public void setCoreidToken(CoreidTokenType coreidToken) { this.coreidToken = coreidToken; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
