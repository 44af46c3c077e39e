// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss10SamlWithCertificatesJaxbElem
{
    private SamlTokenType samlToken;
    private Wss10X509TokenType x509Token;
    private Wss10MsgSecurityType msgSecurity;
    private SecureConversationType secureConversation;

    public SamlTokenType getSamlToken() { return samlToken; }
    public void setSamlToken(SamlTokenType samlToken) { this.samlToken = samlToken; }
    public Wss10X509TokenType getX509Token() { return x509Token; }
    public void setX509Token(Wss10X509TokenType x509Token) { this.x509Token = x509Token; }
    public Wss10MsgSecurityType getMsgSecurity() { return msgSecurity; }
    public void setMsgSecurity(Wss10MsgSecurityType msgSecurity) { this.msgSecurity = msgSecurity; }
    public SecureConversationType getSecureConversation() { return secureConversation; }
    public void setSecureConversation(SecureConversationType secureConversation) { this.secureConversation = secureConversation; }
}
