// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class WssSamlTokenBearerOverSslJaxbElem
{
    private SamlTokenType samlToken;
    private RequireTlsType requireTls;
    private SecureConversationType secureConversation;

    public SamlTokenType getSamlToken() { return samlToken; }
    public void setSamlToken(SamlTokenType samlToken) { this.samlToken = samlToken; }
    public RequireTlsType getRequireTls() { return requireTls; }
    public void setRequireTls(RequireTlsType requireTls) { this.requireTls = requireTls; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
