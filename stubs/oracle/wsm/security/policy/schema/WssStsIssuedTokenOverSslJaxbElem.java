// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class WssStsIssuedTokenOverSslJaxbElem
{
    private IssuedTokenType issuedToken;
    private Wss11MsgSecurityType msgSecurity;
    private RequireTlsType requireTls;
    private String trustVersion;
    private boolean requireClientEntropy;
    private boolean requireServerEntropy;
    private boolean requireAppliesTo;

    public IssuedTokenType getIssuedToken() { return issuedToken; }
    public void setIssuedToken(IssuedTokenType issuedToken) { this.issuedToken = issuedToken; }
    public Wss11MsgSecurityType getMsgSecurity() { return msgSecurity; }
    public void setMsgSecurity(Wss11MsgSecurityType msgSecurity) { this.msgSecurity = msgSecurity; }
    public RequireTlsType getRequireTls() { return requireTls; }
    public void setRequireTls(RequireTlsType requireTls) { this.requireTls = requireTls; }
    public String getTrustVersion() { return trustVersion; }
    public void setTrustVersion(String trustVersion) { this.trustVersion = trustVersion; }
    public boolean isRequireClientEntropy() { return requireClientEntropy; }
    public void setRequireClientEntropy(boolean requireClientEntropy) { this.requireClientEntropy = requireClientEntropy; }
    public boolean isRequireServerEntropy() { return requireServerEntropy; }
    public void setRequireServerEntropy(boolean requireServerEntropy) { this.requireServerEntropy = requireServerEntropy; }
    public boolean isRequireAppliesTo() { return requireAppliesTo; }
    public void setRequireAppliesTo(boolean requireAppliesTo) { this.requireAppliesTo = requireAppliesTo; }
}
