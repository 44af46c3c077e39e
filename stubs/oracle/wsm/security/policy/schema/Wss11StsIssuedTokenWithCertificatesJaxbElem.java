// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss11StsIssuedTokenWithCertificatesJaxbElem
{
    private IssuedTokenType issuedToken;
    private Wss11X509TokenType x509Token;
    private Wss11MsgSecurityType msgSecurity;
    private String trustVersion;
    private boolean requireClientEntropy;
    private boolean requireServerEntropy;
    private boolean requireAppliesTo;

    public IssuedTokenType getIssuedToken() { return issuedToken; }
    public void setIssuedToken(IssuedTokenType issuedToken) { this.issuedToken = issuedToken; }
    public Wss11X509TokenType getX509Token() { return x509Token; }
    public void setX509Token(Wss11X509TokenType x509Token) { this.x509Token = x509Token; }
    public Wss11MsgSecurityType getMsgSecurity() { return msgSecurity; }
    public void setMsgSecurity(Wss11MsgSecurityType msgSecurity) { this.msgSecurity = msgSecurity; }
    public String getTrustVersion() { return trustVersion; }
    public void setTrustVersion(String trustVersion) { this.trustVersion = trustVersion; }
    public boolean isRequireClientEntropy() { return requireClientEntropy; }
    public void setRequireClientEntropy(boolean requireClientEntropy) { this.requireClientEntropy = requireClientEntropy; }
    public boolean isRequireServerEntropy() { return requireServerEntropy; }
    public void setRequireServerEntropy(boolean requireServerEntropy) { this.requireServerEntropy = requireServerEntropy; }
    public boolean isRequireAppliesTo() { return requireAppliesTo; }
    public void setRequireAppliesTo(boolean requireAppliesTo) { this.requireAppliesTo = requireAppliesTo; }
}
