// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class WssUsernameTokenJaxbElem
{
    private UsernameTokenType usernameToken;
    private SecureConversationType secureConversation;

    public UsernameTokenType getUsernameToken() { return usernameToken; }
    public void setUsernameToken(UsernameTokenType usernameToken) { this.usernameToken = usernameToken; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
