// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class WssUsernameTokenOverSslJaxbElem
{
    private UsernameTokenType usernameToken;
    private RequireTlsType requireTls;
    private SecureConversationType secureConversation;

    public UsernameTokenType getUsernameToken() { return usernameToken; }
    public void setUsernameToken(UsernameTokenType usernameToken) { this.usernameToken = usernameToken; }
    public RequireTlsType getRequireTls() { return requireTls; }
    public void setRequireTls(RequireTlsType requireTls) { this.requireTls = requireTls; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
