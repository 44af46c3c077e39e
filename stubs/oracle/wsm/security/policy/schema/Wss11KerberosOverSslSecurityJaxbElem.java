// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss11KerberosOverSslSecurityJaxbElem
{
    private KerberosTokenType kerberosToken;
    private RequireTlsType requireTls;
    private SecureConversationType secureConversation;

    public KerberosTokenType getKerberosToken() { return kerberosToken; }
    public void setKerberosToken(KerberosTokenType kerberosToken) { this.kerberosToken = kerberosToken; }
    public RequireTlsType getRequireTls() { return requireTls; }
    public void setRequireTls(RequireTlsType requireTls) { this.requireTls = requireTls; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
