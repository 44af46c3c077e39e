// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

/**
 * Each of the three parts reads null until set, and nothing checks them against each other.
 */
public class HttpSecurityJaxbElem
{
    private HttpAuthHeaderType authHeader;
    private RequireTlsType requireTls;
    private SecureConversationType secureConversation;

    public HttpAuthHeaderType getAuthHeader() { return authHeader; }
    public void setAuthHeader(HttpAuthHeaderType authHeader) { this.authHeader = authHeader; }
    public RequireTlsType getRequireTls() { return requireTls; }
    public void setRequireTls(RequireTlsType requireTls) { this.requireTls = requireTls; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
